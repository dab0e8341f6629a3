import com.lanvebex.DictionaryAuthorModelUI.CustoNlsEditor;
import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttrInfos;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicFactory;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicResourceItf;
import com.matrixone.apps.domain.DomainObject;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.framework.ui.PostProcessCallable;
import com.matrixone.apps.framework.ui.ProgramCallable;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.Environment;
import matrix.db.JPO;
import matrix.util.StringList;

/**
 * Program JPO for the packages configuration UI.
 *
 */


public class emxPackagesConfigurationProgram_mxJPO 
{
	
	public Object accessEditModeAttrDefaultValueCell(Context context, String[] args) throws Exception 
	{
		// Holds one "True" or "False" per row that resolves to an attribute. Rows with no map, an
		// empty id, or an unknown id add nothing, so this list can be shorter than objectList.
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
							}
						}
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
							// The value 2 is passed through unchanged to setAttributeInformation.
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
												String strAttrLenght =  ainfo.getLength(context);
												// maxLength stays "0" when the length is missing,
												// empty or not positive. A length of "80" gives the
												// label suffix " (80)" and maxLength "80". A length
												// that is not numeric makes Integer.valueOf throw.
												String inLegth = "0";
												if (null != strAttrLenght
														&& !strAttrLenght.isEmpty()
														&& Integer.valueOf(strAttrLenght).intValue() > 0) 
												{													
													inLegth = strAttrLenght;										
													attrType += " (" + strAttrLenght + ")";
												}

												attrType	+=	"<div id=\"attrTypeInfo\" style=\"display: none;\">{\"attribute\":[{\"type\":\"String\",\"maxLength\":\""+inLegth+"\"}]}</div>";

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
						// attrType is not reset for each row, so a row that resolves nothing gets
						// the previous row's value, or "" for the first row. One value is added
						// per row, so the column keeps the same length as objectList.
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
		MapList list1 = new MapList();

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
					list1.add(languageMap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list1;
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
		IDAuPackage boPackage = (IDAuPackage)manager.getPackageFromId(context, strPackageId);

		// Extensions of the first direct parent package come first, followed by the package's own
		// extensions. get(0) throws if the package has no direct parent. The ID list and the name
		// list stay index-aligned.
		ArrayList<IDAuExtension> alDirectExtensionsGlobal = ((IDAuPackage) boPackage.getDirectParents(context).get(0)).getFirstLevelSpecializableExtensions(context);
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
					slTypeObjectName.addElement(boType.getName());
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
		
		String strtPackageId = (String) requestMap.get("objectId");

		Map<String, StringList> map = new HashMap<String, StringList>();

		IDAuManager manager = getDAuManager (context);
		DAuData dataType = manager.getTypeOrExtensionFromId(context, strType);
		DAuData dataExtension = manager.getTypeOrExtensionFromId(context, strExtension);
		IDAuPackage boPackage = manager.getPackageFromId(context, strtPackageId);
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
  
}
