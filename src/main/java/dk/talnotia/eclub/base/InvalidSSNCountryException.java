/*
 * Client error for an SSN issued under a different country than the person's; it keeps the SSN and
 * the person's country for the message and the arguments.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Signals that a provided Person SSN did not match what is allowed for the countryId set on the person.
 */
public final class InvalidSSNCountryException extends ClientException {

  private final SSN ssn;
  private final CountryInfo personCountry;

  public InvalidSSNCountryException(SSN ssn, CountryInfo personCountry) {
    super("The SSN '" + ssn + "' is not valid for the country " + personCountry.getId() + ". The country of the SSN is " + ssn.getCountry());
    this.ssn = ssn;
    this.personCountry = personCountry;
  }

  public SSN getSsn() {
    return ssn;
  }

  /**
   * The arguments are the SSN text, the SSN country's name resolved through the global scope, and
   * the person's country name; the formatter is not used.
   */
  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    Object[] arguments = new Object[3];
    arguments[0] = ssn.getSSN();
    arguments[1] = ScopeProvider.getGlobal().getCountry(ssn.getCountry()).getName();
    arguments[2] = personCountry.getName();
    return arguments;
  }
}
