// Stand-in for the host platform's dictionary (not the real API): an in-memory package.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public class DAuPackage implements IDAuPackage {
	final DAuManager manager;
	final String id;
	final String name;
	final String prefix;
	final int kind;
	final ArrayList<IDAuPackage> parents = new ArrayList<IDAuPackage>();
	final ArrayList<DAuType> types = new ArrayList<DAuType>();
	final ArrayList<DAuExtension> extensions = new ArrayList<DAuExtension>();
	final ArrayList<DAuUniquenessKey> uniquenessKeys = new ArrayList<DAuUniquenessKey>();
	final ArrayList<IDAuPackage> referenced = new ArrayList<IDAuPackage>();
	public String description = "";
	public String publishStatus = "No";
	public String irpcCusto = "";
	/** 8 for a deployment package (its extensions open the deployment extension form), 0 otherwise. */
	public int nature;
	public boolean modifiable = true;
	public boolean isPublic = true;
	public boolean erPackage;
	public boolean topPackage;

	DAuPackage(DAuManager manager, String name, String prefix, int kind, DAuPackage parent) {
		this.manager = manager;
		this.name = name;
		this.prefix = prefix == null ? "" : prefix;
		this.kind = kind;
		if (parent != null)
			parents.add(parent);
		// platform packages are delivered and can't be changed
		modifiable = kind != DAuManager.PLATFORM;
		nature = kind == DAuManager.DEPLOYMENT ? 8 : 0;
		this.id = manager.register("package", this);
	}

	/** Host side: adds a type below a parent type or none. */
	public DAuType addType(String typeName, DAuType parent) {
		return addType(typeName, parent, DAuType.TYPE);
	}

	/** Host side: adds a type of the given kind (DAuType.TYPE, INSTANCE or RELATION). */
	public DAuType addType(String typeName, DAuType parent, int typeKind) {
		DAuType type = new DAuType(this, typeName, parent, typeKind);
		types.add(type);
		return type;
	}

	/** Host side: adds an extension, below a parent extension or none. */
	public DAuExtension addExtension(String extName, DAuExtension parent) {
		DAuExtension ext = new DAuExtension(this, extName, parent);
		extensions.add(ext);
		return ext;
	}

	/** Host side: the package references another one. */
	public void addReferencedPackage(DAuPackage other) {
		referenced.add(other);
	}

	/** This package and all the packages above it. */
	ArrayList<IDAuPackage> scope() {
		ArrayList<IDAuPackage> result = new ArrayList<IDAuPackage>();
		result.add(this);
		for (int i = 0; i < result.size(); i++)
			for (IDAuPackage parent : ((DAuPackage) result.get(i)).parents)
				if (!result.contains(parent))
					result.add(parent);
		return result;
	}

	private ArrayList<IDAuType> typesOfKind(int typeKind, boolean firstLevel) {
		ArrayList<IDAuType> result = new ArrayList<IDAuType>();
		for (DAuType type : types)
			if (type.typeKind == typeKind && !type.deprecated
					&& (!firstLevel || type.parent == null || type.parent.pkg != this))
				result.add(type);
		return result;
	}

	public boolean canBeModified(Context context) {
		return modifiable;
	}

	public String getDescription(Context context) {
		return description;
	}

	public ArrayList<IDAuPackage> getDirectParents(Context context) {
		return new ArrayList<IDAuPackage>(parents);
	}

	public ArrayList getExtensibleInstances(Context context) {
		return typesOfKind(DAuType.INSTANCE, false);
	}

	public ArrayList getExtensibleTypes(Context context) {
		return typesOfKind(DAuType.TYPE, false);
	}

	public ArrayList<IDAuExtension> getExtensions(Context context) {
		return new ArrayList<IDAuExtension>(extensions);
	}

	public ArrayList<IDAuExtension> getFirstLevelSpecializableExtensions(Context context) {
		ArrayList<IDAuExtension> result = new ArrayList<IDAuExtension>();
		for (DAuExtension ext : extensions)
			if (ext.parent == null || ext.parent.pkg != this)
				result.add(ext);
		return result;
	}

	public ArrayList getFirstLevelSpecializableInstances(Context context) {
		return typesOfKind(DAuType.INSTANCE, true);
	}

	public ArrayList getFirstLevelSpecializableTypes(Context context) {
		return typesOfKind(DAuType.TYPE, true);
	}

	public String getID(Context context) {
		return id;
	}

	public String getIRPCCusto(Context context) {
		return irpcCusto;
	}

	/** The instances in this package's scope whose reference type is the type or one above it. */
	public ArrayList getInstanceNamesForType(Context context, IDAuType type) {
		ArrayList<IDAuType> result = new ArrayList<IDAuType>();
		for (IDAuPackage pkg : scope())
			for (DAuType inst : ((DAuPackage) pkg).types)
				if (inst.typeKind == DAuType.INSTANCE && inst.instanceOf != null && ((DAuType) type).isOrIsBelow(inst.instanceOf))
					result.add(inst);
		return result;
	}

	public String getName(Context context) {
		return name;
	}

	public int getNature(Context context) {
		return nature;
	}

	public String getPrefix(Context context) {
		return prefix;
	}

	public ArrayList getPublicInstances(Context context) {
		return isPublic ? typesOfKind(DAuType.INSTANCE, false) : new ArrayList();
	}

	public ArrayList getPublicTypes(Context context) {
		return isPublic ? typesOfKind(DAuType.TYPE, false) : new ArrayList();
	}

	public String getPublishStatus(Context context) {
		return publishStatus;
	}

	public ArrayList getReferencedPackages(Context context) {
		return new ArrayList<IDAuPackage>(referenced);
	}

	public ArrayList<IDAuExtension> getSpecializableExtensions(Context context) {
		return getExtensions(context);
	}

	public ArrayList<IDAuType> getSpecializableTypes(Context context) {
		return typesOfKind(DAuType.TYPE, false);
	}

	/** Looks the id up among the types and extensions of this package and the packages above it. */
	public DAuData getTypeOrExtensionFromId(Context context, String itemId) {
		Object item = itemId == null ? null : manager.items.get(itemId);
		if (item instanceof DAuEntity && scope().contains(((DAuEntity<?>) item).pkg))
			return ((DAuEntity<?>) item).data();
		return null;
	}

	public ArrayList<IDAuType> getTypes(Context context) {
		return new ArrayList<IDAuType>(types);
	}

	public ArrayList getUniquenessKeys(Context context) {
		return new ArrayList<IDAuUniquenessKey>(uniquenessKeys);
	}

	/** A package delivered with the platform. */
	public boolean isDSModeler(Context context) {
		return kind == DAuManager.PLATFORM;
	}

	public boolean isERPackage(Context context) {
		return erPackage;
	}

	public boolean isTopPackage(Context context) {
		return topPackage;
	}
}
