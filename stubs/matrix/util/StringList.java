// Stand-in for the host platform (not the real API): a list of strings.
package matrix.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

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

	/** A copy whose mutators throw UnsupportedOperationException. */
	public StringList unmodifiableCopy() {
		return new Unmodifiable(this);
	}

	/** The read-only copy; iterators and sub-lists are read-only too. */
	private static final class Unmodifiable extends StringList {

		private static final long serialVersionUID = 1L;

		Unmodifiable(Collection<String> values) {
			super.addAll(values);
		}

		private static UnsupportedOperationException readOnly() {
			return new UnsupportedOperationException("read-only StringList");
		}

		@Override public boolean add(String e) { throw readOnly(); }
		@Override public void add(int index, String e) { throw readOnly(); }
		@Override public boolean addAll(Collection<? extends String> c) { throw readOnly(); }
		@Override public boolean addAll(int index, Collection<? extends String> c) { throw readOnly(); }
		@Override public String set(int index, String e) { throw readOnly(); }
		@Override public String remove(int index) { throw readOnly(); }
		@Override public boolean remove(Object o) { throw readOnly(); }
		@Override public boolean removeAll(Collection<?> c) { throw readOnly(); }
		@Override public boolean retainAll(Collection<?> c) { throw readOnly(); }
		@Override public boolean removeIf(Predicate<? super String> filter) { throw readOnly(); }
		@Override public void replaceAll(UnaryOperator<String> operator) { throw readOnly(); }
		@Override public void sort(Comparator<? super String> c) { throw readOnly(); }
		@Override public void clear() { throw readOnly(); }
		@Override protected void removeRange(int fromIndex, int toIndex) { throw readOnly(); }
		@Override public List<String> subList(int fromIndex, int toIndex) {
			return Collections.unmodifiableList(super.subList(fromIndex, toIndex));
		}
	}
}
