// Stand-in for the host platform (not the real API): user-interface helpers.
package com.matrixone.apps.framework.ui;

import matrix.db.Context;

/** User-interface helpers. */
public final class UINavigatorUtil {

	private UINavigatorUtil() {
	}

	/** True only when the system property or the environment variable CUSTO_CLOUD is "true". */
	public static boolean isCloud(Context context) {
		return "true".equals(System.getProperty("CUSTO_CLOUD")) || "true".equals(System.getenv("CUSTO_CLOUD"));
	}
}
