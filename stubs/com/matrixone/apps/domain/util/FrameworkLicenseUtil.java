// Stand-in for the host platform (not the real API): the licence server.
package com.matrixone.apps.domain.util;

import matrix.db.Context;
import matrix.util.MatrixException;

/** Licence checks. No licence is available here: every check is refused. */
public final class FrameworkLicenseUtil {

	private FrameworkLicenseUtil() {
	}

	/** Always throws: the licence is refused whatever the context, product or argument. */
	public static void checkLicenseReserved(Context context, String product, Object unused) throws MatrixException {
		throw new MatrixException("licence refused");
	}
}
