/*
 * Client-facing failure for an unknown external person id; it keeps the id so a localized message
 * can include it.
 */
package com.dorviren.person;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * No person has the given external id.
 */
public class PersonNotFoundForExternalIdException extends ClientException {

    private static final long serialVersionUID = 1L;

    /**
     * Kept only to supply the argument for the localized message.
     */
    private final ExternalId externalId;

    public PersonNotFoundForExternalIdException(final ExternalId externalId) {
        super("No person has external id " + externalId);
        this.externalId = externalId;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // There is one argument, at index 0. String.valueOf turns a null id into the text "null"
        // instead of throwing.
        return new Object[] { String.valueOf(externalId) };
    }
}
