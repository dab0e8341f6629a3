// Stand-in for the host platform (not the real API): the public view of the in-memory
// dictionary. Classes are the types, relation classes the instances and relations,
// interfaces the extensions; all are found by name. An attribute's full name is
// "<owner name>.<attribute name>".
package com.lanvebex.iPLMDictionaryPublicItf;

import com.lanvebex.DictionaryAuthor_itfs.DAuManager;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import matrix.db.Context;

class PublicDictionary implements IPLMDictionaryPublicItf {
	static final String RESOURCE_PREFIX = "emxFramework.";

	private static List<DAuPackage> packages() {
		return ((DAuManager) DAuManagerAccess.getDAuManager()).getPackages();
	}

	/** Whether the type is a class (true) rather than an instance or a relation. */
	private static boolean isClass(Context context, DAuPackage pkg, IDAuType type) {
		return pkg.getTypeOrExtensionFromId(context, type.getID(context)).IDAUTYPE != null;
	}

	/** The class (asClass true) or relation class (false) of that name, else null. */
	private static PublicEntity type(Context context, String name, boolean asClass) {
		for (DAuPackage pkg : packages())
			for (IDAuType type : pkg.getTypes(context))
				if (type.getName(context).equals(name) && isClass(context, pkg, type) == asClass)
					return new PublicEntity(type.getAttributes(context), type.getAllAttributes(context));
		return null;
	}

	public Object getClass(Context context, String name) {
		return type(context, name, true);
	}

	/** The flag (true at every call) changes nothing here. */
	public IPLMDictionaryPublicEntityItf getClass(Context context, String name, boolean flag) {
		return type(context, name, true);
	}

	public Object getInterface(Context context, String name) {
		return getInterface(context, name, true);
	}

	/** The flag (true at every call) changes nothing here. */
	public IPLMDictionaryPublicInterfaceItf getInterface(Context context, String name, boolean flag) {
		for (DAuPackage pkg : packages())
			for (IDAuExtension ext : pkg.getExtensions(context))
				if (ext.getName(context).equals(name))
					return new PublicEntity(ext.getAttributes(context), ext.getAllAttributes(context));
		return null;
	}

	public IPLMDictionaryPublicPackageItf getPackage(Context context, String name) {
		for (DAuPackage pkg : packages())
			if (pkg.getName(context).equals(name))
				return new PublicPackage(pkg);
		return null;
	}

	public Object getRelationClass(Context context, String name) {
		return type(context, name, false);
	}

	/** The flag (true at every call) changes nothing here. */
	public IPLMDictionaryPublicEntityItf getRelationClass(Context context, String name, boolean flag) {
		return type(context, name, false);
	}

	public IPLMDictionaryPublicResourceItf getResourcesUpdater(Context context) {
		return new Resources();
	}

	/** A package: the names of its classes, relation classes and interfaces. */
	static class PublicPackage implements IPLMDictionaryPublicPackageItf {
		final DAuPackage pkg;

		PublicPackage(DAuPackage pkg) {
			this.pkg = pkg;
		}

		private List<String> typeNames(Context context, boolean asClass) {
			List<String> names = new ArrayList<String>();
			for (IDAuType type : pkg.getTypes(context))
				if (isClass(context, pkg, type) == asClass)
					names.add(type.getName(context));
			return names;
		}

		public List<String> getClassNames(Context context) {
			return typeNames(context, true);
		}

		public List<String> getInterfaceNames(Context context) {
			List<String> names = new ArrayList<String>();
			for (IDAuExtension ext : pkg.getExtensions(context))
				names.add(ext.getName(context));
			return names;
		}

		public List<String> getRelationClassNames(Context context) {
			return typeNames(context, false);
		}
	}

	/** A class, relation class or interface: its own attributes and all those it has. */
	static class PublicEntity implements IPLMDictionaryPublicInterfaceItf {
		final List<?> own;
		final List<IDAuAttribute> all;

		PublicEntity(List<?> own, List<IDAuAttribute> all) {
			this.own = own;
			this.all = all;
		}

		/** The attribute of that full name or name, else null. */
		public IPLMDictionaryPublicAttributeItf getAttribute(Context context, String name) {
			for (IDAuAttribute attr : all) {
				PublicAttribute found = new PublicAttribute(attr);
				if (found.getFullName(context).equals(name) || attr.getName(context).equals(name))
					return found;
			}
			return null;
		}

		/** The own attributes, with inherited true those of the items above too. */
		public List<IPLMDictionaryPublicAttributeItf> getAttributes(Context context, boolean inherited) {
			List<IPLMDictionaryPublicAttributeItf> result = new ArrayList<IPLMDictionaryPublicAttributeItf>();
			for (Object attr : inherited ? all : own)
				result.add(new PublicAttribute((IDAuAttribute) attr));
			return result;
		}
	}

	/** An attribute: full name, primitive ("Double" for a real) and authorized values (its range). */
	static class PublicAttribute implements IPLMDictionaryPublicAttributeItf {
		final IDAuAttribute attr;

		PublicAttribute(IDAuAttribute attr) {
			this.attr = attr;
		}

		public List<String> getAuthorizedValues(Context context) {
			return attr.getAttrInfos(context).getRange(context);
		}

		public String getFullName(Context context) {
			return attr.getOwnerName(false) + "." + attr.getName(context);
		}

		public String getPrimitive(Context context) {
			String type = attr.getAttrInfos(context).getType(context);
			return "Real".equals(type) ? "Double" : type;
		}
	}

	/** The translations updater and the languages offered for export. */
	static class Resources implements IPLMDictionaryPublicResourceItf {
		/** Stores the translation of the key "emxFramework.<admin type>.<name>" for the language. */
		public void UpdatePage(Context context, String key, String value, String language) {
			int dot = key.startsWith(RESOURCE_PREFIX) ? key.indexOf('.', RESOURCE_PREFIX.length()) : -1;
			if (dot < 0)
				throw new IllegalArgumentException("not a resource key: " + key);
			EnoviaResourceBundle.setAdminI18NString(key.substring(RESOURCE_PREFIX.length(), dot),
					key.substring(dot + 1), language, value);
		}

		public Object getExportCATNlsLanguages(Context context) {
			return languages(context, "emxFramework.DictionaryExport.CATNlsLanguages");
		}

		public Object getExportPropertiesLanguages(Context context) {
			return languages(context, "emxFramework.DictionaryExport.PropertiesLanguages");
		}

		/** The languages of a framework setting, separated by "|". */
		private static ArrayList<String> languages(Context context, String setting) {
			return new ArrayList<String>(StringUtil.split(EnoviaResourceBundle.getProperty(context, setting), "|"));
		}
	}
}
