/*
 * Exercises the attribute jobs of the dictionary program by calling each job by name through
 * HostExample.call, with argument maps built by HostExample.args. setUp rebuilds the dictionary
 * before every test, resolves the ids the tests pass as objectId and parentOID, and adds a ranged
 * String attribute ABC_Color to ABC_Drill. The helpers field, set and column shape the arguments
 * the way the attribute form and the attribute table post them, so a test writes a value with set
 * and reads it back with field or column. Several tests change flags directly on the in-memory
 * items before calling a job, so the asserted results depend on that state. tearDown clears the
 * has-default system property that one test sets.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvebex.DictionaryAuthor_itfs.DAuAttrInfosData;
import com.lanvebex.DictionaryAuthor_itfs.DAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.DAuManager;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.DAuType;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.example.HostExample;
import com.lanvebex.iPLMDictionaryEnvItf.IPLMDictionaryEnvUtils;
import com.lanvebex.ontology_itfs.OntoException;
import com.lanvebex.vocabulary_itfs.VocabularyManager;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.MapList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import matrix.db.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The attribute jobs: list and columns, form read and write, form fields, magnitude and unit pickers, 6W predicates. */
public class AttributeJobsTest {
	/**
	 * Admin context passed to every job call; some tests replace it with a French-locale context
	 * to check translated output.
	 */
	private Context ctx;
	/**
	 * Ids of dictionary items, resolved by name in setUp and passed to the jobs as plain strings.
	 */
	private String spec, drill, label, count, weight, due, color;

	@Before
	public void setUp() throws Exception {
		// Rebuilding first gives each test a fresh dictionary, so renames and flag changes made by
		// one test never reach another; the id lookups below read the rebuilt items and must
		// follow it.
		HostExample.buildDictionary();
		ctx = HostExample.adminContext();
		spec = HostExample.id("ABC_Tools");
		drill = HostExample.id("ABC_Drill");
		label = HostExample.id("ABC_Label");
		count = HostExample.id("ABC_Count");
		weight = HostExample.id("ABC_Weight");
		due = HostExample.id("ABC_Due");
		// Base infos for ABC_Color, built with the same HostExample.infos helper used elsewhere
		// for new attributes.
		DAuAttrInfosData ranged = HostExample.infos("String", "", "10");
		// The range starts with an empty value; the range edit field later shows that value as the
		// checked empty-range checkbox rather than as a text field.
		ranged.L_Range = new ArrayList<String>(Arrays.asList("", "Red", "Blue"));
		// ABC_Color is added after the build, so it is always present; its id is the objectId the
		// range and default-value tests use.
		color = ((DAuType) HostExample.ITEMS.get("ABC_Drill")).addAttribute("ABC_Color", ranged).getID(ctx);
	}

	@After
	public void tearDown() {
		System.clearProperty(IPLMDictionaryEnvUtils.HAS_DEFAULT_SETTING);
	}

	/**
	 * Keys and values alternate in keysAndValues, for example call("getAttrName", "objectId", id).
	 */
	private Object call(String method, Object... keysAndValues) throws Exception {
		return HostExample.call(ctx, method, HostExample.args(keysAndValues));
	}

	/**
	 * Returns the live item, so tests can set fields such as publishStatus or deprecated on it and
	 * see the change in later job calls.
	 */
	private DAuAttribute attr(String name) {
		return (DAuAttribute) HostExample.ITEMS.get(name);
	}

	/** A field of the attribute form, as the form calls it. */
	private Object field(String method, String attrId, String mode) throws Exception {
		// In "view" mode the jobs return plain text, while in "edit" mode they return HTML input
		// markup, as the assertions on both show.
		return call(method, "requestMap", HostExample.args("objectId", attrId, "parentOID", drill, "mode", mode));
	}

	/** A field edit posted by the attribute form, with other posted fields. */
	private void set(String method, String attrId, String value, Object... posted) throws Exception {
		// Extra posted fields go at the top level of the argument map, beside paramMap and
		// requestMap; setAttributeHasDefault, for example, reads hasDefaultValField from there.
		HashMap<String, Object> args = HostExample.args(posted);
		args.put("paramMap", HostExample.args("objectId", attrId, "New Value", value));
		args.put("requestMap", HostExample.args("objectId", attrId, "parentOID", drill));
		// Called directly because the setters' return value is never checked.
		HostExample.call(ctx, method, args);
	}

