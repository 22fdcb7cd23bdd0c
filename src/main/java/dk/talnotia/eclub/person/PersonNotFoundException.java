package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * Exception to be thrown when a person does not exist.
 */
@SuppressWarnings("serial")
public class PersonNotFoundException extends ClientException {
    /**
     * The message is passed to ClientException unchanged.
     */
    public PersonNotFoundException(String message) {
        super(message);
    }
}
