/*
 * Produces the per-row text of a table of dictionary attributes. Each entry point unpacks the JPO
 * arguments and resolves the parent object id to an owner, which is either a type, an instance or
 * an extension, or the type and extension constrained by a uniqueness key. It then looks up each
 * listed row id as an attribute of that owner. getAttributeInformation returns one property per
 * attribute, picked by a numeric code and mostly turned into a localized label, while
 * getAttributeDeprecatedInfo returns a localized yes or no for the deprecated flag.
 */
package com.lanvebex.DictionaryAuthorModelUI;

import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuManagerAccess;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttrInfos;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.DictionaryAuthor_itfs.IDAuUniquenessKey;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicFactory;
import com.lanvebex.iPLMDictionaryPublicItf.IPLMDictionaryPublicItf;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.MapList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;

public class CustoUIAttributes
{
  /* Static variables */
  protected static IPLMDictionaryPublicFactory IDicoFac = new IPLMDictionaryPublicFactory();
  /**
   * Created once when the class loads, from the factory above, and shared by every caller of this
   * class.
   */
  protected static IPLMDictionaryPublicItf mDico = IDicoFac.getDictionary();

  /* Constructors */
  /**
   * @param context context structure of the UI session
   * @param args incoming parameters
   * @throws Exception if the operation fails
   */
  public CustoUIAttributes(Context context, String[] args) throws Exception
  {}

  /**
   * Every method shown is static, so neither constructor sets up any state.
   */
  public CustoUIAttributes()
  {}

