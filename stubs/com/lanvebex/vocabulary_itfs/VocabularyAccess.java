// Stand-in for the host platform (not the real API): the in-memory vocabularies, by name. The
// host adds them with addVocabulary, then their predicates with Vocabulary.addPredicate.
package com.lanvebex.vocabulary_itfs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import matrix.db.Context;

public class VocabularyAccess implements IVocabularyAccess {
	final Map<String, Vocabulary> vocabularies = new LinkedHashMap<String, Vocabulary>();

	/** Host side: adds a vocabulary whose predicates are named "name:...". */
	public Vocabulary addVocabulary(String name) {
		Vocabulary vocabulary = new Vocabulary(name);
		vocabularies.put(name, vocabulary);
		return vocabulary;
	}

	public ArrayList getAllVocabularies(Context context) {
		return new ArrayList<IVocabulary>(vocabularies.values());
	}

	/** The NLS name of each predicate whose URI is listed, in order; an unknown URI stays as it is. */
	public ArrayList<String> getNLSNamesOfElementsFromURIs(Context context, ArrayList<String> uris, Locale locale) {
		ArrayList<String> result = new ArrayList<String>();
		for (String uri : uris) {
			VocabularyPredicate found = null;
			for (Vocabulary vocabulary : vocabularies.values())
				if (found == null)
					found = vocabulary.find(uri);
			result.add(found == null ? uri : found.getNLSName(context, locale));
		}
		return result;
	}

	public IVocabulary getVocabulary(Context context, String name) {
		return vocabularies.get(name);
	}

	/** The predicates of the named vocabulary that have no ancestor. */
	public ArrayList getVocabularyRootPredicates(Context context, String name) {
		ArrayList<IVocabularyPredicate> result = new ArrayList<IVocabularyPredicate>();
		Vocabulary vocabulary = vocabularies.get(name);
		if (vocabulary != null)
			for (VocabularyPredicate predicate : vocabulary.predicates)
				if (predicate.parent == null)
					result.add(predicate);
		return result;
	}
}
