// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;
import java.util.List;
import matrix.db.Context;

public interface IDAuType {
	boolean canBeModified(Context context);
	IDAuAttrInfos createAttrInfos(Context context, DAuAttrInfosData arg1);
	IDAuUniquenessKey createUniquenessKey(Context context, String arg1, IDAuExtension arg2, ArrayList<IDAuAttribute> arg3, IDAuPackage arg4, boolean arg5, boolean arg6);
	ArrayList<IDAuAttribute> getAllAttributes(Context context);
	IDAuAttribute getAttributeFromId(Context context, String arg1);
	ArrayList getAttributes(Context context);
	ArrayList getChildren(Context context, boolean arg1, IDAuPackage arg2);
	String getCoreType(Context context);
	String getDescription(Context context);
	IDAuType getDirectParent(Context context);
	List getExtendingExtensions(Context context);
	String getID(Context context);
	String getIconName(Context context);
	String getInstanceName(Context context, boolean arg1);
	String getName(Context context);
	int getNatureInfos(Context context);
	int getNumberOfAttributes(Context context);
	IDAuPackage getPackage(Context context);
	String getPublishStatus(Context context);
	boolean hasSpecializationInSpecifiedPackage(Context context, IDAuPackage arg1);
	boolean isAbstract(Context context);
	boolean isAnInstance(Context context);
	boolean isDeprecated(Context context);
	void setAbstract(Context context, boolean arg1, boolean arg2);
	void setDescription(Context context, String arg1);
	void setIconName(Context context, String arg1, boolean arg2);
	void setInstanceName(Context context, String arg1, boolean arg2);
}
