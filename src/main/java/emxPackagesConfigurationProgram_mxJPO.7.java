import com.lanvebex.DictionaryAuthorModelUI.HasDefaultField;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttrInfos;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.matrixone.apps.domain.util.MapList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;

public class emxPackagesConfigurationProgram_mxJPO {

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
		String attrEmtpyValue = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.label.AddAuthorizedEmptyValue");
	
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
				+ "\"> "+attrEmtpyValue);
	    		 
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
		boolean attrHasInherited = toolbarTargetAttribute.getAttrInfos(context).hasDefault(context);
		boolean isFromEditMode = isFromEditMode ((HashMap) JPO.unpackArgs(args));		
		String infoBubbleMsg = DAuUtilities.getSpecializationStringResource (context, "emxDataSpecialization.label.AttributeHasDefaultInfo");
		return HasDefaultField.getHasDefaultHtmlEditMode (attrHasInherited, isFromEditMode, toolbarTargetAttribute.getPublishStatus(context).equalsIgnoreCase("yes"), toolbarTargetAttribute.getAttrInfos(context).getMultiValuated(context), infoBubbleMsg);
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
		
		outHTML.append( "<input type=\"text\" id=\"attrRange_0_rng\"" ).append(" onChange=\"checkAlphaNum(this)\"").append( " name=\"attrRange_0_rng\" value=\"\"}\" />" );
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
								String htmlDisabledFiled="";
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
								htmlDateInputField = htmlInputField + " class=\""+htmlDisabledFiled+"\"  value=\"" + escapeHtml(val) + "\" disabled></input>";
								htmlInputField += " onChange=\"checkAlphaNum(this)\" class=\""+htmlDisabledFiled+"\"  value=\"" + escapeHtml(val) + "\"></input>";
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
							String htmlDisabledFiled="";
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
							htmlDateInputField = htmlInputField + " class=\""+htmlDisabledFiled+"\"  value=\""+ trimLabel+ "\" disabled></input>";
							htmlInputField += " onChange=\"checkAlphaNum(this)\" class=\""+htmlDisabledFiled+"\"  value=\""+ trimLabel+ "\"></input>";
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
												"&amp;suiteKey=DataSpecialization&amp;objectId="+attrId+"&amp;parentOID="+pkgId+"',true);\"" +
												"><img src=\"images/iconNewWindow.gif\" border=\"0\"  alt=\"Edit\"/></a>");
									}
									else
									{
										result.addElement("<a href=\"#\" "+
												"onClick=\"top.showSlideInDialog('../common/emxForm.jsp?form=FullEditCustoAttributeForm" +
												"&amp;toolbar=CustoAttributeEditToolbar&amp;preProcessJPO=emxPackagesConfigurationProgram:isAttributeEditable" +
												"&amp;formHeader=emxDataSpecialization.label.AttributeEdit&amp;suiteKey=DataSpecialization&amp;objectId="+attrId+"&amp;parentOID="+pkgId+"',true);\"" +															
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

}
