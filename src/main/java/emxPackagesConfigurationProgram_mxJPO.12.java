import com.lanvebex.DictionaryAuthorModelUI.CustoNlsEditor;
import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.DictionaryAuthor_itfs.IDAuUniquenessKey;
import com.lanvebex.DictionaryAuthor_itfs.MaskGeneration;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicFactory;
import com.lanvebex.nlscreator.CATNLSGenerator;
import com.lanvebex.ontology_itfs.OntoException;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.domain.util.i18nNow;
import com.matrixone.apps.framework.ui.PreProcessCallable;
import com.matrixone.apps.framework.ui.ProgramCallable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;
import matrix.util.DateFormatUtil;

public class emxPackagesConfigurationProgram_mxJPO {

	/**
	 * Editable control by application of Package rights computed dynamically to menu Edit of Custo Package model tree branch
	 * 
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds the following input arguments: HashMap programMap
	 * @return map whose "Action" is "Continue" or "Stop", null on error
	 */
	@PreProcessCallable
	public HashMap isPackageEditable(Context context, String[] args) {
		HashMap result = null;
		HashMap attributesMap = null;

		try {
			attributesMap = (HashMap) JPO.unpackArgs(args);
			HashMap paramMap = (HashMap) attributesMap.get("paramMap");
			HashMap requestMap = (HashMap) attributesMap.get("requestMap");
			String targetId = (String) paramMap.get("objectId");
			String selectedId = (String) requestMap.get("parentOID");
			result = isPackageEditableInternal(context, selectedId, targetId, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@PreProcessCallable
	public HashMap isAttributeEditable(Context context, String[] args) {

		HashMap pgmMap = null;
		boolean isEditable = true;
		try {
			pgmMap = (HashMap) JPO.unpackArgs(args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HashMap paramMap = (HashMap) pgmMap.get("paramMap");
		String objId = (String) paramMap.get("objectId");
		HashMap result;
		IDAuManager dAuManager = null;
		try {
			dAuManager = getDAuManager(context);

		} catch (Exception e) {
			e.printStackTrace();
		}
		IDAuAttribute dAuAtt = null;
		String errorMsg = null;
		if (null != dAuManager) {

			try {
				dAuAtt = dAuManager.getAttributeFromId(context, objId);
				if (null != dAuAtt) {
					// Packages rights control
					isEditable = dAuAtt.canBeModified(context);
					if (!isEditable) {
						String objType = DAuUtilities.getSpecializationStringResource(context,
								"emxDataSpecialization.label.Attribute");
						errorMsg = DAuUtilities.getSpecializationStringResource(context,
								"emxDataSpecialization.ErrMsg.Imported", objType);
						String sSTOP = "Stop";
						result = new HashMap(2);
						result.put("Action", sSTOP);
						result.put("Message", errorMsg);
					} else {
						String sCONTINUE = "Continue";
						result = new HashMap(1);
						result.put("Action", sCONTINUE);
					}
				} else {
					// Should not be
					String sCONTINUE = "Continue";
					result = new HashMap(1);
					result.put("Action", sCONTINUE);
				}
			}

			catch (OntoException e) {
				String sCONTINUE = "Continue";
				result = new HashMap(1);
				result.put("Action", sCONTINUE);
				e.printStackTrace();
			}
		} else {
			String sCONTINUE = "Continue";
			result = new HashMap(1);
			result.put("Action", sCONTINUE);
		}
		return result;
	}

	@PreProcessCallable
	public HashMap isExtSelected(Context context, String[] args) {
		HashMap result = null;
		HashMap massageMap = null;
		HashMap pgmMap = null;
		try {
			massageMap = isPackageEditable(context, args);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String sStatus = (String) massageMap.get("Action");
		result = new HashMap(2);
		result.put("Action", sStatus);
		result.put("Message", massageMap.get("Message"));

		if (sStatus.toLowerCase().equals("continue")) {
			try {
				pgmMap = (HashMap) JPO.unpackArgs(args);
			} catch (Exception e) {
				e.printStackTrace();
			}
			HashMap paramMap = (HashMap) pgmMap.get("paramMap");
			String objId = (String) paramMap.get("objectId");
			IDAuManager dAuManager = null;
			try {
				dAuManager = getDAuManager(context);

			} catch (Exception e) {
				e.printStackTrace();
			}
			if (null != dAuManager) {
				IDAuType dAuType = null;
				DAuData dAuData = null;
				try {
					dAuData = dAuManager.getTypeOrExtensionFromId(context, objId);
				}

				catch (OntoException e) {
				}

				try {
					if (null != dAuData) {
						dAuType = dAuData.IDAUTYPE;
						if (dAuType == null) {
							dAuType = dAuData.IDAUINSTANCE;
						}
						// If we are an Extensible type (i.e. not an extension)
						if (null != dAuType) {
							String sSTOP = "Stop";
							String errorMsg = "";
							try {
								errorMsg += DAuUtilities
										.getSpecializationStringResource(context,
												"emxDataSpecialization.ErrMsg.NewExt")
										.concat(" ! ");
							} catch (Exception e) {
								e.printStackTrace();
							}
							result = new HashMap(2);
							result.put("Action", sSTOP);
							result.put("Message", errorMsg);
						}
					}

				}

				catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		return result;
	}

	@PreProcessCallable
	public HashMap isPackageEditableForAtt(Context context, String[] args) {
		HashMap result = null;
		HashMap pgmMap = null;
		IDAuPackage dAuPck = null;
		String typeName = null;
		String label = null;
		boolean isOK = true;
		try {
			pgmMap = (HashMap) JPO.unpackArgs(args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HashMap paramMap = (HashMap) pgmMap.get("paramMap");
		String objId = (String) paramMap.get("objectId");
		IDAuManager dAuManager = null;
		try {
			dAuManager = getDAuManager(context);

		} catch (Exception e) {
			e.printStackTrace();
		}
		if (null != dAuManager) {
			IDAuType dAuType = null;
			DAuData dAuData = null;
			try {
				dAuData = dAuManager.getTypeOrExtensionFromId(context, objId);
			}

			catch (OntoException e) {
			}
			try {
				if (null != dAuData) {
					dAuType = dAuData.IDAUTYPE;
					if (dAuType == null) {
						dAuType = dAuData.IDAUINSTANCE;
					}
					if (null != dAuType) {
						label = DAuUtilities.getSpecializationStringResource(context,
								"emxDataSpecialization.TypeStr");
						typeName = dAuType.getName(context);
						dAuPck = dAuType.getPackage(context);
					} else {
						IDAuExtension dAuExt = dAuData.IDAUEXTENSION;
						if (null != dAuExt) {
							label = DAuUtilities.getSpecializationStringResource(context,
									"emxDataSpecialization.ExtensionStr");
							typeName = dAuExt.getName(context);
							dAuPck = dAuExt.getPackage(context);
						}
					}
				} else {
					// Should not be
					isOK = false;
				}
			}

			catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (dAuPck != null && !dAuPck.canBeModified(context)) {

			String pckName = dAuPck.getName(context);
			String sSTOP = "Stop";
			String errorMsg = "";
			try {
				errorMsg = errorMsg.concat(" -----------------------------");
				errorMsg += DAuUtilities.getSpecializationStringResource(context,
						"emxDataSpecialization.ReadOnlyPackage").concat(" ! -----");
				errorMsg = errorMsg.concat(" ").concat(" ");
				errorMsg += DAuUtilities.getSpecializationStringResource(context,
						"emxDataSpecialization.CannotCreateAttribute");
				errorMsg = errorMsg.concat(" ").concat(label).concat(" ").concat("'")
						.concat(typeName).concat("'");
				errorMsg = errorMsg.concat(" ");
				errorMsg += DAuUtilities
						.getSpecializationStringResource(context,
								"emxDataSpecialization.InThePackage")
						.concat(":").concat(" ").concat(pckName);
				errorMsg = errorMsg.concat(" ");
			} catch (Exception e) {
				e.printStackTrace();
			}
			result = new HashMap(2);
			result.put("Action", sSTOP);
			result.put("Message", errorMsg);

		} else {
			String sSTOP;
			if (!isOK) {
				sSTOP = "Stop";
				String errorMsg = "";
				result = new HashMap(2);
				try {
					errorMsg += DAuUtilities.getSpecializationStringResource(context,
							"emxDataSpecialization.SelectTypeOrExtension");
				} catch (Exception e) {
				}

				result.put("Message", errorMsg);

			} else {
				sSTOP = "Continue";
				result = new HashMap(1);
			}

			result.put("Action", sSTOP);
		}
		return result;
	}

	/*
	 * Transform a String representing a number of ms elapsed from 01/01/1970
	 * 00:00:00 GMT to a date formatted with the generic date format, using
	 * a calendar of the session language locale
	 *
	 * @param dateMs time in ms since 01/01/1970 00:00:00 GMT
	 * @return String date formatted
	 */
	private static String dateFromMs(String dateMs, Context con) {
		String date = "";
		String language = con.getSession().getLanguage();
		Locale loc = i18nNow.getLocale(language);
		long dateInMs = Long.parseLong(dateMs);
		Calendar calendar = Calendar.getInstance(loc);
		calendar.setTimeInMillis(dateInMs);

		date = DateFormatUtil.getGenericDateFormat().format(calendar.getTime());
		return date;

	}

	private HashMap isPackageEditableInternal(Context context, String selectId, String targetId,
			boolean isModifyOp) {
		boolean isEditable = true;
		HashMap result = null;
		IDAuManager dAuManager = null;
		String action = "Stop";
		try {
			dAuManager = getDAuManager(context);
			String typeName = null;
			String aLabel = null;
			String pckName = null;
			if (null != dAuManager) {
				IDAuPackage dAuPck = dAuManager.getPackageFromId(context, selectId);
				if (null != dAuPck) {
					// Packages rights control
					isEditable = dAuPck.canBeModified(context);
					pckName = dAuPck.getName(context);
				}
				if (!isEditable) {
					boolean isSubClassify = true;
					DAuData dAuData = null;
					IDAuType dAuType;
					IDAuExtension dAuExt;

					// A type case
					if (selectId.compareTo(targetId) != 0) {

						dAuData = dAuManager.getTypeOrExtensionFromId(context, targetId);

						if (null != dAuData) {
							dAuType = dAuData.IDAUTYPE;
							if (dAuType == null) {
								dAuType = dAuData.IDAUINSTANCE;
							}
							if (null != dAuType) {
								aLabel = DAuUtilities.getSpecializationStringResource(context,
										"emxDataSpecialization.TypeStr");
								typeName = dAuType.getName(context);
							} else {
								dAuExt = dAuData.IDAUEXTENSION;
								if (null != dAuExt) {
									aLabel = DAuUtilities.getSpecializationStringResource(context,
											"emxDataSpecialization.ExtensionStr");
									typeName = dAuExt.getName(context);
								}
							}

						}
					} else // Or an extension
					{
						aLabel = DAuUtilities.getSpecializationStringResource(context,
								"emxDataSpecialization.ExtensionStr");
						typeName = "";
						isSubClassify = false;
					}
					// For a uniqueness key modification, the label is the uniqueness key one
					if (isModifyOp) {
						aLabel = DAuUtilities.getSpecializationStringResource(context,
								"emxDataSpecialization.UKStr");
					}
					/*---------------------------------------------------------------------------------------*
					 *********     MESSAGE :                                                      ************
					 ---------------------------------------------------------------------------------------*
					 *	-----  <Read only package> ! -----  type 'X' <Cannot Subclassify> <In the package>: Y  *
					 ---------------------------------------------------------------------------------------*/
					String errorMsg = "-----  ".concat(
							DAuUtilities
									.getSpecializationStringResource(
											context,
											"emxDataSpecialization.ReadOnlyPackage")
									.concat(" ! -----")).concat(" ")
							.concat(" ");
					if (isSubClassify) {
						errorMsg += aLabel.concat(" '").concat(typeName).concat("' ");
						errorMsg += DAuUtilities.getSpecializationStringResource(context,
								"emxDataSpecialization.CannotSubClassify");

					} else {
						errorMsg += aLabel.concat(" ");
						errorMsg += DAuUtilities.getSpecializationStringResource(context,
								"emxDataSpecialization.CannotBeCreated");

					}

					errorMsg = errorMsg.concat(" ");
					errorMsg += DAuUtilities
							.getSpecializationStringResource(context,
									"emxDataSpecialization.InThePackage")
							.concat(":").concat(" ").concat(pckName);
					errorMsg = errorMsg.concat(" ");

					result = new HashMap(2);

					result.put("Action", action);
					result.put("Message", errorMsg);
				} else {
					result = new HashMap(1);
					action = "Continue";
					result.put("Action", action);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 *
	 * Returns the name of the Unique Key of Deployment Unique keys.
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds Unique Key objects
	 * @return Vector contains the Unique Key names
	 *
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getDeploymentUniquenessKeyName(Context context, String[] args)
			throws Exception {
		Vector vuk = getDeploymentUniquenessKeyInfo(context, args, 1);

		return vuk;

	}

	/**
	 *
	 * Returns the name of the Type constrained by the Unique Key of Deployment Unique keys,
	 * followed by the name of its Package.
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds Unique Key objects
	 * @return Vector contains the constrained Type labels
	 *
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getDeploymentUniquenessKeyType(Context context, String[] args)
			throws Exception {
		Vector vuk = getDeploymentUniquenessKeyInfo(context, args, 2);

		return vuk;

	}

	/**
	 *
	 * Returns the name of the Extension constrained by the Unique Key of Deployment Unique keys,
	 * followed by the name of its Package.
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds Unique Key objects
	 * @return Vector contains the constrained Extension labels
	 *
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getDeploymentUniquenessKeyExtension(Context context, String[] args)
			throws Exception {
		Vector vuk = getDeploymentUniquenessKeyInfo(context, args, 3);

		return vuk;

	}

	/**
	 *
	 * Returns the localized publish status of the Unique Key of Deployment Unique keys.
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds Unique Key objects
	 * @return Vector contains the publish statuses
	 *
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getDeploymentUniquenessKeyPublishStatus(Context context,
			String[] args) throws Exception {
		Vector vuk = getDeploymentUniquenessKeyInfo(context, args, 4);

		return vuk;

	}

	// type: 1 name, 2 constrained type, 3 constrained extension, 4 publish status
	private static Vector<String> getDeploymentUniquenessKeyInfo(Context context, String[] args,
			int type) throws Exception {
		Vector vukInfo = new Vector();
		HashMap inputMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramList = (HashMap) inputMap.get("paramList");
		MapList objectList = (MapList) inputMap.get("objectList");
		if (null != objectList && objectList.size() > 0) {

			IDAuManager dAuManager = getDAuManager(context);
			if (null != dAuManager) {

				IDAuUniquenessKey dAuUK = null;
				IDAuType dAuCT;
				IDAuExtension dAuExt;
				for (Iterator itrObjects = objectList.iterator(); itrObjects != null
						&& itrObjects.hasNext();) {
					HashMap mObject = (HashMap) itrObjects.next();
					if (null != mObject && !mObject.isEmpty()) {
						String oid = (String) mObject.get("id");
						String sLabel = "";
						dAuUK = dAuManager.getUniquenessKeyFromId(context, oid);
						if (null != dAuUK) {
							if (1 == type) {
								sLabel = dAuUK.getUniquenessKeyName(context);
							} else if (2 == type) {
								dAuCT = dAuUK.getConstrainedType(context);
								if (null != dAuCT) {
									sLabel = dAuCT.getName(context) + " ("
											+ dAuCT.getPackage(context).getName(context)
											+ ") ";
								}
							} else if (3 == type) {
								dAuExt = dAuUK.getConstrainedExtension(context);
								if (null != dAuExt) {
									sLabel = dAuExt
											.getName(context)
											+ " ("
											+ dAuExt
													.getPackage(context).getName(context)
											+ ") ";
								}
							} else if (4 == type) {
								sLabel = dAuUK.getPublishStatus(context);
								if (sLabel.equals("Yes")) {
									sLabel = DAuUtilities.getSpecializationStringResource(context,
											"emxDataSpecialization.Yes");
								} else if (sLabel.equals("No")) {
									sLabel = DAuUtilities.getSpecializationStringResource(context,
											"emxDataSpecialization.No");
								} else if (sLabel.equals("Partial")) {
									sLabel = DAuUtilities.getSpecializationStringResource(context,
											"emxDataSpecialization.Partial");
								}
							}
						}
						vukInfo.addElement(sLabel);
					}
				}
			}
		}
		return vukInfo;

	}

	private static IDAuManager getDAuManager(Context context) throws Exception {
		IDAuManager dAuManager = DAuManagerAccess.getDAuManager();
		return dAuManager;
	}

	// Program select for NLS languages for CATNLS Generation
	@ProgramCallable
	public static MapList getNLSLanguages(Context context, String[] args) throws Exception {
		MapList languages = new MapList();
		if (!DAuUtilities.isAdminRole(context)) {
			return languages;
		}
		try {
			ArrayList<String> aLangs = new ArrayList<String>();

			aLangs = (ArrayList<String>) (ArrayList) new IPLMDictionaryPublicFactory().getDictionary()
					.getResourcesUpdater(context).getExportCATNlsLanguages(context);
			String sLang;
			HashMap hLang;
			Iterator it = aLangs.iterator();
			while (it.hasNext()) {
				sLang = (String) it.next();
				if (!sLang.isEmpty()) {
					hLang = new HashMap();
					hLang.put("name", sLang);
					hLang.put("id", sLang);
					languages.add(hLang);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return languages;
	}

	// Program HTML for NLS languages for CATNLS Generation
	/**
	 *
	 * Returns the labels of NLS languages
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds NLS Object
	 * @return Vector NLS Language
	 *
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getNLSLangName(Context context, String[] args) throws Exception {
		Vector vLangName = new Vector();
		HashMap inputMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramList = (HashMap) inputMap.get("paramList");
		MapList objectList = (MapList) inputMap.get("objectList");
		if (null != objectList && objectList.size() > 0) {

			for (Iterator itrObjects = objectList.iterator(); itrObjects != null
					&& itrObjects.hasNext();) {
				HashMap mObject = (HashMap) itrObjects.next();
				if (null != mObject && !mObject.isEmpty()) {
					String oid = (String) mObject.get("name");
					String sLangNameAttr = "";
					sLangNameAttr = DAuUtilities.getSpecializationStringResource(context,
							"emxDataSpecialization.label.NLS" + oid);
					vLangName.addElement(sLangNameAttr);
				}
			}

		}
		return vLangName;
	}

	// Program HTML for NLS languages code for CATNLS Generation
	/**
	 *
	 * Returns the codes of NLS languages
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds NLS Object
	 * @return Vector NLS Language
	 *
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getNLSLanguageCode(Context context, String[] args) throws Exception {
		Vector vLangCode = new Vector();
		HashMap inputMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramList = (HashMap) inputMap.get("paramList");
		MapList objectList = (MapList) inputMap.get("objectList");
		if (null != objectList && objectList.size() > 0) {

			for (Iterator itrObjects = objectList.iterator(); itrObjects != null
					&& itrObjects.hasNext();) {
				HashMap mObject = (HashMap) itrObjects.next();
				if (null != mObject && !mObject.isEmpty()) {
					String oid = (String) mObject.get("name");
					String sLangNameAttr = "";
					vLangCode.addElement(oid);
				}
			}

		}
		return vLangCode;
	}

	public static String generateMaskForPackage(Context context, String[] args) throws Exception {
		String msg = "";
		String sOS = System.getProperty("file.separator");
		HashMap inputMap = (HashMap) JPO.unpackArgs(args);
		String sPack = (String) inputMap.get("packId");
		String destPath = (String) inputMap.get("destPath");

		IDAuManager dAuManager = null;
		dAuManager = getDAuManager(context);
		IDAuPackage idaup = dAuManager.getPackageFromId(context, sPack);
		if (idaup != null) {
			msg = MaskGeneration.generateMask(context, idaup, destPath);

		}
		return msg;
	}

	public static String generateCATNLSFiles(Context context, String[] args) throws Exception {
		String msg = "";
		String sOS = System.getProperty("file.separator");
		HashMap inputMap = (HashMap) JPO.unpackArgs(args);
		String listLang = (String) inputMap.get("listLang");
		String destinationPath = (String) inputMap.get("destinationPath");
		StringTokenizer st;
		String oneLang;
		ArrayList<String> lsLanguages = new ArrayList<String>();
		if (!listLang.isEmpty()) {
			st = new StringTokenizer(listLang, "#");
			String sToken = "";
			oneLang = "";
			while (st.hasMoreTokens()) {
				oneLang = st.nextToken();
				if (!oneLang.isEmpty() && !lsLanguages.contains(oneLang)) {
					lsLanguages.add(oneLang);
				}
			}
			if (!lsLanguages.isEmpty()) {

				CATNLSGenerator catnlsGen = new CATNLSGenerator(context, lsLanguages,
						destinationPath, true);
				// Processing all NLS Custo packages
				catnlsGen.ProcessCustomPackages();
			}
		}

		return msg;
	}

	/**
	 **************************************************************************
	 *** NLS LOCALIZATION CUSTO  METHODS *
	 **************************************************************************
	 */
	@ProgramCallable
	public static MapList getAllCustoPackagesList(Context context, String[] args) throws Exception {
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();
		MapList mapList = new MapList();
		if (!DAuUtilities.isAdminRole(context)) {
			return mapList;
		}
		mapList = custoNlsEd.getAllCustoPackagesList(context, args);
		return mapList;
	}

	@ProgramCallable
	public MapList getCustoTypeNamesList(Context context, String[] args) throws Exception {
		MapList mapList = new MapList();
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();
		mapList = custoNlsEd.getCustoTypeNamesList(context, args);
		return mapList;
	}

	// Dynamic columns of the NLS languages
	public static List getNLSLangDynamicColumns(Context context, String[] args) throws Exception {
		List lColDefMaps = new ArrayList();
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();
		lColDefMaps = custoNlsEd.getNLSLangDynamicColumns(context, args);
		return lColDefMaps;
	}

	public Vector<String> getNLSValuesForLang(Context context, String[] args) throws Exception
	{
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();
		Vector vNLSValues = new Vector();
		vNLSValues = custoNlsEd.getNLSValuesForLang(context, args);
		return vNLSValues;
	}

	/**
	 * This method is executed to return the name of an object (of Text type) in
	 * following format: Technical Language : NLSLocalization (< resource Path >
	 *
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds the following input arguments: MapList all the object
	 *            which are displayed in widget.
	 * @return Vector of String objects which contains the name of the object
	 *         have the following format : Technical Language : NLSLocalization
	 *         (< resource Path >
	 */
	public static Vector<String> getAdminObjName(Context context, String[] args)
			throws Exception {
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();

		return custoNlsEd.getAdminObjName(context, args);
	}
}
// END emxPackagesConfigurationProgram_mxJPO class
