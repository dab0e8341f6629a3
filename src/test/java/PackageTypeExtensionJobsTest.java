/*
 * Exercises the package configuration program through the host harness over the example
 * dictionary. It covers package lists and columns, the type and extension tree, the edit forms,
 * extension scopes and the guards that stop edits. setUp rebuilds the dictionary, opens an admin
 * context and resolves the ids of the three packages, the types Product, Document and ABC_Drill,
 * and the extensions ABC_DrillExt, XYZ_SiteData and PlatformExt. Small helpers shape the argument
 * maps the way table columns, forms, form edits and guards receive them, so each test reads as a
 * series of calls and expected answers.
 */
import static com.lanvebex.example.HostExample.args;
import static com.lanvebex.example.HostExample.id;
import static com.lanvebex.example.HostExample.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvebex.DictionaryAuthor_itfs.DAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.DAuType;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.example.HostExample;
import com.lanvebex.ontology_itfs.OntoException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import matrix.db.Context;

import org.junit.Before;
import org.junit.Test;

/** Packages, the type and extension tree, forms, scopes and edit guards. */
public class PackageTypeExtensionJobsTest {
	private Context admin;
	/**
	 * Ids resolved in setUp: spec, platform and deploy are the specialized, customizable and
	 * deployment packages, and the rest are types and extensions.
	 */
	private String spec, platform, deploy, product, document, drill, drillExt, siteExt, platformExt;

	@Before
	public void setUp() throws Exception {
		HostExample.buildDictionary();
		admin = HostExample.adminContext();
		spec = id("ABC_Tools");
		platform = id("Platform");
		deploy = id("XYZ_Site");
		product = id("Product");
		document = id("Document");
		drill = id("ABC_Drill");
		drillExt = id("ABC_DrillExt");
		siteExt = id("XYZ_SiteData");
		platformExt = id("PlatformExt");
	}

	/**
	 * Every call turns the pairs into one argument map and goes through HostExample; the shorter
	 * overload below runs as the admin context.
	 */
	private Object call(Context context, String method, Object... keysAndValues) throws Exception {
		return HostExample.call(context, method, args(keysAndValues));
	}

	private Object call(String method, Object... keysAndValues) throws Exception {
		return call(admin, method, keysAndValues);
	}

	/** A column method's cells for the rows, with the package (or parent) id in paramList. */
	private Object column(String method, String pkgId, String... ids) throws Exception {
		// rows builds one table row per id, and the cells come back as a list in row order.
		return call(method, "objectList", rows(ids), "paramList", args("objectId", pkgId));
	}

	/** A form field read or access check on an item, as the form's request gives it. */
	private Object form(String method, String itemId, String pkgId) throws Exception {
		// The item and package ids are passed both inside requestMap and at the top level of the
		// argument map.
		return call(method, "requestMap", args("objectId", itemId, "parentOID", pkgId), "objectId", itemId, "parentOID", pkgId);
	}

	/** A form field edit: the new value of the item's field. */
	private void edit(String method, String itemId, String value) throws Exception {
		// Edits always give spec as parentOID, so they run as if inside the specialized package.
		call(method, "paramMap", args("objectId", itemId, "New Value", value), "requestMap", args("objectId", itemId, "parentOID", spec));
	}

	private static List<Object> names(Object rows) {
		List<Object> names = new ArrayList<Object>();
		for (Object row : (List<?>) rows)
			names.add(((Map<?, ?>) row).get("name"));
		return names;
	}

	private static String text(String... cells) {
		// Renders the cells as a list's toString would, for example [ABC_Tools, Platform,
		// XYZ_Site], so a whole column can be compared with one string.
		return Arrays.asList(cells).toString();
	}

	/** A guard's answer: the action, then the message when there is one. */
	private Object guard(String method, String objectId, String parentOID) throws Exception {
		// Guards read the target from paramMap and the package from requestMap, and answer with a
		// map holding Action and, when present, Message.
		Map<?, ?> result = (Map<?, ?>) call(method, "paramMap", args("objectId", objectId), "requestMap", args("parentOID", parentOID));
		// A Stop with a message therefore reads as "Stop: message", while a bare action such as
		// Continue stands alone.
		return result.get("Message") == null ? result.get("Action") : result.get("Action") + ": " + result.get("Message");
	}

