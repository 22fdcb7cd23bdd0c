/*
 * Signals that a person is younger than a required minimum age, carrying both ages alongside the
 * person data kept by PersonException.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a person is below a minimum age.
 */
public final class PersonBelowMinimumAgeException extends PersonException {

    private final int age;
    private final int minimumAge;

    public PersonBelowMinimumAgeException(SimplePersonDTO person, int age, int minimumAge) {
        super(person);
        this.age = age;
        this.minimumAge = minimumAge;
    }

    public int getAge() {
        return age;
    }

    public int getMinimumAge() {
        return minimumAge;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Argument order is fixed for the localized message: person login name, full name, actual
        // age, then minimum age.
        return new Object[]{getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), age, minimumAge};
    }
}
