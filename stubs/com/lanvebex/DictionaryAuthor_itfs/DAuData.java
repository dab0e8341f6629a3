// Stand-in for the host platform's dictionary API (not the real API): the holder that
// getTypeOrExtensionFromId gives, with the one field set that fits the item.
package com.lanvebex.DictionaryAuthor_itfs;

public class DAuData {
	public IDAuType IDAUTYPE;
	public IDAuType IDAUINSTANCE;
	public IDAuType IDAURELATION;
	public IDAuExtension IDAUEXTENSION;
}
