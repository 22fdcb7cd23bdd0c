/*
 * Person exception with nothing beyond the person handed to PersonException; its type alone
 * carries the meaning.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

@SuppressWarnings("serial")
public class NoMemberCardShowUpException extends PersonException
{
    public NoMemberCardShowUpException(final SimplePersonDTO person)
    {
        super(person);
    }
}
