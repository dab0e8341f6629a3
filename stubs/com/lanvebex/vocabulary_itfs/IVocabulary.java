// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.vocabulary_itfs;

import java.util.ArrayList;
import matrix.db.Context;

public interface IVocabulary {
	ArrayList getPredicates(Context context);
}
