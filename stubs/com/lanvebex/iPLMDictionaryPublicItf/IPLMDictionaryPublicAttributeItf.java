// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.iPLMDictionaryPublicItf;

import java.util.List;
import matrix.db.Context;

public interface IPLMDictionaryPublicAttributeItf {
	List<String> getAuthorizedValues(Context context);
	String getFullName(Context context);
	String getPrimitive(Context context);
}
