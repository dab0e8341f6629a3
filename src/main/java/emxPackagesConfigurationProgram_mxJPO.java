import com.lanvebex.DictionaryAuthorModelUI.CustoNlsEditor;
import com.lanvebex.DictionaryAuthorModelUI.CustoUIAttributes;
import com.lanvebex.DictionaryAuthorModelUI.HasDefaultField;
import com.lanvebex.DictionaryAuthor_itfs.DAuAttrInfosData;
import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttrInfos;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.DictionaryAuthor_itfs.IDAuUniquenessKey;
import com.lanvebex.DictionaryAuthor_itfs.MaskGeneration;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicFactory;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicResourceItf;
import com.lanvebex.nlscreator.CATNLSGenerator;
import com.lanvebex.ontology_itfs.OntoException;
import com.lanvebex.vocabulary_itfs.IVocabulary;
import com.lanvebex.vocabulary_itfs.IVocabularyAccess;
import com.lanvebex.vocabulary_itfs.IVocabularyElement;
import com.lanvebex.vocabulary_itfs.IVocabularyPredicate;
import com.lanvebex.vocabulary_itfs.VocabularyManager;
import com.matrixone.apps.domain.DomainObject;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.FrameworkException;
import com.matrixone.apps.domain.util.FrameworkLicenseUtil;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.domain.util.MqlUtil;
import com.matrixone.apps.domain.util.i18nNow;
import com.matrixone.apps.framework.ui.PostProcessCallable;
import com.matrixone.apps.framework.ui.PreProcessCallable;
import com.matrixone.apps.framework.ui.ProgramCallable;
import com.matrixone.apps.framework.ui.UINavigatorUtil;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;
import matrix.db.Context;
import matrix.db.Environment;
import matrix.db.JPO;
import matrix.util.DateFormatUtil;
import matrix.util.MatrixException;
import matrix.util.StringList;

/**
 *  emxPackagesConfigurationProgram class encapsulates all configuration of
 *         extensions and types organized in packages.
 */
public class emxPackagesConfigurationProgram_mxJPO {

	private static String resourcesFile = "emxDataSpecializationStringResource";

	private static final String STRING_TYPE_PREDICATE = "string";
	private static final String DOUBLE_TYPE_PREDICATE = "double";
	private static final String DATE_TYPE_PREDICATE = "dateTime";
	private static final String BOOLEAN_TYPE_PREDICATE = "boolean";
	private static final String INTEGER_TYPE_PREDICATE= "integer";

	private static final String VOCABULARY_DS6W_NAME= "ds6w";
	private static final String TO_REMOVE_FROM_DATA_TYPE_NAME="http://www.w3.org/2001/XMLSchema#";

	/**
	 * Constructor of the tool.
	 */
	public emxPackagesConfigurationProgram_mxJPO(Context context, String[] args)
  	   throws Exception
	{
	}

	/* Returns the trimmed value stored under theKey, searching nested HashMaps recursively;
	String array and StringList values are joined with spaces */
	public static String getMapParam(HashMap getParam, String theKey) throws Exception {
		String str="";
		Iterator iterator = getParam.entrySet().iterator();
	 	if (null != iterator) {
		    while (iterator.hasNext()) {
				Map.Entry next = (Map.Entry)iterator.next();
				if (null != next) {
					Object o = next.getValue();
					if (null != o) {
				    	Class c = o.getClass();
						if (null != c) {
							String classValue = c.toString();
							// The class name is matched as text, so any class whose name contains
							// "HashMap" (LinkedHashMap too) is descended into and cast to HashMap;
							// the nested result wins over the entry itself.
							if (classValue.contains("HashMap")) {
					    		//the function must call iself (recursive method)
					    		str = getMapParam(((HashMap)next.getValue()),theKey);
							}
							// A non-empty hit from a nested map ends the search at once; an empty
							// result lets the loop go on with the remaining entries.
							if (!"".equals(str) && (null != str)) {
								return str;
							}
				  			// Checks run in this order because "[Ljava.lang.String;" and
				  			// StringList's class name both contain "String"; the "[" test picks
				  			// out the array, then "List" picks out StringList, and the rest are
				  			// cast to String.
				  			if (classValue.contains("String")) {
		         				if (classValue.contains("[")) {
								  	String[] myStringArray =(String[]) next.getValue();
									int lastIndex =  myStringArray.length;
					  			 	String theKeyReal = ((String) next.getKey());
					  			 	String theVal ="";
					  				for (int i = 0; i < lastIndex; i++) {
					  				  	// Each element gets a trailing space and the whole is
					  				  	// trimmed on return, so {"a","b"} gives "a b"; an empty
					  				  	// array gives "".
					  				  	theVal  = theVal.concat(myStringArray[i] + " " );
					  			 	}
					   			 	if (theKeyReal.equals(theKey)) {
					       			 	str = theVal.trim();
					       			 	return str;
									}
				  		    	} else if (classValue.contains("List")) {
					  		     	StringList strList = (StringList) next.getValue();
									int lastIndex = strList.size();
									String theKeyReal = ((String) next.getKey());
									String theVal ="";
									for (int i = 0; i < lastIndex; i++) {
								  	  	theVal = theVal.concat((String)(strList.get(i)) + " " );
				  					}
				  					if (theKeyReal.equals(theKey)) {
				    					str = theVal.trim();
				    					return str;
				  					}
			       				} else {
				  					String theKeyReal = ((String) next.getKey());
				  					String theVal = ((String) next.getValue());
				  					if (theKeyReal.equals(theKey)) {
				    					str = theVal.trim();
				    					return str;
				 					}
				 				}
		         			}
						}
					}
				}
			}
		}
		// Returns "" when no entry has exactly this key; a key whose joined value is blank also
		// yields "".
		return str;
	}

