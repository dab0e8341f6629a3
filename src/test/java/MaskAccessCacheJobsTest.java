/*
 * Runs an admin context and a guest context through the host harness against the example
 * dictionary, which setUp rebuilds before every test. The tests check the mask file written for a
 * package, which commands each context may reach, and the cache index that counts accepted edits.
 * The command-access test sets the CUSTO_CLOUD system property and then restores or clears it in a
 * finally block, so later tests see the prior setting.
 */
import static com.lanvebex.example.HostExample.args;
import static com.lanvebex.example.HostExample.call;
import static com.lanvebex.example.HostExample.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvebex.example.HostExample;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import matrix.db.Context;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Package mask, command access, cache index. */
public class MaskAccessCacheJobsTest {

	/**
	 * The access methods the admin context is expected to be refused, both with and without the
	 * cloud property, so they are checked in loops.
	 */
	private static final String[] LICENSED = { "isCATNLSAvailable", "isMaskCmdAvailable", "isDMAAvailable",
			"isKWDAvailable", "isUKAvailable", "isBREditorAvailable", "accessNLSEditor" };

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private Context admin;

	@Before
	public void setUp() {
		HostExample.buildDictionary();
		admin = HostExample.adminContext();
	}

	@Test
	public void maskFileOfPackageIsWritten() throws Exception {
		File folder = tmp.newFolder("masks");
		String msg = (String) call(admin, "generateMaskForPackage",
				args("packId", id("ABC_Tools"), "destPath", folder.getPath()));
		// The mask is named after the package with a .mask suffix, and the returned message must
		// contain its full path.
		File mask = new File(folder, "ABC_Tools.mask");
		assertTrue(msg, mask.isFile());
		assertTrue(msg, msg.contains(mask.getPath()));
		String text = new String(Files.readAllBytes(mask.toPath()), "UTF-8");
		assertTrue(text, text.startsWith("package ABC_Tools\n"));
		// Each type or extension line is followed by its attributes, tab-indented, each with its
		// attribute type; XYZ_Plant belongs to the other package and must not appear.
		assertTrue(text, text.contains("type ABC_Drill\n\tattribute ABC_Label String\n"));
		assertTrue(text, text.contains("\tattribute ABC_Weight Real\n"));
		assertTrue(text, text.contains("extension ABC_DrillExt\n\tattribute ABC_Grade String\n"));
		assertFalse(text, text.contains("XYZ_Plant"));
	}

	@Test
	public void maskOfATypeIdWritesNothing() throws Exception {
		File folder = tmp.newFolder("none");
		// ABC_Drill is a type, not a package, so the method returns an empty string and the folder
		// stays empty.
		assertEquals("", call(admin, "generateMaskForPackage", args("packId", id("ABC_Drill"), "destPath", folder.getPath())));
		assertEquals(0, folder.list().length);
	}

	@Test
	public void commandAccessRefusedWithoutLicenceAndOnCloud() throws Exception {
		// Skipped when the environment already sets CUSTO_CLOUD, because the first half of the
		// test expects the non-cloud answers.
		Assume.assumeFalse("true".equals(System.getenv("CUSTO_CLOUD")));
		for (String method : LICENSED)
			assertEquals(method, Boolean.FALSE, call(admin, method, args()));
		assertEquals(Boolean.TRUE, call(admin, "accessIndexPackagesCmd", args()));
		assertEquals(Boolean.FALSE, call(admin, "accessCustoImportPackageCmd", args()));
		// Keeps the prior property value so the finally block can put it back, or clear the
		// property if there was none.
		String before = System.getProperty("CUSTO_CLOUD");
		System.setProperty("CUSTO_CLOUD", "true");
		try {
			for (String method : LICENSED)
				assertEquals(method, Boolean.FALSE, call(admin, method, args()));
			assertEquals(Boolean.FALSE, call(admin, "accessIndexPackagesCmd", args()));
			assertEquals(Boolean.FALSE, call(admin, "accessCustoImportPackageCmd", args()));
		} finally {
			if (before == null)
				System.clearProperty("CUSTO_CLOUD");
			else
				System.setProperty("CUSTO_CLOUD", before);
		}
	}

	@Test
	public void userWithoutRoleIsRefusedButMayIndexPackages() throws Exception {
		Assume.assumeFalse("true".equals(System.getenv("CUSTO_CLOUD")));
		Context guest = new Context("guest", Locale.ENGLISH);
		for (String method : LICENSED)
			assertEquals(method, Boolean.FALSE, call(guest, method, args()));
		assertEquals(Boolean.TRUE, call(guest, "accessIndexPackagesCmd", args()));
	}

	@Test
	public void cacheIndexGrowsAfterAnEdit() throws Exception {
		// The index comes back as a decimal string; an accepted icon edit on a specialized type
		// must raise it by exactly one.
		int before = Integer.parseInt((String) call(admin, "getCacheIndexAdmin", args()));
		assertTrue(before > 0);
		String drill = id("ABC_Drill");
		call(admin, "setTypeIconName", args("paramMap", args("objectId", drill, "New Value", "iconDrill"),
				"requestMap", args("objectId", drill, "parentOID", id("ABC_Tools"))));
		assertEquals(before + 1, Integer.parseInt((String) call(admin, "getCacheIndexAdmin", args())));
	}

	@Test
	public void refusedEditLeavesCacheIndex() throws Exception {
		String before = (String) call(admin, "getCacheIndexAdmin", args());
		// An empty object id and the delivered type Product are both refused, so neither call may
		// change the index.
		call(admin, "setTypeIconName", args("paramMap", args("objectId", "", "New Value", "x"), "requestMap", args()));
		call(admin, "setTypeIconName", args("paramMap", args("objectId", id("Product"), "New Value", "x"),
				"requestMap", args("objectId", id("Product"))));
		assertEquals(before, call(admin, "getCacheIndexAdmin", args()));
	}
}
