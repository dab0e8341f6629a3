// Stand-in for the host platform's dictionary (not the real API): what types and
// extensions of the in-memory dictionary share.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public abstract class DAuEntity<T extends DAuEntity<T>> {
	final DAuPackage pkg;
	final String id;
	final String name;
	final T parent;
	final ArrayList<T> children = new ArrayList<T>();
	final ArrayList<IDAuAttribute> attributes = new ArrayList<IDAuAttribute>();
	public String description = "";
	public String iconName = "";
	/** Nature bits: 1 delivered with the platform; extensions 0x40 specialization, 0x80 customer, 0x100 deployment. */
	public int nature;
	public String publishStatus = "No";
	public boolean abstractFlag;
	public boolean deprecated;
	public boolean modifiable;

	DAuEntity(DAuPackage pkg, String name, T parent, String kind) {
		this.pkg = pkg;
		this.name = name;
		this.parent = parent;
		if (parent != null)
			parent.children.add(self());
		modifiable = pkg.modifiable;
		nature = pkg.kind == DAuManager.PLATFORM ? 1 : 0;
		this.id = pkg.manager.register(kind, this);
	}

	abstract T self();

	/** The holder with the one field set that fits this item. */
	abstract DAuData data();

	abstract String kind();

	void changed() {
		pkg.manager.changed(kind());
	}

	/** Host side: adds an attribute of this item. */
	public DAuAttribute addAttribute(String attrName, DAuAttrInfosData infos) {
		DAuAttribute attr = new DAuAttribute(this, attrName, infos);
		attributes.add(attr);
		return attr;
	}

	/**
	 * The direct children (all the descendants when not direct) whose package is the given one
	 * or above it (all of them for null).
	 */
	ArrayList<T> childrenIn(IDAuPackage target, boolean direct) {
		ArrayList<T> result = new ArrayList<T>();
		ArrayList<IDAuPackage> scope = target == null ? null : ((DAuPackage) target).scope();
		for (T child : children) {
			if (scope == null || scope.contains(child.pkg))
				result.add(child);
			if (!direct)
				result.addAll(child.childrenIn(target, false));
		}
		return result;
	}

	boolean isOrIsBelow(Object other) {
		for (DAuEntity<?> e = this; e != null; e = e.parent)
			if (e == other)
				return true;
		return false;
	}

	public boolean canBeModified(Context context) {
		return modifiable;
	}

	public IDAuAttrInfos createAttrInfos(Context context, DAuAttrInfosData data) {
		return new DAuAttrInfos(data);
	}

	/** The item's own attributes and those of the items above it. */
	public ArrayList<IDAuAttribute> getAllAttributes(Context context) {
		ArrayList<IDAuAttribute> result = new ArrayList<IDAuAttribute>();
		for (DAuEntity<?> e = this; e != null; e = e.parent)
			result.addAll(0, e.attributes);
		return result;
	}

	public IDAuAttribute getAttributeFromId(Context context, String attrId) {
		for (IDAuAttribute attr : getAllAttributes(context))
			if (attr.getID(context).equals(attrId))
				return attr;
		return null;
	}

	public ArrayList getAttributes(Context context) {
		return new ArrayList<IDAuAttribute>(attributes);
	}

	public String getDescription(Context context) {
		return description;
	}

	public String getID(Context context) {
		return id;
	}

	public String getIconName(Context context) {
		return iconName;
	}

	public String getName(Context context) {
		return name;
	}

	public int getNatureInfos(Context context) {
		return nature;
	}

	public int getNumberOfAttributes(Context context) {
		return attributes.size();
	}

	public IDAuPackage getPackage(Context context) {
		return pkg;
	}

	public String getPublishStatus(Context context) {
		return publishStatus;
	}

	/** Whether an item below this one stands in the given package. */
	public boolean hasSpecializationInSpecifiedPackage(Context context, IDAuPackage target) {
		for (T child : children)
			if (child.pkg == target || child.hasSpecializationInSpecifiedPackage(context, target))
				return true;
		return false;
	}

	public boolean isAbstract(Context context) {
		return abstractFlag;
	}

	public boolean isDeprecated(Context context) {
		return deprecated;
	}

	public void setAbstract(Context context, boolean value, boolean save) {
		abstractFlag = value;
		changed();
	}

	public void setDescription(Context context, String value) {
		description = value;
		changed();
	}

	public void setIconName(Context context, String value, boolean save) {
		iconName = value;
		changed();
	}
}
