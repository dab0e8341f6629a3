// Stand-in for the host platform's dictionary (not the real API): an in-memory attribute
// of a type or an extension.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public class DAuAttribute implements IDAuAttribute {
	final DAuEntity<?> owner;
	final String id;
	String name;
	DAuAttrInfos infos;
	public String publishStatus = "No";
	public boolean modifiable;
	public boolean volatileFlag;
	public boolean basic;
	public boolean deprecated;
	public String maxLengthFromAdmin = "0";

	DAuAttribute(DAuEntity<?> owner, String name, DAuAttrInfosData data) {
		this.owner = owner;
		this.name = name;
		this.infos = new DAuAttrInfos(data);
		infos.attribute = this;
		this.modifiable = owner.modifiable;
		this.id = owner.pkg.manager.register("attribute", this);
	}

	/** Host side: the magnitude of a real attribute, such as "LENGTH". */
	public void setMagnitude(String magnitude) {
		infos.magnitude = magnitude;
		owner.pkg.manager.changed("attribute");
	}

	public boolean canBeModified(Context context) {
		return modifiable;
	}

	/** Single-valued, stored attributes of a plain kind can be constrained by a uniqueness key. */
	public boolean canBeUsedInUniquenessKey(Context context) {
		return !volatileFlag && !infos.data.B_MultiValuated && !"Boolean".equals(infos.data.S_Type);
	}

	public IDAuAttrInfos getAttrInfos(Context context) {
		return infos;
	}

	public DAuData getData(Context context) {
		return owner.data();
	}

	public String getID(Context context) {
		return id;
	}

	public String getMaxLengthFromAdmin(Context context) {
		return maxLengthFromAdmin;
	}

	public String getName(Context context) {
		return name;
	}

	public String getOwnerName(boolean qualified) {
		return qualified ? owner.pkg.name + "::" + owner.name : owner.name;
	}

	public String getPrimitive(Context context) {
		return infos.data.S_Type;
	}

	public String getPublishStatus(Context context) {
		return publishStatus;
	}

	/** The uniqueness keys of the dictionary that constrain this attribute. */
	public ArrayList<IDAuUniquenessKey> getUniquenessKeys(Context context) {
		ArrayList<IDAuUniquenessKey> result = new ArrayList<IDAuUniquenessKey>();
		for (DAuPackage pkg : owner.pkg.manager.packages)
			for (DAuUniquenessKey uk : pkg.uniquenessKeys)
				if (uk.constrained.contains(this))
					result.add(uk);
		return result;
	}

	public boolean hasMagnitude(Context context) {
		return !infos.magnitude.isEmpty();
	}

	public boolean isBasic(Context context) {
		return basic;
	}

	public boolean isDeprecated(Context context) {
		return deprecated;
	}

	public boolean isString(Context context) {
		return "String".equals(infos.data.S_Type);
	}

	public boolean isVolatile(Context context) {
		return volatileFlag;
	}

	/** Replaces the attribute information; the magnitude stays that of the attribute. */
	public void setAttrInfos(Context context, IDAuAttrInfos newInfos, boolean save) {
		DAuAttrInfos stored = (DAuAttrInfos) newInfos;
		stored.magnitude = infos.magnitude;
		stored.attribute = this;
		infos = stored;
		owner.pkg.manager.changed("attribute");
	}

	public void setName(Context context, String newName) {
		name = newName;
		owner.pkg.manager.changed("attribute");
	}
}
