// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.vocabulary_itfs;

import java.util.ArrayList;
import java.util.Locale;
import matrix.db.Context;

public interface IVocabularyPredicate {
	ArrayList<IVocabularyElement> getAncestors(Context context);
	IVocabularyDataType getDataType(Context context);
	String getNLSName(Context context, Locale arg1);
	IVocabularyURI getURI(Context context);
}
