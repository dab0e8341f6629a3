/*
 * Checks the helper that pulls one argument out of a map of maps. The exact-key form searches
 * nested maps, trims string values, joins arrays and string lists with a single space, and yields
 * an empty string when the key is absent. The four-argument form fills a caller-supplied map with
 * every entry whose key contains the given text.
 */
import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import matrix.util.StringList;

import org.junit.Test;

/** getMapParam, which every form and column method reads its arguments through. */
public class GetMapParamTest {

	@Test
	public void exactKeyIsFoundInNestedMapsAndListsAreJoined() throws Exception {
		StringList list = new StringList();
		list.add("a");
		list.add("b");
		HashMap<String, Object> inner = new HashMap<String, Object>();
		inner.put("objectId", " id.7 ");
		inner.put("rowIds", new String[] { "r1", "r2" });
		inner.put("form", list);
		HashMap<String, Object> outer = new HashMap<String, Object>();
		outer.put("requestMap", inner);

		assertEquals("id.7", emxPackagesConfigurationProgram_mxJPO.getMapParam(outer, "objectId"));
		assertEquals("r1 r2", emxPackagesConfigurationProgram_mxJPO.getMapParam(outer, "rowIds"));
		assertEquals("a b", emxPackagesConfigurationProgram_mxJPO.getMapParam(outer, "form"));
		// parentOID is in neither the outer nor the inner map, so the expected result is an empty
		// string rather than null.
		assertEquals("", emxPackagesConfigurationProgram_mxJPO.getMapParam(outer, "parentOID"));
	}

	@Test
	public void recursiveFormCollectsEveryKeyContainingTheTextOnceEach() throws Exception {
		HashMap<String, Object> inner = new HashMap<String, Object>();
		inner.put("attrRange_0_rng", "x");
		inner.put("attrRange_1_rng", new String[] { "x" });
		inner.put("attrRange_2_rng", "y");
		inner.put("other", "z");
		HashMap<String, Object> outer = new HashMap<String, Object>();
		outer.put("paramMap", inner);

		HashMap<String, String> found = new HashMap<String, String>();
		emxPackagesConfigurationProgram_mxJPO.getMapParam(outer, "_rng", true, found);
		// Three keys contain _rng, yet only two entries are expected, because the plain x and the
		// one-element array holding x count once between them; the key other is not matched.
		assertEquals(2, found.size());
		assertEquals(true, found.containsValue("x") && found.containsValue("y"));

		HashMap<String, String> exact = new HashMap<String, String>();
		emxPackagesConfigurationProgram_mxJPO.getMapParam(outer, "other", false, exact);
		assertEquals("z", exact.get("other"));
	}
}
