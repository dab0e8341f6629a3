// Stand-in for the host platform's dictionary (not the real API): an in-memory type,
// instance or relation.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;
import java.util.List;

import matrix.db.Context;

public class DAuType extends DAuEntity<DAuType> implements IDAuType {
	public static final int TYPE = 0;
	public static final int INSTANCE = 1;
	public static final int RELATION = 2;

	final int typeKind;
	/** For an instance: the reference type it is the instance of. */
	public DAuType instanceOf;
	public String coreType = "";
	public String instanceName = "";

	DAuType(DAuPackage pkg, String name, DAuType parent, int typeKind) {
		super(pkg, name, parent, "type");
		this.typeKind = typeKind;
		if (parent != null)
			coreType = parent.coreType;
	}

	DAuType self() {
		return this;
	}

	String kind() {
		return "type";
	}

	DAuData data() {
		DAuData data = new DAuData();
		if (typeKind == INSTANCE)
			data.IDAUINSTANCE = this;
		else if (typeKind == RELATION)
			data.IDAURELATION = this;
		else
			data.IDAUTYPE = this;
		return data;
	}

	/** Creates a uniqueness key on this type, optionally through an extension, in the package; published when asked. */
	public IDAuUniquenessKey createUniquenessKey(Context context, String ukName, IDAuExtension extension,
			ArrayList<IDAuAttribute> constrained, IDAuPackage target, boolean save, boolean publish) {
		DAuPackage owner = (DAuPackage) target;
		DAuUniquenessKey uk = new DAuUniquenessKey(owner, ukName, this, (DAuExtension) extension, constrained);
		if (publish)
			uk.publishStatus = "Yes";
		owner.uniquenessKeys.add(uk);
		return uk;
	}

	public ArrayList getChildren(Context context, boolean direct, IDAuPackage target) {
		return childrenIn(target, direct);
	}

	public String getCoreType(Context context) {
		return coreType;
	}

	public IDAuType getDirectParent(Context context) {
		return parent;
	}

	/** The extensions of the dictionary whose scopes hold this type or a type above it. */
	public List getExtendingExtensions(Context context) {
		ArrayList<IDAuExtension> result = new ArrayList<IDAuExtension>();
		for (DAuPackage p : pkg.manager.packages)
			for (DAuExtension ext : p.extensions)
				for (IDAuType scope : ext.getScopes(context, true))
					if (isOrIsBelow(scope) && !result.contains(ext))
						result.add(ext);
		return result;
	}

	public String getInstanceName(Context context, boolean inherited) {
		return instanceName;
	}

	public boolean isAnInstance(Context context) {
		return typeKind == INSTANCE;
	}

	public void setInstanceName(Context context, String value, boolean save) {
		instanceName = value;
		changed();
	}
}
