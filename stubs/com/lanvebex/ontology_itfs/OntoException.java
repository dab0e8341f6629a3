// Stand-in for the host platform (not the real API): the dictionary's checked exception.
package com.lanvebex.ontology_itfs;

public class OntoException extends Exception {
	public OntoException(String message) {
		super(message);
	}
}
