// Stand-in for the host platform (not the real API): the dictionary's environment settings.
package com.lanvebex.iPLMDictionaryEnvItf;

import matrix.db.Context;

public class IPLMDictionaryEnvUtils {
	public static boolean hasDefaultAvailable(Context context) {
		return true;
	}
}
