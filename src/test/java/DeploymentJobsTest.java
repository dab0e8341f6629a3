/*
 * Exercises the deployment jobs of the dictionary program: deployment extensions and their
 * attributes, the chooser of packages and types that an extension extends, and uniqueness keys
 * created through a dialog. setUp rebuilds the dictionary, keeps the manager it returns so tests
 * can add packages, and takes the XYZ_SiteData extension from HostExample.ITEMS, which tests
 * change before calling jobs. Jobs are called by name through HostExample.call, with maps from
 * args and row lists from rows; names turns list results and column results into comparable lists
 * of names.
 */
import static com.lanvebex.example.HostExample.args;
import static com.lanvebex.example.HostExample.id;
import static com.lanvebex.example.HostExample.infos;
import static com.lanvebex.example.HostExample.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvebex.DictionaryAuthor_itfs.DAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.DAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.DAuManager;
import com.lanvebex.DictionaryAuthor_itfs.DAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.DAuType;
import com.lanvebex.example.HostExample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import matrix.db.Context;

import org.junit.Before;
import org.junit.Test;

/** Deployment extensions and attributes, the extension type chooser, uniqueness keys. */
public class DeploymentJobsTest {
	/**
	 * Manager returned by buildDictionary; tests add packages to it.
	 */
	private DAuManager dict;
	private Context context;
	/**
	 * Site extension changed per test (scope, attributes, flags); the rebuild in setUp replaces it
	 * for each test.
	 */
	private DAuExtension siteExt;

	@Before
	public void setUp() {
		dict = HostExample.buildDictionary();
		context = HostExample.adminContext();
		siteExt = (DAuExtension) HostExample.ITEMS.get("XYZ_SiteData");
	}

	private Object call(String method, Map<String, ?> args) throws Exception {
		return HostExample.call(context, method, args);
	}

	/** The "name" of each row of a list, or each value of a column. */
	private static List<Object> names(Object result) {
		// Map rows yield their "name" entry and other values pass through, so a list of item rows
		// and a column of cells compare the same way.
		List<Object> names = new ArrayList<Object>();
		for (Object row : (List<?>) result)
			names.add(row instanceof Map ? ((Map<?, ?>) row).get("name") : row);
		return names;
	}

	private static List<Object> list(Object... values) {
		return Arrays.asList(values);
	}

	@Test
	public void deploymentExtensionsAndAttributesShowTheirColumns() throws Exception {
		// The columns show these as True for the static association and as the comment text, and
		// the added scope joins Product as "Product, Document".
		siteExt.staticAssociation = true;
		siteExt.description = "Data of a site";
		siteExt.addScope((DAuType) HostExample.ITEMS.get("Document"));
		// XYZ_Load is a Real with default 1500 and the MASS magnitude, so its default cell reads
		// "1500 (kg)".
		DAuAttribute load = siteExt.addAttribute("XYZ_Load", infos("Real", "1500", ""));
		load.setMagnitude("MASS");
		load.publishStatus = "Yes";
		String site = id("XYZ_Site"), ext = id("XYZ_SiteData");

		List<?> exts = (List<?>) call("getDeploymentExtensions", args("objectId", site));
		assertEquals(list("XYZ_SiteData"), names(exts));
		assertEquals(ext, ((Map<?, ?>) exts.get(0)).get("id"));
		Map<String, Object> extCols = args("objectList", rows(ext), "paramList", args("objectId", site));
		assertEquals(list("XYZ_SiteData"), call("getDeploymentExtensionName", extCols));
		assertEquals(list("True"), call("getDeploymentExtensionStaticAssociation", extCols));
		assertEquals(list("No"), call("getDeploymentExtensionPublicationStatus", extCols));
		// The count "2" is XYZ_Plant plus the XYZ_Load added above.
		assertEquals(list("2"), call("getDeploymentExtensionAttributes", extCols));
		assertEquals(list("Product, Document"), call("getDeploymentExtensionScope", extCols));
		assertEquals(list("Data of a site"), call("getExtensionComment", extCols));

		// The attribute rows returned here are passed back as the objectList of the column calls.
		Object attrs = call("getDeploymentAttributes", args("parentOID", site, "objectId", ext));
		assertEquals(list("XYZ_Plant", "XYZ_Load"), names(attrs));
		Map<String, Object> attrCols = args("objectList", attrs, "paramList", args("objectId", ext, "parentOID", site));
		assertEquals(list("XYZ_Plant", "XYZ_Load"), call("getDeploymentAttributeName", attrCols));
		assertEquals(list("String", "DSDim_MASS"), call("getDeploymentAttributeType", attrCols));
		assertEquals(list("", "1500 (kg)"), call("getDeploymentAttributeDefaultValue", attrCols));
		assertEquals(list("No", "Yes"), call("getDeploymentAttributePublicationStatus", attrCols));
		assertEquals(list("XYZ_SiteData", "XYZ_SiteData"), call("getDeploymentAttributeOwner", attrCols));
		// The nature column tells a package row from a type row.
		assertEquals(list("Package", "Type"), call("getPackageOrTypeNature", args("objectList", rows(site, id("Product")))));

		// The selected table decides the portal in the link: the deployment list table gives
		// DeploymentConfigurationPortal, any other table gives PackageConfigurationPortal.
		Map<String, Object> column = args("objectList", rows(site), "paramList", args("selectedTable", "PackagesConfigurationDeploymentListTable"));
		String link = (String) ((List<?>) call("getPackageNameColumn", column)).get(0);
		assertTrue(link, link.contains("portal=DeploymentConfigurationPortal") && link.contains("objectId=" + site + "'")
				&& link.endsWith(">XYZ_Site</a>"));
		// put replaces only paramList, so the same row is rendered under the other table.
		column.put("paramList", args("selectedTable", "PackagesConfigurationListTable"));
		assertTrue(((List<?>) call("getPackageNameColumn", column)).get(0).toString().contains("portal=PackageConfigurationPortal"));
	}

