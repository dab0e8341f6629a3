// Stand-in for the host platform (not the real API): environment variables.
package matrix.db;

/** Reads environment variables. */
public final class Environment {

	private Environment() {
	}

	/** The process environment variable {@code name}, or "" when unset. */
	public static String getValue(Context context, String name) {
		String value = System.getenv(name);
		return value == null ? "" : value;
	}
}
