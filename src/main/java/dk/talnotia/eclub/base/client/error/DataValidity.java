/*
 * Defines the yes and no tag values for an error report's data validity as constants, looked up
 * through inherited helpers keyed by this class token.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link DataValidity} is used to tag an {@link ErrorReport}
 */
public class DataValidity extends ErrorReportQuestionOption<DataValidity> implements Serializable {

	/**
	 * Private, so YES and NO are the only instances this class builds; the resource key is also
	 * passed as the external name.
	 */
	private DataValidity(int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	public static final DataValidity YES = new DataValidity(1, "dataValidityYes");
	public static final DataValidity NO = new DataValidity(2, "dataValidityNo");

	public static DataValidity get(int id) {
		return getById(DataValidity.class, id);
	}

	public static DataValidity get(String externalName) {
		return getByExternalName(DataValidity.class, externalName);
	}

	public static List<DataValidity> getAll() {
		return getAll(DataValidity.class);
	}
}
