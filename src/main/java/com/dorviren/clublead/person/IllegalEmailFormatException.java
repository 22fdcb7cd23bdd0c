/*
 * A client-facing exception that carries the rejected text, which may be null, and supplies it as
 * the single argument of its localized message.
 */
package com.dorviren.clublead.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * A text given as an e-mail address is not one.
 */
public class IllegalEmailFormatException extends ClientException {

    private static final long serialVersionUID = 1L;

    private final String email;

    public IllegalEmailFormatException(final String email) {
        super("Illegal e-mail address: '" + email + "'");
        this.email = email;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // Returns the text as it was passed in, not normalized, so the message shows exactly what
        // was rejected.
        return new Object[] { email };
    }
}
