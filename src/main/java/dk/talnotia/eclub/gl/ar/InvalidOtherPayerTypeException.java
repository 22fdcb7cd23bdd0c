/*
 * OtherPayerException subtype that also records the other payer's person type and supplies six
 * localized message arguments drawn from both persons.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InvalidOtherPayerTypeException extends OtherPayerException {

    private final PersonType otherPayerPersonType;

    public InvalidOtherPayerTypeException(SimplePersonDTO person, SimplePersonDTO otherPayer, PersonType otherPayerPersonType) {

        super(person, otherPayer);
        this.otherPayerPersonType = otherPayerPersonType;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {

        // Positions: 0–1 are the person's login name and full name, 2–3 the other payer's login
        // name and full name, 4 the other payer object itself, and 5 its person type.
        return new Object[] {
                getPersonKey().toLoginName(LoginNameType.PERSON),
                getPersonName().getFull(),
                getOtherPayer().getKey().toLoginName(LoginNameType.PERSON),
                getOtherPayer().getName().getFull(),
                getOtherPayer(),
                otherPayerPersonType
        };
    }
}