	@Test
	public void packageLists() throws Exception {
		// Only ABC_Tools is specialized, only XYZ_Site is a deployment package and only Platform
		// is customizable.
		assertEquals(Arrays.asList("ABC_Tools"), names(call("getSpecializedPackages")));
		assertEquals(spec, ((Map<?, ?>) ((List<?>) call("getSpecializedPackages")).get(0)).get("id"));
		assertEquals(Arrays.asList("XYZ_Site"), names(call("getDeploymentPackages")));
		assertEquals(Arrays.asList("Platform"), names(call("getCustomizablePackages")));
	}

	@Test
	public void packageListsFollowTheRoles() throws Exception {
		Context user = new Context("user", Locale.ENGLISH);
		Context expert = new Context("expert", Locale.ENGLISH, DAuUtilities.DOMAIN_EXPERT_ROLE);
		assertEquals(0, ((List<?>) call(user, "getSpecializedPackages")).size());
		assertEquals(0, ((List<?>) call(user, "getDeploymentPackages")).size());
		// A domain expert sees specialized packages but not deployment ones, and a user without a
		// role sees neither.
		assertEquals(Arrays.asList("ABC_Tools"), names(call(expert, "getSpecializedPackages")));
		assertEquals(0, ((List<?>) call(expert, "getDeploymentPackages")).size());
	}

	@Test
	public void packageColumnsAndPrefixPickers() throws Exception {
		assertEquals(text("ABC_Tools", "Platform", "XYZ_Site"), column("getPackageName", null, spec, platform, deploy).toString());
		// Platform has no parent package, so its cell is empty, while the other two packages have
		// Platform as their parent.
		assertEquals(text("Platform", "", "Platform"), column("getParentPackage", null, spec, platform, deploy).toString());
		assertEquals(text("No", "Yes", "No"), column("getPackagePublicationStatus", null, spec, platform, deploy).toString());
		assertEquals(text("Tools of the ABC company", "Delivered types", ""), column("getPackageComment", null, spec, platform, deploy).toString());
		assertEquals(text("ABC", "", "XYZ"), column("getPackagePrefix", null, spec, platform, deploy).toString());

		// Both pickers are HTML select lists: the specialization one offers an entry for typing a
		// new prefix before ABC, and the deployment one lists XYZ but never ABC.
		String specPicker = (String) call("getSpecializationPackagePrefixAreas");
		String deployPicker = (String) call("getDeploymentPackagePrefixAreas");
		assertTrue(specPicker.contains("<option value=\"Enter a new prefix\">Enter a new prefix</option><option value=\"ABC\">ABC</option></select>"));
		assertTrue(deployPicker.contains("<option value=\"XYZ\">XYZ</option></select>") && !deployPicker.contains("ABC"));
	}

	@Test
	public void packageColumnsSkipEmptyAndUnknownIds() throws Exception {
		// An empty id and an unknown id produce no cell at all, not an empty cell, so the list is
		// shorter than the rows.
		assertEquals(text("ABC_Tools"), column("getPackageName", null, "", "package.999", spec).toString());
		// With no objectList, the column is an empty list.
		assertEquals(0, ((List<?>) call("getPackagePrefix")).size());
	}