	@Test
	public void deploymentTablesIgnoreMissingOrForeignIds() throws Exception {
		String site = id("XYZ_Site"), ext = id("XYZ_SiteData");
		// An empty parentOID gives no attributes, and an extension id is not a package, so it has
		// no extensions.
		assertEquals(list(), call("getDeploymentAttributes", args("parentOID", "", "objectId", ext)));
		assertEquals(list(), call("getDeploymentExtensions", args("objectId", ext)));
		// an extension of another package gives an empty cell, keeping the rows aligned
		assertEquals(list("XYZ_SiteData", ""), call("getDeploymentExtensionName",
				args("objectList", rows(ext, id("ABC_DrillExt")), "paramList", args("objectId", site))));
		// the attribute table of a package, not an extension, stays empty
		assertEquals(list(), call("getDeploymentAttributeName", args("objectList", rows(id("XYZ_Plant")), "paramList", args("objectId", site))));
	}

	@Test
	public void extensionTypeChooserListsPackagesAndTypes() throws Exception {
		DAuPackage platform = (DAuPackage) HostExample.ITEMS.get("Platform");
		// ER_Model is a Platform package flagged as an ER package.
		dict.addPackage("ER_Model", "", DAuManager.PLATFORM, null).erPackage = true;
		String spot = platform.addType("ProductSpot", null, DAuType.INSTANCE).getID(context);
		String site = id("XYZ_Site"), ext = id("XYZ_SiteData");

		// The site package is offered Platform and ABC_Tools; the ProductSpot type is also offered
		// ER_Model; an extension flagged extendsER is offered ER_Model alone.
		assertEquals(list("Platform", "ABC_Tools"), names(call("getDeploymentExtensionsPackagesList", args("objectId", site))));
		assertEquals(list("Platform", "ER_Model", "ABC_Tools"), names(call("getDeploymentExtensionsPackagesList", args("objectId", spot))));
		siteExt.extendsER = true;
		assertEquals(list("ER_Model"), names(call("getDeploymentExtensionsPackagesList", args("objectId", ext))));

		Object types = call("getDeploymentExtensionsTypesList", args("objectId", id("Platform")));
		assertEquals(list("Product", "Document", "ProductSpot"), names(types));
		// Type rows carry a level, "1" for the first type, and the uniqueness-key variant returns
		// the same list.
		assertEquals("1", ((Map<?, ?>) ((List<?>) types).get(0)).get("level"));
		assertEquals(types, call("getDeploymentExtensionsTypesListForUK", args("objectId", id("Platform"))));
		// The current package comes first, then its parent.
		assertEquals(list("XYZ_Site", "Platform"), names(call("getCurrentAndParentPackages", args("objectId", site))));

		// a deployment extension extends the specializable types; a specialization one those of its package and the parent
		assertEquals(list(id("Product"), id("Document")), names(call("getExtensionExtendedTypesList", args("objectId", ext))));
		assertEquals(list("Product", "Document", "ABC_Drill", "ProductSpot"),
				names(call("getExtensionExtendedTypesList", args("objectId", id("ABC_DrillExt")))));

		// The local map named rows does not hide the static rows method, because Java keeps method
		// names apart from variable names.
		Map<String, Object> rows = args("objectList", rows(id("Platform"), id("ABC_Drill")));
		assertEquals(list("Platform", "ABC_Drill"), call("getPackageOrTypeName", rows));
		// The comment column gives each row's description.
		assertEquals(list("Delivered types", "A drill"), call("getPackageOrTypeComment", rows));
	}

