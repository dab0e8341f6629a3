// Stand-in for the host platform (not the real API): gives the vocabularies.
package com.lanvebex.vocabulary_itfs;

public class VocabularyManager {
	public static IVocabularyAccess getVocabularyAccess() {
		return null;
	}
}