	@Test
	public void typeAndExtensionTreeAndColumns() throws Exception {
		// portalCmdName picks the tree: the types command roots it at the delivered types, and the
		// extensions command at the extensions visible from the package, each at level 0.
		List<?> roots = (List<?>) call("getRoots", "objectId", spec, "portalCmdName", "PackageConfigTypesCmd");
		assertEquals(Arrays.asList("Product", "Document"), names(roots));
		assertEquals("0", ((Map<?, ?>) roots.get(0)).get("level"));
		assertEquals(Arrays.asList("PlatformExt"), names(call("getRoots", "objectId", spec, "portalCmdName", "PackageConfigExtsCmd")));
		// Seen from the deployment package, its own XYZ_SiteData joins PlatformExt as a root.
		assertEquals(Arrays.asList("PlatformExt", "XYZ_SiteData"), names(call("getRoots", "objectId", deploy, "portalCmdName", "PackageConfigExtsCmd")));
		// Children depend on the package: under spec, Product has ABC_Drill as a child, while
		// under the deployment package it has none.
		assertEquals(Arrays.asList("ABC_Drill"), names(call("getChildren", "objectId", product, "parentOID", spec, "expandLevel", "1")));
		assertEquals(Arrays.asList(), names(call("getChildren", "objectId", product, "parentOID", deploy, "expandLevel", "1")));
		// expandLevel is given either as a number or as CustoNodes; under spec, PlatformExt's
		// child is ABC_DrillExt, and Document has none.
		assertEquals(Arrays.asList("ABC_DrillExt"), names(call("getChildren", "objectId", platformExt, "parentOID", spec, "expandLevel", "CustoNodes")));
		assertEquals(Arrays.asList(), names(call("getChildren", "objectId", document, "parentOID", spec, "expandLevel", "CustoNodes")));

		List<?> bitmaps = (List<?>) column("getNatureBitmap", spec, product, drill, drillExt, siteExt);
		// A delivered type's bitmap carries an extra logo that a specialized type's lacks, and
		// each extension's cell ends with its kind in words.
		assertTrue(((String) bitmaps.get(0)).contains("CustoPackType_32") && ((String) bitmaps.get(0)).contains("CustoPackDSLogo"));
		assertTrue(((String) bitmaps.get(1)).contains("CustoPackType_32") && !((String) bitmaps.get(1)).contains("CustoPackDSLogo"));
		assertTrue(((String) bitmaps.get(2)).endsWith(" Specialization extension"));
		assertTrue(((String) bitmaps.get(3)).endsWith(" Deployment extension"));
		((DAuExtension) HostExample.ITEMS.get("XYZ_SiteData")).addScope((DAuType) HostExample.ITEMS.get("Document"));
		// After Document is added to XYZ_SiteData's scopes, its cell joins both with " | "; a type
		// has an empty scope cell, and ABC_DrillExt shows (Inherited).
		assertEquals(text("", "(Inherited)", "Product | Document"), column("getScopesExtColumn", spec, product, drillExt, siteExt).toString());

		assertEquals(text("Product", "ABC_Drill"), column("getTypeName", spec, product, drill).toString());
		// A delivered type leaves the publication cell empty.
		assertEquals(text("", "No"), column("getTypePublicationStatus", spec, product, drill).toString());
		assertEquals(text("0", "5"), column("getTypeAttributes", spec, product, drill).toString());
		assertEquals(text("ABC_Drill", "XYZ_SiteData"), column("getTypeExtName", spec, drill, siteExt).toString());
		assertEquals(text("A drill", ""), column("getTypeExtComment", spec, drill, siteExt).toString());
		assertEquals(text("ABC_Tools", "XYZ_Site"), column("getTypeExtPackage", spec, drill, siteExt).toString());
		// XYZ_SiteData holds its single attribute, XYZ_Plant.
		assertEquals(text("5", "1"), column("getTypeExtAttributes", spec, drill, siteExt).toString());
		assertEquals(text("No", "No"), column("getTypeExtPublicationStatus", spec, drill, siteExt).toString());

		List<?> launch = (List<?>) column("getLaunchDetails", spec, drill, drillExt, siteExt, product);
		// Each item links to its own edit form, and the delivered type Product gets the type form
		// without edit mode.
		assertTrue(((String) launch.get(0)).contains("mode=edit&amp;form=EditCustoTypeForm"));
		assertTrue(((String) launch.get(1)).contains("mode=edit&amp;form=EditCustoExtensionForm"));
		assertTrue(((String) launch.get(2)).contains("mode=edit&amp;form=EditDeploymentExtensionForm"));
		assertTrue(((String) launch.get(3)).contains("form=EditCustoTypeForm") && !((String) launch.get(3)).contains("mode=edit"));

		((DAuType) HostExample.ITEMS.get("ABC_Drill")).deprecated = true;
		// Once ABC_Drill is deprecated, its combined cell reads abstract then deprecated as No -
		// Yes, the delivered type shows blanks around the dash, and the drill's link loses edit
		// mode.
		assertEquals(text(" - ", "No - Yes"), column("getTypeExtAbstractDeprecatedStatus", spec, product, drill).toString());
		assertEquals(text("", "Yes"), column("getTypeExtDeprecatedStatus", spec, product, drill).toString());
		assertFalse(((String) ((List<?>) column("getLaunchDetails", spec, drill)).get(0)).contains("mode=edit"));
	}

