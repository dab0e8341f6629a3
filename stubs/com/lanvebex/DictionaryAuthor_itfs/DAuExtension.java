// Stand-in for the host platform's dictionary (not the real API): an in-memory extension.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public class DAuExtension extends DAuEntity<DAuExtension> implements IDAuExtension {
	final ArrayList<IDAuType> scopes = new ArrayList<IDAuType>();
	public boolean staticAssociation;
	public boolean derivableToAddScope = true;
	public boolean customerInterface;
	public boolean extendsER;

	DAuExtension(DAuPackage pkg, String name, DAuExtension parent) {
		super(pkg, name, parent, "interface");
		if (pkg.kind == DAuManager.SPECIALIZATION)
			nature |= 0x40;
		else if (pkg.kind == DAuManager.DEPLOYMENT)
			nature |= 0x100;
	}

	DAuExtension self() {
		return this;
	}

	String kind() {
		return "interface";
	}

	DAuData data() {
		DAuData data = new DAuData();
		data.IDAUEXTENSION = this;
		return data;
	}

	/** Host side: the extension applies to this type. */
	public void addScope(IDAuType type) {
		scopes.add(type);
	}

	public boolean canBeDerivedToAddScope(Context context) {
		return derivableToAddScope;
	}

	public boolean extendsEREntities(Context context) {
		return extendsER;
	}

	public ArrayList<IDAuExtension> getChildren(Context context, boolean direct, IDAuPackage target) {
		return new ArrayList<IDAuExtension>(childrenIn(target, direct));
	}

	public IDAuExtension getDirectParent(Context context) {
		return parent;
	}

	/** The scopes of the extensions above this one. */
	public ArrayList<IDAuType> getInheritedScopes(Context context) {
		ArrayList<IDAuType> result = new ArrayList<IDAuType>();
		for (DAuExtension e = parent; e != null; e = e.parent)
			result.addAll(e.scopes);
		return result;
	}

	/** The own scopes, and with propagate those of the extensions above too. */
	public ArrayList<IDAuType> getScopes(Context context, boolean propagate) {
		ArrayList<IDAuType> result = new ArrayList<IDAuType>(scopes);
		if (propagate)
			result.addAll(getInheritedScopes(context));
		return result;
	}

	public boolean isCustomerInterface(Context context) {
		return customerInterface;
	}

	public boolean isRoot(Context context) {
		return parent == null;
	}

	public boolean isStaticAssociation(Context context) {
		return staticAssociation;
	}

	public void setStaticAssociation(Context context, boolean value, boolean save) {
		staticAssociation = value;
		changed();
	}
}