	@Test
	public void extensionTypeChooserIgnoresMissingIds() throws Exception {
		assertEquals(list(), call("getCurrentAndParentPackages", args("objectId", "")));
		assertEquals(list(), call("getDeploymentExtensionsTypesList", args()));
		assertEquals(list(), call("getExtensionExtendedTypesList", args("objectId", "")));
		// a top package has no parent to add
		assertEquals(list("Platform"), names(call("getCurrentAndParentPackages", args("objectId", id("Platform")))));
		// Unlike the attribute columns, an unknown id here is dropped rather than given an empty
		// cell, so only Platform remains.
		assertEquals(list("Platform"), call("getPackageOrTypeName", args("objectList", rows("package.999", id("Platform")))));
	}

	@Test
	public void uniquenessKeyCreatedThroughTheDialogShowsInTheLists() throws Exception {
		// XYZ_Zone is a String with default "North"; the Boolean XYZ_Open added next never appears
		// among the key attributes offered below.
		String zone = siteExt.addAttribute("XYZ_Zone", infos("String", "North", "10")).getID(context);
		siteExt.addAttribute("XYZ_Open", infos("Boolean", "false", ""));
		String site = id("XYZ_Site"), ext = id("XYZ_SiteData"), product = id("Product"), plant = id("XYZ_Plant");

		Map<?, ?> exts = (Map<?, ?>) call("getSpecExtForSpecUk", args("paramMap", args("objectId", site)));
		// Choices are ids and display choices the matching names, in the same order.
		assertEquals(list(id("PlatformExt"), ext), exts.get("field_choices"));
		assertEquals(list("PlatformExt", "XYZ_SiteData"), exts.get("field_display_choices"));
		// A new top-level deployment package is offered only its own extension.
		DAuPackage top = dict.addPackage("XYZ_Top", "XYZ", DAuManager.DEPLOYMENT, null);
		top.addExtension("XYZ_TopData", null);
		exts = (Map<?, ?>) call("getSpecExtForSpecUk", args("paramMap", args("objectId", top.getID(context))));
		assertEquals(list("XYZ_TopData"), exts.get("field_display_choices"));
		// Without a context object the type and attribute choices are empty.
		assertEquals(list(), ((Map<?, ?>) call("getTypeForSpecUk", args())).get("field_choices"));
		assertEquals(list(), ((Map<?, ?>) call("getAttrForSpecUk", args())).get("field_choices"));
		Map<?, ?> types = (Map<?, ?>) call("getReloadTypeForSpecUk", args("fieldValues", args("ukExtension", ext)));
		// Reload ranges start with a blank entry before the real choices.
		assertEquals(list("", product), types.get("RangeValues"));
		assertEquals(list("", "Product"), types.get("RangeDisplayValues"));
		Map<?, ?> attrs = (Map<?, ?>) call("getReloadAttrForSpecUk", args("fieldValues", args("ukExtension", ext, "ukType", product)));
		// Attributes offered for the key are XYZ_Plant and XYZ_Zone, without the Boolean XYZ_Open.
		assertEquals(list("", "XYZ_Plant", "XYZ_Zone"), attrs.get("RangeDisplayValues"));

		// The chosen attribute ids are joined with "&" in ukAttrfieldValue.
		call("postProcessCreateSpeUk", args("paramMap", args(), "requestMap", args("ukName", "XYZ_ZoneKey", "ukType", product,
				"ukExtension", ext, "ukAttrfieldValue", plant + "&" + zone, "objectId", site)));
		List<?> keys = (List<?>) call("getDeploymentUniquenssKeys", args("parentOID", site, "objectId", site));
		assertEquals(list("XYZ_PlantKey", "XYZ_ZoneKey"), names(keys));
		assertEquals(list("XYZ_PlantKey", "XYZ_ZoneKey"), names(call("getUniquenessKeysForPackage", args("parentOID", id("ABC_Tools")))));
		// a package with no parent
		assertEquals(list("XYZ_PlantKey", "XYZ_ZoneKey"), names(call("getUniquenessKeysForPackage", args("parentOID", id("Platform")))));
		// The new key is the second row, after the existing XYZ_PlantKey.
		String key = (String) ((Map<?, ?>) keys.get(1)).get("id");

		Map<String, Object> keyCols = args("objectList", rows(key), "paramList", args("objectId", site));
		assertEquals(list("XYZ_ZoneKey"), call("getDeploymentUniquenessKeyName", keyCols));
		// Type and extension cells read as name (package), each with a trailing space.
		assertEquals(list("Product (Platform) "), call("getDeploymentUniquenessKeyType", keyCols));
		assertEquals(list("XYZ_SiteData (XYZ_Site) "), call("getDeploymentUniquenessKeyExtension", keyCols));
		assertEquals(list("Yes"), call("getDeploymentUniquenessKeyPublishStatus", keyCols));

		// The new key constrains both attributes, XYZ_PlantKey only XYZ_Plant, while both are
		// constrainable.
		Object constrained = call("getDeploymentConstrainedAttributes", args("parentOID", site, "objectId", key));
		assertEquals(list("XYZ_Plant", "XYZ_Zone"), names(constrained));
		assertEquals(list("XYZ_Plant"), names(call("getDeploymentConstrainedAttributes", args("parentOID", site, "objectId", id("XYZ_PlantKey")))));
		assertEquals(list("XYZ_Plant", "XYZ_Zone"), names(call("getDeploymentConstrainableAttributes", args("parentOID", site, "objectId", id("XYZ_PlantKey")))));
		Map<String, Object> attrCols = args("objectList", constrained, "paramList", args("objectId", key));
		assertEquals(list("XYZ_Plant", "XYZ_Zone"), call("getDeploymentConstrainedAttributeName", attrCols));
		assertEquals(list("String", "String"), call("getDeploymentConstrainedAttributeType", attrCols));
		assertEquals(list("", "North"), call("getDeploymentConstrainedAttributeDefaultValue", attrCols));
		assertEquals(list("No", "No"), call("getDeploymentConstrainedAttributePublicationStatus", attrCols));
		assertEquals(list("XYZ_SiteData", "XYZ_SiteData"), call("getDeploymentConstrainedAttributeOwner", attrCols));

		// On a key the attribute edit is refused while adding constrained attributes is allowed.
		assertEquals(false, call("accessUKEditAttributes", args("objectId", key)));
		assertEquals(true, call("accessNewDeploymentConstrainedAttr", args("objectId", key)));
		assertEquals(true, call("accessSpeConstrainedAttr", args("objectId", key)));
		assertEquals("", call("getAttrConstrainedHTML", args("objectId", key)));
	}

