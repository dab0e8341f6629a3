/*
 * Builds the HTML for the has-default-value checkbox of attribute forms, with an info icon after
 * it whose title shows the given tooltip, and decides whether that field is available. New mode
 * always yields a checked, enabled box with the value true. Edit mode reflects the current
 * setting, or falls back to the plain text true or false when access is not granted. Availability
 * comes from IPLMDictionaryEnvUtils.hasDefaultAvailable, and any exception it throws counts as no
 * access.
 */
package com.lanvebex.DictionaryAuthorModelUI;

import com.lanvebex.iPLMDictionaryEnvItf.IPLMDictionaryEnvUtils;

import matrix.db.Context;

public class HasDefaultField {
	
	
	public static String getHasDefaultField(String tooltipToDisplay) {
		String sOut = "";
		
		String fieldName = "hasDefaultValField";
		boolean isChecked 	 = true;
	    boolean isDisabled 	 = false;
	    String fieldValue  	 = "true";
	    String onClick       = "handleClickHasDefault(this)";
	    
	    sOut = getInputCheckboxElement(fieldName, isChecked, isDisabled, fieldValue, onClick);
		sOut = sOut + getHasDefaultCheckBoxInfo(tooltipToDisplay);

		return sOut;
	}
	
	public static Boolean accessHasDefaultFieldEditMode(Context context) {
		boolean accessIsGranted = false;
		try {
	    	// Edit mode and new mode use the same check; if reading it fails, access is denied
	    	// rather than the exception being passed on.
	    	accessIsGranted = IPLMDictionaryEnvUtils.hasDefaultAvailable(context);
		} catch (Exception e) {
			accessIsGranted = false;
		}
		
		return accessIsGranted;
	}
	
	public static Boolean accessHasDefaultFieldNewMode(Context context) {
		boolean accessIsGranted = false;
		try {
	    	accessIsGranted = IPLMDictionaryEnvUtils.hasDefaultAvailable(context);
		} catch (Exception e) {
			accessIsGranted = false;
		}
		
		return accessIsGranted;
	}
	
	
	public static String getHasDefaultHtmlEditMode(boolean isChecked, boolean accessHasDefaultField, boolean isMutable, boolean isConstant, String tooltipToDisplay) {
		String fieldName = "hasDefaultValField";
		// Without access the field is shown as the text "true" or "false" instead of a checkbox.
		String sOut      = String.valueOf(isChecked);
		
		if (accessHasDefaultField) {
			
		    String fieldValue  	 = String.valueOf(isChecked);
		    // A mutable attribute disables an unticked box and enables a ticked one, a non-mutable
		    // attribute leaves the box enabled, and a constant attribute always disables it.
		    boolean isDisabled 	 = isMutable ? !isChecked : false;
		    if(isConstant) {
		    	isDisabled 	 = true;
		    }
		    String onClick       = "handleClickHasDefaultEdit(this)";
		    
		    sOut = getInputCheckboxElement(fieldName, isChecked, isDisabled, fieldValue, onClick);
			sOut = sOut + getHasDefaultCheckBoxInfo(tooltipToDisplay);
		}
		
		return sOut;
	}
	
	private static String getInputCheckboxElement(String fieldName, boolean isChecked, boolean isDisabled, String fieldValue, String onClickAction) {
		StringBuilder  htmlElement = new StringBuilder();
		
		htmlElement.append("<input");
		htmlElement.append(" type=\"checkbox\"");
		htmlElement.append(" id=\"" + fieldName + "\"");
		htmlElement.append(" name=\"" + fieldName + "\"");
		if(isChecked) 
			htmlElement.append(" checked");
		if(isDisabled)
			htmlElement.append(" disabled");
		
	    htmlElement.append(" value=\"" + fieldValue + "\"");
	    
	    // An empty action leaves out the onclick attribute.
	    if(!onClickAction.isEmpty())
	        htmlElement.append(" onclick=").append("\"").append(onClickAction).append("\"");
	    
	    htmlElement.append(" /> ");
	    
		return htmlElement.toString();
	}
	
	private static String getHasDefaultCheckBoxInfo(String tooltipToDisplay) {
		StringBuffer sbInfoIcon = new StringBuffer();
		sbInfoIcon.append("<span class=\"fonticon fonticon-info\" style=\"color: black;\" title=\"");
		// The tooltip text goes as given into the title attribute, which the browser shows on
		// hover.
		sbInfoIcon.append(tooltipToDisplay);
		sbInfoIcon.append("\"> </span>");
		
		return sbInfoIcon.toString();
	}

}
