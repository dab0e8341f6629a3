// Stand-in for the host platform (not the real API): the dictionary's environment settings.
package com.lanvebex.iPLMDictionaryEnvItf;

import matrix.db.Context;

public class IPLMDictionaryEnvUtils {
	/** The setting that turns the has-default field off when it is "false". */
	public static final String HAS_DEFAULT_SETTING = "CUSTO_HAS_DEFAULT";

	/**
	 * Whether the platform offers the has-default field: on, unless the system property or the
	 * environment variable CUSTO_HAS_DEFAULT is "false".
	 */
	public static boolean hasDefaultAvailable(Context context) {
		String value = System.getProperty(HAS_DEFAULT_SETTING, System.getenv(HAS_DEFAULT_SETTING));
		return !"false".equalsIgnoreCase(value);
	}
}
