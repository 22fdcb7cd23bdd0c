package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Thrown when we try to add an booking with a different owner to a recurring participation than what is currently set on the recurring participation or on current bookings.
 */
@ApplicationException(rollback = true, inherited = false)
public class MultipleOwnersNotAllowedException extends ClientRuntimeException
{
    private static final long serialVersionUID = 1L;
    private final RecurringParticipationKey recurringParticipationKey;
    private final Collection<PersonKey> existingOwnerKeys;
    private final PersonKey ownerKey;
    
    /**
     * Create a new MultipleOwnersNotAllowedException from recurringParticipationKey
     * 
     * @param recurringParticipationKey the recurring participation key, which the evaluation failed on
     *  if <code>null</code>, the recurring participation hasn't been created, nor any booking specifically to be part of the recurring participation.
     * @param existingOwnerKeys the existing owner keys
     * @param ownerKey the new owner key
     */
    public MultipleOwnersNotAllowedException(@Nullable final RecurringParticipationKey recurringParticipationKey,
    		final Collection<PersonKey> existingOwnerKeys, final PersonKey ownerKey)
    {
        // No null checks here. recurringParticipationKey may be null by contract, and
        // existingOwnerKeys is held by reference, so later changes to that collection show in the
        // message.
        this.recurringParticipationKey = recurringParticipationKey;
        this.existingOwnerKeys = existingOwnerKeys;
        this.ownerKey = ownerKey;
    }
        
    public Object[] getResourceKeyArguments(final @NonNull LocalizableArgumentsFormatter formatter)
    {
        // Passes the raw keys and the owner collection. A null recurring participation key reaches
        // the message arguments as null.
        return new Object[] { recurringParticipationKey, existingOwnerKeys, ownerKey };
    }

    @Override
    public String getMessage()
    {
        // Builds the message here instead of passing it to the superclass. String.format prints
        // null values as "null", so a missing recurring participation is still readable.
        return String.format("Failed to book member to camp because of different owners on participations (recurring participation=%s, participation owners=%s, new owner=%s)",
        		recurringParticipationKey, existingOwnerKeys, ownerKey);
    }
}
