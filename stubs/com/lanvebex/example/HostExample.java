// Stand-in for the host platform (not the real platform): plays the host's part. It builds
// a small in-memory dictionary and an administrator context, then calls the JPO the way the
// web UI does, by method name with arguments packed by JPO.packArgs, and prints each result.
package com.lanvebex.example;

import com.lanvebex.DictionaryAuthor_itfs.DAuAttrInfosData;
import com.lanvebex.DictionaryAuthor_itfs.DAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.DAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.DAuManager;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.DAuType;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuUniquenessKey;
import com.lanvebex.vocabulary_itfs.Vocabulary;
import com.lanvebex.vocabulary_itfs.VocabularyAccess;
import com.lanvebex.vocabulary_itfs.VocabularyManager;
import com.lanvebex.vocabulary_itfs.VocabularyPredicate;
import com.matrixone.apps.domain.util.MapList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import matrix.db.Context;
import matrix.db.JPO;

public class HostExample {
	public static final String JPO_CLASS = "emxPackagesConfigurationProgram_mxJPO";

	/** The items of the small dictionary, by name. */
	public static final Map<String, Object> ITEMS = new HashMap<String, Object>();

	/**
	 * Builds the dictionary and puts it in place: a platform package with two types and an
	 * extension; a specialization package below it with a specialized type, an extension and
	 * attributes of several kinds; a deployment package with an extension and a uniqueness key
	 * on Product through it; the ds6w vocabulary.
	 */
	public static DAuManager buildDictionary() {
		DAuManager dict = DAuManagerAccess.setDAuManager(new DAuManager());
		ITEMS.clear();
		dict.addUnit("MASS", "kg", 1.0);
		dict.addUnit("MASS", "g", 0.001);

		DAuPackage platform = put("Platform", dict.addPackage("Platform", "", DAuManager.PLATFORM, null));
		platform.publishStatus = "Yes";
		platform.description = "Delivered types";
		DAuType product = put("Product", platform.addType("Product", null));
		product.coreType = "PLMCoreReference";
		DAuType document = put("Document", platform.addType("Document", null));
		document.coreType = "PLMDocument";
		DAuExtension platformExt = put("PlatformExt", platform.addExtension("PlatformExt", null));
		platformExt.addScope(product);

		DAuPackage spec = put("ABC_Tools", dict.addPackage("ABC_Tools", "ABC", DAuManager.SPECIALIZATION, platform));
		spec.description = "Tools of the ABC company";
		DAuType drill = put("ABC_Drill", spec.addType("ABC_Drill", product));
		drill.description = "A drill";
		DAuExtension drillExt = put("ABC_DrillExt", spec.addExtension("ABC_DrillExt", platformExt));
		put("ABC_Label", drill.addAttribute("ABC_Label", infos("String", "", "40")));
		put("ABC_Count", drill.addAttribute("ABC_Count", infos("Integer", "3", "")));
		DAuAttribute weight = put("ABC_Weight", drill.addAttribute("ABC_Weight", infos("Real", "2.5", "")));
		weight.setMagnitude("MASS");
		put("ABC_Approved", drill.addAttribute("ABC_Approved", infos("Boolean", "false", "")));
		put("ABC_Due", drill.addAttribute("ABC_Due", infos("Date", "", "")));
		put("ABC_Grade", drillExt.addAttribute("ABC_Grade", infos("String", "A", "1")));

		DAuPackage deploy = put("XYZ_Site", dict.addPackage("XYZ_Site", "XYZ", DAuManager.DEPLOYMENT, platform));
		DAuExtension siteExt = put("XYZ_SiteData", deploy.addExtension("XYZ_SiteData", null));
		siteExt.addScope(product);
		DAuAttribute plant = put("XYZ_Plant", siteExt.addAttribute("XYZ_Plant", infos("String", "", "20")));
		ArrayList<IDAuAttribute> keyAttributes = new ArrayList<IDAuAttribute>();
		keyAttributes.add(plant);
		put("XYZ_PlantKey", product.createUniquenessKey(null, "XYZ_PlantKey", siteExt, keyAttributes, deploy, true, true));

		// The 6W vocabulary: two root predicates and their predicates, each with its data type.
		VocabularyAccess vocabularies = VocabularyManager.setVocabularyAccess(new VocabularyAccess());
		Vocabulary ds6w = vocabularies.addVocabulary("ds6w");
		VocabularyPredicate what = ds6w.addPredicate("what", null, null, "What");
		ds6w.addPredicate("label", "string", what, "Label").setNLSName("fr", "Libellé");
		ds6w.addPredicate("weight", "double", what, "Weight");
		VocabularyPredicate who = ds6w.addPredicate("who", null, null, "Who");
		ds6w.addPredicate("responsible", "string", who, "Responsible");
		return dict;
	}

