// Stand-in for the host platform (not the real API): reading business objects.
package com.matrixone.apps.domain;

import java.util.HashMap;
import java.util.Map;

import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.matrixone.apps.domain.util.MapList;

import matrix.db.Context;
import matrix.util.StringList;

/** Reads business objects; here only packages of the dictionary are known. */
public final class DomainObject {

	private static final String SELECT_ID = "id";
	private static final String SELECT_NAME = "attribute[OntoName]";

	private DomainObject() {
	}

	/**
	 * One row per id, in order, holding only the selects asked for: "id" (the id) and
	 * "attribute[OntoName]" (the package name, absent when no package has that id).
	 */
	@SuppressWarnings("unchecked")
	public static MapList getInfo(Context context, String[] ids, StringList selects) {
		MapList rows = new MapList();
		for (String id : ids) {
			Map<String, String> row = new HashMap<>();
			if (selects.contains(SELECT_ID)) {
				row.put(SELECT_ID, id);
			}
			if (selects.contains(SELECT_NAME)) {
				IDAuPackage pkg = DAuManagerAccess.getDAuManager().getPackageFromId(context, id);
				if (pkg != null) {
					row.put(SELECT_NAME, pkg.getName(context));
				}
			}
			rows.add(row);
		}
		return rows;
	}
}