	/** A column of the attribute table of ABC_Drill. */
	private Object column(String method, String... ids) throws Exception {
		// One cell comes back per row, in row order, with ABC_Drill as the context object of the
		// table.
		return call(method, "objectList", HostExample.rows(ids), "paramList", HostExample.args("objectId", drill));
	}

	/**
	 * Arrays.asList gives a List whose equals compares elements, so it can be compared with the
	 * List a column job returns.
	 */
	private static List<Object> list(Object... items) {
		return Arrays.asList(items);
	}

	@Test
	public void attributeListAndColumnsShowTheAttributesAndTheTableEditsTheDefault() throws Exception {
		// Flags set straight on the items; the columns below show them as Volatile for ABC_Count,
		// Yes for published ABC_Label and Yes for deprecated ABC_Due.
		attr("ABC_Count").volatileFlag = true;
		attr("ABC_Label").publishStatus = "Yes";
		attr("ABC_Due").deprecated = true;
		DAuType type = (DAuType) HostExample.ITEMS.get("ABC_Drill");
		ArrayList<IDAuAttribute> keyed = new ArrayList<IDAuAttribute>();
		keyed.add(attr("ABC_Label"));
		// A uniqueness key on ABC_Label in ABC_Tools; the key column shows it as name(package) for
		// ABC_Label and leaves ABC_Count empty.
		String key = type.createUniquenessKey(ctx, "ABC_LabelKey", null, keyed, (DAuPackage) HostExample.ITEMS.get("ABC_Tools"), true, false)
				.getUniquenessKeyID(ctx);

		MapList attrs = (MapList) call("getAttributesList", "objectId", drill, "parentOID", spec);
		// Six attribute rows for ABC_Drill; each row is a map holding at least name and id,
		// checked here on the third row, ABC_Weight.
		assertEquals(6, attrs.size());
		assertEquals("ABC_Weight", ((Map<?, ?>) attrs.get(2)).get("name"));
		assertEquals(weight, ((Map<?, ?>) attrs.get(2)).get("id"));

		assertEquals(list("ABC_Label", "ABC_Count", "ABC_Weight"), column("getAttributeName", label, count, weight));
		// A String shows its length in parentheses, for example String (40), and the magnitude
		// attribute ABC_Weight shows its dimension name.
		assertEquals(list("String (40)", "Integer", "DSDim_MASS"), column("getAttributeType", label, count, weight));
		// A magnitude default carries its unit, 2.5 becoming "2.5 (kg)"; ABC_Label has an empty
		// default.
		assertEquals(list("", "3", "2.5 (kg)"), column("getAttributeDefaultValue", label, count, weight));
		assertEquals(list("Yes", "No"), column("getAttributePublicationStatus", label, count));
		assertEquals(list("Simple", "Volatile"), column("getAttributeVolatileStatus", label, count));
		assertEquals(list("ABC_LabelKey(ABC_Tools)", ""), column("getAttributeUniqueKeys", label, count));
		assertEquals(list("No", "Yes"), column("getAttrDeprecatedStatus", label, due));
		// the columns of a key with no extension: an attribute that is not on its type has empty cells
		Object[] keyRows = { "objectList", HostExample.rows(label, HostExample.id("ABC_Grade")), "paramList", HostExample.args("objectId", key) };
		assertEquals(list("ABC_Label", ""), call("getAttributeName", keyRows));
		assertEquals(list("No", ""), call("getAttrDeprecatedStatus", keyRows));

		List<?> edit = (List<?>) column("getEditAttrColumn", label, count);
		assertTrue(edit.get(0).toString().contains("form=FullEditCustoAttributeForm"));
		assertTrue(edit.get(0).toString().contains("objectId=" + label + "&amp;parentOID=" + drill));
		assertTrue(edit.get(1).toString().contains("form=FullEditCustoVolatileAttributeForm"));
		// An objectId holding a quote comes back URL-encoded in the link, package'1 becoming
		// package%271 before the closing quote.
		edit = (List<?>) call("getEditAttrColumn", "objectList", HostExample.rows(label), "paramList", HostExample.args("objectId", "package'1"));
		assertTrue(edit.get(0).toString().contains("&amp;parentOID=package%271'"));

		// The HTML type column adds a div of JSON-like settings after String and magnitude types
		// (maxLength 40, type Real), while a Date comes back as plain "Date".
		List<?> types = (List<?>) column("getAttributeTypeForTableHTML", label, weight, due);
		assertTrue(types.get(0).toString().startsWith("String (40)<div"));
		assertTrue(types.get(0).toString().contains("\"maxLength\":\"40\""));
		assertTrue(types.get(1).toString().startsWith("DSDim_MASS<div"));
		assertTrue(types.get(1).toString().contains("\"type\":\"Real\""));
		assertEquals("Date", types.get(2));

		// The post-process returns an execScript action whose message script refreshes the
		// structure without sorting.
		Map<?, ?> post = (Map<?, ?>) call("postProcessAttrTable", "paramMap", HostExample.args(), "requestMap", HostExample.args());
		assertEquals("execScript", post.get("Action"));
		assertTrue(post.get("Message").toString().contains("refreshStructureWithOutSort"));

		// Only single-valued, unranged, stored String/Integer/Boolean/Real attributes are edited in the table.
		assertEquals(list("True", "False", "False", "False"),
				call("accessEditModeAttrDefaultValueCell", "objectList", HostExample.rows(label, count, due, color)));
		// The table edit returns TRUE on success, and the new default is then read back through
		// the default column.
		assertEquals(Boolean.TRUE, call("updateDefaultValueFromTable",
				"paramMap", HostExample.args("objectId", label, "New Value", "Hello"), "requestMap", HostExample.args("parentOID", drill)));
		assertEquals(list("Hello"), column("getAttributeDefaultValue", label));
	}

