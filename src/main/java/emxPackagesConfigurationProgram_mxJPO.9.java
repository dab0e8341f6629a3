import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.ontology_itfs.OntoException;
import com.matrixone.apps.domain.util.EnoviaResourceBundle;
import com.matrixone.apps.domain.util.FrameworkLicenseUtil;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.framework.ui.ProgramCallable;
import com.matrixone.apps.framework.ui.UINavigatorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;
import matrix.util.MatrixException;
import matrix.util.StringList;

public class emxPackagesConfigurationProgram_mxJPO {

    //Plugin3DXML_Attributes
    public static Boolean access3DXMLExportableAttributes(Context context, String[] args) throws Exception {
	  // The export attributes are reachable only when this environment variable is set, whatever
	  // its value.
	  return ((System.getenv("CustoTool_3DXML_Exportable") != null ));
	}

    public static Boolean accessFunctionUnitsAttr( Context context, String[] args ) throws Exception {
		Boolean hasAccess = false;
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		String objectId = getMapParam(programMap, "objectId");
		IDAuManager oAuth = getDAuManager( context );
		IDAuAttribute localAttr = oAuth.getAttributeFromId(context, objectId);
			// Access is granted only to attributes that carry a magnitude. An id that cannot be
			// resolved to an attribute makes this call fail.
			if ( localAttr.hasMagnitude(context) ) {
				hasAccess = true;
		}
		return hasAccess;
	}
	
    public static Boolean isCATNLSAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				// Any MatrixException from the license reservation check hides the command. The
				// same cloud and license rule repeats in each of the checks below.
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    public static Boolean isMaskCmdAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    public static Boolean isDMAAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    // KeyWord Documentation
    public static Boolean isKWDAvailable( Context context, String[] args ) throws Exception {
		// Unlike the other feature checks, a Domain Expert without the Administrator role also
		// passes this role test; the license check still applies.
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!(DAuUtilities.isAdminRole(context) || DAuUtilities.isDomainExpertRole(context))) // Only Administrator or Domain Expert role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

	// Editable Uniqueness Key
    public static Boolean isUKAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

