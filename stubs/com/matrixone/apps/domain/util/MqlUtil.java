// Stand-in for the host platform (not the real API): the administration command runner.
package com.matrixone.apps.domain.util;

import matrix.db.Context;

/** Runs administration commands. Both runners are answered in a later step. */
public final class MqlUtil {

	private MqlUtil() {
	}

	/** Runs a command; not answered yet (answered in a later step), so it always throws. */
	public static String mqlCommand(Context context, String command, boolean history) throws FrameworkException {
		throw new FrameworkException("not answered yet");
	}

	/** Runs a command with $1, $2, ... arguments; not answered yet (answered in a later step), so it returns "". */
	public static String mqlCommand(Context context, boolean history, String command, boolean useCache, String... args) {
		return "";
	}
}