	@Test
	public void treeAndColumnsGiveNothingWithoutAnObjectId() throws Exception {
		// An empty objectId, whether it is the tree node or the package id in paramList, yields an
		// empty list rather than an error.
		assertEquals(0, ((List<?>) call("getRoots", "objectId", "", "portalCmdName", "PackageConfigTypesCmd")).size());
		assertEquals(0, ((List<?>) call("getChildren", "objectId", "", "parentOID", spec, "expandLevel", "1")).size());
		assertEquals(0, ((List<?>) column("getTypeName", "", drill)).size());
	}

	@Test
	public void typeAndExtensionFormsReadWriteAndNewItemForm() throws Exception {
		// Boolean fields come back as the strings True and False, and an extension is read with
		// its deployment package as parentOID.
		assertEquals("ABC_Drill", form("getEditCustoTypeName", drill, spec));
		assertEquals("Product", form("getEditCustoParentTypeName", drill, spec));
		assertEquals("A drill", form("getTypeUserComment", drill, spec));
		assertEquals("False", form("getCustoTypeExtAbstract", drill, spec));
		// Each edit goes through a setter, and the form reads that follow must return the new
		// values.
		edit("setTypeIconName", drill, "iconDrill");
		edit("setTypeInstanceNames", drill, "ABC_DrillInst");
		edit("setTypeUserComment", drill, "A cordless drill");
		edit("setCustoTypeExtAbstract", drill, "True");
		assertEquals("iconDrill", form("getIconName", drill, spec));
		assertEquals("ABC_DrillInst", form("getCreateInstanceNames", drill, spec));
		assertEquals("A cordless drill", form("getTypeUserComment", drill, spec));
		assertEquals("True", form("getCustoTypeExtAbstract", drill, spec));

		assertEquals("XYZ_SiteData", form("getEditExtensionName", siteExt, deploy));
		assertEquals("False", form("getEditDeploymentExtensionAssociation", siteExt, deploy));
		edit("setExtensionStaticAssociation", siteExt, "True");
		edit("setExtensionIconName", siteExt, "iconSite");
		edit("setExtUserComment", siteExt, "Plant data");
		edit("setCustoTypeExtAbstract", siteExt, "True");
		assertEquals("True", form("getEditDeploymentExtensionAssociation", siteExt, deploy));
		assertEquals("iconSite", form("getEditExtensionIconName", siteExt, deploy));
		assertEquals("Plant data", form("getExtUserComment", siteExt, deploy));
		assertEquals("True", form("getCustoTypeExtAbstract", siteExt, deploy));

		// The new-type form takes its parent from rowIds: a type row gives the type's name, and an
		// extension row gives an empty string.
		assertEquals("Product", call("getNewCustoTypeParent", "requestMap", args("rowIds", product, "parentOID", spec)));
		assertEquals("", call("getNewCustoTypeParent", "requestMap", args("rowIds", drillExt, "parentOID", spec)));
		String typeParent = (String) call("getParentTypeHTML", "requestMap", args("objectId", product, "parentOID", spec));
		// The hidden fields carry the parent type's name and the package id.
		assertTrue(typeParent.contains("name=\"parentfieldValue\" value=\"Product\"") && typeParent.contains("value=\"" + spec + "\""));
		assertTrue(((String) call("getParentExtensionHTML", "requestMap", args("rowIds", drillExt, "parentOID", spec))).contains("name=\"parent\" value=\"ABC_DrillExt\""));

		// Registers ProductInst in Platform as an instance type of Product, so it is offered for
		// ABC_Drill, whose parent is Product, whichever id is given as parentOID, but not for
		// Document.
		DAuType inst = ((DAuPackage) HostExample.ITEMS.get("Platform")).addType("ProductInst", null, DAuType.INSTANCE);
		inst.instanceOf = (DAuType) HostExample.ITEMS.get("Product");
		assertEquals(Arrays.asList("ProductInst"), names(call("getAvailableInstancesList", "objectId", drill, "parentOID", spec)));
		assertEquals(Arrays.asList("ProductInst"), names(call("getAvailableInstancesList", "objectId", drill, "parentOID", drill)));
		assertEquals(Arrays.asList(), names(call("getAvailableInstancesList", "objectId", document, "parentOID", spec)));

		// Icon access: a specialized type or extension may set an icon, and the deployment
		// extension may not; a delivered type may set one only through NewCustoTypeForm.
		assertEquals(true, form("accessIconName", drill, spec));
		assertEquals(false, form("accessIconName", product, spec));
		assertEquals(true, call("accessIconName", "objectId", product, "form", "NewCustoTypeForm"));
		assertEquals(true, form("accessIconName", drillExt, spec));
		assertEquals(false, form("accessIconName", siteExt, deploy));
		// Instance names are allowed for the specialized type but not for Document or for an
		// extension.
		assertEquals(true, form("accessCreateInstanceName", drill, spec));
		assertEquals(false, form("accessCreateInstanceName", document, spec));
		assertEquals(false, form("accessCreateInstanceName", drillExt, spec));
		assertEquals(true, form("accessAbstractOption", drill, spec));
		// The instance type cannot offer the abstract option, and neither can the extension until
		// it is marked customerInterface.
		assertEquals(false, form("accessAbstractOption", inst.getID(admin), spec));
		assertEquals(false, form("accessAbstractOption", drillExt, spec));
		((DAuExtension) HostExample.ITEMS.get("ABC_DrillExt")).customerInterface = true;
		assertEquals(true, form("accessAbstractOption", drillExt, spec));
	}

