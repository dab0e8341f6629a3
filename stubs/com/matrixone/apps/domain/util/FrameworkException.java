// Stand-in for the host platform (not the real API): the framework's checked exception.
package com.matrixone.apps.domain.util;

/** A failure reported by the framework. */
public class FrameworkException extends Exception {

	private static final long serialVersionUID = 1L;

	/** An exception with a message. */
	public FrameworkException(String message) {
		super(message);
	}
}
