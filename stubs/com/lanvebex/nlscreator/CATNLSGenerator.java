// Stand-in for the host platform (not the real API): writes the translation files. For each
// custom package (specialization and deployment packages) and each language asked, it writes
// "<folder>/<language>/<package>.CATNls" with one line 'key = "translation";' per class,
// relation class, interface and attribute of the package (an attribute's key is its full
// name). A translation is the one stored for the language, else the name itself.
package com.lanvebex.nlscreator;

import com.lanvebex.DictionaryAuthor_itfs.DAuManager;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicAttributeItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicEntityItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicFactory;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicPackageItf;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import matrix.db.Context;

public class CATNLSGenerator {
	private final Context context;
	private final ArrayList<String> languages;
	private final String folder;

	/** The flag (true at the one call) changes nothing here. */
	public CATNLSGenerator(Context context, ArrayList<String> languages, String folder, boolean flag) {
		this.context = context;
		this.languages = new ArrayList<String>(languages);
		this.folder = folder;
	}

	/** Writes the files of every custom package, one per language asked. */
	public void ProcessCustomPackages() throws IOException {
		DAuManager manager = (DAuManager) DAuManagerAccess.getDAuManager();
		List<IDAuPackage> custom = new ArrayList<IDAuPackage>(manager.getSpecializationPackages(context, null));
		custom.addAll(manager.getDeploymentPackages(context));
		IPLMDictionaryPublicItf dico = new IPLMDictionaryPublicFactory().getDictionary();
		for (IDAuPackage pkg : custom) {
			String name = pkg.getName(context);
			IPLMDictionaryPublicPackageItf pub = dico.getPackage(context, name);
			for (String language : languages) {
				StringBuilder text = new StringBuilder();
				for (String typeName : pub.getClassNames(context))
					entity(text, "Type", typeName, dico.getClass(context, typeName, true), language);
				for (String relName : pub.getRelationClassNames(context))
					entity(text, "Relation", relName, dico.getRelationClass(context, relName, true), language);
				for (String itfName : pub.getInterfaceNames(context))
					entity(text, "Interface", itfName, dico.getInterface(context, itfName, true), language);
				Path file = Paths.get(folder, language, name + ".CATNls");
				Files.createDirectories(file.getParent());
				Files.write(file, text.toString().getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	/** The lines of an item and of its own attributes. */
	private void entity(StringBuilder text, String kind, String name, IPLMDictionaryPublicEntityItf item, String language) {
		line(text, kind, name, language);
		for (IPLMDictionaryPublicAttributeItf attr : item.getAttributes(context, false))
			line(text, "Attribute", attr.getFullName(context), language);
	}

	private void line(StringBuilder text, String kind, String key, String language) {
		String value = EnoviaResourceBundle.getAdminI18NString(context, kind, key, language);
		text.append(key).append(" = \"").append(value.replace("\"", "\\\"")).append("\";\n");
	}
}
