/*
 * Refusal of an other payer whose country differs from the person's, carrying both countries
 * beside the person and payer kept by OtherPayerException.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class DifferentCountryOtherPayerException extends OtherPayerException {
    private final CountryInfo personCountry;
    private final CountryInfo otherPayerCountry;

    public DifferentCountryOtherPayerException(SimplePersonDTO person, SimplePersonDTO otherPayer, CountryInfo personCountry, CountryInfo otherPayerCountry) {
        super(person, otherPayer);
        this.personCountry = personCountry;
        this.otherPayerCountry = otherPayerCountry;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Localised arguments, in order: person login name and full name, other payer login name
        // and full name, then the person's country name and the other payer's country name.
        return new Object[]{
                getPersonKey().toLoginName(LoginNameType.PERSON),
                getPersonName().getFull(),
                getOtherPayer().getKey().toLoginName(LoginNameType.PERSON),
                getOtherPayer().getName().getFull(),
                personCountry.getName(),
                otherPayerCountry.getName()
        };
    }
}