	@Test
	public void formsIgnoreAnEmptyObjectIdAndDeliveredTypes() throws Exception {
		// Neither edit lands, one for its empty id and one for targeting Product, so ABC_Drill's
		// icon read next is still empty.
		edit("setTypeIconName", "", "iconX");
		edit("setTypeIconName", product, "iconX");
		assertEquals("", form("getIconName", drill, spec));
		assertEquals("", form("getIconName", product, spec));
		// A form read with an empty id returns an empty string.
		assertEquals("", form("getEditCustoTypeName", "", spec));
	}

	@Test
	public void extensionScopesAndExtendingExtensions() throws Exception {
		((DAuExtension) HostExample.ITEMS.get("XYZ_SiteData")).addScope((DAuType) HostExample.ITEMS.get("Document"));
		// ABC_DrillExt is scoped on Product only, while XYZ_SiteData lists both scopes once
		// Document has been added above.
		assertEquals(Arrays.asList("Product"), names(call("getScopesList", "objectId", drillExt, "parentOID", spec)));
		assertEquals(Arrays.asList("Product", "Document"), names(call("getScopesList", "objectId", siteExt, "parentOID", deploy)));
		// The extension row gets an empty cell in every scope column.
		assertEquals(text("Product", "ABC_Drill", ""), column("getScopeName", siteExt, product, drill, drillExt).toString());
		assertEquals(text("", "A drill", ""), column("getScopesComment", siteExt, product, drill, drillExt).toString());
		assertEquals(text("Platform", "ABC_Tools", ""), column("getScopesOwnerPackage", siteExt, product, drill, drillExt).toString());
		assertEquals(text("No", "No", ""), column("getScopesPublishStatus", siteExt, product, drill, drillExt).toString());
		String area = (String) call("getScopesCustoExtension", "requestMap", args("objectId", siteExt, "rowIds", siteExt));
		// The disabled text area lists one scope per line, and a hidden value holds their ids,
		// each followed by " | ".
		assertTrue(area.startsWith("<textarea disabled>Product\nDocument\n</textarea>"));
		assertTrue(area.contains("value=\"" + product + " | " + document + " | \""));

		// ABC_Drill can take all three extensions and Document only XYZ_SiteData, and each link's
		// label is that count.
		assertEquals(Arrays.asList("PlatformExt", "ABC_DrillExt", "XYZ_SiteData"), names(call("getOtherExtensions", "objectId", drill, "parentOID", spec)));
		assertEquals(Arrays.asList("XYZ_SiteData"), names(call("getOtherExtensions", "objectId", document, "parentOID", spec)));
		List<?> links = (List<?>) column("getOtherExtensionHTML", spec, drill, document, drillExt);
		// The link's query carries the item and package ids with & escaped, and an extension row
		// gets an empty cell.
		assertTrue(((String) links.get(0)).contains("objectId=" + drill + "&amp;parentOID=" + spec) && ((String) links.get(0)).endsWith(">3</a>"));
		assertTrue(((String) links.get(1)).endsWith(">1</a>"));
		assertEquals("", links.get(2));

		// The two scope checks are expected to answer opposite ways and to swap once
		// derivableToAddScope is cleared.
		assertEquals(true, call("accessExtensionsScope", "rowIds", drillExt));
		assertEquals(false, call("accessExtensionsScopeInfo", "rowIds", drillExt));
		((DAuExtension) HostExample.ITEMS.get("ABC_DrillExt")).derivableToAddScope = false;
		assertEquals(false, call("accessExtensionsScope", "rowIds", drillExt));
		assertEquals(true, call("accessExtensionsScopeInfo", "rowIds", drillExt));
		// With derivableToAddScope cleared, only XYZ_SiteData may have its scope edited;
		// ABC_DrillExt, PlatformExt and a type may not.
		assertEquals(false, call("accessEditExtensionsScope", "objectId", drillExt));
		assertEquals(true, call("accessEditExtensionsScope", "objectId", siteExt));
		assertEquals(false, call("accessEditExtensionsScope", "objectId", platformExt));
		assertEquals(false, call("accessEditExtensionsScope", "objectId", product));
	}

