/*
 * Rolls back the transaction and reports a headcount together with the booking's number of real
 * participations, both as string message arguments.
 */
package com.dorviren.clublead.server.booking.change;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Headcount cannot be less than the showed-up members
 */
@ApplicationException(rollback = true, inherited = false)
public class HeadcountLessThanShowedupMembersException extends ClientRuntimeException {
    private final int headcount;
    private final int showedupParticipationsNumber;

    public HeadcountLessThanShowedupMembersException(int headcount, HeadcountBookingInfo bookingInfo) {

        this.headcount = headcount;
        // Counts all participations minus those that HeadcountBookingInfo treats as headcount
        // (state PARTICIPATION with null invoice line, owner and participant keys); e.g. 5 in
        // total with 2 headcount entries gives 3. A null bookingInfo throws NullPointerException.
        this.showedupParticipationsNumber = Preconditions.checkNotNull(bookingInfo).getRealParticipations().size();
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new String[]{ String.valueOf(headcount), String.valueOf(showedupParticipationsNumber) };
    }

}
