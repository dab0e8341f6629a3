import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.vocabulary_itfs.IVocabulary;
import com.lanvebex.vocabulary_itfs.IVocabularyAccess;
import com.lanvebex.vocabulary_itfs.IVocabularyElement;
import com.lanvebex.vocabulary_itfs.IVocabularyPredicate;
import com.lanvebex.vocabulary_itfs.VocabularyManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import matrix.db.Context;
import matrix.db.JPO;

/**
 * The <code>emxPackagesConfigurationProgram</code> class represents the JPO
 * program to manage attributes configuration.
 */
public class emxPackagesConfigurationProgram_mxJPO {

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
            sbBlock.append("<input type=\"button\" name=\"btnMagnitude\" value=\"...\" onclick=\"document.forms['editDataForm'].elements['attrMultilineId'].selectedIndex=0;document.forms['editDataForm'].elements['attrMultilineId'].disabled=true;javascript:filterPredicate('double');document.forms['editDataForm'].elements['attrType5'].checked=true;this.form.attrUnit.disabled=false;this.form.attrUnit.value='';this.form.attrLength.value='';this.form.attrLength.disabled=true;javascript:resetRangeFields();javascript:resetDefaultValue();javascript:setDisableRangeFields(false);");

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
            if (vocabularyaccess.getVocabulary(context, "ds6w") != null) {

                sbBlock.append("<select id=\"combobox\" name=\"txtattr6w\"> ");

                // This hidden, disabled first option leaves the combobox showing no choice at
                // first. The Clear link restores that state by setting selectedIndex back to 0.
                sbBlock.append("<option value=\"\" selected disabled hidden> </option>");
                ArrayList vocabularyList = new ArrayList();

                // Predicates are gathered from every vocabulary, but only ds6w root predicates
                // become groups below. A predicate whose first ancestor is not a ds6w root never
                // appears in the combobox.
                for (Iterator iterator = vocabularyaccess.getAllVocabularies(context).iterator(); iterator.hasNext();) {
                    IVocabulary vocabulary = (IVocabulary) iterator.next();
                    ArrayList predicateList = vocabulary.getPredicates(context);

                    vocabularyList.addAll(predicateList);
                }



                ArrayList listRoot = vocabularyaccess.getVocabularyRootPredicates(context, "ds6w");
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
                    for (Iterator iterator1 = vocabularyList.iterator(); iterator1.hasNext();) {

                        IVocabularyPredicate ivocabulary = (IVocabularyPredicate) iterator1.next();
                        ArrayList ancestortList = ivocabulary.getAncestors(context);

                        if (!ancestortList.isEmpty()) {
                            // Only the first ancestor is compared with the group root, so each
                            // predicate is placed by that element alone.
                            IVocabularyElement ancestorElement = (IVocabularyElement) ancestortList.get(0);

                            String outputShortUriAncestor = ancestorElement.getURI(context).getShortIdentifier();

                            if (outputShortUriAncestor.equals(outputShortUriParent)) {
                                // The XML Schema namespace is stripped from the datatype name,
                                // leaving for example "string" or "double". With a short
                                // identifier "ds6w:label" and type "string", the option value
                                // becomes "ds6w:label_string".
                                String str = ivocabulary.getDataType(context).getVocabularyDataTypeName(context).replace("http://www.w3.org/2001/XMLSchema#", "");

                                String outputShortUri = ivocabulary.getURI(context).getShortIdentifier();
                                String outputShortName = DAuUtilities.escapeToHTML(ivocabulary.getNLSName(context, locale));
                                sbBlock.append("<option value=\"" + outputShortUri + "_" + str + "\" ");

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

}
