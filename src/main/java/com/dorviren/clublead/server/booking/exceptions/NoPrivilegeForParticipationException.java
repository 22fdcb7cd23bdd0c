/*
 * Person exception listing the access groups a person lacks for a participation, along with how
 * many participants the request covered.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;

@SuppressWarnings("serial")
public class NoPrivilegeForParticipationException extends PersonException
{
    private final List<AccessGroupDTO> missingAccessGroups;
    private final int participants;

    public NoPrivilegeForParticipationException(final SimplePersonDTO person, final List<AccessGroupDTO> missingAccessGroups, final int participants)
    {
        super(person);
        // A null list is rejected at construction, so getMissingAccessGroups never returns null;
        // the given list is stored, not copied.
        Preconditions.checkNotNull(missingAccessGroups);
        this.missingAccessGroups = missingAccessGroups;
        // Participants must be at least 1, and a count of 0 or below throws
        // IllegalArgumentException.
        Preconditions.checkArgument(participants > 0);
        this.participants = participants;
    }
    
    public NoPrivilegeForParticipationException(final SimplePersonDTO person, final List<AccessGroupDTO> missingAccessGroups)
    {
        // Single-participant form that delegates with a count of 1, which passes the check above.
        this(person, missingAccessGroups, 1);
    }

    public List<AccessGroupDTO> getMissingAccessGroups()
    {
        return missingAccessGroups;
    }

    public int getParticipants()
    {
        return participants;
    }
}
