// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.iPLMDictionaryPublicItf;

import matrix.db.Context;

public interface IPLMDictionaryPublicResourceItf {
	void UpdatePage(Context context, String arg1, String arg2, String arg3);
	Object getExportCATNlsLanguages(Context context);
	Object getExportPropertiesLanguages(Context context);
}
