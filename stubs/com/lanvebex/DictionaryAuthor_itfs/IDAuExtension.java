// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;
import matrix.db.Context;

public interface IDAuExtension {
	boolean canBeDerivedToAddScope(Context context);
	boolean canBeModified(Context context);
	IDAuAttrInfos createAttrInfos(Context context, DAuAttrInfosData arg1);
	boolean extendsEREntities(Context context);
	ArrayList<IDAuAttribute> getAllAttributes(Context context);
	IDAuAttribute getAttributeFromId(Context context, String arg1);
	ArrayList getAttributes(Context context);
	ArrayList<IDAuExtension> getChildren(Context context, boolean arg1, IDAuPackage arg2);
	String getDescription(Context context);
	IDAuExtension getDirectParent(Context context);
	String getID(Context context);
	String getIconName(Context context);
	ArrayList<IDAuType> getInheritedScopes(Context context);
	String getName(Context context);
	int getNatureInfos(Context context);
	int getNumberOfAttributes(Context context);
	IDAuPackage getPackage(Context context);
	String getPublishStatus(Context context);
	ArrayList<IDAuType> getScopes(Context context, boolean arg1);
	boolean hasSpecializationInSpecifiedPackage(Context context, IDAuPackage arg1);
	boolean isAbstract(Context context);
	boolean isCustomerInterface(Context context);
	boolean isDeprecated(Context context);
	boolean isRoot(Context context);
	boolean isStaticAssociation(Context context);
	void setAbstract(Context context, boolean arg1, boolean arg2);
	void setDescription(Context context, String arg1);
	void setIconName(Context context, String arg1, boolean arg2);
	void setStaticAssociation(Context context, boolean arg1, boolean arg2);
}
