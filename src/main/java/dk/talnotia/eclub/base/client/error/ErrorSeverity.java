/*
 * Defines the severity tags for error reports; the only value declared is BLOCKING with id 1, and
 * lookups by id, external name or for all values go through inherited helpers.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link ErrorSeverity} is used to tag an {@link ErrorReport}
 */
public class ErrorSeverity extends ErrorReportQuestionOption<ErrorSeverity> implements Serializable {

	private ErrorSeverity(int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	public static final ErrorSeverity BLOCKING = new ErrorSeverity(1, "errorSeverityBlocking");

	public static ErrorSeverity get(int id) {
		return getById(ErrorSeverity.class, id);
	}

	/**
	 * The external name equals the resource key, so BLOCKING is named "errorSeverityBlocking".
	 */
	public static ErrorSeverity get(String externalName) {
		return getByExternalName(ErrorSeverity.class, externalName);
	}

	public static List<ErrorSeverity> getAll() {
		return getAll(ErrorSeverity.class);
	}
}
