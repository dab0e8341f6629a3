// Stand-in for the host platform (not the real API): writes the translation files.
package com.lanvebex.nlscreator;

import java.util.ArrayList;

import matrix.db.Context;

public class CATNLSGenerator {
	public CATNLSGenerator(Context context, ArrayList<String> languages, String folder, boolean flag) {
	}

	public void ProcessCustomPackages() {
	}
}
