import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.matrixone.apps.domain.util.MapList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;

public class emxPackagesConfigurationProgram_mxJPO {

	/**
	 * Builds one row per child of a type or extension, with the keys "id", "name" and "level". An
	 * empty list is returned when the package or id is missing, when the package has no parent, or
	 * when the item is not accepted.
	 */
	private static MapList getChildrenFromTypeOrExtension(Context context, IDAuPackage targetPackage, String idTypeOrExt, boolean boolSpecializationVisible) throws Exception {
		String strName = "";
		String currentId = "";
		MapList ulResultTypesOrExt = new MapList();
		boolean bAcceptedType = true;
		boolean bIsType = false;

		if (targetPackage != null && idTypeOrExt != null && !idTypeOrExt.isEmpty()) {

			IDAuPackage parentPackage = null;
			ArrayList<IDAuPackage> currentParentList = targetPackage.getDirectParents(context);
			if (currentParentList != null) {
				int ulParentListSize = currentParentList.size();
				if (ulParentListSize > 0) {
					if (ulParentListSize == 1)
						parentPackage = currentParentList.get(0);
					else
						throw new Exception(
								"getChildrenFromTypeOrExtension:  Package modified outside of Custo tool and contains multiple parents.");
				}
			}

			// Without exactly one direct parent the result stays empty. When there are two or
			// more, the exception above is thrown before this point.
			if (null != parentPackage) {
				// We verify if Type or extension exists in previous scope
				DAuData currentTypeOrExtension = parentPackage.getTypeOrExtensionFromId(context, idTypeOrExt);

				// If the parent scope does not know the id, the item is taken from the target
				// package itself and counts as accepted, because bAcceptedType is still true.
				if (null == currentTypeOrExtension) {
					// Get the type or extension from the targetPackage
					currentTypeOrExtension = targetPackage.getTypeOrExtensionFromId(context, idTypeOrExt);
					bIsType = true;
				} else {
					// An item inherited from the parent scope is accepted only when it has a
					// specialization in the target package. When the flag is false, every
					// inherited item is accepted.
					if (boolSpecializationVisible) {
						IDAuType currentType = currentTypeOrExtension.IDAUTYPE;
						if (currentType == null)
							currentType = currentTypeOrExtension.IDAUINSTANCE;

						if (null != currentType)
							bAcceptedType = currentType.hasSpecializationInSpecifiedPackage(context, targetPackage);
						else {
							IDAuExtension currentExtension = currentTypeOrExtension.IDAUEXTENSION;
							if (null != currentExtension)
								bAcceptedType = currentExtension.hasSpecializationInSpecifiedPackage(context,
										targetPackage);
						}
					}
				}

				if (bAcceptedType && null != currentTypeOrExtension) {
					IDAuType currentType = currentTypeOrExtension.IDAUTYPE;
					if (currentType == null)
						currentType = currentTypeOrExtension.IDAUINSTANCE;

					ArrayList<?> ulListOfChildren = null;
					if (null != currentType) {
						bIsType = true;
						ulListOfChildren = currentType.getChildren(context, true, targetPackage);
					} else {
						IDAuExtension currentExtension = currentTypeOrExtension.IDAUEXTENSION;
						if (null != currentExtension) {
							bIsType = false;
							ulListOfChildren = currentExtension.getChildren(context, true, targetPackage);
						}
					}
					
					if (null != ulListOfChildren) {
						Iterator<?> IterUlListOfChildren = ulListOfChildren.iterator();
						if (null != IterUlListOfChildren) {
							Map<String, String> ulMapTypesOrExt = null;

							while (IterUlListOfChildren.hasNext()) {
								currentId = "";
								strName = "";
								// bIsType was set from the kind of the parent item, so every child
								// is cast to that same kind. A list that mixed types and
								// extensions would fail here with ClassCastException.
								if (bIsType) {
									IDAuType currentChildType = (IDAuType) IterUlListOfChildren.next();
									if (null != currentChildType) {
										currentId = currentChildType.getID(context);
										strName = currentChildType.getName(context);
									}
								} else {
									IDAuExtension currentChildExtension = (IDAuExtension) IterUlListOfChildren.next();
									if (null != currentChildExtension) {
										currentId = currentChildExtension.getID(context);
										strName = currentChildExtension.getName(context);
									}
								}
								// A null child, or a child with an empty id, adds no row, so the
								// result can hold fewer rows than there are children.
								if (null != currentId && !currentId.isEmpty()) {
									ulMapTypesOrExt = new HashMap<String, String>();
									ulMapTypesOrExt.put("id", currentId);
									ulMapTypesOrExt.put("name", strName);
									// Every child is reported at level 1. Only direct children are
									// listed, without deeper levels.
									ulMapTypesOrExt.put("level", "1");
									ulResultTypesOrExt.add(ulMapTypesOrExt);
								}
							}
						}
					}
				}
			}
		}

		return ulResultTypesOrExt;
	}

