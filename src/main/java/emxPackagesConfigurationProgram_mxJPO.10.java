import com.lanvebex.DictionaryAuthor_itfs.DAuData;
import com.lanvebex.DictionaryAuthor_itfs.IDAuAttribute;
import com.lanvebex.DictionaryAuthor_itfs.IDAuExtension;
import com.lanvebex.DictionaryAuthor_itfs.IDAuManager;
import com.lanvebex.DictionaryAuthor_itfs.IDAuPackage;
import com.lanvebex.DictionaryAuthor_itfs.IDAuType;
import com.lanvebex.DictionaryAuthor_itfs.IDAuUniquenessKey;
import com.lanvebex.ontology_itfs.OntoException;
import com.matrixone.apps.domain.util.FrameworkException;
import com.matrixone.apps.domain.util.MapList;
import com.matrixone.apps.domain.util.MqlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import matrix.db.Context;
import matrix.db.JPO;

public class emxPackagesConfigurationProgram_mxJPO {

  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentAttributes(Context context, String[] args) throws Exception {
	    MapList finalMapList = new MapList();


	    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
	    String packageId = (String)paramMap.get("parentOID");
	    String extensionId = (String)paramMap.get("objectId");
	    System.out.println("GMX - getDeploymentAttributes - packageId : " + packageId);
	    System.out.println("GMX - getDeploymentAttributes - extensionId : " + extensionId);
	    
	    if (null != packageId && !packageId.isEmpty() &&
	        null != extensionId && !extensionId.isEmpty()) {
			IDAuManager IMngr = getDAuManager(context);

			if (null != IMngr) {
				try {
					DAuData deploymentExt = IMngr.getTypeOrExtensionFromId(context, extensionId);
					if (null != deploymentExt) {
						IDAuExtension ext = deploymentExt.IDAUEXTENSION;
						if (null != ext) {
					        ArrayList pkgAtt  =  ext.getAttributes(context);	
					        if (null != pkgAtt) {
					            Iterator itPkgAtt = pkgAtt.iterator();
					            if (null != itPkgAtt) {
					                while (itPkgAtt.hasNext()) {
					                    IDAuAttribute extAtt = (IDAuAttribute) itPkgAtt.next();
					                    if (null != extAtt) {
							        		String extAttId = extAtt.getID(context);
					                        if (null != extAttId && !extAttId.isEmpty()) {
												HashMap mapExtAtt = new HashMap();
												
												mapExtAtt.put("id",extAttId);
												mapExtAtt.put("name",extAtt.getName(context));
												finalMapList.add(mapExtAtt);
					                        }
					                    }
					                }
					            }
					        }
						}
						else {
						    	IDAuType deploymentType = deploymentExt.IDAUTYPE;
							    if (null == deploymentType) {
							    	deploymentType =  deploymentExt.IDAUINSTANCE;
							    }
							    
							    if (null != deploymentType) {
								    System.out.println("GMX - getDeploymentAttributes - KO - TYPE DE DEPLOIEMENT ???");
							    }
						}
				   }
				}
				catch (java.lang.Exception ex) {
					// Any lookup failure, such as an id that is not a type or extension, is logged
					// and the method returns an empty list.
					System.out.println("GMX - getDeploymentAttributes - getTypeOrExtensionFromId avec un ID de Package");
				}
						
			}
	    }
	    return finalMapList;
  }

  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentConstrainedAttributes(Context context, String[] args) throws Exception {
	    MapList finalMapList = new MapList();

	    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
	    String packageId = (String)paramMap.get("parentOID");
	    String uniquenessKeyId = (String)paramMap.get("objectId");
	    
	    if (null != packageId && !packageId.isEmpty() &&
	    	null != uniquenessKeyId && !uniquenessKeyId.isEmpty()) {
			IDAuManager IMngr = getDAuManager(context);

			if (null != IMngr) {
				try {
					IDAuUniquenessKey uk = IMngr.getUniquenessKeyFromId(context,uniquenessKeyId);
			        if (null != uk) {
			    	    IDAuExtension extAncre = uk.getConstrainedExtension(context);
			    	    IDAuType typeAncre = uk.getConstrainedType(context);
		
			    	    if ((null != extAncre) || (null != typeAncre)) {
			    	        ArrayList pkgAtt  =  uk.getConstrainedAttributes(context);	
			    	        if (null != pkgAtt) {
								Iterator itPkgAtt = pkgAtt.iterator();
			    	        	if (null != itPkgAtt) {
			    	        		while (itPkgAtt.hasNext()) {
			    	        			IDAuAttribute extAtt = (IDAuAttribute) itPkgAtt.next();
			    	        			if (null != extAtt) {
							        		String extAttId = extAtt.getID(context);
			    	        				if (null != extAttId && !extAttId.isEmpty()) {
												HashMap mapExtAtt = new HashMap();
												mapExtAtt.put("id",extAttId);
												mapExtAtt.put("name",extAtt.getName(context));
												finalMapList.add(mapExtAtt);
			    	        				}
			    	        			}
			    	        		}
			    	        	}
			    	        }	
			    	    }
			    	    else {
						    System.out.println("MFL - getDeploymentConstrainedAttributes - KO - Constrained TYPE/Extension DE DEPLOIEMENT ???");
			    	    }
			        }
				}
				catch (java.lang.Exception ex) {
					System.out.println("MFL - getDeploymentConstrainedAttributes - KO - getUniquenessKeyFromId with bad UniquenessKey ID");
				}
						
			}
	    }
	    return finalMapList;
}

  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getCurrentAndParentPackages(Context context, String[] args) {
    MapList currentAndParentPackagesList = new MapList();
    
	HashMap paramMap = null;
	try {

		paramMap = (HashMap) JPO.unpackArgs(args);
		
	} catch (java.lang.Exception ex) {
	}
	
	// If unpacking failed, paramMap is null and this line throws NullPointerException. The method
	// has no throws clause, so the exception goes to the caller.
	String currentPackageId = (String)paramMap.get("objectId");
	
    if (null != currentPackageId && !currentPackageId.isEmpty()) {
		IDAuManager IMngr = null;

		try {
			IMngr = getDAuManager(context);
		}
		catch(Exception ex) {
			ex.printStackTrace();
			IMngr = null;
		}
		
		if (null != IMngr) {
			try {
				// retrieve the current Package 
				IDAuPackage currPkg = IMngr.getPackageFromId(context,currentPackageId);
				if (null != currPkg) {
					// retrieve the parent Package if it exists
					IDAuPackage parentPkg = null;		
				    ArrayList fatherPackages = currPkg.getDirectParents(context);
				    if (fatherPackages != null) 
				    {
				        int nbfa = fatherPackages.size();
				        if (nbfa > 0) 
				        {
				            if (nbfa == 1)
				            {
				                parentPkg = (IDAuPackage) fatherPackages.get(0);
				            }
				            else 
				            {
				                // Any package with two or more direct parents stops the listing.
				                // The exception is swallowed below, so the chooser gets an empty
				                // list.
				                throw new java.lang.Exception("getRootsFromCustoPackage:  Package modified outside of Custo tool and contains multiple parents.");
				            }
				        }
				    }
				    // prepare the currentAndParentPackagesList for the chooser
				    ArrayList currentAndParentPackages = new ArrayList();
				    currentAndParentPackages.add(currPkg);
				    // parentPkg may be null for a top package. In that case getID on it throws
				    // inside the loop, after the current package has already been added, so only
				    // the current package is returned.
				    currentAndParentPackages.add(parentPkg);
				    Iterator currentAndParentPackagesIte = currentAndParentPackages.iterator();
				    while (currentAndParentPackagesIte.hasNext()) {
				    	IDAuPackage currentAndParentPackage = (IDAuPackage)currentAndParentPackagesIte.next();
				    	String currentAndParentPackageId = currentAndParentPackage.getID(context);
				        if (!currentAndParentPackageId.isEmpty()) {
							HashMap currentAndParentPackageMap = new HashMap();
							currentAndParentPackageMap.put("id",currentAndParentPackageId);
							currentAndParentPackageMap.put("name",currentAndParentPackage.getName(context));
							currentAndParentPackagesList.add(currentAndParentPackageMap);
				        }
				    }    
		        }
			}
			catch (java.lang.Exception ex) {
		    	
			}
		}
	}  
    
	return currentAndParentPackagesList;
  }
    
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getExtensionExtendedTypesList(Context context, String[] args) {
    MapList ExtensionExtendedTypesList = new MapList();
    
	HashMap paramMap = null;
	try {

		paramMap = (HashMap) JPO.unpackArgs(args);
		
	} catch (java.lang.Exception ex) {
	}
	
	String objectId = (String)paramMap.get("objectId");
	
	ArrayList typesList = new ArrayList();
    if (null != objectId && !objectId.isEmpty()) {
		IDAuManager IMngr = null;

		try {
			IMngr = getDAuManager(context);
		}
		catch(Exception ex) {
			ex.printStackTrace();
			IMngr = null;
		}
		
		if (null != IMngr) {
			try {
				DAuData extension = IMngr.getTypeOrExtensionFromId(context,objectId);
				if (null != extension) {
					IDAuExtension cr = extension.IDAUEXTENSION;
					if (null != cr) {
		    			// Bit 0x100 of the nature infos picks the branch. When the bit is set, the
		    			// list comes from getAllTypes on the extension's own package. Otherwise it
		    			// is built from the package and its single parent.
		    			if ((cr.getNatureInfos(context) & 0x100) == 0x100) {
					        ExtensionExtendedTypesList = getAllTypes(context, args, cr.getPackage(context).getID(context));
		    			}
		    			else {
							IDAuPackage currentPackage = cr.getPackage(context);
							ArrayList fatherPackages = currentPackage.getDirectParents(context);
							IDAuPackage fatherPackage = null;
							if (fatherPackages != null) 
							{
							    int nbfa = fatherPackages.size();
							    if (nbfa > 0) 
							    {
							        if (nbfa == 1)
							        {
							        	fatherPackage = (IDAuPackage) fatherPackages.get(0);
							        }
							        else 
							        {
							            throw new java.lang.Exception("getRootsFromCustoPackage:  Package modified outside of Custo tool and contains multiple parents.");
							        }
							    }
							}
							
				    		// fatherPackage is still null when the package has no parent, so this
				    		// call throws. The catch below then drops the whole extension branch,
				    		// and the list stays empty from this branch.
				    		typesList = fatherPackage.getExtensibleTypes(context);
				    		typesList.addAll(currentPackage.getExtensibleTypes(context));
				    		typesList.addAll(fatherPackage.getExtensibleInstances(context));
				    		typesList.addAll(currentPackage.getExtensibleInstances(context));
		    			}
	                    
					    Iterator typesItr = typesList.iterator();
					    while (typesItr.hasNext()) {
					    	 
					    	IDAuType type = (IDAuType)typesItr.next();
							String typeName = "";
							
							String typeId = type.getID(context);
						       
							if (!typeId.isEmpty()) {
							
								HashMap map=new HashMap();
							    
								map.put("id",typeId);
							    
								map.put("name",type.getName(context));
							    ExtensionExtendedTypesList.add(map);
							}
					    }
					}
				}
					
			} catch(java.lang.Exception ex){
		    	
			} 
			// This lookup runs even when the first block already handled the id as an extension.
			// If the id is also a package, its extensible types and instances are appended after
			// any found above, so duplicates are possible.
			try {
				IDAuPackage currentPkg = IMngr.getPackageFromId(context,objectId);
				if (null != currentPkg) {
					typesList = new ArrayList();
					typesList.addAll(currentPkg.getExtensibleTypes(context));
					typesList.addAll(currentPkg.getExtensibleInstances(context));
				    Iterator typesItr = typesList.iterator();
				    while (typesItr.hasNext()) {
				    	 
				    	IDAuType type = (IDAuType)typesItr.next();
						String typeName = "";
						
						String typeId = type.getID(context);
					       
						if (!typeId.isEmpty()) {
						
							HashMap map = new HashMap();
						    
							map.put("id",typeId);
						    
							map.put("name",type.getName(context));
						    ExtensionExtendedTypesList.add(map);
						}
				    }

				}
					
			} catch(java.lang.Exception ex){
		    	
			}
		}
    }  
    
	return ExtensionExtendedTypesList;
  }
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentConstrainableAttributes(Context context, String[] args) throws Exception {
	    MapList finalMapList = new MapList();

	    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
	    String packageId = (String)paramMap.get("parentOID");
	    String uniquenessKeyId = (String)paramMap.get("objectId");
	    
	    if (null != packageId && !packageId.isEmpty() &&
	    	null != uniquenessKeyId && !uniquenessKeyId.isEmpty()) {
			IDAuManager IMngr = getDAuManager(context);

			if (null != IMngr) {
				try {
					IDAuUniquenessKey uk = IMngr.getUniquenessKeyFromId(context,uniquenessKeyId);
			        if (null != uk) {
			        	ArrayList constrainableAttributes = new ArrayList();
			        	constrainableAttributes.addAll(uk.getConstrainableAttributes(context));

			            Iterator itPkgAtt = constrainableAttributes.iterator();
			        	if (null != itPkgAtt) {
			        		while (itPkgAtt.hasNext()) {
			        			IDAuAttribute extAtt = (IDAuAttribute) itPkgAtt.next();
			        			if (null != extAtt) {
					        		String extAttId = extAtt.getID(context);
			        				if (null != extAttId && !extAttId.isEmpty()) {
										HashMap mapExtAtt = new HashMap();
										mapExtAtt.put("id",extAttId);
										mapExtAtt.put("name",extAtt.getName(context));
										finalMapList.add(mapExtAtt);
			        				}
			        			}
			        		}
			        	}
			        }
				}
				catch (java.lang.Exception ex) {
					System.out.println("MFL - getDeploymentConstrainableAttributes - KO -");
				}
						
			}
	    }
	    return finalMapList;
}
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentExtensionsPackagesList(Context context, String[] args) throws Exception
  {
    HashMap paramMap = (HashMap) JPO.unpackArgs(args);
    String parentId = (String) paramMap.get("objectId");   
    MapList finalMapList = new MapList();
    IDAuManager dAuManager = getDAuManager(context);
    if(null!=dAuManager){
    	String extensibleFromERFilter = "";
    	ArrayList packageList = new ArrayList();
    	IDAuPackage pkg = dAuManager.getPackageFromId(context, parentId);
    	if (null == pkg) 
    	{
    		// c'est un type/instance et donc on va récupérer si possible la info "extends ER classes ?"
    		DAuData type = dAuManager.getTypeOrExtensionFromId(context, parentId);
    		if (null != type) 
    		{
    			// regarder si c'est une extension ou un type
        		IDAuExtension iExt = type.IDAUEXTENSION;
        		if (null != iExt) 
        		{
        			// c'est une extension
            		if (iExt.extendsEREntities(context)) 
            		{
            			// An extension of ER entities may only go into ER packages, so the filter
            			// is "FALSE" and only ER specialization packages are kept.
            			extensibleFromERFilter = "FALSE";
            		}
            		else 
            		{
            			extensibleFromERFilter = "TRUE";
            		}
        		}
        		else 
        		{
        			// c'est un type
            		type.IDAUTYPE.getPackage(context);
        		}
    		}
    	}
    	else 
    	{
    		// c'est un package
			ArrayList extList = pkg.getExtensions(context);
			if (!extList.isEmpty())	
			{
				// Only the first extension is checked, so all extensions of a package are assumed
				// to share the same ER setting.
				IDAuExtension ext0 = (IDAuExtension)extList.get(0);
				if (ext0.extendsEREntities(context))
				{
					extensibleFromERFilter = "FALSE";
				}
				else
				{
					extensibleFromERFilter = "TRUE";
				}
			}
			else
			{
				// package sans extension : on applique la règle du premier package référencé
				ArrayList refList = pkg.getReferencedPackages(context);
				if (!refList.isEmpty())	
				{
					IDAuPackage pkg0 = (IDAuPackage)refList.get(0);
					if (pkg0.isERPackage(context))
					{
						extensibleFromERFilter = "FALSE";
					}
					else
					{
						extensibleFromERFilter = "TRUE";
					}
				}
			}
    	}
		ArrayList focusedPkgList = dAuManager.getSpecializationPackages(context, null);
		// No rule applied, for example for a type, or a package with no extension and no
		// reference. In that case every public package and every specialization package is listed
		// unfiltered.
		if (extensibleFromERFilter.isEmpty()) 
		{
			packageList = dAuManager.getDSPublicPackages(context);
			packageList.addAll(focusedPkgList);
		}
		else if ("TRUE".equals(extensibleFromERFilter)) 
		{
			packageList = dAuManager.getDSPublicPackages(context, true);
			Iterator pkgIte = focusedPkgList.iterator();
			while (pkgIte.hasNext())
			{
				IDAuPackage pkg0 = (IDAuPackage)pkgIte.next();
				if (! pkg0.isERPackage(context))
				{
					packageList.add(pkg0);
				}
			}
		}
		else if ("FALSE".equals(extensibleFromERFilter)) 
		{
			packageList = dAuManager.getDSPublicPackages(context, false);
			Iterator pkgIte = focusedPkgList.iterator();
			while (pkgIte.hasNext())
			{
				IDAuPackage pkg0 = (IDAuPackage)pkgIte.next();
				if (pkg0.isERPackage(context))
				{
					packageList.add(pkg0);
				}
			}
		}
  
        if (null != packageList) {


            Iterator packageIterator = packageList.iterator();

            if (null != packageIterator) {

                while (packageIterator.hasNext()) {

                    IDAuPackage currpkg = (IDAuPackage) packageIterator.next();
                    if (null != currpkg) {
                        String id = currpkg.getID(context);
                        if (null != id && !id.isEmpty()) {
							HashMap map = new HashMap();


						String name = currpkg.getName(context);
						
						map.put("id",id);
						map.put("name",name);
						
						finalMapList.add(map);
                        }
                    }
                }
            }

        }

      
    }
      
    return finalMapList;
  }

  
  /**
   * Sums the counters returned by "version admin;", one per line. For example "a=3" and "b=4" give
   * 7. This total is the cache index. On an MQL failure it returns whatever was summed so far,
   * usually 0.
   */
  private static int getCacheIndexAdmin(Context context) {
      
      String str = null;
      int occ = 0;
      try
      {
          str = "version admin;";
          str = MqlUtil.mqlCommand(context, str, false); 
          StringTokenizer st = new StringTokenizer(str,"\n");
          Object obj = null;
               String token;
          for(;st.hasMoreTokens();) {
              
              token = st.nextToken();
              
                  
              // Each line of the admin version output is taken as "name=count", and the text after
              // the first '=' is parsed as an int. If a line has no '=', indexOf gives -1 and the
              // whole line is parsed. A non-numeric value throws NumberFormatException, which the
              // FrameworkException catch does not handle.
              int i2 = Integer.parseInt(token.substring(token.indexOf('=')+1));
              
              occ+=i2;
          }
      }
      catch(FrameworkException fe)
      {
          fe.printStackTrace() ;
      }
      
      return occ; 
  }
  
