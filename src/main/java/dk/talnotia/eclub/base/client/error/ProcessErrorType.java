/*
 * Defines three kinds of process error, incorrect, stop and stall, as constant tag values with ids
 * 1 to 3 for error reports, plus lookups by id, external name or for all values delegated to
 * inherited helpers.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link ProcessErrorType} is used to tag an {@link ErrorReport}
 */
public class ProcessErrorType extends ErrorReportQuestionOption<ProcessErrorType> implements Serializable {

	/**
	 * Private, so the three constants are the only instances; the resource key also serves as the
	 * external name.
	 */
	private ProcessErrorType(int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	public static final ProcessErrorType INCORRECT = new ProcessErrorType(1, "processErrorTypeIncorrect");
	public static final ProcessErrorType STOP = new ProcessErrorType(2, "processErrorTypeStop");
	public static final ProcessErrorType STALL = new ProcessErrorType(3, "processErrorTypeStall");

	public static ProcessErrorType get(int id) {
		return getById(ProcessErrorType.class, id);
	}

	public static ProcessErrorType get(String externalName) {
		return getByExternalName(ProcessErrorType.class, externalName);
	}

	public static List<ProcessErrorType> getAll() {
		return getAll(ProcessErrorType.class);
	}
}
