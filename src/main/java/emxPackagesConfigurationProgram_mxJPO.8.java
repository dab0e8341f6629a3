import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.vocabulary_itfs.IVocabulary;
import com.lanvebex.vocabulary_itfs.IVocabularyAccess;
import com.lanvebex.vocabulary_itfs.IVocabularyElement;
import com.lanvebex.vocabulary_itfs.IVocabularyPredicate;
import com.lanvebex.vocabulary_itfs.VocabularyManager;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.MapList;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;
import matrix.util.StringList;

public class emxPackagesConfigurationProgram_mxJPO {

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
			
			DAuData attributeInfos = null;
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
								attributeInfos = manager.getTypeOrExtensionFromId(context, extensionId);
							
								if (null != attributeInfos) {
									
									String popup = "";
									
									IDAuType extensionInfos = attributeInfos.IDAUTYPE;

									if(null == extensionInfos)
									{
										extensionInfos = attributeInfos.IDAUINSTANCE;
									}
									
									if(null != extensionInfos)
									{
										List listExtensions = extensionInfos.getExtendingExtensions(context);
										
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
			strdataType = "dateTime"; 
			break;

		case "Real":
			strdataType = "double";
			break;

		case "Boolean":
			strdataType = "boolean"; 
			break;

		case "String":
			strdataType = "string";
			break;

		case "Integer":
			strdataType = "integer"; 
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
			
				IVocabulary ds6wVocaburary = vocabularyAccess.getVocabulary(context, "ds6w");
			
			if (null != ds6wVocaburary){
			
				buff.append("  <select id=\"combobox\" name=\"txtattr6w\" > ");
			
				buff.append("<option value=\"\" selected disabled hidden> </option>");
			
				ArrayList<IVocabulary> vocabularies = (ArrayList<IVocabulary>) (ArrayList) vocabularyAccess.getAllVocabularies(context);
			
				ArrayList<IVocabularyPredicate> itemsToFile = new ArrayList<IVocabularyPredicate>();
			
				for (IVocabulary vocabulary : vocabularies) {
					itemsToFile.addAll(vocabulary.getPredicates(context));
				}
				
				
				ArrayList<IVocabularyPredicate> predicatesList = (ArrayList<IVocabularyPredicate>) (ArrayList) vocabularyAccess.getVocabularyRootPredicates(context, "ds6w");
			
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
								
								String stringreplaced = vocabularyDataTypeName.replace("http://www.w3.org/2001/XMLSchema#", "");
								
								if(stringreplaced.equals(strdataType)){// check if predicates has the right data type

									String itiPredURI = itiPred.getURI(context).getShortIdentifier();
									
									String str = itiPred.getNLSName(context,locale);

									buff.append("<option value=\""+itiPredURI+"_"+stringreplaced+"\" ");
									
									buff.append(" >"+str+"</option> ");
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
		String attrunitId = getAttrUnit( context, args);
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		HashMap requestMap = (HashMap)programMap.get("requestMap");
		String attrdefaultvalueId = (String)requestMap.get("objectId");
		String editMode = getMapParam(requestMap, "mode");
		
		StringBuffer buff = new StringBuffer();
		
		IDAuManager manager = getDAuManager(context);
		
		IDAuAttribute attribute = manager.getAttributeFromId(context, attrdefaultvalueId);
		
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
			if (isMultiVal == false && !(attrType.equalsIgnoreCase((String) "date")) && (isRange == false) && hasDefaultVal==true){
				buff.append("<input type=\"text\" id=\"defaultValue\" name=\"defaultValue\" value=\""+strValue+"\">&nbsp;");
			}
			else{
				buff.append("<input type=\"text\" id=\"defaultValue\" name=\"defaultValue\" value=\""+strValue+"\" disabled>&nbsp;");	
			}
			if(attrType.equalsIgnoreCase((String) "date")){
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
			buff.append(strValue);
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
			buff.append("<option value=\"false\" selected>"+NO.toString()+"</option>");
			buff.append("<option value=\"true\" >"+YES.toString()+"</option>");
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
		boolean b = attribute.getAttrInfos(context).getType(context).equalsIgnoreCase((String)"date");
		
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
        	StringList falseTrueList = (StringList) TrueFalseProg.get("field_display_choices");
        	if (attribute.getAttrInfos(context).getMultiValuated(context)){
        		buff.append("<option value=\"true\" selected>"+falseTrueList.get(0).toString()+"</option>");
        		buff.append("<option value=\"false\" >"+falseTrueList.get(1).toString()+"</option>");
        		buff.append("</select>");
        	}else{
        		buff.append("<option value=\"false\" selected>"+falseTrueList.get(1).toString()+"</option>");
        		buff.append("<option value=\"true\" >"+falseTrueList.get(0).toString()+"</option>");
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

}
