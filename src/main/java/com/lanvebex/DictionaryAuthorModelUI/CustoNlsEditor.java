/*
 * Feeds a hierarchical table of custom dictionary packages whose rows carry translated labels per
 * language. getAllCustoPackagesList builds the top rows from an MQL package listing.
 * getCustoTypeNamesList expands one row, by its kind, into types, relations, interfaces,
 * attributes or ranges. Every row is a map whose keys "id", "name", "id[connection]" (the kind),
 * "owner" and "level" are read back by the column methods. getNLSLangDynamicColumns adds one
 * column per configured language, and its settings send cell reads, edits and edit access to
 * program functions with the same names as the methods here. getAdminObjName prefixes each name
 * with an icon chosen by the row's kind.
 */
package com.lanvebex.DictionaryAuthorModelUI;

import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicAttributeItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicEntityItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicFactory;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicInterfaceItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicItf;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicPackageItf;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.domain.util.MqlUtil;
import com.matrixone.apps.domain.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;
import matrix.util.MatrixException;
import matrix.util.StringList;

/**
 * Instance methods that resolve packages, classes, interfaces or attributes go through the
 * dictionary held in mDico, so they need an object built by the constructor; the static methods do
 * not use it.
 */
public class CustoNlsEditor {
	/**
	 * dictionary used to look up packages, types and attributes
	 */
	protected IPLMDictionaryPublicItf mDico = null;
	
	public CustoNlsEditor() throws Exception{
		// The dictionary is fetched once per instance, and getCustoTypeNamesList and isNLSEditable
		// share it.
		mDico = new  IPLMDictionaryPublicFactory().getDictionary();
	}
	
	/**
	 * this method get the list of only custo packages
	 * @param context
	 * @return
	 * @throws Exception
	 */
	public static MapList getAllCustoPackagesList (Context context, String []args) throws Exception
	{
		// Stays empty when no manager is available or when the MQL query fails, so the caller then
		// receives zero rows rather than an exception.
		MapList resultMapList = new MapList();
		
		IDAuManager manager = getDAuManager(context);
		
		if(null != manager)
		{
			List<String> pckgNames = new ArrayList <String>();
			String sPackageNamesList = "";
			// get new-line chars from "mqlcommand"
			String expr = "\n"; 
			try
			{
				// The where clause keeps custom packages whose Specialization or Deployment
				// property is "Yes" or "TRUE"; the names come back as one newline-separated
				// string.
				sPackageNamesList = MqlUtil.mqlCommand(context, false, "list package $1 where '$2';", false, new String[] {"*", "custom==TRUE && (property[Specialization].value==\"Yes\" || property[Specialization].value==\"TRUE\" || property[Deployment].value==\"Yes\" || property[Deployment].value==\"TRUE\")"});
			}
			catch(Exception e)
			{
				// A failed query is only printed, and the tokenizer below then sees an empty
				// string.
				e.printStackTrace();
			}
			// With returnDelims set to true, the tokenizer yields each newline as a token of its
			// own, alongside the package names.
			StringTokenizer tokenizer = new StringTokenizer(sPackageNamesList,expr,true);
			String pckgName = "";
			String pckgNameTemp = "";
			// Boolean.parseBoolean gives false for null or any text other than "true" in any case,
			// so an unset variable keeps the two configuration packages hidden.
			boolean paramCustoNLS = Boolean.parseBoolean(System.getenv("paramCustoNLS"));
			while(tokenizer.hasMoreElements())
			{
				pckgName = tokenizer.nextToken();
				// Tokens that are blank after trim, including the newline delimiter tokens
				// themselves, are skipped here.
				if(pckgName.trim().isEmpty())
					continue;
				try
				{
					// A name rejected by checkName is printed and dropped, so one malformed name
					// does not abort the whole list.
					DAuUtilities.checkName(pckgName);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					continue;
				}
				// Only names the manager accepts as qualified package names become rows.
				if(manager.isQualifiedPackageName(pckgName) == false)
					continue;
				// Ignore "otberconfiguration" and "otbirpcconfiguration" packages
				// unless the paramCustoNLS environment variable is true.
				if((pckgName.equalsIgnoreCase("otberConfiguration") || pckgName.equalsIgnoreCase("otbirpcconfiguration")) && !paramCustoNLS)
					continue;
				if(pckgName.compareTo(expr) == 0)
				{
					// Check for empty lines (2 consecutives new-line chars)
					if( pckgNameTemp.compareTo(expr) == 0)
					{
						pckgNames.add(";");
					}
					
				}else
				{
					// This is a package name
					pckgNames.add(pckgName);
				}
				// Remembers the previous token so that two newlines in a row can be told apart
				// from a single separator.
				pckgNameTemp  = pckgName;
			}
			
		  	if(null != pckgNames)
	        {
				Iterator iterator = pckgNames.iterator();
	        if(null !=iterator)
	        {
	        	 while (iterator.hasNext())
	             {
	        		 pckgName = (String)iterator.next();
	        		 // Empty entries are filtered out here; a ";" entry would still be turned into
	        		 // a row.
	        		 if(null !=pckgName && !pckgName.isEmpty())
		        	 {
		            	 // Each package row uses its name as both id and label, kind "Package"
		            	 // (which getCustoTypeNamesList receives back as relId) and level "0".
		            	 Map mapObjet = new HashMap();
		            	 mapObjet.put("id",pckgName);
		            	 mapObjet.put("name",pckgName);
		            	 mapObjet.put("id[connection]","Package");
		                 mapObjet.put("level", String.valueOf(0));
		                 resultMapList.add(mapObjet);
		        	 }
	             }
	        }
	        }
			
		}
		return resultMapList;
	}
	
