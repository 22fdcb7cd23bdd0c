/*
 * Defines whether an error report is about data or a process as two constant tag values, with
 * static lookups that hand this class token to inherited helpers.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link ErrorType} is used to tag an {@link ErrorReport}
 */
public class ErrorType extends ErrorReportQuestionOption<ErrorType> implements Serializable {

	private ErrorType(int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	public static final ErrorType DATA = new ErrorType(1, "errorTypeData");
	public static final ErrorType PROCESS = new ErrorType(2, "errorTypeProcess");

    public static ErrorType get(int id) {
        return getById(ErrorType.class, id);
    }

    /**
     * Matches against the external name, which the constructor sets equal to the resource key, as
     * in "errorTypeProcess" for PROCESS.
     */
    public static ErrorType get(String externalName) {
        return getByExternalName(ErrorType.class, externalName);
    }

    public static List<ErrorType> getAll() {
        return getAll(ErrorType.class);
    }
}
