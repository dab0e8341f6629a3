// Stand-in for the host platform (not the real API): the user's session context.
package matrix.db;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/** The connected user, the user's roles, locale and tenant. */
public class Context {

	private final String user;
	private final Locale locale;
	private final Set<String> roles;
	private String tenant = "";

	/** Builds a context for the host (tests, example); the roles are fixed for its lifetime. */
	public Context(String user, Locale locale, String... roles) {
		this.user = Objects.requireNonNull(user, "user");
		this.locale = Objects.requireNonNull(locale, "locale");
		this.roles = Set.copyOf(Arrays.asList(roles));
	}

	/** The user name. */
	public String getUser() {
		return user;
	}

	/** Whether the user holds the given role. */
	public boolean hasRole(String role) {
		return roles.contains(role);
	}

	/** The user's locale. */
	public Locale getLocale() {
		return locale;
	}

	/** The session, whose language is the locale's language. */
	public Session getSession() {
		return new Session(locale.getLanguage());
	}

	/** The tenant; empty unless set. */
	public String getTenant() {
		return tenant;
	}

	/** Sets the tenant (null counts as empty). */
	public void setTenant(String tenant) {
		this.tenant = tenant == null ? "" : tenant;
	}
}
