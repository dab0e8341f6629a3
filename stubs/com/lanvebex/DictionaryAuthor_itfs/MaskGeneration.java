// Stand-in for the host platform (not the real API): writes a package's mask file.
package com.lanvebex.DictionaryAuthor_itfs;

import matrix.db.Context;

public class MaskGeneration {
	public static String generateMask(Context context, IDAuPackage pkg, String folder) {
		return "";
	}
}
