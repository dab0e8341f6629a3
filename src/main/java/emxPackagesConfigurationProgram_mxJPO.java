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
import java.util.regex.Pattern;

import matrix.db.Context;
import matrix.db.JPO;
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
		MapList getListPcks = new MapList();
		// Users with neither role get an empty list rather than an error.
		if(!DAuUtilities.isAdminRole(context) && !DAuUtilities.isDomainExpertRole(context))
			return getListPcks;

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
								getListPcks.add(currentPackage);
							}
						}
					}
				}
			}	
		} 
		return getListPcks;
    }

    /* Returns the list of Deployment packages (Administration only) */
    @com.matrixone.apps.framework.ui.ProgramCallable
    public static MapList getDeploymentPackages(Context context, String[] args) throws Exception
    {
		MapList getListPcks = new MapList();
		// Deployment packages are shown to administrators only, unlike specialization packages.
		if(!DAuUtilities.isAdminRole(context))
			return getListPcks;

		IDAuManager dAuM = getDAuManager(context);
		if (null != dAuM) {
			ArrayList arrIncomingDeleverablePckgs = dAuM.getDeploymentPackages(context);
			if (null != arrIncomingDeleverablePckgs) {
				Iterator<IDAuPackage> iterator = arrIncomingDeleverablePckgs.iterator();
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
								getListPcks.add(currentPackage);
							}
						}
					}
				}
			}	
		}
		
		return getListPcks;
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
									IDAuPackage currentPackage = null;
									if (null != parentList) {
										int parentListSize = parentList.size();
										if (parentListSize > 0) {	
											// More than one direct parent aborts the whole column
											// with an exception rather than picking one.
											if (parentListSize != 1) {
												throw new Exception("getPackageInformation:  Package modified outside of Custo tool and contains multiple parents.");
											} else {
												currentPackage = (IDAuPackage)parentList.get(0);
											}
										}
									}
									
									if (null != currentPackage) {
										String parentName = currentPackage.getName(context);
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
									String test = curPackage.getPublishStatus(context);
									// Only "Yes", "No" and "Partial" are localized; any other
									// status is shown as returned.
									if (test.equals("Yes")) {
										test = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
				  		                } else if (test.equals("No")) {
										test = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
				  		                } else if (test.equals("Partial")) {
										test = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");
									}
									vecResult.addElement(test);
								} else if (5 == task)  {
									String test = curPackage.getDescription(context);
									vecResult.addElement(test);
								} else if (6 == task)  {
									String test = curPackage.getPrefix(context);	
									vecResult.addElement(test);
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
		MapList getListPcks = new MapList();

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
								getListPcks.add(currentPackage);
							}
						}
					}
				}
			}
		}
		
		return getListPcks;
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
		StringList handlersList = new StringList();
		IDAuManager dAuM = getDAuManager(context);
		if (null != dAuM) {
			// Prefix types other than 0 and 1 give an empty list.
			if (prefixType == 0)
				handlersList.addAll(dAuM.getSpecializationPackagePrefixes(context));
			else if (prefixType == 1)
				handlersList.addAll(dAuM.getDeploymentPackagePrefixes(context));
		}
		
		return handlersList;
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
					IDAuPackage curPackage = null;
					if (null != parentList) {
						int parentListSize = parentList.size();
						if (parentListSize > 0) {	
							// Several direct parents stop the tree build with an exception.
							if (parentListSize != 1) {
								throw new Exception("getRootsFromCustoPackage:  Package modified outside of Custo tool and contains multiple parents.");
							} else {
								curPackage = (IDAuPackage)parentList.get(0);
							}
						}
					}
					if (null != curPackage) {
						ArrayList arrObjects = null;
						if (0 == nodeType) {
							// For types, the specializable instances are appended to the same list
							// so both appear as roots.
							arrObjects = curPackage.getFirstLevelSpecializableTypes(context);
							arrObjects.addAll (curPackage.getFirstLevelSpecializableInstances(context));
						} else if (1 == nodeType) {
							arrObjects = curPackage.getFirstLevelSpecializableExtensions(context);
							// also show this package's first-level extensions that have no parent
							ArrayList<IDAuExtension> arrExts = (ArrayList<IDAuExtension>) (ArrayList) currentPackage.getFirstLevelSpecializableExtensions(context);
							for (IDAuExtension curEx:arrExts) {
								IDAuExtension actualPosition = curEx.getDirectParent (context);
								if (actualPosition == null) {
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

}// class
