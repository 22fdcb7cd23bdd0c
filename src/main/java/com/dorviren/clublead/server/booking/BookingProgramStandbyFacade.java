package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.exceptions.CantGetStandbyListException;
import com.dorviren.clublead.server.booking.exceptions.CantRemoveParticipantFromStandbyListException;

import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Remote;

/**
 * Facade for the StandByList
 */
@Remote
public interface BookingProgramStandbyFacade {

    /**
     * Creates a participation entry from the standby for this instance of a bookingProgram
     * 
     * @param standByEntryCreateDTO
     *            the data of the standby entry to create
     */
    void createStandbyEntry(StandByEntryCreateDTO standByEntryCreateDTO) throws ClientException;

    /**
     * Returns a list of sortable persons in the standby list
     * 
     * @param bookingProgramKey
     *            the booking program whose standby list is returned
     * @throws CantGetStandbyListException is thrown when a single standby name can't be gotten
     */
    List<StandByPersonEntryDTO> getStandbyPersonList(BookingProgramKey bookingProgramKey)
            throws CantGetStandbyListException;

    /**
     * Declared on a remote interface, so the id and any exception thrown reach the client by
     * serialization.
     */
    void removeParticipantFromStandbyList(final Integer standByParticipationId)
            throws CantRemoveParticipantFromStandbyListException;

}