  /**
   * Instance entry point for the UI. It returns the admin cache index as a decimal string.
   */
  public String getCacheIndexAdmin(Context context, String args[])
  {
    return String.valueOf(getCacheIndexAdmin(context));
  }
  
  /**
   * Returns the attribute named by objectId only when both objectId and parentOID are present and
   * not the literal text "null". Otherwise, or on a lookup failure, it returns null.
   */
  private static IDAuAttribute getAttributeFromUI(Context context, String[] args) throws Exception
  {	
	  HashMap paramMap = (HashMap)JPO.unpackArgs(args);
	  
	  String selectedAttributeId = getMapParam(paramMap, "objectId");
	  String selectedUKId = getMapParam(paramMap, "parentOID");
	  
      IDAuManager IMngr = (IDAuManager)getDAuManager(context);
      
      IDAuAttribute selectedAttribute=null;
      
      if(null != selectedAttributeId && null != selectedUKId &&
      	"null".equals(selectedAttributeId) == false &&
    	"null".equals(selectedUKId) == false)
      {
      	try{
      		
      		selectedAttribute = IMngr.getAttributeFromId(context, selectedAttributeId);
      	}
      	catch(Exception ex) {
 	  
      	}
      }
      return selectedAttribute;
  }
  
  /**
   * True only when the requestMap mode is exactly "edit". The result depends on getMapParam
   * returning a non-null string for a missing key.
   */
  private  static boolean isFromEditMode(HashMap<String,HashMap<String,String>> inputMap) throws Exception
  {
      String mode = "";
      
      // Récup le mode de la page
      HashMap<String,String> requestMap;
      requestMap = inputMap.get("requestMap");
      mode = getMapParam(requestMap,"mode");
      
      if (mode.equals("edit")) return true;
	  
	  return false;
  }
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentExtensionsTypesList(Context context, String[] args)throws Exception{
	  // Both entry points pass editType 1, so they currently return the same list.
	  return getTypesList(context, args, 1);
  }
  
