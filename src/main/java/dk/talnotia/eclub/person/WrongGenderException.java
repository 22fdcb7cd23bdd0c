package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

public class WrongGenderException extends ClientException {

    private final PersonTO person;
    private PersonSex expectedGender;

    /**
     *
     * @param person The person of the wrong gender.
     */
    public WrongGenderException(PersonTO person) {
        this(person, null);
    }

    /**
     *
     * @param person The person of the wrong gender.
     * @param expectedGender used by the registered to validate client.
     */
    public WrongGenderException(PersonTO person, PersonSex expectedGender) {
        this.person = person;
        this.expectedGender = expectedGender;
    }

    /**
     * The only message argument is the localized name of the person's actual sex, looked up in the
     * general bundle of the person's center. expectedGender plays no part in the message.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new String[]{
            ServerBundleHandleFactory.getGeneral(person.getPk().getCenterKey())
                    .getText(PersonSex.getResourceKey(person.getSex()))};
    }

    public PersonSex getExpectedGender() {
        return expectedGender;
    }
    
}
