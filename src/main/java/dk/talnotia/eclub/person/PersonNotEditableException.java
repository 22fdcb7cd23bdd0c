/*
 * Client error that carries the person's blocking status alongside the person, for the localized
 * message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PersonNotEditableException extends PersonException {

    private final PersonStatus status;

    public PersonNotEditableException(SimplePersonDTO person, PersonStatus status) {
        super(person);
        this.status = status;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Arguments in order: login name, full name, and the status text from the general bundle.
        return new Object[]{getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
                formatter.getGeneralBundle().getText(status)};
    }

}