  @com.matrixone.apps.framework.ui.ProgramCallable
  public static MapList getDeploymentExtensionsTypesListForUK(Context context, String[] args)throws Exception{
	  return getTypesList(context, args, 1);
  }
  
  /**
   * editType 1 returns the public types and public instances of a package, or the children of a
   * type or instance. editType 0 returns only non-abstract top-package types. Every entry gets
   * level "1".
   */
  public static MapList getTypesList(Context context, String[] args, int editType) throws Exception
  {
    MapList finalMapList = new MapList();
    HashMap programMap = (HashMap) JPO.unpackArgs(args);
    String packageId = (String)programMap.get("objectId");
    boolean isOk = true;
         
    if (null != packageId && !packageId.isEmpty()) {
		IDAuManager IMngr = getDAuManager(context);

		if(null != IMngr) {
			ArrayList typesList = null;
			
			IDAuPackage currentPkg = IMngr.getPackageFromId(context,(String)packageId);
			if (null != currentPkg) {
				typesList = currentPkg.getPublicTypes(context);
			}
			else {
				// peut-être que l'objectId récupéré correspond à un type ou à une instance
				DAuData type = IMngr.getTypeOrExtensionFromId(context,(String)packageId);
				if(null != type) {
					IDAuType ty = type.IDAUTYPE;
					if (null == ty) {
						ty = type.IDAUINSTANCE;
					}
					if(null != ty) {
						typesList = ty.getChildren(context,true, ty.getPackage(context));
					}
				}
			}
			// typesList is always set when currentPkg is non-null, so this addAll has a list to
			// add to. For a type or instance id, no instances are appended.
			if (editType == 1 && null != currentPkg) {
				// ajout des instances publiques du package à la liste
		        typesList.addAll(currentPkg.getPublicInstances(context));
			}
            if (null != typesList) {
                Iterator typeIterator = typesList.iterator();
                if (null != typeIterator) {
                    while (typeIterator.hasNext()) {
                        IDAuType currenttype = (IDAuType) typeIterator.next();
                        if (null != currenttype && isOk) {
                            if (editType == 0 && !currenttype.isAbstract(context)) {
                                if(currenttype.getPackage(context).isTopPackage(context)==true) {
								    String typeId = currenttype.getID(context);
								       
									if (null != typeId && !typeId.isEmpty()) {
									
										HashMap map=new HashMap();
									    
										map.put("id",typeId);
									    
										map.put("name",currenttype.getName(context));
						  
										map.put("level","1");
									    finalMapList.add(map);
									}
                                }
                                else {
                                    // With editType 0, any public non-abstract type outside a top
                                    // package aborts the whole listing with this exception.
                                    throw new OntoException ("Type"+currenttype.getName(context)+" is public, not abstract, but not a TOP type");
                                }
                            }
                            else if (editType == 1) {
								    String typeId = currenttype.getID(context);
								       
									if (null != typeId && !typeId.isEmpty()) {
									
										HashMap map=new HashMap();
									    
										map.put("id",typeId);
									    
										map.put("name",currenttype.getName(context));
						  
										map.put("level","1");
									    finalMapList.add(map);
									}
                            }
                        }
                    }
                }
            }
        }
    }
		

    return finalMapList;
  }
  
