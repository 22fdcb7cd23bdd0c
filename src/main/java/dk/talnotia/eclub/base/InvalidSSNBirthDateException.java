/*
 * Client error for an SSN whose implied birth date differs from the person's birth date; it keeps
 * both values and exposes the SSN.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Signals that a provided Person SSN did not pass validation checks based on simple birthdate check
 */
public final class InvalidSSNBirthDateException extends ClientException {

  private final SSN ssn;
  private final SimpleDate personBirthdate;

  public InvalidSSNBirthDateException(SSN ssn, SimpleDate personBirthdate) {
    super("The SSN '" + ssn + "' does not have matching birthdates. SSN implied " + ssn.getBirthDate() + ", person has " + personBirthdate);
    this.ssn = ssn;
    this.personBirthdate = personBirthdate;
  }

  public SSN getSsn() {
    return ssn;
  }

  /**
   * The arguments are the SSN text, then the SSN's implied birth date and the person's birth date,
   * each turned into a display date and formatted by the given formatter.
   */
  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    Object[] arguments = new Object[3];
    arguments[0] = ssn.getSSN();
    arguments[1] = formatter.formatDate(ssn.getBirthDate().getDateForDisplay());
    arguments[2] = formatter.formatDate(personBirthdate.getDateForDisplay());
    return arguments;
  }
}
