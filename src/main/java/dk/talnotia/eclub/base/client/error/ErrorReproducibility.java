/*
 * Defines three reproducibility answers for an error report, always, sometimes and singular, as
 * constant tag values with ids 1 to 3, and static lookups that delegate by class token to
 * inherited helpers.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.Serializable;
import java.util.List;

/**
 * A {@link ErrorReproducibility} is used to tag an {@link ErrorReport}
 */
public class ErrorReproducibility extends ErrorReportQuestionOption<ErrorReproducibility> implements Serializable {

	/**
	 * Private so that ALWAYS, SOMETIMES and SINGULAR are the only instances built here; each
	 * external name equals its resource key, for example "errorReproducibilitySometimes".
	 */
	private ErrorReproducibility (int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	public static final ErrorReproducibility ALWAYS = new ErrorReproducibility(1, "errorReproducibilityAlways");
	public static final ErrorReproducibility SOMETIMES = new ErrorReproducibility(2, "errorReproducibilitySometimes");
	public static final ErrorReproducibility SINGULAR = new ErrorReproducibility(3, "errorReproducibilitySingular");

	public static ErrorReproducibility get(int id) {
		return getById(ErrorReproducibility.class, id);
	}

	public static ErrorReproducibility get(String externalName) {
		return getByExternalName(ErrorReproducibility.class, externalName);
	}

	public static List<ErrorReproducibility> getAll() {
		return getAll(ErrorReproducibility.class);
	}
}
