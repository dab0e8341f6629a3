import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttrInfos;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.DictionaryAuthor_itfs.IDAuUniquenessKey;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.MapList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;
import matrix.util.StringList;

/**
 * Lookups that read deployment packages, extensions, attributes and
 * uniqueness keys for the configuration screens.
 */
public class emxPackagesConfigurationProgram_mxJPO {
	public static Vector<String> getPackageOrTypeNature(Context context, String[] args) throws Exception {
		return getPackageOrTypeInfo(context, args, 3);
	}
	@com.matrixone.apps.framework.ui.ProgramCallable
	public static MapList getDeploymentUniquenssKeys(Context context, String[] args) throws Exception{
		MapList maplistKeys = new MapList();
		
		StringList keyIds = new StringList();
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String packageId = (String) programMap.get("parentOID");
		String sObjectId = (String) programMap.get("objectId");		
		IDAuManager oManager = getDAuManager(context);
		if(null != oManager) {
			IDAuPackage oPackageReference = oManager.getPackageFromId(context, packageId);
			if(null != oPackageReference) {
				
				ArrayList<IDAuExtension> aExtensions = oPackageReference.getExtensions(context);
				ArrayList<IDAuUniquenessKey> aUnikKeys = (ArrayList<IDAuUniquenessKey>) (ArrayList) oPackageReference.getUniquenessKeys(context);
				for(IDAuUniquenessKey key : aUnikKeys) {
					String sKeyId = key.getUniquenessKeyID(context);
					// keyIds records the ids already emitted, so a key listed twice in the package
					// appears once. Null or empty ids are dropped.
					if(null != sKeyId && !sKeyId.isEmpty() && !keyIds.contains(sKeyId)) {
						keyIds.addElement(sKeyId);
						Map<String, String> attributeList = new HashMap<>();
						attributeList.put("id", sKeyId);
						attributeList.put("name", key.getName(context));
						maplistKeys.add(attributeList);
					}
					
				}

			}
		}
		return maplistKeys;
	}
	@com.matrixone.apps.framework.ui.ProgramCallable
	public static MapList getUniquenessKeysForPackage(Context context, String[] args) throws Exception {
		MapList maplistKeys = new MapList();
		
		StringList keyIds = new StringList();
		
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String packageId = (String) programMap.get("parentOID");
		String sObjectId = (String) programMap.get("objectId");		
		IDAuManager oManager = getDAuManager(context);
		if(null != oManager) {
			IDAuPackage oPackageReference = oManager.getPackageFromId(context, packageId);
			ArrayList<IDAuUniquenessKey> aUnikKeys = (ArrayList<IDAuUniquenessKey>) (ArrayList) oPackageReference.getUniquenessKeys(context);
			for(IDAuUniquenessKey key : aUnikKeys) {
				String sKeyId = key.getUniquenessKeyID(context);
				// The package's own keys are added without checking keyIds and are not recorded in
				// it, so a deployment key with the same id can still be added once more below.
				if(null != sKeyId && !sKeyId.isEmpty()) {
					Map<String, String> attributeList = new HashMap<>();
					attributeList.put("id", sKeyId);
					attributeList.put("name", key.getName(context));
					maplistKeys.add(attributeList);
				}
				
			}

			//Look to parent package
			ArrayList<IDAuPackage> aParents = oPackageReference.getDirectParents(context);
			IDAuPackage parentPackage = null;
			if(null != aParents) {
				int iSizeParent = aParents.size();
				if(iSizeParent > 0) {
					// Exactly one parent is accepted. Several parents abort the whole lookup with
					// an exception, and no parent leaves parentPackage null.
					if(iSizeParent == 1)	{
						parentPackage = aParents.get(0);
					} else {
						throw new Exception("getPackageInformation:  Package modified outside of Custo tool and contains multiple parents.");
					}
				}
			}
			// keyIds is seeded with the parent package's key ids, so the deployment scan below
			// leaves out any key the parent already defines. These parent keys are not added to
			// the result themselves.
			aUnikKeys = (ArrayList<IDAuUniquenessKey>) (ArrayList) parentPackage.getUniquenessKeys(context);
			for(IDAuUniquenessKey key : aUnikKeys) {
				keyIds.add(key.getUniquenessKeyID(context));
				
			}
			
			//Get types
			ArrayList<String> typeNames = new ArrayList<>();
			ArrayList<IDAuType> types = oPackageReference.getTypes(context);
			// The candidate type names are the package's own types plus the types the parent marks
			// as specializable.
			types.addAll(parentPackage.getSpecializableTypes(context));
			for(IDAuType type : types)	{
				typeNames.add(type.getName(context));
			}
			String sPackgName = parentPackage.getName(context);
			//Get deploys
			ArrayList<IDAuPackage> allDeploys = oManager.getDeploymentPackages(context);
			if(null != allDeploys) {
				for(IDAuPackage deploy : allDeploys) {
					if(null != deploy) {
						ArrayList<IDAuUniquenessKey> keysDeploy = (ArrayList<IDAuUniquenessKey>) (ArrayList) deploy.getUniquenessKeys(context);
						for(IDAuUniquenessKey key : keysDeploy) {
							// A deployment key is kept only when the name of its constrained type
							// is one of the collected type names. For example, with types {A, B},
							// a key constrained on C is skipped.
							if(typeNames.contains(key.getConstrainedType(context).getName(context))) {
								String sKeyId = key.getUniquenessKeyID(context);
								// Null or empty ids are dropped, and keyIds ensures each id is
								// emitted at most once across all deployment packages.
								if(null != sKeyId && !sKeyId.isEmpty() && !keyIds.contains(sKeyId)) {
									keyIds.addElement(sKeyId);
									Map<String, String> attributeList = new HashMap<>();
									attributeList.put("id", sKeyId);
									attributeList.put("name", key.getName(context));
									maplistKeys.add(attributeList);
								}
							}
						}
					}
				}
			}
			
		}
		return maplistKeys;
	}
	/**
	 * Builds one display string per row of objectList for the extension table. Each row's "id" is
	 * resolved as an extension inside the package named by paramList "objectId". The info selector
	 * picks the column: 1 name, 2 publication status, 3 attribute count, 4 scope, 5 description, 6
	 * static association. Any other value gives an empty string for every row.
	 */
	private static Vector<String> getDeploymentExtensionInfo(Context context, String[] args, int info) throws Exception{
		Vector<String> vResults = new Vector<String>();

		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramList = (HashMap) programMap.get("paramList");
		@SuppressWarnings("unchecked")
		MapList objectList = (MapList) programMap.get("objectList");
		
		String sObjectId = (String) paramList.get("objectId");
		// A missing or empty objectList returns an empty vector without querying the manager.
		if(null != objectList && objectList.size() > 0) {
			
			IDAuManager oManager = getDAuManager(context);
			if(null != oManager) {
				IDAuPackage oPackageReference = oManager.getPackageFromId(context, sObjectId);
				if(null != oPackageReference) {
					
					Iterator itrId = objectList.iterator();
					if(null != itrId) {
						
						while(itrId.hasNext())
						{
							
							HashMap attributeMap = (HashMap) itrId.next();
							// Each row must be a map carrying the extension id under "id". A null
							// or empty id yields "".
							String sDsUuid = (String) attributeMap.get("id");
							String sResultatName="";
							if(null != sDsUuid && !sDsUuid.isEmpty()) {
								DAuData attributeData = oPackageReference.getTypeOrExtensionFromId(context, sDsUuid);
								if(null != attributeData) {
									IDAuExtension oExtension = attributeData.IDAUEXTENSION;
									if(null != oExtension) {
										if(info == 1) { // require name of extension
											sResultatName = oExtension.getName(context);
										} else if(info == 2) { // require publication status
											sResultatName = oExtension.getPublishStatus(context);
											
											// Only the exact values "Yes", "No" and "Partial" are
											// replaced by translated labels. Any other status is
											// returned unchanged.
											if(sResultatName.equals("Yes") )
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
											}else if(sResultatName.equals("No"))
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
											}else if(sResultatName.equals("Partial"))
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");
											}
											
											
										} else if(info==3) { //require number of attributes
											int iNumAttrs = oExtension.getNumberOfAttributes(context);
											// Zero or negative counts are shown as "0".
											if(iNumAttrs > 0) {
												sResultatName = String.valueOf(iNumAttrs);
											} else {
												sResultatName = "0";
											}
										} else if(info ==4) {
											//Scope of the extension as a comma separated list of type names
											ArrayList<IDAuType> aScopes = oExtension.getScopes(context, false);
											if(null != aScopes) {
												Iterator itrScopes = aScopes.iterator();
												if(null != itrScopes) {
													while(itrScopes.hasNext()) {
														IDAuType type = (IDAuType) itrScopes.next();
														if(null != type) {
															String sTypeName = type.getName(context);
															if(null != sTypeName && !sTypeName.isEmpty()) {
																// Joins the scope type names as "A, B, C", skipping
																// null or empty names. An extension with no scopes
																// yields "".
																if(null == sResultatName || sResultatName.isEmpty()) {
																	sResultatName = sTypeName;
																	
																} else {
																	sResultatName = sResultatName.concat(", "+ sTypeName);
																}
															}
														}
													}
												}
											}	
										}else if(info ==5) {
											sResultatName = oExtension.getDescription(context);
										}else if(info ==6) {
											sResultatName = String.valueOf(oExtension.isStaticAssociation(context));
											
											String sTrue = "emxDataSpecialization.BooleanTrue";
											String sFalse = "emxDataSpecialization.BooleanFalse";
											sTrue = DAuUtilities.getSpecializationStringResource(context, sTrue);
											sFalse = DAuUtilities.getSpecializationStringResource(context, sFalse);
											// The boolean is rendered as text first, then swapped
											// for its translated label.
											if(sResultatName.equals("true"))
											{
												sResultatName = sTrue;
											}else if(sResultatName.equals("false"))
											{
												sResultatName = sFalse;
											}
											
										}
									}
								}
							}
							// One entry is added for every row, even when the id is empty or does
							// not resolve, so the result stays aligned row-for-row with
							// objectList. Rows that resolve to nothing get "".
							vResults.addElement(sResultatName);
						}
					}
					
				}
			}
		}

		return vResults;
	}
	public static Vector<String> getDeploymentExtensionName(Context context, String[] args) throws Exception {
		return getDeploymentExtensionInfo(context, args, 1);
	}
		public static Vector<String> getDeploymentExtensionStaticAssociation(Context context, String[] args) throws Exception {
			return getDeploymentExtensionInfo(context, args, 6);
		}
	public static Vector<String> getDeploymentExtensionPublicationStatus(Context context, String[] args) throws Exception {
		return getDeploymentExtensionInfo(context, args, 2);
	}
	public static Vector<String> getDeploymentExtensionAttributes(Context context, String[] args) throws Exception {
		return getDeploymentExtensionInfo(context, args, 3);
	}
	public static Vector<String> getDeploymentExtensionScope(Context context, String[] args) throws Exception {
		return getDeploymentExtensionInfo(context, args, 4);
	}
		public static Vector<String> getExtensionComment(Context context, String[] args) throws Exception{
			return getDeploymentExtensionInfo(context,args,5);
		}
	
	/**
	 * Builds one display string per row for the attribute table. paramList "objectId" must name an
	 * extension, and each row's "id" is looked up among that extension's attributes. The info
	 * selector picks the column: 1 name, 2 status, 3 type or dimension, 4 default value, 5 owning
	 * extension name.
	 */
	private static Vector<String> getDeploymentAttributeInfo(Context context, String[] args, int info) throws Exception{
		Vector<String> vResults = new Vector<String>();

		@SuppressWarnings("unchecked")
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");
		
		String sObjectId = (String) paramList.get("objectId");
		String sParentUuid = (String) paramList.get("parentOID");
		
		// Nothing is looked up unless there are rows and a non-empty objectId. Otherwise the
		// result is empty.
		if(null != objectList && objectList.size() > 0 && null != sObjectId && !sObjectId.isEmpty()) {
			
			IDAuManager oManager = getDAuManager(context);
			if(null != oManager) {
				DAuData fullData = oManager.getTypeOrExtensionFromId(context, sObjectId);
				if(null != fullData) {
					IDAuExtension oExtension = fullData.IDAUEXTENSION;
					if(null != oExtension) {
						String sExtName = oExtension.getName(context);
						
						
						Iterator itrId = objectList.iterator();

						if(null != itrId){
							while(itrId.hasNext())
							{
								
								HashMap attributeMap = (HashMap) itrId.next();
								if(null == attributeMap){
									continue;
								}
								String sAttrUid = (String) attributeMap.get("id");
								String sResultatName="";
								if(null != sAttrUid && !sAttrUid.isEmpty()) {
									// Ids that are not attributes of this extension resolve to
									// null and give "".
									IDAuAttribute oAttr = oExtension.getAttributeFromId(context, sAttrUid);
									if(null != oAttr) {
										if(info == 1) { // require name of attribute
											sResultatName = oAttr.getName(context);
										}	else if(info == 2) { // require publication status
											sResultatName = oAttr.getPublishStatus(context);
											// Only the exact values "Yes", "No" and "Partial" are
											// translated. Other statuses are shown unchanged.
											if(sResultatName.equals("Yes") )
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
											}else if(sResultatName.equals("No"))
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
											}else if(sResultatName.equals("Partial"))
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");
											}
										}	else if(info == 5) { // require name of the owning extension
											sResultatName = sExtName;
											
										} else { //Get other values froms AttributeInfos
											
											IDAuAttrInfos attrInfos = oAttr.getAttrInfos(context);
											if(null != attrInfos) {
												if(info == 3) { //require type
													String sDimensionId = attrInfos.getMagnitude(context);
													// An attribute with a magnitude is shown by its
													// translated dimension name instead of its raw type.
													if( null != sDimensionId && !sDimensionId.isEmpty() ) { //Dimension
														
														// The dimension id is prefixed before the
														// "Dimension" lookup, so "Length" becomes
														// "DSDim_Length". Ids already carrying the prefix
														// are used as they are.
														final String DIMENSIONS_PATH_TYPE = "DSDim_";
														if (!sDimensionId.startsWith(DIMENSIONS_PATH_TYPE))
															sDimensionId = DIMENSIONS_PATH_TYPE + sDimensionId;
														sResultatName = EnoviaResourceBundle.getAdminI18NString(context,
																"Dimension", sDimensionId,
																context.getLocale().getLanguage());
													}else {
														String sTypeAttr = attrInfos.getType(context);
														
														sResultatName = sTypeAttr;
														String sKey ="";
														// The comparison with "true" and "false" ignores
														// case. Any other type maps to a key built from the
														// type text appended to the label prefix.
														if(sTypeAttr.toLowerCase().equals("true"))
														{
															sKey="emxDataSpecialization.BooleanTrue";
														}else if(sTypeAttr.toLowerCase().equals("false"))
														{
															sKey="emxDataSpecialization.BooleanFalse";
														}
														else
														{
															sKey="emxDataSpecialization.label.AtributeType"+sTypeAttr;
														}
														
													}
												} else if(info == 4) { // Require default value
													// The translated preferred unit is appended in
													// parentheses when one is set. For example, the
													// default value 10 becomes "10 (<unit label>)".
													sResultatName = attrInfos.getVisualDefaultValue(context);
													String unit = attrInfos.getPreferredUnit(context);
													if(unit != null && !unit.isEmpty()) {
														sResultatName += " (" + EnoviaResourceBundle.getAdminI18NString(context, "Range.Dimension", unit, context.getLocale().getLanguage()) + ")";
													}
												}
												
											}
										}
									}
							
								}
								// One entry is added for each non-null row, with "" when the
								// attribute cannot be resolved. Null rows are skipped by the
								// continue above and get no entry.
								vResults.addElement(sResultatName);

							}
						}
					}
				}
			}
		}

		return vResults;
	}
	public static Vector<String> getDeploymentAttributeName(Context context, String[] args) throws Exception {
		return getDeploymentAttributeInfo(context, args, 1);
	}
	public static Vector<String> getDeploymentAttributePublicationStatus(Context context, String[] args) throws Exception{
		return getDeploymentAttributeInfo(context, args, 2);
	}
	public static Vector<String> getDeploymentAttributeType(Context context, String[] args) throws Exception {
		return getDeploymentAttributeInfo(context, args, 3);
	}
	public static Vector<String> getDeploymentAttributeDefaultValue(Context context, String[] args) throws Exception {
		return getDeploymentAttributeInfo(context, args, 4);
	}
	public static Vector<String> getDeploymentAttributeOwner(Context context, String[] args) throws Exception{
		return getDeploymentAttributeInfo(context, args, 5);
	}
	/**
	 * Same columns as the attribute table, but paramList "objectId" is a uniqueness key id, and
	 * the row ids are resolved through the manager rather than through one extension. Column 5
	 * gives the attribute's owner name.
	 */
	private static Vector<String> getDeploymentConstrainedAttributeInfo(Context context, String[] args, int info) throws Exception{
		Vector<String> vResults = new Vector<String>();

		@SuppressWarnings("unchecked")
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");
		
		String sObjectId = (String) paramList.get("objectId");
		if(null != objectList && objectList.size() > 0 && null != sObjectId && !sObjectId.isEmpty()) {
			
			IDAuManager oManager = getDAuManager(context);
			if(null != oManager) {
				IDAuUniquenessKey constrained = oManager.getUniquenessKeyFromId(context, sObjectId);
				if (null != constrained) {
					IDAuExtension extension = constrained.getConstrainedExtension(context);
					IDAuType type = constrained.getConstrainedType(context);
					
					// Rows are processed when the key constrains either an extension or a type. A
					// key with neither returns an empty vector.
					if(null != extension || null != type) {
						
						Iterator<?> itrId = objectList.iterator();

						if(null != itrId){
							while(itrId.hasNext())
							{
								HashMap<?, ?> attributeMap = (HashMap<?, ?>) itrId.next();
								if(null == attributeMap){
									continue;
								}
								String sAttrUid = (String) attributeMap.get("id");
								String sResultatName="";
								if(null != sAttrUid && !sAttrUid.isEmpty()) {
									IDAuAttribute oAttr = oManager.getAttributeFromId(context, sAttrUid);
									if(null != oAttr) {
										if(info == 1) { // require name of attribute
											sResultatName = oAttr.getName(context);
										}	else if(info == 2) { // require publication status
											sResultatName = oAttr.getPublishStatus(context);
											// Only the exact values "Yes", "No" and "Partial" are
											// translated. Other statuses are shown unchanged.
											if(sResultatName.equals("Yes") )
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
											}else if(sResultatName.equals("No"))
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
											}else if(sResultatName.equals("Partial"))
											{
												sResultatName = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");
											}
										}	else if(info == 5) { // require owner name of attribute
											sResultatName = oAttr.getOwnerName(false);
										} else { //Get other values froms AttributeInfos
											
											IDAuAttrInfos attrInfos = oAttr.getAttrInfos(context);
											if(null != attrInfos) {
												if(info == 3) { //require type
													
														String sTypeAttr = attrInfos.getType(context);
														
														sResultatName = sTypeAttr;
														String sKey ="";
														// The comparison with "true" and "false" ignores
														// case. Any other type maps to a key built from the
														// type text appended to the label prefix.
														if(sTypeAttr.toLowerCase().equals("true"))
														{
															sKey="emxDataSpecialization.BooleanTrue";
														}else if(sTypeAttr.toLowerCase().equals("false"))
														{
															sKey="emxDataSpecialization.BooleanFalse";
														}
														else
														{
															sKey="emxDataSpecialization.label.AtributeType"+sTypeAttr;
														}

														// Use the translated label when one exists, else keep the raw type
														try{
															String sLabel = DAuUtilities.getSpecializationStringResource(context, sKey );
															if(sLabel != null && !sLabel.isEmpty()) { sResultatName = sLabel; }
														}catch(Exception e)
														{
															e.printStackTrace();
														}
														
													
												} else if(info == 4) { // Require default value
													sResultatName = attrInfos.getVisualDefaultValue(context);
												}
												
											}
										}
									}
							
								}
								// One entry is added for each non-null row, with "" when the
								// attribute cannot be resolved. Null rows are skipped by the
								// continue above and get no entry.
								vResults.addElement(sResultatName);

							}
						}
					}
				}
			}
		}

		return vResults;
	}
	public static Vector<String> getDeploymentConstrainedAttributeName(Context context, String[] args) throws Exception {
		return getDeploymentConstrainedAttributeInfo(context, args, 1);
	}
	public static Vector<String> getDeploymentConstrainedAttributePublicationStatus(Context context, String[] args) throws Exception{
		return getDeploymentConstrainedAttributeInfo(context, args, 2);
	}

	public static Vector<String> getDeploymentConstrainedAttributeType(Context context, String[] args) throws Exception {
		return getDeploymentConstrainedAttributeInfo(context, args, 3);
	}

	public static Vector<String> getDeploymentConstrainedAttributeDefaultValue(Context context, String[] args) throws Exception {
		return getDeploymentConstrainedAttributeInfo(context, args, 4);
	}

	public static Vector<String> getDeploymentConstrainedAttributeOwner(Context context, String[] args) throws Exception{
		return getDeploymentConstrainedAttributeInfo(context, args, 5);
	}
}
