/*
 * Client-facing exception for a person whose age is not set, carrying the person key and full name
 * for the localized message.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AgeNotSetException extends ClientException
{
    private final PersonKey personKey;
    private final String fullName;

    public AgeNotSetException(PersonKey personKey, String fullName)
    {
        this.personKey = personKey;
        this.fullName = fullName;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter format)
    {
        // The arguments come in order: the key's string form, then the full name; the formatter
        // argument is not used.
        return new Object[] {
            personKey.toString(),
            fullName
        };
    }
}
