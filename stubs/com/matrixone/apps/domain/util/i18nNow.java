// Stand-in for the host platform (not the real API): language helpers.
package com.matrixone.apps.domain.util;

import java.util.Locale;

/** Language helpers. */
public final class i18nNow {

	private i18nNow() {
	}

	/** The locale for a language such as "en", "fr-FR" or "zh_CN"; null or blank gives the root locale. */
	public static Locale getLocale(String language) {
		if (language == null || language.isBlank()) {
			return Locale.ROOT;
		}
		return Locale.forLanguageTag(language.trim().replace('_', '-'));
	}
}