	@Test
	public void attributeListAndColumnsIgnoreMissingIdsAndTheTableRefusesADateDefault() throws Exception {
		// An empty parentOID gives an empty list rather than an error.
		assertTrue(((MapList) call("getAttributesList", "objectId", drill, "parentOID", "")).isEmpty());
		// An empty context objectId gives an empty column, not a row of blanks.
		assertTrue(((List<?>) call("getAttributeName", "objectList", HostExample.rows(label), "paramList", HostExample.args("objectId", ""))).isEmpty());
		// An unknown id still yields one empty cell, which keeps the column aligned with the rows.
		assertEquals(list(""), column("getAttributeName", "attribute.999"));
		// A Date default is refused from the table: the job returns FALSE and the default stays
		// empty.
		assertEquals(Boolean.FALSE, call("updateDefaultValueFromTable",
				"paramMap", HostExample.args("objectId", due, "New Value", "x"), "requestMap", HostExample.args("parentOID", drill)));
		assertEquals("", field("getAttrDefaultValue", due, "view"));
	}

	@Test
	public void attributeFormWritesEachFieldAndReadsItBack() throws Exception {
		set("setAttributeName", label, "ABC_Caption");
		assertEquals("ABC_Caption", field("getAttrName", label, "view"));
		set("setAttributeDefaultValue", label, "Say \"hello\"");
		// Quotes in a default are HTML-escaped as &quot; both in the edit input's value and in the
		// view text, which is followed by a hidden input.
		assertTrue(((String) field("getEditAttrDefaultValueHTML", label, "edit")).contains("value=\"Say &quot;hello&quot;\""));
		assertTrue(((String) field("getEditAttrDefaultValueHTML", label, "view")).startsWith("Say &quot;hello&quot;<input"));
		set("setAttributeDefaultValue", label, "Hello");
		assertEquals("Hello", field("getAttrDefaultValue", label, "view"));
		// an edit that posts no range fields keeps the range
		set("setAttributeDefaultValue", color, "Red");
		// View mode joins the range after "Authorized values" with " | ", and the empty value
		// shows as a blank entry.
		assertEquals("Authorized values |   | Red | Blue | ", field("getRangeEditHTML", color, "view"));
		set("setAttributeProtection", label, "Read only");
		assertEquals("Read only", field("getAttrProtection", label, "view"));
		// Setter and getter pairs; the getter name is the assertion message, so a failure names
		// the flag.
		String[][] flags = { { "setAttributeResetCloning", "getAttrResetCloning" }, { "setAttributeResetNew", "getAttrResetNew" },
				{ "setAttributeResetOnFork", "getAttrResetOnFork" }, { "setAttributeIndexation", "getAttrIndexation" },
				{ "setAttribute3DXML", "getAttr3Dxml" }, { "setAttributeV6Exportable", "getAttrV6Exportable" },
				{ "setAttributeMultiline", "getAttrMultiline" } };
		for (String[] flag : flags) {
			// Each flag starts as False on a fresh ABC_Label, and a posted "true" reads back as
			// "True".
			assertEquals(flag[1], "False", field(flag[1], label, "view"));
			set(flag[0], label, "true");
			assertEquals(flag[1], "True", field(flag[1], label, "view"));
		}
		set("setAttributeXPDM", label, "false");
		// setAttributeXPDM with "false" turns getAttrV6Exportable back to False after the loop set
		// it True, so both setters change the same value.
		assertEquals("False", field("getAttrV6Exportable", label, "view"));
		set("setEditAttrLength", label, "80");
		// The new length also changes the type text, 40 becoming 80 in "String (80)".
		assertEquals("80", field("getEditAttrLength", label, "view"));
		assertEquals("String (80)", field("getAttrType", label, "view"));
		// Every write kept the earlier ones.
		assertEquals("True", field("getAttrResetCloning", label, "view"));
		assertEquals("Hello", field("getAttrDefaultValue", label, "view"));

		set("setAttributeHasDefault", label, "", "hasDefaultValField", "false");
		// The has-default value comes from the posted hasDefaultValField, not from New Value,
		// which is empty here.
		assertEquals("False", field("getAttrHasDefault", label, "view"));
		set("setAttributeHasDefault", label, "", "hasDefaultValField", "true");
		assertEquals("True", field("getAttrHasDefault", label, "view"));

		set("setAttributeRangeValues", label, "", "attrRange_1_rng", "Beta", "attrRange_0_rng", "Alpha", "attrRange_0_rng_msvalue", "");
		// Range values come from fields named attrRange_<n>_rng and read back in index order:
		// Alpha (0) before Beta (1), although Beta was posted first.
		assertEquals("Authorized values | Alpha | Beta | ", field("getRangeEditHTML", label, "view"));
		set("setAttributeEmptyRange", label, "", "addEmptyRange", "empty");
		// Posting addEmptyRange as "empty" puts a blank value at the front of the range.
		assertEquals("Authorized values |   | Alpha | Beta | ", field("getRangeEditHTML", label, "view"));

		// Multi-valued drops the default of an unpublished attribute.
		set("setAttributeMultiVal", count, "true");
		assertEquals("True", field("getAttrMultiVal", count, "view"));
		// Turning on multi-valued also cleared the has-default flag of the unpublished ABC_Count.
		assertEquals("False", field("getAttrHasDefault", count, "view"));

		// A magnitude's default is typed in the preferred unit and shown in it.
		set("setAttributePreferredUnit", weight, "g");
		assertEquals("g", field("getAttrUnit", weight, "view"));
		set("setAttributeDefaultValue", weight, "500 (g)");
		assertEquals("500", field("getAttrDefaultValue", weight, "view"));
		// The form shows the bare number in the preferred unit, while the table column keeps the
		// unit, "500 (g)".
		assertEquals(list("500 (g)"), column("getAttributeDefaultValue", weight));
		set("setAttributePreferredUnit", weight, "kg");
		// Switching the preferred unit converts the shown default: 500 g reads as 0.5 in kg.
		assertEquals("0.5", field("getAttrDefaultValue", weight, "view"));
	}

