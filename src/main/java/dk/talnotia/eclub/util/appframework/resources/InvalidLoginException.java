/*
 * Client exception for a failed login, always with the message Invalid login and optionally a
 * cause.
 */
package dk.talnotia.eclub.util.appframework.resources;

import dk.talnotia.eclub.util.ClientException;

public class InvalidLoginException extends ClientException {
    public InvalidLoginException() {
        super("Invalid login");
    }

    public InvalidLoginException(Throwable e) {
        super("Invalid login", e);
    }
}
