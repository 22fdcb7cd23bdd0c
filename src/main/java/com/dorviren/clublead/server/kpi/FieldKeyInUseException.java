/*
 * Client-facing error that carries one field key and hands it back as the only argument for the
 * localized message.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FieldKeyInUseException extends ClientRuntimeException {

    private final String key;

    public FieldKeyInUseException(String key) {
        this.key = key;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{ key };
    }

}