	/* Version for recursive search in the hashMap */
	public static void getMapParam(HashMap getParam, String theKey, boolean fRecursive, HashMap<String, String> newMapParam) throws Exception {
		String str="";
		Iterator iterator = getParam.entrySet().iterator();
	 	if (null != iterator) {
		    while (iterator.hasNext()) {
				Map.Entry next = (Map.Entry)iterator.next();
				if (null != next) {
					Object o = next.getValue();
					if (null != o) {
				    	Class c = o.getClass();
						if (null != c) {
							String classValue = c.toString();
							// Both branches recurse the same way, so nested maps are always walked
							// whatever fRecursive is; the flag only changes how keys are matched
							// below.
							if (classValue.contains("HashMap") && fRecursive) {
								//the function must call iself (recursive method)
						    	getMapParam(((HashMap)next.getValue()),theKey, fRecursive, newMapParam);
							}
							else if (classValue.contains("HashMap") && !fRecursive ) {
						    	getMapParam(((HashMap)next.getValue()),theKey, fRecursive, newMapParam);
							} 
							else if (classValue.contains("String")) {
		         				if (classValue.contains("[")) {
									String[] myStringArray =(String[]) next.getValue();
									int lastIndex =  myStringArray.length;
									String theKeyReal = ((String) next.getKey());
				  			 		String theVal ="";
				  					for (int i = 0; i < lastIndex; i++) {
				  				 		theVal  = theVal.concat(myStringArray[i] + " " );
				  			 		}
									if (fRecursive) {
					    				// With fRecursive the key only has to contain theKey, so
					    				// "type" also collects "subtype"; entries are skipped when
					    				// empty or when the same value is already stored under
					    				// another key.
					    				if (theKeyReal.contains(theKey)) {
											String strVal = theVal.trim();
											if (!newMapParam.containsValue(strVal) && !strVal.isEmpty())
											{
		            	   						newMapParam.put(theKeyReal,strVal);
											}	 //else not inserted
	            						}
									} else {
										// Without fRecursive only an exact key match is stored,
										// empty values included, and a later match overwrites an
										// earlier one.
										if (theKeyReal.equals(theKey)) {
											newMapParam.put(theKeyReal,theVal.trim());
										}
									}
			  		    		} else if (classValue.contains("List")) {
				  		     		StringList strList = (StringList) next.getValue();
									int lastIndex = strList.size();
									String theKeyReal = ((String) next.getKey());
									String theVal ="";
									for (int i = 0; i < lastIndex; i++) {
									  	theVal = theVal.concat((String)(strList.get(i)) + " " );
			  						}
									if (fRecursive) {
					    				if (theKeyReal.contains(theKey)) {
											String strVal = theVal.trim();
											if (!newMapParam.containsValue(strVal) && !strVal.isEmpty())
											{
		           		     					newMapParam.put(theKeyReal,strVal);
					    					}
											//else not inserted
					    				}
									} 
									else {
										if (theKeyReal.equals(theKey)) {
											newMapParam.put(theKeyReal,theVal.trim());
										}
									}
		       					} 
								else {
									String theKeyReal = ((String)next.getKey());
									String theVal = ((String) next.getValue());
									if (fRecursive) {
										if (theKeyReal.contains(theKey)) {
					       					str = theVal.trim();
											if (!newMapParam.containsValue(str) && !str.isEmpty())
											{
		            	   						newMapParam.put(theKeyReal,str);
											}						//else not inserted
					   					}
									} else {
										if (theKeyReal.equals(theKey)) {
			 								newMapParam.put(theKeyReal,theVal.trim());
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

    /** Method : get the list of specialization packages
     * (only for the administrator or domain expert roles)
     *
     * @param context the eMatrix <code>Context</code> object
     * @param args not used
     *
     * @return MapList
     * @throws Exception if the operation fails
     */
    @com.matrixone.apps.framework.ui.ProgramCallable
    public static MapList getSpecializedPackages(Context context, String[] args) throws Exception
    {
		MapList packageList = new MapList();
		// Users with neither role get an empty list rather than an error.
		if(!DAuUtilities.isAdminRole(context) && !DAuUtilities.isDomainExpertRole(context))
			return packageList;

		IDAuManager dAuM = getDAuManager(context);
		if (null != dAuM) {
			// The null argument is passed through unchanged to the manager query.
			ArrayList arrSpecPackages = dAuM.getSpecializationPackages(context, null);
			if (null != arrSpecPackages) {
				Iterator<IDAuPackage> iterator = arrSpecPackages.iterator();
				if (null != iterator) {
					while (iterator.hasNext()) {
						IDAuPackage pack_mx =  iterator.next();
						if (null != pack_mx) {
							String id = pack_mx.getID(context);
							// Packages with an empty ID are left out of the list; getID is assumed
							// not to return null here.
							if (!id.isEmpty()) {
								HashMap<String,String> currentPackage = new HashMap<String,String>();
								currentPackage.put("id",id);
								String name = pack_mx.getName(context);
								currentPackage.put("name",name);
								packageList.add(currentPackage);
							}
						}
					}
				}
			}	
		} 
		return packageList;
    }

    /* Returns the list of Deployment packages (Administration only) */
    @com.matrixone.apps.framework.ui.ProgramCallable
    public static MapList getDeploymentPackages(Context context, String[] args) throws Exception
    {
		MapList packageList = new MapList();
		// Deployment packages are shown to administrators only, unlike specialization packages.
		if(!DAuUtilities.isAdminRole(context))
			return packageList;

		IDAuManager dAuM = getDAuManager(context);
		if (null != dAuM) {
			ArrayList arrDeploymentPackages = dAuM.getDeploymentPackages(context);
			if (null != arrDeploymentPackages) {
				Iterator<IDAuPackage> iterator = arrDeploymentPackages.iterator();
				if (null != iterator) {
					while (iterator.hasNext()) {
						IDAuPackage pack_mx =  iterator.next();
						if (null != pack_mx) {
							String id = pack_mx.getID(context);
							if (!id.isEmpty()) {
								HashMap<String,String> currentPackage = new HashMap<String,String>();
								currentPackage.put("id",id);
								String name = pack_mx.getName(context);
								currentPackage.put("name",name);
								packageList.add(currentPackage);
							}
						}
					}
				}
			}	
		}
		
		return packageList;
    }	

	/**
	 * task selects the column filled: 1 name, 2 parent name, 3 localized publish status, 5
	 * description, 6 prefix; other values add nothing for a row.
	 */
	private static Vector<String> getPackageInformation(Context context, String[] args, int task)
	throws Exception {
		Vector<String> vecResult = new Vector<String>();

     	HashMap programMap = (HashMap) JPO.unpackArgs(args);
		MapList objectList = (MapList) programMap.get("objectList");

		// A missing or empty objectList returns an empty Vector.
		if(objectList==null || objectList.size()==0) {
			return vecResult;
		}

		IDAuManager dAuManager =  getDAuManager(context);
		if (null != dAuManager) {
			Iterator jItr = objectList.iterator();
			while (jItr.hasNext()) 	{
				HashMap mapPackage = (HashMap) jItr.next();
				if (null != mapPackage) {
					String IDPck = (String) mapPackage.get("id");
					if (null != IDPck) {
						if (!IDPck.isEmpty()) {
							IDAuPackage curPackage = dAuManager.getPackageFromId(context, IDPck);
							if (null != curPackage) {
								// Tasks 1, 3, 5 and 6 add one element per resolved package; task 2
								// also adds one, using "" when there is no single parent, so rows
								// stay aligned with objectList where packages resolve.
								if (1 == task) {
									String pckgName = curPackage.getName(context);
									vecResult.addElement(pckgName);
								} else if (2 == task)  {
									// only a single direct parent is supported
									ArrayList parentList = curPackage.getDirectParents (context);
									IDAuPackage parentPackage = null;
									if (null != parentList) {
										int parentListSize = parentList.size();
										if (parentListSize > 0) {	
											// More than one direct parent aborts the whole column
											// with an exception rather than picking one.
											if (parentListSize != 1) {
												throw new Exception("getPackageInformation:  Package modified outside of Custo tool and contains multiple parents.");
											} else {
												parentPackage = (IDAuPackage)parentList.get(0);
											}
										}
									}
									
									if (null != parentPackage) {
										String parentName = parentPackage.getName(context);
										if (null != parentName) {
											if (!parentName.isEmpty()) {
												vecResult.addElement(parentName);
											} else {
												vecResult.addElement(new String(""));
											}
										} else {
											vecResult.addElement(new String(""));
										}
									} else {
										vecResult.addElement(new String(""));
									}
								} else if (3 == task)  {
									String publishStatus = curPackage.getPublishStatus(context);
									// Only "Yes", "No" and "Partial" are localized; any other
									// status is shown as returned.
									if (publishStatus.equals("Yes")) {
										publishStatus = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
				  		                } else if (publishStatus.equals("No")) {
										publishStatus = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
				  		                } else if (publishStatus.equals("Partial")) {
										publishStatus = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");
									}
									vecResult.addElement(publishStatus);
								} else if (5 == task)  {
									String description = curPackage.getDescription(context);
									vecResult.addElement(description);
								} else if (6 == task)  {
									String prefix = curPackage.getPrefix(context);	
									vecResult.addElement(prefix);
								}
							} else {
									System.out.println("GMX - echec lors de la recup du package");
								}
						} else {
							System.out.println("GMX - echec sur l'ID du package");
						}
					}
				}
			}
		}

		return vecResult;
	}

	/**
	 * This method is executed to get package name of a Type a Vector of package name
	 * strings
	 *
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            packed arguments holding the objectList
	 * @return Vector containing Name of the package strings
	 * @throws Exception
	 *             if the operation fails
	 */
	  public static Vector<String> getPackageName(Context context, String[] args) throws Exception {

	  	return getPackageInformation(context, args, 1);
	}

    public static Vector<String> getParentPackage(Context context, String[] args)  throws Exception {

	  	return getPackageInformation(context, args, 2);
	}

    public static Vector<String> getPackagePublicationStatus(Context context, String[] args)  throws Exception {

	  	return getPackageInformation(context, args, 3);
	}

    public static Vector<String> getPackageComment(Context context, String[] args)  throws Exception {

	  	return getPackageInformation(context, args, 5);
	}

	/**
	 * This method is executed to get package prefix of a Type a Vector of package prefix
	 * strings
	 *
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            packed arguments holding the objectList
	 * @return Vector containing prefix of the package strings
	 * @throws Exception
	 *             if the operation fails
	 */
    public static Vector<String> getPackagePrefix(Context context, String[] args)  throws Exception {

	  	return getPackageInformation(context, args, 6);
	}

	/** Specializable packages */
    @com.matrixone.apps.framework.ui.ProgramCallable
    public static MapList getCustomizablePackages(Context context, String[] args) throws Exception
    {
		MapList packageList = new MapList();

		IDAuManager dAuM = getDAuManager(context);
		if (null != dAuM) {
			ArrayList arrSpecializablePackages = dAuM.getSpecializablePackages(context);
			if (null != arrSpecializablePackages) {
				Iterator<IDAuPackage> iterator = arrSpecializablePackages.iterator();
				if (null != iterator) {
					while (iterator.hasNext()) {
						IDAuPackage pack_mx =  iterator.next();
						if (null !=pack_mx) {
							String id = pack_mx.getID(context);
							if (!id.isEmpty()) {
								HashMap<String,String> currentPackage = new HashMap<String,String>();
								currentPackage.put("id",id);
								String name = pack_mx.getName(context);
								currentPackage.put("name",name);
								packageList.add(currentPackage);
							}
						}
					}
				}
			}
		}
		
		return packageList;
    }

    /**
     * Returns StringList containing possible prefixes
     *
     * @param context the eMatrix <code>Context</code> object
     * @param prefixType the prefix type (0 = specialization, 1 = deployment)
     *
     * @return StringList
     * @throws Exception if the operation fails
     */
    public static StringList getPackagePrefixes(Context context,
                                                  int prefixType
                                                  ) throws Exception
    {
		StringList prefixesList = new StringList();
		IDAuManager dAuM = getDAuManager(context);
		if (null != dAuM) {
			// Prefix types other than 0 and 1 give an empty list.
			if (prefixType == 0)
				prefixesList.addAll(dAuM.getSpecializationPackagePrefixes(context));
			else if (prefixType == 1)
				prefixesList.addAll(dAuM.getDeploymentPackagePrefixes(context));
		}
		
		return prefixesList;
    }


    /**
     * Returns area for select prefix
     *
     * @param context the eMatrix <code>Context</code> object
     * @param args not used
     *
     * @return String
     * @throws Exception if the operation fails
     */
    public static String getSpecializationPackagePrefixAreas(Context context, String[] args) throws Exception
    {
	return getPackagePrefixHTML (context, 0);
    }

    public static String getDeploymentPackagePrefixAreas(Context context, String[] args) throws Exception
    {
	return getPackagePrefixHTML (context, 1);
    }

    /* Return prefix area in HTML format */
    public static String getPackagePrefixHTML(Context context,
				  int prefixType
				  ) throws Exception
    {
		String out ="";

		// valid prefixes start with a letter followed by letters, digits or underscores
		Pattern patternTest = Pattern.compile("^[a-zA-Z]+[A-Za-z0-9_]*$");	

		StringList prefixes = new StringList();
		if (prefixType == 0)
			prefixes = getPackagePrefixes(context,prefixType);
		else if (prefixType == 1)
			prefixes = getPackagePrefixes(context, prefixType);

		//sort the array
		prefixes.sort();
			
		StringBuffer buffer = new StringBuffer();

		/* Select */
		String labelForNewSelectOption = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.PackageEnterNewPrefix");
		// The first option means "enter a new prefix": choosing it enables the newPrefix field,
		// any later option clears and disables it.
		buffer.append("<select name=\"prefix\" onchange=\"" +
			"if(this.selectedIndex>0){this.form.newPrefix.value='';this.form.newPrefix.disabled=true;}" +
			"else{this.form.newPrefix.disabled=false;this.form.newPrefix.focus();}\">");		
		// The label is inserted into the HTML without escaping, as are the prefix values below.
		buffer.append("<option value=\"" + labelForNewSelectOption + "\">" + labelForNewSelectOption + "</option>");
		String strVal = null;
		for (int i = 0; i < prefixes.size(); i++) {
			strVal = (String) prefixes.get(i);
			if ((null!= strVal))
				if(!strVal.isEmpty())
					// skip prefixes that do not match the valid prefix pattern
					if ((patternTest.matcher(strVal).matches()))
					{
						buffer.append("<option value=\"" + strVal + "\">" + strVal + "</option>");	
					}
		}
		buffer.append("</select>");
		// checkPrefix is a page-side script function called when the new prefix changes.
		buffer.append("<input type=\"text\" name=\"newPrefix\" value=\"\" onChange=\"checkPrefix(this)\" >");
		out = buffer.toString();
		return (out);
    }

/* ------------------------------- Hierarchy ------------------------------ */

	/**
	 * <code>getRoots</code> method is called to get roots of the
	 * configured package hierarchy. The method takes in 2 arguments in a Hash Map
	 *
     * 0. Hashmap :
	 *        		objectID : String containing the ID of the package. (string JPO cast)
	 *        	    portalCmdName : the Laucnh point of the tool (could be the "Type" or "Extension" configuration)
	 *
	 * @param context the eMatrix <code>Context</code> object
	 * @param args - packed arguments holding objectId and portalCmdName
	 *
	 * @return MapList nodes roots created the Package
	 * @throws Exception if the operation fails
	 */

    @com.matrixone.apps.framework.ui.ProgramCallable
    public static MapList getRoots(Context context, String[] args) throws Exception
    {
    	MapList roots = new MapList();

    	HashMap hmArguments = (HashMap) JPO.unpackArgs(args);
    	String objectID = (String) hmArguments.get("objectId");// ID du package
    	String portalCmdName = (String) hmArguments.get("portalCmdName");

    	// Only the two portal commands below produce roots; any other command or a missing ID
    	// returns an empty list.
    	int nodeType = 0; // 0 == Type(s) | 1 == Extension(s)
    	if ((null != objectID) && (!objectID.isEmpty()) && (null != portalCmdName) && (!portalCmdName.isEmpty()))
    	{
    		if (portalCmdName.equals("PackageConfigTypesCmd")) {
    			nodeType = 0;
    			roots = getRootsFromCustoPackage(context, objectID, nodeType);
    		} else if (portalCmdName.equals("PackageConfigExtsCmd")) {
    			nodeType = 1;
    			roots = getRootsFromCustoPackage(context, objectID, nodeType);
    		}
    	}

    	return roots;
    }// getRoots

	/**
	 * <code>getChildren</code> method is called to get the child nodes of a selected
	 * from the package hierarchy. It is called when we start expanding the tree of
	 * nodes firstime... handles <code>expandTree</code> function call.
	 *
	 * @param context
	 *            the eMatrix <code>Context</code> object
	 * @param args
	 *            holds arguments built
	 * @return MapList of child nodes
	 * @throws  Exception
	 *             if the operation fails
	 */
    @com.matrixone.apps.framework.ui.ProgramCallable
    public static MapList getChildren(Context context, String[] args) throws Exception  {

		MapList childNodesChildren = new MapList();

		//gets the map values of the parameter
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		// Node (or parent) we are about to expand
		String parentObjectId = (String) programMap.get("objectId");
		String packageID = (String) programMap.get("parentOID");
		String parentExpandLevel = (String) programMap.get("expandLevel");

		// Without expandLevel the node is treated as a type node, not an extension one.
		if (parentExpandLevel == null) {
			parentExpandLevel = "1";
		}

		if ((null != packageID) && (!packageID.isEmpty())) {

			IDAuManager dAuManager =  getDAuManager(context);
			if (null != dAuManager) {
				IDAuPackage currentPackage = dAuManager.getPackageFromId(context, packageID);
				if (null != currentPackage) {
					if ((null != parentObjectId) && (!parentObjectId.isEmpty())) {
			    		// The "CustoNodes" level value marks the node being expanded as an
			    		// extension rather than a type.
			    		boolean isExtPackage = parentExpandLevel.compareTo("CustoNodes") == 0;

			    		childNodesChildren =  getChildrenFromTypeOrExtension(context,
						    		currentPackage,
						    		parentObjectId,
						    		isExtPackage);

					}//parentObjectId not null
				}
			}
		}
		return childNodesChildren;
    }// getChildren

	/* -------------------- Private methods  ---------------------------------- */

    private static MapList getRootsFromCustoPackage( Context context,
			   String packageID,
			   int nodeType) throws Exception
{
	MapList roots = new MapList();

	if ((null != packageID) && (!packageID.isEmpty())) {
		IDAuManager dAuManager =  getDAuManager(context);
		if (null != dAuManager) {
			IDAuPackage currentPackage = dAuManager.getPackageFromId(context, packageID);
			if (null != currentPackage) {
					System.out.println(" getRootsFromCustoPackage - Package name: " + currentPackage.getName(context));
					// only a single direct parent is supported
					ArrayList parentList = currentPackage.getDirectParents (context);
					IDAuPackage parentPackage = null;
					if (null != parentList) {
						int parentListSize = parentList.size();
						if (parentListSize > 0) {	
							// Several direct parents stop the tree build with an exception.
							if (parentListSize != 1) {
								throw new Exception("getRootsFromCustoPackage:  Package modified outside of Custo tool and contains multiple parents.");
							} else {
								parentPackage = (IDAuPackage)parentList.get(0);
							}
						}
					}
					if (null != parentPackage) {
						ArrayList arrObjects = null;
						if (0 == nodeType) {
							// For types, the specializable instances are appended to the same list
							// so both appear as roots.
							arrObjects = parentPackage.getFirstLevelSpecializableTypes(context);
							arrObjects.addAll (parentPackage.getFirstLevelSpecializableInstances(context));
						} else if (1 == nodeType) {
							arrObjects = parentPackage.getFirstLevelSpecializableExtensions(context);
							// also show this package's first-level extensions that have no parent
							ArrayList<IDAuExtension> arrExts = (ArrayList<IDAuExtension>) (ArrayList) currentPackage.getFirstLevelSpecializableExtensions(context);
							for (IDAuExtension curEx:arrExts) {
								IDAuExtension directParent = curEx.getDirectParent (context);
								if (directParent == null) {
									arrObjects.add(curEx);
								}
							}
						}
						if (null != arrObjects) {
							if (arrObjects.size() > 0) {
								Iterator  typeItr = arrObjects.iterator();
								while (typeItr.hasNext())
								{
									String id = "";
									String name = "";
									// nodeType decides the cast, so the list must hold only
									// IDAuType for 0 and IDAuExtension for 1.
									if (0 == nodeType) {
										IDAuType specType = (IDAuType)typeItr.next();
										if (null != specType) {
											id = specType.getID(context);
											name = specType.getName(context);										
										}
									} else {
										IDAuExtension theExtension = (IDAuExtension)typeItr.next();
										if (null != theExtension) {
											name = theExtension.getName(context);
											id = theExtension.getID(context);
										}
									}

									// Null entries leave the ID empty and are skipped; every root
									// is emitted at level "0".
									if (!id.isEmpty()) {
										HashMap<String,String> item = new HashMap<String,String>();
										item.put ("id", id);
										item.put ("name", name);
										item.put ("level", "0");
										roots.add(item);
									}
								}
							}
						}
					}
				}
			}
		}
		return roots;
}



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
												IDAuType currentType = existingIter.next();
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

/**
 * TAB : Packages
 */
	/**
	 * Lists the extensions that extend the current item as rows with "id" and "name" keys. The
	 * lookup falls back from type to instance to relation, so a relation also yields its
	 * extensions. An unresolved objectId gives an empty list.
	 */
	@ProgramCallable
	public static MapList getOtherExtensions(Context context, String[] args) throws Exception
	{
		MapList mapList = new MapList();

		HashMap<?, ?> paramMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		String l_objectId = (String) paramMap.get("objectId");
		String l_parentOID = (String) paramMap.get("parentOID");

		IDAuManager pLocalDAuManager = getDAuManager(context);

		pLocalDAuManager.getPackageFromId(context, l_parentOID);

		// Cherche les propriétés de l'item courant
		DAuData l_idauData = pLocalDAuManager.getTypeOrExtensionFromId(context, l_objectId);
		if (null != l_idauData)
		{
			IDAuType l_type = l_idauData.IDAUTYPE;

			if (l_type == null)
				l_type = l_idauData.IDAUINSTANCE;
			if (l_type == null)
				l_type = l_idauData.IDAURELATION;

			if (l_type != null)
			{
				// The cast assumes getExtendingExtensions returns an ArrayList; any other List
				// type would throw ClassCastException here.
				ArrayList<IDAuExtension> l_specializingExtensions = (ArrayList) l_type.getExtendingExtensions(context);
				for (IDAuExtension idaExtension : l_specializingExtensions)
				{
					HashMap<String, String> redo = new HashMap<String, String>();
					redo.put("id", idaExtension.getID(context));
					redo.put("name", idaExtension.getName(context));
					mapList.add(redo);
				}
			}

		}
		return mapList;
	}

	/**
	 * Returns the name of the item picked for a create form, or "" when there is nothing to show.
	 * With whichone 1 the item must resolve to a type or instance, and with 2 it must resolve to
	 * an extension. Any other whichone returns whichever name exists.
	 */
	private static String getNewCustoTypeExtParent(Context context, String[] args, int whichone) throws Exception
	{
		String l_returnValue = "";

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> requestMap = (HashMap<?, ?>) programMap.get("requestMap");
		String l_objectId = (String) requestMap.get("objectId");
		String l_parentOID = (String) requestMap.get("parentOID");
		String l_rowIds = (String) requestMap.get("rowIds");

		DAuData l_idauData = null;

		// Either rowIds or objectId must be non-empty; otherwise no manager lookup is made and ""
		// is returned.
		if ((null != l_rowIds) && (!l_rowIds.isEmpty()) || (null != l_objectId) && (!l_objectId.isEmpty()))
		{
			IDAuManager l_manager = getDAuManager(context);
			if (null != l_manager)
			{
				try
				{
					// rowIds wins over objectId. A selected table row is used before the page's
					// own object, and objectId is only tried when rowIds is null or empty.
					if ((null != l_rowIds) && (!l_rowIds.isEmpty()))
						l_idauData = l_manager.getTypeOrExtensionFromId(context, l_rowIds);
					else if (((null == l_idauData) && (null != l_objectId) && (!l_objectId.isEmpty())))
						l_idauData = l_manager.getTypeOrExtensionFromId(context, l_objectId);

					if (null != l_idauData)
					{
						IDAuType l_theBase = l_idauData.IDAUTYPE;
						if (l_theBase == null)
							l_theBase = l_idauData.IDAUINSTANCE;
						IDAuExtension l_theExtension = l_idauData.IDAUEXTENSION;

						// These early returns keep the form from showing an extension name where a
						// base type is expected, or the reverse.
						if ((1 == whichone) && (null == l_theBase))
							return l_returnValue;
						if ((2 == whichone) && (null == l_theExtension))
							return l_returnValue;

						// When the data holds both a base and an extension, the base name is
						// chosen.
						if (null != l_theBase)
							l_returnValue = l_theBase.getName(context);
						else if (null != l_theExtension)
							l_returnValue = l_theExtension.getName(context);
					}
				}
				catch (Exception e)
				{
				}
			}
		}
		return l_returnValue;
	}

	public static String getEditCustoTypeName(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 1);
	}

	public static String getCreateInstanceNames(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 3);
	}

	public static String getIconName(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 4);
	}

	public static String getEditCustoParentTypeName(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 2);
	}

	public static String getNewCustoTypeParent(Context context, String[] args) throws Exception
	{
		return getNewCustoTypeExtParent(context, args, 1);
	}

	/**
	 * This method is executed to list the specializable types of the
	 * specializable packages
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return MapList of id , name
	 * @throws Exception
	 *             if the operation fails
	 */

	public static MapList getAllTypes(Context context, String[] args, String p_rowObjectId) throws Exception
	{
		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);

		MapList returnObject = new MapList();

		String l_irpcCusto = "";

		IDAuManager pLocalDAuManager = getDAuManager(context);

		if (null != pLocalDAuManager)
		{
			ArrayList<IDAuPackage> l_packages = new ArrayList<IDAuPackage>();

			IDAuPackage aPackage = pLocalDAuManager.getPackageFromId(context, p_rowObjectId);
			if (null != aPackage)
				l_irpcCusto = aPackage.getIRPCCusto(context);

			if (l_irpcCusto.isEmpty())
				l_packages = pLocalDAuManager.getSpecializablePackages(context);
			else if ("TRUE".equals(l_irpcCusto))
				l_packages = pLocalDAuManager.getSpecializablePackages(context, true);
			else if ("FALSE".equals(l_irpcCusto))
				l_packages = pLocalDAuManager.getSpecializablePackages(context, false);

			if (null != l_packages)
			{
				Iterator<IDAuPackage> iPackage = l_packages.iterator();
				if (null != iPackage)
				{

					while (iPackage.hasNext())
					{
						IDAuPackage currentPackage = iPackage.next();
						if (null != currentPackage)
						{

							ArrayList<IDAuType> l_specializableTypes = currentPackage.getSpecializableTypes(context);
							if (null != l_specializableTypes)
							{
								Iterator<IDAuType> iType = l_specializableTypes.iterator();
								if (null != iType)
								{
									while (iType.hasNext())
									{
										IDAuType thetype = iType.next();
										if (null != thetype)
										{
											String l_id = thetype.getID(context);
											if (null != l_id && !l_id.isEmpty())
											{
												HashMap<String, String> redo = new HashMap<String, String>();
												redo.put("id", l_id);
												// The "name" entry is also filled from getID, so
												// both keys carry the same value.
												redo.put("name", thetype.getID(context));
												returnObject.add(redo);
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

		return returnObject;
	}

	/**
	 * This method is executed to get the TypeExtension information selected
	 * by whichone
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of the requested information.
	 * @throws Exception
	 *             if the operation fails
	 */
	private static Vector<String> getTypeExtInfo(Context context, String[] args, int whichone) throws Exception
	{

		Vector<String> returnVector = new Vector<String>();

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");

		// With no rows there is nothing to look up, and the empty vector is returned before the
		// manager is fetched.
		if ((null == objectList) || (objectList.size() == 0))
			return returnVector;

		// Get data
		IDAuManager pLocalDAuManager = getDAuManager(context);
		if (null != pLocalDAuManager)
		{
			for (@SuppressWarnings("rawtypes")
			Iterator iterator = objectList.iterator(); iterator.hasNext();)
			{
				HashMap objectMap = (HashMap) iterator.next();
				if (null != objectMap)
				{
					String l_objectId = (String) objectMap.get("id");
					if (null != l_objectId && !l_objectId.isEmpty())
					{
						// Cherche les propriétés de l'item courant
						DAuData l_idauData = pLocalDAuManager.getTypeOrExtensionFromId(context, l_objectId);
						if (null != l_idauData)
						{
							IDAuType l_type = l_idauData.IDAUTYPE;
							if (l_type == null)
								l_type = l_idauData.IDAUINSTANCE;
							if (null != l_type)
							{
								// Name cells are added only when the name is non-empty, while
								// description cells are padded with "". So the name column has one
								// entry per row only when every row resolves and has a name.
								if (1 == whichone)
								{
									String l_info = l_type.getName(context);
									if (null != l_info && !l_info.isEmpty())
									{
										returnVector.addElement(l_info);
									}
								}
								else if (2 == whichone)
								{
									String l_info = l_type.getDescription(context);
									if (null != l_info && !l_info.isEmpty())
									{
										returnVector.addElement(l_info);
									}
									else
									{
										returnVector.addElement("");
									}

								}
								else if (3 == whichone)
								{
									String l_info = "";
									IDAuPackage l_Package = l_type.getPackage(context);
									if (null != l_Package)
									{
										l_info = l_Package.getName(context);
									}
									returnVector.addElement(l_info);
								}
								else if (4 == whichone)
								{
									// Example: a type with 7 attributes gives the cell "7".
									String l_info = String.valueOf(l_type.getNumberOfAttributes(context));
									returnVector.addElement(l_info);
								}
								else if (5 == whichone)
								{
									String l_info = "";
									l_info = l_type.getPublishStatus(context);

									// "Yes", "No" and "Partial" are swapped for their
									// emxDataSpecialization string resources. Any other status is
									// shown as returned. A null status would throw here.
									if (l_info.equals("Yes"))
										l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
									else if (l_info.equals("No"))
										l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
									else if (l_info.equals("Partial"))
										l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");

									returnVector.addElement(l_info);
								}
							}
							else
							{
								// Type.getType is not a TYPE, assuming its an Extension
								IDAuExtension l_idaExtension = l_idauData.IDAUEXTENSION;
								if (null != l_idaExtension)
								{
									if (1 == whichone)
									{
										String l_info = l_idaExtension.getName(context);
										if (null != l_info && !l_info.isEmpty())
										{
											returnVector.addElement(l_info);
										}
									}
									else if (2 == whichone)
									{
										String l_info = l_idaExtension.getDescription(context);
										if (null != l_info && !l_info.isEmpty())
										{
											returnVector.addElement(l_info);
										}
										else
										{
											returnVector.addElement("");
										}
									}
									else if (3 == whichone)
									{
										String l_info = "";
										IDAuPackage l_Package = l_idaExtension.getPackage(context);
										if (null != l_Package)
										{
											l_info = l_Package.getName(context);
										}
										returnVector.addElement(l_info);
									}
									else if (4 == whichone)
									{
										String l_info = String.valueOf(l_idaExtension.getNumberOfAttributes(context));
										returnVector.addElement(l_info);
									}
									else if (5 == whichone)
									{
										String l_info = "";
										l_info = l_idaExtension.getPublishStatus(context);

										if (l_info.equals("Yes"))
											l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
										else if (l_info.equals("No"))
											l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
										else if (l_info.equals("Partial"))
											l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");

										returnVector.addElement(l_info);
									}
								}

							}

						}
					}
				}
			} // endfor
		}
		return returnVector;
	}

	/**
	 * The wrappers below fix the whichone code for getTypeExtInfo, so each table column can call
	 * its own program method.
	 */
	public static Vector<String> getTypeExtName(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 1);
	}

	public static Vector<String> getTypeExtComment(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 2);
	}

	public static Vector<String> getTypeExtPackage(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 3);
	}

	public static Vector<String> getTypeExtAttributes(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 4);
	}

	public static Vector<String> getTypeExtPublicationStatus(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 5);
	}

	/**
	 * Lists the attributes of a type, instance or extension as "id"/"name" rows. Both parentOID
	 * and objectId must be non-empty, or the list is empty.
	 */
	@ProgramCallable
	public static MapList getAttributesList(Context context, String[] args) throws Exception
	{
		MapList mapList = new MapList();

		// Input parameters
		HashMap<?, ?> paramMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		String p_parentOID = (String) paramMap.get("parentOID");
		String p_objectId = (String) paramMap.get("objectId");

		if ((null != p_parentOID) && (!p_parentOID.isEmpty()) && (null != p_objectId) && (!p_objectId.isEmpty()))
		{
			IDAuManager l_idaManager = getDAuManager(context);

			if (null != l_idaManager)
			{
				// A lookup failure here, for example an id that is not a type or extension, is
				// only logged. The second lookup below still runs.
				try
				{
					// Check reçoit un identifificateur de type
					DAuData l_idauData = l_idaManager.getTypeOrExtensionFromId(context, p_objectId);
					if (null != l_idauData)
					{
						// Parcours tous les attributs
						ArrayList l_attributes = null;

						IDAuType l_type = l_idauData.IDAUTYPE;
						if (l_type == null)
							l_type = l_idauData.IDAUINSTANCE;
						if (null != l_type)
						{
							l_attributes = l_type.getAttributes(context);
						}
						else
						{
							// getType is not an Type, assume its an
							// IDAuExtension...
							IDAuExtension l_extension = l_idauData.IDAUEXTENSION;
							if (null != l_extension)
								l_attributes = l_extension.getAttributes(context);
						}

						if (null != l_attributes)
						{
							Iterator<IDAuAttribute> iAttribute = l_attributes.iterator();
							if (null != iAttribute)
							{
								while (iAttribute.hasNext())
								{
									IDAuAttribute currentAttrib = iAttribute.next();
									if (null != currentAttrib)
									{
										String l_id = currentAttrib.getID(context);
										if (null != l_id && !l_id.isEmpty())
										{
											HashMap<String, String> redo = new HashMap<String, String>();
											redo.put("id", l_id);
											redo.put("name", currentAttrib.getName(context));
											mapList.add(redo);
										}
									}
								}
							}
						}

					}
				}
				catch (Exception e)
				{

					System.out.println("GMX - getAttributesList - getTypeOrExtensionFromId avec un ID de Package");
				}

				// Si attributtes est vide c'est peut être issu du menu Uniquity
				// Keys
				try
				{

					// The uniqueness-key lookup is tried only when the first pass found no
					// attributes. So an objectId that names a uniqueness key still lists that
					// key's constrained attributes.
					if (mapList.isEmpty())
					{
						IDAuUniquenessKey theKey = l_idaManager.getUniquenessKeyFromId(context, p_objectId);

						IDAuExtension l_Ext = null;
						IDAuType l_Type = null;

						if (null != theKey)
						{
							// Type ou extension ?
							l_Ext = theKey.getConstrainedExtension(context);
							l_Type = theKey.getConstrainedType(context);

							// A key with neither a constrained extension nor a constrained type
							// gives no rows. Only a log line is written.
							if ((null == l_Ext) && (null == l_Type))
								System.out.println("MFL - getDeploymentConstrainedAttributes: No Deployment Constrained TYPE/Extension");
							else
							{
								ArrayList l_attributes = theKey.getConstrainedAttributes(context);
								if (null != l_attributes)
								{
									Iterator<IDAuAttribute> iAttribute = l_attributes.iterator();
									if (null != iAttribute)
									{
										while (iAttribute.hasNext())
										{
											IDAuAttribute currentAttrib = iAttribute.next();
											if (null != currentAttrib)
											{
												String l_id = currentAttrib.getID(context);
												if (null != l_id && !l_id.isEmpty())
												{
													HashMap<String, String> redo = new HashMap<String, String>();
													redo.put("id", l_id);
													redo.put("name", currentAttrib.getName(context));
													mapList.add(redo);
												}
											}
										}
									}
								}

							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("MFL - getAttributesList: Not ID of UniquenessKey");
				}
			}
		}

		return mapList;

	}

	/**
	 * Lists the scopes of an extension as "id"/"name" rows. Both parentOID and objectId must be
	 * non-empty.
	 */
	@ProgramCallable
	public static MapList getScopesList(Context context, String[] args) throws Exception
	{
		MapList mapList = new MapList();

		// Input parameters
		HashMap<?, ?> paramMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		String p_parentOID = (String) paramMap.get("parentOID");
		String p_objectId = (String) paramMap.get("objectId");

		// getScopes ne fonctionne que pour ExtensionInstances ...

		if ((null != p_parentOID) && (!p_parentOID.isEmpty()) && (null != p_objectId) && (!p_objectId.isEmpty()))
		{
			IDAuManager l_idaManager = getDAuManager(context);

			if (null != l_idaManager)
			{
				try
				{
					// Check reçoit un identifificateur de type
					DAuData l_idauData = l_idaManager.getTypeOrExtensionFromId(context, p_objectId);
					if (null != l_idauData)
					{
						// Parcours tous les scopes
						ArrayList l_scopes = null;

						// Only extensions carry scopes. A type or instance id leaves the list
						// empty.
						IDAuExtension l_extension = l_idauData.IDAUEXTENSION;
						if (null != l_extension)
							l_scopes = l_extension.getScopes(context, true);

						if (null != l_scopes)
						{
							Iterator<IDAuType> iScope = l_scopes.iterator();
							if (null != iScope)
							{
								while (iScope.hasNext())
								{
									IDAuType currentScope = iScope.next();
									if (null != currentScope)
									{
										String l_id = currentScope.getID(context);
										if (null != l_id && !l_id.isEmpty())
										{
											HashMap<String, String> redo = new HashMap<String, String>();
											redo.put("id", l_id);
											redo.put("name", currentScope.getName(context));
											mapList.add(redo);
										}
									}
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("GMX - getScopesList - getTypeOrExtensionFromId avec un ID de Package");
				}
			}
		}

		return mapList;
	}

	/**
	 * This method is executed to get the publication status of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of states.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesPublishStatus(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 1);
	}

	/**
	 * This method is executed to get the Comment of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of comments.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesComment(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 2);
	}

	/**
	 * This method is executed to get the Owner Package of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of package names.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesOwnerPackage(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 3);
	}

	/**
	 * This method is executed to get the Name of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of names.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopeName(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 4);
	}

	/**
	 * This method is built by getScopes ... to factorize some code
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds the requested information of each scope
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesInformation(Context context, String[] args, int whichone) throws Exception
	{

		Vector<String> returnVector = new Vector<String>();

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");

		if (null != objectList)
		{

			// Get infos
			IDAuManager pLocalDAuManager = getDAuManager(context);
			if (null != pLocalDAuManager)
			{
				@SuppressWarnings("rawtypes")
				Iterator iScope = objectList.iterator();
				if (null != iScope)
				{
					while (iScope.hasNext())
					{
						HashMap<?, ?> objectMap = (HashMap<?, ?>) iScope.next();
						if (null != objectMap)
						{

							String l_objectId = (String) objectMap.get("id");
							if (null != l_objectId && !l_objectId.isEmpty())
							{
								// Cherche les propriétés de l'item courant
								DAuData l_idauData = pLocalDAuManager.getTypeOrExtensionFromId(context, l_objectId);
								if (null != l_idauData)
								{
									// Starts as "" so that a row which resolves but is not a type
									// or instance still adds an empty cell. This keeps the column
									// aligned with those rows. Rows with no id or no data add
									// nothing.
									String l_info = "";
									IDAuType l_type = l_idauData.IDAUTYPE;
									if (l_type == null)
										l_type = l_idauData.IDAUINSTANCE;

									if (null != l_type)
									{
										if (1 == whichone)
										{
											l_info = l_type.getPublishStatus(context);
											if (l_info.equals("Yes"))
												l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
											else if (l_info.equals("No"))
												l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
											else if (l_info.equals("Partial"))
												l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");
										}
										else if (2 == whichone)
										{
											l_info = l_type.getDescription(context);
										}
										else if (3 == whichone)
										{
											// This assumes every scope has a package; a null
											// package would throw a NullPointerException and abort
											// the whole column.
											l_info = l_type.getPackage(context).getName(context);
										}
										else if (4 == whichone)
										{
											l_info = l_type.getName(context);
										}
									}

									returnVector.addElement(l_info);
								}

							}
						}
					} // NexScope
				}
			}
		}
		return returnVector;
	}

	/**
	 * This method is executed to get the Attributes Name
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of names.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributeName(Context context, String[] args) throws Exception
	{
		// The attribute columns below pass a fixed selector to
		// CustoUIAttributes.getAttributeInformation, which builds the column from the same program
		// arguments.
		return CustoUIAttributes.getAttributeInformation(context, args, 1);
	}

	/**
	 * This method is executed to get the Attributes Published status
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of states.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributePublicationStatus(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 2);
	}

	public static Vector<String> getAttributeVolatileStatus(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 11);
	}

	/**
	 * This method is executed to get the Attributes Type
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of types.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributeType(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 3);
	}

	/**
	 * This method is executed to get the Attributes Default Value
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of default values.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributeDefaultValue(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 4);
	}


	public static Vector<String> getAttributeUniqueKeys(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 10);
	}

/**
 * Server-side programs that read edit values from packed JPO argument maps and write them back
 * through the dictionary author interfaces. Attribute setters share one routine selected by an
 * integer operation code; type and extension getters return a single display string.
 */

    /**
     * Rebuilds the full attribute information for one attribute and writes it back as a whole.
     * Every field keeps its stored value except the one selected by op, so adding an operation
     * means adding its branch and leaving the others reading from attrInfos. Always returns 0;
     * when the object id, parent id or new value is missing, nothing is written.
     */
    private static int setAttributeInformation(Context context, String[] args, int op)
            throws Exception {
        HashMap hmTemp = (HashMap) JPO.unpackArgs(args);
        ArrayList<String> lRange = new ArrayList<>();
        ArrayList<String> lRangeTemp = new ArrayList<>();
        HashMap<String, String> mRangeTemp = new HashMap<>();
        HashMap hmParam = (HashMap) hmTemp.get("paramMap");
        HashMap hmRequest = (HashMap) hmTemp.get("requestMap");

        String S_ObjectId = "";
        String S_ParentId = "";
        String S_NewValue = "";
        String S_NewOID = "";
        String S_PrefUnit = "";
        String S_Type = "";
        String S_Length = "";
        String S_SIXW = "";

        // Filled only when a date field was edited; it holds milliseconds rather than display
        // text.
        String S_DefaultMsValue = getMapParam(hmTemp, "defaultValue_msvalue");
        String s_temp = "";
        ArrayList<String> l_temp = new ArrayList<>();

        String sAddEmptyRange = getMapParam(hmTemp, "addEmptyRange");
        // These two reads discard their results.
        getMapParam(hmTemp, "attrRange_0_rng");
        getMapParam(hmTemp, "attrRange_0_rng_msvalue");

        String hasDefaultValSelected = getMapParam(hmTemp, "hasDefaultValField");

        boolean b_ResetOnClone = false;
        boolean b_ResetOnNew = false;
        boolean b_ResetOnFork = false;
        boolean b_Multiline = false;
        boolean b_MultiVal = false;
        boolean b_Indexing = false;
        boolean b_3DXML = false;
        boolean b_XPDM = false;

        boolean B_HasDefault = true;

        String s_labelTrue = DAuUtilities.getSpecializationStringResource(context,
                "emxDataSpecialization.BooleanTrue");
        String s_labelFalse = DAuUtilities.getSpecializationStringResource(context,
                "emxDataSpecialization.BooleanFalse");
        // Each parameter may arrive as a String[] or as a plain String. The cast fails for a plain
        // String, and the catch falls back to reading it directly. An empty array leaves the value
        // as "".
        try {
            String[] a_temp = (String[]) hmParam.get("objectId");
            if (null != a_temp && a_temp.length > 0) {
                S_ObjectId = a_temp[0];
            }
        } catch (Exception e) {
            S_ObjectId = (String) hmParam.get("objectId");
        }
        try {
            String[] a_temp = (String[]) hmRequest.get("parentOID");
            if (null != a_temp && a_temp.length > 0) {
                S_ParentId = a_temp[0];
            }
        } catch (Exception e) {
            S_ParentId = (String) hmRequest.get("parentOID");
        }
        try {
            String[] a_temp = (String[]) hmParam.get("New Value");
            if (null != a_temp && a_temp.length > 0) {
                S_NewValue = a_temp[0];
            }
        } catch (Exception e) {
            S_NewValue = (String) hmParam.get("New Value");
        }
        try {
            String[] a_temp = (String[]) hmParam.get("New OID");
            if (null != a_temp && a_temp.length > 0) {
                S_NewOID = a_temp[0];
            }
        } catch (Exception e) {
            S_NewOID = (String) hmParam.get("New OID");
        }

        // Range update: the new value is replaced by a fixed placeholder
        if (8 == op) {
            // A range update carries its values in the "_rng" fields, so the edited value is set
            // to a non-null placeholder. This keeps it past the null check further down.
            S_NewValue = "none";
        }

        // For the has-default operation, the flag comes from the "hasDefaultValField" parameter
        // instead of "New Value".
        if (18 == op)
            S_NewValue = hasDefaultValSelected;

        // Date default values are sent as milliseconds
        if (null != S_DefaultMsValue && !S_DefaultMsValue.isEmpty() && !S_DefaultMsValue.equals("#0") && op == 2) {
            S_NewValue = dateFromMs(S_DefaultMsValue, context);
        }

        if (null != S_ObjectId && !S_ObjectId.isEmpty() && null != S_ParentId
                && !S_ParentId.isEmpty() && null != S_NewValue) {

            IDAuAttrInfos attrInfos = null;
            IDAuManager mg = getDAuManager(context);
            if (null != mg) {
                DAuAttrInfosData data = null;
                IDAuAttribute idAuAttribute = mg.getAttributeFromId(context, S_ObjectId);
                if (null != idAuAttribute) {
                    // Renaming writes the name directly and skips the rebuild of the attribute
                    // information.
                    if (1 == op) {
                        idAuAttribute.setName(context, S_NewValue);
                    } else {
                        attrInfos = idAuAttribute.getAttrInfos(context);
                        if (null != attrInfos) {
                            S_Type = attrInfos.getType(context);
                            if (3 == op) {
                                S_PrefUnit = S_NewValue;
                            } else {
                                S_PrefUnit = attrInfos.getPreferredUnit(context);
                            }
                            S_Length = attrInfos.getLength(context);
                            b_MultiVal = attrInfos.getMultiValuated(context);
                            String defaultValue = "";
                            boolean b_isMagnitude = idAuAttribute.hasMagnitude(context);
                            if (S_Type.equalsIgnoreCase("date")) {
                                // Date attributes read the millisecond fields, and other types
                                // read the raw text fields. Both collect every parameter whose key
                                // matches the suffix.
                                getMapParam(hmTemp, "_rng_msvalue", true, mRangeTemp);
                            } else {
                                getMapParam(hmTemp, "_rng", true, mRangeTemp);
                            }
                            if (!mRangeTemp.isEmpty()) {
                                HashMap<Integer, String> mRange = new HashMap<>();
                                // Keys look like "attrRange_3_rng". The second "_"-separated token
                                // is the row index, and sorting on it restores the on-screen
                                // order, whatever order the HashMap iterates in. A non-numeric
                                // second token throws NumberFormatException.
                                for (String key : mRangeTemp.keySet()) {
                                    String[] tmpArray = key.split("_");
                                    if (tmpArray != null && tmpArray.length > 1) {
                                        int index = Integer.parseInt(tmpArray[1]);
                                        mRange.put(index, mRangeTemp.get(key));
                                    }
                                }
                                TreeMap<Integer, String> sortedRange = new TreeMap<>(mRange);
                                lRangeTemp = new ArrayList<>(sortedRange.values());
                            }

                            // Operations that do not edit the range copy the stored range. The
                            // range edit rebuilds it from the posted fields, and when none were
                            // posted lRange stays empty.
                            if (!lRangeTemp.isEmpty() || 8 != op) {
                                if (8 == op) {
                                    // when we update the range values
                                    lRange = new ArrayList<>();
                                    for (String s : lRangeTemp) { // range
                                        // Empty entries, duplicates and unset dates ("#0") are
                                        // dropped. Only the raw text is checked for duplicates, so
                                        // two inputs that convert to the same value are both kept.
                                        if (!s.isEmpty() && !lRange.contains(s) && !s.equals("#0")) {
                                            if (S_Type.equalsIgnoreCase("date")) {
                                                s_temp = dateFromMs(s, context);
                                                lRange.add(s_temp);
                                                continue;
                                            } else if (b_isMagnitude) {
                                                // in case of magnitude we need to extract the value
                                                if (s.contains("(")) {
                                                    // A magnitude value may be shown with its unit in
                                                    // parentheses, such as "12,5 (mm)". Only the number
                                                    // before "(" is kept.
                                                    s = s.substring(0, s.indexOf("("));
                                                }
                                                String tempvalue;
                                                try {
                                                    // A decimal comma is accepted by replacing only the
                                                    // first one, so "12,5" becomes "12.5". Parsing
                                                    // serves only as validation; the parsed Double is
                                                    // discarded.
                                                    tempvalue = s.replaceFirst(",", ".");
                                                    Double.valueOf(tempvalue);
                                                } catch (NumberFormatException ex) {
                                                    throw new OntoException("Attribute: Not a Real");
                                                }
                                                // Range values of a magnitude are stored in MKS
                                                // units and then shortened.
                                                s_temp = attrInfos.getMKSValue(context, tempvalue);
                                                s_temp = DAuUtilities.shortenRealValues(s_temp);
                                                lRange.add(s_temp);
                                                continue;
                                            } else if (S_Type.equalsIgnoreCase("real")) {
                                                String tempvalue = s.replaceFirst(",", ".");
                                                try {
                                                    Double.valueOf(tempvalue);
                                                } catch (NumberFormatException ex) {
                                                    throw new OntoException("Attribute: Not a Real");
                                                }
                                                lRange.add(tempvalue);
                                                continue;
                                            }
                                            lRange.add(s);
                                        }
                                    } // range
                                } else { // otherwise keep the stored range
                                    l_temp = attrInfos.getRange(context);
                                    if (l_temp != null && !l_temp.isEmpty()) {
                                        lRange.addAll(l_temp);
                                    }
                                }
                            }
                            // Volatile attributes and other operations keep the stored default.
                            if (op == 2 && !idAuAttribute.isVolatile(context)) {
                                if (S_Type.equalsIgnoreCase("date")) {
                                    // This test relies on S_DefaultMsValue being non-null. An
                                    // unset date ("#0") is not empty, so it also lands here, with
                                    // S_NewValue left unconverted.
                                    if (!S_DefaultMsValue.equals("")) {
                                        defaultValue = S_NewValue;
                                    } else {
                                        defaultValue = attrInfos.getDefaultValue(context);
                                    }
                                } else if (S_Type.equalsIgnoreCase("boolean")) {
                                    // Both the localized Yes/No labels and the literals true/false
                                    // are accepted, ignoring case. Any other text is stored as
                                    // typed.
                                    if (s_labelTrue.equalsIgnoreCase(S_NewValue.trim())
                                            || "true".equalsIgnoreCase(S_NewValue.trim())) {
                                        defaultValue = "true";
                                    } else if (s_labelFalse.equalsIgnoreCase(S_NewValue.trim())
                                            || "false".equalsIgnoreCase(S_NewValue.trim())) {
                                        defaultValue = "false";
                                    } else {
                                        defaultValue = S_NewValue;
                                    }
                                } else if (idAuAttribute.hasMagnitude(context)) {
                                    if (S_NewValue.contains("(")) {
                                        S_NewValue = S_NewValue.substring(0,
                                                S_NewValue.indexOf("("));
                                    }
                                    // Multi-valued magnitudes keep the raw text with no validation
                                    // or unit conversion. For a single value, empty becomes "0.0".
                                    if (!b_MultiVal) {
                                        if (!S_NewValue.isEmpty()) {
                                            try {
                                                S_NewValue = S_NewValue.replaceFirst(",", ".");
                                                Double.valueOf(S_NewValue);
                                            } catch (NumberFormatException ex) {
                                                throw new OntoException("Attribute: Not a Real");
                                            }
                                            s_temp = attrInfos.getMKSValue(context, S_NewValue);
                                            // Shortening applies only when a range is present, so
                                            // the default is formatted like the range values it
                                            // has to match.
                                            if (!lRange.isEmpty()) {
                                                s_temp = DAuUtilities.shortenRealValues(s_temp);
                                            }
                                        } else {
                                            s_temp = "0.0";
                                        }
                                    } else {
                                        s_temp = S_NewValue;
                                    }
                                    defaultValue = s_temp;
                                } else if (S_Type.equalsIgnoreCase("real")) {
                                    if (!b_MultiVal) {
                                        if (S_NewValue.isEmpty()) {
                                            defaultValue = "0.0";
                                        } else {
                                            S_NewValue = S_NewValue.replaceFirst(",", ".");
                                            // Unlike the magnitude branch, a bad number here
                                            // escapes as NumberFormatException rather than
                                            // OntoException.
                                            Double.valueOf(S_NewValue);
                                            defaultValue = S_NewValue;
                                        }
                                    } else {
                                        defaultValue = S_NewValue;
                                    }
                                } else if (S_Type.equalsIgnoreCase("integer")) {
                                    if (S_NewValue.isEmpty() && !b_MultiVal) {
                                        defaultValue = "0";
                                    } else {
                                        defaultValue = S_NewValue;
                                    }
                                } else {
                                    defaultValue = S_NewValue;
                                }
                            } else { // other operations or volatile attribute
                                defaultValue = attrInfos.getDefaultValue(context);
                            }
                            String S_Protection = "";
                            if (op == 4) {
                                String S_UserAccessReadWrite = DAuUtilities.getSpecializationStringResource(context,
                                        "emxDataSpecialization.label.AttributeUserAccessReadWrite");
                                String S_UserAccessReadOnly = DAuUtilities.getSpecializationStringResource(context,
                                        "emxDataSpecialization.label.AttributeUserAccessReadOnly");
                                String S_UserAccessNone = DAuUtilities.getSpecializationStringResource(context,
                                        "emxDataSpecialization.label.AttributeUserAccessNone");
                                // The edited value is the localized label shown in the UI. Text
                                // matching none of the three labels keeps the current access.
                                if (S_NewValue.equals(S_UserAccessReadWrite)) {
                                    S_Protection = "ReadWrite";
                                } else if (S_NewValue.equals(S_UserAccessReadOnly)) {
                                    S_Protection = "ReadOnly";
                                } else {
                                    if (S_NewValue.equals(S_UserAccessNone)) {
                                        S_Protection = "None";
                                    } else {
                                        S_Protection = attrInfos.getUserAccess(context);
                                    }
                                }
                            } else {
                                S_Protection = attrInfos.getUserAccess(context);
                            }

                            if (op == 12) {
                                // The predicate value carries a trailing "_" suffix, and
                                // everything before the last "_" is kept, so "a_b_c" gives "a_b".
                                // With no "_", or one at position 0, S_SIXW stays "".
                                int index = S_NewValue.lastIndexOf('_');
                                if (index > 0 && index < S_NewValue.length()) {
                                    S_SIXW = S_NewValue.substring(0, index);
                                }
                            } else {
                                S_SIXW = attrInfos.get6WPredicate(context);
                            }
                            if (op == 13) {
                                S_Length = S_NewValue;
                            } else {
                                S_Length = attrInfos.getLength(context);
                            }
                            if (5 == op) {
                                // Only reset-on-clone ignores case; the other flags require
                                // exactly "true".
                                b_ResetOnClone = "true".equals(S_NewValue.toLowerCase());
                            } else {
                                b_ResetOnClone = attrInfos.getResetOnCloning(context);
                            }
                            if (6 == op) {
                                b_ResetOnNew = ("true".equals(S_NewValue)) ? true : false;
                            } else {
                                b_ResetOnNew = attrInfos.getResetOnNewVersion(context);
                            }
                            if (7 == op) {
                                b_MultiVal = ("true".equals(S_NewValue)) ? true : false;
                            } else {
                                b_MultiVal = attrInfos.getMultiValuated(context);
                            }
                            if (9 == op) {
                                b_3DXML = ("true".equals(S_NewValue)) ? true : false;
                            } else {
                                b_3DXML = attrInfos.get3DXMLExposed(context);
                            }
                            if (10 == op) {
                                b_XPDM = ("true".equals(S_NewValue)) ? true : false;
                            } else {
                                b_XPDM = attrInfos.getV6Exportable(context);
                            }
                            if (11 == op) {
                                b_Indexing = ("true".equals(S_NewValue)) ? true : false;
                            } else {
                                b_Indexing = attrInfos.getIndexation(context);
                            }
                            if (15 == op) {
                                b_ResetOnFork = ("true".equals(S_NewValue)) ? true : false;
                            } else {
                                b_ResetOnFork = attrInfos.getResetOnFork(context);
                            }
                            if (16 == op) {
                                b_Multiline = ("true".equals(S_NewValue)) ? true : false;
                            } else {
                                b_Multiline = attrInfos.getMultiline(context);
                            }

                            // Turning multi-valued on for an unpublished attribute removes its
                            // default, and turning it off restores it. For a published attribute,
                            // the stored flag stays.
                            if (7 == op) {
                                if (idAuAttribute.getPublishStatus(context).equalsIgnoreCase("no")) {
                                    B_HasDefault = (!"true".equals(S_NewValue)) ? true : false;
                                } else {
                                    B_HasDefault = attrInfos.hasDefault(context);
                                }
                            } else if (18 == op) {
                                // A multi-valued attribute never gets a default, whatever was
                                // requested.
                                B_HasDefault = attrInfos.getMultiValuated(context) ? false
                                        : (("true".equals(S_NewValue)) ? true : false);
                            } else {
                                B_HasDefault = attrInfos.hasDefault(context);
                            }

                            if (op == 14) { // Update with Empty range
                                // The empty-range operation posts no range fields, so the stored
                                // range is loaded before the blank entry is put first.
                                if (lRange.isEmpty()) {
                                    l_temp = attrInfos.getRange(context);
                                    if (l_temp != null && !l_temp.isEmpty()) {
                                        lRange.addAll(l_temp);
                                    }
                                }
                                if (null != sAddEmptyRange && sAddEmptyRange.equals("empty")) {
                                    lRange.add(0, ""); // Add empty range value
                                }
                            }

                            // For a published attribute, multi-valued always keeps its stored
                            // value, so an op 7 request has no effect on this field.
                            if (!idAuAttribute.getPublishStatus(context).equalsIgnoreCase("no")) {
                                b_MultiVal = attrInfos.getMultiValuated(context);
                            }

                            IDAuAttrInfos newAttrInfos = null;
                            data = new DAuAttrInfosData();
                            data.S_Type = S_Type;
                            data.S_PreferredUnit = S_PrefUnit;
                            data.S_Length = S_Length;
                            data.S_DefaultValue = defaultValue;
                            data.B_ResetOnCloning = b_ResetOnClone;
                            data.B_ResetOnNewVersion = b_ResetOnNew;
                            data.S_UserAccess = S_Protection;
                            data.B_MultiValuated = b_MultiVal;
                            data.L_Range = lRange;
                            data.B_3DXMLExposed = b_3DXML;
                            data.B_V6Exportable = b_XPDM;
                            data.B_Indexation = b_Indexing;
                            data.S_SIXW = S_SIXW;
                            data.B_ResetOnFork = b_ResetOnFork;
                            data.B_Multiline = b_Multiline;
                            // Only false is copied. When the flag stays true, the field keeps
                            // whatever value DAuAttrInfosData starts with.
                            if (!B_HasDefault) {
                                data.B_HasDefault = B_HasDefault;
                            }

                            DAuData dauData = idAuAttribute.getData(context);
                            if (null != dauData) {
                                IDAuType idAuType = dauData.IDAUTYPE;
                                // The attribute belongs either to a type, an instance or an
                                // extension. The attribute information is created through the
                                // first owner found, in that order.
                                if (idAuType == null) {
                                    idAuType = dauData.IDAUINSTANCE;
                                }

                                IDAuExtension idAuExtension = dauData.IDAUEXTENSION;
                                if (null != idAuType) {
                                    newAttrInfos = idAuType.createAttrInfos(context, data);
                                } else if (null != idAuExtension) {
                                    newAttrInfos = idAuExtension.createAttrInfos(context, data);
                                }
                            }
                            // When the attribute has no owner, the edit is dropped and no error is
                            // reported.
                            if (null != newAttrInfos) {
                                idAuAttribute.setAttrInfos(context, newAttrInfos, true);
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Sets a new name to the edited attribute
     */
    public static int setAttributeName(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 1);
    }

    /**
     * Sets a new Default Value to the edited attribute
     */
    public static int setAttributeDefaultValue(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 2);
    }

    /**
     * Sets a new Preferred Unit to the edited attribute
     */
    public static int setAttributePreferredUnit(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 3);
    }

    /**
     * Sets a new Protection to the edited attribute
     */
    public static int setAttributeProtection(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 4);
    }

    /**
     * Sets a new Reset on Clone to the edited attribute
     */
    public static int setAttributeResetCloning(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 5);
    }

    /**
     * Sets a new Reset on New to the edited attribute
     */
    public static int setAttributeResetNew(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 6);
    }

    /**
     * Sets a new Multivalued to the edited attribute
     */
    public static int setAttributeMultiVal(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 7);
    }

    /**
     * Sets a new Range Values to the edited attribute
     */
    public static int setAttributeRangeValues(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 8);
    }

    /**
     * Adds an empty value to the range of the edited attribute
     */
    public static int setAttributeEmptyRange(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 14);
    }

    public static int setAttributeIndexation(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 11);
    }

    public static int setAttribute3DXML(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 9);
    }

    /**
     * Sets the V6 exportable flag of the edited attribute
     */
    public static int setAttributeXPDM(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 10);
    }

    /**
     * Identical to setAttributeXPDM; both use operation 10.
     */
    public static int setAttributeV6Exportable(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 10);
    }

    /**
     * Sets a new 6W Predicate
     */
    public static int setAttributePredicate(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 12);
    }

    /**
     * Sets a new Reset on Fork to the edited attribute
     */
    public static int setAttributeResetOnFork(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 15);
    }

    /**
     * Sets a new Multiline to the edited attribute
     */
    public static int setAttributeMultiline(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 16);
    }

    /**
     * Sets or clears the default value flag. The flag is always cleared for a multi-valued
     * attribute.
     */
    public static int setAttributeHasDefault(Context context, String[] args) throws Exception {
        return setAttributeInformation(context, args, 18);

    }

    /**
     * Returns one property of the type or instance whose id is in the request, chosen by op: 1
     * name, 2 direct parent name, 3 instance name, 4 icon, 5 description. Returns "" when the ids
     * are missing, the lookup fails, the object is an extension, or op is unknown.
     */
    private static String getEditTypeInformation(Context context, String[] args, int op)
            throws Exception {

        String S_ObjectId, S_ParentId, returnValue = "";

        HashMap hmTemp = (HashMap) JPO.unpackArgs(args);
        HashMap hmRequest = (HashMap) hmTemp.get("requestMap");

        // Unlike the setter, these are read as plain Strings. A String[] here would throw
        // ClassCastException.
        S_ObjectId = (String) hmRequest.get("objectId");
        S_ParentId = (String) hmRequest.get("parentOID");

        if (null != S_ObjectId && !S_ObjectId.isEmpty() && null != S_ParentId
                && !S_ParentId.isEmpty()) {
            IDAuManager mg = getDAuManager(context);
            if (null != mg) {
                DAuData data = null;

                // Lookup failures are swallowed, so an unknown id yields "" and raises no error.
                try {
                    data = mg.getTypeOrExtensionFromId(context, S_ObjectId);
                } catch (Exception e) {
                }

                if (null != data) {
                    IDAuType idAuType = data.IDAUTYPE;
                    if (idAuType == null) {
                        idAuType = data.IDAUINSTANCE;
                    }
                    if (null != idAuType) {
                        if (1 == op) {
                            returnValue = idAuType.getName(context);
                        } else if (2 == op) {
                            IDAuType parent = idAuType.getDirectParent(context);
                            if (parent != null)
                                returnValue = parent.getName(context);
                        } else if (3 == op) {
                            returnValue = idAuType.getInstanceName(context, false);
                        } else if (4 == op) {
                            returnValue = idAuType.getIconName(context);
                        } else if (5 == op) {
                            returnValue = idAuType.getDescription(context);
                        }
                    }
                }
            }
        }
        return returnValue;
    }

    public static String getEditExtensionName(Context context, String[] args) throws Exception {
        return getEditExtensionInformation(context, args, 1);
    }

    public static String getEditDeploymentExtensionAssociation(Context context, String[] args) throws Exception {
        return getEditExtensionInformation(context, args, 2);
    }

    public static String getEditExtensionIconName(Context context, String[] args) throws Exception {
        return getEditExtensionInformation(context, args, 3);
    }

    /**
     * Returns one property of the extension whose id is in the request, chosen by op: 1 name, 2
     * static association as a localized Yes/No label, 3 icon, 4 description. Any other case yields
     * "".
     */
    private static String getEditExtensionInformation(Context context, String[] args, int op)
            throws Exception {

        String S_ObjectId, S_ParentId, returnValue = "";

        HashMap hmTemp = (HashMap) JPO.unpackArgs(args);
        HashMap hmRequest = (HashMap) hmTemp.get("requestMap");

        S_ObjectId = (String) hmRequest.get("objectId");
        S_ParentId = (String) hmRequest.get("parentOID");

        if (null != S_ObjectId && !S_ObjectId.isEmpty() && null != S_ParentId && !S_ParentId.isEmpty()) {
            IDAuManager mg = getDAuManager(context);
            if (null != mg) {
                DAuData data = null;

                try {
                    data = mg.getTypeOrExtensionFromId(context, S_ObjectId);
                } catch (Exception e) {
                }

                if (null != data) {
                    IDAuExtension extension = data.IDAUEXTENSION;
                    if (null != extension) {
                        if (1 == op) {
                            returnValue = extension.getName(context);
                        } else if (2 == op) {
                            // The boolean is turned into its localized label for display.
                            returnValue = String.valueOf(extension.isStaticAssociation(context));
                            String sTrue = DAuUtilities.getSpecializationStringResource(context,
                                    "emxDataSpecialization.BooleanTrue");
                            String sFalse = DAuUtilities.getSpecializationStringResource(context,
                                    "emxDataSpecialization.BooleanFalse");
                            if (returnValue.equals("true")) {
                                returnValue = sTrue;
                            } else if (returnValue.equals("false")) {
                                returnValue = sFalse;
                            }
                        } else if (3 == op) {
                            returnValue = extension.getIconName(context);
                        } else if (4 == op) {
                            returnValue = extension.getDescription(context);
                        }
                    }
                }
            }

        }
        return returnValue;
    }

/**
 * Each public method is a column or field callback that reports one detail of the attribute whose
 * id is in the request. It returns a display string, which may be localized.
 */

    // informationType selects the detail: 1 name, 2 type, 3 default value, 4 preferred unit, 5 protection,
    // 6 reset on cloning, 7 reset on new version, 8 multi-valuated, 9 3DXML exposed, 10 V6 exportable,
    // 11 indexation, 12 6W predicate, 13 length, 14 max length from admin, 15 publish status,
    // 16 reset on fork, 17 multiline, 18 has default
    private static String getAttrInformation(Context context, String[] args, int informationType) throws Exception{

    	// Stays empty when informationType matches no branch.
    	String information = "";

    	@SuppressWarnings("unchecked")
    	HashMap<Object,Object> programMap = (HashMap<Object, Object>) JPO.unpackArgs(args);

    	//Get attribute ID
    	@SuppressWarnings("unchecked")
    	HashMap<Object,Object> requestMap = (HashMap<Object,Object>) programMap.get("requestMap");
    	String attrID = (String)requestMap.get("objectId");

    	// A missing or empty objectId, a null manager, a null attribute or null infos all end with
    	// the empty string, not an exception.
    	if (attrID != null && !attrID.isEmpty()){

    		//Get attribute
    		IDAuManager lManager = getDAuManager(context);
    		if (lManager != null) {

    			IDAuAttribute lAttribute= lManager.getAttributeFromId(context, attrID);
    			if (lAttribute != null) {

    				// The name comes from the attribute itself, so type 1 works even when the
    				// attribute has no infos.
    				if (1 == informationType) {
    					information = lAttribute.getName(context);
    				} else {
                        //Get attribute info
                        IDAuAttrInfos lInfos = lAttribute.getAttrInfos(context);
                        if (lInfos != null) {

                            // Extract localized boolean translations
                            final String sTrue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanTrue");
                            final String sFalse = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanFalse");

                            if ( 2 == informationType) {

                            	String magnitude = lInfos.getMagnitude(context);

                            	if (magnitude != null && !magnitude.isEmpty()){

                            	    final String dim_prefix = "DSDim_";

                            	    // The magnitude is prefixed with "DSDim_" only when it lacks
                            	    // it, so "Length" and "DSDim_Length" both look up the same
                            	    // key, "DSDim_Length", in the admin Dimension translations.
                            	    if (!magnitude.startsWith(dim_prefix)) {
                            	        magnitude = dim_prefix + magnitude;
                                    }
                            		// A dimensioned attribute is shown by its translated dimension
                            		// in the user's language, never by its base type.
                            		information = EnoviaResourceBundle.getAdminI18NString(context,"Dimension",magnitude,context.getLocale().getLanguage());
                            	}
                            	else
                            	{
                                    information = lInfos.getType(context);
                                    // The string check ignores case, but the checks for Integer,
                                    // Boolean, Date and Real below match case exactly. An
                                    // unmatched type name is returned as it is, not localized.
                                    if ("string".equals(information.toLowerCase())) {
                                        information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeString");
                                        String lengthStr = lInfos.getLength(context);
                                        // The length is appended only when it parses to a positive
                                        // integer, so "80" gives "String (80)" while "0" or an
                                        // empty length gives just the label. A non-numeric length
                                        // throws NumberFormatException out of this method.
                                        if (null != lengthStr && !lengthStr.isEmpty() && Integer.valueOf(lengthStr).intValue() > 0) {
                                            information = information.concat(" (" + lengthStr + ")");
                                        }
                                    } else if (information.equals("Integer")) {
                            			information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeInteger");
                                    } else if (information.equals("Boolean")) {
                            			information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeBoolean");
                                    } else if (information.equals("Date")) {
                            			information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeDate");
                                    } else if (information.equals("Real")) {
                            			information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeReal");
                            		}
                            	}
                            } else if ( 3 == informationType) {
                                //Displaying the Date , Boolean , Dimension per user settings.
                                if(lInfos.getType(context).toLowerCase().equals("date")){
                                    information = lInfos.getVisualDefaultValue(context);
                                }
                                else if(lInfos.getType(context).toLowerCase().equals("boolean")){
                                    information = lInfos.getVisualDefaultValue(context);
                                } else if (null != lInfos.getMagnitude(context) && !"".equals(lInfos.getMagnitude(context))){
                                    information = lInfos.getVisualDefaultValue(context);
                                }
                                else{
                                    information = lInfos.getDefaultValue(context);
                                }
                            } else if ( 4 == informationType) {

                            	information = lInfos.getPreferredUnit(context);

                            } else if ( 5 == informationType) {

                            	information = lInfos.getUserAccess(context);
                            	// An access value other than ReadWrite, ReadOnly or None is
                            	// returned untranslated.
                            	if (information.equals("ReadWrite")) {
                            		information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AttributeUserAccessReadWrite");
                            	} else if (information.equals("ReadOnly")) {
                            		information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AttributeUserAccessReadOnly");
                            	} else if (information.equals("None")) {
                            		information = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AttributeUserAccessNone");
                            	}

                            } else if ( 6 == informationType) {

                            	information = (lInfos.getResetOnCloning(context)?sTrue:sFalse);

                            } else if ( 7 == informationType) {

                            	information = (lInfos.getResetOnNewVersion(context)?sTrue:sFalse);

                            } else if ( 8 == informationType) {

                            	information = (lInfos.getMultiValuated(context)?sTrue:sFalse);

                            } else if ( 9 == informationType) {

                            	information = (lInfos.get3DXMLExposed(context)?sTrue:sFalse);

                            } else if ( 10 == informationType) {

                                information = (lInfos.getV6Exportable(context)?sTrue:sFalse);

                            } else if ( 11 == informationType) {

                            	information = (lInfos.getIndexation(context)?sTrue:sFalse);

                            } else if ( 12 == informationType) {

                            	information = lInfos.get6WPredicate(context);
                            } else if ( 13 == informationType) {
                            	information = lInfos.getLength(context);
                            } else if ( 14 == informationType) {
                            	// Types 14 and 15 read from the attribute, not from its infos, yet
                            	// they are still reached only when the infos are non-null.
                            	information = lAttribute.getMaxLengthFromAdmin(context);
                            } else if ( 15 == informationType) {
                            	information = lAttribute.getPublishStatus(context);
                            } else if ( 16 == informationType) {
                            	information = (lInfos.getResetOnFork(context)?sTrue:sFalse);
                            } else if ( 17 == informationType) {
                            	information = (lInfos.getMultiline(context)?sTrue:sFalse);
                            }else if ( 18 == informationType) {
                            	information = (lInfos.hasDefault(context)?sTrue:sFalse);
                            }
                        }
                    }
                }
            }
        }
        // The value may be null where the infos getter returns null, for example the preferred
        // unit or the length.
        return information;
    }

    public static String getAttrName(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 1);
    }	
    
    public static String getAttrType(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 2);
    }

    public static String getAttrDefaultValue(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 3);
    }

    public static String getAttrUnit(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 4);
    }

    public static String getAttrProtection(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 5);
    }

    public static String getAttrResetCloning(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 6);
    }

    public static String getAttrResetNew(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 7);
    }

    public static String getAttrMultiVal(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 8);
    }