  /* Real contents */
  /**
   * @param context context structure of the UI session
   * @param args incoming parameters
   * @param typeInfo kind of attribute information to return
   * @return one information string per listed attribute
   * @throws Exception if the operation fails
   */
  public static Vector<String> getAttributeInformation(Context context,
      String[] args, int typeInfo) throws Exception
  {
    Vector<String> vInfoStrings = new Vector<String>();
    String sInfo = null;

    // JPO.unpackArgs restores the map that the table framework packed into args; paramList carries
    // the parent objectId and objectList holds one map per row with its attribute id.
    HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
    HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
    MapList objectList = (MapList) programMap.get("objectList");
    String sParentOID = (String) paramList.get("objectId");

    // With no rows or no parent id the result is an empty vector rather than null.
    if (null == objectList || 0 == objectList.size() || null == sParentOID
        || sParentOID.isEmpty()) {
      return vInfoStrings;
    }

    // When no manager is available the method returns the empty vector, even if rows were passed.
    IDAuManager dAuManager = getDAuManager(context);

    if (null != dAuManager) {
      IDAuType theType = null;
      IDAuExtension theExtension = null;
      // Check if the parent ID is a type/extension or a unique key
      DAuData data = null;
      IDAuUniquenessKey uniqueKey = null;
      try {
        // A failed lookup is ignored and leaves data null, because the parent id may instead
        // belong to a uniqueness key, which is tried next.
        data = dAuManager.getTypeOrExtensionFromId(context, sParentOID);
      } catch (Exception e) {}

      if (null != data) {
        // A type takes precedence over an instance when both are set; the extension is kept
        // alongside.
        theType = data.IDAUTYPE != null ? data.IDAUTYPE : data.IDAUINSTANCE;

        theExtension = data.IDAUEXTENSION;
      }

      try {
        // If the id names a uniqueness key, its constrained type and extension replace what the
        // previous lookup found; if this lookup throws, the earlier type and extension stay in
        // use.
        uniqueKey = dAuManager.getUniquenessKeyFromId(context, sParentOID);

        theType = uniqueKey.getConstrainedType(context);
        theExtension = uniqueKey.getConstrainedExtension(context);
      } catch (Exception e) {}

      Iterator<?> objectListIte = objectList.iterator();
      if (null != objectListIte) {
        String envAttrID = null;
        while (objectListIte.hasNext()) {
          sInfo = "";
          HashMap<?, ?> curObjectInfo = (HashMap<?, ?>) objectListIte.next();
          if (null != curObjectInfo) {
            envAttrID = (String) curObjectInfo.get("id");
            if (null != envAttrID && !envAttrID.isEmpty()) {
              IDAuAttribute curAttr = null;
              // For a key, the type is tried first and the extension second; a key may constrain
              // only one of them.
              if (null != uniqueKey) {
                curAttr = null != theType ? theType.getAttributeFromId(context, envAttrID) : null;
                // Might be a local one.
                if (null == curAttr && null != theExtension) {
                  curAttr = theExtension.getAttributeFromId(context, envAttrID);
                }
              } else {
                // Without a key the extension is searched only when there is no type, so a type
                // that lacks the attribute gives an empty cell for that row.
                curAttr = null != theType ? theType.getAttributeFromId(context,
                    envAttrID)
                    : null != theExtension ? theExtension.getAttributeFromId(
                        context, envAttrID) : null;
              }
              if (null != curAttr) {
                // typeInfo picks the property: 1 name, 2 publish status, 11 volatility; any other
                // code reads the attribute infos, where 3 is data type, 4 default value, 5
                // preferred unit, 6 length, 7 user access, 8 and 9 reset flags, 10 uniqueness
                // keys.
                if (1 == typeInfo) {
                  sInfo = curAttr.getName(context); // Name
                } else if (2 == typeInfo) { // Publish status
                  sInfo = curAttr.getPublishStatus(context);
                  // Only the three known statuses are translated; any other status is returned as
                  // read.
                  if (sInfo.equals("Yes")) {
                    sInfo = DAuUtilities
                        .getSpecializationStringResource(
                            context,
                            "emxDataSpecialization.Yes");
                  } else if (sInfo.equals("No")) {
                    sInfo = DAuUtilities
                        .getSpecializationStringResource(
                            context,
                            "emxDataSpecialization.No");
                  } else if (sInfo.equals("Partial")) {
                    sInfo = DAuUtilities
                    .getSpecializationStringResource(
                        context,
                        "emxDataSpecialization.Partial");
                  }
                } else if (11 == typeInfo) { // Is volatile
                  // The boolean is turned into text first so that it can be mapped to the volatile
                  // or simple label.
                  sInfo = String.valueOf(curAttr.isVolatile(context));
                  if (sInfo.equals("true")) {
                    sInfo = DAuUtilities
                        .getSpecializationStringResource(
                            context,
                            "emxDataSpecialization.label.AttributeVolatile");
                  } else if (sInfo.equals("false")) {
                    sInfo = DAuUtilities
                        .getSpecializationStringResource(
                            context,
                            "emxDataSpecialization.label.AttributeSimple");
                  }
                } else { // Attribute infos
                  IDAuAttrInfos curAttrInfos = curAttr.getAttrInfos(context);
                  if (null != curAttrInfos) {
                    if (3 == typeInfo) { // Type
                      // A non-empty magnitude marks a dimensioned attribute, shown through its
                      // dimension label; otherwise the plain data type is translated.
                      sInfo = curAttrInfos.getMagnitude(context);
                      if (null == sInfo || sInfo.isEmpty()) {
                        sInfo = curAttrInfos.getType(context);
                        // The string check ignores case, while Integer, Boolean, Date and Real
                        // must match exactly; an unmatched type name is returned unchanged.
                        if ("string".equals(sInfo.toLowerCase())) {
                          sInfo = DAuUtilities
                          .getSpecializationStringResource(
                              context,
                              "emxDataSpecialization.label.AtributeTypeString");
                          // The length must parse as an integer and is appended only when
                          // positive, so a length "40" gives the string label followed by " (40)";
                          // an empty, missing or zero length adds nothing.
                          String length = curAttrInfos.getLength(context);
                          if (null != length && !length.isEmpty()) {
                           int strLength = Integer.valueOf(length);
                           if (strLength > 0){
                             sInfo += " (" + length +")";
                           }
                          }
                          
                        }else if (sInfo.equals("Integer")) {
                          sInfo = DAuUtilities
                          .getSpecializationStringResource(
                              context,
                              "emxDataSpecialization.label.AtributeTypeInteger");
                        }else if (sInfo.equals("Boolean")) {
                          sInfo = DAuUtilities
                          .getSpecializationStringResource(
                              context,
                              "emxDataSpecialization.label.AtributeTypeBoolean");
                        }else if (sInfo.equals("Date")) {
                          sInfo = DAuUtilities
                          .getSpecializationStringResource(
                              context,
                              "emxDataSpecialization.label.AtributeTypeDate");
                        }else if (sInfo.equals("Real")) {
                          sInfo = DAuUtilities
                          .getSpecializationStringResource(
                              context,
                              "emxDataSpecialization.label.AtributeTypeReal");
                        }                      
                      } else {
                        // Magnitudes are looked up under the Dimension admin key with a DSDim_
                        // prefix that is added only if absent, so "X" and "DSDim_X" resolve to the
                        // same label.
                        if (!sInfo.startsWith("DSDim_")) {
                          sInfo = "DSDim_" + sInfo;
                        }
                        sInfo = EnoviaResourceBundle.getAdminI18NString(
                            context, "Dimension", sInfo, context.getLocale()
                                .getLanguage());
                      }
                    } else if (4 == typeInfo) { // Visuals Default value
                      // An empty or null default value is returned as is, with no unit added.
                      sInfo = curAttrInfos.getVisualDefaultValue(context);

                      if (null != sInfo && !sInfo.isEmpty()) {
                        String unit = curAttrInfos.getPreferredUnit(context);
                        if (null != unit && !unit.isEmpty()) {
                          // The unit label comes from Range.Dimension in the session language, so
                          // a default "5" with a preferred unit gives "5 (label)".
                          String unitLabel = EnoviaResourceBundle
                              .getAdminI18NString(context, "Range.Dimension",
                                  unit, context.getLocale().getLanguage());
                          sInfo += " (" + unitLabel + ")";
                        }
                      }
                    } else if (5 == typeInfo) { // Preferred Unit
                      sInfo = curAttrInfos.getPreferredUnit(context);
                    } else if (6 == typeInfo) { // Limit
                      // The raw length string is returned, without the positive-value check that
                      // code 3 applies.
                      sInfo = curAttrInfos.getLength(context);
                    } else if (10 == typeInfo) { // Uniqueness
                      ArrayList<IDAuUniquenessKey> uniquenessList = curAttr
                          .getUniquenessKeys(context);
                      // Each key adds name(package) followed by " | ", so keys K1 in P1 and K2 in
                      // P2 give "K1(P1) | K2(P2) | ".
                      for (IDAuUniquenessKey theKey : uniquenessList) {
                        String keyName = theKey.getUniquenessKeyName(context);
                        String keyPackageName = theKey.getPackage(context)
                            .getName(context);
                        sInfo += keyName + "(" + keyPackageName + ")" + " | ";
                      }
                      if (!uniquenessList.isEmpty()) {
                        // Cutting one character before the last bar drops the trailing " | ",
                        // which gives "K1(P1) | K2(P2)"; with no keys the text stays empty.
                        int indexOfLastSeparator = sInfo.lastIndexOf("|");
                        sInfo = (String) sInfo.subSequence(0,
                            indexOfLastSeparator - 1);
                      }
                    } else if (7 == typeInfo) { // User Access
                      sInfo = curAttrInfos.getUserAccess(context);
                      // As with publish status, a user access value other than the three listed
                      // passes through untranslated.
                      if (sInfo.equals("ReadWrite")) {
                        sInfo = DAuUtilities
                            .getSpecializationStringResource(
                                context,
                                "emxDataSpecialization.label.AttributeUserAccessReadWrite");
                      } else if (sInfo.equals("ReadOnly")) {
                        sInfo = DAuUtilities
                            .getSpecializationStringResource(
                                context,
                                "emxDataSpecialization.label.AttributeUserAccessReadOnly");
                      } else if (sInfo.equals("None")) {
                        sInfo = DAuUtilities
                            .getSpecializationStringResource(
                                context,
                                "emxDataSpecialization.label.AttributeUserAccessNone");
                      }
                    } else { // Reset on cloning or new version
                      String checked = "";
                      // Produces a disabled checkbox that is ticked when the reset flag is set.
                      // Any other typeInfo value gets no closing "/>" added.
                      sInfo = "<input type='checkbox' name='reset' disabled='true'";
                      if (8 == typeInfo) { // Reset on cloning
                        checked = curAttrInfos.getResetOnCloning(context) ? " checked='true'/>"
                            : "/>";
                      } else if (9 == typeInfo) { // Reset on New Version
                        checked = curAttrInfos.getResetOnNewVersion(context) ? " checked='true'/>"
                            : "/>";
                      }
                      sInfo += checked;
                    }
                  }
                }
              }
            }
          }
          // The string is added even when no attribute matched, so the vector keeps exactly one
          // entry per row and its index matches the row index.
          vInfoStrings.addElement(sInfo);
        }
      }
    }

    return vInfoStrings;
  }

