// Stand-in for the host platform (not the real API): the administration command runner.
// It answers only the commands the project gives, from the in-memory dictionary; any other
// command is refused with a FrameworkException.
package com.matrixone.apps.domain.util;

import com.lanvebex.DictionaryAuthor_itfs.DAuManager;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;

import java.util.ArrayList;
import java.util.Map;

import matrix.db.Context;

/** Runs administration commands against the in-memory dictionary. */
public final class MqlUtil {

	/** The list command, with $1 the name pattern and $2 the where clause. */
	static final String LIST_PACKAGE = "list package $1 where '$2'";

	/** The one where clause known: custom packages flagged for Specialization or Deployment. */
	static final String CUSTOM_FLAGGED = "custom==TRUE && (property[Specialization].value==\"Yes\" || property[Specialization].value==\"TRUE\" || property[Deployment].value==\"Yes\" || property[Deployment].value==\"TRUE\")";

	static final String VERSION_ADMIN = "version admin";

	private MqlUtil() {
	}

	/** Runs a command: only "version admin;" is known, one "kind=changes" line per kind of admin object. */
	public static String mqlCommand(Context context, String command, boolean history) throws FrameworkException {
		if (!VERSION_ADMIN.equals(normalize(command)))
			throw new FrameworkException("unknown command: " + command);
		StringBuilder out = new StringBuilder();
		for (Map.Entry<String, Integer> kind : manager().getVersions().entrySet())
			out.append(kind.getKey()).append('=').append(kind.getValue()).append('\n');
		return out.toString();
	}

	/**
	 * Runs a command with $1, $2, ... arguments: only "list package $1 where '$2';" with the
	 * custom Specialization/Deployment clause is known; it lists the matching names, one a line.
	 */
	public static String mqlCommand(Context context, boolean history, String command, boolean useCache, String... args)
			throws FrameworkException {
		if (!LIST_PACKAGE.equals(normalize(command)) || args == null || args.length != 2
				|| !CUSTOM_FLAGGED.equals(args[1]))
			throw new FrameworkException("unknown command: " + command);
		// custom packages flagged for Specialization or Deployment: the two kinds of custom package
		ArrayList<IDAuPackage> flagged = manager().getSpecializationPackages(context, null);
		flagged.addAll(manager().getDeploymentPackages(context));
		StringBuilder out = new StringBuilder();
		for (IDAuPackage pkg : flagged)
			if (matches(args[0], pkg.getName(context)))
				out.append(pkg.getName(context)).append('\n');
		return out.toString();
	}

	private static DAuManager manager() {
		return (DAuManager) DAuManagerAccess.getDAuManager();
	}

	/** Trims, drops the closing ';' and folds runs of blanks. */
	private static String normalize(String command) {
		if (command == null)
			return "";
		String text = command.trim();
		if (text.endsWith(";"))
			text = text.substring(0, text.length() - 1).trim();
		return text.replaceAll("\\s+", " ");
	}

	/** A name pattern where "*" stands for any text and "?" for one character. */
	private static boolean matches(String pattern, String name) {
		if (pattern == null || pattern.isEmpty())
			return false;
		String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
		return name.matches(regex);
	}
}
