/*
 * Client error for a company id whose country differs from the person's country. The message names
 * both countries, and getResourceKeyArguments supplies localized values.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.CompanyId;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Signals that a provided CompanyId did not match the countryId set on the person.
 */
public final class InvalidCompanyIdCountryException extends ClientException {

  private final CompanyId companyId;
  private final CountryInfo personCountry;

  public InvalidCompanyIdCountryException(CompanyId companyId, CountryInfo personCountry) {
    super("The CompanyId '" + companyId + "' is not valid for the country " + personCountry.getId() + ". The country of the CompanyId is " + companyId.getCountryId());
    this.companyId = companyId;
    this.personCountry = personCountry;
  }

  /**
   * The arguments are, in order, the formatted company id, the name of the company id's country
   * resolved through the global scope, and the person's country name. The lookup runs each time
   * the arguments are requested.
   */
  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    Object[] arguments = new Object[3];
    arguments[0] = companyId.getFormatted();
    arguments[1] = ScopeProvider.getGlobal().getCountry(companyId.getCountryId()).getName();
    arguments[2] = personCountry.getName();
    return arguments;
  }
}