	@Test
	public void scopesNeedAnExtension() throws Exception {
		assertEquals(0, ((List<?>) call("getScopesList", "objectId", "", "parentOID", spec)).size());
		// A type id gives no scopes at all.
		assertEquals(0, ((List<?>) call("getScopesList", "objectId", drill, "parentOID", spec)).size());
		assertEquals("", call("getScopesCustoExtension", "rowIds", ""));
		// A type in rowIds must throw OntoException with this exact message instead of returning a
		// value.
		try {
			call("getScopesCustoExtension", "rowIds", drill);
			throw new AssertionError("a type was taken for an extension");
		} catch (OntoException e) {
			assertEquals("Select an extension", e.getMessage());
		}
	}

	@Test
	public void editGuards() throws Exception {
		assertEquals("Continue", guard("isPackageEditable", drill, spec));
		// The messages must match exactly, spaces and dashes included, and their wording changes
		// with the target: a type, the package itself, or nothing.
		assertEquals("Stop: -----  The package is read-only ! -----  The type 'Product' cannot be sub-classified in the package: Platform ",
				guard("isPackageEditable", product, platform));
		assertEquals("Stop: -----  The package is read-only ! -----  The extension cannot be created in the package: Platform ",
				guard("isPackageEditable", platform, platform));
		assertEquals("Continue", guard("isPackageEditableForAtt", siteExt, deploy));
		// The attribute guard passes for an extension in the deployment package, but stops on the
		// delivered Product even when parentOID is spec.
		assertEquals("Stop:  -----------------------------The package is read-only ! -----  An attribute cannot be created on this item The type 'Product' in the package: Platform ",
				guard("isPackageEditableForAtt", product, spec));
		assertEquals("Continue", guard("isExtSelected", drillExt, spec));
		// A type given where an extension is needed stops with this message.
		assertEquals("Stop: Select an extension ! ", guard("isExtSelected", drill, spec));
		assertEquals("Stop: -----  The package is read-only ! -----  The extension cannot be created in the package: Platform ",
				guard("isExtSelected", platform, platform));
		// a target that is neither a type nor an extension, in a read-only package
		assertEquals("Stop: -----  The package is read-only ! -----   '' cannot be sub-classified in the package: Platform ",
				guard("isExtSelected", "", platform));

		// Adds an attribute Code to the delivered Product and keeps its id; editing it must stop,
		// while ABC_Label of the specialized type may continue.
		String delivered = ((DAuType) HostExample.ITEMS.get("Product")).addAttribute("Code", HostExample.infos("String", "", "8")).getID(admin);
		assertEquals("Continue", guard("isAttributeEditable", id("ABC_Label"), spec));
		assertEquals("Stop: This attribute was imported and cannot be modified", guard("isAttributeEditable", delivered, spec));
	}

	@Test
	public void guardsAskForATypeOrExtension() throws Exception {
		assertEquals("Stop: Select a type or an extension", guard("isPackageEditableForAtt", "", spec));
		// Unlike isPackageEditableForAtt, isAttributeEditable lets an empty id continue.
		assertEquals("Continue", guard("isAttributeEditable", "", spec));
		// With the manager cleared, isExtSelected answers a bare Stop with no message, even for a
		// valid extension.
		DAuManagerAccess.setDAuManager(null);
		assertEquals("Stop", guard("isExtSelected", drillExt, spec));
	}
}
