// Stand-in for the host platform (not the real API): the session reached through Context.getSession().
package matrix.db;

/** The session of a context; only its language is known. */
public final class Session {

	private final String language;

	Session(String language) {
		this.language = language;
	}

	/** The language code of the context's locale, e.g. "en". */
	public String getLanguage() {
		return language;
	}
}