	/**
	 * this method gets the children of the selected element: types, relations and interfaces of a package,
	 * attributes of a type, relation or interface, or ranges of an attribute
	 * @param context
	 * @return MapList
	 * @throws Exception
	 */
	public MapList getCustoTypeNamesList (Context context, String []args) throws Exception
	{
		// @ param relid -> it may Type,Atribute,Interface,Relation

		MapList resultMapList = new MapList();
		// Arguments come from the table framework: objectId is the expanded row's id, relId is its
		// kind, and parentId is the id of the row above it.
		Map programMap = (HashMap) JPO.unpackArgs(args);
	      String objectId=(String) programMap.get("objectId");
	      String parentOID = "";
	      String expandLevel = (String) programMap.get("expandLevel"); 
	      String objectRelId=(String) programMap.get("relId"); 
	      String mapId = (String) programMap.get("parentId");

	      if (expandLevel == null)
	      {
	         String expandBelowLevel = "1";
	      }
		 
		  if(null !=objectId && !objectId.isEmpty())
		  {
			  // Keyed by child name, so a name listed twice keeps only the kind put last; for a
			  // package, an interface name overrides an equal relation or type name.
			  Map mapNames = new HashMap();		
			  // full name of the expanded attribute, prefix of its range ids
			  String ownerAttributeName = "";
			
			  String sPckgDefName;
			  String sClassUsage;
			  List<String> sPckgDefNameArray = new ArrayList <String>();
			  	List<String> sAttriArray = new ArrayList <String>();
			  	List<String> sClassUsageArray = new ArrayList <String>();
			  
			  //Expanding Package
			  if(objectRelId.equals("Package"))
			  {  
				  
				  IPLMDictionaryPublicPackageItf pkg = null;
				  // An unknown package yields null and no children rather than an error.
				  pkg = mDico.getPackage(context, objectId);
				  if (pkg!=null)
				  {
				  	sPckgDefNameArray = pkg.getClassNames(context);
				  	for (String gAttributeName: sPckgDefNameArray) 
				  	{
				  		mapNames.put(gAttributeName,"Type");
				  	}
				  	sClassUsageArray = pkg.getRelationClassNames(context);
				  	for (String gClassUsage: sClassUsageArray) 
				  	{
				  		sClassUsage = gClassUsage;
				  		mapNames.put(gClassUsage,"Relation");
				  	}
				  	sPckgDefNameArray = pkg.getInterfaceNames(context);  
				  	for (String name: sPckgDefNameArray) 
				  	{
				  		sPckgDefName = name;
				  		mapNames.put(name,"Interface");
				  	}
				  	
				  }
			  }
			  //Expanding Type
			  else if (objectRelId.equals("Type"))
			  {
			  	List<IPLMDictionaryPublicAttributeItf> allAttributes = null;
			  	String attributeName = "";
			  	// Passing true asks the dictionary for the class by full name; getAttributes is
			  	// called with false in all three expansion branches.
			  	allAttributes = mDico.getClass(context,objectId, true).getAttributes(context, false);                        
			  	
			  	if (!allAttributes.isEmpty()) 
			  	{
			  		for (IPLMDictionaryPublicAttributeItf gAttribute: allAttributes) 
			  		{
			  		  attributeName = gAttribute.getFullName(context);
			  		  // Full attribute names may start with a dot; it is dropped so ids read as
			  		  // "Pkg.Attr" rather than ".Pkg.Attr".
			  		  if(attributeName.startsWith("."))
				          attributeName = attributeName.substring(1);
			  		  mapNames.put(attributeName, "Attribute");
			  		}
			  		
			  	}
			  }
			  //Expanding Relation 
			  else if (objectRelId.equals("Relation"))
			  {
			  	List<IPLMDictionaryPublicAttributeItf> allAttributes = null;
			  	String attributeName = "";
			  	allAttributes = mDico.getRelationClass(context, objectId, true).getAttributes(context, false);                        
			  	
			  	if (!allAttributes.isEmpty()) 
			  	{
			  		for (IPLMDictionaryPublicAttributeItf gAttribute: allAttributes) 
			  		{
			  		  attributeName = gAttribute.getFullName(context);
			  		  if(attributeName.startsWith("."))
				          attributeName = attributeName.substring(1);
			  		  mapNames.put(attributeName, "Attribute");
			  		}
			  	}
			  }
			  
			  //Expanding "Interface"
			  else if (objectRelId.equals("Interface"))
			  {
			  	List<IPLMDictionaryPublicAttributeItf> allAttributes = null;
			  	String attributeName = "";
			  	// The same attribute-listing steps as for types and relations, applied to an
			  	// interface definition.
			  	IPLMDictionaryPublicInterfaceItf anInterfaceDefinition= mDico.getInterface(context, objectId, true);
			  	allAttributes = anInterfaceDefinition.getAttributes(context, false);                        
			  	
			  	if (!allAttributes.isEmpty()) 
			  	{
			  		for (IPLMDictionaryPublicAttributeItf gAttribute: allAttributes) 
			  		{
			  			attributeName = gAttribute.getFullName(context);
			  		  if(attributeName.startsWith("."))
				          attributeName = attributeName.substring(1);
			  		  mapNames.put(attributeName, "Attribute");
			  		}
			  		
			  	}
			  }
			  
			  // Expanding an Attribute
		      else if(objectRelId.equals("Attribute"))
		      {  
		    	  IPLMDictionaryPublicEntityItf entity = null;		    	  
		    	  String attributeName = "";
			  		  
		    	// Try with Class
		    	  parentOID = mapId;
				  entity = (IPLMDictionaryPublicEntityItf)mDico.getClass(context, parentOID);
				  if(entity == null)
				  {
				  	// Try with  ClassUsage definition
				  	entity = (IPLMDictionaryPublicEntityItf) mDico.getRelationClass(context, parentOID);
				  	if(entity == null)
				  	{
				  		// Try with  interface definition
				  		entity = (IPLMDictionaryPublicEntityItf) mDico.getInterface(context, parentOID);
				  	}
				  		
				  }

				  // The attribute is then found on that owner by the expanded row's id.
				  IPLMDictionaryPublicAttributeItf anAttribute = (IPLMDictionaryPublicAttributeItf)entity.getAttribute(context, objectId);                            
				  if(anAttribute != null)
				  {
				  	List<String> authorizedValues = anAttribute.getAuthorizedValues(context);
				  	if(null !=authorizedValues)
				  	{
				  		attributeName = anAttribute.getFullName(context);
				  		if(attributeName.startsWith("."))
				  			attributeName = attributeName.substring(1);
				  		// Kept for the loop below, which prefixes every range id with this
				  		// attribute's full name.
				  		ownerAttributeName = attributeName;
				  		for (String gAuthorizedValue: authorizedValues)
				  		{
				  		  // Values are trimmed and blank ones dropped; duplicates collapse into
				  		  // one key of the map.
				  		  gAuthorizedValue = gAuthorizedValue.trim();
				  		  if(!gAuthorizedValue.isEmpty())
				  		    mapNames.put(gAuthorizedValue, "Range");
				  		}
				  	}
				  }
		      }
			
			  if (null != mapNames)
		        {
		            Set mapKeys = mapNames.keySet();
		        	int indexDot = -1;
		           
	            	Map mapObjet = new HashMap();
	            	String tempName = "", relName = "";

	            	String aUsage = "";
	            	String attributeName = "";
		           
		            // Rows come out in the HashMap's key order, not in the order the dictionary
		            // returned them.
		            for (Iterator iterator = mapKeys.iterator(); iterator.hasNext();) 
		            {
		                attributeName = (String)iterator.next();
		                aUsage = (String) mapNames.get(attributeName);
		                
		            	tempName = attributeName;
		            	relName = attributeName;
		            	
		            	if(aUsage.equals("Attribute"))
		            	{
		            		// For attributes, the label drops everything up to the first dot: id
		            		// "Pkg.Color" gets the label "Color".
		            		indexDot = tempName.indexOf(".");        		            	
			            	if (indexDot != -1)
			            	{
			            		tempName = tempName.substring(indexDot+1);
			            	}
		            	}  else if(aUsage.equals("Range"))
		            	{
		            		// Range ids are made unique per attribute: owner "Pkg.Color" and value
		            		// "Red" give id "Pkg.Color.Red", while the label stays "Red".
		            		attributeName =  ownerAttributeName + "." + attributeName;
		            	}
		            	mapObjet = new HashMap();
		            	mapObjet.put("id",attributeName);
		            	mapObjet.put("name",tempName);
		            	mapObjet.put("id[connection]",aUsage);
		            	// owner is the parent row id, which isNLSEditable later resolves to find a
		            	// range's attribute.
		            	mapObjet.put("owner", mapId);
		            	resultMapList.add(mapObjet);
		            }		        	 
		    

        }	
	  	}
	  	
		return resultMapList;
	}
	