  /**
   * For each row id in objectList, adds a value depending on the filter. 1 gives the name, 2 the
   * description and 3 the kind: "Package", "Type" or "Instance". Ids that resolve to neither a
   * package nor a type add nothing, so the result can be shorter than the row list.
   */
  private static Vector<String> getPackageOrTypeInfo(Context context, String[] args, int infoORequiredPackageFilter) throws Exception
  {
    Vector<String> vectorPackagesNames = new Vector<String>();
    HashMap paramMap = (HashMap)JPO.unpackArgs(args);
    MapList treeData = (MapList)paramMap.get("objectList");
     
    if (null != treeData && treeData.size()>0) 
    {
		IDAuManager dAuManager = getDAuManager(context);
		if(null != dAuManager) 
		{
		    Iterator packagesIte = treeData.iterator();
		    HashMap mapTemp = null;
		    while (packagesIte.hasNext()) 
		    {        
		    	mapTemp = (HashMap)packagesIte.next();
		      
		    	if (null != mapTemp) 
		    	{
		    		String packageID = (String)mapTemp.get("id");
			        if (null != packageID && !packageID.isEmpty()) 
			        {
			        	IDAuPackage pkg = dAuManager.getPackageFromId(context, packageID);
			        	if (null != pkg) 
			        	{
			        		if (1 == infoORequiredPackageFilter)
			        		{
			        			vectorPackagesNames.addElement(pkg.getName(context));
			        		}
			        		else if (2 == infoORequiredPackageFilter)
			        		{
			        			vectorPackagesNames.addElement(pkg.getDescription(context));
			        		}
			        		else if (3 == infoORequiredPackageFilter)
			        		{
			        			vectorPackagesNames.addElement("Package");
			        		}
			        	}
			        	else {
			        		// ce n'est pas un package - teste dans le cas où c'est un type ou une instance
				        	boolean isIDAuInstance = false;
				        	DAuData type = dAuManager.getTypeOrExtensionFromId(context,packageID);
							if (null != type)
							{
				        		IDAuType currentType = type.IDAUTYPE;
				        		if (null == currentType)													
								{
									currentType = type.IDAUINSTANCE;
				        			// A DAuData with no IDAUTYPE but an IDAUINSTANCE is reported
				        			// as an instance under filter 3.
				        			isIDAuInstance = true;
								}
				        		if (null != currentType) {
					        		if (1 == infoORequiredPackageFilter)
					        		{
					        			vectorPackagesNames.addElement(currentType.getName(context));
					        		}
					        		else if (2 == infoORequiredPackageFilter)
					        		{
					        			vectorPackagesNames.addElement(currentType.getDescription(context));
					        		}
					        		else if (3 == infoORequiredPackageFilter)
					        		{
					        			if (isIDAuInstance) {
					        				vectorPackagesNames.addElement("Instance");
					        			}
					        			else {
					        				vectorPackagesNames.addElement("Type");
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
    return vectorPackagesNames;
  }
  
  public static Vector<String> getPackageOrTypeName(Context context, String[] args) throws Exception
  {
    return getPackageOrTypeInfo(context, args, 1);
  }

  public static Vector<String> getPackageOrTypeComment(Context context, String[] args) throws Exception
  {
    return getPackageOrTypeInfo(context, args, 2);
  }    

}
