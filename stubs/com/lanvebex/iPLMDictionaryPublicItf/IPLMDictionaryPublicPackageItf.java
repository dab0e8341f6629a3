// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.iPLMDictionaryPublicItf;

import java.util.List;
import matrix.db.Context;

public interface IPLMDictionaryPublicPackageItf {
	List<String> getClassNames(Context context);
	List<String> getInterfaceNames(Context context);
	List<String> getRelationClassNames(Context context);
}
