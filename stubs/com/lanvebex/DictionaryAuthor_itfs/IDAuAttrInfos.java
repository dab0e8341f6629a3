// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;
import matrix.db.Context;

public interface IDAuAttrInfos {
	boolean get3DXMLExposed(Context context);
	String get6WPredicate(Context context);
	String getDefaultValue(Context context);
	boolean getIndexation(Context context);
	String getLength(Context context);
	String getMKSValue(Context context, String arg1);
	String getMagnitude(Context context);
	boolean getMultiValuated(Context context);
	boolean getMultiline(Context context);
	String getPreferredUnit(Context context);
	ArrayList<String> getRange(Context context);
	boolean getResetOnCloning(Context context);
	boolean getResetOnFork(Context context);
	boolean getResetOnNewVersion(Context context);
	String getType(Context context);
	String getUserAccess(Context context);
	boolean getV6Exportable(Context context);
	String getVisualDefaultValue(Context context);
	ArrayList getVisualRange(Context context);
	boolean hasDefault(Context context);
	boolean isVolatile(Context context);
}
