// Stand-in for the host platform (not the real API): a list of strings.
package matrix.util;

import java.util.ArrayList;
import java.util.Collection;

/** A serializable list of strings. */
public class StringList extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	/** An empty list. */
	public StringList() {
	}

	/** Appends a string. */
	public void addElement(String value) {
		add(value);
	}

	/** Sorts the strings in natural order. */
	public void sort() {
		sort(null);
	}

	/** A copy that refuses to be changed. */
	public StringList unmodifiableCopy() {
		return new Unmodifiable(this);
	}

	/** The read-only copy. */
	private static final class Unmodifiable extends StringList {

		private static final long serialVersionUID = 1L;

		Unmodifiable(Collection<String> values) {
			super.addAll(values);
		}

		@Override public boolean add(String e) { throw new UnsupportedOperationException("read-only StringList"); }
		@Override public String set(int index, String e) { throw new UnsupportedOperationException("read-only StringList"); }
		@Override public String remove(int index) { throw new UnsupportedOperationException("read-only StringList"); }
		@Override public void clear() { throw new UnsupportedOperationException("read-only StringList"); }
	}
}
