/*
 * Defines whether an error report concerns multiple items or a single one as two constant tag
 * values, with lookups by id, by external name or for all values delegated to inherited helpers.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link ErrorBroadness} is used to tag an {@link ErrorReport}
 */
public class ErrorBroadness extends ErrorReportQuestionOption<ErrorBroadness> implements Serializable {

	private ErrorBroadness(int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	/**
	 * These ids, 1 and 2, are what get(int) looks up by, and each external name equals its
	 * resource key.
	 */
	public static final ErrorBroadness MULTIPLE = new ErrorBroadness(1, "errorBroadnessMultiple");
	public static final ErrorBroadness SINGULAR = new ErrorBroadness(2, "errorBroadnessSingular");

	public static ErrorBroadness get(int id) {
		return getById(ErrorBroadness.class, id);
	}

	public static ErrorBroadness get(String externalName) {
		return getByExternalName(ErrorBroadness.class, externalName);
	}

	public static List<ErrorBroadness> getAll() {
		return getAll(ErrorBroadness.class);
	}
}