	/**
	 * Returns one HTML fragment per object row that resolves to a type or extension. Rows without
	 * an id, or with an unknown id, add no element, so the vector can be shorter than objectList.
	 */
	public static Vector<String> getNatureBitmap(Context context, String[] args)
			throws Exception {
		Vector<String> vResult = new Vector<String>();

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");

		MapList objList = (MapList) programMap.get("objectList");
		String objectId = (String) paramList.get("objectId");

		if (null != objList) {
			// Recuperation du manager Custo Pack
			IDAuManager ulDAuManager = getDAuManager(context);
			if (null != ulDAuManager) {
				Iterator<?> IterUlTypesOrExt = objList.iterator();
				if (null != IterUlTypesOrExt) {
					while (IterUlTypesOrExt.hasNext()) {
						HashMap<?, ?> ulTypeOrExt = (HashMap<?, ?>) IterUlTypesOrExt.next();
						if (null != ulTypeOrExt) {
							String strId = (String) ulTypeOrExt.get("id");
							if (null != strId && !strId.isEmpty()) {
								DAuData currentTypeOrExtension = ulDAuManager.getTypeOrExtensionFromId(context, strId);
								if (null != currentTypeOrExtension) {
									String strHTMLResult = "";
									IDAuType currentType = currentTypeOrExtension.IDAUTYPE;
									if (currentType == null)
										currentType = currentTypeOrExtension.IDAUINSTANCE;

									// Types and instances share the same type icon. Bit 1 of the
									// nature adds the DS logo after it.
									if (null != currentType) {
										// on initialise le resultat avec l'icone de type
										strHTMLResult = "<img border='0' src='../DataSpecialization/images/CustoPackType_32.png' name='type' id='type'/>";
										int currentTypeNature = currentType.getNatureInfos(context);
										// on test si c'est DS (bit 1)
										if ((currentTypeNature & 1) == 1) {
											// on concatene l'info de plug in
											strHTMLResult = strHTMLResult.concat("<img border='0' src='../DataSpecialization/images/CustoPackDSLogo_22.png' name='DS' id='DS' title='DS'/>");
										}
									} else {
										// en cas d'extension on agit differemment
										IDAuExtension currentExtension = currentTypeOrExtension.IDAUEXTENSION;
										if (null != currentExtension) {
											int currentExtensionNature = currentExtension.getNatureInfos(context);

											String strCustoExt = DAuUtilities
													.getSpecializationStringResource(context,
															"emxDataSpecialization.label.CustomerExt");
											String strDeplExt = DAuUtilities.getSpecializationStringResource(context,
													"emxDataSpecialization.label.DeploymentExt");
											String strSpecialExt = DAuUtilities
													.getSpecializationStringResource(context,
															"emxDataSpecialization.label.SpecializationExt");
											// bits de nature : 0x80 client, 0x100 deploiement, 0x40 specialisation, 8 metier
											if ((currentExtensionNature & 0x80) == 0x80)
												strHTMLResult = "<img border='0' src='../DataSpecialization/images/CustoPackCustomerExt_22.png' name='extension' id='extension'/>" + " " + strCustoExt;
											else if ((currentExtensionNature & 0x100) == 0x100)
												strHTMLResult = "<img border='0' src='../DataSpecialization/images/CustoPackNewDeplExt_22.png' name='extension' id='extension'/>" + " " + strDeplExt;
											else if ((currentExtensionNature & 0x40) == 0x40)
												strHTMLResult = "<img border='0' src='../DataSpecialization/images/CustoPackSpecializationExt_22.png' name='extension' id='extension'/>" + " " + strSpecialExt;
											else if ((currentExtensionNature & 8) == 8)
												strHTMLResult = "<img border='0' src='../DataSpecialization/images/CustoPackSpecializationExt_22.png' name='extension' id='extension'/>";
											else
												System.out
														.println("GMX - getNatureBitmap - nature de l'extension indetermine");
											// The DS logo is added for bit 1 even when no other
											// nature bit matched. In that case it is the only
											// content of the fragment.
											if ((currentExtensionNature & 1) == 1) {
												// on concatene l'info de plug in
												strHTMLResult = strHTMLResult.concat("<img border='0' src='../DataSpecialization/images/CustoPackDSLogo_22.png' name='DS' id='DS' title='DS'/>");
											}
										}
									}
									// A row that is neither a type nor an extension still adds an
									// empty string here, which keeps it aligned with its row.
									vResult.addElement(strHTMLResult);
								}
							}
						}
					}
				}
			}
		}
		return vResult;
	}

