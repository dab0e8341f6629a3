// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;
import matrix.db.Context;

public interface IDAuPackage {
	boolean canBeModified(Context context);
	String getDescription(Context context);
	ArrayList<IDAuPackage> getDirectParents(Context context);
	ArrayList getExtensibleInstances(Context context);
	ArrayList getExtensibleTypes(Context context);
	ArrayList<IDAuExtension> getExtensions(Context context);
	ArrayList<IDAuExtension> getFirstLevelSpecializableExtensions(Context context);
	ArrayList getFirstLevelSpecializableInstances(Context context);
	ArrayList getFirstLevelSpecializableTypes(Context context);
	String getID(Context context);
	String getIRPCCusto(Context context);
	ArrayList getInstanceNamesForType(Context context, IDAuType arg1);
	String getName(Context context);
	int getNature(Context context);
	String getPrefix(Context context);
	ArrayList getPublicInstances(Context context);
	ArrayList getPublicTypes(Context context);
	String getPublishStatus(Context context);
	ArrayList getReferencedPackages(Context context);
	ArrayList<IDAuExtension> getSpecializableExtensions(Context context);
	ArrayList<IDAuType> getSpecializableTypes(Context context);
	DAuData getTypeOrExtensionFromId(Context context, String arg1);
	ArrayList<IDAuType> getTypes(Context context);
	ArrayList getUniquenessKeys(Context context);
	boolean isDSModeler(Context context);
	boolean isERPackage(Context context);
	boolean isTopPackage(Context context);
}
