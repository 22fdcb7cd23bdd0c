/*
 * Accepts a string that is exactly empty or that DateTools.dateFromString parses without throwing
 * ParseException; anything else is rejected.
 */
package dk.talnotia.eclub.util.general.validators;

import dk.talnotia.eclub.util.general.DateTools;

import java.text.ParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateValidation implements IValidator {
  static final Logger log = LoggerFactory.getLogger(DateValidation.class);

  public boolean validate(String value) {

    // Whitespace-only input is not exempt here; it goes to the parser.
    if (value.equals("")) {
      return true;
    }
    boolean ok = false;
    try {
      DateTools.dateFromString(value);
      ok = true;
    } catch (ParseException e) {
        //Swallow this exception
    }
    return ok;
  }

}
