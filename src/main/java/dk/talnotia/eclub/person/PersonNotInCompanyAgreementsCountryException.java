/*
 * Runtime client error carrying a person's name and key and an agreement name for a localized
 * message. The EJB annotation makes the container roll back the transaction when this is thrown,
 * and inherited=false means subclasses do not get that behaviour.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Thrown when a person is not in the company agreement's country.
 */
@ApplicationException(rollback = true, inherited = false)
public class PersonNotInCompanyAgreementsCountryException extends ClientRuntimeException {
    private final FederatedIntegerKey personKey;
    private final String personName;
    private final String agreementName;

    public PersonNotInCompanyAgreementsCountryException(String personName, FederatedIntegerKey personKey, String agreementName) {
        this.personKey = personKey;
        this.personName = personName;
        this.agreementName = agreementName;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The order differs from the constructor's parameters: name, then the key as a login name,
        // then the agreement.
        return new Object[] {
                personName,
                personKey.toLoginName(LoginNameType.PERSON),
                agreementName
        };
    }
}