	@Test
	public void attributeFormIgnoresIncompleteEditsAndRefusesABadMagnitudeValue() throws Exception {
		// With an empty parentOID the rename is ignored and the name stays ABC_Label.
		HostExample.call(ctx, "setAttributeName", HostExample.args("paramMap", HostExample.args("objectId", label, "New Value", "ABC_X"),
				"requestMap", HostExample.args("parentOID", "")));
		assertEquals("ABC_Label", field("getAttrName", label, "view"));
		// An empty objectId gives an empty field value.
		assertEquals("", field("getAttrName", "", "view"));
		try {
			set("setAttributeDefaultValue", weight, "heavy");
			fail("a magnitude default must be a number");
		} catch (OntoException e) {
			assertEquals("2.5", field("getAttrDefaultValue", weight, "view"));
		}
		// Once ABC_Count is published, the multi-valued edit is refused and the field stays False.
		attr("ABC_Count").publishStatus = "Yes";
		set("setAttributeMultiVal", count, "true");
		assertEquals("False", field("getAttrMultiVal", count, "view"));
	}

	@Test
	public void attributeFormFieldsShowTheStoredValuesAndAccessFollowsTheAttribute() throws Exception {
		// The new custom-attribute form offers Magnitude and a dateTime filter but no PLMType,
		// while the new deployment form offers PLMType and carries the objectId.
		String types = (String) call("getAttributeTypes", "requestMap", HostExample.args("form", "NewCustoAttributeForm", "objectId", drill));
		assertTrue(types.contains("filterPredicate('dateTime')") && types.contains("value=\"Magnitude\"") && !types.contains("PLMType"));
		types = (String) call("getAttributeTypes", "requestMap", HostExample.args("form", "NewDeployAttributeForm", "objectId", drill));
		assertTrue(types.contains("value=\"PLMType\"") && types.contains("objectId=" + drill));
		// New-form fields: the first range field has index 0, the empty-range checkbox is
		// unchecked with value 0, the default starts empty, the unit is validated on change and
		// has-default starts checked.
		assertTrue(((String) call("getRangeHTML", "requestMap", HostExample.args())).contains("name=\"attrRange_0_rng\""));
		assertTrue(((String) call("getEmptyRangeHTML", "requestMap", HostExample.args())).contains("name=\"addEmptyRange\" value=\"0\""));
		assertTrue(((String) call("getDefaultValueHTML")).contains("name=\"defaultValue\" value=\"\""));
		assertTrue(((String) call("getPreferredUnitHTML", "form", "NewCustoAttributeForm")).contains("validateUnit(this)"));
		assertTrue(((String) call("getHasDefaultHTML")).contains("name=\"hasDefaultValField\" checked value=\"true\""));

		String range = (String) field("getRangeEditHTML", color, "edit");
		// The empty value of the range is left out of the fields: it is the checkbox below.
		assertTrue(range.contains("name=\"attrRange_0_rng\" onChange=\"checkAlphaNum(this)\" class=\"\"  value=\"Red\""));
		assertTrue(range.contains("name=\"attrRange_1_rng\" onChange=\"checkAlphaNum(this)\" class=\"\"  value=\"Blue\""));
		// Only two indexed fields appear because the empty range value has no field of its own.
		assertFalse(range.contains("attrRange_2_rng"));
		// An attribute with no range shows "No authorized values".
		assertEquals("No authorized values", field("getRangeEditHTML", label, "view"));
		// The second element is the objectId value; it is swapped to ABC_Label further down to
		// reuse the same arguments.
		Object[] emptyRange = { "objectId", color, "parentOID", drill, "requestMap", HostExample.args("mode", "edit") };
		// ABC_Color's range holds the empty value, so the checkbox is checked with value "empty";
		// ABC_Label's is unchecked with value "0".
		assertTrue(((String) call("getEmptyRangeEditHTML", emptyRange)).contains("checked name=\"addEmptyRange\" value=\"empty\""));
		emptyRange[1] = label;
		assertTrue(((String) call("getEmptyRangeEditHTML", emptyRange)).contains("name=\"addEmptyRange\" value=\"0\""));
		assertTrue(((String) field("getEditAttrDefaultValueHTML", count, "edit")).startsWith("<input type=\"text\" id=\"defaultValue\" name=\"defaultValue\" value=\"3\">"));
		// A ranged attribute gets a disabled default input.
		assertTrue(((String) field("getEditAttrDefaultValueHTML", color, "edit")).contains("value=\"\" disabled>"));
		assertTrue(((String) field("getEditAttrDefaultValueHTML", count, "view")).startsWith("3<input type=\"hidden\""));
		// The new form's multi-value choice starts on False.
		assertTrue(((String) call("getMultiValueHTML", "parentOID", drill, "requestMap", HostExample.args("mode", "edit"), "form", "NewCustoAttributeForm"))
				.contains("<option value=\"false\" selected>False</option><option value=\"true\" >True</option>"));
		assertTrue(((String) field("getEditMultiValueHTML", count, "edit")).contains("<option value=\"false\" selected>False</option>"));
		assertEquals("False", field("getEditMultiValueHTML", count, "view"));
		assertTrue(((String) call("getHasDefaultEditHTML", "objectId", count, "parentOID", drill, "requestMap", HostExample.args("mode", "edit")))
				.contains("name=\"hasDefaultValField\" checked value=\"true\""));
		// In view mode the has-default field is the plain text "true".
		assertEquals("true", call("getHasDefaultEditHTML", "objectId", count, "parentOID", drill, "requestMap", HostExample.args("mode", "view")));
		// getTrueFalse lists true first and getFalseTrue lists False first, each under its own
		// key.
		assertEquals(list("true", "false"), ((Map<?, ?>) call("getTrueFalse")).get("field_choices"));
		assertEquals(list("False", "True"), ((Map<?, ?>) call("getFalseTrue")).get("field_display_choices"));
		assertEquals(list("Read/Write", "Read only", "None"), call("getAttributeProtections"));

		assertEquals(true, call("accessNewEmptyRange"));
		assertEquals(true, call("accessNewMultiValAttributes"));
		assertEquals(true, call("accessEditMultiValAttributes", "objectId", count, "parentOID", drill, "mode", "edit"));
		assertEquals(true, call("accessEditEmptyRange", "objectId", label, "parentOID", drill, "mode", "edit"));
		assertEquals(false, call("accessEditEmptyRange", "objectId", count, "parentOID", drill, "mode", "edit"));
		assertEquals(true, call("accessNewHasDefaultField"));
		assertEquals(true, call("accessNewHasDefaultEditField"));
		// With this property set to "false", both has-default field access checks return false;
		// tearDown clears it for the other tests.
		System.setProperty(IPLMDictionaryEnvUtils.HAS_DEFAULT_SETTING, "false");
		assertEquals(false, call("accessNewHasDefaultField"));
		assertEquals(false, call("accessNewHasDefaultEditField"));
		assertEquals(true, call("accessFunctionBasicAttr", "objectId", label, "parentOID", drill));
		attr("ABC_Label").basic = true;
		// Marking the attribute as basic withdraws the function.
		assertEquals(false, call("accessFunctionBasicAttr", "objectId", label, "parentOID", drill));
		// Units apply only to the magnitude attribute ABC_Weight.
		assertEquals(true, call("accessFunctionUnitsAttr", "objectId", weight));
		assertEquals(false, call("accessFunctionUnitsAttr", "objectId", label));
		// The expected value follows whether the environment variable is set, so the test passes
		// either way.
		assertEquals(System.getenv("CustoTool_3DXML_Exportable") != null, call("access3DXMLExportableAttributes"));
		ctx.setTenant("AttributeJobsTest");
		// With a tenant set on the context, the reset-on-fork field is refused.
		assertEquals(false, call("accessResetOnFork"));
		// Multiline is allowed for a String attribute in the full edit form, refused for the
		// Integer ABC_Count, and always allowed in the new form.
		assertEquals(true, call("accessAttrMultilineField", "objectId", label, "form", "FullEditCustoAttributeForm"));
		assertEquals(false, call("accessAttrMultilineField", "objectId", count, "form", "FullEditCustoAttributeForm"));
		assertEquals(true, call("accessAttrMultilineField", "form", "NewCustoAttributeForm"));
		assertEquals(true, call("accessEditAttrLength", "objectId", label));
		assertEquals(false, call("accessEditAttrLength", "objectId", count));
		// An unpublished attribute's length has minimum 1, but once published with an admin
		// maximum of 30 the minimum becomes 30 while the value stays 40.
		assertTrue(((String) field("getEditAttrLength", label, "edit")).contains("value=\"40\"  min=\"1\" type=\"number\""));
		attr("ABC_Label").publishStatus = "Yes";
		attr("ABC_Label").maxLengthFromAdmin = "30";
		assertTrue(((String) field("getEditAttrLength", label, "edit")).contains("value=\"40\"  min=\"30\" type=\"number\""));

		String product = HostExample.id("Product");
		// Deprecation status access is given for ABC_Drill but not for the Product type.
		assertEquals(true, call("accessAttrDeprecatedStatus", "objectId", drill));
		assertEquals(false, call("accessAttrDeprecatedStatus", "objectId", product));
		assertEquals(false, call("accessAttrPublicationStatus", "objectId", product));
		assertEquals(true, call("accessAttrDeprecatedCmd", "objectId", drill));
		assertEquals(true, call("accessEditCustoAttribute", "objectId", drill));
		assertEquals(true, call("accessModeEditFullCustoAttributeCmd", "objectId", label));
		attr("ABC_Label").deprecated = true;
		// A deprecated attribute can no longer be opened in full edit.
		assertEquals(false, call("accessModeEditFullCustoAttributeCmd", "objectId", label));
		((DAuType) HostExample.ITEMS.get("ABC_Drill")).deprecated = true;
		// Deprecating the type refuses both the deprecate command and the custom-attribute edit.
		assertEquals(false, call("accessAttrDeprecatedCmd", "objectId", drill));
		assertEquals(false, call("accessEditCustoAttribute", "objectId", drill));
	}

