// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.vocabulary_itfs;

import java.util.ArrayList;
import java.util.Locale;
import matrix.db.Context;

public interface IVocabularyAccess {
	ArrayList getAllVocabularies(Context context);
	ArrayList<String> getNLSNamesOfElementsFromURIs(Context context, ArrayList<String> arg1, Locale arg2);
	IVocabulary getVocabulary(Context context, String arg1);
	ArrayList getVocabularyRootPredicates(Context context, String arg1);
}
