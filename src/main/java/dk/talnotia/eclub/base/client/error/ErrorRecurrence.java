/*
 * Defines the yes and no answers on whether an error recurs as constant tag values for error
 * reports, found by id or external name through helpers inherited from the option base type.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link ErrorRecurrence} is used to tag an {@link ErrorReport}
 */
public class ErrorRecurrence extends ErrorReportQuestionOption<ErrorRecurrence> implements Serializable {

	private ErrorRecurrence (int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	public static final ErrorRecurrence YES = new ErrorRecurrence(1, "errorRecurrenceYes");
	public static final ErrorRecurrence NO = new ErrorRecurrence(2, "errorRecurrenceNo");

	/**
	 * Passes the class token so the generic inherited lookup searches among this type's values,
	 * such as id 2 for NO.
	 */
	public static ErrorRecurrence get(int id) {
		return getById(ErrorRecurrence.class, id);
	}

	public static ErrorRecurrence get(String externalName) {
		return getByExternalName(ErrorRecurrence.class, externalName);
	}

	public static List<ErrorRecurrence> getAll() {
		return getAll(ErrorRecurrence.class);
	}
}