	@Test
	public void attributeFormAccessRefusesWithoutAnObject() throws Exception {
		// With an empty objectId the deprecate command is refused, but full edit is allowed.
		assertEquals(false, call("accessAttrDeprecatedCmd", "objectId", ""));
		assertEquals(true, call("accessModeEditFullCustoAttributeCmd", "objectId", ""));
		// View mode refuses the empty-range edit and gives an empty checkbox field.
		assertEquals(false, call("accessEditEmptyRange", "objectId", label, "parentOID", drill, "mode", "view"));
		assertEquals("", call("getEmptyRangeEditHTML", "objectId", color, "parentOID", drill, "requestMap", HostExample.args("mode", "view")));
		assertEquals(false, call("accessAttrMultilineField", "objectId", label, "form", "OtherForm"));
	}

	@Test
	public void magnitudeAndUnitPickersListTranslatedMagnitudesAndTheAttributeUnits() throws Exception {
		((DAuManager) DAuManagerAccess.getDAuManager()).addUnit("LENGTH", "m", 1.0);
		// The French context makes the jobs pick up the "fr" strings set on the next lines.
		ctx = new Context("admin", Locale.FRENCH, "Admin");
		EnoviaResourceBundle.setAdminI18NString("Dimension", "DSDim_MASS", "fr", "Masse");
		EnoviaResourceBundle.setAdminI18NString("Range.Dimension", "g", "fr", "gramme");

		MapList magnitudes = (MapList) call("getMagnitudesList");
		assertEquals(2, magnitudes.size());
		assertEquals("MASS", ((Map<?, ?>) magnitudes.get(0)).get("id"));
		assertEquals("LENGTH", ((Map<?, ?>) magnitudes.get(1)).get("name"));
		// MASS has a French name, "Masse", while LENGTH has none and falls back to its dimension
		// name.
		assertEquals(list("Masse", "DSDim_LENGTH"), call("getMagnitudeName", "objectList", HostExample.rows("MASS", "LENGTH")));
		assertEquals(list("", ""), call("getMagnitudeComment", "objectList", HostExample.rows("MASS", "LENGTH")));
		// ABC_Weight's magnitude offers kg then g.
		assertEquals(list("kg", "g"), call("getAttributeMagnitudeUnits", "objectId", weight));

		set("setAttributePreferredUnit", weight, "g");
		String units = (String) field("getEditPreferredUnitHTML", weight, "edit");
		// The selected option is the preferred unit, g, shown with its French label; kg keeps its
		// own name.
		assertTrue(units.contains("<option value=\"kg\" >kg</option><option value=\"g\" selected>gramme</option>"));
		assertEquals("gramme", field("getEditPreferredUnitHTML", weight, "view"));
		// The type field of a magnitude attribute shows the translated dimension.
		assertEquals("Masse", field("getAttrType", weight, "view"));
	}

