/*
 * Runtime exception carrying a plain message, which it also hands back as the only argument for
 * its localized resource text.
 */
package com.dorviren.clublead.server.hook.egym.event.model;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class EgymException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    private final String message;

    public EgymException(String message) {
        super(message);
        this.message = message;
    }

    /**
     * The formatter is not used; the raw message goes out unformatted.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {message};
    }
}
