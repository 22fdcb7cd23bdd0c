/*
 * Lets an object check itself into a Validation, which Validation.validate(Validatable) calls.
 */
package dk.talnotia.eclub.gl.payment.validation;

/**
 * Something that checks its own values, recording the problems in a validation.
 *
 * @param <V> the validation type
 */
public interface Validatable<V extends Validation> {

	void validate(V validation);
}
