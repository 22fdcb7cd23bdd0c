/*
 * Defines the two tag values for an error report's data error type as constants, with static
 * lookups that pass this class token to inherited helpers to find a value by id or external name.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link DataErrorType} is used to tag an {@link ErrorReport}
 */
public class DataErrorType extends ErrorReportQuestionOption<DataErrorType> implements Serializable {

	private DataErrorType (int id, String resourceKeyName) {
		// The resource key doubles as the external name, so the external name for RAW_DATA is
		// "dataErrorTypeRawData".
		super(id, resourceKeyName, resourceKeyName);
	}

	public static final DataErrorType RAW_DATA = new DataErrorType(1, "dataErrorTypeRawData");
	public static final DataErrorType CALCULATED_DATA = new DataErrorType(2, "dataErrorTypeCalculatedData");

	public static DataErrorType get(int id) {
		return getById(DataErrorType.class, id);
	}

	public static DataErrorType get(String externalName) {
		return getByExternalName(DataErrorType.class, externalName);
	}

	public static List<DataErrorType> getAll() {
		return getAll(DataErrorType.class);
	}
}