	// Editable BRE expressions
    public static Boolean isBREditorAvailable( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

	// NLS EDITOR
    public static Boolean accessNLSEditor( Context context, String[] args ) throws Exception {
		boolean isAvailable = true;
		String acceleritePackageId = "X3DMOCU_AP";
		if (UINavigatorUtil.isCloud(context)) // Not available on cloud.
			isAvailable = false;
		else if (!DAuUtilities.isAdminRole(context)) // Only Administrator role is enabled.
			isAvailable = false;
		else {	
			try {
				FrameworkLicenseUtil.checkLicenseReserved(context, acceleritePackageId, null);
			} catch (MatrixException e) {
				isAvailable = false;
			}
		}
		return isAvailable;
	}

    // Access for Add scope link menu on Extension involved in a hierarchy (at least 2 extensions)
    public static Boolean accessExtensionsScope( Context context, String[] args ) throws Exception {

		 HashMap programMap = (HashMap)JPO.unpackArgs(args);
		 getMapParam(programMap, "objectId");
		 getMapParam(programMap, "parentOID");
		 String rowIds = getMapParam(programMap, "rowIds");

		 boolean  hasAccess      = true;
		ArrayList<IDAuExtension> parents    = new ArrayList<IDAuExtension>();
		IDAuManager      oAuth         = getDAuManager( context );
		DAuData autoDic         = null;
		IDAuExtension    localExt      = null;

		try{
			if ( !rowIds.isEmpty() ) {
				autoDic    = oAuth.getTypeOrExtensionFromId( context, rowIds );
				if ( autoDic != null ) {
					localExt = autoDic.IDAUEXTENSION;
					if ( localExt != null ) {
						// Access stays true unless a resolved extension reports it cannot be
						// derived. An empty rowIds value, an unresolved id or any exception all
						// leave the Add menu enabled.
						hasAccess = localExt.canBeDerivedToAddScope(context);
					}
				}
			}   
		} catch (Exception e){}
		return hasAccess;
	}

    // Negation of the Add scope access
    public static Boolean accessExtensionsScopeInfo( Context context, String[] args ) throws Exception {
		// Because failures in accessExtensionsScope yield true, this info command is hidden on
		// those same failures.
		return !accessExtensionsScope(context, args);
	}

    // Access for Edit scope link menu on Extension involved in a hierarchy (at least 2 extensions)
    public static Boolean accessEditExtensionsScope( Context context, String[] args ) throws Exception {

		 HashMap programMap = (HashMap)JPO.unpackArgs(args);
		 String objectId = getMapParam(programMap, "objectId");
		 getMapParam(programMap, "parentOID");
		 getMapParam(programMap, "rowIds");

		 boolean  hasAccess      = true;
		ArrayList<IDAuExtension> parents    = new ArrayList<IDAuExtension>();
		IDAuManager      oAuth         = getDAuManager( context );
		DAuData autoDic         = null;
		IDAuExtension    localExt      = null;

		try{
			if ( !objectId.isEmpty() ) {
				autoDic    = oAuth.getTypeOrExtensionFromId( context, objectId );
				if ( autoDic != null ) {
					localExt = autoDic.IDAUEXTENSION;
					if ( localExt != null ) {
						ArrayList<IDAuType> itsScopes = localExt.getInheritedScopes(context);
						ArrayList<IDAuExtension> itsBrothers = new ArrayList<IDAuExtension>();

						IDAuExtension itsParent = null;
						if ( ! localExt.isRoot(context) ) {
							// climb up to the root extension of the hierarchy
							itsParent = localExt.getDirectParent(context);
							while( null != itsParent && !itsParent.isRoot(context) ) {
								itsParent = itsParent.getDirectParent(context);
							}
							// After the climb, itsParent is the root of the hierarchy, so the
							// siblings gathered are the root's children within the extension's own
							// package.
							itsBrothers =itsParent.getChildren(context,false, localExt.getPackage( context ));
						}
						else {
							itsBrothers =localExt.getChildren(context,false, localExt.getPackage( context ));
						}     
						for (IDAuExtension eachBrother : itsBrothers) {
							// Siblings are matched by name, so the extension's own scopes are only
							// counted through getInheritedScopes.
							if ( !localExt.getName(context).equals(eachBrother.getName(context)) ) {
							itsScopes.addAll(eachBrother.getScopes(context, false));
							}
						}
                     	// Edit is refused as soon as the extension or any other child of the root
                     	// carries a scope, or when the extension cannot be modified. Any exception
                     	// also refuses edit, which differs from the Add scope check.
                     	if (!itsScopes.isEmpty() || !localExt.canBeModified(context)) {
		                    hasAccess = false;
                        }
					} else hasAccess = false;
				}
			}   
		} catch (Exception e){hasAccess = false;}
		return hasAccess;
	}

    //  Access for Edit Multi Val attributes popup
    public static Boolean accessEditMultiValAttributes( Context context, String[] args ) throws Exception {

		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		boolean  hasAccess      = true;
		IDAuAttribute localAttr = null;

		String objectId = "";
		String extID        = "";
		objectId = getMapParam(programMap, "objectId");
		extID        = getMapParam(programMap, "parentOID");
		String mode        = getMapParam(programMap, "mode");
		IDAuManager oAuth = getDAuManager( context );

		// The ids may arrive as the literal text "null", so that text is rejected along with real
		// nulls.
		if ( null != objectId && null != extID && !objectId.equals("null") && !extID.equals("null") ) {
			try{
				localAttr = oAuth.getAttributeFromId(context, objectId);
			} catch (Exception e){}
			// Both branches grant access, so the publish status only matters in that reading it
			// can throw when the attribute lookup failed.
			if ( null != mode && "edit".equals(mode) ) {
				if ( localAttr.getPublishStatus(context).equalsIgnoreCase("no") ) {
					hasAccess = true;
				}
				else {
					hasAccess = true;
				}
			}
		}  
		return hasAccess;
	}

    public static Boolean accessNewMultiValAttributes( Context context, String[] args ) throws Exception {
		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		return true;
	}

    public static String getScopesCustoExtension( Context context, String[] args ) throws Exception {

		HashMap programMap = (HashMap)JPO.unpackArgs(args);
		StringBuffer scopeArea = new StringBuffer();

		getMapParam(programMap, "objectId");
		getMapParam(programMap, "parentOID");
		String rowIds = getMapParam(programMap, "rowIds");

		String extID                  = "";
		String extScopes              = "";
		ArrayList<IDAuType> itsScopes = new ArrayList<IDAuType>();

		extID = rowIds;

		if(  !"".equals(extID) ) {
			IDAuManager oAuth    = getDAuManager( context );
			DAuData autoDic    = oAuth.getTypeOrExtensionFromId( context, extID );
			IDAuExtension localCusto = autoDic.IDAUEXTENSION;
			// An id that is not an extension is reported with the new-extension error message
			// instead of producing an empty scope area.
			if(localCusto == null)  throw new OntoException( DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.ErrMsg.NewExt"));;
			if(localCusto != null)  {
				// The true flag makes the scopes propagate, as the existing note says. Each scope
				// name becomes a line of the read-only textarea.
				itsScopes.addAll(localCusto.getScopes(context, true));  // propage = true
				scopeArea.append("<textarea disabled>");
				for (IDAuType localScope : itsScopes) {
					String localScopeName = localScope.getName(context);
					scopeArea.append(localScopeName + "\n");
					String localScopeID = localScope.getID(context);
					// Ids are joined with a trailing separator. For example, two scopes A and B
					// give "A | B | ", which is then stored in the hidden extScopesOID field.
					extScopes = extScopes + localScopeID + " | ";
				}
				scopeArea.append("</textarea>");
				scopeArea.append("<input type=\"hidden\" id=\"extScopesOID\" name=\"extScopesOID\" value=\"" + extScopes + "\">&nbsp;");
				
			}
		}
		return scopeArea.toString();
	}

    // No edition when the object is a uniqueness key
    public static Boolean accessUKEditAttributes( Context context, String[] args ) throws Exception {
		 HashMap programMap      = (HashMap)JPO.unpackArgs(args);
		 String objectId = getMapParam(programMap, "objectId");
		 getMapParam(programMap, "parentOID");
		 getMapParam(programMap, "rowIds");
		 boolean  hasAccess   = true;
	
		if ( !"".equals(objectId) ) {
		IDAuManager oAuth    = getDAuManager( context );
		Object ukOfextID   = null;

			try	{

			// Any lookup failure is swallowed and leaves access granted.
			ukOfextID = oAuth.getUniquenessKeyFromId( context, objectId );
			if ( null != ukOfextID ) hasAccess = false; 
			}
			catch (Exception e){}  
		}  
		return hasAccess;
	}

 	public static Boolean accessNewDeploymentConstrainedAttr( Context context, String[] args ) throws Exception {
		// Shown exactly when the object resolves to a uniqueness key. This relies on
		// accessUKEditAttributes returning false only in that case.
		return !accessUKEditAttributes(context, args);
	}

	@ProgramCallable
	public static MapList getMagnitudesList ( Context context, String[] args ) throws Exception {

		MapList mlMagnitudes = new MapList();
		ArrayList<String>  alMagnitudes = null;

		IDAuManager oAuth = getDAuManager( context );
		if( null != oAuth ) {
			alMagnitudes = oAuth.getMagnitudes(context);
			if ( null != alMagnitudes ) {
				for (String eachMagnitude : alMagnitudes) {
					HashMap<String, String> hmData = new HashMap<String, String>();
					hmData.put("id",   eachMagnitude);
					hmData.put("name", eachMagnitude);

					mlMagnitudes.add(hmData);
				}
			}
		}
			return mlMagnitudes;
	}

	private static Vector<String> getMagnitudeInfo(Context context, String[] args, final int infoIndex ) throws Exception {

		Vector<String> returnInfo = new Vector<String>();

		HashMap  programMap = (HashMap)JPO.unpackArgs(args);
		MapList objectList = (MapList)programMap.get("objectList");
		Iterator itr = null;
		HashMap mapObject = null;

		 if (null != objectList) {

		 itr = objectList.iterator();
				if (null != itr) {
            		while (itr.hasNext()) {
			             mapObject = (HashMap)itr.next();
						 if (null != mapObject) {
							 // Index 1 yields translated dimension names and index 2 yields one
							 // empty string per row. Any other index adds nothing, so the returned
							 // vector would no longer line up with the table rows.
							 if ( 1 == infoIndex ) {
								 String id = (String)mapObject.get("id");
								 final String DIMENSION_NLS_PREFIX = "DSDim_";

                                // Dimension NLS keys carry the prefix, so the prefix is only added
                                // when it is missing. For example, "Length" becomes
                                // "DSDim_Length", while "DSDim_Length" stays as it is.
                                if ( ! id.startsWith( DIMENSION_NLS_PREFIX ) ) {
                                    id = DIMENSION_NLS_PREFIX + id;
								 }
								
								 String name  = EnoviaResourceBundle.getAdminI18NString(context, "Dimension", id, context.getLocale().getLanguage() );
								 // A row is skipped only when its id is empty. An id that is
								 // missing altogether fails earlier, at startsWith.
								 if ( id != null && !id.isEmpty() ) returnInfo.addElement(name);
							 }
								
							 else if ( 2 == infoIndex ) returnInfo.addElement("");
						 }
				}
			}
		}
		return returnInfo;
	}

	public static Vector<String> getMagnitudeName( Context context, String[] args ) throws Exception {
		return getMagnitudeInfo(context, args, 1 );
	}

	public static Vector<String> getMagnitudeComment( Context context, String[] args ) throws Exception {
		return getMagnitudeInfo(context, args, 2 );
	}

	public static StringList getAttributeMagnitudeUnits( Context context, String[] args ) throws Exception {

		HashMap  localProgramMap         = (HashMap)JPO.unpackArgs(args);
		String objectId = getMapParam(localProgramMap, "objectId");
		IDAuManager oAuth = getDAuManager( context );
		IDAuAttribute pivotAttr = oAuth.getAttributeFromId(context,objectId);
		StringList sl = new StringList();
		if( null != oAuth ) {

			// The unit list is taken from the magnitude of the attribute identified by objectId.
			ArrayList<String> u = oAuth.getMagnitudeUnits(context,pivotAttr.getAttrInfos(context).getMagnitude(context));
			for (int i = 0 ; i < u.size() ;++i) {
				String localMagId = (String) u.get(i);
				sl.addElement(localMagId);
			}
		}
		return sl;
	}

	public static StringList getAttributeProtections( Context context, String[] args ) throws Exception {

		StringList sl = new StringList();

		sl.addElement(DAuUtilities.getSpecializationStringResource( context,"emxDataSpecialization.label.AttributeUserAccessReadWrite"));
		sl.addElement(DAuUtilities.getSpecializationStringResource( context,"emxDataSpecialization.label.AttributeUserAccessReadOnly"));
		sl.addElement( DAuUtilities.getSpecializationStringResource( context,"emxDataSpecialization.label.AttributeUserAccessNone"));

		return sl;
	}

	// the rule for Icon name access :
	// For types, only those outside a DS modeler package, or from the new type form.
	// For extensions, only those of nature 64 or of nature 8 and 1
	public static Boolean accessIconName( Context context, String[] args ) throws Exception {

		HashMap programMap  = (HashMap) JPO.unpackArgs(args);
		String  objectId    = getMapParam(programMap, "objectId");
		String  form        = getMapParam(programMap, "form");

		boolean hasAccess   = false;
		IDAuManager      oAuth      = getDAuManager( context );
		DAuData autoDic      = null;

		try{
			autoDic = oAuth.getTypeOrExtensionFromId( context, objectId );

			if ( null != autoDic ) {
				IDAuType localType = autoDic.IDAUTYPE;
				IDAuType localInst = autoDic.IDAUINSTANCE;
				IDAuType localRel = autoDic.IDAURELATION;
				IDAuExtension localExt = autoDic.IDAUEXTENSION;

				if( null != localType ){
					// The form test lets the new type form show the icon field even for a type
					// that belongs to a DS modeler package.
					if( !localType.getPackage(context).isDSModeler(context) ||   form.contains("NewCustoTypeForm")) {
						hasAccess = true;
					}
				}
				// For extensions, iconName only is possible for those of nature 64 or the uninstantiated document ( nature = 8 and 1)
				else if( localExt != null ) {

					int nature = localExt.getNatureInfos(context);
					// Nature is a bit set, so each test masks one bit. For example, nature 9 (8|1)
					// passes the second test and nature 72 (64|8) passes the first; nature 8 alone
					// passes neither.
					if ( (nature & 64) == 64 ) {
						hasAccess = true;
					}
					if( ( (nature & 8) == 8) && ((nature & 1) == 1) ) {
						hasAccess = true;
					}
				}
			}
		} catch (Exception e) { hasAccess = false; }
		return hasAccess;
	}

	public static Boolean accessCreateInstanceName ( Context context, String[] args )  throws Exception {
		HashMap programMap = (HashMap) JPO.unpackArgs(args);

		String  objectId   = getMapParam(programMap, "objectId");
		getMapParam(programMap, "parentOID");
		getMapParam(programMap, "rowIds");
		getMapParam(programMap, "form");

		boolean hasAccess   = true;
		IDAuManager      oAuth      = getDAuManager( context );
		DAuData autoDic      = null;

		// Works only on typeKind=reference 
		autoDic = oAuth.getTypeOrExtensionFromId( context, objectId );

		if ( null != autoDic ) {
			IDAuType localType = autoDic.IDAUTYPE;

			if( null != localType ){
				String localCoreType = localType.getCoreType(context);
				// Only the reference core types enable the instance name field. An id that does
				// not resolve to anything keeps the default of true.
				if ( !localCoreType.isEmpty() && ( "PLMCoreReference".equals(localCoreType) || "PLMCoreRepReference".equals(localCoreType) )  ) {
					hasAccess = true;
				}
				else hasAccess = false;
			}
			else hasAccess = false;
		}
		return hasAccess;
	}

	@ProgramCallable
	public static MapList getAvailableInstancesList ( Context context, String[] args ) throws Exception {

		ArrayList<IDAuType> itsInstances = new ArrayList<IDAuType>();
	    ArrayList instNames = new ArrayList();
		HashMap programMap = (HashMap) JPO.unpackArgs(args);
		String objectId = (String) programMap.get("objectId");
		String parentOID  = (String) programMap.get("parentOID");
  		IDAuType localType = null;
		MapList mlReturnValues = new MapList();
		if ( null != objectId && !objectId.isEmpty() ) {
	
			IDAuManager oAuth = getDAuManager( context );
			if ( null != oAuth ) {
				// When parentOID names a package, instances are looked up in that package;
				// otherwise they are looked up in the type's own package.
				IDAuPackage pkg = oAuth.getPackageFromId(context,parentOID);
				if ( null != pkg ) {
					DAuData autoDic = oAuth.getTypeOrExtensionFromId( context, objectId );
					
					// was it a type ?
					if ( null != autoDic ) {
						localType = autoDic.IDAUTYPE;
						if ( null != localType ) {
					        instNames = pkg.getInstanceNamesForType(context, localType); 
							itsInstances.addAll(instNames);
						}
					}
				}
				else {
					DAuData autoDic = oAuth.getTypeOrExtensionFromId( context, objectId );
					// was it a type?
					if ( null != autoDic ) {
						localType = autoDic.IDAUTYPE;
						if ( null != localType ) {
					        localType.getPackage(context); 
							if ( null != localType ) itsInstances.addAll(localType.getPackage(context).getInstanceNamesForType(context, localType));
						}
					}
				}
			
				for ( int i = 0; i < itsInstances.size(); i++ ) {
					IDAuType eachInst = itsInstances.get(i);
					if( null != eachInst ) {
						String localID = eachInst.getID(context);
						// Entries without an id are dropped so that every pick-list row has a
						// usable value.
						if ( null != localID && !localID.isEmpty() ) { 
							HashMap<String, String> hmData = new HashMap();
							hmData.put("id",   localID );
							hmData.put("name", eachInst.getName(context));
							mlReturnValues.add(hmData);
                        }
					}
				}
			}
		}
		return mlReturnValues;
    }
	
	public static HashMap getTrueFalse( Context context, String[] args ) throws Exception {
		return getTrueFalse( context, args, true );
	}

	public static HashMap getFalseTrue( Context context, String[] args ) throws Exception {
		return getTrueFalse( context, args, false );
	}

	/**
	 * Values are always the literal strings "true" and "false", paired by position with their
	 * localized labels. bTrueFirst only changes the order in which they are listed.
	 */
	public static HashMap getTrueFalse( Context context, String[] args, boolean bTrueFirst ) throws Exception {
		StringList labels = new StringList();
		StringList values = new StringList();

		final String BOOLEAN_TRUE = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanTrue");
		final String BOOLEAN_FALSE = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.BooleanFalse");

		if ( bTrueFirst ) {
			labels.addElement( BOOLEAN_TRUE );
			labels.addElement( BOOLEAN_FALSE );
			values.addElement( "true" );
			values.addElement( "false" );
		} else {
			labels.addElement( BOOLEAN_FALSE );
			labels.addElement( BOOLEAN_TRUE );
			values.addElement( "false" );
			values.addElement( "true" );
		}

		HashMap<String,StringList> pickMap = new HashMap<String, StringList>( 2 );
		// These two keys hold the stored values and the displayed labels of the range. Both lists
		// must keep the same order so that each label stays paired with its value.
		pickMap.put( "field_choices", values );
		pickMap.put( "field_display_choices", labels );

		return pickMap;
	}
	
	@ProgramCallable
	public static MapList getDeploymentExtensions ( Context context, String[] args ) throws Exception {
		MapList mlDeployments = new MapList();
		ArrayList<IDAuExtension> alDeploymentExts = null;
		IDAuPackage pkg = null;
		String objectId = "";
		HashMap  programMap          = (HashMap)JPO.unpackArgs(args);
		objectId = (String) programMap.get("objectId");
		IDAuManager oAuth = getDAuManager( context );
		if( null != oAuth ) {
			pkg = oAuth.getPackageFromId( context, objectId );
		
			if( pkg != null ) {
				alDeploymentExts = pkg.getExtensions( context );
				if ( null != alDeploymentExts ) {
					for ( int i = 0; i < alDeploymentExts.size(); i++ ) {
						IDAuExtension eachExt = alDeploymentExts.get(i);
						if( null != eachExt ) {
							String localID = eachExt.getID(context);
							if ( null != localID && !localID.isEmpty() ) { 
								HashMap<String, String> hmData = new HashMap();
								hmData.put("id",  localID );
								hmData.put("name", eachExt.getName(context));
								mlDeployments.add(hmData);
							}
						}
					}
				}
			}
		}
		return mlDeployments;
	}
}
