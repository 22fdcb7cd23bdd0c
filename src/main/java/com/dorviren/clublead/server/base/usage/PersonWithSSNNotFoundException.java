/*
 * Client exception that carries one SSN; getResourceKeyArguments returns ssn.getSSN() as the only
 * message argument, so a null SSN there throws NullPointerException.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class PersonWithSSNNotFoundException extends ClientException
{
    private final SSN ssn;

    public PersonWithSSNNotFoundException(SSN ssn)
    {
        this.ssn = ssn;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        return new Object[] { ssn.getSSN() };
    }

}
