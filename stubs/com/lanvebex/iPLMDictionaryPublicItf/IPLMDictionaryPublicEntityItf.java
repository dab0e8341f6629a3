// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.iPLMDictionaryPublicItf;

import java.util.List;
import matrix.db.Context;

public interface IPLMDictionaryPublicEntityItf {
	IPLMDictionaryPublicAttributeItf getAttribute(Context context, String arg1);
	List<IPLMDictionaryPublicAttributeItf> getAttributes(Context context, boolean arg1);
}
