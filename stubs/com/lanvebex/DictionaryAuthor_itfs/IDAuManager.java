// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.DictionaryAuthor_itfs;

import com.lanvebex.ontology_itfs.OntoException;
import java.util.ArrayList;
import matrix.db.Context;

public interface IDAuManager {
	IDAuAttribute getAttributeFromId(Context context, String arg1) throws OntoException;
	ArrayList getDSPublicPackages(Context context);
	ArrayList getDSPublicPackages(Context context, boolean arg1);
	ArrayList<String> getDeploymentPackagePrefixes(Context context);
	ArrayList<IDAuPackage> getDeploymentPackages(Context context);
	ArrayList<String> getMagnitudeUnits(Context context, String arg1);
	ArrayList<String> getMagnitudes(Context context);
	IDAuPackage getPackageFromId(Context context, String arg1);
	ArrayList<IDAuPackage> getSpecializablePackages(Context context);
	ArrayList<IDAuPackage> getSpecializablePackages(Context context, boolean arg1);
	ArrayList<String> getSpecializationPackagePrefixes(Context context);
	ArrayList getSpecializationPackages(Context context, Object arg1);
	DAuData getTypeOrExtensionFromId(Context context, String arg1) throws OntoException;
	IDAuUniquenessKey getUniquenessKeyFromId(Context context, String arg1);
	boolean isQualifiedPackageName(String arg0);
}
