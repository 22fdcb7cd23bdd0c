/*
 * Client exception carrying the birthdate and SSN that did not match; when localized, its message
 * arguments are the formatted birthdate followed by the SSN text.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when the birthdate did not match the SSN
 */
public final class BirthdateSocialSecurityNumberException extends ClientException {

    private final SimpleDate birthdate;
    private final SSN ssn;

    public BirthdateSocialSecurityNumberException(final SimpleDate birthdate, final SSN ssn) {
        this.birthdate = birthdate;
        this.ssn = ssn;
    }

    public SimpleDate getBirthdate() {
        return birthdate;
    }

    public SSN getSsn() {
        return ssn;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Argument 0 is the display date run through the formatter and argument 1 the SSN's
        // toString; a null birthdate or ssn throws here, not at construction.
        return new Object[] { formatter.formatDate(birthdate.getDateForDisplay()), ssn.toString() };
    }

}
