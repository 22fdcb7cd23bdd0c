package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

/**
 * The standby lists of booking programs.
 */
@Local
public interface BookingProgramStandbyService {

    /** Puts the person on the standby list of the booking program. */
    void createStandbyEntry(StandByEntryCreateDTO standByEntryCreateDTO) throws ClientException;

    /** The entries of the booking program's standby list, in the order they were created. */
    List<BookingProgramStandby> getStandbyList(BookingProgramKey bookingProgramKey);

    /** Removes the entry with the id from its standby list. */
    void removeParticipantFromStandbyList(Integer standbyEntityId);
}
