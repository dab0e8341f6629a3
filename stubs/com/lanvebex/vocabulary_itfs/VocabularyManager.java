// Stand-in for the host platform (not the real API): gives the vocabularies. The host (example,
// tests) puts a newly built set of vocabularies in place with setVocabularyAccess.
package com.lanvebex.vocabulary_itfs;

public class VocabularyManager {
	private static VocabularyAccess access = new VocabularyAccess();

	public static IVocabularyAccess getVocabularyAccess() {
		return access;
	}

	/** Host side: puts the given vocabularies in place (null: none available) and returns them. */
	public static VocabularyAccess setVocabularyAccess(VocabularyAccess newAccess) {
		access = newAccess;
		return access;
	}
}
