import com.lanvebex.DictionaryAuthor_itfs.DAuAttrInfosData;
import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttrInfos;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.ontology_itfs.OntoException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;

import matrix.db.Context;
import matrix.db.JPO;

/**
 * Server-side programs that read edit values from packed JPO argument maps and write them back
 * through the dictionary author interfaces. Attribute setters share one routine selected by an
 * integer operation code; type and extension getters return a single display string.
 */
public class emxPackagesConfigurationProgram_mxJPO {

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

        String lName = getMapParam(hmTemp, "addEmptyRange");
        // These two reads discard their results and leave no other effect in the shown code.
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

        String s_label1 = DAuUtilities.getSpecializationStringResource(context,
                "emxDataSpecialization.BooleanTrue");
        String s_label2 = DAuUtilities.getSpecializationStringResource(context,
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

                            // When no range fields were posted, lRange stays empty even for
                            // operations that do not edit the range. The stored range is copied
                            // only when range fields are present.
                            if (!lRangeTemp.isEmpty()) {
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
                                    if (s_label1.equalsIgnoreCase(S_NewValue.trim())
                                            || "true".equalsIgnoreCase(S_NewValue.trim())) {
                                        defaultValue = "true";
                                    } else if (s_label2.equalsIgnoreCase(S_NewValue.trim())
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
                                if (null != lName && lName.equals("empty")) {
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
                    IDAuType id = data.IDAUTYPE;
                    if (id == null) {
                        id = data.IDAUINSTANCE;
                    }
                    if (null != id) {
                        if (1 == op) {
                            returnValue = id.getName(context);
                        } else if (2 == op) {
                            IDAuType parent = id.getDirectParent(context);
                            if (parent != null)
                                returnValue = parent.getName(context);
                        } else if (3 == op) {
                            returnValue = id.getInstanceName(context, false);
                        } else if (4 == op) {
                            returnValue = id.getIconName(context);
                        } else if (5 == op) {
                            returnValue = id.getDescription(context);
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
                            String str1 = DAuUtilities.getSpecializationStringResource(context,
                                    "emxDataSpecialization.BooleanTrue");
                            String str2 = DAuUtilities.getSpecializationStringResource(context,
                                    "emxDataSpecialization.BooleanFalse");
                            if (returnValue.equals("true")) {
                                returnValue = str1;
                            } else if (returnValue.equals("false")) {
                                returnValue = str2;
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

}
