package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareContactsListDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.Participation;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Child care in a center: the staff availability bookings that open the child care, the children
 * checked in, the free places, picking a child up and the parents' contact list.
 */
@Local
public interface ChildCareService {

    /** The keys of the child care staff availability bookings of the center on the date (today when null). */
    Set<FederatedIntegerKey> getChildCareStaffAvailabilityBookingKeys(@Nullable SimpleDate date, CenterInfo center);

    /** The child care participations of the center in the interval. */
    List<ChildCareParticipationDTO> getChildCareParticipations(CenterInfo center, TimeInterval timeInterval);

    /** The free child care places of the center on the date. */
    List<ChildCareAvailabilityDTO> getChildCareAvailabilities(CenterInfo center, SimpleDate date);

    /** Registers that the parent picked up the child of the participation. */
    void pickUpChild(Participation participation, PersonKey parentKey);

    /** The contacts (parents and their phone numbers) of the children now in the child care of the center. */
    ChildCareContactsListDTO getContactsList(CenterInfo center);

    /** The child care bookings the children of the parent take part in. */
    List<BookingDTO> getChildCareBookingsForParent(FederatedIntegerKey parentKey);
}
