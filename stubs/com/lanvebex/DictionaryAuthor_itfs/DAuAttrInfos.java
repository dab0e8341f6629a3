// Stand-in for the host platform's dictionary (not the real API): the information of an
// in-memory attribute. Values of a magnitude are stored in MKS units and shown in the
// preferred unit.
package com.lanvebex.DictionaryAuthor_itfs;

import java.util.ArrayList;

import matrix.db.Context;

public class DAuAttrInfos implements IDAuAttrInfos {
	final DAuAttrInfosData data;
	String magnitude = "";
	/** The attribute these infos belong to, once stored. */
	DAuAttribute attribute;

	DAuAttrInfos(DAuAttrInfosData data) {
		this.data = data;
	}

	/** The factor from the preferred unit to MKS, 1 when the unit is unknown. */
	private double factor() {
		Double factor = ((DAuManager) DAuManagerAccess.getDAuManager()).unitFactors.get(data.S_PreferredUnit);
		return factor == null ? 1.0 : factor;
	}

	private String visual(String mksValue) {
		if (magnitude.isEmpty() || mksValue == null || mksValue.isEmpty())
			return mksValue;
		try {
			return DAuUtilities.shortenRealValues(String.valueOf(Double.parseDouble(mksValue) / factor()));
		} catch (NumberFormatException e) {
			return mksValue;
		}
	}

	public boolean get3DXMLExposed(Context context) {
		return data.B_3DXMLExposed;
	}

	public String get6WPredicate(Context context) {
		return data.S_SIXW;
	}

	public String getDefaultValue(Context context) {
		return data.S_DefaultValue;
	}

	public boolean getIndexation(Context context) {
		return data.B_Indexation;
	}

	public String getLength(Context context) {
		return data.S_Length;
	}

	/** The value given in the preferred unit, in MKS units. */
	public String getMKSValue(Context context, String value) {
		return String.valueOf(Double.parseDouble(value) * factor());
	}

	public String getMagnitude(Context context) {
		return magnitude;
	}

	public boolean getMultiValuated(Context context) {
		return data.B_MultiValuated;
	}

	public boolean getMultiline(Context context) {
		return data.B_Multiline;
	}

	public String getPreferredUnit(Context context) {
		return data.S_PreferredUnit;
	}

	public ArrayList<String> getRange(Context context) {
		return new ArrayList<String>(data.L_Range);
	}

	public boolean getResetOnCloning(Context context) {
		return data.B_ResetOnCloning;
	}

	public boolean getResetOnFork(Context context) {
		return data.B_ResetOnFork;
	}

	public boolean getResetOnNewVersion(Context context) {
		return data.B_ResetOnNewVersion;
	}

	public String getType(Context context) {
		return data.S_Type;
	}

	public String getUserAccess(Context context) {
		return data.S_UserAccess;
	}

	public boolean getV6Exportable(Context context) {
		return data.B_V6Exportable;
	}

	public String getVisualDefaultValue(Context context) {
		return visual(data.S_DefaultValue);
	}

	public ArrayList getVisualRange(Context context) {
		ArrayList<String> result = new ArrayList<String>();
		for (String value : data.L_Range)
			result.add(visual(value));
		return result;
	}

	public boolean hasDefault(Context context) {
		return data.B_HasDefault;
	}

	/** Volatile when the attribute they belong to is. */
	public boolean isVolatile(Context context) {
		return attribute != null && attribute.volatileFlag;
	}
}
