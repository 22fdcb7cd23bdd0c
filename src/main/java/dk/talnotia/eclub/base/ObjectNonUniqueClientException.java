/*
 * Client exception with an optional message that adds no fields of its own.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;

public class ObjectNonUniqueClientException extends ClientException {

    public ObjectNonUniqueClientException() {
        super();
    }

    public ObjectNonUniqueClientException(String message) {
        super(message);
    }

}
