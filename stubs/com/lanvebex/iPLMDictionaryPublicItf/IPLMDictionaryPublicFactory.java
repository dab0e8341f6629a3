// Stand-in for the host platform (not the real API): gives the public dictionary.
package com.lanvebex.iPLMDictionaryPublicItf;

public class IPLMDictionaryPublicFactory {
	/** The public view of the in-memory dictionary in place (read at each call, so it follows a rebuilt one). */
	public IPLMDictionaryPublicItf getDictionary() {
		return new PublicDictionary();
	}
}
