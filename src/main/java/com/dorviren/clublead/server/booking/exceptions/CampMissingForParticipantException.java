/*
 * Unchecked client exception for a participant who has no bookings on a camp. It stores the
 * participant key, camp name and camp key, and feeds them both to the localized arguments and to a
 * fixed English getMessage text. Throwing it from a bean method rolls back the EJB transaction.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;

@ApplicationException(rollback = true, inherited = false)
public class CampMissingForParticipantException extends ClientRuntimeException
{

    private static final long serialVersionUID = 2L;

    private final PersonKey participantKey;
    private final String campName;
    private final BookingProgramKey campKey;

    public CampMissingForParticipantException(final PersonKey participantKey, final String campName, final BookingProgramKey campKey)
    {
        this.campName = campName;
        this.campKey = campKey;
        this.participantKey = participantKey;
    }

    public Object[] getResourceKeyArguments(@NonNull final LocalizableArgumentsFormatter formatter)
    {
        // The argument order, participant key then camp name then camp key, matches the order of
        // the %s slots in getMessage.
        return new Object[]
        { participantKey, campName, campKey };
    }

    @Override
    public String getMessage()
    {
        // This replaces any message from the superclass. The text is always built from the three
        // fields, for example "Participant (k) has no bookings on camp 'Summer' (c)".
        return String.format("Participant (%s) has no bookings on camp '%s' (%s)", participantKey, campName, campKey);
    }
}
