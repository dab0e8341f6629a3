// Stand-in for the host platform's dictionary (not the real API): a plain in-memory
// dictionary of packages, types, extensions, attributes, uniqueness keys and magnitudes.
// The host (example, tests) builds it with addPackage and the adders of the items.
package com.lanvebex.DictionaryAuthor_itfs;

import com.lanvebex.ontology_itfs.OntoException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import matrix.db.Context;

public class DAuManager implements IDAuManager {
	public static final int PLATFORM = 0;
	public static final int SPECIALIZATION = 1;
	public static final int DEPLOYMENT = 2;

	final ArrayList<DAuPackage> packages = new ArrayList<DAuPackage>();
	final Map<String, Object> items = new LinkedHashMap<String, Object>();
	final Map<String, ArrayList<String>> magnitudes = new LinkedHashMap<String, ArrayList<String>>();
	final Map<String, Double> unitFactors = new LinkedHashMap<String, Double>();
	/** Number of changes per kind of admin object, as the platform's admin version counts them. */
	final Map<String, Integer> versions = new LinkedHashMap<String, Integer>();
	private int nextId = 1;

	String register(String kind, Object item) {
		String id = kind + "." + (nextId++);
		items.put(id, item);
		changed(kind);
		return id;
	}

	void changed(String kind) {
		versions.merge(kind, 1, Integer::sum);
	}

	/** The number of changes per kind ("package", "type", "interface", "attribute", "uk"). */
	public Map<String, Integer> getVersions() {
		return versions;
	}

	/** Host side: adds a package of the given kind (PLATFORM, SPECIALIZATION or DEPLOYMENT). */
	public DAuPackage addPackage(String name, String prefix, int kind, DAuPackage parent) {
		DAuPackage pkg = new DAuPackage(this, name, prefix, kind, parent);
		packages.add(pkg);
		return pkg;
	}

	/** Host side: adds a unit of a magnitude, with the factor that turns a value in it into MKS. */
	public void addUnit(String magnitude, String unit, double toMKS) {
		magnitudes.computeIfAbsent(magnitude, m -> new ArrayList<String>()).add(unit);
		unitFactors.put(unit, toMKS);
	}

	/** All the packages, in the order they were added. */
	public ArrayList<DAuPackage> getPackages() {
		return packages;
	}

	private ArrayList<IDAuPackage> packagesOfKind(int kind) {
		ArrayList<IDAuPackage> result = new ArrayList<IDAuPackage>();
		for (DAuPackage pkg : packages)
			if (pkg.kind == kind)
				result.add(pkg);
		return result;
	}

	private ArrayList<IDAuPackage> publicPackages(Boolean notER) {
		ArrayList<IDAuPackage> result = new ArrayList<IDAuPackage>();
		for (DAuPackage pkg : packages)
			if (pkg.kind == PLATFORM && pkg.isPublic && (notER == null || pkg.erPackage != notER))
				result.add(pkg);
		return result;
	}

	public IDAuAttribute getAttributeFromId(Context context, String id) throws OntoException {
		Object item = id == null ? null : items.get(id);
		return item instanceof IDAuAttribute ? (IDAuAttribute) item : null;
	}

	public ArrayList getDSPublicPackages(Context context) {
		return publicPackages(null);
	}

	/** notER true gives the public packages that are not ER packages, false the ER ones. */
	public ArrayList getDSPublicPackages(Context context, boolean notER) {
		return publicPackages(notER);
	}

	private ArrayList<String> prefixes(int kind) {
		ArrayList<String> result = new ArrayList<String>();
		for (DAuPackage pkg : packages)
			if (pkg.kind == kind && !pkg.prefix.isEmpty() && !result.contains(pkg.prefix))
				result.add(pkg.prefix);
		return result;
	}

	public ArrayList<String> getDeploymentPackagePrefixes(Context context) {
		return prefixes(DEPLOYMENT);
	}

	public ArrayList<IDAuPackage> getDeploymentPackages(Context context) {
		return packagesOfKind(DEPLOYMENT);
	}

	public ArrayList<String> getMagnitudeUnits(Context context, String magnitude) {
		ArrayList<String> units = magnitudes.get(magnitude);
		return units == null ? new ArrayList<String>() : new ArrayList<String>(units);
	}

	public ArrayList<String> getMagnitudes(Context context) {
		return new ArrayList<String>(magnitudes.keySet());
	}

	public IDAuPackage getPackageFromId(Context context, String id) {
		Object item = id == null ? null : items.get(id);
		return item instanceof IDAuPackage ? (IDAuPackage) item : null;
	}

	/** The platform packages that hold specializable types. */
	public ArrayList<IDAuPackage> getSpecializablePackages(Context context) {
		ArrayList<IDAuPackage> result = new ArrayList<IDAuPackage>();
		for (DAuPackage pkg : packages)
			if (pkg.kind == PLATFORM && !pkg.getSpecializableTypes(context).isEmpty())
				result.add(pkg);
		return result;
	}

	/** notER true keeps the packages that are not ER packages, false the ER ones. */
	public ArrayList<IDAuPackage> getSpecializablePackages(Context context, boolean notER) {
		ArrayList<IDAuPackage> result = new ArrayList<IDAuPackage>();
		for (IDAuPackage pkg : getSpecializablePackages(context))
			if (pkg.isERPackage(context) != notER)
				result.add(pkg);
		return result;
	}

	public ArrayList<String> getSpecializationPackagePrefixes(Context context) {
		return prefixes(SPECIALIZATION);
	}

	public ArrayList getSpecializationPackages(Context context, Object filter) {
		return packagesOfKind(SPECIALIZATION);
	}

	public DAuData getTypeOrExtensionFromId(Context context, String id) throws OntoException {
		Object item = id == null ? null : items.get(id);
		return item instanceof DAuEntity ? ((DAuEntity<?>) item).data() : null;
	}

	public IDAuUniquenessKey getUniquenessKeyFromId(Context context, String id) {
		Object item = id == null ? null : items.get(id);
		return item instanceof IDAuUniquenessKey ? (IDAuUniquenessKey) item : null;
	}

	/** A qualified package name starts with a letter, followed by letters, digits or underscores. */
	public boolean isQualifiedPackageName(String name) {
		return name != null && name.matches("[A-Za-z][A-Za-z0-9_]*");
	}
}