  private static IDAuManager getDAuManager(Context context)
      throws Exception
  {
    // Returns the manager supplied by DAuManagerAccess; a null manager makes both entry points
    // return an empty vector.
    return DAuManagerAccess.getDAuManager();
  }

  public static Vector<String> getAttributeDeprecatedInfo(Context context,
      String[] args) throws Exception
  {
    // Resolves the parent and each row's attribute exactly as getAttributeInformation does, then
    // reports the deprecated flag as the localized Yes or No label; rows that do not resolve get
    // an empty string.
    Vector<String> vInfoStrings = new Vector<String>();
    String sInfo = null;

    HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
    HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
    MapList objectList = (MapList) programMap.get("objectList");
    String sParentOID = (String) paramList.get("objectId");

    if (null == objectList || 0 == objectList.size() || null == sParentOID
        || sParentOID.isEmpty()) {
      return vInfoStrings;
    }

    IDAuManager dAuManager = getDAuManager(context);

    if (null != dAuManager) {
      IDAuType theType = null;
      IDAuExtension theExtension = null;
      // Check if the parent ID is a type/extension or a unique key
      DAuData data = null;
      IDAuUniquenessKey uniqueKey = null;
      try {
        data = dAuManager.getTypeOrExtensionFromId(context, sParentOID);
      } catch (Exception e) {}

      if (null != data) {
        theType = data.IDAUTYPE != null ? data.IDAUTYPE : data.IDAUINSTANCE;

        theExtension = data.IDAUEXTENSION;
      }

      try {
        uniqueKey = dAuManager.getUniquenessKeyFromId(context, sParentOID);

        theType = uniqueKey.getConstrainedType(context);
        theExtension = uniqueKey.getConstrainedExtension(context);
      } catch (Exception e) {}

      Iterator<?> objectListIte = objectList.iterator();
      if (null != objectListIte) {
        String envAttrID = null;
        while (objectListIte.hasNext()) {
          sInfo = "";
          HashMap<?, ?> curObjectInfo = (HashMap<?, ?>) objectListIte.next();
          if (null != curObjectInfo) {
            envAttrID = (String) curObjectInfo.get("id");
            if (null != envAttrID && !envAttrID.isEmpty()) {
              IDAuAttribute curAttr = null;
              // For a key the type is searched first, with the extension as fallback, as in
              // getAttributeInformation.
              if (null != uniqueKey) {
                curAttr = null != theType ? theType.getAttributeFromId(context, envAttrID) : null;
                // Might be a local one.
                if (null == curAttr && null != theExtension) {
                  curAttr = theExtension.getAttributeFromId(context, envAttrID);
                }
              } else {
                curAttr = null != theType ? theType.getAttributeFromId(context,
                    envAttrID)
                    : null != theExtension ? theExtension.getAttributeFromId(
                        context, envAttrID) : null;
              }
              if (null != curAttr) {
                if(curAttr.isDeprecated(context)){
                  sInfo = DAuUtilities
                      .getSpecializationStringResource(
                          context,
                          "emxDataSpecialization.Yes");
                }else{
                  sInfo = DAuUtilities
                      .getSpecializationStringResource(
                          context,
                          "emxDataSpecialization.No");
                }
              }
            }
          }
          vInfoStrings.addElement(sInfo);
        }
      }
    }

    return vInfoStrings;
  }

}
