/*
 * Exception for a person from a blocked center; the person record goes to the PersonException
 * constructor.
 */
package dk.talnotia.eclub.person;

/**
 * PersonFromBlockedCenterException.
 */
public class PersonFromBlockedCenterException extends PersonException {

    /** Constructor */
    public PersonFromBlockedCenterException(SimplePersonDTO person) {
        super(person);
    }
}