	//-----------------------------------------------------------------------------
	// Dynamic columns related to Languages.
	//-----------------------------------------------------------------------------
	public static List getNLSLangDynamicColumns(Context context, String[] args) throws Exception
	{
		MapList categoryList = new MapList();
		
		Map gColumn;
		
		String gString = "";
	    List<String>  gListLanguages = new ArrayList<String>();
	    // Both properties are pipe-separated lists matched by position: labels such as
	    // "English|French" pair with values such as "en|fr".
	    String strLanguages = EnoviaResourceBundle.getProperty(context, "emxFramework.UserDefined.Language");
	    String strSupportedLanguages = EnoviaResourceBundle.getProperty(context, "emxFramework.UserDefined.LanguageValues");
	    		
	    StringList strLanguageDisplayList = new  StringList();
	    StringList strLanguageValuesList = new StringList();
	    
	    // If either property is missing, both lists stay empty and no language columns are
	    // produced.
	    if(null !=strLanguages && null !=strSupportedLanguages)
	    {
	    	strLanguageDisplayList = StringUtil.split(strLanguages,"|").unmodifiableCopy();
		    strLanguageValuesList = StringUtil.split(strSupportedLanguages,"|").unmodifiableCopy();
	    }
	    
	    // One column per language: its cells, edits and editability go to the NLS methods of the JPO
	    for (int i = 0; i < strLanguageValuesList.size() && i < strLanguageDisplayList.size(); i++)
	    {
	    	Map gSettings = new HashMap();
	    	gSettings.put("Column Type", "program");
	    	gSettings.put("program", "emxPackagesConfigurationProgram");
	    	gSettings.put("function", "getNLSValuesForLang");
	    	gSettings.put("Editable", "true");
	    	gSettings.put("Update Program", "emxPackagesConfigurationProgram");
	    	gSettings.put("Update Function", "updateNLSValuesForElement");
	    	gSettings.put("Edit Access Program", "emxPackagesConfigurationProgram");
	    	gSettings.put("Edit Access Function", "isNLSEditable");
	    	gColumn = new HashMap();
	    	// The column name is the language value, which getNLSValuesForLang reads from
	    	// columnMap to choose the translation language.
	    	gColumn.put("name", strLanguageValuesList.get(i));
	    	gColumn.put("label", strLanguageDisplayList.get(i));
	    	gColumn.put("settings", gSettings);
	    	categoryList.add(gColumn);
	    }
		
	    return categoryList;
	    
	}
	//-----------------------------------------------------------------------------
	// Get Object Category name value and add its image tag and return vector string.
	//-----------------------------------------------------------------------------
	public static Vector<String> getAdminObjName(Context context, String[] args) throws Exception
	{
		
		Vector<String> columnVals = new Vector<String>();
        // objectList holds the row maps built by the two list methods; paramList is read but not
        // used below.
        Map programMap = (HashMap) JPO.unpackArgs(args);
        Map paramList = (HashMap) programMap.get("paramList");
        MapList objectList = (MapList) programMap.get("objectList");
		
        if (null != objectList && objectList.size() > 0)
        {
        	IDAuManager manager = getDAuManager(context);
        	// Without a manager, the column gets no values at all.
        	if(null !=manager)
     	   {
	        	Iterator iterator = objectList.iterator();
	        	String strRelID,strCategoryName, strCategoryType;
	        	if(null !=iterator)
	         	{
	         		 Map objectMap = null;
	         		 String gString =  "";
	         		 while (iterator.hasNext())
	                 {
	                     objectMap = (HashMap) iterator.next();
	           		     if(null !=objectMap && !objectMap.isEmpty())
	           		     {
		           		    strCategoryName = (String) objectMap.get("name");
		           		    strCategoryType = (String) objectMap.get("id[connection]");
	           		    	gString = "";
		           	        // The icon follows the row kind: attributes and ranges share one
		           	        // image, types and relations share another, and an unknown kind gets
		           	        // no image, so the cell begins with a space.
		           	        if (strCategoryType.equals("Package"))
		           	        {
		           	        	gString = "<img border='0' src='../DataSpecialization/images/CustoPackNewPack_32.png' name='package' id='package'/>";
		           	        }else if (strCategoryType.equals("Type"))
		           	        {
		           	        	gString = "<img border='0' src='../DataSpecialization/images/CustoPackType_32.png' name='type' id='type'/>";
		           	        }
		           	        else if (strCategoryType.equals("Relation")) 
		           	        {
		           	        	gString = "<img border='0' src='../DataSpecialization/images/CustoPackType_32.png' name='relation' id='relation'/>";
		           	        }
		           	        else if (strCategoryType.equals("Interface")) 
		           	        {
		           	        	gString = "<img border='0' src='../DataSpecialization/images/CustoPackSpecializationExt_22.png' name='extension' id='extension'/>";
		           	        }
		           	        else if ((strCategoryType.equals("Attribute")) || (strCategoryType.equals("Range"))) 
		           	        {
		           	        	gString = "<img border='0' src='../DataSpecialization/images/CustoPackNewAttribute_22.png' name='attribute' id='attribute'/>";
		           	        }
		           	        columnVals.addElement(gString+" "+strCategoryName);
	           		     }
	         		 }
	         	}
        	  }
        }
        return columnVals;
	      
	}	

	
	//-----------------------------------------------------------------------------
	// Get the translated value of each listed element for the language of the column.
	//-----------------------------------------------------------------------------	
	public Vector<String> getNLSValuesForLang(Context context, String[] args) throws Exception
	{
		Vector<String> columnVals = new Vector<String>();
		Map columnMapRange = null;
        Map programMap = (HashMap) JPO.unpackArgs(args);
        MapList objectList = (MapList) programMap.get("objectList");
		// The column's name is the language value set by getNLSLangDynamicColumns, for example
		// "fr".
		columnMapRange = (Map) programMap.get("columnMap");
		String columnName = (String) columnMapRange.get("name");
		
		if(null !=objectList)
   	    {
			IDAuManager manager = getDAuManager(context);
		   	if(null !=manager)
		   	{
	        	Iterator iterator = objectList.iterator();
	        	
	        	String strRelID, categoryName, sResourcePtr;
	        	
	        	 String adminType, adminName;
	        	 if(null !=iterator)
		         {
		        	 Map objectMap;
			        while (iterator.hasNext())
			        {
			            objectMap = (HashMap) iterator.next();
					   	if(null !=objectMap)
					   	   {
							   	strRelID = (String) objectMap.get("id");
							   	adminType = (String) objectMap.get("id[connection]"); 
							   	
							   	if(null !=strRelID && !strRelID.isEmpty() && null !=adminType && !adminType.isEmpty())
							   	{
							   	   // Looks up the label of the admin object of kind adminType and
							   	   // id strRelID in the column's language.
							   	   adminName = EnoviaResourceBundle.getAdminI18NString(context, adminType, strRelID, columnName);
							   	   // A result that still contains "emxFramework" is treated as an
							   	   // untranslated resource key and shown as an empty cell.
							   	   if(adminName.contains("emxFramework") == false)
							   	   {
								       columnVals.addElement(adminName);
							   	   }else
							   	   {
								   	   columnVals.addElement("");
							   	   }
							   	}
					   	   }
			        }
		         }
		   	}
		}
		return columnVals;
	  
	}	


