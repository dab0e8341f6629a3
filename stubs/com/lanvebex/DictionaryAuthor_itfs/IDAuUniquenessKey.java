// Stand-in for the host platform's dictionary API (not the real API): only the members the project calls.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;
import matrix.db.Context;

public interface IDAuUniquenessKey {
	ArrayList getConstrainableAttributes(Context context);
	ArrayList getConstrainedAttributes(Context context);
	IDAuExtension getConstrainedExtension(Context context);
	IDAuType getConstrainedType(Context context);
	String getName(Context context);
	String getObjectId(Context context);
	IDAuPackage getPackage(Context context);
	String getPublishStatus(Context context);
	String getUniquenessKeyID(Context context);
	String getUniquenessKeyName(Context context);
}
