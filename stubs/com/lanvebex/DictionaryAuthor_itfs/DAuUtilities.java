// Stand-in for the host platform's dictionary API (not the real API): role checks, the
// string resource of the tool and small text helpers.
package com.lanvebex.DictionaryAuthor_itfs;

import com.lanvebex.ontology_itfs.OntoException;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import matrix.db.Context;
import matrix.util.DateFormatUtil;

public class DAuUtilities {
	public static final String ADMIN_ROLE = "Admin";
	public static final String DOMAIN_EXPERT_ROLE = "DomainExpert";
	private static final String RESOURCE = "emxDataSpecializationStringResource";

	public static boolean isAdminRole(Context context) {
		return context.hasRole(ADMIN_ROLE);
	}

	public static boolean isDomainExpertRole(Context context) {
		return context.hasRole(DOMAIN_EXPERT_ROLE);
	}

	/** The text of the key in the context's language; the key itself when the resource lacks it. */
	public static String getSpecializationStringResource(Context context, String key) {
		try {
			return ResourceBundle.getBundle(RESOURCE, context.getLocale()).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/** The same, with {0} in the text replaced by the argument. */
	public static String getSpecializationStringResource(Context context, String key, String arg) {
		return MessageFormat.format(getSpecializationStringResource(context, key), arg);
	}

	/** Rejects a name that is not a letter followed by letters, digits or underscores. */
	public static void checkName(String name) throws OntoException {
		if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]*"))
			throw new OntoException("Invalid name: " + name);
	}

	/** A date in the generic date format, as milliseconds since 1970. */
	public static String convertToMillisecondes(Context context, String date) throws ParseException {
		return String.valueOf(DateFormatUtil.getGenericDateFormat().parse(date).getTime());
	}

	public static String escapeToHTML(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	/** A real value without its useless trailing zeros: "12.500" gives "12.5", "3.0" gives "3". */
	public static String shortenRealValues(String value) {
		if (value == null || !value.contains(".") || value.contains("e") || value.contains("E"))
			return value;
		String shortened = value.replaceAll("0+$", "");
		return shortened.endsWith(".") ? shortened.substring(0, shortened.length() - 1) : shortened;
	}
}
