package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * This exception can be thrown if there is a non valid email configured.
 */
public class InvalidEmailException extends ClientException {

    private String email;

    /**
     * Leaves email null, so getResourceKeyArguments then returns an array holding one null.
     */
    public InvalidEmailException() {
    }

    public InvalidEmailException(final String message, final String email){
        super(message);
        this.email = email;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        return new String[] {email};
    }
}
