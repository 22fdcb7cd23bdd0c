/*
 * Gives staff and system callers a stateless EJB view of child care at one center. Center keys are
 * turned into CenterInfo through the global scope provider, and most calls are handed straight to
 * ChildCareService. The staff-availability listing is assembled here instead: booking keys are
 * resolved to bookings, each booking's staff usages are read through StaffUsageDAO, and each staff
 * person is named through PersonEntityService. Entities that cannot be found are rethrown as
 * EJBException.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareContactsListDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationUtil;
import com.dorviren.clublead.server.booking.staff.StaffUsageDAO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed( { "STAFF", "SYSTEM" })
@Stateless
public class ChildCareFacadeBean extends FacadeBeanBase implements ChildCareFacade {
    private final static Logger log = LoggerFactory.getLogger(ChildCareFacadeBean.class);

    @EJB
    private ChildCareService childCareService;
    @EJB
    private BookingEntityService bookingEntityService;
    @EJB
    private PersonEntityService personEntityService;

    @Override
    @FlushControl
    public Set<FederatedIntegerKey> getChildCareStaffAvailabilityBookingKeys(SimpleDate date, CenterKey centerKey) {
        // Returns the service's key set unchanged; getChildCareStaffAvailabilities below starts
        // from the same set.
        return childCareService.getChildCareStaffAvailabilityBookingKeys(date, ScopeProvider.getGlobal().getCenter(centerKey));
    }

    @Override
    @FlushControl
    public List<ChildCareStaffAvailabilityDTO> getChildCareStaffAvailabilities(SimpleDate date, CenterKey centerKey) {
        final Set<FederatedIntegerKey> childCareStaffAvailabilityBookingKeys = childCareService.getChildCareStaffAvailabilityBookingKeys(date, ScopeProvider.getGlobal().getCenter(centerKey));
        // Each federated key becomes a BookingKey, is loaded as a Booking, and expands into zero
        // or more availability DTOs. The combined stream is sorted by the DTOs' natural ordering,
        // and an empty key set gives an empty list.
        return childCareStaffAvailabilityBookingKeys.stream()
                                                    .map(BookingKey::fromFederatedIntegerKey)
                                                    .map(this::getBooking)
                                                    .flatMap(this::fromBookingToChildCareStaffAvailabilityStream)
                                                    .sorted()
                                                    .collect(Collectors.toList());
    }

    private Booking getBooking(BookingKey bookingKey)
    {
        try
        {
            // A key that matches no booking aborts the whole availability listing with
            // EJBException.
            return bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
        } catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    private Stream<ChildCareStaffAvailabilityDTO> fromBookingToChildCareStaffAvailabilityStream(final Booking booking)
    {
        // A new DAO is created for each booking and queried by the booking's key. The HashSet
        // relies on StaffUsageTO equality, so equal usages are counted once.
        final List<StaffUsageTO> findUsages = new StaffUsageDAO().find(booking.getKey());
        final Set<StaffUsageTO> totalUsages = new HashSet<StaffUsageTO>(findUsages);
        // duplicates are removed both from the staff usages and from the resulting DTOs
        return totalUsages.stream()
                          .filter(s -> s.getStaffPersonKey() != null)
                          .map(s ->
                          {
                              try
                              {
                                  // One person lookup is made per remaining usage. A staff key
                                  // with no matching person raises EJBException and ends the whole
                                  // listing.
                                  final String personName = personEntityService.findByPersonKey(s.getStaffPersonKey())
                                                                               .getFullName();
                                  return new ChildCareStaffAvailabilityDTO(personName, booking.getBookingKey(), s.getStaffPersonKey(), booking.getActivity().getKey(), booking.getName(), s.getTimeInterval());
                              } catch (ObjectNotFoundException e)
                              {
                                  throw new EJBException(e);
                              }
                          })
                          .distinct();
    }

    @FlushControl
    @Override
    public List<ChildCareParticipationDTO> getChildCareParticipations(CenterKey centerKey)
    {
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
        // Without an explicit interval, the listing covers today at that center: today's date is
        // taken in the center's time and turned into an interval for that center.
        return childCareService.getChildCareParticipations(center, SimpleDate.getToday(center).toTimeInterval(center));
    }
    
    @FlushControl
    @Override
    public List<ChildCareParticipationDTO> getChildCareParticipations(CenterKey centerKey, TimeInterval timeInterval)
    {
        return childCareService.getChildCareParticipations(ScopeProvider.getGlobal().getCenter(centerKey), timeInterval);
    }
    
    @FlushControl
    @Override
    public List<ChildCareAvailabilityDTO> getChildCareAvailabilities(CenterKey centerKey, SimpleDate date)
    {
        return childCareService.getChildCareAvailabilities(ScopeProvider.getGlobal().getCenter(centerKey), date);
    }
    
    @Override
    public void pickUpChild(FederatedIntegerKey participationKey, PersonKey parentKey)
    {
        // The participation is loaded first, so an unknown key fails with EJBException before the
        // service is called; the parent key is passed on as given.
        childCareService.pickUpChild(getParticipation(participationKey), parentKey);
    }
    
    private Participation getParticipation(final FederatedIntegerKey participationKey)
    {
        try {
            return ParticipationUtil.getLocalHome().findByPrimaryKey(participationKey);            
        }
        catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }
    
    @Override
    @FlushControl
    public ChildCareContactsListDTO getContactsList(CenterKey centerKey)
    {
        return childCareService.getContactsList(ScopeProvider.getGlobal().getCenter(centerKey));
    }
    
    @Override
    @FlushControl
    public List<BookingDTO> getChildCareBookingsForParent(FederatedIntegerKey parentKey)
    {
        // Unlike the other calls here, no center is resolved; the parent key goes straight to the
        // service.
        return childCareService.getChildCareBookingsForParent(parentKey);
    }
    
}
