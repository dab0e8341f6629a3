import com.lanvebex.DictionaryAuthorModelUI.CustoUIAttributes;
import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.DAuUtilities;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.DictionaryAuthor_itfs.IDAuUniquenessKey;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.framework.ui.ProgramCallable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;

/**
 * TAB : Packages
 */
public class emxPackagesConfigurationProgram_mxJPO
{
	/**
	 * Lists the extensions that extend the current item as rows with "id" and "name" keys. The
	 * lookup falls back from type to instance to relation, so a relation also yields its
	 * extensions. An unresolved objectId gives an empty list.
	 */
	@ProgramCallable
	public static MapList getOtherExtensions(Context context, String[] args) throws Exception
	{
		MapList mapList = new MapList();

		HashMap<?, ?> paramMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		String l_objectId = (String) paramMap.get("objectId");
		String l_parentOID = (String) paramMap.get("parentOID");

		IDAuManager pLocalDAuManager = getDAuManager(context);

		pLocalDAuManager.getPackageFromId(context, l_parentOID);

		// Cherche les propriétés de l'item courant
		DAuData l_idauData = pLocalDAuManager.getTypeOrExtensionFromId(context, l_objectId);
		if (null != l_idauData)
		{
			IDAuType l_type = l_idauData.IDAUTYPE;

			if (l_type == null)
				l_type = l_idauData.IDAUINSTANCE;
			if (l_type == null)
				l_type = l_idauData.IDAURELATION;

			if (l_type != null)
			{
				// The cast assumes getExtendingExtensions returns an ArrayList; any other List
				// type would throw ClassCastException here.
				ArrayList<IDAuExtension> l_specializingExtensions = (ArrayList) l_type.getExtendingExtensions(context);
				for (IDAuExtension idaExtension : l_specializingExtensions)
				{
					HashMap<String, String> redo = new HashMap<String, String>();
					redo.put("id", idaExtension.getID(context));
					redo.put("name", idaExtension.getName(context));
					mapList.add(redo);
				}
			}

		}
		return mapList;
	}

	/**
	 * Returns the name of the item picked for a create form, or "" when there is nothing to show.
	 * With whichone 1 the item must resolve to a type or instance, and with 2 it must resolve to
	 * an extension. Any other whichone returns whichever name exists.
	 */
	private static String getNewCustoTypeExtParent(Context context, String[] args, int whichone) throws Exception
	{
		String l_returnValue = "";

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> requestMap = (HashMap<?, ?>) programMap.get("requestMap");
		String l_objectId = (String) requestMap.get("objectId");
		String l_parentOID = (String) requestMap.get("parentOID");
		String l_rowIds = (String) requestMap.get("rowIds");

		DAuData l_idauData = null;

		// Either rowIds or objectId must be non-empty; otherwise no manager lookup is made and ""
		// is returned.
		if ((null != l_rowIds) && (!l_rowIds.isEmpty()) || (null != l_objectId) && (!l_objectId.isEmpty()))
		{
			IDAuManager l_manager = getDAuManager(context);
			if (null != l_manager)
			{
				try
				{
					// rowIds wins over objectId. A selected table row is used before the page's
					// own object, and objectId is only tried when rowIds is null or empty.
					if ((null != l_rowIds) && (!l_rowIds.isEmpty()))
						l_idauData = l_manager.getTypeOrExtensionFromId(context, l_rowIds);
					else if (((null == l_idauData) && (null != l_objectId) && (!l_objectId.isEmpty())))
						l_idauData = l_manager.getTypeOrExtensionFromId(context, l_objectId);

					if (null != l_idauData)
					{
						IDAuType l_theBase = l_idauData.IDAUTYPE;
						if (l_theBase == null)
							l_theBase = l_idauData.IDAUINSTANCE;
						IDAuExtension l_theExtension = l_idauData.IDAUEXTENSION;

						// These early returns keep the form from showing an extension name where a
						// base type is expected, or the reverse.
						if ((1 == whichone) && (null == l_theBase))
							return l_returnValue;
						if ((2 == whichone) && (null == l_theExtension))
							return l_returnValue;

						// When the data holds both a base and an extension, the base name is
						// chosen.
						if (null != l_theBase)
							l_returnValue = l_theBase.getName(context);
						else if (null != l_theExtension)
							l_returnValue = l_theExtension.getName(context);
					}
				}
				catch (Exception e)
				{
				}
			}
		}
		return l_returnValue;
	}

