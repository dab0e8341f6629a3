// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.iPLMDictionaryPublicItf;

public interface IPLMDictionaryPublicInterfaceItf extends IPLMDictionaryPublicEntityItf {

}
