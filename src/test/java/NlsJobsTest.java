/*
 * Drives the translation editor end to end through the host harness. It lists packages, then their
 * types, attributes and range values as a tree, builds one dynamic column per editor language,
 * stores and reads translations, and writes per-language translation files and export-properties
 * language lists. setUp rebuilds the example dictionary and adds two attributes with ranges to
 * ABC_Drill so that range rows exist. It also opens an admin context and a second, non-admin
 * context. The helpers call through HostExample, map table rows to their cells by id, and pick a
 * language column by name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvebex.DictionaryAuthor_itfs.DAuAttrInfosData;
import com.lanvebex.DictionaryAuthor_itfs.DAuType;
import com.lanvebex.example.HostExample;
import com.matrixone.apps.domain.util.MapList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import matrix.db.Context;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The NLS editor, the CATNLS files and the export-properties languages. */
public class NlsJobsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Context admin;
	private Context user;

	@Before
	public void setUp() {
		HostExample.buildDictionary();
		DAuType drill = (DAuType) HostExample.ITEMS.get("ABC_Drill");
		DAuAttrInfosData finish = HostExample.infos("String", "", "10");
		// Dark Blue holds a blank, which the range translation in the first test depends on.
		finish.L_Range.addAll(Arrays.asList("Dark Blue", "Gloss"));
		drill.addAttribute("ABC_Finish", finish);
		DAuAttrInfosData size = HostExample.infos("Real", "", "");
		size.L_Range.addAll(Arrays.asList("1.5", "2.5"));
		drill.addAttribute("ABC_Size", size);
		admin = HostExample.adminContext();
		user = new Context("user", Locale.ENGLISH, "DomainExpert");
	}

	/**
	 * Turns the trailing key and value pairs into one argument map before calling the named
	 * method.
	 */
	private Object call(Context context, String method, Object... args) throws Exception {
		return HostExample.call(context, method, HostExample.args(args));
	}

	/** The rows of the table, by id: the name of each, or the cell of each for cells. */
	private static Map<String, Object> byId(MapList rows, List<?> cells) {
		// With no cells, the value is the row's name; otherwise it is the cell at the same index,
		// so the cells must line up with the rows.
		Map<String, Object> result = new HashMap<String, Object>();
		for (int i = 0; i < rows.size(); i++)
			result.put((String) ((Map<?, ?>) rows.get(i)).get("id"), cells == null ? ((Map<?, ?>) rows.get(i)).get("name") : cells.get(i));
		return result;
	}

	/**
	 * Returns a mutable copy of the first column whose name equals the language code, so the
	 * caller can pass it on as a columnMap; fails the test when none matches.
	 */
	private static HashMap<String, Object> column(List<?> columns, String lang) {
		for (Object col : columns)
			if (lang.equals(((Map<?, ?>) col).get("name")))
				return new HashMap<String, Object>((Map<String, ?>) col);
		throw new AssertionError("no column " + lang);
	}

	private void translate(String kind, String id, HashMap<String, Object> col, String value) throws Exception {
		// relId carries the item's kind (Type, Attribute, Range or Interface) and New Value the
		// translation, while the column supplies the language.
		call(admin, "updateNLSValuesForElement", "paramMap", HostExample.args("objectId", id, "relId", kind, "New Value", value), "columnMap", col);
	}

	@Test
	public void nlsEditorListsTreeAndColumnsAndStoresTranslations() throws Exception {
		MapList packs = (MapList) call(admin, "getAllCustoPackagesList");
		assertEquals(Map.of("ABC_Tools", "ABC_Tools", "XYZ_Site", "XYZ_Site"), byId(packs, null));

		// relId names the kind of the node being expanded and parentId its own parent, so each
		// call opens one level of the tree.
		MapList items = (MapList) call(admin, "getCustoTypeNamesList", "objectId", "ABC_Tools", "relId", "Package", "parentId", "");
		assertEquals(Map.of("ABC_Drill", "ABC_Drill", "ABC_DrillExt", "ABC_DrillExt"), byId(items, null));
		MapList attrs = (MapList) call(admin, "getCustoTypeNamesList", "objectId", "ABC_Drill", "relId", "Type", "parentId", "ABC_Tools");
		assertEquals("ABC_Label", byId(attrs, null).get("ABC_Drill.ABC_Label"));
		// Five attributes from the example dictionary plus the two added in setUp give seven rows.
		assertEquals(7, attrs.size());
		MapList ranges = (MapList) call(admin, "getCustoTypeNamesList", "objectId", "ABC_Drill.ABC_Size", "relId", "Attribute", "parentId", "ABC_Drill");
		// Range rows are keyed by owner type, attribute and value joined with dots.
		assertEquals(Map.of("ABC_Drill.ABC_Size.1.5", "1.5", "ABC_Drill.ABC_Size.2.5", "2.5"), byId(ranges, null));

		List<?> columns = (List<?>) call(admin, "getNLSLangDynamicColumns");
		assertEquals(3, columns.size());
		HashMap<String, Object> fr = column(columns, "fr");
		assertEquals("French", fr.get("label"));
		// Each column names, through its settings, the methods that fill its cells, save an edit
		// and decide whether a cell is editable.
		Map<?, ?> settings = (Map<?, ?>) fr.get("settings");
		assertEquals("getNLSValuesForLang", settings.get("function"));
		assertEquals("updateNLSValuesForElement", settings.get("Update Function"));
		assertEquals("isNLSEditable", settings.get("Edit Access Function"));

		List<?> before = (List<?>) call(admin, "getNLSValuesForLang", "objectList", items, "columnMap", fr);
		// An untranslated item shows its own id as the French value.
		assertEquals(Map.of("ABC_Drill", "ABC_Drill", "ABC_DrillExt", "ABC_DrillExt"), byId(items, before));
		translate("Type", "ABC_Drill", fr, "Perceuse");
		List<?> after = (List<?>) call(admin, "getNLSValuesForLang", "objectList", items, "columnMap", fr);
		assertEquals(Map.of("ABC_Drill", "Perceuse", "ABC_DrillExt", "ABC_DrillExt"), byId(items, after));
		List<?> english = (List<?>) call(admin, "getNLSValuesForLang", "objectList", items, "columnMap", column(columns, "en"));
		// The French edit leaves the English column untouched.
		assertEquals("ABC_Drill", byId(items, english).get("ABC_Drill"));
		// a range value with a blank: stored under its key with "_", read back under its id
		translate("Range", "ABC_Drill.ABC_Finish.Dark Blue", fr, "Bleu fonc\u00e9");
		MapList finishes = (MapList) call(admin, "getCustoTypeNamesList", "objectId", "ABC_Drill.ABC_Finish", "relId", "Attribute", "parentId", "ABC_Drill");
		List<?> finishCells = (List<?>) call(admin, "getNLSValuesForLang", "objectList", finishes, "columnMap", fr);
		assertEquals(Map.of("ABC_Drill.ABC_Finish.Dark Blue", "Bleu fonc\u00e9", "ABC_Drill.ABC_Finish.Gloss", "ABC_Drill.ABC_Finish.Gloss"), byId(finishes, finishCells));

		List<?> names = (List<?>) call(admin, "getAdminObjName", "objectList", items, "paramList", HostExample.args());
		String drillName = (String) byId(items, names).get("ABC_Drill");
		// The admin name cell holds markup naming the admin kind and ends with the item's name.
		assertTrue(drillName, drillName.contains("name='type'") && drillName.endsWith(" ABC_Drill"));

		MapList rows = new MapList();
		rows.add(HostExample.args("id", "ABC_Drill", "id[connection]", "Type", "level", "1"));
		rows.add(HostExample.args("id", "ABC_Drill.ABC_Size.1.5", "id[connection]", "Range", "level", "3", "owner", "ABC_Drill", "id[parent]", "ABC_Drill.ABC_Size"));
		rows.add(HostExample.args("id", "ABC_Drill.ABC_Finish.Dark Blue", "id[connection]", "Range", "level", "3", "owner", "ABC_Drill", "id[parent]", "ABC_Drill.ABC_Finish"));
		// Type rows and the range of the String attribute ABC_Finish are expected to be editable,
		// but the range value 1.5 of the Real attribute ABC_Size is not.
		assertEquals(Arrays.asList("true", "false", "true"), call(admin, "isNLSEditable", "objectList", rows));
	}

	@Test
	public void nlsEditorIgnoresNonAdminAndEditWithoutLanguage() throws Exception {
		// The non-admin context gets no packages at all.
		assertEquals(0, ((MapList) call(user, "getAllCustoPackagesList")).size());
		// a column without language: the edit is dropped, nothing is stored under ""
		HashMap<String, Object> none = HostExample.args("name", "");
		translate("Interface", "ABC_DrillExt", none, "Nichts");
		MapList items = HostExample.rows("ABC_DrillExt");
		((Map<String, Object>) items.get(0)).put("id[connection]", "Interface");
		// The cell falls back to the item id, which shows that nothing was stored for the empty
		// language.
		assertEquals(Arrays.asList("ABC_DrillExt"), call(admin, "getNLSValuesForLang", "objectList", items, "columnMap", none));
	}

	@Test
	public void catNlsFilesAndExportLanguages() throws Exception {
		MapList langs = (MapList) call(admin, "getNLSLanguages");
		// The files cover five languages, more than the editor's three columns.
		assertEquals(Map.of("en", "en", "fr", "fr", "de", "de", "ja", "ja", "zh", "zh"), byId(langs, null));
		MapList five = HostExample.rows("en", "fr", "de", "ja", "zh");
		for (Object row : five)
			((Map<String, Object>) row).put("name", ((Map<?, ?>) row).get("id"));
		assertEquals(Arrays.asList("English", "French", "German", "Japanese", "Chinese"), call(admin, "getNLSLangName", "objectList", five));
		assertEquals(Arrays.asList("en", "fr", "de", "ja", "zh"), call(admin, "getNLSLanguageCode", "objectList", five));

		// ja: a language of the files that the editor's columns (en, fr, de) never write
		HashMap<String, Object> ja = HostExample.args("name", "ja");
		translate("Type", "ABC_Drill", ja, "\u30c9\u30ea\u30eb");
		translate("Attribute", "ABC_Drill.ABC_Label", ja, "\u30e9\u30d9\u30eb");
		File out = tmp.getRoot();
		// ja appears twice in the #-separated list, yet only one folder results; success is
		// signalled by an empty return string.
		assertEquals("", call(admin, "generateCATNLSFiles", "listLang", "ja#fr#ja", "destinationPath", out.getPath()));
		String tools = new String(Files.readAllBytes(new File(out, "ja/ABC_Tools.CATNls").toPath()), StandardCharsets.UTF_8);
		// Each line reads key = quoted value, and an untranslated key repeats itself as the value.
		assertTrue(tools, tools.contains("ABC_Drill = \"\u30c9\u30ea\u30eb\";\n") && tools.contains("ABC_Drill.ABC_Label = \"\u30e9\u30d9\u30eb\";\n")
				&& tools.contains("ABC_DrillExt.ABC_Grade = \"ABC_DrillExt.ABC_Grade\";\n"));
		String site = new String(Files.readAllBytes(new File(out, "fr/XYZ_Site.CATNls").toPath()), StandardCharsets.UTF_8);
		// XYZ_Site's file holds only its extension and that extension's attribute, with no French
		// text stored for either.
		assertEquals("XYZ_SiteData = \"XYZ_SiteData\";\nXYZ_SiteData.XYZ_Plant = \"XYZ_SiteData.XYZ_Plant\";\n", site);
		// Exactly one folder is written for each distinct requested language.
		assertEquals(Arrays.asList("fr", "ja"), Arrays.asList(out.list()).stream().sorted().toList());

		MapList props = (MapList) call(admin, "getExportPropertiesLanguages");
		assertEquals(5, props.size());
		MapList zh = HostExample.rows("zh_CN");
		((Map<String, Object>) zh.get(0)).put("name", "zh_CN");
		assertEquals(Arrays.asList("Chinese"), call(admin, "getExportPropertiesLangName", "objectList", zh));
		// The export code replaces the underscore of zh_CN with a hyphen.
		assertEquals(Arrays.asList("zh-CN"), call(admin, "getExportPropertiesLangCode", "objectList", zh));
	}

	@Test
	public void catNlsIgnoresNonAdminAndEmptyLanguageList() throws Exception {
		assertEquals(0, ((MapList) call(user, "getNLSLanguages")).size());
		// A list made only of separators yields no language, so no folder is written.
		call(admin, "generateCATNLSFiles", "listLang", "##", "destinationPath", tmp.getRoot().getPath());
		assertEquals(0, tmp.getRoot().list().length);
	}
}