	@Test
	public void uniquenessKeyFormsIgnoreIncompleteChoices() throws Exception {
		String site = id("XYZ_Site"), ext = id("XYZ_SiteData");
		// An empty id or a non-key id allows attribute edit but refuses new constrained
		// attributes.
		assertEquals(true, call("accessUKEditAttributes", args("objectId", "")));
		assertEquals(true, call("accessUKEditAttributes", args("objectId", ext)));
		assertEquals(false, call("accessNewDeploymentConstrainedAttr", args("objectId", ext)));
		// A blank extension leaves only the blank entry in the type range, and an extension
		// without a type does the same for attributes.
		assertEquals(list(""), ((Map<?, ?>) call("getReloadTypeForSpecUk", args("fieldValues", args("ukExtension", "")))).get("RangeValues"));
		assertEquals(list(""), ((Map<?, ?>) call("getReloadAttrForSpecUk", args("fieldValues", args("ukExtension", ext)))).get("RangeValues"));
		// no type chosen: nothing is created
		call("postProcessCreateSpeUk", args("paramMap", args(), "requestMap", args("ukName", "XYZ_NoKey", "ukType", "",
				"ukExtension", ext, "ukAttrfieldValue", id("XYZ_Plant"), "objectId", site)));
		// Only the existing XYZ_PlantKey remains.
		assertEquals(list("XYZ_PlantKey"), names(call("getDeploymentUniquenssKeys", args("parentOID", site))));
		assertEquals(list(), call("getDeploymentConstrainedAttributes", args("parentOID", site, "objectId", ext)));
		// An extension id in a key column gives one empty cell.
		assertEquals(list(""), call("getDeploymentUniquenessKeyName", args("objectList", rows(ext), "paramList", args())));
		assertEquals(list(), call("getDeploymentConstrainableAttributes", args("parentOID", "", "objectId", id("XYZ_PlantKey"))));
	}
}
