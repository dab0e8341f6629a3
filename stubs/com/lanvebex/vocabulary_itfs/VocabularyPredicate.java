// Stand-in for the host platform (not the real API): an in-memory predicate of a vocabulary.
package com.lanvebex.vocabulary_itfs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import matrix.db.Context;

public class VocabularyPredicate implements IVocabularyPredicate, IVocabularyElement {
	final String uri;
	final String dataTypeName;
	final VocabularyPredicate parent;
	final String nlsName;
	final Map<String, String> translations = new HashMap<String, String>();

	VocabularyPredicate(String uri, String dataTypeName, VocabularyPredicate parent, String nlsName) {
		this.uri = uri;
		this.dataTypeName = dataTypeName;
		this.parent = parent;
		this.nlsName = nlsName;
	}

	/** Host side: the NLS name in a language ("fr", ...); others get the name given at creation. */
	public VocabularyPredicate setNLSName(String language, String name) {
		translations.put(language, name);
		return this;
	}

	/** The parent first, then its parent and so on up to the root. */
	public ArrayList<IVocabularyElement> getAncestors(Context context) {
		ArrayList<IVocabularyElement> result = new ArrayList<IVocabularyElement>();
		for (VocabularyPredicate p = parent; p != null; p = p.parent)
			result.add(p);
		return result;
	}

	public IVocabularyDataType getDataType(Context context) {
		return ctx -> dataTypeName;
	}

	public String getNLSName(Context context, Locale locale) {
		String name = locale == null ? null : translations.get(locale.getLanguage());
		return name == null ? nlsName : name;
	}

	/** The URI, whose short identifier is "vocabulary:name". */
	public IVocabularyURI getURI(Context context) {
		return () -> uri;
	}
}
