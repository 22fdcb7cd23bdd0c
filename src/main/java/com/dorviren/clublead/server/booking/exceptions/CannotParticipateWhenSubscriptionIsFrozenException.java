/*
 * Person exception that passes the given person summary to PersonException and adds no state or
 * behavior of its own.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class CannotParticipateWhenSubscriptionIsFrozenException extends PersonException
{

    public CannotParticipateWhenSubscriptionIsFrozenException(final SimplePersonDTO person)
    {
        super(person);
    }
}