	private static <T> T put(String name, T item) {
		ITEMS.put(name, item);
		return item;
	}

	/** The id of an item of the dictionary, by name. */
	public static String id(String name) throws Exception {
		Object item = ITEMS.get(name);
		if (item instanceof IDAuUniquenessKey)
			return ((IDAuUniquenessKey) item).getUniquenessKeyID(null);
		return (String) item.getClass().getMethod("getID", Context.class).invoke(item, (Context) null);
	}

	/** Attribute information as the host stores it: type, default value, length. */
	public static DAuAttrInfosData infos(String type, String defaultValue, String length) {
		DAuAttrInfosData data = new DAuAttrInfosData();
		data.S_Type = type;
		data.S_DefaultValue = defaultValue;
		data.S_Length = length;
		data.B_HasDefault = !defaultValue.isEmpty();
		data.S_UserAccess = "ReadWrite";
		if ("Real".equals(type))
			data.S_PreferredUnit = "kg";
		return data;
	}

	public static Context adminContext() {
		return new Context("admin", Locale.ENGLISH, DAuUtilities.ADMIN_ROLE);
	}

	/** Calls a JPO method by name, as the UI does: the arguments are packed with JPO.packArgs. */
	public static Object call(Context context, String method, Map<String, ?> args) throws Exception {
		Class<?> jpo = Class.forName(JPO_CLASS);
		Method m = jpo.getMethod(method, Context.class, String[].class);
		Object target = Modifier.isStatic(m.getModifiers()) ? null
				: jpo.getConstructor(Context.class, String[].class).newInstance(context, new String[0]);
		try {
			return m.invoke(target, context, JPO.packArgs(new HashMap<String, Object>(args)));
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/** Arguments of a key and value pairs. */
	public static HashMap<String, Object> args(Object... keysAndValues) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i + 1 < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	/** A table's rows: one map per id, with its "id". */
	public static MapList rows(String... ids) {
		MapList rows = new MapList();
		for (String rowId : ids)
			rows.add(args("id", rowId));
		return rows;
	}

	private static void show(String what, Object result) {
		System.out.println(what + ": " + result);
	}

	public static void main(String[] argv) throws Exception {
		buildDictionary();
		Context context = adminContext();
		String spec = id("ABC_Tools");
		String drill = id("ABC_Drill");

		show("Specialization packages", call(context, "getSpecializedPackages", args()));
		show("Deployment packages", call(context, "getDeploymentPackages", args()));
		show("Deployment uniqueness keys", call(context, "getDeploymentUniquenssKeys", args("parentOID", id("XYZ_Site"))));
		show("Customizable packages", call(context, "getCustomizablePackages", args()));

		MapList roots = (MapList) call(context, "getRoots", args("objectId", spec, "portalCmdName", "PackageConfigTypesCmd"));
		show("Type tree roots", roots);
		show("Children of Product", call(context, "getChildren", args("objectId", id("Product"), "parentOID", spec, "expandLevel", "1")));

		HashMap<String, Object> columns = args("objectList", rows(drill), "paramList", args("objectId", spec));
		show("Type name", call(context, "getTypeName", columns));
		show("Type publication status", call(context, "getTypePublicationStatus", columns));
		show("Type attributes", call(context, "getTypeAttributes", columns));

		HashMap<String, Object> form = args("requestMap", args("objectId", drill, "parentOID", spec), "paramMap", args("objectId", drill));
		show("Icon name", call(context, "getIconName", form));
		call(context, "setTypeIconName", args("paramMap", args("objectId", drill, "New Value", "iconDrill"), "requestMap", args("objectId", drill, "parentOID", spec)));
		show("Icon name after edit", call(context, "getIconName", form));

		show("Attributes of ABC_Drill", call(context, "getAttributesList", args("objectId", drill, "parentOID", spec)));
		HashMap<String, Object> attrForm = args("requestMap", args("objectId", id("ABC_Weight"), "parentOID", drill, "mode", "view"));
		show("ABC_Weight type", call(context, "getAttrType", attrForm));
		show("ABC_Weight default value", call(context, "getAttrDefaultValue", attrForm));
		call(context, "setAttributePredicate", args("paramMap", args("objectId", id("ABC_Weight"), "New Value", "ds6w:weight_double"), "requestMap", args("objectId", id("ABC_Weight"), "parentOID", drill)));
		show("ABC_Weight 6W predicate", call(context, "getEditAttribute6WpredicateHTML", attrForm));
	}
}
