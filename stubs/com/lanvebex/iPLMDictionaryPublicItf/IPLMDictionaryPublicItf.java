// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.iPLMDictionaryPublicItf;

import matrix.db.Context;

public interface IPLMDictionaryPublicItf {
	Object getClass(Context context, String arg1);
	IPLMDictionaryPublicEntityItf getClass(Context context, String arg1, boolean arg2);
	Object getInterface(Context context, String arg1);
	IPLMDictionaryPublicInterfaceItf getInterface(Context context, String arg1, boolean arg2);
	IPLMDictionaryPublicPackageItf getPackage(Context context, String arg1);
	Object getRelationClass(Context context, String arg1);
	IPLMDictionaryPublicEntityItf getRelationClass(Context context, String arg1, boolean arg2);
	IPLMDictionaryPublicResourceItf getResourcesUpdater(Context context);
}
