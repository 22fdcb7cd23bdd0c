package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareContactsListDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

/**
 * This facade is used for Child Care staff.
 * 
 */
@Remote
public interface ChildCareFacade {

    /**
     * Get the child care booking keys of the staff availabilities active at the given date in the
     * given center.
     * 
     * @param referenceDate
     *            Date to search child care availabilities for
     * @param centerKey
     *            the key of the center to search in
     * @return the child care booking keys of the active child care availabilities
     */
    public Set<FederatedIntegerKey> getChildCareStaffAvailabilityBookingKeys(SimpleDate referenceDate,
            CenterKey centerKey);

    /**
     * Get all the child care participations of the center.
     * 
     * @param centerKey
     *            The center for which to fetch all the child care participations
     * @return the list of DTOs
     */
    public List<ChildCareParticipationDTO> getChildCareParticipations(CenterKey centerKey);

    /**
     * Get child care participations for a specific time interval
     * 
     * @param centerKey
     *            the center for which to retrieve the participations
     * @param interval
     *            child care participations must be active within this interval to be returned
     * @return the list of participations for the given center + date interval
     */
    List<ChildCareParticipationDTO> getChildCareParticipations(CenterKey centerKey, TimeInterval interval);

    /**
     * Get child care availabilities for a specific date
     * 
     * @param centerKey
     *            the center to search in
     * @param date
     *            the date to get the availabilities for
     * @return the list of child care availabilities
     */
    List<ChildCareAvailabilityDTO> getChildCareAvailabilities(CenterKey centerKey,
            SimpleDate date);

    /**
     * A child care staff has picked up the child in the given participation
     * 
     * @param participationKey
     *            the participation containing the child to pick up
     * @param employeeKey
     *            the employee picking up the child
     */
    public void pickUpChild(FederatedIntegerKey participationKey, PersonKey employeeKey);

    /**
     * Declared on a remote interface, so the returned DTO reaches the client by serialization. The
     * center is picked by CenterKey, as in the other center lookups here, while participations and
     * parents use federated keys.
     */
    public ChildCareContactsListDTO getContactsList(CenterKey centerKey);

    /**
     * Get all the child care bookings for a given parent.
     * 
     * @param parentKey
     *            the key of the parent
     * @return child care bookings for a parent.
     */
    List<BookingDTO> getChildCareBookingsForParent(FederatedIntegerKey parentKey);

    /**
     * Get child care staff availabilities for a date in a center
     * 
     * @param date
     *            date with which to search
     * @param centerKey
     *            the center to search in
     */
    List<ChildCareStaffAvailabilityDTO> getChildCareStaffAvailabilities(SimpleDate date, CenterKey centerKey);
}
