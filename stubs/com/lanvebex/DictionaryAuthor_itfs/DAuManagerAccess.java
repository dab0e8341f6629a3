// Stand-in for the host platform's dictionary API (not the real API): gives the one
// in-memory dictionary; the host (example, tests) may put a new one in place.
package com.lanvebex.DictionaryAuthor_itfs;

public class DAuManagerAccess {
	private static DAuManager manager = new DAuManager();

	public static IDAuManager getDAuManager() {
		return manager;
	}

	/** Host side: puts a newly built dictionary in place and returns it. */
	public static DAuManager setDAuManager(DAuManager newManager) {
		manager = newManager;
		return manager;
	}
}
