import com.lanvebex.DictionaryAuthorModelUI.CustoNlsEditor;
import com.lanvebex.DictionaryAuthorModelUI.CustoUIAttributes;
import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.framework.ui.UINavigatorUtil;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;

public class emxPackagesConfigurationProgram_mxJPO
{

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
            Vector<String> StrVec = new Vector<String>();
        	StrVec = getTypeInformation(context, args, 5);
        	result = new Vector<String>();
        	Vector<String> StrVecDep = new Vector<String>();
        	StrVecDep = getTypeInformation(context, args, 6);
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
    	   Vector<String> result = new Vector<String>();
    	   result = CustoUIAttributes.getAttributeDeprecatedInfo(context,args);
    	
	return result;
	  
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
       	   String[] newValueStr = (String[]) paramMap.get("objectId");
               if( null != newValueStr && newValueStr.length >0){
       	           objectId = newValueStr[0];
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
        	Vector<String> result = new Vector<String>();
        	result = getTypeInformation(context,args,6);
    	
	return result;
	  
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
     	   String itemId = getAttrInformation(context,args,15);
     	   String maxLength = "1";  
     	   if (!itemId.equalsIgnoreCase("No")){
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
}