	//-----------------------------------------------------------------------------
	// Update the translated value of an element for the language of the column.
	//-----------------------------------------------------------------------------	
	public int updateNLSValuesForElement(Context context, String[] args) throws Exception
	{
        Map programMap = (HashMap) JPO.unpackArgs(args);
        List<String> fieldId = new ArrayList <String>();
        List<String> attrNameList = new ArrayList <String>();
        Map paramMap = (HashMap) programMap.get("paramMap");
        Map requestMap = (HashMap) programMap.get("requestMap");
        Map columnMap = (HashMap) programMap.get("columnMap");
        
        String objectId = "", typeName = "", newValue = "", name = "";
	        
	    try 
	    {
	    	// Each request value may arrive either as a String[] or as a plain String; the cast is
	    	// tried first and the ClassCastException path reads the plain form instead.
	    	String[] objectIds = (String[])paramMap.get("objectId");
	    	if (objectIds != null && objectIds.length > 0 )
	    	{
	    		objectId = objectIds[0];
	    	}
		} catch (ClassCastException e) 
		{
			objectId = (String)paramMap.get("objectId");
		}
	    
	    try 
	    {
	    	// The column name is the language whose translation is being written.
	    	String[] names = (String[])columnMap.get("name");
	    	if (names != null && names.length > 0 )
	    	{
	    		name = names[0];
	    	}
		} catch (ClassCastException e) 
		{
			name = (String)columnMap.get("name");
		}
	    
	    
	    try 
	    {
	    	String[] typeNames = (String[])paramMap.get("relId");
	    	if (typeNames != null && typeNames.length > 0 )
	    	{
	    		typeName = typeNames[0];
	    	}
		} catch (ClassCastException e) 
		{
			typeName = (String)paramMap.get("relId");
		}
	    
	    try 
	    {
	    		String[] newValues = (String[])paramMap.get("New Value");
	    	if (newValues != null && newValues.length > 0 )
	    	{
	    		newValue = newValues[0];
	    	}
		} catch (ClassCastException e) 
		{
			newValue = (String)paramMap.get("New Value");
		}
	    
	    
	    // An empty new value is accepted and written; only a null value, a missing object id or a
	    // missing language stops the update.
	    if(null != objectId && !objectId.isEmpty() && null != newValue  && null != name && !name.isEmpty())
	    {
	    	// Resource key of the element
	    	String resourcePtr="emxFramework" + "." + typeName + "." + objectId.replace(" ", "_");
	    	// A dictionary is fetched anew here instead of using mDico, and the page entry for the
	    	// key is written in the given language.
	    	new  IPLMDictionaryPublicFactory().getDictionary().getResourcesUpdater(context).UpdatePage(context, resourcePtr, newValue, name);
	    }

		// Returns 0 after every call, whether or not an update was made.
		return 0;
	}	
	
