import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttrInfos;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import java.util.HashMap;

import matrix.db.Context;
import matrix.db.JPO;

/**
 * Each public method is a column or field callback that reports one detail of the attribute whose
 * id is in the request. It returns a display string, which may be localized.
 */
public class emxPackagesConfigurationProgram_mxJPO {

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

 }
