/*
 * Checks for null and blank input first, so Email.isValid is only ever called with a non-blank
 * string.
 */
package dk.talnotia.eclub.util.general.validators;

import com.dorviren.clublead.person.Email;

/**
 * Accepts e-mail addresses of a valid form; an empty or missing address is not one.
 */
public class EmailValidation implements IValidator {

  public boolean validate(String value) {
    return value != null && !value.trim().isEmpty() && Email.isValid(value);
  }

}
