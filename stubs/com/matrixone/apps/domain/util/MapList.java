// Stand-in for the host platform (not the real API): a list of map rows.
package com.matrixone.apps.domain.util;

import java.util.ArrayList;

/** A serializable raw list whose elements are map rows. */
@SuppressWarnings("rawtypes")
public class MapList extends ArrayList {

	private static final long serialVersionUID = 1L;

	/** An empty list. */
	public MapList() {
	}
}
