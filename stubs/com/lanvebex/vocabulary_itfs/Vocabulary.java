// Stand-in for the host platform (not the real API): an in-memory vocabulary and its predicates.
package com.lanvebex.vocabulary_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public class Vocabulary implements IVocabulary {
	/** The namespace of the XML Schema data types, which data type names start with. */
	public static final String XSD = "http://www.w3.org/2001/XMLSchema#";

	final String name;
	final ArrayList<VocabularyPredicate> predicates = new ArrayList<VocabularyPredicate>();

	Vocabulary(String name) {
		this.name = name;
	}

	/**
	 * Host side: adds the predicate "name:localName" below parent (null for a root), with its XML
	 * Schema data type such as "string" or "double" (null for none) and its NLS name.
	 */
	public VocabularyPredicate addPredicate(String localName, String xsdType, VocabularyPredicate parent, String nlsName) {
		VocabularyPredicate predicate = new VocabularyPredicate(name + ":" + localName, xsdType == null ? "" : XSD + xsdType, parent, nlsName);
		predicates.add(predicate);
		return predicate;
	}

	VocabularyPredicate find(String uri) {
		for (VocabularyPredicate predicate : predicates)
			if (predicate.uri.equals(uri))
				return predicate;
		return null;
	}

	/** All the predicates, roots included, in the order they were added. */
	public ArrayList getPredicates(Context context) {
		return new ArrayList<IVocabularyPredicate>(predicates);
	}
}
