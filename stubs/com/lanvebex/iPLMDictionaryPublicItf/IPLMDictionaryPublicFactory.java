// Stand-in for the host platform (not the real API): gives the public dictionary.
package com.lanvebex.iPLMDictionaryPublicItf;

public class IPLMDictionaryPublicFactory {
	public IPLMDictionaryPublicItf getDictionary() {
		return null;
	}
}
