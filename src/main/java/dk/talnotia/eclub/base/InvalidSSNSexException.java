/*
 * Client error for an SSN whose implied sex differs from the person's recorded sex; it keeps both
 * values.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.PersonSex;

/**
 * Signals that a provided Person SSN did not pass validation checks based on sex
 */
public final class InvalidSSNSexException extends ClientException {

  private final SSN ssn;
  private final PersonSex personSex;

  public InvalidSSNSexException(SSN ssn, PersonSex personSex) {
    super("The SSN '" + ssn + "' does not have matching sex. SSN implied " + ssn.getSex() + ", person has " + personSex);
    this.ssn = ssn;
    this.personSex = personSex;
  }

  public SSN getSsn() {
    return ssn;
  }

  /**
   * The first argument is the SSN text. Both sex arguments are texts looked up in the formatter's
   * general bundle from each sex's resource key with no placeholders, so the message shows
   * localized words rather than raw values.
   */
  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    Object[] arguments = new Object[3];
    arguments[0] = ssn.getSSN();
    arguments[1] = formatter.getGeneralBundle().getText(PersonSex.getResourceKey(ssn.getSex()), new Object[0]);
    arguments[2] = formatter.getGeneralBundle().getText(PersonSex.getResourceKey(personSex), new Object[0]);
    return arguments;
  }
}
