// Stand-in for the host platform (not the real API): the platform's checked exception.
package matrix.util;

/** A failure reported by the platform. */
public class MatrixException extends Exception {

	private static final long serialVersionUID = 1L;

	/** An exception with a message. */
	public MatrixException(String message) {
		super(message);
	}
}
