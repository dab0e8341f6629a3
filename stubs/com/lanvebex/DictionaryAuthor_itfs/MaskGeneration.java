// Stand-in for the host platform (not the real API): writes a package's mask file, a plain
// text list of the package's types and extensions with their own attributes.
package com.lanvebex.DictionaryAuthor_itfs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import matrix.db.Context;

/** Generates the mask file of a package. */
public class MaskGeneration {

	/** The extension of a mask file. */
	public static final String MASK_EXTENSION = ".mask";

	/**
	 * Writes "&lt;package&gt;.mask" into the folder: a "package" line, then one "type" or
	 * "extension" line per item of the package, each followed by one tab-indented
	 * "attribute &lt;name&gt; &lt;primitive&gt;" line per own attribute. Returns the message: the file
	 * written, or why nothing was written.
	 */
	public static String generateMask(Context context, IDAuPackage pkg, String folder) {
		if (pkg == null)
			return "No package to mask.";
		if (folder == null || folder.trim().isEmpty())
			return "No folder given for the mask of " + pkg.getName(context) + ".";
		File dir = new File(folder);
		if (!dir.isDirectory())
			return "The folder " + folder + " does not exist.";
		StringBuilder mask = new StringBuilder();
		mask.append("package ").append(pkg.getName(context)).append('\n');
		for (IDAuType type : pkg.getTypes(context)) {
			mask.append("type ").append(type.getName(context)).append('\n');
			appendAttributes(context, mask, type.getAttributes(context));
		}
		for (IDAuExtension ext : pkg.getExtensions(context)) {
			mask.append("extension ").append(ext.getName(context)).append('\n');
			appendAttributes(context, mask, ext.getAttributes(context));
		}
		File file = new File(dir, pkg.getName(context) + MASK_EXTENSION);
		try {
			Files.write(file.toPath(), mask.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			return "The mask file " + file.getPath() + " could not be written: " + e.getMessage();
		}
		return "The mask file " + file.getPath() + " was generated.";
	}

	private static void appendAttributes(Context context, StringBuilder mask, List<?> attributes) {
		for (Object item : attributes) {
			IDAuAttribute attr = (IDAuAttribute) item;
			mask.append("\tattribute ").append(attr.getName(context)).append(' ')
					.append(attr.getPrimitive(context)).append('\n');
		}
	}
}