	/**
	 * Returns the scope names of each extension, joined by " | ". Rows for types add an empty
	 * string, and rows without a resolvable id add nothing.
	 */
	public static Vector<String> getScopesExtColumn(Context context, String[] args) throws Exception {
		// declaration du vector resultat
		Vector<String> vResult = new Vector<String>();

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");

		MapList objList = (MapList) programMap.get("objectList");
		String objectId = (String) paramList.get("objectId");

		if (null != objList) {
			// Recuperation du manager Custo Pack
			IDAuManager ulDAuManager = getDAuManager(context);
			if (null != ulDAuManager) {
				Iterator<?> IterUlTypesOrExt = objList.iterator();
				if (null != IterUlTypesOrExt) {
					while (IterUlTypesOrExt.hasNext()) {
						HashMap<?, ?> ulTypeOrExt = (HashMap<?, ?>) IterUlTypesOrExt.next();
						if (null != ulTypeOrExt) {
							String strId = (String) ulTypeOrExt.get("id");
							if (null != strId && !strId.isEmpty()) {
								DAuData currentTypeOrExtension = ulDAuManager.getTypeOrExtensionFromId(context, strId);
								if (null != currentTypeOrExtension) {
									String strHTMLResult = "";
									IDAuExtension currentExtension = currentTypeOrExtension.IDAUEXTENSION;
									if (null != currentExtension) {
										// An extension that inherits scopes shows only
										// "(Inherited)". Its own scopes are listed only when the
										// inherited list is empty.
										if (currentExtension.getInheritedScopes(context).isEmpty()) {
											// identification des scopes
											ArrayList<IDAuType> ulAlistOfScopes = new ArrayList<IDAuType>();
											ulAlistOfScopes.addAll(currentExtension.getScopes(context, true));
											Iterator<IDAuType> existingIter = ulAlistOfScopes.iterator();
											while (existingIter.hasNext()) {
												IDAuType currentType = (IDAuType) existingIter.next();
												strHTMLResult = strHTMLResult + currentType.getName(context) + " | ";
											}
											// on supprime le dernier "|" en trop
											if (!strHTMLResult.isEmpty()) {
												// Example: "A | B | " has its last "|" at index 6,
												// so 6 - 1 = 5 characters are kept, giving "A | B"
												// with the separator and both spaces around it
												// removed.
												int ulNbCharactersToExtract = strHTMLResult.lastIndexOf("|") - 1;
												strHTMLResult = strHTMLResult.subSequence(0, ulNbCharactersToExtract)
														.toString();
											}
										} else {
											strHTMLResult = "(Inherited)";
										}
									}
									vResult.addElement(strHTMLResult);
								}
							}
						}
					}
				}
			}
		}

		return vResult;
	}

