/*
 * Client exception for a person whose age is below the age required for email capture; it keeps
 * the person key and both ages.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class BelowRequiredAgeForEmailCaptureException extends ClientException {

    private int age;
    private int requiredAge;
    private PersonKey personKey;

    public BelowRequiredAgeForEmailCaptureException(PersonKey personKey, int age, int requiredAge) {
        this.personKey = personKey;
        this.age = age;
        this.requiredAge = requiredAge;
    }

    /**
     * Arguments are the person's login name, then the actual age, then the required age, all as
     * strings; the formatter is ignored.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new String[] { LoginNameType.PERSON.toLoginName(personKey.toFederatedIntegerKey()),
                Integer.toString(age), Integer.toString(requiredAge) };
    }

    public int getAge() {
        return this.age;
    }

    public int getRequiredAge() {
        return this.requiredAge;
    }
}
