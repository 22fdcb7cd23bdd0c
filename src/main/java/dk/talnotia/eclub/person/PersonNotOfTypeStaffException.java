/*
 * Checked client error built either from a given message or from the person key.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class PersonNotOfTypeStaffException extends ClientException {
    public PersonNotOfTypeStaffException(String message) {
        super(message);
    }

    public PersonNotOfTypeStaffException(PersonKey personKey) {
        super("Person " + personKey + " is not staff.");
    }
}