	//-----------------------------------------------------------------------------
	// Get Context Id.
	//-----------------------------------------------------------------------------	
	private static IDAuManager getDAuManager(Context gContext) throws Exception
	{
		// The context argument is not used; the manager comes from the static accessor.
		return DAuManagerAccess.getDAuManager();		
	}
	
	/**
	 * Returns one "true" or "false" per row, in row order, which the framework uses to allow or
	 * block editing of that row's language cells.
	 */
	public Object isNLSEditable(Context context, String[] args) throws MatrixException
	{
		StringList result = new StringList();
		
		Map map1ParamsValues = null;
		Map progMap = null;
		
		try 
		{
			progMap = (HashMap) JPO.unpackArgs(args);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		MapList objectListNew = (MapList)progMap.get("objectList");
		
		
		boolean blnEditable = false;
		// Unpacking failures are only printed, so progMap stays null when the unpacking throws.
		for (Iterator itrTableRows = objectListNew.iterator(); itrTableRows.hasNext();)
		{
			map1ParamsValues = (HashMap) itrTableRows.next();
			String oID = (String)map1ParamsValues.get("owner");
			String attrType = (String)map1ParamsValues.get("id[connection]");
			String level = (String)map1ParamsValues.get("level");
			
			String aOID = (String)map1ParamsValues.get("id[parent]");
			
			// Only range rows at level "3" are checked further; all other rows are editable.
			if (level.equals("3") && ((attrType.equalsIgnoreCase("range")))) {
			
				IPLMDictionaryPublicEntityItf entity = null;		    	  
			    // owner holds the parent of the range's attribute row, resolved here in the same
			    // class, relation class, interface order as in getCustoTypeNamesList.
			    entity = (IPLMDictionaryPublicEntityItf)mDico.getClass(context, oID);
			    if(entity == null)
			    {
			  	// Try with  ClassUsage definition
			  	entity = (IPLMDictionaryPublicEntityItf) mDico.getRelationClass(context, oID);
			  	if(entity == null)
			  	{
			  	  entity = (IPLMDictionaryPublicEntityItf) mDico.getInterface(context, oID);
			  		
			  	}
			  		
			    }
				// The attribute is found by the row's id[parent] value, and its primitive type
				// decides whether its ranges can be edited.
				String primitiveType = entity.getAttribute(context, aOID).getPrimitive(context);
				
				// Ranges of attributes whose primitive is double or date, in any case, are not
				// editable; every other primitive allows editing.
				if (primitiveType.toLowerCase().equals("double") || primitiveType.toLowerCase().equals("date") )
					blnEditable = false;
				else
					blnEditable = true;				
			} else {
				blnEditable = true;
		}
			
			//Adding the Boolean value in to the List
			result.add(Boolean.toString(blnEditable));
			
		}			
		return result;
	}



}