    public static String getAttr3Dxml(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 9);
    }

    public static String getAttrV6Exportable(Context context, String[] args) throws Exception{
        return getAttrInformation(context,args, 10);
    }
    
    public static String getAttrIndexation(Context context, String[] args) throws Exception{
		return getAttrInformation(context,args, 11);
	}

	public static String getAttr6wPredicate(Context context, String[] args) throws Exception{
		return getAttrInformation(context,args, 12);
	}
	
    public static String getAttrResetOnFork(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 16);
    }

    public static String getAttrMultiline(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 17);
    }

    public static String getAttrHasDefault(Context context, String[] args) throws Exception{
    	return getAttrInformation(context,args, 18);
    }

/**
 * The <code>emxPackagesConfigurationProgram</code> class represents the JPO
 * program to manage attributes configuration.
 */

    /**
     * Construct the HTML block for attributes types selection when creating or editing an attribute
     * 
     * @param context
     *            the eMatrix <code>Context</code> object
     * @throws Exception
     *             if the operation fails
     * @returns the HTML block as a String.
     */
    public static String getAttributeTypes(Context context, String[] args) throws Exception {

        // The request parameters of the calling form are found under "requestMap".
        HashMap programMap = (HashMap) JPO.unpackArgs(args);
        HashMap requestMap = (HashMap) programMap.get("requestMap");

        String form = getMapParam(requestMap, "form");
        String objectId = getMapParam(requestMap, "objectId");
        // The object id is URL-encoded because it is inserted into the query string of the PLM
        // type dialog. When no objectId is given, this stays null.
        String encodedObjectId = (objectId == null) ? null : URLEncoder.encode(objectId, "UTF-8");

        // Localized labels of the attribute types.
        String attrTypeStringValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeString");
        String attrTypeIntegerValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeInteger");
        String attrTypeBooleanValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeBoolean");
        String attrTypeDateValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeDate");
        String attrTypeRealValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeReal");
        String attrTypeListValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AtributeTypeList");
        String attrMagnitudeValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.MagnitudeHeader");

        // The HTML block to return
        final StringBuffer sbBlock = new StringBuffer();

        // Construct and add the menu selection box.
        if (form.equals("NewCustoAttributeForm")) {

            // On the creation form each type radio resets the unit, length, empty-range checkbox,
            // range fields, default value and multiline selector, so no value from a previous type
            // survives a switch. The argument to filterPredicate names the datatype the ds6w
            // combobox is narrowed to. String is the only type that leaves length and multiline
            // enabled.
            sbBlock.append("<input type=\"radio\" id=\"attrType2\" name=\"attrType\" value=\"String\" checked onclick=\"javascript:filterPredicate('string');");
            sbBlock.append("this.form.attrUnit.disabled=true;");
            sbBlock.append("this.form.attrUnit.value='';");
            sbBlock.append("this.form.attrLength.value='';this.form.attrLength.disabled=false;");
            // The guard is needed because the addEmptyRange checkbox is not always on the page.
            // When present, it is unchecked and its value is reset to '0' so that it matches the
            // unchecked state.
            sbBlock.append("if(document.forms['editDataForm'].elements['addEmptyRange']){document.forms['editDataForm'].elements['addEmptyRange'].disabled=false;document.forms['editDataForm'].elements['addEmptyRange'].checked=false;document.forms['editDataForm'].elements['addEmptyRange'].value='0';}");
            sbBlock.append("javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(false);");
            sbBlock.append("this.form.defaultValue.disabled=false;");
            // A multivalued attribute takes no default value, so the default field is disabled
            // again whenever multiValId is 'true'.
            sbBlock.append("if(document.forms['editDataForm'].elements['multiValId'].value=='true'){this.form.defaultValue.disabled=true;}");
            sbBlock.append("document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=false;");
            sbBlock.append("\" />" + attrTypeStringValue + "<br/>");
            sbBlock.append("<input type=\"radio\" id=\"attrType0\" name=\"attrType\" value=\"Integer\" onclick=\"javascript:filterPredicate('integer');");
            sbBlock.append("this.form.attrUnit.disabled=true;this.form.attrUnit.value='';this.form.attrLength.value='';this.form.attrLength.disabled=true;if(document.forms['editDataForm'].elements['addEmptyRange']){document.forms['editDataForm'].elements['addEmptyRange'].disabled=true;document.forms['editDataForm'].elements['addEmptyRange'].checked=false;document.forms['editDataForm'].elements['addEmptyRange'].value='0'};");
            sbBlock.append("javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(false);");
            sbBlock.append("this.form.defaultValue.disabled=false;");
            sbBlock.append("if(document.forms['editDataForm'].elements['multiValId'].value=='true'){this.form.defaultValue.disabled=true;}");
            sbBlock.append("document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=true; \" />" + attrTypeIntegerValue + "<br/>");
            sbBlock.append("<input type=\"radio\" id=\"attrType1\" name=\"attrType\" value=\"Boolean\" onclick=\"javascript:filterPredicate('boolean');");
            sbBlock.append("this.form.attrUnit.disabled=true;this.form.attrUnit.value='';this.form.attrLength.value='';this.form.attrLength.disabled=true;if(document.forms['editDataForm'].elements['addEmptyRange']){document.forms['editDataForm'].elements['addEmptyRange'].disabled=true;document.forms['editDataForm'].elements['addEmptyRange'].checked=false;document.forms['editDataForm'].elements['addEmptyRange'].value='0'};");
            // Boolean and Date pass true to setDisableRangeFields, while the other types pass
            // false.
            sbBlock.append("javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(true);");
            sbBlock.append("this.form.defaultValue.disabled=false;");
            sbBlock.append("if(document.forms['editDataForm'].elements['multiValId'].value=='true'){this.form.defaultValue.disabled=true;}");
            sbBlock.append("document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=true; \" />" + attrTypeBooleanValue + "<br/>");
            sbBlock.append("<input type=\"radio\" id=\"attrType4\" name=\"attrType\" value=\"Date\" onclick=\"javascript:filterPredicate('dateTime');");
            sbBlock.append("this.form.attrUnit.disabled=true;this.form.attrUnit.value='';this.form.attrLength.value='';this.form.attrLength.disabled=true;if(document.forms['editDataForm'].elements['addEmptyRange']){document.forms['editDataForm'].elements['addEmptyRange'].disabled=true;document.forms['editDataForm'].elements['addEmptyRange'].checked=false;document.forms['editDataForm'].elements['addEmptyRange'].value='0'};");
            sbBlock.append("javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(true);");
            // Date always disables the default value, whatever the multivalue setting.
            sbBlock.append("this.form.defaultValue.disabled=true;");
            sbBlock.append("document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=true;\" />" + attrTypeDateValue + "<br/>");
            sbBlock.append("<input type=\"radio\" id=\"attrType3\" name=\"attrType\" value=\"Real\" onclick=\"javascript:filterPredicate('double');");
            sbBlock.append("this.form.attrUnit.disabled=true;this.form.attrUnit.value='';this.form.attrLength.value='';this.form.attrLength.disabled=true;if(document.forms['editDataForm'].elements['addEmptyRange']){document.forms['editDataForm'].elements['addEmptyRange'].disabled=true;document.forms['editDataForm'].elements['addEmptyRange'].checked=false;document.forms['editDataForm'].elements['addEmptyRange'].value='0'};");
            sbBlock.append("javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(false);");

            sbBlock.append("this.form.defaultValue.disabled=false;");
            sbBlock.append("if(document.forms['editDataForm'].elements['multiValId'].value=='true'){this.form.defaultValue.disabled=true;}");
            sbBlock.append("document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=true; \" />" + attrTypeRealValue + "<br/>");



            // Magnitude narrows predicates to 'double' like Real, but it enables the unit field
            // and opens the magnitude picker. The picker writes its result into the fields named
            // by fieldNameOID, fieldNameActual and fieldNameDisplay, so those names must stay
            // equal to the inputs built just below.
            sbBlock.append("<input type=\"radio\" id=\"attrType5\" name=\"attrType\" value=\"Magnitude\" onclick=\"document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=true;javascript:filterPredicate('double');this.form.attrUnit.disabled=false;this.form.attrUnit.value='';this.form.attrLength.value='';this.form.attrLength.disabled=true;if(document.forms['editDataForm'].elements['addEmptyRange']){document.forms['editDataForm'].elements['addEmptyRange'].disabled=true;document.forms['editDataForm'].elements['addEmptyRange'].checked=false;document.forms['editDataForm'].elements['addEmptyRange'].value='0'};");
            sbBlock.append("javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(false);");
            sbBlock.append("this.form.defaultValue.disabled=false;");
            sbBlock.append("if(document.forms['editDataForm'].elements['multiValId'].value=='true'){this.form.defaultValue.disabled=true};");
            sbBlock.append("javascript:showModalDialog(");
            // The dialog title is this localized label, appended as the header parameter.
            sbBlock.append("'../common/emxIndentedTable.jsp?table=AttributeMagnitudesTable&program=emxPackagesConfigurationProgram:getMagnitudesList&freezePane=magnitudeName&selection=single&fieldNameOID=txtMagnitudeOID&fieldNameActual=txtMagnitude&fieldNameDisplay=txtMagnitudeDisplay&submitURL=../DataSpecialization/emxPackagesConfigurationSubmitMagnitude.jsp&header=" + attrMagnitudeValue + "'");
            sbBlock.append(", 800, 600, true)\"/>");

            // The same label fills both the visible and the hidden magnitude field until the
            // picker replaces them. txtMagnitudeOID starts empty.
            String chooseMagnitude = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AttributChooseMagnitude");
            sbBlock.append("<input name=\"txtMagnitudeDisplay\" id=\"\" value=\"" + chooseMagnitude + "\" maxlength=\"\" size=\"20\" readonly type=\"text\">");
            sbBlock.append("<input name=\"txtMagnitude\" value=\"" + chooseMagnitude + "\" type=\"hidden\">");
            sbBlock.append("<input name=\"txtMagnitudeOID\" value=\"\" type=\"hidden\">");
            // The "..." button repeats the Magnitude radio's reset and checks attrType5 itself, so
            // choosing a magnitude through the button also selects the Magnitude type. It relies
            // on attrType5 being the Magnitude radio in this branch.
            sbBlock.append("<input type=\"button\" name=\"btnMagnitude\" value=\"...\" onclick=\"document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=true;javascript:filterPredicate('double');document.forms['editDataForm'].elements['attrType5'].checked=true;this.form.attrUnit.disabled=false;this.form.attrUnit.value='';this.form.attrLength.value='';this.form.attrLength.disabled=true;if(document.forms['editDataForm'].elements['addEmptyRange']){document.forms['editDataForm'].elements['addEmptyRange'].disabled=true;document.forms['editDataForm'].elements['addEmptyRange'].checked=false;document.forms['editDataForm'].elements['addEmptyRange'].value='0'};javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(false);");

            sbBlock.append("this.form.defaultValue.disabled=false;");
            sbBlock.append("if(document.forms['editDataForm'].elements['multiValId'].value=='true'){this.form.defaultValue.disabled=true};");
            sbBlock.append("javascript:showModalDialog(");
            sbBlock.append("'../common/emxIndentedTable.jsp?table=AttributeMagnitudesTable&program=emxPackagesConfigurationProgram:getMagnitudesList&freezePane=magnitudeName&selection=single&fieldNameOID=txtMagnitudeOID&fieldNameActual=txtMagnitude&fieldNameDisplay=txtMagnitudeDisplay&submitURL=../DataSpecialization/emxPackagesConfigurationSubmitMagnitude.jsp&header=" + attrMagnitudeValue + "'");
            sbBlock.append(", 800, 600, true)\"/>");

        } else {

            // On any other form the handlers only toggle and clear the unit field. This branch
            // adds List and PLMType, and the ids are assigned differently: here attrType5 is
            // PLMType and Magnitude is attrType7. Scripts that address a radio by id must match
            // the branch they run in.
            sbBlock.append("<input type=\"radio\" id=\"attrType2\" name=\"attrType\" value='String' checked onclick=\"");
            sbBlock.append("this.form.attrUnit.disabled=true;");
            sbBlock.append("this.form.attrUnit.value='';\"/>" + attrTypeStringValue + "<br/>");

            sbBlock.append("<input type=\"radio\" id=\"attrType0\" name=\"attrType\" value='Integer' onclick=\"");
            sbBlock.append("this.form.attrUnit.disabled=true;");
            sbBlock.append("this.form.attrUnit.value='';\"/>" + attrTypeIntegerValue + "<br/>");
            sbBlock.append("<input type=\"radio\" id=\"attrType1\" name=\"attrType\" value='Boolean' onclick=\"");
            sbBlock.append("this.form.attrUnit.disabled=true;");
            sbBlock.append("this.form.attrUnit.value='';\"/>" + attrTypeBooleanValue + "<br/>");
            sbBlock.append("<input type=\"radio\" id=\"attrType4\" name=\"attrType\" value='Date' onclick=\"");
            sbBlock.append("this.form.attrUnit.disabled=true;");
            sbBlock.append("this.form.attrUnit.value='';\"/>" + attrTypeDateValue + "<br/>");
            sbBlock.append("<input type=\"radio\" id=\"attrType3\" name=\"attrType\" value='Real' onclick=\"");
            sbBlock.append("this.form.attrUnit.disabled=true;");
            sbBlock.append("this.form.attrUnit.value='';\"/>" + attrTypeRealValue + "<br/>");

            sbBlock.append("<input type=\"radio\" id=\"attrType6\" name=\"attrType\" value='List' onclick=\"");
            sbBlock.append("this.form.attrUnit.disabled=true;");
            sbBlock.append("this.form.attrUnit.value='';\"/>" + attrTypeListValue + "<br/>");

            // Unlike the creation form, the Magnitude radio here opens the picker directly and
            // changes nothing but the unit field.
            sbBlock.append("<input type=\"radio\" id=\"attrType7\" name=\"attrType\" value=\"Magnitude\" onclick=\"this.form.attrUnit.disabled=false;");
            sbBlock.append("javascript:showModalDialog(");
            sbBlock.append("'../common/emxIndentedTable.jsp?table=AttributeMagnitudesTable&program=emxPackagesConfigurationProgram:getMagnitudesList&freezePane=magnitudeName&selection=single&fieldNameOID=txtMagnitudeOID&fieldNameActual=txtMagnitude&fieldNameDisplay=txtMagnitudeDisplay&submitURL=../DataSpecialization/emxPackagesConfigurationSubmitMagnitude.jsp&header=" + attrMagnitudeValue + "'");
            sbBlock.append(", 800, 600, true)\"/>");

            String chooseMagnitude = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AttributChooseMagnitude");
            sbBlock.append("<input name=\"txtMagnitudeDisplay\" id=\"\" value=\"" + chooseMagnitude + "\" maxlength=\"\" size=\"20\" readonly type=\"text\">");
            sbBlock.append("<input name=\"txtMagnitude\" value=\"" + chooseMagnitude + "\" type=\"hidden\">");
            sbBlock.append("<input name=\"txtMagnitudeOID\" value=\"\" type=\"hidden\">");
            sbBlock.append("<input type=\"button\" name=\"btnMagnitude\" value=\"...\" onclick=\"this.form.attrUnit.disabled=false;");
            sbBlock.append("javascript:showModalDialog(");
            sbBlock.append("'../common/emxIndentedTable.jsp?table=AttributeMagnitudesTable&program=emxPackagesConfigurationProgram:getMagnitudesList&freezePane=magnitudeName&selection=single&fieldNameOID=txtMagnitudeOID&fieldNameActual=txtMagnitude&fieldNameDisplay=txtMagnitudeDisplay&submitURL=../DataSpecialization/emxPackagesConfigurationSubmitMagnitude.jsp&header=" + attrMagnitudeValue + "'");
            sbBlock.append(", 800, 600, true)\"/><br/>");

            String deployExtensionTypes = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.DeployExtensionTypesList");

            sbBlock.append("<input type=\"radio\" id=\"attrType5\" name=\"attrType\" value=\"PLMType\" onclick=\"this.form.attrUnit.disabled=true;this.form.attrUnit.value='';");
            sbBlock.append("javascript:showModalDialog(");
            // The session key DataCustoCacheIndex is passed to the listing programs through
            // jpoAppServerParamList. expandProgram lists the types under each package row.
            sbBlock.append("'../common/emxIndentedTable.jsp?table=DeploymentPackagesListTable&toolbar=none&program=emxPackagesConfigurationProgram:getDeploymentExtensionsPackagesList&expandProgram=emxPackagesConfigurationProgram:getDeploymentExtensionsTypesList&freezePane=packageName&selection=single&fieldNameOID=txtPLMTypeOID&fieldNameActual=txtPLMType&fieldNameDisplay=txtPLMTypeDisplay&header=" + deployExtensionTypes + "&submitURL=../DataSpecialization/emxPackagesConfigurationSubmitDeploymentObjects.jsp&showPageURLIcon=false&customize=false&showClipboard=false&objectCompare=false&objectId=" + encodedObjectId + "&jpoAppServerParamList=session:DataCustoCacheIndex'");
            sbBlock.append(", 800, 600, true)\"/>");

            String choosePLMType = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AttributeChoosePLMType");
            sbBlock.append("<input name=\"txtPLMTypeDisplay\" id=\"\" value=\"" + choosePLMType + "\" maxlength=\"\" size=\"20\" readonly type=\"text\">");
            sbBlock.append("<input name=\"txtPLMType\" value=\"" + choosePLMType + "\" type=\"hidden\">");
            sbBlock.append("<input name=\"txtPLMTypeOID\" value=\"\" type=\"hidden\">");
            sbBlock.append("<input type=\"button\" name=\"btnPLMType\" value=\"...\" onclick=\"javascript:showModalDialog(");
            sbBlock.append("'../common/emxIndentedTable.jsp?table=DeploymentPackagesListTable&toolbar=none&program=emxPackagesConfigurationProgram:getDeploymentExtensionsPackagesList&expandProgram=emxPackagesConfigurationProgram:getDeploymentExtensionsTypesList&freezePane=packageName&selection=single&fieldNameOID=txtPLMTypeOID&fieldNameActual=txtPLMType&fieldNameDisplay=txtPLMTypeDisplay&header=" + deployExtensionTypes + "&submitURL=../DataSpecialization/emxPackagesConfigurationSubmitDeploymentObjects.jsp&showPageURLIcon=false&customize=false&showClipboard=false&objectCompare=false&objectId=" + encodedObjectId + "&jpoAppServerParamList=session:DataCustoCacheIndex'");
            sbBlock.append(", 800, 600, true)\"/>");

        } // end else


        return sbBlock.toString();
    }


    /**
     * Construct the HTML combo box listing the ds6w predicates, grouped by their root predicate.
     */
    public static String getAttribute6WpredicateHTML(Context context, String[] args) throws Exception {


        final StringBuffer sbBlock = new StringBuffer();

        Locale locale = context.getLocale();

        String applyClearLabel = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.Clear");

        IVocabularyAccess vocabularyaccess = VocabularyManager.getVocabularyAccess();

        // When there is no vocabulary access or no ds6w vocabulary, nothing is appended and an
        // empty string is returned.
        if (null != vocabularyaccess) {
            if (vocabularyaccess.getVocabulary(context, VOCABULARY_DS6W_NAME) != null) {

                sbBlock.append("<select id=\"combobox\" name=\"txtattr6w\"> ");

                // This hidden, disabled first option leaves the combobox showing no choice at
                // first. The Clear link restores that state by setting selectedIndex back to 0.
                sbBlock.append("<option value=\"\" selected disabled hidden> </option>");
                ArrayList allPredicatesList = new ArrayList();

                // Predicates are gathered from every vocabulary, but only ds6w root predicates
                // become groups below. A predicate whose first ancestor is not a ds6w root never
                // appears in the combobox.
                for (Iterator iterator = vocabularyaccess.getAllVocabularies(context).iterator(); iterator.hasNext();) {
                    IVocabulary vocabulary = (IVocabulary) iterator.next();
                    ArrayList predicateList = vocabulary.getPredicates(context);

                    allPredicatesList.addAll(predicateList);
                }



                ArrayList listRoot = vocabularyaccess.getVocabularyRootPredicates(context, VOCABULARY_DS6W_NAME);
                for (Iterator iterator = listRoot.iterator(); iterator.hasNext();) {

                    IVocabularyPredicate ivocabularyparent = (IVocabularyPredicate) iterator.next();
                    String outputShortNameParent = ivocabularyparent.getNLSName(context, locale);
                    String outputShortUriParent = ivocabularyparent.getURI(context).getShortIdentifier();

                    // Each ds6w root becomes one optgroup, labelled with its name in the context
                    // locale.
                    sbBlock.append(" <optgroup label=\"" + outputShortNameParent + "\">");

                    // This list is shared across groups, and matched entries are removed from it.
                    // Later groups therefore scan fewer predicates, and no predicate is listed
                    // twice.
                    for (Iterator iterator1 = allPredicatesList.iterator(); iterator1.hasNext();) {

                        IVocabularyPredicate ivocabulary = (IVocabularyPredicate) iterator1.next();
                        ArrayList ancestorList = ivocabulary.getAncestors(context);

                        if (!ancestorList.isEmpty()) {
                            // Only the first ancestor is compared with the group root, so each
                            // predicate is placed by that element alone.
                            IVocabularyElement ancestorElement = (IVocabularyElement) ancestorList.get(0);

                            String outputShortUriAncestor = ancestorElement.getURI(context).getShortIdentifier();

                            if (outputShortUriAncestor.equals(outputShortUriParent)) {
                                // The XML Schema namespace is stripped from the datatype name,
                                // leaving for example "string" or "double". With a short
                                // identifier "ds6w:label" and type "string", the option value
                                // becomes "ds6w:label_string".
                                String dataTypeName = ivocabulary.getDataType(context).getVocabularyDataTypeName(context).replace(TO_REMOVE_FROM_DATA_TYPE_NAME, "");

                                String outputShortUri = ivocabulary.getURI(context).getShortIdentifier();
                                String outputShortName = DAuUtilities.escapeToHTML(ivocabulary.getNLSName(context, locale));
                                sbBlock.append("<option value=\"" + outputShortUri + "_" + dataTypeName + "\" ");

                                sbBlock.append(" >" + outputShortName + "</option> ");

                                // each predicate belongs to a single group
                                iterator1.remove();
                            }

                        }

                    }
                    sbBlock.append("</optgroup>");
                }

                sbBlock.append("\t\t</select> ");
                sbBlock.append("<a onclick=\"javascript:document.forms['editDataForm'].elements['combobox'].selectedIndex='0';\">" + applyClearLabel + "</a>");
                // At load the list is narrowed to string predicates, which matches String being
                // the radio checked by default on the creation form.
                sbBlock.append("<script> this.afterprint=filterPredicate('string');</script>");

            }
        }

        return sbBlock.toString();
    }

    /**
     * Construct the HTML block for the checkbox authorizing an empty value in the range.
     * 
     * @param context
     *            the eMatrix <code>Context</code> object
     * @throws Exception
     *             if the operation fails
     * @returns the HTML block as a String.
     */
    @SuppressWarnings("unchecked")
    public static String getEmptyRangeHTML(Context context, String[] args) throws Exception {

        HashMap programMap = (HashMap) JPO.unpackArgs(args);
        HashMap requestMap = (HashMap) programMap.get("requestMap");

        String emptyRangeValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AddAuthorizedEmptyValue");

        getMapParam(requestMap, "mode");

        // The HTML block to return
        StringBuffer sbBlock = new StringBuffer();

        // The checkbox starts unchecked with value '0', the same state the type radios restore.
        sbBlock.append("<input type=\"checkbox\" id=\"addEmptyRange\" name=\"addEmptyRange\" value=\"0\"");

        // When checked, the submitted value becomes 'empty', and the default value is cleared and
        // disabled. When unchecked, the value goes back to '0', and the default is re-enabled only
        // if multiValId exists and is 'false'.
        sbBlock.append(" onClick=\"if(this.checked){ this.value='empty'; this.form.defaultValue.disabled=true;this.form.defaultValue.value='';}else{ this.value='0'; if(document.forms['editDataForm'].elements['multiValId']){if(document.forms['editDataForm'].elements['multiValId'].value=='false'){this.form.defaultValue.disabled=false;this.form.defaultValue.value='';}}}\"> "
                + emptyRangeValue);
        return sbBlock.toString();

    }


	/**
     * Check if access commands to new empty range is activated
     * 
     * @param context
     * @param args
     * @return Boolean
     * @throws Exception 
     */
    public static Boolean accessNewEmptyRange (Context context, String[] args)
    throws Exception
    {
    	return true;
    }
    
	/**
	 * Get HTML fragment which is used to add the empty range authorized
	 * 
	 * @param context
	 * @param args
	 *            ( packedMap
	 * 
	 * @return String
	 * 
	 * @throws Exception
	 */
	public static String getEmptyRangeEditHTML (Context context, String[] args)
		throws Exception
	{
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap requestMap = (HashMap) programMap.get("requestMap");
		String mode = getMapParam(requestMap, "mode");
	    String objectId = getMapParam(programMap, "objectId");
		String pkgId = getMapParam(programMap, "parentOID");
		String attrEmptyValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AddAuthorizedEmptyValue");
	
		IDAuManager dAuManager = getDAuManager(context);
		IDAuAttribute attr = null;
	
	    StringBuffer outHTML = new StringBuffer();	
		String type = "";
	    if(null != objectId && null != pkgId && !"null".equals(objectId) && !"null".equals(pkgId))
	    {
	    	
	    	try {
	    		attr = dAuManager.getAttributeFromId(context, objectId);
			} 
	    	catch (Exception e) {
			}
	    	
	    	if(mode.equals("edit"))
	    	{
	    		IDAuAttrInfos attrInfos = attr.getAttrInfos(context);
	    		ArrayList alEmptyRangeVals = attrInfos.getRange(context);
	    		String checkIsEmptyChecked = "";
	    		String anEmptyVal="0";
	    		String checkIsEmptyDisabled ="";
	    				
	    		if(alEmptyRangeVals.contains(""))
	    		{
	    			checkIsEmptyChecked = "checked";
	    			anEmptyVal="empty";
	    		}
	    		if(attrInfos.getMultiline(context) )
	    		{
	    			outHTML.append("<script> this.afterprint=setDisableRangeFields(true);</script>");
	    			checkIsEmptyDisabled = " disabled ";
	    		}
	    		
			    outHTML.append( "<input type=\"checkbox\" id=\"addEmptyRange\" "+checkIsEmptyChecked+checkIsEmptyDisabled+" name=\"addEmptyRange\" value=\""+anEmptyVal+"\" onClick=\""
				+ "if(this.checked){ this.value='empty';"
				+ " this.form.defaultValue.disabled=true;this.form.defaultValue.value='';"
				+ "}else{ this.value='0'; "
				+ "if(document.forms['editDataForm'].elements['multiValId']){"
				+ "if(document.forms['editDataForm'].elements['multiValId'].value=='false'){"
				+ "this.form.defaultValue.disabled=false;this.form.defaultValue.value=''"
				+ ";}"
				+ "}}"
				+ "\"> "+attrEmptyValue);
	    		 
	    	}
			else{	
			    outHTML.append("");
			}
	    }
								
	    return outHTML.toString();
	}
	
	/**
     * Check if access commands to edit empty range is activated
     * 
     * @param context
     * @param args
     * @return Boolean
     * @throws Exception 
     */
    public static Boolean accessEditEmptyRange (Context context, String[] args)
    throws Exception
    {
    	HashMap programMap = (HashMap) JPO.unpackArgs(args);
    	boolean isUsable = false;
    	String objectId = getMapParam(programMap, "objectId");
    	String pkgId = getMapParam(programMap, "parentOID");
    	String mode = getMapParam(programMap, "mode");
    	IDAuManager dAuManager = getDAuManager(context);
	    IDAuAttribute attr = null;
		String type = "";
		
	    if(null != objectId && null != pkgId && !"null".equals(objectId) && !"null".equals(pkgId))
	    {
	    	try {
	    		attr = dAuManager.getAttributeFromId(context, objectId);
			} 
	    	catch (Exception e) {
			}
	    	
	    	if(mode.equals("edit"))
	    	{
	    		if(attr.getPrimitive(context).equals("String"))
	    		{
			          isUsable=true;        
			    }
	    	}
			else{
			        isUsable=false;        
			}
	    }
	   return isUsable;
    }
    
    

	/**
	 * Get HTML fragment in order to display the checking box in order to set
	 * the attribute default setting
	 * 
	 * @param context
	 * @param args
	 *            ( packedMap
	 * 
	 * @return String
	 * 
	 * @throws Exception
	 */
	public static String getHasDefaultHTML (Context context, String[] args)
	throws Exception
	{
		String infoBubbleMsg = DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.AttributeHasDefaultInfo");		
		return HasDefaultField.getHasDefaultField (infoBubbleMsg);
	}
	
	/**
	 * Check if access commands to has default is activated (New Mode)
	 * 
	 * @param context
	 * @param args
	 * @return Boolean
	 * @throws Exception 
	 */
	public static Boolean accessNewHasDefaultField (Context context, String[] args) throws Exception
	{
		return HasDefaultField.accessHasDefaultFieldNewMode(context);
	}
	
	/**
	 * Get HTML fragment in order to display the checking box in order to set
	 * the attribute default setting (Edit Mode)
	 *
	 * @param context
	 * @param args
	 *            ( packedMap
	 * 
	 * @return String
	 * 
	 * @throws Exception
	 */
	public static String getHasDefaultEditHTML (Context context, String[] args)
	throws Exception
	{
		IDAuAttribute toolbarTargetAttribute = getAttributeFromUI(context, args);					
		boolean attrHasDefault = toolbarTargetAttribute.getAttrInfos(context).hasDefault(context);
		boolean isFromEditMode = isFromEditMode ((HashMap) JPO.unpackArgs(args));		
		String infoBubbleMsg = DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.AttributeHasDefaultInfo");
		return HasDefaultField.getHasDefaultHtmlEditMode (attrHasDefault, isFromEditMode, toolbarTargetAttribute.getPublishStatus(context).equalsIgnoreCase("yes"), toolbarTargetAttribute.getAttrInfos(context).getMultiValuated(context), infoBubbleMsg);
	}
	
	/**
	 * Check if access commands to has default is activated
	 * 
	 * @param context
	 * @param args
	 * @return Boolean
	 * @throws Exception 
	 */
	public static Boolean accessNewHasDefaultEditField (Context context, String[] args) throws Exception
	{
		return HasDefaultField.accessHasDefaultFieldEditMode(context);
	}
	
	/**
	 * Get HTML fragment which is used to add the range values for the
	 * attribute
	 * 
	 * @param context
	 * @param args
	 *            ( packedMap
	 * 
	 * @return String
	 * 
	 * @throws Exception
	 */
	public static String getRangeHTML (Context context, String[] args)
		throws Exception
	{
		HashMap progMap = (HashMap) JPO.unpackArgs(args);
		HashMap requestMap = (HashMap) progMap.get("requestMap");		
		String mode = getMapParam (requestMap, "mode");
				
		StringBuffer outHTML = new StringBuffer ();
		
		outHTML.append( "<input type=\"text\" id=\"attrRange_0_rng\"" ).append(" onChange=\"checkAlphaNum(this)\"").append( " name=\"attrRange_0_rng\" value=\"\" />" );
		// add calendar icon
		outHTML.append( "<a href=\"javascript:if(document.forms['editDataForm'].elements['attrType4'].checked){javascript:showCalendar('editDataForm','attrRange_0_rng',saveFieldObjByName('attrRange_0_rng'));}\">");
		outHTML.append( "<img src=\"../common/images/iconSmallCalendar.gif\" id=\"calendarImg\" alt=\"Date Picker\" border=\"0\"></a>&nbsp;");
		// add link
		outHTML.append( "<a id=\"formAddValue\" href=\"javascript:void(0);\" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value!='' && !document.forms['editDataForm'].elements['attrType1'].checked){addRangeField('attrRange_0_rng')}\" align=\"right\" name=\"addValue\">" );
		outHTML.append( "<img border=\"0\" alt=\"Add Value\"" ).append( " src=\"../common/images/iconActionListAdd.gif\"" ).append( " id=\"plusImg\" ></a>&nbsp;" );
		// add clear button
		outHTML.append( "<a href='javascript:clearField(\"attrRange_0_rng\")'>" + DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.Clear") + "</a>" );
		// add the hidden field which storing the real value
		outHTML.append( "<input type=\"hidden\" name=\"attrRange_0_rng_msvalue\" value=\"\">" );
		
		return outHTML.toString();
	}
	
	/**
	 * Get HTML fragment which is used to edit the range values for the
	 * attribute
	 * 
	 * @param context
	 * @param args
	 *            ( packedMap
	 * 
	 * @return String
	 * 
	 * @throws Exception
	 */
	public static String getRangeEditHTML (Context context, String[] args)
	throws Exception
	{
		HashMap progMap = (HashMap) JPO.unpackArgs(args);
		HashMap requestMap = (HashMap) progMap.get("requestMap");		
		String attrId = (String) requestMap.get("objectId");
		String mode = getMapParam (requestMap, "mode");
		StringBuffer outHTML = new StringBuffer ();
		String rangeLabel = DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.None");
		String dateNumberBase = "";
		String rangeHeaderInfo = DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.AttributeRangeValues");
		String noRangeHeaderInfo = DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.AttributeNoRangeValues");
		
		IDAuManager dAuManager = getDAuManager(context);
				IDAuAttribute attr = dAuManager.getAttributeFromId(context, attrId);
		ArrayList alAttrVisualRange = new ArrayList();
		ArrayList alAttrRange = new ArrayList();
				if(null != attr)
				{
					alAttrVisualRange = attr.getAttrInfos(context).getVisualRange(context);
					alAttrRange = attr.getAttrInfos(context).getRange(context);
					String type = attr.getAttrInfos(context).getType(context);
					if(mode.equalsIgnoreCase("edit"))
					{
						String publish = attr.getPublishStatus(context);
						boolean isMultiValuated = attr.getAttrInfos(context).getMultiValuated(context);
						int index=0;	
						if(alAttrVisualRange.indexOf("") != -1)
						{    				
							alAttrVisualRange.remove((alAttrVisualRange.indexOf("")));
						}
						if(null !=alAttrVisualRange && !alAttrVisualRange.isEmpty() )
						{	
							for(Iterator it = alAttrVisualRange.iterator(); it.hasNext();)
							{
								String htmlplusImg="";
								String htmlminusImg="";	
								String htmlInputField="";
								String htmlDateInputField="";
								String htmlRemoveLink ="";
								String htmlcalendarLink ="";
								String htmlcalendarImg ="";
								String htmlDeleteLink ="";
								String htmlClearLink="";
								String htmlDisabledField="";
								String htmlAddLink ="";
								String htmlRealValue= "";
								String htmlEndDiv = "</div>";
								String val = (String)it.next();
								String inputName = "attrRange_"+ index++ +"_rng";
								
								String datetime = "";
								String htmlStartDiv = "<div id=\"attrRange_html\" name=\""+ inputName +"\">";

								if(type.equalsIgnoreCase("date"))
								{
									datetime = (String)alAttrRange.get(index-1);				

									datetime= DAuUtilities.convertToMillisecondes(context,datetime);
									if(publish.equalsIgnoreCase("no"))
									{   
										htmlplusImg = "<a id=\""+inputName+"_a\"" ;
										htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != ''){addEditRangeField('"+inputName+"',null,true)}\"";
									}
									else
									{
										htmlplusImg = "<a id=\""+inputName+"_a\"" ;
										htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != ''){addEditRangeField('"+inputName+"',null,true)}\"";
									}
									htmlplusImg+=" href='javascript:void(0);'><img src=\"../common/images/iconActionListAdd.gif\" alt=\"Add Value\" border=\"0\" /></a>";
								}
								else//other attributeType(not date)
								{
									if(publish.equalsIgnoreCase("no"))
									{   
										htmlplusImg = "<a id=\""+inputName+"_a\"" ;
										htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != ''){addEditRangeField('"+inputName+"',null,false)}\"";
									}
									else
									{
										htmlplusImg = "<a id=\""+inputName+"_a\"" ;
										htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != ''){addEditRangeField('"+inputName+"',null,false)}\"";
									}
									htmlplusImg+=" href='javascript:void(0);'><img src=\"../common/images/iconActionListAdd.gif\" alt=\"Add Value\" border=\"0\" /></a>";
								}							
								htmlInputField = "<input id=\""+inputName+"\" type=text name=\""+inputName+"\"";
								htmlRemoveLink = "<a id=\""+inputName+"_a\"" ;
								// date values are shown in a disabled field filled through the calendar
								htmlDateInputField = htmlInputField + " class=\""+htmlDisabledField+"\"  value=\"" + escapeHtml(val) + "\" disabled></input>";
								htmlInputField += " onChange=\"checkAlphaNum(this)\" class=\""+htmlDisabledField+"\"  value=\"" + escapeHtml(val) + "\"></input>";
								htmlminusImg += " onclick='javascript: deleteEditField(\""+inputName+"\")'";
								htmlRemoveLink+=htmlminusImg+" href='javascript:void(0);'><img src=\"../common/images/iconActionListRemove.gif\" alt=\"Add Value\" border=\"0\" /></a>";
								htmlcalendarLink = "";
								htmlcalendarImg = "";							
								
								htmlcalendarLink = "<a href=\"javascript:showCalendar('editDataForm','"+inputName+"',saveFieldObjByName('"+inputName+"'));\">";  
								if(publish.equalsIgnoreCase("no"))
								{
									htmlcalendarLink = "<a href=\"javascript:showCalendar('editDataForm','"+inputName+"',saveFieldObjByName('"+inputName+"'));\">";  
								}
								else
								{
								    htmlcalendarLink = "<a href=\"javascript:showCalendar('editDataForm','"+inputName+"',saveFieldObjByName('"+inputName+"'));\">";  
								}
								//end calendar
								htmlClearLink = "&nbsp;<a href='javascript:clearField(\""+inputName+"\")'>" + DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.Clear") + "</a>";	
								htmlcalendarImg += "<img src=\"../common/images/iconSmallCalendar.gif\" id=\"calendarImg\" alt=\"Date Picker\" border=\"0\"></a>&nbsp;";
								//real value
								htmlRealValue  +="<input type=\"hidden\" name=\""+inputName+"_msvalue\" value=\""+ escapeHtml(datetime) + "\">";    						   
								if(index == 1)
								{   
									htmlDeleteLink =  htmlplusImg;
								}
								else
								{
									htmlDeleteLink = htmlRemoveLink;
								} 

								if(publish.equalsIgnoreCase("no"))
								{
									if(type.equalsIgnoreCase("date"))
									{   
										outHTML.append(htmlStartDiv+htmlDateInputField+htmlcalendarLink+htmlcalendarImg+htmlDeleteLink+htmlRealValue+htmlClearLink+htmlEndDiv );
									}
									else
									{
										outHTML.append(htmlStartDiv+htmlInputField+htmlDeleteLink+htmlRealValue+htmlClearLink+htmlEndDiv );
									}
								}
								else
								{
									if(type.equalsIgnoreCase("date"))
									{   
										outHTML.append(htmlStartDiv+htmlDateInputField+htmlcalendarLink+htmlcalendarImg+htmlDeleteLink+htmlRealValue+htmlClearLink+htmlEndDiv );
									}
									else
									{   
										outHTML.append(htmlStartDiv+htmlInputField+htmlDeleteLink+htmlRealValue+htmlClearLink+htmlEndDiv );
									}
								}
							}		
						}
						else
						{
							String inputName ="attrRange_0_rng"; 
							String trimLabel ="";
							String htmlAddLink ="";
							String htmlRealValue= "";
							String htmlplusImg="";
							String htmlminusImg="";	
							String htmlInputField="";
							String htmlDateInputField="";
							String htmlRemoveLink ="";
							String htmlcalendarLink ="";
							String htmlcalendarImg ="";
							String htmlDeleteLink ="";
							String htmlClearLink="";
							String htmlDisabledField="";
							String htmlEndDiv = "</div>";
							String htmlStartDiv = "<div id=\"attrRange_html\" name=\""+ inputName +"\">";
							if(type.equalsIgnoreCase("date"))
							{
								if(publish.equalsIgnoreCase("no"))
								{   
									htmlplusImg = "<a id=\""+inputName+"_a\"" ;
									htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != '' ){addEditRangeField('"+inputName+"',null,true)}\"";
								}
								else
								{
									htmlplusImg = "<a id=\""+inputName+"_a\"" ;
									htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != '' ){addEditRangeField('"+inputName+"',null,true)}\"";
								}
								htmlplusImg+=" href='javascript:void(0);'><img src=\"../common/images/iconActionListAdd.gif\" alt=\"Add Value\" border=\"0\" /></a>";
							}
							else 
							{ //other attributeType(not date)
								if(publish.equalsIgnoreCase("no"))
								{   
									htmlplusImg = "<a id=\""+inputName+"_a\"" ;
									htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != '' ){addEditRangeField('"+inputName+"',null,false)}\"";
								}
								else
								{
									htmlplusImg = "<a id=\""+inputName+"_a\"" ;
									htmlplusImg+=" onclick=\"javascript:if(document.forms['editDataForm'].elements['attrRange_0_rng'].value != ''){addEditRangeField('"+inputName+"',null,false)}\"";
								}
								htmlplusImg+=" href='javascript:void(0);'><img src=\"../common/images/iconActionListAdd.gif\" alt=\"Add Value\" border=\"0\" /></a>";
							}							
							
							htmlInputField = "<input id=\""+inputName+"\" type=text name=\""+inputName+"\"";
							htmlRemoveLink = "<a id=\""+inputName+"_a\"" ;
							// date values are shown in a disabled field filled through the calendar
							htmlDateInputField = htmlInputField + " class=\""+htmlDisabledField+"\"  value=\""+ trimLabel+ "\" disabled></input>";
							htmlInputField += " onChange=\"checkAlphaNum(this)\" class=\""+htmlDisabledField+"\"  value=\""+ trimLabel+ "\"></input>";
							htmlminusImg += " onclick='javascript: deleteEditField(\""+inputName+"\")'";
							htmlRemoveLink+=htmlminusImg+" href='javascript:void(0);'><img src=\"../common/images/iconActionListRemove.gif\" alt=\"Add Value\" border=\"0\" /></a>";
							htmlClearLink = "&nbsp;<a href='javascript:clearField(\""+inputName+"\")'>" + DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.Clear") + "</a>";	
							htmlcalendarLink = "";
							htmlcalendarImg = "";
							
							if(publish.equalsIgnoreCase("no"))
							{
								htmlcalendarLink = "<a href=\"javascript:showCalendar('editDataForm','"+inputName+"',saveFieldObjByName('"+inputName+"'));\">";  
							}
							else
							{
								htmlcalendarLink = "<a href=\"javascript:showCalendar('editDataForm','"+inputName+"',saveFieldObjByName('"+inputName+"'));\">";
							}
							
							htmlcalendarImg += "<img src=\"../common/images/iconSmallCalendar.gif\" id=\"calendarImg\" alt=\"Date Picker\" border=\"0\"></a>&nbsp;";
							htmlRealValue  +="<input type=\"hidden\" name=\""+inputName+"_msvalue\" value=\""+ trimLabel + "\">";	

							if(publish.equalsIgnoreCase("no"))
							{
								if(type.equalsIgnoreCase("date"))
								{
									outHTML.append(htmlStartDiv+htmlDateInputField+htmlcalendarLink+htmlcalendarImg+htmlplusImg+htmlRealValue+htmlClearLink+htmlEndDiv );
								}
								else if(type.equalsIgnoreCase("boolean"))
								{   
									outHTML.append( rangeLabel );
								}
								else
								{
									outHTML.append(htmlStartDiv+htmlInputField+htmlplusImg+htmlRealValue+htmlClearLink+htmlEndDiv );
								}
							}
							else
							{
								if(type.equalsIgnoreCase("date"))
								{  
									outHTML.append(htmlStartDiv+htmlDateInputField+htmlcalendarLink+htmlcalendarImg+htmlplusImg+htmlRealValue+htmlClearLink+htmlEndDiv ); 
								}
								else if(type.equalsIgnoreCase("boolean"))
								{   
									outHTML.append( rangeLabel );
								}
								else
								{
									outHTML.append(htmlStartDiv+htmlInputField+htmlplusImg+htmlRealValue+htmlClearLink+htmlEndDiv );
								}
							}
						}
					}
					else // not in edit mode
					{
						if(null !=alAttrVisualRange && !alAttrVisualRange.isEmpty() )
						{
							outHTML.append( rangeHeaderInfo + " " );
							outHTML.append( "| " );
							for(Iterator it = alAttrVisualRange.iterator(); it.hasNext();){
								String val = (String)it.next();
								if(val.isEmpty())
								{
									val = " ";
								}
								val = escapeHtml(val);
								outHTML.append( val+" | " );	
							}
						}
						else //empty visual range
						{
							
							if(type.equalsIgnoreCase("boolean"))
							{
								outHTML.append( rangeLabel );
							}
							else
							{
								outHTML.append( noRangeHeaderInfo );
							}
						}
					}
				}
			
		return outHTML.toString();
	}

	/**
	 * Get the column of edit links for the listed attributes
	 * 
	 * @param context
	 * @param args ( packedMap
	 * @return Vector which containing the edit links column
	 * @throws Exception
	 */
	public static Vector<String> getEditAttrColumn (Context context, String[] args)
		 throws Exception
	{
		Vector result = new Vector();
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramList = (HashMap) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");
		String pkgId = (String) paramList.get("objectId");

		if(null != objectList)
		{
			IDAuManager dAuManager = getDAuManager(context);
			if(null != dAuManager)
			{
				Iterator itObjectList = objectList.iterator();
				if(null != itObjectList)
				{
					while(itObjectList.hasNext())
					{
						HashMap obj = (HashMap) itObjectList.next();
						if(null != obj)
						{
							String attrId = (String) obj.get("id");
							if(null != attrId && !attrId.isEmpty())
							{
								IDAuAttribute attr = dAuManager.getAttributeFromId(context, attrId);
								if (attr != null)
								{
									if(attr.getAttrInfos(context).isVolatile(context))
									{
										result.addElement("<a href=\"#\" "+
												"onClick=\"top.showSlideInDialog('../common/emxForm.jsp?form=FullEditCustoVolatileAttributeForm" +
												"&amp;toolbar=CustoVolatileAttributeEditToolbar" +
												"&amp;preProcessJPO=emxPackagesConfigurationProgram:isAttributeEditable&amp;formHeader=emxDataSpecialization.label.AttributeEdit" +
												"&amp;suiteKey=DataSpecialization&amp;objectId="+attrId+"&amp;parentOID="+encodeURLParameter(pkgId)+"',true);\"" +
												"><img src=\"images/iconNewWindow.gif\" border=\"0\"  alt=\"Edit\"/></a>");
									}
									else
									{
										result.addElement("<a href=\"#\" "+
												"onClick=\"top.showSlideInDialog('../common/emxForm.jsp?form=FullEditCustoAttributeForm" +
												"&amp;toolbar=CustoAttributeEditToolbar&amp;preProcessJPO=emxPackagesConfigurationProgram:isAttributeEditable" +
												"&amp;formHeader=emxDataSpecialization.label.AttributeEdit&amp;suiteKey=DataSpecialization&amp;objectId="+attrId+"&amp;parentOID="+encodeURLParameter(pkgId)+"',true);\"" +															
												"><img src=\"images/iconNewWindow.gif\" border=\"0\"  alt=\"Edit\"/></a>");
										}								
								}
							}
						}
					}
				}
			}
		}
		return result;
	}

	private static String escapeHtml (String s)
	{
		if (s == null)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}


	public static String getDefaultValueHTML(Context context,String[] args) throws Exception{
		StringBuffer buff = new StringBuffer();
		buff.append("<input type=\"text\" id=\"defaultValue\" name=\"defaultValue\" value=\"\">&nbsp;");
		buff.append("<a href=\"javascript:if(document.forms['editDataForm'].elements['attrType4'].checked && document.forms['editDataForm'].elements['multiValId'].value=='false'){javascript:showCalendar('editDataForm','defaultValue',saveFieldObjByName('defaultValue'));}\">");
		buff.append("<img src=\"../common/images/iconSmallCalendar.gif\" id=\"calendarImg\" alt=\"Date Picker\" border=\"0\"></a>&nbsp;");
		String DAuDAClearString = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.Clear");
		buff.append("<a href='javascript:clearField(\"defaultValue\")'>"+DAuDAClearString+"</a>");
		buff.append("<input type=\"hidden\" name=\"defaultValue_msvalue\" value=\"\">");
		return buff.toString();
	}

	public static Vector<String> getOtherExtensionHTML(Context context,
			String[] args) throws Exception {
	
		Vector<String> vecExtensions = new Vector<>();
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramList = (HashMap) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");
		
		String objectId = (String) paramList.get("objectId");
		   	
		if (null != objectList) {
			
			DAuData typeOrExt = null;
			String listExtensionSize = null;
			
			IDAuManager manager = getDAuManager(context);
		
			if (null != manager) {
				
				Iterator iteratorObjectList = objectList.iterator();
				
				if (null != iteratorObjectList) {
					
					while (iteratorObjectList.hasNext()) {
						
						HashMap extension = (HashMap) iteratorObjectList.next();
						
						if (null != extension) {
							
							String extensionId = (String) extension.get("id");
							
							if(null != extensionId && (!extensionId.isEmpty()))
							{
								typeOrExt = manager.getTypeOrExtensionFromId(context, extensionId);
							
								if (null != typeOrExt) {
									
									String popup = "";
									
									IDAuType typeInfos = typeOrExt.IDAUTYPE;

									if(null == typeInfos)
									{
										typeInfos = typeOrExt.IDAUINSTANCE;
									}
									
									if(null != typeInfos)
									{
										List listExtensions = typeInfos.getExtendingExtensions(context);
										
										int intExtensionListSize = listExtensions.size();
										
										listExtensionSize = Integer.toString(intExtensionListSize);
										
											if (!listExtensionSize.equals("0")) {
												
												String popuplink = 
													"../common/emxIndentedTable.jsp?table=PackageConfigOtherExtsTable"+
													"&amp;toolbar=none&amp;program=emxPackagesConfigurationProgram:getOtherExtensions"+
													"&amp;freezePane=packageName&amp;header="+DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.ExtendedBypopup")+
													"&amp;showPageURLIcon=false&amp;customize=false&amp;showClipboard=false&amp;objectCompare=false&amp;objectId="+encodeURLParameter(extensionId)+"&amp;parentOID="+encodeURLParameter(objectId);
												popup = "<a href=\""+popuplink+"\""+" onclick=\" window.open(this.href, 'exemple', 'height=500, width=1200, top=200, left=200, toolbar=no, menubar=no, location=no, resizable=yes, scrollbars=no, status=no'); return false;\">";
												popup = popup.concat(listExtensionSize+"</a>");
											
											}
																				
										else
											popup = "0";
																		
									}
									vecExtensions.addElement(popup);
									
								}
								
							}
									
						}
						
					
					}
				}
			}
		}	
		return vecExtensions;
		
	}
	
	public static String getEditAttribute6WpredicateHTML(Context context,String[] args) throws Exception{

		HashMap programMap = (HashMap)JPO.unpackArgs(args);

		HashMap requestMap = (HashMap)programMap.get("requestMap");
		
		String editMode = getMapParam(requestMap, "mode");
		String attrOid = getMapParam(requestMap,"objectId");

		IDAuManager manager = getDAuManager(context);

		IDAuAttribute attribute = manager.getAttributeFromId(context, attrOid);

		String attrType = attribute.getAttrInfos(context).getType(context);
		
		String attrPredicate = attribute.getAttrInfos(context).get6WPredicate(context);
		
		StringBuffer buff = new StringBuffer();

		String attrPredicateName = "";
		
		String DAuDAClearString = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.Clear");
		
		String strdataType = "";

		switch (attrType) {

		case "Date":
			strdataType = DATE_TYPE_PREDICATE; 
			break;

		case "Real":
			strdataType = DOUBLE_TYPE_PREDICATE;
			break;

		case "Boolean":
			strdataType = BOOLEAN_TYPE_PREDICATE; 
			break;

		case "String":
			strdataType = STRING_TYPE_PREDICATE;
			break;

		case "Integer":
			strdataType = INTEGER_TYPE_PREDICATE; 
			break;

		default:
			throw new Exception("Attribute type is incorrect.");
		}

		if (attrPredicate == null || (attrPredicate.isEmpty())){
			attrPredicate = " ";
		}
		else{
			ArrayList<String> listPredicatesURI = new ArrayList();
		
			listPredicatesURI.add(attrPredicate);
		
			IVocabularyAccess vocabularyAccess = VocabularyManager.getVocabularyAccess();

			if (null != vocabularyAccess) {

			ArrayList<String> predicateOfAttr = vocabularyAccess.getNLSNamesOfElementsFromURIs(context, listPredicatesURI, context.getLocale());

			if((null != predicateOfAttr) && (!predicateOfAttr.isEmpty())){
				
				attrPredicateName = predicateOfAttr.get(0);
			}

			}
		}

		if (editMode.equalsIgnoreCase("edit")){
			Locale locale = context.getLocale();
			
			IVocabularyAccess vocabularyAccess = VocabularyManager.getVocabularyAccess();
			
			if (null != vocabularyAccess) {
			
				IVocabulary ds6wVocabulary = vocabularyAccess.getVocabulary(context, VOCABULARY_DS6W_NAME);
			
			if (null != ds6wVocabulary){
			
				buff.append("  <select id=\"combobox\" name=\"txtattr6w\" > ");
			
				buff.append("<option value=\"\" selected disabled hidden> </option>");
			
				ArrayList<IVocabulary> vocabularies = (ArrayList<IVocabulary>) (ArrayList) vocabularyAccess.getAllVocabularies(context);
			
				ArrayList<IVocabularyPredicate> itemsToFile = new ArrayList<IVocabularyPredicate>();
			
				for (IVocabulary vocabulary : vocabularies) {
					itemsToFile.addAll(vocabulary.getPredicates(context));
				}
				
				
				ArrayList<IVocabularyPredicate> predicatesList = (ArrayList<IVocabularyPredicate>) (ArrayList) vocabularyAccess.getVocabularyRootPredicates(context, VOCABULARY_DS6W_NAME);
			
				for (IVocabularyPredicate rootPredicate : predicatesList) {
					
					
					String rootPredicateNLSName = rootPredicate.getNLSName(context, locale);
					String rootPredicateURI = rootPredicate.getURI(context).getShortIdentifier(); 
					
					buff.append(" <optgroup label=\""+rootPredicateNLSName+"\">");
					
					// Iter to process all the child predicates 
					Iterator<IVocabularyPredicate> iter = itemsToFile.iterator();
					
					while(iter.hasNext()){
						
						IVocabularyPredicate itiPred = iter.next();
						
						ArrayList<IVocabularyElement> listvocabularyElmt = itiPred.getAncestors(context);
					
						if(!listvocabularyElmt.isEmpty()){
							String parentURI = listvocabularyElmt.get(0).getURI(context).getShortIdentifier(); // return list containing all ancestor predicates - [0] = parent elt,[1] = 1st ancestor, ect..

							if(parentURI.equals(rootPredicateURI)){ // check if ancestor is the right root predicate
								
								String vocabularyDataTypeName = itiPred.getDataType(context).getVocabularyDataTypeName(context);
								
								String dataTypeName = vocabularyDataTypeName.replace(TO_REMOVE_FROM_DATA_TYPE_NAME, "");
								
								if(dataTypeName.equals(strdataType)){// check if predicates has the right data type

									String itiPredURI = itiPred.getURI(context).getShortIdentifier();
									
									String predicateNLSName = itiPred.getNLSName(context,locale);

									buff.append("<option value=\""+itiPredURI+"_"+dataTypeName+"\" ");
									
									buff.append(" >"+predicateNLSName+"</option> ");
								}
							
								iter.remove(); // delete processed child predicate from list. (avoid to iter over all elm)
							} 
						}
					}
				
					buff.append("</optgroup>");
				}
				buff.append("\t\t</select> ");
				
				buff.append("<a onclick=\"javascript:document.forms['editDataForm'].elements['combobox'].selectedIndex='0';\">"+DAuDAClearString+"</a>");

				buff.append("<script> this.afterprint=filterPredicate('"+strdataType+"'); this.afterprint=selectPredicateIsExists('"+attrPredicate+"');</script>");
				}
			
			}
		}
		else{
			buff.append(attrPredicateName);
		}

		
		return buff.toString();

	}
	
	public static String getEditAttrDefaultValueHTML(Context context,String[] args) throws Exception{
		String strValue = getAttrDefaultValue( context, args);
		String attrUnit = getAttrUnit( context, args);
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		String attrOid = (String)requestMap.get("objectId");
		String editMode = getMapParam(requestMap, "mode");
		
		StringBuffer buff = new StringBuffer();
		
		IDAuManager manager = getDAuManager(context);
		
		IDAuAttribute attribute = manager.getAttributeFromId(context, attrOid);
		
		String attrType = attribute.getAttrInfos(context).getType(context);
		
		boolean isMultiVal = attribute.getAttrInfos(context).getMultiValuated(context);
        
        ArrayList<String> attrrange = attribute.getAttrInfos(context).getRange(context);
        
        boolean isRange = true;
        
        if(null == attrrange)
        	isRange = false;
        else if(!(attrrange.contains("")) && attrrange!= null)
        	isRange = false;
        
        boolean hasDefaultVal = attribute.getAttrInfos(context).hasDefault(context);
        
        
		if(editMode.equalsIgnoreCase("edit")){
			if (isMultiVal == false && !(attrType.equalsIgnoreCase("date")) && (isRange == false) && hasDefaultVal==true){
				buff.append("<input type=\"text\" id=\"defaultValue\" name=\"defaultValue\" value=\""+encodeForHTMLAttribute(strValue)+"\">&nbsp;");
			}
			else{
				buff.append("<input type=\"text\" id=\"defaultValue\" name=\"defaultValue\" value=\""+encodeForHTMLAttribute(strValue)+"\" disabled>&nbsp;");	
			}
			if(attrType.equalsIgnoreCase("date")){
				if(attribute.getPublishStatus(context).equalsIgnoreCase("no")){
					buff.append("<a href=\"javascript:if(document.forms['editDataForm'].elements['multiValId'].value=='false'){showCalendar('editDataForm','defaultValue',saveFieldObjByName('defaultValue'));}\">");
					buff.append("<img src=\"../common/images/iconSmallCalendar.gif\" id=\"calendarImg\" alt=\"Date Picker\" border=\"0\"></a>&nbsp;");
				}
				else if(!(attribute.getAttrInfos(context).getMultiValuated(context)))
				{
					buff.append("<a href=\"javascript:showCalendar('editDataForm','defaultValue',saveFieldObjByName('defaultValue'));\">");
					buff.append("<img src=\"../common/images/iconSmallCalendar.gif\" id=\"calendarImg\" alt=\"Date Picker\" border=\"0\"></a>&nbsp;");
				}
			}

			String DAuDAClearString = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.Clear");
			buff.append("<a href='javascript:clearField(\"defaultValue\")'>"+DAuDAClearString+"</a>");
		}
		else{
			buff.append(encodeForHTMLAttribute(strValue));
		}
		
		/*This hidden field will be used to get the value of the multivalued field */
		buff.append("<input type=\"hidden\" name=\"defaultValue_msvalue\" value=\"\">");
		
		return buff.toString();
	}

	private static String encodeURLParameter(String value) throws java.io.UnsupportedEncodingException {
		return value == null ? "null" : URLEncoder.encode(value, "UTF-8");
	}

	private static String encodeForHTMLAttribute(String value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String getParentExtensionHTML(Context context,String[] args) throws Exception{
		String parentName = getNewCustoTypeExtParent(context, args, 2);
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		String parentOID = (String)requestMap.get("parentOID");
		StringBuffer buff = new StringBuffer();
		buff.append("<input type=\"hidden\" name=\"parentfieldValue\" value=\""+parentName+"\">");
		buff.append("<input type=\"hidden\" name=\"parentfieldValueOID\" value=\""+encodeForHTMLAttribute(parentOID)+"\">");
		buff.append("<input type=\"text\" id=\"parent\" name=\"parent\" value=\""+parentName+"\" readonly=\"readonly\" sc_dojotype=\"scayt.Input\">&nbsp;");
		return buff.toString();
	}

	public static String getParentTypeHTML(Context context,String[] args) throws Exception{
		String parentName = getNewCustoTypeParent(context, args);
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		String parentOID = (String)requestMap.get("parentOID");
		StringBuffer buff = new StringBuffer();
		buff.append("<input type=\"hidden\" name=\"parentfieldValue\" value=\""+parentName+"\">");
		buff.append("<input type=\"hidden\" name=\"parentfieldValueOID\" value=\""+encodeForHTMLAttribute(parentOID)+"\">");
		buff.append("<input type=\"text\" id=\"parent\" name=\"parent\" value=\""+parentName+"\" readonly=\"readonly\" sc_dojotype=\"scayt.Input\">&nbsp;");
		return buff.toString();
	}
	
	public static String getEditPreferredUnitHTML(Context context,String[] args) throws Exception{
		String strValue = getAttrUnit( context, args);
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		String editMode = getMapParam(requestMap, "mode");
		String CustomCreateAttributeForm = getMapParam(programMap,"form");
		StringBuffer buff = new StringBuffer();
		StringList rangeMagnitudeUnits = null;

		
		rangeMagnitudeUnits = getAttributeMagnitudeUnits( context, args );
		
		if(editMode.equalsIgnoreCase("edit")){
			buff.append("<input type=\"hidden\" name=\"attrUnitfieldValue\" value=\"\">");
			if(CustomCreateAttributeForm.equals("FullEditCustoVolatileAttributeForm")){
				buff.append("<select id=\"attrUnitId\" name=\"attrUnit\">");
			}
			else{
				buff.append("<select id=\"attrUnitId\" name=\"attrUnit\" onChange=\"validateUnit(this)\">");
			}
			if(null != strValue && !strValue.isEmpty()){
				buff.append("<option value=\"\" ></option>");
			}
			else{
				buff.append("<option value=\"\" selected></option>");
			}
			
			Iterator RMUitr = rangeMagnitudeUnits.iterator();
			while(RMUitr.hasNext()){
				Object unit = RMUitr.next();
				String MU = EnoviaResourceBundle.getAdminI18NString(context,"Range.Dimension",unit.toString(),context.getLocale().getLanguage());
				if((unit.toString()).equals(strValue)){
					buff.append("<option value=\""+ unit.toString() +"\" selected>"+ MU + "</option>");
				}
				else{
					buff.append("<option value=\""+ unit.toString() +"\" >"+ MU + "</option>");
				}
			}
			buff.append("</select>");			
		}
		else{
			String MU = EnoviaResourceBundle.getAdminI18NString(context,"Range.Dimension",strValue,context.getLocale().getLanguage());
			buff.append(MU);
		}
	
		return buff.toString();
	}
	
	public static String getPreferredUnitHTML(Context context,String[] args) throws Exception{
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		String CustomCreateAttributeForm = getMapParam(programMap,"form");
		StringBuffer buff = new StringBuffer();
		buff.append("<input type=\"hidden\" name=\"attrUnitfieldValue\" value=\"\">");
		if(CustomCreateAttributeForm.equals("NewVolatileAttributeForm")){
			buff.append("<select id=\"attrUnitId\" name=\"attrUnit\">");
		}
		else{
			buff.append("<select id=\"attrUnitId\" name=\"attrUnit\" onChange=\"validateUnit(this)\">");
		}
		buff.append("<option value=\"\" selected></option>");
		buff.append("</select>");			
	
		return buff.toString();
	}
	
	public static String getMultiValueHTML(Context context,String[] args) throws Exception{
		String NO = null;
		String YES = null;
		StringList falseTrueList = null;
		
		HashMap TrueFalseProg = getFalseTrue(context, args);
    	falseTrueList = (StringList) TrueFalseProg.get("field_display_choices");
		
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		String parentOID = getMapParam(programMap, "parentOID");
		String editMode = getMapParam(programMap, "mode");
		String CustomCreateAttributeForm = getMapParam(programMap,"form");
		getDAuManager(context);
    	
		StringBuffer buff = new StringBuffer();
		if (null != parentOID && !"null".equals(parentOID) && "edit".equals(editMode)){
			buff.append("<input type=\"hidden\" name=\"multiValfieldValue\" value=\"\">");
			if(CustomCreateAttributeForm.equals("NewVolatileAttributeForm")){
				buff.append("<select id=\"multiValId\" name=\"multiVal\">");
			}
			else{
				buff.append("<select id=\"multiValId\" name=\"multiVal\" onchange=\"javascript:onChangeMultiValue(this)\">");
			}
			NO = falseTrueList.get(0).toString();
			YES = falseTrueList.get(1).toString();
			buff.append("<option value=\"false\" selected>"+NO+"</option>");
			buff.append("<option value=\"true\" >"+YES+"</option>");
			buff.append("</select>");
		}

		return buff.toString();
	}
	
	public static String getEditMultiValueHTML(Context context,String[] args) throws Exception{
		
		StringBuffer buff = new StringBuffer();
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		String editMode = getMapParam(requestMap, "mode");
		String strValue = getAttrMultiVal( context, args );
		String attrOid = (String)requestMap.get("objectId");
		String CustomCreateAttributeForm = getMapParam(programMap,"form");
		IDAuManager manager = getDAuManager(context);
		IDAuAttribute attribute = manager.getAttributeFromId(context, attrOid);
		boolean isDate = attribute.getAttrInfos(context).getType(context).equalsIgnoreCase("date");
		
        if (editMode.equals("edit")){
        	buff.append("<input type=\"hidden\" name=\"multiValfieldValue\" value=\"\">");
			String val = "";
			if(CustomCreateAttributeForm.equals("FullEditCustoVolatileAttributeForm")){
				buff.append("<select id=\"multiValId\" name=\"multiVal\">");
			}
			else if(attribute.getPublishStatus(context).equalsIgnoreCase("no") && (!attribute.getAttrInfos(context).getMultiline(context))){
				buff.append("<select id=\"multiValId\" name=\"multiVal\" onchange=\"javascript:onChangeEditMultiValue(this);\">");
			}
			else{
				buff.append("<select id=\"multiValId\" name=\"multiVal\" disabled onchange=\"javascript:onChangeEditMultiValue(this);\">");
			}
        	Object out = null;
        	HashMap TrueFalseProg = getTrueFalse(context, args);
        	StringList trueFalseList = (StringList) TrueFalseProg.get("field_display_choices");
        	if (attribute.getAttrInfos(context).getMultiValuated(context)){
        		buff.append("<option value=\"true\" selected>"+trueFalseList.get(0).toString()+"</option>");
        		buff.append("<option value=\"false\" >"+trueFalseList.get(1).toString()+"</option>");
        		buff.append("</select>");
        	}else{
        		buff.append("<option value=\"false\" selected>"+trueFalseList.get(1).toString()+"</option>");
        		buff.append("<option value=\"true\" >"+trueFalseList.get(0).toString()+"</option>");
        		buff.append("</select>");
        	}
        }else{
        	buff.append(strValue);
        }
		return buff.toString();
	}
	
	public static Boolean accessFunctionBasicAttr(Context context,String[] args) throws Exception{				
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		String attrOID = getMapParam(programMap,"objectId");
		String extOID = getMapParam(programMap,"parentOID");				
		String editMode = getMapParam(programMap, "mode");	
		
		IDAuManager manager = getDAuManager(context);
		
		int ext = 0;
		
		if (null != attrOID && null != extOID && !"null".equals(attrOID) && !"null".equals(extOID) && "".equals(editMode))
		{	
			DAuData typeOrExt= null;						
			IDAuType typeInfos = null;
			
			try{
				typeOrExt= manager.getTypeOrExtensionFromId(context, extOID);			
			}catch(Exception eee){}
			
			if(null!=typeOrExt)
			{
				if(typeOrExt.IDAUTYPE != null)
				{
					typeInfos = typeOrExt.IDAUTYPE;
				}
				else
				{
					typeInfos = typeOrExt.IDAUINSTANCE;
				}
				
				if(typeInfos!=null)
				{
					int natureInt = typeInfos.getNatureInfos(context);
					ext = ((natureInt & 1) == 1) ? 1 : 0 ;
				}
			}
			IDAuAttribute attribute = manager.getAttributeFromId(context, attrOID);
			
			boolean basic = attribute.isBasic(context);
			
			if (!(basic==false && ext == 0)) 
			{
				return false;
			}
		}
		return true;
	}


    //Plugin3DXML_Attributes
    public static Boolean access3DXMLExportableAttributes(Context context, String[] args) throws Exception {
	  // The export attributes are reachable only when this environment variable is set, whatever
	  // its value.
	  return ((System.getenv("CustoTool_3DXML_Exportable") != null ));
	}

    public static Boolean accessFunctionUnitsAttr( Context context, String[] args ) throws Exception {
		Boolean hasAccess = false;
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		String objectId = getMapParam(programMap, "objectId");
		IDAuManager dAuManager = getDAuManager( context );
		IDAuAttribute localAttr = dAuManager.getAttributeFromId(context, objectId);
			// Access is granted only to attributes that carry a magnitude. An id that cannot be
			// resolved to an attribute makes this call fail.
			if ( localAttr.hasMagnitude(context) ) {
				hasAccess = true;
		}
		return hasAccess;
	}
	
    public static Boolean isCATNLSAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				// Any MatrixException from the license reservation check hides the command. The
				// same cloud and license rule repeats in each of the checks below.
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    public static Boolean isMaskCmdAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    public static Boolean isDMAAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    // KeyWord Documentation
    public static Boolean isKWDAvailable( Context context, String[] args ) throws Exception {
		// Unlike the other feature checks, a Domain Expert without the Administrator role also
		// passes this role test; the license check still applies.
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!(DAuUtilities.isAdminRole(context) || DAuUtilities.isDomainExpertRole(context))) // Only Administrator or Domain Expert role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

	// Editable Uniqueness Key
    public static Boolean isUKAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

	// Editable BRE expressions
    public static Boolean isBREditorAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

	// NLS EDITOR
    public static Boolean accessNLSEditor( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    // Access for Add scope link menu on Extension involved in a hierarchy (at least 2 extensions)
    public static Boolean accessExtensionsScope( Context context, String[] args ) throws Exception {

		 HashMap programMap = (HashMap)JPO.unpackArgs(args);
		 getMapParam(programMap, "objectId");
		 getMapParam(programMap, "parentOID");
		 String rowIds = getMapParam(programMap, "rowIds");

		 boolean  hasAccess      = true;
		ArrayList<IDAuExtension> parents    = new ArrayList<IDAuExtension>();
		IDAuManager      dAuManager         = getDAuManager( context );
		DAuData autoDic         = null;
		IDAuExtension    localExt      = null;

		try{
			if ( !rowIds.isEmpty() ) {
				autoDic    = dAuManager.getTypeOrExtensionFromId( context, rowIds );
				if ( autoDic != null ) {
					localExt = autoDic.IDAUEXTENSION;
					if ( localExt != null ) {
						// Access stays true unless a resolved extension reports it cannot be
						// derived. An empty rowIds value, an unresolved id or any exception all
						// leave the Add menu enabled.
						hasAccess = localExt.canBeDerivedToAddScope(context);
					}
				}
			}   
		} catch (Exception e){}
		return hasAccess;
	}

    // Negation of the Add scope access
    public static Boolean accessExtensionsScopeInfo( Context context, String[] args ) throws Exception {
		// Because failures in accessExtensionsScope yield true, this info command is hidden on
		// those same failures.
		return !accessExtensionsScope(context, args);
	}

    // Access for Edit scope link menu on Extension involved in a hierarchy (at least 2 extensions)
    public static Boolean accessEditExtensionsScope( Context context, String[] args ) throws Exception {

		 HashMap programMap = (HashMap)JPO.unpackArgs(args);
		 String objectId = getMapParam(programMap, "objectId");
		 getMapParam(programMap, "parentOID");
		 getMapParam(programMap, "rowIds");

		 boolean  hasAccess      = true;
		ArrayList<IDAuExtension> parents    = new ArrayList<IDAuExtension>();
		IDAuManager      dAuManager         = getDAuManager( context );
		DAuData autoDic         = null;
		IDAuExtension    localExt      = null;

		try{
			if ( !objectId.isEmpty() ) {
				autoDic    = dAuManager.getTypeOrExtensionFromId( context, objectId );
				if ( autoDic != null ) {
					localExt = autoDic.IDAUEXTENSION;
					if ( localExt != null ) {
						ArrayList<IDAuType> itsScopes = localExt.getInheritedScopes(context);
						ArrayList<IDAuExtension> itsBrothers = new ArrayList<IDAuExtension>();

						IDAuExtension itsParent = null;
						if ( ! localExt.isRoot(context) ) {
							// climb up to the root extension of the hierarchy
							itsParent = localExt.getDirectParent(context);
							while( null != itsParent && !itsParent.isRoot(context) ) {
								itsParent = itsParent.getDirectParent(context);
							}
							// After the climb, itsParent is the root of the hierarchy, so the
							// siblings gathered are the root's children within the extension's own
							// package.
							itsBrothers =itsParent.getChildren(context,false, localExt.getPackage( context ));
						}
						else {
							itsBrothers =localExt.getChildren(context,false, localExt.getPackage( context ));
						}     
						for (IDAuExtension eachBrother : itsBrothers) {
							// Siblings are matched by name, so the extension's own scopes are only
							// counted through getInheritedScopes.
							if ( !localExt.getName(context).equals(eachBrother.getName(context)) ) {
							itsScopes.addAll(eachBrother.getScopes(context, false));
							}
						}
                     	// Edit is refused as soon as the extension or any other child of the root
                     	// carries a scope, or when the extension cannot be modified. Any exception
                     	// also refuses edit, which differs from the Add scope check.
                     	if (!itsScopes.isEmpty() || !localExt.canBeModified(context)) {
		                    hasAccess = false;
                        }
					} else hasAccess = false;
				}
			}   
		} catch (Exception e){hasAccess = false;}
		return hasAccess;
	}

    //  Access for Edit Multi Val attributes popup
    public static Boolean accessEditMultiValAttributes( Context context, String[] args ) throws Exception {

		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		boolean  hasAccess      = true;
		IDAuAttribute localAttr = null;

		String objectId = "";
		String extID        = "";
		objectId = getMapParam(programMap, "objectId");
		extID        = getMapParam(programMap, "parentOID");
		String mode        = getMapParam(programMap, "mode");
		IDAuManager dAuManager = getDAuManager( context );

		// The ids may arrive as the literal text "null", so that text is rejected along with real
		// nulls.
		if ( null != objectId && null != extID && !objectId.equals("null") && !extID.equals("null") ) {
			try{
				localAttr = dAuManager.getAttributeFromId(context, objectId);
			} catch (Exception e){}
			// Both branches grant access, so the publish status only matters in that reading it
			// can throw when the attribute lookup failed.
			if ( null != mode && "edit".equals(mode) ) {
				if ( localAttr.getPublishStatus(context).equalsIgnoreCase("no") ) {
					hasAccess = true;
				}
				else {
					hasAccess = true;
				}
			}
		}  
		return hasAccess;
	}

    public static Boolean accessNewMultiValAttributes( Context context, String[] args ) throws Exception {
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		return true;
	}

    public static String getScopesCustoExtension( Context context, String[] args ) throws Exception {

		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		StringBuffer scopeArea = new StringBuffer();

		getMapParam(programMap, "objectId");
		getMapParam(programMap, "parentOID");
		String rowIds = getMapParam(programMap, "rowIds");

		String extID                  = "";
		String extScopes              = "";
		ArrayList<IDAuType> itsScopes = new ArrayList<IDAuType>();

		extID = rowIds;

		if(  !"".equals(extID) ) {
			IDAuManager dAuManager    = getDAuManager( context );
			DAuData autoDic    = dAuManager.getTypeOrExtensionFromId( context, extID );
			IDAuExtension localCusto = autoDic.IDAUEXTENSION;
			// An id that is not an extension is reported with the new-extension error message
			// instead of producing an empty scope area.
			if(localCusto == null)  throw new OntoException( DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.ErrMsg.NewExt"));
			if(localCusto != null)  {
				// The true flag makes the scopes propagate. Each scope
				// name becomes a line of the read-only textarea.
				itsScopes.addAll(localCusto.getScopes(context, true));  // propage = true
				scopeArea.append("<textarea disabled>");
				for (IDAuType localScope : itsScopes) {
					String localScopeName = localScope.getName(context);
					scopeArea.append(localScopeName + "\n");
					String localScopeID = localScope.getID(context);
					// Ids are joined with a trailing separator. For example, two scopes A and B
					// give "A | B | ", which is then stored in the hidden extScopesOID field.
					extScopes = extScopes + localScopeID + " | ";
				}
				scopeArea.append("</textarea>");
				scopeArea.append("<input type=\"hidden\" id=\"extScopesOID\" name=\"extScopesOID\" value=\"" + extScopes + "\">&nbsp;");
				
			}
		}
		return scopeArea.toString();
	}

    // No edition when the object is a uniqueness key
    public static Boolean accessUKEditAttributes( Context context, String[] args ) throws Exception {
		 HashMap programMap      = (HashMap)JPO.unpackArgs(args);
		 String objectId = getMapParam(programMap, "objectId");
		 getMapParam(programMap, "parentOID");
		 getMapParam(programMap, "rowIds");
		 boolean  hasAccess   = true;
	
		if ( !"".equals(objectId) ) {
		IDAuManager dAuManager    = getDAuManager( context );
		Object uniquenessKey   = null;

			try	{

			// Any lookup failure is swallowed and leaves access granted.
			uniquenessKey = dAuManager.getUniquenessKeyFromId( context, objectId );
			if ( null != uniquenessKey ) hasAccess = false; 
			}
			catch (Exception e){}  
		}  
		return hasAccess;
	}

 	public static Boolean accessNewDeploymentConstrainedAttr( Context context, String[] args ) throws Exception {
		// Shown exactly when the object resolves to a uniqueness key. This relies on
		// accessUKEditAttributes returning false only in that case.
		return !accessUKEditAttributes(context, args);
	}

	@ProgramCallable
	public static MapList getMagnitudesList ( Context context, String[] args ) throws Exception {

		MapList mlMagnitudes = new MapList();
		ArrayList<String>  alMagnitudes = null;

		IDAuManager dAuManager = getDAuManager( context );
		if( null != dAuManager ) {
			alMagnitudes = dAuManager.getMagnitudes(context);
			if ( null != alMagnitudes ) {
				for (String eachMagnitude : alMagnitudes) {
					HashMap<String, String> hmData = new HashMap<String, String>();
					hmData.put("id",   eachMagnitude);
					hmData.put("name", eachMagnitude);

					mlMagnitudes.add(hmData);
				}
			}
		}
			return mlMagnitudes;
	}

	private static Vector<String> getMagnitudeInfo(Context context, String[] args, final int infoIndex ) throws Exception {

		Vector<String> returnInfo = new Vector<String>();

		HashMap  programMap = (HashMap)JPO.unpackArgs(args);
		MapList objectList = (MapList)programMap.get("objectList");
		Iterator itr = null;
		HashMap mapObject = null;

		 if (null != objectList) {

		 itr = objectList.iterator();
				if (null != itr) {
            		while (itr.hasNext()) {
			             mapObject = (HashMap)itr.next();
						 if (null != mapObject) {
							 // Index 1 yields translated dimension names and index 2 yields one
							 // empty string per row. Any other index adds nothing, so the returned
							 // vector would no longer line up with the table rows.
							 if ( 1 == infoIndex ) {
								 String id = (String)mapObject.get("id");
								 final String DIMENSION_NLS_PREFIX = "DSDim_";

                                // Dimension NLS keys carry the prefix, so the prefix is only added
                                // when it is missing. For example, "Length" becomes
                                // "DSDim_Length", while "DSDim_Length" stays as it is.
                                if ( ! id.startsWith( DIMENSION_NLS_PREFIX ) ) {
                                    id = DIMENSION_NLS_PREFIX + id;
								 }
								
								 String name  = EnoviaResourceBundle.getAdminI18NString(context, "Dimension", id, context.getLocale().getLanguage() );
								 // A row is skipped only when its id is empty. An id that is
								 // missing altogether fails earlier, at startsWith.
								 if ( id != null && !id.isEmpty() ) returnInfo.addElement(name);
							 }
								
							 else if ( 2 == infoIndex ) returnInfo.addElement("");
						 }
				}
			}
		}
		return returnInfo;
	}

	public static Vector<String> getMagnitudeName( Context context, String[] args ) throws Exception {
		return getMagnitudeInfo(context, args, 1 );
	}

	public static Vector<String> getMagnitudeComment( Context context, String[] args ) throws Exception {
		return getMagnitudeInfo(context, args, 2 );
	}

	public static StringList getAttributeMagnitudeUnits( Context context, String[] args ) throws Exception {

		HashMap  localProgramMap         = (HashMap)JPO.unpackArgs(args);
		String objectId = getMapParam(localProgramMap, "objectId");
		IDAuManager dAuManager = getDAuManager( context );
		IDAuAttribute pivotAttr = dAuManager.getAttributeFromId(context,objectId);
		StringList sl = new StringList();
		if( null != dAuManager ) {

			// The unit list is taken from the magnitude of the attribute identified by objectId.
			ArrayList<String> units = dAuManager.getMagnitudeUnits(context,pivotAttr.getAttrInfos(context).getMagnitude(context));
			for (int i = 0 ; i < units.size() ;++i) {
				String unit = units.get(i);
				sl.addElement(unit);
			}
		}
		return sl;
	}

	public static StringList getAttributeProtections( Context context, String[] args ) throws Exception {

		StringList sl = new StringList();

		sl.addElement(DAuUtilities.getSpecializationStringResource( context,"emxDataSpecialization.label.AttributeUserAccessReadWrite"));
		sl.addElement(DAuUtilities.getSpecializationStringResource( context,"emxDataSpecialization.label.AttributeUserAccessReadOnly"));
		sl.addElement( DAuUtilities.getSpecializationStringResource( context,"emxDataSpecialization.label.AttributeUserAccessNone"));

		return sl;
	}

	// the rule for Icon name access :
	// For types, only those outside a DS modeler package, or from the new type form.
	// For extensions, only those of nature 64 or of nature 8 and 1
	public static Boolean accessIconName( Context context, String[] args ) throws Exception {

		HashMap programMap  = (HashMap) JPO.unpackArgs(args);
		String  objectId    = getMapParam(programMap, "objectId");
		String  form        = getMapParam(programMap, "form");

		boolean hasAccess   = false;
		IDAuManager      dAuManager      = getDAuManager( context );
		DAuData autoDic      = null;

		try{
			autoDic = dAuManager.getTypeOrExtensionFromId( context, objectId );

			if ( null != autoDic ) {
				IDAuType localType = autoDic.IDAUTYPE;
				IDAuType localInst = autoDic.IDAUINSTANCE;
				IDAuType localRel = autoDic.IDAURELATION;
				IDAuExtension localExt = autoDic.IDAUEXTENSION;

				if( null != localType ){
					// The form test lets the new type form show the icon field even for a type
					// that belongs to a DS modeler package.
					if( !localType.getPackage(context).isDSModeler(context) ||   form.contains("NewCustoTypeForm")) {
						hasAccess = true;
					}
				}
				// For extensions, iconName only is possible for those of nature 64 or the uninstantiated document ( nature = 8 and 1)
				else if( localExt != null ) {

					int nature = localExt.getNatureInfos(context);
					// Nature is a bit set, so each test masks one bit. For example, nature 9 (8|1)
					// passes the second test and nature 72 (64|8) passes the first; nature 8 alone
					// passes neither.
					if ( (nature & 64) == 64 ) {
						hasAccess = true;
					}
					if( ( (nature & 8) == 8) && ((nature & 1) == 1) ) {
						hasAccess = true;
					}
				}
			}
		} catch (Exception e) { hasAccess = false; }
		return hasAccess;
	}

	public static Boolean accessCreateInstanceName ( Context context, String[] args )  throws Exception {
		HashMap programMap = (HashMap) JPO.unpackArgs(args);

		String  objectId   = getMapParam(programMap, "objectId");
		getMapParam(programMap, "parentOID");
		getMapParam(programMap, "rowIds");
		getMapParam(programMap, "form");

		boolean hasAccess   = true;
		IDAuManager      dAuManager      = getDAuManager( context );
		DAuData autoDic      = null;

		// Works only on typeKind=reference 
		autoDic = dAuManager.getTypeOrExtensionFromId( context, objectId );

		if ( null != autoDic ) {
			IDAuType localType = autoDic.IDAUTYPE;

			if( null != localType ){
				String localCoreType = localType.getCoreType(context);
				// Only the reference core types enable the instance name field. An id that does
				// not resolve to anything keeps the default of true.
				if ( !localCoreType.isEmpty() && ( "PLMCoreReference".equals(localCoreType) || "PLMCoreRepReference".equals(localCoreType) )  ) {
					hasAccess = true;
				}
				else hasAccess = false;
			}
			else hasAccess = false;
		}
		return hasAccess;
	}

	@ProgramCallable
	public static MapList getAvailableInstancesList ( Context context, String[] args ) throws Exception {

		ArrayList<IDAuType> itsInstances = new ArrayList<IDAuType>();
	    ArrayList instNames = new ArrayList();
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String objectId = (String) programMap.get("objectId");
		String parentOID  = (String) programMap.get("parentOID");
  		IDAuType localType = null;
		MapList mlReturnValues = new MapList();
		if ( null != objectId && !objectId.isEmpty() ) {
	
			IDAuManager dAuManager = getDAuManager( context );
			if ( null != dAuManager ) {
				// When parentOID names a package, instances are looked up in that package;
				// otherwise they are looked up in the type's own package.
				IDAuPackage pkg = dAuManager.getPackageFromId(context,parentOID);
				if ( null != pkg ) {
					DAuData autoDic = dAuManager.getTypeOrExtensionFromId( context, objectId );
					
					// was it a type ?
					if ( null != autoDic ) {
						localType = autoDic.IDAUTYPE;
						if ( null != localType ) {
					        instNames = pkg.getInstanceNamesForType(context, localType); 
							itsInstances.addAll(instNames);
						}
					}
				}
				else {
					DAuData autoDic = dAuManager.getTypeOrExtensionFromId( context, objectId );
					// was it a type?
					if ( null != autoDic ) {
						localType = autoDic.IDAUTYPE;
						if ( null != localType ) {
					        localType.getPackage(context); 
							if ( null != localType ) itsInstances.addAll(localType.getPackage(context).getInstanceNamesForType(context, localType));
						}
					}
				}
			
				for ( int i = 0; i < itsInstances.size(); i++ ) {
					IDAuType eachInst = itsInstances.get(i);
					if( null != eachInst ) {
						String localID = eachInst.getID(context);
						// Entries without an id are dropped so that every pick-list row has a
						// usable value.
						if ( null != localID && !localID.isEmpty() ) { 
							HashMap<String, String> hmData = new HashMap();
							hmData.put("id",   localID );
							hmData.put("name", eachInst.getName(context));
							mlReturnValues.add(hmData);
                        }
					}
				}
			}
		}
		return mlReturnValues;
    }
	
	public static HashMap getTrueFalse( Context context, String[] args ) throws Exception {
		return getTrueFalse( context, args, true );
	}

	public static HashMap getFalseTrue( Context context, String[] args ) throws Exception {
		return getTrueFalse( context, args, false );
	}

	/**
	 * Values are always the literal strings "true" and "false", paired by position with their
	 * localized labels. bTrueFirst only changes the order in which they are listed.
	 */
	public static HashMap getTrueFalse( Context context, String[] args, boolean bTrueFirst ) throws Exception {
		StringList labels = new StringList();
		StringList values = new StringList();

		final String BOOLEAN_TRUE = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanTrue");
		final String BOOLEAN_FALSE = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanFalse");

		if ( bTrueFirst ) {
			labels.addElement( BOOLEAN_TRUE );
			labels.addElement( BOOLEAN_FALSE );
			values.addElement( "true" );
			values.addElement( "false" );
		} else {
			labels.addElement( BOOLEAN_FALSE );
			labels.addElement( BOOLEAN_TRUE );
			values.addElement( "false" );
			values.addElement( "true" );
		}

		HashMap<String,StringList> pickMap = new HashMap<String, StringList>( 2 );
		// These two keys hold the stored values and the displayed labels of the range. Both lists
		// must keep the same order so that each label stays paired with its value.
		pickMap.put( "field_choices", values );
		pickMap.put( "field_display_choices", labels );

		return pickMap;
	}
	
	@ProgramCallable
	public static MapList getDeploymentExtensions ( Context context, String[] args ) throws Exception {
		MapList mlDeployments = new MapList();
		ArrayList<IDAuExtension> alDeploymentExts = null;
		IDAuPackage pkg = null;
		String objectId = "";
		HashMap  programMap          = (HashMap)JPO.unpackArgs(args);
		objectId = (String) programMap.get("objectId");
		IDAuManager dAuManager = getDAuManager( context );
		if( null != dAuManager ) {
			pkg = dAuManager.getPackageFromId( context, objectId );
		
			if( pkg != null ) {
				alDeploymentExts = pkg.getExtensions( context );
				if ( null != alDeploymentExts ) {
					for ( int i = 0; i < alDeploymentExts.size(); i++ ) {
						IDAuExtension eachExt = alDeploymentExts.get(i);
						if( null != eachExt ) {
							String localID = eachExt.getID(context);
							if ( null != localID && !localID.isEmpty() ) { 
								HashMap<String, String> hmData = new HashMap();
								hmData.put("id",  localID );
								hmData.put("name", eachExt.getName(context));
								mlDeployments.add(hmData);
							}
						}
					}
				}
			}
		}
		return mlDeployments;
	}


  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentAttributes(Context context, String[] args) throws Exception {
	    MapList finalMapList = new MapList();


	    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
	    String packageId = (String)paramMap.get("parentOID");
	    String extensionId = (String)paramMap.get("objectId");
	    System.out.println("GMX - getDeploymentAttributes - packageId : " + packageId);
	    System.out.println("GMX - getDeploymentAttributes - extensionId : " + extensionId);
	    
	    if (null != packageId && !packageId.isEmpty() &&
	        null != extensionId && !extensionId.isEmpty()) {
			IDAuManager IMngr = getDAuManager(context);

			if (null != IMngr) {
				try {
					DAuData deploymentExt = IMngr.getTypeOrExtensionFromId(context, extensionId);
					if (null != deploymentExt) {
						IDAuExtension ext = deploymentExt.IDAUEXTENSION;
						if (null != ext) {
					        ArrayList pkgAtt  =  ext.getAttributes(context);	
					        if (null != pkgAtt) {
					            Iterator itPkgAtt = pkgAtt.iterator();
					            if (null != itPkgAtt) {
					                while (itPkgAtt.hasNext()) {
					                    IDAuAttribute extAtt = (IDAuAttribute) itPkgAtt.next();
					                    if (null != extAtt) {
							        		String extAttId = extAtt.getID(context);
					                        if (null != extAttId && !extAttId.isEmpty()) {
												HashMap mapExtAtt = new HashMap();
												
												mapExtAtt.put("id",extAttId);
												mapExtAtt.put("name",extAtt.getName(context));
												finalMapList.add(mapExtAtt);
					                        }
					                    }
					                }
					            }
					        }
						}
						else {
						    	IDAuType deploymentType = deploymentExt.IDAUTYPE;
							    if (null == deploymentType) {
							    	deploymentType =  deploymentExt.IDAUINSTANCE;
							    }
							    
							    if (null != deploymentType) {
								    System.out.println("GMX - getDeploymentAttributes - KO - TYPE DE DEPLOIEMENT ???");
							    }
						}
				   }
				}
				catch (java.lang.Exception ex) {
					// Any lookup failure, such as an id that is not a type or extension, is logged
					// and the method returns an empty list.
					System.out.println("GMX - getDeploymentAttributes - getTypeOrExtensionFromId avec un ID de Package");
				}
						
			}
	    }
	    return finalMapList;
  }

  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentConstrainedAttributes(Context context, String[] args) throws Exception {
	    MapList finalMapList = new MapList();

	    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
	    String packageId = (String)paramMap.get("parentOID");
	    String uniquenessKeyId = (String)paramMap.get("objectId");
	    
	    if (null != packageId && !packageId.isEmpty() &&
	    	null != uniquenessKeyId && !uniquenessKeyId.isEmpty()) {
			IDAuManager IMngr = getDAuManager(context);

			if (null != IMngr) {
				try {
					IDAuUniquenessKey uk = IMngr.getUniquenessKeyFromId(context,uniquenessKeyId);
			        if (null != uk) {
			    	    IDAuExtension extAncre = uk.getConstrainedExtension(context);
			    	    IDAuType typeAncre = uk.getConstrainedType(context);
		
			    	    if ((null != extAncre) || (null != typeAncre)) {
			    	        ArrayList pkgAtt  =  uk.getConstrainedAttributes(context);	
			    	        if (null != pkgAtt) {
								Iterator itPkgAtt = pkgAtt.iterator();
			    	        	if (null != itPkgAtt) {
			    	        		while (itPkgAtt.hasNext()) {
			    	        			IDAuAttribute extAtt = (IDAuAttribute) itPkgAtt.next();
			    	        			if (null != extAtt) {
							        		String extAttId = extAtt.getID(context);
			    	        				if (null != extAttId && !extAttId.isEmpty()) {
												HashMap mapExtAtt = new HashMap();
												mapExtAtt.put("id",extAttId);
												mapExtAtt.put("name",extAtt.getName(context));
												finalMapList.add(mapExtAtt);
			    	        				}
			    	        			}
			    	        		}
			    	        	}
			    	        }	
			    	    }
			    	    else {
						    System.out.println("MFL - getDeploymentConstrainedAttributes - KO - Constrained TYPE/Extension DE DEPLOIEMENT ???");
			    	    }
			        }
				}
				catch (java.lang.Exception ex) {
					System.out.println("MFL - getDeploymentConstrainedAttributes - KO - getUniquenessKeyFromId with bad UniquenessKey ID");
				}
						
			}
	    }
	    return finalMapList;
}

  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getCurrentAndParentPackages(Context context, String[] args) {
    MapList currentAndParentPackagesList = new MapList();
    
	HashMap paramMap = null;
	try {

		paramMap = (HashMap) JPO.unpackArgs(args);
		
	} catch (java.lang.Exception ex) {
	}
	
	// If unpacking failed, paramMap is null and this line throws NullPointerException. The method
	// has no throws clause, so the exception goes to the caller.
	String currentPackageId = (String)paramMap.get("objectId");
	
    if (null != currentPackageId && !currentPackageId.isEmpty()) {
		IDAuManager IMngr = null;

		try {
			IMngr = getDAuManager(context);
		}
		catch(Exception ex) {
			ex.printStackTrace();
			IMngr = null;
		}
		
		if (null != IMngr) {
			try {
				// retrieve the current Package 
				IDAuPackage currPkg = IMngr.getPackageFromId(context,currentPackageId);
				if (null != currPkg) {
					// retrieve the parent Package if it exists
					IDAuPackage parentPkg = null;		
				    ArrayList fatherPackages = currPkg.getDirectParents(context);
				    if (fatherPackages != null) 
				    {
				        int nbfa = fatherPackages.size();
				        if (nbfa > 0) 
				        {
				            if (nbfa == 1)
				            {
				                parentPkg = (IDAuPackage) fatherPackages.get(0);
				            }
				            else 
				            {
				                // Any package with two or more direct parents stops the listing.
				                // The exception is swallowed below, so the chooser gets an empty
				                // list.
				                throw new java.lang.Exception("getRootsFromCustoPackage:  Package modified outside of Custo tool and contains multiple parents.");
				            }
				        }
				    }
				    // prepare the currentAndParentPackagesList for the chooser
				    ArrayList currentAndParentPackages = new ArrayList();
				    currentAndParentPackages.add(currPkg);
				    // parentPkg may be null for a top package. In that case getID on it throws
				    // inside the loop, after the current package has already been added, so only
				    // the current package is returned.
				    currentAndParentPackages.add(parentPkg);
				    Iterator currentAndParentPackagesIte = currentAndParentPackages.iterator();
				    while (currentAndParentPackagesIte.hasNext()) {
				    	IDAuPackage currentAndParentPackage = (IDAuPackage)currentAndParentPackagesIte.next();
				    	String currentAndParentPackageId = currentAndParentPackage.getID(context);
				        if (!currentAndParentPackageId.isEmpty()) {
							HashMap currentAndParentPackageMap = new HashMap();
							currentAndParentPackageMap.put("id",currentAndParentPackageId);
							currentAndParentPackageMap.put("name",currentAndParentPackage.getName(context));
							currentAndParentPackagesList.add(currentAndParentPackageMap);
				        }
				    }    
		        }
			}
			catch (java.lang.Exception ex) {
		    	
			}
		}
	}  
    
	return currentAndParentPackagesList;
  }
    
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getExtensionExtendedTypesList(Context context, String[] args) {
    MapList ExtensionExtendedTypesList = new MapList();
    
	HashMap paramMap = null;
	try {

		paramMap = (HashMap) JPO.unpackArgs(args);
		
	} catch (java.lang.Exception ex) {
	}
	
	String objectId = (String)paramMap.get("objectId");
	
	ArrayList typesList = new ArrayList();
    if (null != objectId && !objectId.isEmpty()) {
		IDAuManager IMngr = null;

		try {
			IMngr = getDAuManager(context);
		}
		catch(Exception ex) {
			ex.printStackTrace();
			IMngr = null;
		}
		
		if (null != IMngr) {
			try {
				DAuData extension = IMngr.getTypeOrExtensionFromId(context,objectId);
				if (null != extension) {
					IDAuExtension ext = extension.IDAUEXTENSION;
					if (null != ext) {
		    			// Bit 0x100 of the nature infos picks the branch. When the bit is set, the
		    			// list comes from getAllTypes on the extension's own package. Otherwise it
		    			// is built from the package and its single parent.
		    			if ((ext.getNatureInfos(context) & 0x100) == 0x100) {
					        ExtensionExtendedTypesList = getAllTypes(context, args, ext.getPackage(context).getID(context));
		    			}
		    			else {
							IDAuPackage currentPackage = ext.getPackage(context);
							ArrayList fatherPackages = currentPackage.getDirectParents(context);
							IDAuPackage fatherPackage = null;
							if (fatherPackages != null) 
							{
							    int nbfa = fatherPackages.size();
							    if (nbfa > 0) 
							    {
							        if (nbfa == 1)
							        {
							        	fatherPackage = (IDAuPackage) fatherPackages.get(0);
							        }
							        else 
							        {
							            throw new java.lang.Exception("getRootsFromCustoPackage:  Package modified outside of Custo tool and contains multiple parents.");
							        }
							    }
							}
							
				    		// fatherPackage is still null when the package has no parent; then only
				    		// the package's own types and instances are listed.
				    		if (null != fatherPackage)
				    			typesList = fatherPackage.getExtensibleTypes(context);
				    		typesList.addAll(currentPackage.getExtensibleTypes(context));
				    		if (null != fatherPackage)
				    			typesList.addAll(fatherPackage.getExtensibleInstances(context));
				    		typesList.addAll(currentPackage.getExtensibleInstances(context));
		    			}
	                    
					    Iterator typesItr = typesList.iterator();
					    while (typesItr.hasNext()) {
					    	 
					    	IDAuType type = (IDAuType)typesItr.next();
							String typeName = "";
							
							String typeId = type.getID(context);
						       
							if (!typeId.isEmpty()) {
							
								HashMap map=new HashMap();
							    
								map.put("id",typeId);
							    
								map.put("name",type.getName(context));
							    ExtensionExtendedTypesList.add(map);
							}
					    }
					}
				}
					
			} catch(java.lang.Exception ex){
		    	
			} 
			// This lookup runs even when the first block already handled the id as an extension.
			// If the id is also a package, its extensible types and instances are appended after
			// any found above, so duplicates are possible.
			try {
				IDAuPackage currentPkg = IMngr.getPackageFromId(context,objectId);
				if (null != currentPkg) {
					typesList = new ArrayList();
					typesList.addAll(currentPkg.getExtensibleTypes(context));
					typesList.addAll(currentPkg.getExtensibleInstances(context));
				    Iterator typesItr = typesList.iterator();
				    while (typesItr.hasNext()) {
				    	 
				    	IDAuType type = (IDAuType)typesItr.next();
						String typeName = "";
						
						String typeId = type.getID(context);
					       
						if (!typeId.isEmpty()) {
						
							HashMap map = new HashMap();
						    
							map.put("id",typeId);
						    
							map.put("name",type.getName(context));
						    ExtensionExtendedTypesList.add(map);
						}
				    }

				}
					
			} catch(java.lang.Exception ex){
		    	
			}
		}
    }  
    
	return ExtensionExtendedTypesList;
  }
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentConstrainableAttributes(Context context, String[] args) throws Exception {
	    MapList finalMapList = new MapList();

	    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
	    String packageId = (String)paramMap.get("parentOID");
	    String uniquenessKeyId = (String)paramMap.get("objectId");
	    
	    if (null != packageId && !packageId.isEmpty() &&
	    	null != uniquenessKeyId && !uniquenessKeyId.isEmpty()) {
			IDAuManager IMngr = getDAuManager(context);

			if (null != IMngr) {
				try {
					IDAuUniquenessKey uk = IMngr.getUniquenessKeyFromId(context,uniquenessKeyId);
			        if (null != uk) {
			        	ArrayList constrainableAttributes = new ArrayList();
			        	constrainableAttributes.addAll(uk.getConstrainableAttributes(context));

			            Iterator itPkgAtt = constrainableAttributes.iterator();
			        	if (null != itPkgAtt) {
			        		while (itPkgAtt.hasNext()) {
			        			IDAuAttribute extAtt = (IDAuAttribute) itPkgAtt.next();
			        			if (null != extAtt) {
					        		String extAttId = extAtt.getID(context);
			        				if (null != extAttId && !extAttId.isEmpty()) {
										HashMap mapExtAtt = new HashMap();
										mapExtAtt.put("id",extAttId);
										mapExtAtt.put("name",extAtt.getName(context));
										finalMapList.add(mapExtAtt);
			        				}
			        			}
			        		}
			        	}
			        }
				}
				catch (java.lang.Exception ex) {
					System.out.println("MFL - getDeploymentConstrainableAttributes - KO -");
				}
						
			}
	    }
	    return finalMapList;
}
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentExtensionsPackagesList(Context context, String[] args) throws Exception
  {
    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
    String parentId = (String) paramMap.get("objectId");   
    MapList finalMapList = new MapList();
    IDAuManager dAuManager = getDAuManager(context);
    if(null!=dAuManager){
    	String extensibleFromERFilter = "";
    	ArrayList packageList = new ArrayList();
    	IDAuPackage pkg = dAuManager.getPackageFromId(context, parentId);
    	if (null == pkg) 
    	{
    		// c'est un type/instance et donc on va récupérer si possible la info "extends ER classes ?"
    		DAuData type = dAuManager.getTypeOrExtensionFromId(context, parentId);
    		if (null != type) 
    		{
    			// regarder si c'est une extension ou un type
        		IDAuExtension iExt = type.IDAUEXTENSION;
        		if (null != iExt) 
        		{
        			// c'est une extension
            		if (iExt.extendsEREntities(context)) 
            		{
            			// An extension of ER entities may only go into ER packages, so the filter
            			// is "FALSE" and only ER specialization packages are kept.
            			extensibleFromERFilter = "FALSE";
            		}
            		else 
            		{
            			extensibleFromERFilter = "TRUE";
            		}
        		}
        		else if (null != type.IDAUTYPE)
        		{
        			// c'est un type
            		type.IDAUTYPE.getPackage(context);
        		}
    		}
    	}
    	else 
    	{
    		// c'est un package
			ArrayList extList = pkg.getExtensions(context);
			if (!extList.isEmpty())	
			{
				// Only the first extension is checked, so all extensions of a package are assumed
				// to share the same ER setting.
				IDAuExtension ext0 = (IDAuExtension)extList.get(0);
				if (ext0.extendsEREntities(context))
				{
					extensibleFromERFilter = "FALSE";
				}
				else
				{
					extensibleFromERFilter = "TRUE";
				}
			}
			else
			{
				// package sans extension : on applique la règle du premier package référencé
				ArrayList refList = pkg.getReferencedPackages(context);
				if (!refList.isEmpty())	
				{
					IDAuPackage pkg0 = (IDAuPackage)refList.get(0);
					if (pkg0.isERPackage(context))
					{
						extensibleFromERFilter = "FALSE";
					}
					else
					{
						extensibleFromERFilter = "TRUE";
					}
				}
			}
    	}
		ArrayList focusedPkgList = dAuManager.getSpecializationPackages(context, null);
		// No rule applied, for example for a type, or a package with no extension and no
		// reference. In that case every public package and every specialization package is listed
		// unfiltered.
		if (extensibleFromERFilter.isEmpty()) 
		{
			packageList = dAuManager.getDSPublicPackages(context);
			packageList.addAll(focusedPkgList);
		}
		else if ("TRUE".equals(extensibleFromERFilter)) 
		{
			packageList = dAuManager.getDSPublicPackages(context, true);
			Iterator pkgIte = focusedPkgList.iterator();
			while (pkgIte.hasNext())
			{
				IDAuPackage pkg0 = (IDAuPackage)pkgIte.next();
				if (! pkg0.isERPackage(context))
				{
					packageList.add(pkg0);
				}
			}
		}
		else if ("FALSE".equals(extensibleFromERFilter)) 
		{
			packageList = dAuManager.getDSPublicPackages(context, false);
			Iterator pkgIte = focusedPkgList.iterator();
			while (pkgIte.hasNext())
			{
				IDAuPackage pkg0 = (IDAuPackage)pkgIte.next();
				if (pkg0.isERPackage(context))
				{
					packageList.add(pkg0);
				}
			}
		}
  
        if (null != packageList) {


            Iterator packageIterator = packageList.iterator();

            if (null != packageIterator) {

                while (packageIterator.hasNext()) {

                    IDAuPackage currpkg = (IDAuPackage) packageIterator.next();
                    if (null != currpkg) {
                        String id = currpkg.getID(context);
                        if (null != id && !id.isEmpty()) {
							HashMap map = new HashMap();


						String name = currpkg.getName(context);
						
						map.put("id",id);
						map.put("name",name);
						
						finalMapList.add(map);
                        }
                    }
                }
            }

        }

      
    }
      
    return finalMapList;
  }

  
  /**
   * Sums the counters returned by "version admin;", one per line. For example "a=3" and "b=4" give
   * 7. This total is the cache index. On an MQL failure it returns whatever was summed so far,
   * usually 0.
   */
  private static int getCacheIndexAdmin(Context context) {
      
      String str = null;
      int occ = 0;
      try
      {
          str = "version admin;";
          str = MqlUtil.mqlCommand(context, str, false); 
          StringTokenizer st = new StringTokenizer(str,"\n");
          Object obj = null;
               String token;
          for(;st.hasMoreTokens();) {
              
              token = st.nextToken();
              
                  
              // Each line of the admin version output is taken as "name=count", and the text after
              // the first '=' is parsed as an int. If a line has no '=', indexOf gives -1 and the
              // whole line is parsed. A non-numeric value throws NumberFormatException, which the
              // FrameworkException catch does not handle.
              int count = Integer.parseInt(token.substring(token.indexOf('=')+1));
              
              occ+=count;
          }
      }
      catch(FrameworkException fe)
      {
          fe.printStackTrace() ;
      }
      
      return occ; 
  }
  
  /**
   * Instance entry point for the UI. It returns the admin cache index as a decimal string.
   */
  public String getCacheIndexAdmin(Context context, String args[])
  {
    return String.valueOf(getCacheIndexAdmin(context));
  }
  
  /**
   * Returns the attribute named by objectId only when both objectId and parentOID are present and
   * not the literal text "null". Otherwise, or on a lookup failure, it returns null.
   */
  private static IDAuAttribute getAttributeFromUI(Context context, String[] args) throws Exception
  {	
	  HashMap paramMap = (HashMap)JPO.unpackArgs(args);
	  
	  String selectedAttributeId = getMapParam(paramMap, "objectId");
	  String selectedUKId = getMapParam(paramMap, "parentOID");
	  
      IDAuManager IMngr = getDAuManager(context);
      
      IDAuAttribute selectedAttribute=null;
      
      if(null != selectedAttributeId && null != selectedUKId &&
      	"null".equals(selectedAttributeId) == false &&
    	"null".equals(selectedUKId) == false)
      {
      	try{
      		
      		selectedAttribute = IMngr.getAttributeFromId(context, selectedAttributeId);
      	}
      	catch(Exception ex) {
 	  
      	}
      }
      return selectedAttribute;
  }
  
  /**
   * True only when the requestMap mode is exactly "edit". The result depends on getMapParam
   * returning a non-null string for a missing key.
   */
  private  static boolean isFromEditMode(HashMap<String,HashMap<String,String>> inputMap) throws Exception
  {
      String mode = "";
      
      // Récup le mode de la page
      HashMap<String,String> requestMap;
      requestMap = inputMap.get("requestMap");
      mode = getMapParam(requestMap,"mode");
      
      if (mode.equals("edit")) return true;
	  
	  return false;
  }
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentExtensionsTypesList(Context context, String[] args)throws Exception{
	  // Both entry points pass editType 1, so they currently return the same list.
	  return getTypesList(context, args, 1);
  }
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentExtensionsTypesListForUK(Context context, String[] args)throws Exception{
	  return getTypesList(context, args, 1);
  }
  
  /**
   * editType 1 returns the public types and public instances of a package, or the children of a
   * type or instance. editType 0 returns only non-abstract top-package types. Every entry gets
   * level "1".
   */
  public static MapList getTypesList(Context context, String[] args, int editType) throws Exception
  {
    MapList finalMapList = new MapList();
    HashMap programMap = (HashMap) JPO.unpackArgs(args);
    String packageId = (String)programMap.get("objectId");
    boolean isOk = true;
         
    if (null != packageId && !packageId.isEmpty()) {
		IDAuManager IMngr = getDAuManager(context);

		if(null != IMngr) {
			ArrayList typesList = null;
			
			IDAuPackage currentPkg = IMngr.getPackageFromId(context,packageId);
			if (null != currentPkg) {
				typesList = currentPkg.getPublicTypes(context);
			}
			else {
				// peut-être que l'objectId récupéré correspond à un type ou à une instance
				DAuData type = IMngr.getTypeOrExtensionFromId(context,packageId);
				if(null != type) {
					IDAuType parentType = type.IDAUTYPE;
					if (null == parentType) {
						parentType = type.IDAUINSTANCE;
					}
					if(null != parentType) {
						typesList = parentType.getChildren(context,true, parentType.getPackage(context));
					}
				}
			}
			// typesList is always set when currentPkg is non-null, so this addAll has a list to
			// add to. For a type or instance id, no instances are appended.
			if (editType == 1 && null != currentPkg) {
				// ajout des instances publiques du package à la liste
		        typesList.addAll(currentPkg.getPublicInstances(context));
			}
            if (null != typesList) {
                Iterator typeIterator = typesList.iterator();
                if (null != typeIterator) {
                    while (typeIterator.hasNext()) {
                        IDAuType currenttype = (IDAuType) typeIterator.next();
                        if (null != currenttype && isOk) {
                            if (editType == 0 && !currenttype.isAbstract(context)) {
                                if(currenttype.getPackage(context).isTopPackage(context)==true) {
								    String typeId = currenttype.getID(context);
								       
									if (null != typeId && !typeId.isEmpty()) {
									
										HashMap map=new HashMap();
									    
										map.put("id",typeId);
									    
										map.put("name",currenttype.getName(context));
						  
										map.put("level","1");
									    finalMapList.add(map);
									}
                                }
                                else {
                                    // With editType 0, any public non-abstract type outside a top
                                    // package aborts the whole listing with this exception.
                                    throw new OntoException ("Type"+currenttype.getName(context)+" is public, not abstract, but not a TOP type");
                                }
                            }
                            else if (editType == 1) {
								    String typeId = currenttype.getID(context);
								       
									if (null != typeId && !typeId.isEmpty()) {
									
										HashMap map=new HashMap();
									    
										map.put("id",typeId);
									    
										map.put("name",currenttype.getName(context));
						  
										map.put("level","1");
									    finalMapList.add(map);
									}
                            }
                        }
                    }
                }
            }
        }
    }
		

    return finalMapList;
  }
  
  /**
   * For each row id in objectList, adds a value depending on the filter. 1 gives the name, 2 the
   * description and 3 the kind: "Package", "Type" or "Instance". Ids that resolve to neither a
   * package nor a type add nothing, so the result can be shorter than the row list.
   */
  private static Vector<String> getPackageOrTypeInfo(Context context, String[] args, int info) throws Exception
  {
    Vector<String> vectorPackagesNames = new Vector<String>();
    HashMap paramMap = (HashMap)JPO.unpackArgs(args);
    MapList treeData = (MapList)paramMap.get("objectList");
     
    if (null != treeData && treeData.size()>0) 
    {
		IDAuManager dAuManager = getDAuManager(context);
		if(null != dAuManager) 
		{
		    Iterator packagesIte = treeData.iterator();
		    HashMap mapTemp = null;
		    while (packagesIte.hasNext()) 
		    {        
		    	mapTemp = (HashMap)packagesIte.next();
		      
		    	if (null != mapTemp) 
		    	{
		    		String packageID = (String)mapTemp.get("id");
			        if (null != packageID && !packageID.isEmpty()) 
			        {
			        	IDAuPackage pkg = dAuManager.getPackageFromId(context, packageID);
			        	if (null != pkg) 
			        	{
			        		if (1 == info)
			        		{
			        			vectorPackagesNames.addElement(pkg.getName(context));
			        		}
			        		else if (2 == info)
			        		{
			        			vectorPackagesNames.addElement(pkg.getDescription(context));
			        		}
			        		else if (3 == info)
			        		{
			        			vectorPackagesNames.addElement("Package");
			        		}
			        	}
			        	else {
			        		// ce n'est pas un package - teste dans le cas où c'est un type ou une instance
				        	boolean isIDAuInstance = false;
				        	DAuData type = dAuManager.getTypeOrExtensionFromId(context,packageID);
							if (null != type)
							{
				        		IDAuType currentType = type.IDAUTYPE;
				        		if (null == currentType)													
								{
									currentType = type.IDAUINSTANCE;
				        			// A DAuData with no IDAUTYPE but an IDAUINSTANCE is reported
				        			// as an instance under filter 3.
				        			isIDAuInstance = true;
								}
				        		if (null != currentType) {
					        		if (1 == info)
					        		{
					        			vectorPackagesNames.addElement(currentType.getName(context));
					        		}
					        		else if (2 == info)
					        		{
					        			vectorPackagesNames.addElement(currentType.getDescription(context));
					        		}
					        		else if (3 == info)
					        		{
					        			if (isIDAuInstance) {
					        				vectorPackagesNames.addElement("Instance");
					        			}
					        			else {
					        				vectorPackagesNames.addElement("Type");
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
    return vectorPackagesNames;
  }
  
  public static Vector<String> getPackageOrTypeName(Context context, String[] args) throws Exception
  {
    return getPackageOrTypeInfo(context, args, 1);
  }

  public static Vector<String> getPackageOrTypeComment(Context context, String[] args) throws Exception
  {
    return getPackageOrTypeInfo(context, args, 2);
  }    

/**
 * Lookups that read deployment packages, extensions, attributes and
 * uniqueness keys for the configuration screens.
 */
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
						Map<String, String> keyMap = new HashMap<>();
						keyMap.put("id", sKeyId);
						keyMap.put("name", key.getName(context));
						maplistKeys.add(keyMap);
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
				// The package's own keys are recorded in keyIds, so the deployment scan below does
				// not add them once more.
				if(null != sKeyId && !sKeyId.isEmpty()) {
					keyIds.addElement(sKeyId);
					Map<String, String> keyMap = new HashMap<>();
					keyMap.put("id", sKeyId);
					keyMap.put("name", key.getName(context));
					maplistKeys.add(keyMap);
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
			aUnikKeys = null != parentPackage ? (ArrayList<IDAuUniquenessKey>) (ArrayList) parentPackage.getUniquenessKeys(context) : new ArrayList<IDAuUniquenessKey>();
			for(IDAuUniquenessKey key : aUnikKeys) {
				keyIds.add(key.getUniquenessKeyID(context));
				
			}
			
			//Get types
			ArrayList<String> typeNames = new ArrayList<>();
			ArrayList<IDAuType> types = oPackageReference.getTypes(context);
			// The candidate type names are the package's own types plus the types the parent marks
			// as specializable.
			if(null != parentPackage)
				types.addAll(parentPackage.getSpecializableTypes(context));
			for(IDAuType type : types)	{
				typeNames.add(type.getName(context));
			}
			String sPackgName = null != parentPackage ? parentPackage.getName(context) : "";
			//Get deploys
			ArrayList<IDAuPackage> allDeploys = oManager.getDeploymentPackages(context);
			if(null != allDeploys) {
				for(IDAuPackage deploy : allDeploys) {
					if(null != deploy) {
						ArrayList<IDAuUniquenessKey> keysDeploy = (ArrayList<IDAuUniquenessKey>) (ArrayList) deploy.getUniquenessKeys(context);
						for(IDAuUniquenessKey key : keysDeploy) {
							// A deployment key is kept only when the name of its constrained type
							// is one of the collected type names. For example, with types {A, B},
							// a key constrained on C, or on no type, is skipped.
							if(null != key.getConstrainedType(context) && typeNames.contains(key.getConstrainedType(context).getName(context))) {
								String sKeyId = key.getUniquenessKeyID(context);
								// Null or empty ids are dropped, and keyIds ensures each id is
								// emitted at most once across all deployment packages.
								if(null != sKeyId && !sKeyId.isEmpty() && !keyIds.contains(sKeyId)) {
									keyIds.addElement(sKeyId);
									Map<String, String> keyMap = new HashMap<>();
									keyMap.put("id", sKeyId);
									keyMap.put("name", key.getName(context));
									maplistKeys.add(keyMap);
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
								DAuData extensionData = oPackageReference.getTypeOrExtensionFromId(context, sDsUuid);
								if(null != extensionData) {
									IDAuExtension oExtension = extensionData.IDAUEXTENSION;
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
														// Use the translated label when one exists, else keep the raw type
														String sLabel = DAuUtilities.getSpecializationStringResource(context, sKey );
														if(sLabel != null && !sLabel.isEmpty()) { sResultatName = sLabel; }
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
				IDAuUniquenessKey uniquenessKey = oManager.getUniquenessKeyFromId(context, sObjectId);
				if (null != uniquenessKey) {
					IDAuExtension extension = uniquenessKey.getConstrainedExtension(context);
					IDAuType type = uniquenessKey.getConstrainedType(context);
					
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
		HashMap messageMap = null;
		HashMap pgmMap = null;
		try {
			messageMap = isPackageEditable(context, args);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if (null == messageMap) {
			messageMap = new HashMap(1);
			messageMap.put("Action", "Stop");
		}
		String sStatus = (String) messageMap.get("Action");
		result = new HashMap(2);
		result.put("Action", sStatus);
		result.put("Message", messageMap.get("Message"));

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
			String sAction;
			if (!isOK) {
				sAction = "Stop";
				String errorMsg = "";
				result = new HashMap(2);
				try {
					errorMsg += DAuUtilities.getSpecializationStringResource(context,
							"emxDataSpecialization.SelectTypeOrExtension");
				} catch (Exception e) {
				}

				result.put("Message", errorMsg);

			} else {
				sAction = "Continue";
				result = new HashMap(1);
			}

			result.put("Action", sAction);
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
			String typeName = "";
			String aLabel = "";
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
		return getDeploymentUniquenessKeyInfo(context, args, 1);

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
		return getDeploymentUniquenessKeyInfo(context, args, 2);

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
		return getDeploymentUniquenessKeyInfo(context, args, 3);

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
		return getDeploymentUniquenessKeyInfo(context, args, 4);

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
		return DAuManagerAccess.getDAuManager();
	}

	// Program select for NLS languages for CATNLS Generation
	@ProgramCallable
	public static MapList getNLSLanguages(Context context, String[] args) throws Exception {
		MapList languages = new MapList();
		if (!DAuUtilities.isAdminRole(context)) {
			return languages;
		}
		try {
			ArrayList<String> aLangs = (ArrayList<String>) (ArrayList) new IPLMDictionaryPublicFactory().getDictionary()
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
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();
		return custoNlsEd.getCustoTypeNamesList(context, args);
	}

	// Dynamic columns of the NLS languages
	public static List getNLSLangDynamicColumns(Context context, String[] args) throws Exception {
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();
		return custoNlsEd.getNLSLangDynamicColumns(context, args);
	}

	public Vector<String> getNLSValuesForLang(Context context, String[] args) throws Exception
	{
		CustoNlsEditor custoNlsEd = new CustoNlsEditor();
		return custoNlsEd.getNLSValuesForLang(context, args);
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
// END emxPackagesConfigurationProgram_mxJPO class


    /**
     * Update the NLS values of the element given in parameter
     * @param context the eMatrix Context object
     * @param args packed arguments passed to the NLS editor
     * @return the result of the NLS editor update
     * @exception Exception
     */
  public  static int updateNLSValuesForElement(Context context, String args[])  throws Exception {		  
	  return new CustoNlsEditor().updateNLSValuesForElement(context, args);
  }

    /*
     * Get the Custo type comment
     *
     * @param context the eMatrix Context object
     * @param args[] -   args[0] is a HashMap containing Request parameter
     *
     * Returns the Custo type comment
     * Throws exception if operation fails
     */
    public static  String getTypeUserComment(Context context,String args[]) throws Exception{
	return getEditTypeInformation(context,args,5);
    }
    
    public static  int setTypeUserComment(Context context,String[] args) throws Exception{
	return setTypeInformation(context,args,3);
    }

    public static  String getExtUserComment(Context context,String args[]) throws Exception{
	return getEditExtensionInformation(context,args,4);
    }

    public static int setExtUserComment(Context context,String[] args) throws Exception{
	return setExtensionInformation(context,args,3);
    }
    /**
     * Method to get the details of Launch Command based on Type, Extension or Instance
     * @param context the eMatrix <code>Context</code> object
     * @param args array of Strings expected : Id of sub-child object
     * @return Vector of String containing icon link to launch details
     * @throws Exception if the operation fails
     */
    public static  Vector<String> getLaunchDetails(Context context, String[] args) throws Exception{
	Vector result = new Vector<String>();      
	HashMap programMap = (HashMap) JPO.unpackArgs(args);
        HashMap paramList  = (HashMap)programMap.get("paramList");
        MapList objectList = (MapList)programMap.get("objectList");
        String parentOID = (String)paramList.get("objectId");
        // the parent id comes from the request and is written into a script link
        String parentOIDParam = (null == parentOID) ? parentOID : URLEncoder.encode(parentOID, "UTF-8");
        String frameHeaderStr;
	

        String formUrl       = "";
        String formEditUrl   = "";
        String typeFormStr    = "";
        String extensionFormStr = "";
        String extensionCustoFormStr = "";
        typeFormStr = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.TypeEdit");
        extensionFormStr = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.ExtensionEdit");
        extensionCustoFormStr = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.ExtensionCustoEdit");
	if (objectList != null){
    	   IDAuManager dauManager = getDAuManager(context);
    	   if(null != dauManager){
    	    Iterator objectListItr = objectList.iterator();
    	    if(null != objectListItr)
    	    {
    	    	DAuData data = null;
    	    	while (objectListItr.hasNext())
    	    	{
    	    		String objectId = "";
    	    		HashMap objectMap = (HashMap)objectListItr.next();
    	    		if(null != objectMap){
    	    			objectId = (String)objectMap.get("id");
    	    			if( null != objectId && !objectId.isEmpty())
    	    			{
    	    				data = dauManager.getTypeOrExtensionFromId(context, objectId);
    	    				if(null != data){
    	    					String formStr = "";
    	    					IDAuType type = data.IDAUTYPE;
    	    					if(type == null){
    	    						type = data.IDAUINSTANCE;
    	    					}
    	    					if(null != type){
    	    				        frameHeaderStr = typeFormStr;
    	    				        formUrl = "../common/emxForm.jsp?form=EditCustoTypeForm&amp;toolbar=none&amp;formHeader="
    	    		                + frameHeaderStr + "&amp;findMxLink=false&amp;showPageURLIcon=false&amp;objectId=" + objectId
    	    		                + "&amp;parentOID=" + parentOIDParam;
    	    				        formEditUrl = "../common/emxForm.jsp?mode=edit&amp;form=EditCustoTypeForm&amp;toolbar=none&amp;formHeader="
    	    				            + frameHeaderStr + "&amp;findMxLink=false&amp;showPageURLIcon=false&amp;objectId=" + objectId
    	    				            + "&amp;parentOID=" + parentOIDParam;
    	    				        
    	    	    			    if (type.canBeModified(context) && !type.isDeprecated(context)) {
    	    	    				formStr = "<a href=\"#\" onClick=\"javascript:getTopWindow().showSlideInDialog('"
    	    					            + formEditUrl + "',true);\"><img border='0' src='../common/images/iconActionNewWindow.gif' name='DetailsDSType' id='DetailsDSType' /></a>";
    	    	    			    } else {
    	    	    				formStr = "<a href=\"#\" onClick=\"javascript:getTopWindow().showSlideInDialog('"
    	    					            + formUrl + "',true);\"><img border='0' src='../common/images/iconActionNewWindow.gif' name='DetailsDSType' id='DetailsDSType' /></a>";
    	    	    			    }
    	    					}else{
    	    						IDAuExtension ext = data.IDAUEXTENSION;
    	    						if(null != ext){
    	    							Integer extNatureInt = Integer.valueOf(ext.getPackage(context).getNature(context));
    	    							// package nature 8 opens the deployment extension form
    	    							if(extNatureInt.intValue() == 8){
    	    							 frameHeaderStr = extensionFormStr;
    	    	    	    		    	formUrl = "../common/emxForm.jsp?form=EditDeploymentExtensionForm&amp;toolbar=none&amp;formHeader="
    	    	                                + frameHeaderStr + "&amp;findMxLink=false&amp;showPageURLIcon=false&amp;objectId=" + objectId
    	    	                                + "&amp;parentOID=" + parentOIDParam;
    	    	    			    		 formEditUrl = "../common/emxForm.jsp?mode=edit&amp;form=EditDeploymentExtensionForm&amp;toolbar=none&amp;formHeader="
    	    	    				            + frameHeaderStr + "&amp;findMxLink=false&amp;showPageURLIcon=false&amp;objectId=" + objectId
    	    	    				            + "&amp;parentOID=" + parentOIDParam;
    	    	    	    	    	    if (ext.canBeModified(context) && !ext.isDeprecated(context)) {
    	    	    	    	    			formStr = "<a href=\"#\" onClick=\"javascript:getTopWindow().showSlideInDialog('"
    	    	    	    				            + formEditUrl + "',true);\"><img border='0' src='../common/images/iconActionNewWindow.gif' name='DetailsDSType' id='DetailsDSType' /></a>";
    	    	    	    	    		} else { 
    	    	    	    	    			formStr = "<a href=\"#\" onClick=\"javascript:getTopWindow().showSlideInDialog('"
    	    	                                    + formUrl + "',true);\"><img border='0' src='../common/images/iconActionNewWindow.gif' name='DetailsDSType' id='DetailsDSType' /></a>";
    	    	    	    	    		}
    	    							}else{
    	    								 frameHeaderStr = extensionCustoFormStr;
    	    			    		    	formUrl = "../common/emxForm.jsp?form=EditCustoExtensionForm&amp;toolbar=none&amp;formHeader="
    	    		                                + frameHeaderStr + "&amp;findMxLink=false&amp;showPageURLIcon=false&amp;objectId=" + objectId
    	    		                                + "&amp;parentOID=" + parentOIDParam;
    	    			    			    		 formEditUrl = "../common/emxForm.jsp?mode=edit&amp;form=EditCustoExtensionForm&amp;toolbar=none&amp;formHeader="
    	    			    				            + frameHeaderStr + "&amp;findMxLink=false&amp;showPageURLIcon=false&amp;objectId=" + objectId
    	    			    				            + "&amp;parentOID=" + parentOIDParam;
    	    			    		    	    	    if (ext.canBeModified(context) && !ext.isDeprecated(context)) {
    	    			    		    	    			formStr = "<a href=\"#\" onClick=\"javascript:getTopWindow().showSlideInDialog('"
    	    			    		    				            + formEditUrl + "',true);\"><img border='0' src='../common/images/iconActionNewWindow.gif' name='DetailsDSType' id='DetailsDSType' /></a>";
    	    			    		    	    		} else { 
    	    			    		    	    			formStr = "<a href=\"#\" onClick=\"javascript:getTopWindow().showSlideInDialog('"
    	    			                                        + formUrl + "',true);\"><img border='0' src='../common/images/iconActionNewWindow.gif' name='DetailsDSType' id='DetailsDSType' /></a>";
    	    			    		    	    		}
    	    							}
    	    						}
    	    					}
    	    					result.addElement(formStr);
    	    				}
    	    			}
    	    		}
    	    	}
    	    }
    	   }
    	}
	return result;
    }
    
        /**
         * Method to get the abstract and deprecated status of Type/Extension
         * @param context the eMatrix <code>Context</code> object
         * @param args array of Strings expected : Id of sub-child object
         * @return Vector of String containing "abstract - deprecated" status
         * @throws Exception if the operation fails
         */
        public static  Vector<String> getTypeExtAbstractDeprecatedStatus(Context context, String[] args) throws Exception{
            Vector<String> result = new Vector<String>();      
            Vector<String> StrVec = getTypeInformation(context, args, 5);
        	Vector<String> StrVecDep = getTypeInformation(context, args, 6);
        	int nbelt = StrVec.size();
        	int nbeltDep = StrVecDep.size();
        	for (int i=0;i < nbelt && i < nbeltDep ; i++){
                result.addElement(StrVec.get(i)+" - "+StrVecDep.get(i));
            }
	return result;
    }
    
	/**
     * Method to hide the command when the package of the type/extension is a DS modeler
     * @param context the eMatrix Context object
     * @param args[] -   args[0] is a HashMap containing Request parameter
     * @return Boolean
     * @throws Exception if the operation fails
     */
    public static   Boolean accessAttrDeprecatedStatus(Context context, String[] args) throws Exception{
    	HashMap programMap = (HashMap)JPO.unpackArgs(args);
		String objectId = getMapParam(programMap,"objectId");
		String parentOID = getMapParam(programMap, "parentOID");
		String rowIds = getMapParam(programMap, "rowIds"); 

		boolean result =true;

		if(!("").equals(objectId)){
			IDAuManager dauManager = getDAuManager(context);
			DAuData data = null;
			try{
				data = dauManager.getTypeOrExtensionFromId(context, objectId);
				if(null != data){
					IDAuType type = data.IDAUTYPE;
					if(type == null){
						type = data.IDAUINSTANCE;
					}
					if (null != type){
						if(type.getPackage(context).isDSModeler(context))
							result = false;
					}else{
					//Is extension
						IDAuExtension ext = data.IDAUEXTENSION;
						if (null != ext){
							if(ext.getPackage(context).isDSModeler(context))
								result = false;
						}
					}
				}
			}catch(Exception e){}
		}
        return result;
    } 
    /**
     * Same access rule as accessAttrDeprecatedStatus
     * @param context the eMatrix Context object
     * @param args[] -   args[0] is a HashMap containing Request parameter
     * @return Boolean
     * @throws Exception if the operation fails
     */
	  public static   Boolean accessAttrPublicationStatus(Context context, String[] args) throws Exception{
	  	return accessAttrDeprecatedStatus(context,args);
	  }
    
    /**
     * Method to get the details of Attribute Deprecated Status
     * @param context the eMatrix <code>Context</code> object
     * @param args array of Strings expected : Id of sub-child object
     * @return Vector of String containing the attribute deprecated status
     * @throws Exception if the operation fails
     */
       public static  Vector<String> getAttrDeprecatedStatus(Context context, String[] args) throws Exception{
	return CustoUIAttributes.getAttributeDeprecatedInfo(context,args);
	  
    }
     /**
      * Verify if current attribute can be deprecated
      */
       public static   Boolean accessAttrDeprecatedCmd(Context context, String[] args) throws Exception{
    	   HashMap programMap = (HashMap)JPO.unpackArgs(args);
    	   String objectId = getMapParam(programMap,"objectId");
    	   String parentOID = getMapParam(programMap, "parentOID");
    	   String rowIds = getMapParam(programMap, "rowIds"); 
    	   
    	   boolean result = false;
    	   
    	   if(!("").equals(objectId)){
               IDAuManager dauManager = getDAuManager(context);
               DAuData data = null;
               try{
            	   data = dauManager.getTypeOrExtensionFromId(context, objectId);
            	   if(null != data){
            		   IDAuType type = data.IDAUTYPE;
            		   if(type == null){
            			   type = data.IDAUINSTANCE;
            		   }
            		   if (null != type){
            			   if(type.canBeModified(context) && 
            					   !type.isDeprecated(context) ){
            				   result = true;
            			   }else{
            				   result =false;
            			   }
            		   }else{
            			   //Is extension
            			   IDAuExtension ext = data.IDAUEXTENSION;
            			   if (null != ext){
            				   if(ext.canBeModified(context) && 
            						   !ext.isDeprecated(context) ){
            					   result = true;
            				   }else{
            					   result =false;
            				   }
            			   }
            		   }
            	   }
               }catch(Exception e){
               }
    	   }
    	   return result;
       }   
    
    /* Attribute edit full Modifications , only for custo attribute
     * @param context the eMatrix Context object
     * @param args[] -   args[0] is a HashMap containing Request parameter
     * @return Boolean
     * @throws Exception if the operation fails
     */
	  public static   Boolean accessModeEditFullCustoAttributeCmd(Context context, String[] args) throws Exception { 
		  	boolean result= true;
		  	String objectId="";
		  	
		  	HashMap programMap = (HashMap)JPO.unpackArgs(args);
			objectId= (String)programMap.get("objectId");
			if(null != objectId && !objectId.isEmpty()){
				IDAuManager dauManager = getDAuManager(context);
				if(null != dauManager){
					IDAuAttribute att = null;
					att = dauManager.getAttributeFromId(context, objectId);
					if(null != att){
						DAuData ownerData = att.getData(context);
						if( null != ownerData ){						
							IDAuType type = ownerData.IDAUTYPE;
	   					 	if(type == null){
	   					 		type = ownerData.IDAUINSTANCE;
	   					 	}
	   					 	if(null != type){
								if(type.isDeprecated(context) || !type.canBeModified(context)){
	   								return false;
	   							}
	   					 	}else{
	   					 		IDAuExtension ext = ownerData.IDAUEXTENSION;
	   					 		if(null != ext){
	   					 			if(ext.isDeprecated(context) || !ext.canBeModified(context)){
	   					 				return false;
	   					 			}
	   					 		}
	   					 	}	    			  					
							
							if (null != att && !att.isDeprecated(context))
									return true;							
							else
								return false;
						}
					}
				}
			}
				 
		 return result;
	  }

    public static   Boolean accessEditCustoAttribute(Context context, String[] args) throws Exception{
    	if ( !accessAttrDeprecatedCmd(context, args))
    		return false; 
    	else
    		return accessUKEditAttributes(context, args);
    }


    
    /**
     * Method to get the localized abstract value of Custo Type/Extension
     * @param context the eMatrix <code>Context</code> object
     * @param args array of Strings expected : Id of clearview parent child object
     * @return the localized true value if the type/extension is abstract, the false value otherwise
     * @throws Exception if the operation fails
     */
    public static   String getCustoTypeExtAbstract(Context context, String[] args) throws Exception{    	
		 String abstractValStr = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanTrue");
		 String concreteValStr    = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanFalse");
		 String typeStr="";		
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
        HashMap requestMap  = (HashMap)programMap.get("requestMap");        
        String objectId = (String)requestMap.get("objectId");
        String parentOID = (String)requestMap.get("parentOID");
        typeStr = concreteValStr;

		 if( null != objectId && !objectId.isEmpty() && 
			      null != parentOID&& !parentOID.isEmpty()){
			  	IDAuManager dauManager = getDAuManager(context);
			  	if(null != dauManager){
			  	    DAuData data = null;
			  	    try{
			  	      data = dauManager.getTypeOrExtensionFromId(context, objectId);
			  	    }catch(Exception e){}
			  	  if(null != data){
			  		IDAuType type = data.IDAUTYPE;
			  		if(type == null){
			  			type = data.IDAUINSTANCE;
			  		}
			  	    if(null != type){
			  	    	if(type.isAbstract(context))
			  	    		typeStr =  abstractValStr;
			  	    }else{
			  	    	IDAuExtension ext = data.IDAUEXTENSION;
			  	    	 if(null != ext){
				  	    	if(ext.isAbstract(context))
				  	    		typeStr =  abstractValStr;
			  	    	 }
			  	    }
			  	  }
			  	}
		 }
		return typeStr;
     }
    
    public static  int setCustoTypeExtAbstract(Context context,String[] args) throws Exception{
        HashMap programMap      = (HashMap)JPO.unpackArgs(args);
        HashMap paramMap      = (HashMap)programMap.get("paramMap");
        HashMap requestMap	 	= (HashMap)programMap.get("requestMap");
        String objectId="";
        String newValue="";
        String abstractValStr = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanTrue");
        String concreteValStr    = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanFalse");
        
        /*
       	 * Retrieve object id and cell value
       	 */
        try{
       	   String[] objectIdStr = (String[]) paramMap.get("objectId");
               if( null != objectIdStr && objectIdStr.length >0){
       	           objectId = objectIdStr[0];
                }
        }catch(Exception e){
       	   objectId  = (String)paramMap.get("objectId");            	  
        }
         
        try{
       	   String[] newValueStr = (String[]) paramMap.get("New Value");
               if( null != newValueStr && newValueStr.length >0){
       	           newValue = newValueStr[0];
                }
        }catch(Exception e){
       	   newValue  = (String)paramMap.get("New Value");            	  
        }
        
        if( null != objectId && !objectId.isEmpty()){
    		// set the updated value of editable field to the database
    			IDAuManager dauManager = getDAuManager(context);
    			if(null != dauManager){
    			    DAuData data = null;
    			    try{
    			      data = dauManager.getTypeOrExtensionFromId(context, objectId);
    			    }catch(Exception e){}
    			  if(null != data){
    			  	IDAuType type = null;
    			  	IDAuExtension ext = null;
    			  	type = data.IDAUTYPE;
    			  	if (null != type){
    			  		type.setAbstract(context,newValue.equals(abstractValStr), true);
    			  	}else{
    			  		ext = data.IDAUEXTENSION;
    			  		if (null != ext){
    			  			ext.setAbstract(context,newValue.equals(abstractValStr), true);
    			  		}
    			  	}    			  	   
    			  }
    			}
        }
        
	    return 0;
    }

	/**
     * Method to check Custo Type/Extension abstract option 
     * The option is not editable for instances nor for extensions that are not customer interfaces
     * @param context the eMatrix Context object
     * @param args[] -   args[0] is a HashMap containing Request parameter
     * @return Boolean
     * @throws Exception if the operation fails
     */
    public static   Boolean accessAbstractOption(Context context, String[] args) throws Exception{
      
 	  boolean result =true;
 	  
 	  HashMap programMap = (HashMap) JPO.unpackArgs(args);
        String objectId = getMapParam(programMap,"objectId");
        String parentOID = getMapParam(programMap, "parentOID");

        if(null != objectId && !objectId.isEmpty() && null != parentOID && !parentOID.isEmpty()){
  			IDAuManager dauManager = getDAuManager(context);
  			if(null != dauManager){
  			    DAuData data = null;
  			    try{
  			      data = dauManager.getTypeOrExtensionFromId(context, objectId);
  			    }catch(Exception e){}
  			  if(null != data){
  				IDAuType type = data.IDAUTYPE;
  				if(type == null){
  					type = data.IDAUINSTANCE;
  				}
  			  	if(null != type){
  			  		if(type.isAnInstance(context))
  						result =false;
  			  	}else{
  			  		IDAuExtension ext = data.IDAUEXTENSION;
  			  		if(null != ext){
  			  			if(!ext.isCustomerInterface(context))
  			  				result =false;                	  
  			  		}
  			  	}
  			  }
  			}
       	
       }
       
   	return result;
   } 
    
    /**
     * Method to get the details of Custo Type deprecated status
     * @param context the eMatrix <code>Context</code> object
     * @param args array of Strings expected : Id of sub-child object
     * @return Vector of String containing the deprecated status
     * @throws Exception if the operation fails
     */
       public static  Vector<String> getTypeExtDeprecatedStatus(Context context, String[] args) throws Exception{
	return getTypeInformation(context,args,6);
	  
    }

    /**
     * Method to display command only when the attribute is a string
     * @param context the eMatrix Context object
     * @param args[] -   args[0] is a HashMap containing Request parameter
     * @return Boolean
     * @throws Exception if the operation fails
     */
     public static   Boolean accessEditAttrLength(Context context, String[] args) throws Exception{
    	 String objectId	= getMapParam((HashMap)JPO.unpackArgs(args), "objectId");
		 if( !getDAuManager(context).getAttributeFromId(context, objectId).isString(context) ){
   		   return false;
   	     }
	 	 return true;
     }

    /**
      * Method to get the details for Attribute Length
      * @param context the eMatrix <code>Context</code> object
      * @param args array of Strings expected : Id of sub-child object
      * @return the HTML of the length field in edit mode, the length otherwise
      * @throws Exception if the operation fails
      */
      public static   String getEditAttrLength(Context context, String[] args) throws Exception{
      		String value="";
		   String mode="";

		   value = getAttrInformation(context,args,13);
		   HashMap programMap = (HashMap) JPO.unpackArgs(args);
       	   HashMap requestMap	= (HashMap) programMap.get("requestMap");
	   	   String form		= getMapParam(requestMap, "form");
	   	   mode= getMapParam(requestMap, "mode");
	   	   String parentOID = getMapParam(requestMap, "objectId");
        
        StringBuffer strBuffer = new StringBuffer();
        String InfinityStr = "";
        String INFINITYLENGTH = "0";
 	    InfinityStr = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AttributeLengthInfinite");

        if(mode.equalsIgnoreCase("edit")){
     	   String publishStatus = getAttrInformation(context,args,15);
     	   String maxLength = "1";  
     	   if (!publishStatus.equalsIgnoreCase("No")){
     		  maxLength =  getAttrInformation(context,args,14);
     	   }
     	  
            if(maxLength.equalsIgnoreCase(INFINITYLENGTH)){
     		   	    strBuffer.append(InfinityStr );
            }else if(null != value && !value.isEmpty()){
                		   strBuffer.append("<input name=\"attrLength\" id=\"");  
                	       strBuffer.append("\" value=\"");
    	     	           strBuffer.append(value);    	
    	     	           strBuffer.append("\"  min=\""); 
    	     	           strBuffer.append(maxLength);	
    	        	       strBuffer.append("\" type=\"number\" onChange=\"checkEditMaxLength()\">");
    	        	       strBuffer.append("   <input type=\"checkbox\" name=\"LengthAttrInfinite\" value=\"AttrLengthInfinite\" onClick=\"editAttrInfinite()\" > "); 
    	        	       strBuffer.append(InfinityStr );               
    	        	       strBuffer.append("<br>");
            }else{
                			strBuffer.append("<input name=\"attrLength\" id=\"");  
                		    strBuffer.append("\" value=\"");
    	     	            strBuffer.append("\" min=\""); 
    	     	            strBuffer.append(maxLength);	
    	        	        strBuffer.append("\" type=\"number\" disabled onChange=\"checkEditMaxLength()\">");
     		   	            strBuffer.append("   <input type=\"checkbox\" name=\"LengthAttrInfinite\" value=\"AttrLengthInfinite\" checked  onClick=\"editAttrInfinite()\" > "); 
     		   	            strBuffer.append(InfinityStr );               
     		   	            strBuffer.append("<br>");   
            }
        }else{
                    if(null == value || (null != value && value.isEmpty())){
                		value = InfinityStr;                            		   	 
        		   }                    
                    strBuffer.append(value);
    	    	 
          	}    	    
            
        return strBuffer.toString();
     }
    
	  /**
       * Method to set the Attribute length
       * @param context the eMatrix <code>Context</code> object
       * @param args array of Strings expected : Id of sub-child object
       * @return the result of the attribute update
       * @throws Exception if the operation fails
       */
    public static  int setEditAttrLength(Context context,String[] args) throws Exception{
          return setAttributeInformation(context,args,13);
    }

		/**
		 * This method supports an access function to show/hide Tree Menu commands of Index Packages
		 * @param context- the eMatrix <code>Context</code> object
		 * @param args - not used
		 * @return boolean false on cloud, true otherwise
		 */
		public static  Boolean accessIndexPackagesCmd(Context context, String[] args) throws Exception{
			boolean result = true;
			if ( UINavigatorUtil.isCloud(context) )
				result = false;  
			
			return result;
		 }

/**
 * Program JPO for the packages configuration UI.
 *
 */
	
	public Object accessEditModeAttrDefaultValueCell(Context context, String[] args) throws Exception 
	{
		// Holds one "True" or "False" per row. Rows with no map, an empty id, or an unknown id add
		// "False", so this list keeps the length of objectList.
		StringList slDAuResult = new StringList();
		HashMap inputMap  = (HashMap) JPO.unpackArgs(args);
		MapList mlObjectList = (MapList) inputMap.get("objectList");

		if(null != mlObjectList)
		{
			IDAuManager manager = getDAuManager (context);
			if(null != manager) 
			{		
				Iterator attrIterator = mlObjectList.iterator() ;

				if(null != attrIterator)
				{
					while(attrIterator.hasNext())
					{
						HashMap attrMap = (HashMap) attrIterator.next();
						if(null != attrMap)
						{
							String strAttrId = (String)attrMap.get("id");
							if(null != strAttrId && !strAttrId.isEmpty()) 
							{
								IDAuAttribute boAttribute = manager.getAttributeFromId(context, strAttrId);

								if (boAttribute != null)
								{
									//only single-valued, unranged, non-volatile string, integer, boolean or real attributes
									if (!boAttribute.getAttrInfos(context).getMultiValuated(context) 
											&& boAttribute.getAttrInfos(context).getRange(context).isEmpty() 
											&& !boAttribute.getAttrInfos(context).isVolatile(context))
									{
										String datatype = boAttribute.getAttrInfos(context).getType(context);	

										// The string type is matched in any case, but Integer,
										// Boolean and Real must match exactly in case.
										if ("string".equals(datatype.toLowerCase()) 
												|| datatype.equals("Integer") 
												|| datatype.equals("Boolean") 
												|| datatype.equals("Real"))
										{
											// "True" marks the default-value cell as editable. The
											// same checks as in updateDefaultValueFromTable decide
											// this, so the two must stay in step.
											slDAuResult.add("True") ;  
										}
										else
										{

											slDAuResult.add("False") ;  
										}
									}
									else 
										slDAuResult.add("False") ;  
								}
								else
									slDAuResult.add("False") ;
							}
							else
								slDAuResult.add("False") ;
						}
						else
							slDAuResult.add("False") ;
					}
				}
			}
		}
		return slDAuResult ;
	}

	@ProgramCallable
	public static Boolean updateDefaultValueFromTable(Context context, String[] args)	throws Exception 
	{		
		
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap paramMap = (HashMap)programMap.get("paramMap");	
		String strAttrId = (String)paramMap.get("objectId");		
		if(null != strAttrId)
		{
			IDAuManager manager = getDAuManager (context);
			if(null != manager && null != strAttrId && !strAttrId.isEmpty()) 
			{		
				IDAuAttribute boAttribute = manager.getAttributeFromId(context, strAttrId);

				if (boAttribute != null)
				{
					//only single-valued, unranged, non-volatile string, integer, boolean or real attributes
					if (!boAttribute.getAttrInfos(context).getMultiValuated(context) 
							&& boAttribute.getAttrInfos(context).getRange(context).isEmpty() 
							&& !boAttribute.getAttrInfos(context).isVolatile(context))
					{				
						String datatype = boAttribute.getAttrInfos(context).getType(context);
						if ("string".equals(datatype.toLowerCase()) 
								|| datatype.equals("Integer") 
								|| datatype.equals("Boolean") 
								|| datatype.equals("Real"))
						{
							// Operation 2 of setAttributeInformation sets the default value.
							int actionValue = 2;
							setAttributeInformation(context,args,actionValue);
							return true;
						}
						else
						{
							return false;
						}
					}
					else
					{
						return false;
					}
				}
			}
		}
		// Returns true when there is no objectId, no manager, or the id does not resolve to an
		// attribute. False is returned only for an attribute that was found but has an ineligible
		// kind or type.
		return true;
	}

	@PostProcessCallable
	public static Object postProcessAttrTable(Context context, String[] args)
			throws Exception {
		
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap paramMap = (HashMap)programMap.get("paramMap");
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		
		Map resultMap = new HashMap();
		StringBuffer javaScriptCode = new StringBuffer();
		// The script reloads the current window first. It then looks through the three named
		// frames in order and refreshes only the first one that has an editable table. The break
		// stops after the first match.
		javaScriptCode.append( "var sbWindow = null;"+
				"var index;");
		javaScriptCode.append("var channel= [\"PackageConfigTypesCmd\",\"PackageConfigExtsCmd\",\"DeploymentExtensionsCmd\"];");
		javaScriptCode.append( 
				"for (index = 0; index < channel.length; index++) {");
		javaScriptCode.append("sbWindow = findFrame(top,channel[index]);");
		javaScriptCode.append("if(sbWindow && typeof sbWindow.emxEditableTable != 'undefined' && sbWindow.emxEditableTable.refreshStructureWithOutSort){");
		javaScriptCode.append("sbWindow.emxEditableTable.refreshStructureWithOutSort();");
		javaScriptCode.append("break;}}");
		resultMap.put("Action", "execScript");
		resultMap.put(
				"Message",
		 		"{ main:function()  {window.location.href=window.location.href; "+javaScriptCode.toString() +"}}");

		return resultMap;
	}

	public static Vector<String> getAttributeTypeForTableHTML(Context context, String[] args) throws Exception
	{
		Vector<String> vtColumnValues = new Vector<String>();
		String attrType = "";

		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		// Get the object list information
		MapList mlObjectList = (MapList) programMap.get("objectList");

		if(null != mlObjectList)
		{
			IDAuManager manager = getDAuManager (context);
			if(null != manager) 
			{		
				Iterator attrIterator = mlObjectList.iterator() ;

				if(null != attrIterator)
				{
					while(attrIterator.hasNext())
					{
						HashMap attrMap = (HashMap) attrIterator.next();
						attrType = "";
						if(null != attrMap)
						{
							String strAttrId = (String)attrMap.get("id");
							if(null != strAttrId && !strAttrId.isEmpty()) 
							{
								IDAuAttribute boAttribute = manager.getAttributeFromId(context, strAttrId);

								if (boAttribute != null)
								{
									IDAuAttrInfos ainfo = boAttribute.getAttrInfos(context);
									if (ainfo != null)
									{

										String sMagnitudeValue = boAttribute.getAttrInfos(context).getMagnitude(context); 
										if(null != sMagnitudeValue && !sMagnitudeValue.isEmpty())
										{
											// The prefix is added only when it is missing, so
											// "Length" and "DSDim_Length" both look up
											// "DSDim_Length" in the Dimension resource.
											String strNLSPrefixKey="DSDim_";
											if(!sMagnitudeValue.startsWith(strNLSPrefixKey))
												sMagnitudeValue = strNLSPrefixKey +sMagnitudeValue;
											attrType = EnoviaResourceBundle.getAdminI18NString(context, "Dimension", sMagnitudeValue, context.getLocale().getLanguage());
											// A measured (magnitude) attribute is always described
											// to the client as Real, whatever its stored type.
											attrType += "<div style=\"display: none;\">{\"attribute\":[{\"type\":\"Real\"}]}</div>";
										}
										else
										{

											attrType = ainfo.getType(context);

											if ("string".equals(attrType.toLowerCase())) 
											{
												attrType  = DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.AtributeTypeString");
												String strAttrLength =  ainfo.getLength(context);
												// maxLength stays "0" when the length is missing,
												// empty or not positive. A length of "80" gives the
												// label suffix " (80)" and maxLength "80". A length
												// that is not numeric makes Integer.valueOf throw.
												String maxLength = "0";
												if (null != strAttrLength
														&& !strAttrLength.isEmpty()
														&& Integer.valueOf(strAttrLength).intValue() > 0) 
												{													
													maxLength = strAttrLength;										
													attrType += " (" + strAttrLength + ")";
												}

												attrType	+=	"<div id=\"attrTypeInfo\" style=\"display: none;\">{\"attribute\":[{\"type\":\"String\",\"maxLength\":\""+maxLength+"\"}]}</div>";

											}
											else if (attrType.equals("Integer"))
											{
												attrType = DAuUtilities.getSpecializationStringResource (context,"emxDataSpecialization.label.AtributeTypeInteger");
												attrType += "<div style=\"display: none;\">{\"attribute\":[{\"type\":\"Integer\"}]}</div>";
											}
											else if (attrType.equals("Boolean")) 
											{
												attrType = DAuUtilities.getSpecializationStringResource (context,"emxDataSpecialization.label.AtributeTypeBoolean");
												attrType += "<div style=\"display: none;\">{\"attribute\":[{\"type\":\"Boolean\"}]}</div>";
											}
											else if (attrType.equals("Date")) 
											{
												// Date gets only a label with no hidden type block,
												// unlike the other types.
												attrType = DAuUtilities.getSpecializationStringResource (context,"emxDataSpecialization.label.AtributeTypeDate");
											}else if (attrType.equals("Real")) 
											{
												attrType = DAuUtilities.getSpecializationStringResource (context,"emxDataSpecialization.label.AtributeTypeReal");
												attrType += "<div style=\"display: none;\">{\"attribute\":[{\"type\":\"Real\"}]}</div>";
											}
										}
									}
								}
							}
						}
						// attrType is reset for each row, so a row that resolves nothing gets "".
						// One value is added per row, so the column keeps the same length as
						// objectList.
						vtColumnValues.add(attrType);
					}
				}
			}
		}
		return vtColumnValues;		
	}

	@ProgramCallable
	public static MapList getExportPropertiesLanguages(Context context,
			String[] args) throws Exception {
		
		IPLMDictionaryPublicFactory factory = new IPLMDictionaryPublicFactory();
		IPLMDictionaryPublicResourceItf itf = factory.getDictionary()
				.getResourcesUpdater(context);
		MapList languages = new MapList();

		try {
			// Any failure is printed and swallowed, so the caller gets the languages collected so
			// far, possibly none. Empty language names are skipped.
			ArrayList<String> translist = (ArrayList<String>) itf.getExportPropertiesLanguages(context);
			for (String language : translist) {
				if (!language.isEmpty()) {
					HashMap languageMap = new HashMap();
					// The language code serves as both the display name and the id.
					languageMap.put("name", language);
					languageMap.put("id", language);
					languages.add(languageMap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return languages;
	}	
	
	
		
	@ProgramCallable
	 public static Vector<String> getExportPropertiesLangName(Context context, String[] args) 
			 throws Exception {
		 	
		 HashMap detailsMap;
		 MapList mapList; 
		 Vector vecResult = new Vector();
		 HashMap programMap = (HashMap) JPO.unpackArgs(args);
		 HashMap paramList = (HashMap) programMap.get("paramList");
		 // Get the object list information
		 mapList = (MapList) programMap.get("objectList");
		 if (null != mapList && mapList.size() > 0) {
			 Iterator objItr = mapList.iterator();
			 if (null != objItr) {
				 while (objItr.hasNext()) // looping
				 {
					 detailsMap = (HashMap) objItr.next();
	
					 if (null != detailsMap && !detailsMap.isEmpty()) {
						 String serverResult = "";
						 String value = "";
						 String lang = (String) detailsMap.get("name");
						 // The resource key uses "zh-cn" for this language, while
						 // getExportPropertiesLangCode returns "zh-CN".
						 if (lang.equals("zh_CN")) {
							 lang = "zh-cn";
						 }
						 // A null "name" throws at the equals call above.
						 value = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.NLS" + lang);
						 vecResult.addElement(value);
	
					 }
				 }
			 }
		 }
	
		 return vecResult;
	 }	
		 
	 
	 @ProgramCallable
	 public static Vector<String> getExportPropertiesLangCode(Context context, String[] args) 
			 throws Exception {
	 	
		 HashMap detailsMap;
		 MapList mapList; 
		 Vector vecResult = new Vector();
		 HashMap programMap = (HashMap) JPO.unpackArgs(args);
		 HashMap paramList = (HashMap) programMap.get("paramList");
		 // Get the object list information
		 mapList = (MapList) programMap.get("objectList");
		 if (null != mapList && mapList.size() > 0) {
			 Iterator objItr = mapList.iterator();
			 if (null != objItr) {
				 while (objItr.hasNext()) // looping
				 {
					 detailsMap = (HashMap) objItr.next();
	
					 if (null != detailsMap && !detailsMap.isEmpty()) {
						 String serverResult = "";
						 String lang = (String) detailsMap.get("name");
						 // Only zh_CN is rewritten; every other code is returned as stored.
						 if (lang.equals("zh_CN")) {
							 lang = "zh-CN";
						 }
						 vecResult.addElement(lang);
	
					 }
				 }
			 }
		 }
	
		 return vecResult;
	 }	

	 
	 
	/**
	 * Always false, so the command is never accessible.
	 */
	public static Boolean accessCustoImportPackageCmd (Context context, String[] args)
			throws Exception
	{
		return false;
	}
	
	/**
	 * This method is used to know if a specific custo resource package NLS Editor is in edition mode or not.
	 * @param context
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public static Object isNLSEditable(Context context, String[] args) throws Exception
	{
		return new CustoNlsEditor().isNLSEditable(context, args);
	}

	/**
	 * Checks whether reset on fork is enabled for the current tenant.
	 * @param context
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public static Boolean accessResetOnFork(Context context, String[] args)
			throws Exception {

		String allowResetOnFork = Environment.getValue(context,
				"TXO_ResetOnFork" + context.getTenant());
		if (allowResetOnFork != null && !allowResetOnFork.isEmpty())
			return true;
		else
			return false;
	}
	
	/**
	 * Checks if the attribute is shown using a multiline text area
	 * 
	 * @param context
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public static Boolean accessAttrMultilineField(Context context, String[] args)
	throws Exception {

		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		String objectId = (String)programMap.get("objectId");
		String form = (String)programMap.get("form");
		String isCharged = (String)programMap.get("isCharged");
		
		// form must be present, or equals throws. The new-attribute form always allows multiline;
		// other forms besides the full edit form never do.
		if (form.equals("NewCustoAttributeForm")) {
			//view new + creation
			return true;
		} else if (form.equals("FullEditCustoAttributeForm")) {
			//edit mode
			IDAuManager manager = getDAuManager (context);
			// In edit mode, the check depends only on whether the attribute is a string attribute.
			IDAuAttribute attribute = manager.getAttributeFromId(context, objectId);

			if (attribute != null && attribute.isString(context)) {
				return true;
				
			} else {
				return false;
			}
			
		} else {
            return false;
        }
	}
	
	/**
	 * This method is call to add package on the attribute table as a new column
	 * 
	 * @param context
	 * @param args
	 * @throws Exception
	 * @return Vector
	 */
	public static Vector<String> getPackageNameColumn(Context context,
			String[] args) throws Exception 
	{
		Vector vecResult = new Vector();

		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramsMap = (HashMap) programMap.get("paramList");
		MapList mapList = (MapList)programMap.get("objectList");

		int iSize = mapList.size();
		String sSelectedTable = (String) paramsMap.get("selectedTable");


		StringBuffer sbResult = new StringBuffer();
		String strLocalPackageName = "";
		// The ids are collected in row order. getInfo results are then read by the same index,
		// which assumes one result per id in the same order.
		String[] strPackageIds = new String[iSize];
		
		for (int i = 0; i < iSize; i++) 
		{
			Map objectMap = (Map) mapList.get(i);
			strPackageIds[i] = (String) objectMap.get("id");
		}

		StringList objectSelects = new StringList();
		objectSelects.addElement("id");
		objectSelects.addElement("attribute[OntoName]");

		MapList packagesList = DomainObject.getInfo(context, strPackageIds,objectSelects);
		for (int i = 0; i < iSize; i++) 
		{
			Map map = (Map) packagesList.get(i);
			String strPackageName = (String) map.get("attribute[OntoName]");
			String strPackageId = (String)map.get("id");
			sbResult = new StringBuffer();
			strLocalPackageName = "";
			// String.valueOf turns a null value into the text "null" before URL encoding.
			String strHeaderParam = URLEncoder.encode(String.valueOf(strPackageName), "UTF-8");
			String strIdParam = URLEncoder.encode(String.valueOf(strPackageId), "UTF-8");
			String strDisplayName = encodeHtml(strPackageName);
			// The selected table decides which portal and toolbar the link opens. Any table other
			// than the deployment list opens the package portal. sSelectedTable must be present.
			if(sSelectedTable.equals("PackagesConfigurationDeploymentListTable"))
			{
				// The "&amp;" entities are needed because the URL sits inside an HTML attribute.
				sbResult.append("<a href=\"javascript:emxTableColumnLinkClick('../common/emxPortal.jsp?portal=DeploymentConfigurationPortal&amp;header=" + strHeaderParam + "&amp;toolbar=DeploymentGeneralToolbar&amp;objectId="+strIdParam+"',null,null,false,'content');\" >" + strDisplayName + "</a>");
			}
			else
				sbResult.append("<a href=\"javascript:emxTableColumnLinkClick('../common/emxPortal.jsp?portal=PackageConfigurationPortal&amp;header=" + strHeaderParam + "&amp;toolbar=PackagePublicationToolbar&amp;objectId="+strIdParam+"',null,null,false,'content');\" >" + strDisplayName + "</a>");

			strLocalPackageName = sbResult.toString();
			
			vecResult.addElement(strLocalPackageName);
		}

		return vecResult;

	}

	/**
	 * Escapes the five HTML-significant characters so a package name can be placed in link text. A
	 * null value becomes "null". For example, a<b becomes a&lt;b.
	 */
	private static String encodeHtml(String value)
	{
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray())
		{
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**	
	 * 
	 * This method is  used to get extension for the given package to be used in 
	 * Specialize Attribute Uniqueness Key Dialog Box.
	 * 
	 * @param context the eMatrix <code>Context</code> object.
	 * @param args String array having packed argument list.
	 * @return Object.
	 * @throws Exception, if the operation fails.
	 * 
	 */
	
	
	@ProgramCallable
	public static Object getSpecExtForSpecUk(Context context,
			String[] args) throws Exception {
		
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramMap = (HashMap) programMap.get("paramMap");
		String strPackageId = (String) paramMap.get("objectId");

		IDAuManager manager = getDAuManager (context);
		IDAuPackage boPackage = manager.getPackageFromId(context, strPackageId);

		// Extensions of the first direct parent package come first, followed by the package's own
		// extensions. A package with no direct parent has only its own. The ID list and the name
		// list stay index-aligned.
		ArrayList parents = boPackage.getDirectParents(context);
		ArrayList<IDAuExtension> alDirectExtensionsGlobal = null == parents || parents.isEmpty() ? new ArrayList<IDAuExtension>()
				: ((IDAuPackage) parents.get(0)).getFirstLevelSpecializableExtensions(context);
		ArrayList<IDAuExtension> alDirectExtensionsPackage = boPackage.getSpecializableExtensions(context);

		Map<String, StringList> map = new HashMap<String, StringList>();

		StringList slPackageObjectID = new StringList();
		StringList slPackageObjectName = new StringList();

		int iSizeGlobalExt = alDirectExtensionsGlobal.size();

		for (int i = 0; i < iSizeGlobalExt; i++)
		{
			IDAuExtension extension = alDirectExtensionsGlobal.get(i);
			slPackageObjectID.addElement(extension.getID(context));
			slPackageObjectName.addElement(extension.getName(context));
		}

		int iSizePackageExt = alDirectExtensionsPackage.size();

		for (int i = 0; i < iSizePackageExt; i++)
		{
			IDAuExtension extension = alDirectExtensionsPackage.get(i);
			slPackageObjectID.addElement(extension.getID(context));
			slPackageObjectName.addElement(extension.getName(context));
		}

		// field_choices and field_display_choices must be the same length, because the dialog
		// pairs them by position.
		map.put("field_choices", slPackageObjectID);
		map.put("field_display_choices", slPackageObjectName);
		return map;

	}
		
	/**	
	 * 
	 * This method is  used to get Type for the given Extension to be used in 
	 * Specialize Attribute Uniqueness Key Dialog Box.
	 * 
	 * @param context the eMatrix <code>Context</code> object.
	 * @param args String array having packed argument list.
	 * @return Object.
	 * @throws Exception, if the operation fails.
	 * 
	 */		
	@ProgramCallable
	public static Object getTypeForSpecUk(Context context,
			String[] args) throws Exception {

		// Always returns empty choices; the type list is filled later by getReloadTypeForSpecUk.
		Map<String, StringList> map = new HashMap<String, StringList>();

		StringList slTypeObjectID = new StringList();
		StringList slTypeObjectName = new StringList();

		map.put("field_choices", slTypeObjectID);
		map.put("field_display_choices", slTypeObjectName);
		return map;

	}

	/**	
	 * 
	 * This method is  used to reloa Type for the given Extension to be used in 
	 * Specialize Attribute Uniqueness Key Dialog Box.
	 * 
	 * @param context the eMatrix <code>Context</code> object.
	 * @param args String array having packed argument list.
	 * @return Object.
	 * @throws Exception, if the operation fails.
	 * 
	 */	
	@ProgramCallable
	public static Object getReloadTypeForSpecUk(Context context,
			String[] args) throws Exception {
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		Map<String, Object> map = new HashMap<String, Object>();
		StringList slTypeObjectID  = new StringList();
		StringList slTypeObjectName = new StringList();
		// A leading empty entry gives the range a blank first choice.
		slTypeObjectID.add("");
		slTypeObjectName.add("");

		HashMap fieldValuesMap = (HashMap) programMap.get("fieldValues");
		String strExtension = (String) fieldValuesMap.get("ukExtension");

		if(strExtension != null && !strExtension.isEmpty())
		{

			IDAuManager manager = getDAuManager (context);
			DAuData data = manager.getTypeOrExtensionFromId(context, strExtension);
			if(data != null)
			{
				// The id is read as an extension; its scope types become the choices.
				IDAuExtension boExtension = data.IDAUEXTENSION;

				ArrayList<IDAuType> alTypes = boExtension.getScopes(context,true);

				int iSize = alTypes.size();
				for(int i=0; i < iSize; i++)
				{
					IDAuType boType = alTypes.get(i);
					slTypeObjectID.addElement(boType.getID(context));
					slTypeObjectName.addElement(boType.getName(context));
				}
			}

		}

		map.put("RangeValues", slTypeObjectID);
		map.put("RangeDisplayValues",slTypeObjectName );
		// The selection is always cleared, so a change of extension resets the type field.
		map.put("SelectedValues", "");
		map.put("SelectedDisplayValue", "");
		return map;
	}
	
	/**	
	 * 
	 * This method is  used to get an attribute for the given Type to be used in 
	 * Specialize Attribute Uniqueness Key Dialog Box.
	 * 
	 * @param context the eMatrix <code>Context</code> object.
	 * @param args String array having packed argument list.
	 * @return Object.
	 * @throws Exception, if the operation fails.
	 * 
	 */	
	@ProgramCallable
	public static Object getAttrForSpecUk(Context context,
			String[] args) throws Exception {

		// Always returns empty choices; the attribute list is filled by getReloadAttrForSpecUk.
		Map<String, StringList> map = new HashMap<String, StringList>();

		StringList slTypeObjectID = new StringList();
		StringList slTypeObjectName = new StringList();

		map.put("field_choices", slTypeObjectID);
		map.put("field_display_choices", slTypeObjectName);
		return map;

	}

	/**	
	 * 
	 * This method is  used to reload an attribute for the given Type to be used in 
	 * Specialize Attribute Uniqueness Key Dialog Box.
	 * 
	 * @param context the eMatrix <code>Context</code> object.
	 * @param args String array having packed argument list.
	 * @return Object.
	 * @throws Exception, if the operation fails.
	 * 
	 */	
	@ProgramCallable
	public static Object getReloadAttrForSpecUk(Context context,
			String[] args) throws Exception {
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		Map<String, StringList> map = new HashMap<String, StringList>();
		StringList slAttrObjectID  = new StringList();
		StringList slAttrObjectName = new StringList();
		slAttrObjectID.add("");
		slAttrObjectName.add("");

		HashMap fieldValuesMap = (HashMap) programMap.get("fieldValues");
		String strExtension = (String) fieldValuesMap.get("ukExtension");
		String strType = (String) fieldValuesMap.get("ukType");

		// The attributes are listed only when both an extension and a type are chosen; otherwise
		// only the blank entry is returned.
		if(strExtension != null && !strExtension.isEmpty() && strType != null && !strType.isEmpty())
		{
			IDAuManager manager = getDAuManager (context);
			DAuData dataExtension = manager.getTypeOrExtensionFromId(context, strExtension);
			DAuData dataType = manager.getTypeOrExtensionFromId(context, strType);
			if(dataExtension!= null && dataType != null)
			{
				IDAuExtension boExtension = dataExtension.IDAUEXTENSION;
				IDAuType boType= dataType.IDAUTYPE;

				ArrayList<IDAuAttribute> alAllAttribut = new ArrayList<IDAuAttribute>();

				// The type's attributes come first, then the extension's. Duplicates are not
				// removed, and only attributes allowed in a uniqueness key are kept.
				alAllAttribut.addAll(boType.getAllAttributes(context));
				alAllAttribut.addAll(boExtension.getAllAttributes(context));

				for(IDAuAttribute boAttribute: alAllAttribut)
				{
					if (boAttribute.canBeUsedInUniquenessKey(context)) 
					{
						slAttrObjectID.addElement(boAttribute.getID(context));
						slAttrObjectName.addElement(boAttribute.getName(context));
					}
				}
			}
		}

		map.put("RangeValues", slAttrObjectID);
		map.put("RangeDisplayValues",slAttrObjectName );
		return map;
	}

	/**	
	 * 
	 * This method is  a Post Process callable for the Specialize Attribute Uniqueness Key Dialog Box.
	 * 
	 * @param context the eMatrix <code>Context</code> object.
	 * @param args String array having packed argument list.
	 * @return Object.
	 * @throws Exception, if the operation fails.
	 * 
	 */	
   
	@PostProcessCallable 
	public static Object postProcessCreateSpeUk(Context context,
			String[] args) throws Exception
	{

		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		HashMap paramMap = (HashMap) programMap.get("paramMap");
		HashMap requestMap = (HashMap) programMap.get("requestMap");

		String ukName = (String) requestMap.get("ukName");
		String strType = (String) requestMap.get("ukType");
		String strExtension = (String) requestMap.get("ukExtension");
		String strUkAttr = (String) requestMap.get("ukAttrfieldValue");
		// The selected attribute ids arrive joined by "&". A missing value makes split throw.
		String [] arrayAttr = strUkAttr.split("&");
		
		String strPackageId = (String) requestMap.get("objectId");

		Map<String, StringList> map = new HashMap<String, StringList>();

		IDAuManager manager = getDAuManager (context);
		DAuData dataType = manager.getTypeOrExtensionFromId(context, strType);
		DAuData dataExtension = manager.getTypeOrExtensionFromId(context, strExtension);
		IDAuPackage boPackage = manager.getPackageFromId(context, strPackageId);
		ArrayList<IDAuAttribute> alAttributes = new ArrayList<IDAuAttribute>();
		
		for(int iAttr=0;iAttr<arrayAttr.length;iAttr++)
		{
			// Each id is resolved in order, and the list keeps whatever lookup returns, including
			// null.
			IDAuAttribute boAttribute = manager.getAttributeFromId(context, arrayAttr[iAttr]);
			alAttributes.add(boAttribute);
		}
	
		// The key is created only when both the type and the extension resolve; otherwise nothing
		// is created. Either way, the returned map is empty.
		if (dataType != null && dataExtension != null) {
			IDAuType boType = dataType.IDAUTYPE;
			IDAuExtension boExtension = dataExtension.IDAUEXTENSION;
			String result = boType.createUniquenessKey(context, ukName, boExtension, alAttributes, boPackage, true, true).getObjectId(context);
		}
		return map;
	}
  
  /**
   * Gets the constrained html field for the attribute in the specialization table
   * @param context
   * @param args
   * @return
   * @throws Exception
   */
  public static String getAttrConstrainedHTML(Context context, String[] args)
    throws Exception
  {
	  // Always returns an empty string, so the cell is blank.
	  return "";
  }
  
  /**
   * Check modifiable attribute constraint
   * @param context
   * @param args
   * @return
   * @throws Exception
   */
  public static Boolean accessSpeConstrainedAttr(Context context, String[] args) 
    throws Exception
  {
    HashMap programMap = (HashMap) JPO.unpackArgs(args);
    // Returns the opposite of accessUKEditAttributes for the same arguments.
    return !accessUKEditAttributes(context, args);
  }
}// class