	/*
	 * iInfoNeeded : 1 nom, 2 statut de publication, 3 nombre d'attributs,
	 * 4 description (types seulement), 5 abstrait, 6 deprecie
	 */
	private static Vector<String> getTypeInformation(Context context, String[] args, int iInfoNeeded) throws Exception {
		String strId;
		DAuData currentTypeOrExtension;
		IDAuType currentType;
		IDAuExtension currentExtension;
		Vector<String> vResult = new Vector<String>();
		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");

		MapList objList = (MapList) programMap.get("objectList");
		String objectId = (String) paramList.get("objectId");

		if (objList != null && objList.size() != 0) {
			if (objectId != null && !objectId.isEmpty()) {
				IDAuManager ulDAuManager = getDAuManager(context);
				if (null != ulDAuManager) {
					IDAuPackage currentPackage = ulDAuManager.getPackageFromId(context, objectId);
					if (null != currentPackage) {
						Iterator<?> existingIter = objList.iterator();
						if (null != existingIter) {
							while (existingIter.hasNext()) {
								HashMap<?, ?> ulTypeOrExt = (HashMap<?, ?>) existingIter.next();
								if (null != ulTypeOrExt) {
									strId = (String) ulTypeOrExt.get("id");
									if (null != strId && !strId.isEmpty()) {
										currentTypeOrExtension = ulDAuManager.getTypeOrExtensionFromId(context, strId);
										if (null != currentTypeOrExtension) {
											currentType = currentTypeOrExtension.IDAUTYPE;
											if (currentType == null)
												currentType = currentTypeOrExtension.IDAUINSTANCE;

											if (null != currentType) {
												boolean canUpdate = true;
												int currentTypeNature = currentType.getNatureInfos(context);
												// Bit 1 of the nature marks an item as not
												// updatable. For such items, the publish status,
												// abstract and deprecated columns are left blank,
												// while name, attribute count and description are
												// still shown.
												if ((currentTypeNature & 1) == 1) {
													canUpdate = false;
												}
												if (1 == iInfoNeeded) {
													vResult.addElement(currentType.getName(context));
												} else if (2 == iInfoNeeded) {
													String strResult = "";
													if (canUpdate) {
														strResult = currentType.getPublishStatus(context);
														if (strResult.equals("Yes")) {
															strResult = DAuUtilities
																	.getSpecializationStringResource(context,
																			"emxDataSpecialization.Yes");
														} else if (strResult.equals("No")) {
															strResult = DAuUtilities
																	.getSpecializationStringResource(context,
																			"emxDataSpecialization.No");
														} else if (strResult.equals("Partial")) {
															strResult = DAuUtilities
																	.getSpecializationStringResource(context,
																			"emxDataSpecialization.Partial");
														}
													}
													vResult.addElement(strResult);
												} else if (3 == iInfoNeeded) {
													int nbElement = currentType.getNumberOfAttributes(context);
													// A negative attribute count is shown as "0".
													if (nbElement < 0) {
														vResult.addElement("0");
													} else {
														vResult.addElement(String.valueOf(nbElement));
													}
												} else if (4 == iInfoNeeded) {
													String strResult = "";
													String strDescription = currentType.getDescription(context);
													vResult.addElement(strDescription);
												} else if (5 == iInfoNeeded) {
													String strResult = "";
													if (canUpdate) {
														if (Boolean.valueOf(currentType.isAbstract(context)))
															strResult = DAuUtilities.getSpecializationStringResource(
																	context, "emxDataSpecialization.Yes");
														else
															strResult = DAuUtilities.getSpecializationStringResource(
																	context, "emxDataSpecialization.No");
													}
													vResult.addElement(strResult);
												} else if (6 == iInfoNeeded) {
													String strResult = "";
													if (canUpdate) {
														if (Boolean.valueOf(currentType.isDeprecated(context)))
															strResult = DAuUtilities.getSpecializationStringResource(
																	context, "emxDataSpecialization.Yes");
														else
															strResult = DAuUtilities.getSpecializationStringResource(
																	context, "emxDataSpecialization.No");
													}
													vResult.addElement(strResult);
												}

											} else {
												// en cas d'extension on agit differemment
												currentExtension = currentTypeOrExtension.IDAUEXTENSION;
												if (null != currentExtension) {
													boolean canUpdate = true;
													int currentExtensionNature = currentExtension.getNatureInfos(context);
													if ((currentExtensionNature & 1) == 1) {
														canUpdate = false;
													}
													if (1 == iInfoNeeded) {
														vResult.addElement(currentExtension.getName(context));
													} else if (2 == iInfoNeeded) {
														String strResult = "";
														if (canUpdate) {
															strResult = currentExtension.getPublishStatus(context);
														}
														// Unlike the type branch, this mapping runs even
														// when canUpdate is false. That is harmless there,
														// because the empty string matches none of the three
														// values.
														if (strResult.equals("Yes")) {
															strResult = DAuUtilities.getSpecializationStringResource(
																	context, "emxDataSpecialization.Yes");
														} else if (strResult.equals("No")) {
															strResult = DAuUtilities.getSpecializationStringResource(
																	context, "emxDataSpecialization.No");
														} else if (strResult.equals("Partial")) {
															strResult = DAuUtilities.getSpecializationStringResource(
																	context, "emxDataSpecialization.Partial");
														}
														vResult.addElement(strResult);
													} else if (3 == iInfoNeeded) {
														int nbElement = currentExtension.getNumberOfAttributes(context);
														if (nbElement < 0) {
															vResult.addElement("0");
														} else {
															vResult.addElement(String.valueOf(nbElement));
														}
													} else if (5 == iInfoNeeded) {
														String strResult = "";
														if (canUpdate) {
															if (Boolean.valueOf(
																	currentExtension.isAbstract(context)))
																strResult = DAuUtilities
																		.getSpecializationStringResource(context,
																				"emxDataSpecialization.Yes");
															else
																strResult = DAuUtilities
																		.getSpecializationStringResource(context,
																				"emxDataSpecialization.No");
														}
														vResult.addElement(strResult);
													} else if (6 == iInfoNeeded) {
														String strResult = "";
														if (canUpdate) {
															if (Boolean.valueOf(
																	currentExtension.isDeprecated(context)))
																strResult = DAuUtilities
																		.getSpecializationStringResource(context,
																				"emxDataSpecialization.Yes");
															else
																strResult = DAuUtilities
																		.getSpecializationStringResource(context,
																				"emxDataSpecialization.No");
														}
														vResult.addElement(strResult);
													}

												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return vResult;
	}

	public static int setTypeInstanceNames(Context context, String[] args) throws Exception {
		return setTypeInformation(context, args, 1);
	}

	public static int setTypeIconName(Context context, String[] args) throws Exception {
		return setTypeInformation(context, args, 2);
	}

	/*
	 * iInfoNeeded : 1 nom d'instance, 2 nom d'icone, 3 description
	 */
	private static int setTypeInformation(Context context, String[] args, int iInfoNeeded) throws Exception {
		String strId;
		String strNewValue;
		String[] strTable;

		DAuData currentTypeOrExtension;
		IDAuType currentType;

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramMap = (HashMap<?, ?>) programMap.get("paramMap");
		HashMap<?, ?> requestMap = (HashMap<?, ?>) programMap.get("requestMap");

		strId = "";
		strNewValue = "";

		// The value is read as a String[] first, and the first element is used. If the cast fails,
		// the value is read again as a plain String. This lets both parameter shapes work.
		try {
			strTable = (String[]) paramMap.get("objectId");
			if (null != strTable && strTable.length > 0)
				strId = strTable[0];
		} catch (Exception e) {
			strId = (String) paramMap.get("objectId");
		}

		try {
			strTable = (String[]) paramMap.get("New Value");
			if (null != strTable && strTable.length > 0)
				strNewValue = strTable[0];
		} catch (Exception e) {
			strNewValue = (String) paramMap.get("New Value");
		}

		// An empty new value is still passed on here. Only a missing id or a null value skips the
		// update.
		if (null != strId && !strId.isEmpty() && null != strNewValue) {
			// Recuperation du manager Custo Pack
			IDAuManager ulDAuManager = getDAuManager(context);
			if (null != ulDAuManager) {
				currentTypeOrExtension = ulDAuManager.getTypeOrExtensionFromId(context, strId);
				if (null != currentTypeOrExtension) {
					currentType = currentTypeOrExtension.IDAUTYPE;
					if (currentType == null)
						currentType = currentTypeOrExtension.IDAUINSTANCE;

					if (null != currentType && currentType.canBeModified(context)) {
						if (iInfoNeeded == 1)
							currentType.setInstanceName(context, strNewValue, true);
						else if (iInfoNeeded == 2)
							currentType.setIconName(context, strNewValue, true);
						else if (iInfoNeeded == 3)
							currentType.setDescription(context, strNewValue);
					}
				}
			}
		}
		return 0;
	}

	public static int setExtensionStaticAssociation(Context context, String[] args) throws Exception {
		return setExtensionInformation(context, args, 1);
	}

	public static int setExtensionIconName(Context context, String[] args) throws Exception {
		return setExtensionInformation(context, args, 2);
	}

	/*
	 * iInfoNeeded : 1 association statique, 2 nom d'icone, 3 description
	 */
	private static int setExtensionInformation(Context context, String[] args, int iInfoNeeded) throws Exception {
		IDAuExtension currentExtension;
		String strId;
		String strNewValue;
		String[] strTable;

		DAuData currentTypeOrExtension;

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramMap = (HashMap<?, ?>) programMap.get("paramMap");
		HashMap<?, ?> requestMap = (HashMap<?, ?>) programMap.get("requestMap");

		strId = "";
		strNewValue = "";

		try {
			strTable = (String[]) paramMap.get("objectId");
			if (null != strTable && strTable.length > 0)
				strId = strTable[0];
		} catch (Exception e) {
			strId = (String) paramMap.get("objectId");
		}

		try {
			strTable = (String[]) paramMap.get("New Value");
			if (null != strTable && strTable.length > 0)
				strNewValue = strTable[0];
		} catch (Exception e) {
			strNewValue = (String) paramMap.get("New Value");
		}

		if (null != strId && !strId.isEmpty() && null != strNewValue) {
			// Recuperation du manager Custo Pack
			IDAuManager ulDAuManager = getDAuManager(context);
			if (null != ulDAuManager) {
				currentTypeOrExtension = ulDAuManager.getTypeOrExtensionFromId(context, strId);
				if (null != currentTypeOrExtension) {
					currentExtension = currentTypeOrExtension.IDAUEXTENSION;
					if (null != currentExtension && currentExtension.canBeModified(context)) {
						if (iInfoNeeded == 1) {
							boolean bStatic = false;
							String strBooleanTrue = DAuUtilities.getSpecializationStringResource(context,
									"emxDataSpecialization.BooleanTrue");
							String strBooleanFalse = DAuUtilities.getSpecializationStringResource(context,
									"emxDataSpecialization.BooleanFalse");

							// Both the localized boolean labels and the literal words "true" and
							// "false" are accepted, ignoring case and surrounding spaces. Any
							// other text sets the association to false.
							if (strBooleanTrue.equalsIgnoreCase(strNewValue.trim()) || "true".equalsIgnoreCase(strNewValue.trim()))
								bStatic = true;
							else if (strBooleanFalse.equalsIgnoreCase(strNewValue.trim()) || "false".equalsIgnoreCase(strNewValue.trim()))
								bStatic = false;

							currentExtension.setStaticAssociation(context, bStatic, true);
						} else if (iInfoNeeded == 2) {
							// An empty icon name leaves the current icon unchanged. For types, no
							// such check is made.
							if (!strNewValue.isEmpty())
								currentExtension.setIconName(context, strNewValue, true);
						} else if (iInfoNeeded == 3) {
							currentExtension.setDescription(context, strNewValue);
						}
					}
				}
			}
		}
		return 0;
	}

	public static Vector<String> getTypeName(Context context, String[] args) throws Exception {
		return getTypeInformation(context, args, 1);
	}

	public static Vector<String> getTypePublicationStatus(Context context, String[] args) throws Exception {
		return getTypeInformation(context, args, 2);
	}

	public static Vector<String> getTypeAttributes(Context context, String[] args) throws Exception {
		return getTypeInformation(context, args, 3);
	}
}