	@Test
	public void unitPickerOfAnAttributeWithoutMagnitudeIsEmpty() throws Exception {
		// Without a magnitude there are no units, and the picker holds one empty selected option.
		assertTrue(((List<?>) call("getAttributeMagnitudeUnits", "objectId", label)).isEmpty());
		assertEquals("<input type=\"hidden\" name=\"attrUnitfieldValue\" value=\"\"><select id=\"attrUnitId\" name=\"attrUnit\" onChange=\"validateUnit(this)\">"
				+ "<option value=\"\" selected></option></select>", field("getEditPreferredUnitHTML", label, "edit"));
	}

	@Test
	public void sixWPredicatePickerGroupsThePredicatesAndStoresTheChosenOne() throws Exception {
		String all = (String) call("getAttribute6WpredicateHTML");
		// Predicates are grouped into optgroups by their W, here What and Who.
		assertTrue(all.contains(" <optgroup label=\"What\"><option value=\"ds6w:label_string\"  >Label</option> "
				+ "<option value=\"ds6w:weight_double\"  >Weight</option> </optgroup> <optgroup label=\"Who\">"
				+ "<option value=\"ds6w:responsible_string\"  >Responsible</option> </optgroup>"));

		String edit = (String) field("getEditAttribute6WpredicateHTML", label, "edit");
		// For the String ABC_Label the picker offers the string predicates but not weight_double,
		// while ABC_Weight gets weight_double.
		assertTrue(edit.contains("ds6w:label_string") && edit.contains("ds6w:responsible_string") && !edit.contains("ds6w:weight_double"));
		assertTrue(((String) field("getEditAttribute6WpredicateHTML", weight, "edit")).contains("<optgroup label=\"What\"><option value=\"ds6w:weight_double\" "));

		set("setAttributePredicate", label, "ds6w:label_string");
		// The stored predicate drops the type suffix: "ds6w:label_string" becomes "ds6w:label".
		assertEquals("ds6w:label", field("getAttr6wPredicate", label, "view"));
		assertEquals("Label", field("getEditAttribute6WpredicateHTML", label, "view"));
		// The edit picker passes the stored predicate to selectPredicateIsExists.
		assertTrue(((String) field("getEditAttribute6WpredicateHTML", label, "edit")).contains("selectPredicateIsExists('ds6w:label')"));
		ctx = new Context("admin", Locale.FRENCH, "Admin");
		// A French context shows the predicate's French label.
		assertEquals("Libellé", field("getEditAttribute6WpredicateHTML", label, "view"));
	}

	@Test
	public void sixWPredicatePickerIsEmptyWithoutVocabularyAndAValueWithoutTypeClearsThePredicate() throws Exception {
		set("setAttributePredicate", label, "ds6w:label_string");
		set("setAttributePredicate", label, "nothing");
		// A value with no type suffix, such as "nothing", clears the stored predicate.
		assertEquals("", field("getAttr6wPredicate", label, "view"));
		// Without vocabulary access both predicate pickers return an empty string.
		VocabularyManager.setVocabularyAccess(null);
		assertEquals("", call("getAttribute6WpredicateHTML"));
		assertEquals("", field("getEditAttribute6WpredicateHTML", label, "edit"));
	}
}
