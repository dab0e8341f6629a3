// Stand-in for the host platform (not the real API): framework properties and admin translations.
package com.matrixone.apps.domain.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import matrix.db.Context;

/** Framework properties (from emxFramework.properties on the classpath) and translations of admin names. */
public final class EnoviaResourceBundle {

	private static final String PROPERTIES = "/emxFramework.properties";
	private static final Map<List<String>, String> TRANSLATIONS = new ConcurrentHashMap<>();
	private static volatile Properties properties;

	private EnoviaResourceBundle() {
	}

	/** The framework property {@code key}, or null when it is not defined. */
	public static String getProperty(Context context, String key) {
		return properties().getProperty(key);
	}

	/**
	 * The translation stored for (adminType, name, language), else the name itself. The name is
	 * looked up as the resource keys hold it, with its blanks turned into "_".
	 */
	public static String getAdminI18NString(Context context, String adminType, String name, String language) {
		String value = TRANSLATIONS.get(Arrays.asList(adminType, name.replace(' ', '_'), language));
		return value == null ? name : value;
	}

	/** Stores a translation; used by the host's resource updater. */
	public static void setAdminI18NString(String adminType, String name, String language, String value) {
		TRANSLATIONS.put(Arrays.asList(adminType, name, language), Objects.requireNonNull(value, "value"));
	}

	private static Properties properties() {
		Properties loaded = properties;
		if (loaded == null) {
			loaded = new Properties();
			try (InputStream in = EnoviaResourceBundle.class.getResourceAsStream(PROPERTIES)) {
				if (in != null) {
					loaded.load(in);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			properties = loaded;
		}
		return loaded;
	}
}
