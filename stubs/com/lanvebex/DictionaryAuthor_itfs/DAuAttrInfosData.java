// Stand-in for the host platform's dictionary API (not the real API): the attribute
// information that the JPO fills from the form before createAttrInfos.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;

public class DAuAttrInfosData {
	public String S_Type = "String";
	public String S_Length = "";
	public String S_DefaultValue = "";
	public String S_UserAccess = "";
	public String S_PreferredUnit = "";
	public String S_SIXW = "";
	public ArrayList<String> L_Range = new ArrayList<String>();
	/** On unless cleared: the JPO copies only a false flag into a new one. */
	public boolean B_HasDefault = true;
	public boolean B_MultiValuated;
	public boolean B_Multiline;
	public boolean B_ResetOnCloning;
	public boolean B_ResetOnNewVersion;
	public boolean B_ResetOnFork;
	public boolean B_Indexation;
	public boolean B_3DXMLExposed;
	public boolean B_V6Exportable;

	public DAuAttrInfosData() {
	}
}