	public static String getEditCustoTypeName(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 1);
	}

	public static String getCreateInstanceNames(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 3);
	}

	public static String getIconName(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 4);
	}

	public static String getEditCustoParentTypeName(Context context, String[] args) throws Exception
	{
		return getEditTypeInformation(context, args, 2);
	}

	public static String getNewCustoTypeParent(Context context, String[] args) throws Exception
	{
		return getNewCustoTypeExtParent(context, args, 1);
	}

	/**
	 * This method is executed to list the specializable types of the
	 * specializable packages
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return MapList of id , name
	 * @throws Exception
	 *             if the operation fails
	 */

	public static MapList getAllTypes(Context context, String[] args, String p_rowObjectId) throws Exception
	{
		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);

		MapList returnObject = new MapList();

		String l_specializablePackages = "";

		IDAuManager pLocalDAuManager = getDAuManager(context);

		if (null != pLocalDAuManager)
		{
			ArrayList<IDAuPackage> l_packages = new ArrayList<IDAuPackage>();

			IDAuPackage aPackage = pLocalDAuManager.getPackageFromId(context, p_rowObjectId);
			if (null != aPackage)
				l_specializablePackages = aPackage.getIRPCCusto(context);

			if (l_specializablePackages.isEmpty())
				l_packages = pLocalDAuManager.getSpecializablePackages(context);
			else if ("TRUE".equals(l_specializablePackages))
				l_packages = pLocalDAuManager.getSpecializablePackages(context, true);
			else if ("FALSE".equals(l_specializablePackages))
				l_packages = pLocalDAuManager.getSpecializablePackages(context, false);

			if (null != l_packages)
			{
				Iterator<IDAuPackage> iPackage = l_packages.iterator();
				if (null != iPackage)
				{

					while (iPackage.hasNext())
					{
						IDAuPackage currentPackage = iPackage.next();
						if (null != currentPackage)
						{

							ArrayList<IDAuType> l_specializableTypes = currentPackage.getSpecializableTypes(context);
							if (null != l_specializableTypes)
							{
								Iterator<IDAuType> iType = l_specializableTypes.iterator();
								if (null != iType)
								{
									while (iType.hasNext())
									{
										IDAuType thetype = iType.next();
										if (null != thetype)
										{
											String l_id = thetype.getID(context);
											if (null != l_id && !l_id.isEmpty())
											{
												HashMap<String, String> redo = new HashMap<String, String>();
												redo.put("id", l_id);
												// The "name" entry is also filled from getID, so
												// both keys carry the same value.
												redo.put("name", thetype.getID(context));
												returnObject.add(redo);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return returnObject;
	}

	/**
	 * This method is executed to get the TypeExtension information selected
	 * by whichone
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of the requested information.
	 * @throws Exception
	 *             if the operation fails
	 */
	private static Vector<String> getTypeExtInfo(Context context, String[] args, int whichone) throws Exception
	{

		Vector<String> returnVector = new Vector<String>();

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");

		// With no rows there is nothing to look up, and the empty vector is returned before the
		// manager is fetched.
		if ((null == objectList) || (objectList.size() == 0))
			return returnVector;

		// Get data
		IDAuManager pLocalDAuManager = getDAuManager(context);
		if (null != pLocalDAuManager)
		{
			for (@SuppressWarnings("rawtypes")
			Iterator iterator = objectList.iterator(); iterator.hasNext();)
			{
				HashMap objectMap = (HashMap) iterator.next();
				if (null != objectMap)
				{
					String l_objectId = (String) objectMap.get("id");
					if (null != l_objectId && !l_objectId.isEmpty())
					{
						// Cherche les propriétés de l'item courant
						DAuData l_idauData = pLocalDAuManager.getTypeOrExtensionFromId(context, l_objectId);
						if (null != l_idauData)
						{
							IDAuType l_type = l_idauData.IDAUTYPE;
							if (l_type == null)
								l_type = l_idauData.IDAUINSTANCE;
							if (null != l_type)
							{
								// Name cells are added only when the name is non-empty, while
								// description cells are padded with "". So the name column has one
								// entry per row only when every row resolves and has a name.
								if (1 == whichone)
								{
									String l_info = l_type.getName(context);
									if (null != l_info && !l_info.isEmpty())
									{
										returnVector.addElement(l_info);
									}
								}
								else if (2 == whichone)
								{
									String l_info = l_type.getDescription(context);
									if (null != l_info && !l_info.isEmpty())
									{
										returnVector.addElement(l_info);
									}
									else
									{
										returnVector.addElement("");
									}

								}
								else if (3 == whichone)
								{
									String l_info = "";
									IDAuPackage l_Package = l_type.getPackage(context);
									if (null != l_Package)
									{
										l_info = l_Package.getName(context);
									}
									returnVector.addElement(l_info);
								}
								else if (4 == whichone)
								{
									// Example: a type with 7 attributes gives the cell "7".
									String l_info = String.valueOf(l_type.getNumberOfAttributes(context));
									returnVector.addElement(l_info);
								}
								else if (5 == whichone)
								{
									String l_info = "";
									l_info = l_type.getPublishStatus(context);

									// "Yes", "No" and "Partial" are swapped for their
									// emxDataSpecialization string resources. Any other status is
									// shown as returned. A null status would throw here.
									if (l_info.equals("Yes"))
										l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
									else if (l_info.equals("No"))
										l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
									else if (l_info.equals("Partial"))
										l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");

									returnVector.addElement(l_info);
								}
							}
							else
							{
								// Type.getType is not a TYPE, assuming its an Extension
								IDAuExtension l_idaExtension = l_idauData.IDAUEXTENSION;
								if (null != l_idaExtension)
								{
									if (1 == whichone)
									{
										String l_info = l_idaExtension.getName(context);
										if (null != l_info && !l_info.isEmpty())
										{
											returnVector.addElement(l_info);
										}
									}
									else if (2 == whichone)
									{
										String l_info = l_idaExtension.getDescription(context);
										if (null != l_info && !l_info.isEmpty())
										{
											returnVector.addElement(l_info);
										}
										else
										{
											returnVector.addElement("");
										}
									}
									else if (3 == whichone)
									{
										String l_info = "";
										IDAuPackage l_Package = l_idaExtension.getPackage(context);
										if (null != l_Package)
										{
											l_info = l_Package.getName(context);
										}
										returnVector.addElement(l_info);
									}
									else if (4 == whichone)
									{
										String l_info = String.valueOf(l_idaExtension.getNumberOfAttributes(context));
										returnVector.addElement(l_info);
									}
									else if (5 == whichone)
									{
										String l_info = "";
										l_info = l_idaExtension.getPublishStatus(context);

										if (l_info.equals("Yes"))
											l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
										else if (l_info.equals("No"))
											l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
										else if (l_info.equals("Partial"))
											l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");

										returnVector.addElement(l_info);
									}
								}

							}

						}
					}
				}
			} // endfor
		}
		return returnVector;
	}

	/**
	 * The wrappers below fix the whichone code for getTypeExtInfo, so each table column can call
	 * its own program method.
	 */
	public static Vector<String> getTypeExtName(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 1);
	}

	public static Vector<String> getTypeExtComment(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 2);
	}

	public static Vector<String> getTypeExtPackage(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 3);
	}

	public static Vector<String> getTypeExtAttributes(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 4);
	}

	public static Vector<String> getTypeExtPublicationStatus(Context context, String[] args) throws Exception
	{
		return getTypeExtInfo(context, args, 5);
	}

	/**
	 * Lists the attributes of a type, instance or extension as "id"/"name" rows. Both parentOID
	 * and objectId must be non-empty, or the list is empty.
	 */
	@ProgramCallable
	public static MapList getAttributesList(Context context, String[] args) throws Exception
	{
		MapList mapList = new MapList();

		// Input parameters
		HashMap<?, ?> paramMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		String p_parentOID = (String) paramMap.get("parentOID");
		String p_objectId = (String) paramMap.get("objectId");

		if ((null != p_parentOID) && (!p_parentOID.isEmpty()) && (null != p_objectId) && (!p_objectId.isEmpty()))
		{
			IDAuManager l_idaManager = getDAuManager(context);

			if (null != l_idaManager)
			{
				// A lookup failure here, for example an id that is not a type or extension, is
				// only logged. The second lookup below still runs.
				try
				{
					// Check reçoit un identifificateur de type
					DAuData l_idauData = l_idaManager.getTypeOrExtensionFromId(context, p_objectId);
					if (null != l_idauData)
					{
						// Parcours tous les attributs
						ArrayList l_attributes = null;

						IDAuType l_type = l_idauData.IDAUTYPE;
						if (l_type == null)
							l_type = l_idauData.IDAUINSTANCE;
						if (null != l_type)
						{
							l_attributes = l_type.getAttributes(context);
						}
						else
						{
							// getType is not an Type, assume its an
							// IDAuExtension...
							IDAuExtension l_extension = l_idauData.IDAUEXTENSION;
							if (null != l_extension)
								l_attributes = l_extension.getAttributes(context);
						}

						if (null != l_attributes)
						{
							Iterator<IDAuAttribute> iAttribute = l_attributes.iterator();
							if (null != iAttribute)
							{
								while (iAttribute.hasNext())
								{
									IDAuAttribute currentAttrib = iAttribute.next();
									if (null != currentAttrib)
									{
										String l_id = currentAttrib.getID(context);
										if (null != l_id && !l_id.isEmpty())
										{
											HashMap<String, String> redo = new HashMap<String, String>();
											redo.put("id", l_id);
											redo.put("name", currentAttrib.getName(context));
											mapList.add(redo);
										}
									}
								}
							}
						}

					}
				}
				catch (Exception e)
				{

					System.out.println("GMX - getAttributesList - getTypeOrExtensionFromId avec un ID de Package");
				}

				// Si attributtes est vide c'est peut être issu du menu Uniquity
				// Keys
				try
				{

					// The uniqueness-key lookup is tried only when the first pass found no
					// attributes. So an objectId that names a uniqueness key still lists that
					// key's constrained attributes.
					if (mapList.isEmpty())
					{
						IDAuUniquenessKey theKey = l_idaManager.getUniquenessKeyFromId(context, p_objectId);

						IDAuExtension l_Ext = null;
						IDAuType l_Type = null;

						if (null != theKey)
						{
							// Type ou extension ?
							l_Ext = theKey.getConstrainedExtension(context);
							l_Type = theKey.getConstrainedType(context);

							// A key with neither a constrained extension nor a constrained type
							// gives no rows. Only a log line is written.
							if ((null == l_Ext) && (null == l_Type))
								System.out.println("MFL - getDeploymentConstrainedAttributes: No Deployment Constrained TYPE/Extension");
							else
							{
								ArrayList l_attributes = theKey.getConstrainedAttributes(context);
								if (null != l_attributes)
								{
									Iterator<IDAuAttribute> iAttribute = l_attributes.iterator();
									if (null != iAttribute)
									{
										while (iAttribute.hasNext())
										{
											IDAuAttribute currentAttrib = iAttribute.next();
											if (null != currentAttrib)
											{
												String l_id = currentAttrib.getID(context);
												if (null != l_id && !l_id.isEmpty())
												{
													HashMap<String, String> redo = new HashMap<String, String>();
													redo.put("id", l_id);
													redo.put("name", currentAttrib.getName(context));
													mapList.add(redo);
												}
											}
										}
									}
								}

							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("MFL - getAttributesList: Not ID of UniquenessKey");
				}
			}
		}

		return mapList;

	}

	/**
	 * Lists the scopes of an extension as "id"/"name" rows. Both parentOID and objectId must be
	 * non-empty.
	 */
	@ProgramCallable
	public static MapList getScopesList(Context context, String[] args) throws Exception
	{
		MapList mapList = new MapList();

		// Input parameters
		HashMap<?, ?> paramMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		String p_parentOID = (String) paramMap.get("parentOID");
		String p_objectId = (String) paramMap.get("objectId");

		// getScopes ne fonctionne que pour ExtensionInstances ...

		if ((null != p_parentOID) && (!p_parentOID.isEmpty()) && (null != p_objectId) && (!p_objectId.isEmpty()))
		{
			IDAuManager l_idaManager = getDAuManager(context);

			if (null != l_idaManager)
			{
				try
				{
					// Check reçoit un identifificateur de type
					DAuData l_idauData = l_idaManager.getTypeOrExtensionFromId(context, p_objectId);
					if (null != l_idauData)
					{
						// Parcours tous les scopes
						ArrayList l_scopes = null;

						// Only extensions carry scopes. A type or instance id leaves the list
						// empty.
						IDAuExtension l_extension = l_idauData.IDAUEXTENSION;
						if (null != l_extension)
							l_scopes = l_extension.getScopes(context, true);

						if (null != l_scopes)
						{
							Iterator<IDAuType> iScope = l_scopes.iterator();
							if (null != iScope)
							{
								while (iScope.hasNext())
								{
									IDAuType currentScope = iScope.next();
									if (null != currentScope)
									{
										String l_id = currentScope.getID(context);
										if (null != l_id && !l_id.isEmpty())
										{
											HashMap<String, String> redo = new HashMap<String, String>();
											redo.put("id", l_id);
											redo.put("name", currentScope.getName(context));
											mapList.add(redo);
										}
									}
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					System.out.println("GMX - getScopesList - getTypeOrExtensionFromId avec un ID de Package");
				}
			}
		}

		return mapList;
	}

	/**
	 * This method is executed to get the publication status of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of states.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesPublishStatus(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 1);
	}

	/**
	 * This method is executed to get the Comment of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of comments.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesComment(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 2);
	}

	/**
	 * This method is executed to get the Owner Package of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of package names.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesOwnerPackage(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 3);
	}

	/**
	 * This method is executed to get the Name of the Scope
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of names.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopeName(Context context, String[] args) throws Exception
	{
		return getScopesInformation(context, args, 4);
	}

	/**
	 * This method is built by getScopes ... to factorize some code
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds the requested information of each scope
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getScopesInformation(Context context, String[] args, int whichone) throws Exception
	{

		Vector<String> returnVector = new Vector<String>();

		HashMap<?, ?> programMap = (HashMap<?, ?>) JPO.unpackArgs(args);
		HashMap<?, ?> paramList = (HashMap<?, ?>) programMap.get("paramList");
		MapList objectList = (MapList) programMap.get("objectList");

		if (null != objectList)
		{

			// Get infos
			IDAuManager pLocalDAuManager = getDAuManager(context);
			if (null != pLocalDAuManager)
			{
				@SuppressWarnings("rawtypes")
				Iterator iScope = objectList.iterator();
				if (null != iScope)
				{
					while (iScope.hasNext())
					{
						HashMap<?, ?> objectMap = (HashMap<?, ?>) iScope.next();
						if (null != objectMap)
						{

							String l_objectId = (String) objectMap.get("id");
							if (null != l_objectId && !l_objectId.isEmpty())
							{
								// Cherche les propriétés de l'item courant
								DAuData l_idauData = pLocalDAuManager.getTypeOrExtensionFromId(context, l_objectId);
								if (null != l_idauData)
								{
									// Starts as "" so that a row which resolves but is not a type
									// or instance still adds an empty cell. This keeps the column
									// aligned with those rows. Rows with no id or no data add
									// nothing.
									String l_info = "";
									IDAuType l_type = l_idauData.IDAUTYPE;
									if (l_type == null)
										l_type = l_idauData.IDAUINSTANCE;

									if (null != l_type)
									{
										if (1 == whichone)
										{
											l_info = l_type.getPublishStatus(context);
											if (l_info.equals("Yes"))
												l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Yes");
											else if (l_info.equals("No"))
												l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.No");
											else if (l_info.equals("Partial"))
												l_info = DAuUtilities.getSpecializationStringResource(context, "emxDataSpecialization.Partial");
										}
										else if (2 == whichone)
										{
											l_info = l_type.getDescription(context);
										}
										else if (3 == whichone)
										{
											// This assumes every scope has a package; a null
											// package would throw a NullPointerException and abort
											// the whole column.
											l_info = l_type.getPackage(context).getName(context);
										}
										else if (4 == whichone)
										{
											l_info = l_type.getName(context);
										}
									}

									returnVector.addElement(l_info);
								}

							}
						}
					} // NexScope
				}
			}
		}
		return returnVector;
	}

	/**
	 * This method is executed to get the Attributes Name
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of names.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributeName(Context context, String[] args) throws Exception
	{
		// The attribute columns below pass a fixed selector to
		// CustoUIAttributes.getAttributeInformation, which builds the column from the same program
		// arguments.
		return CustoUIAttributes.getAttributeInformation(context, args, 1);
	}

	/**
	 * This method is executed to get the Attributes Published status
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of states.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributePublicationStatus(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 2);
	}

	public static Vector<String> getAttributeVolatileStatus(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 11);
	}

	/**
	 * This method is executed to get the Attributes Type
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of types.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributeType(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 3);
	}

	/**
	 * This method is executed to get the Attributes Default Value
	 * 
	 * @param context
	 *            the eMatrix Context object
	 * @param args
	 *            holds input arguments
	 * @return Vector holds Strings of default values.
	 * @throws Exception
	 *             if the operation fails
	 */
	public static Vector<String> getAttributeDefaultValue(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 4);
	}


	public static Vector<String> getAttributeUniqueKeys(Context context, String[] args) throws Exception
	{
		return CustoUIAttributes.getAttributeInformation(context, args, 10);
	}
}
