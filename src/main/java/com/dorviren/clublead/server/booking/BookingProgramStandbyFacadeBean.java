/*
 * Serves standby-list operations for a booking program as a stateless EJB facade, passing creation
 * and removal straight to BookingProgramStandbyService. Reading the list joins each standby entry
 * with its participant's person record to build DTOs. Failures in the read and remove paths are
 * wrapped into the facade's own exception types, with the original as cause.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.exceptions.CantGetStandbyListException;
import com.dorviren.clublead.server.booking.exceptions.CantRemoveParticipantFromStandbyListException;
import com.dorviren.clublead.server.booking.exceptions.StandbyPersonEntryProcessingException;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed( { "STAFF", "SYSTEM" })
@Stateless
public class BookingProgramStandbyFacadeBean extends FacadeBeanBase implements BookingProgramStandbyFacade {

    @EJB
    private BookingProgramStandbyService bookingProgramStandbyService;
    
    @Override
    @FlushControl
    public void createStandbyEntry(final StandByEntryCreateDTO standByEntryCreateDTO) throws ClientException {
        bookingProgramStandbyService.createStandbyEntry(standByEntryCreateDTO);
    }

    @Override
    @FlushControl
    public List<StandByPersonEntryDTO> getStandbyPersonList(BookingProgramKey bookingProgramKey) throws CantGetStandbyListException {

        try {
            final List<BookingProgramStandby> standbyBookings = bookingProgramStandbyService.getStandbyList(bookingProgramKey);

            // Each entry triggers a separate person lookup by its participant key. The mapped list
            // keeps the order of the service's result, and an empty standby list yields an empty
            // result.
            return standbyBookings.stream().map(entity -> {
                try {
                    // getting the person name and external id from entity
                    final PersonKey personKey = entity.getParticipantPersonKey();
                    final Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
                    final SimplePersonDTO personDTO = person.getSimplePersonDTO();
                    // The entity key is cast to Integer, so an entity with another key type fails
                    // here with ClassCastException, which the handler below catches.
                    return new StandByPersonEntryDTO(personDTO.getPersonKey(), personDTO.getName(), personDTO.getExternalId(),
                            entity.getCreationTime(), (Integer) entity.getKey());
                } catch (Exception e1) {
                    // This exception must be unchecked to leave the lambda. It aborts the whole
                    // stream and is caught again by the outer handler, so the caller receives it
                    // wrapped in CantGetStandbyListException.
                    throw new StandbyPersonEntryProcessingException("Error processing StandByPersonEntryDTO", e1);
                }
            }).collect(Collectors.toList());
        } catch (Exception e) {
            throw new CantGetStandbyListException("Error retrieving standby person list", e);
        }
    }
    @Override
    @FlushControl
    public void removeParticipantFromStandbyList(Integer standbyEntityId) throws CantRemoveParticipantFromStandbyListException {
        try {
            bookingProgramStandbyService.removeParticipantFromStandbyList(standbyEntityId);
        }
        catch (Exception e) {
            // Any exception from the service, checked or unchecked, is converted here, with the
            // original kept as the cause.
            throw new CantRemoveParticipantFromStandbyListException("Error removing a participant from the standby list", e);
        }
    }
}
