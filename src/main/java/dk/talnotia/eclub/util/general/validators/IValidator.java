/*
 * Contract for checking one string value: true accepts it, false rejects it.
 */
package dk.talnotia.eclub.util.general.validators;

public interface IValidator {

  boolean validate(String value);
}
