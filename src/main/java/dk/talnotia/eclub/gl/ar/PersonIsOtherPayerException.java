/*
 * Variant of OtherPayerException whose localized message receives four arguments: the person's
 * login name and full name, then the other payer's login name and full name.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

@SuppressWarnings("serial")
public class PersonIsOtherPayerException extends OtherPayerException {

    public PersonIsOtherPayerException(SimplePersonDTO person, SimplePersonDTO otherPayer) {
        super(person, otherPayer);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Both keys are rendered as PERSON login names. Message placeholders refer to arguments by
        // position, so this order must stay fixed.
        return new Object[] {
                getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
                getOtherPayer().getKey().toLoginName(LoginNameType.PERSON), getOtherPayer().getName().getFull()
        };
    }
}
