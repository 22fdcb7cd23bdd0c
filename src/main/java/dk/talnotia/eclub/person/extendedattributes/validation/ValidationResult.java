/*
 * Immutable outcome of one check: a validity flag, a message key and its arguments. Nothing ties
 * the flag to the presence of a message.
 */
package dk.talnotia.eclub.person.extendedattributes.validation;

import java.io.Serializable;

/**
 * The outcome of validating an extended attribute value: valid, or the key of the message that
 * says why not, with the message's arguments.
 */
public final class ValidationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/** A valid value. */
	public static final ValidationResult SUCCESS = new ValidationResult(true, null);

	private final boolean valid;
	private final String message;
	private final Object[] parameters;

	/**
	 * @param message the key of the text shown for an invalid value
	 * @param parameters the arguments of that text
	 */
	public ValidationResult(final boolean valid, final String message, final Object... parameters) {
		this.valid = valid;
		this.message = message;
		// A null varargs array becomes empty, and any other is cloned, so the caller cannot change
		// the arguments later.
		this.parameters = parameters == null ? new Object[0] : parameters.clone();
	}

	public boolean isValid() {
		return valid;
	}

	public String getMessage() {
		return message;
	}

	public Object[] getParameters() {
		// Hands out a clone, so the stored arguments stay as they were built.
		return parameters.clone();
	}
}
