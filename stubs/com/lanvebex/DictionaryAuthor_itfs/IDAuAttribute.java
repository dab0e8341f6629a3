// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;
import matrix.db.Context;

public interface IDAuAttribute {
	boolean canBeModified(Context context);
	boolean canBeUsedInUniquenessKey(Context context);
	IDAuAttrInfos getAttrInfos(Context context);
	DAuData getData(Context context);
	String getID(Context context);
	String getMaxLengthFromAdmin(Context context);
	String getName(Context context);
	String getOwnerName(boolean arg0);
	String getPrimitive(Context context);
	String getPublishStatus(Context context);
	ArrayList<IDAuUniquenessKey> getUniquenessKeys(Context context);
	boolean hasMagnitude(Context context);
	boolean isBasic(Context context);
	boolean isDeprecated(Context context);
	boolean isString(Context context);
	boolean isVolatile(Context context);
	void setAttrInfos(Context context, IDAuAttrInfos arg1, boolean arg2);
	void setName(Context context, String arg1);
}
