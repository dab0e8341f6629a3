// Stand-in for the host platform (not the real API): string helpers.
package com.matrixone.apps.domain.util;

import matrix.util.StringList;

/** String helpers. */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * Splits {@code text} on every occurrence of {@code delimiter}, taken literally (not a regular
	 * expression). Empty pieces are kept; null or empty text gives an empty list, and a null or
	 * empty delimiter gives the whole text as one element.
	 */
	public static StringList split(String text, String delimiter) {
		StringList pieces = new StringList();
		if (text == null || text.isEmpty()) {
			return pieces;
		}
		if (delimiter == null || delimiter.isEmpty()) {
			pieces.add(text);
			return pieces;
		}
		int start = 0;
		int end;
		while ((end = text.indexOf(delimiter, start)) >= 0) {
			pieces.add(text.substring(start, end));
			start = end + delimiter.length();
		}
		pieces.add(text.substring(start));
		return pieces;
	}
}
