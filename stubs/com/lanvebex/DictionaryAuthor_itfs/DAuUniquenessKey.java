// Stand-in for the host platform's dictionary (not the real API): an in-memory uniqueness
// key on a type, optionally through an extension.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public class DAuUniquenessKey implements IDAuUniquenessKey {
	final DAuPackage pkg;
	final String id;
	final String name;
	final DAuType type;
	final DAuExtension extension;
	final ArrayList<IDAuAttribute> constrained;
	public String publishStatus = "No";

	DAuUniquenessKey(DAuPackage pkg, String name, DAuType type, DAuExtension extension, ArrayList<IDAuAttribute> constrained) {
		this.pkg = pkg;
		this.name = name;
		this.type = type;
		this.extension = extension;
		this.constrained = new ArrayList<IDAuAttribute>(constrained);
		this.id = pkg.manager.register("uk", this);
	}

	/** The attributes of the type and of the extension that a key can use. */
	public ArrayList getConstrainableAttributes(Context context) {
		ArrayList<IDAuAttribute> result = new ArrayList<IDAuAttribute>();
		ArrayList<IDAuAttribute> all = type.getAllAttributes(context);
		if (extension != null)
			all.addAll(extension.getAllAttributes(context));
		for (IDAuAttribute attr : all)
			if (attr.canBeUsedInUniquenessKey(context))
				result.add(attr);
		return result;
	}

	public ArrayList getConstrainedAttributes(Context context) {
		return new ArrayList<IDAuAttribute>(constrained);
	}

	public IDAuExtension getConstrainedExtension(Context context) {
		return extension;
	}

	public IDAuType getConstrainedType(Context context) {
		return type;
	}

	public String getName(Context context) {
		return name;
	}

	public String getObjectId(Context context) {
		return id;
	}

	public IDAuPackage getPackage(Context context) {
		return pkg;
	}

	public String getPublishStatus(Context context) {
		return publishStatus;
	}

	public String getUniquenessKeyID(Context context) {
		return id;
	}

	public String getUniquenessKeyName(Context context) {
		return name;
	}
}
