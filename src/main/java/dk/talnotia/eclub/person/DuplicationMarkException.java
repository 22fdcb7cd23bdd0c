/*
 * Abstract client exception base for duplication-mark errors; getMessage returns the message its
 * subclass constructor passes in.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * General exception for duplication mark states.
 */
public abstract class DuplicationMarkException extends ClientException {

    private final String message;

    protected DuplicationMarkException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
