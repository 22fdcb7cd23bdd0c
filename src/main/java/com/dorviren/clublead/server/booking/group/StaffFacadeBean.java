/*
 * Serves staff-related queries for booking: which staff are available in a centre or for a staff
 * group, which are booked, the bookings of one staff member, and which staff may be assigned to
 * given bookings. Availability lookups all go through findAvailableStaffs. It builds a
 * StaffSearchSpecification for one scope and an optional staff group, excludes limited staff, and
 * runs it through the staff search service. Booking lists come either from the static BookingDAO
 * or from the staff service. The calendar path additionally loads participations for staff
 * bookings. Subscribed-centre changes check a scoped permission before delegating to the staff
 * service.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingDAO;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingDTOWithStaff;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingUtil;
import com.dorviren.clublead.server.booking.BookingWithParticipationsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;
import com.dorviren.clublead.server.booking.search.StaffSearchService;
import com.dorviren.clublead.server.booking.search.StaffSearchSpecification;
import com.dorviren.clublead.server.booking.staff.StaffService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotOfTypeStaffException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class StaffFacadeBean extends FacadeBeanBase implements StaffFacade {

  @EJB
  private BookingFacade bookingFacade;

  @EJB
  private ParticipationManagementService participationManagementService;

  @EJB
  private StaffSearchService staffSearchService;

  @EJB
  private StaffService staffService;

  @EJB
  private ClipcardEntityService clipcardEntityService;

  @EJB
  private ParticipationFacade participationFacade;

  public void ejbCreate() {

  }

  // Returns staff available in the centre, optionally limited to one staff group, plus the staff
  // assigned to the given member's usable clipcards.
  @FlushControl
  public Collection<SimplePersonDTO> getAvailableStaff(CenterKey centerKey, Optional<StaffGroupKey> staffGroupKey,
      Optional<StaffFromMembersClipcardsDTO> staffFromMembersClipcardsDTO) {
    // All three arguments must be non-null; an absent Optional, not null, signals that no group or
    // member filter is wanted.
    Preconditions.checkNotNull(centerKey);
    Preconditions.checkNotNull(staffGroupKey);
    Preconditions.checkNotNull(staffFromMembersClipcardsDTO);

    Scope scope = ScopeProvider.getGlobal().getCenter(centerKey);
    Set<SimplePersonDTO> staffs = findAvailableStaffs(scope, staffGroupKey);

    if(staffFromMembersClipcardsDTO.isPresent()) {
      PersonKey personKey = staffFromMembersClipcardsDTO.get().getPersonKey();

      // Clipcards are looked up by the member's centre id and person id, and only those the entity
      // service reports as usable are considered.
      Collection<? extends Clipcard> clipCardsForPerson = clipcardEntityService.findByOwnerAndUsable(
          personKey.getCenterId(), personKey.getId());

      // Clipcard-assigned staff are added without the group filter or the limited-staff exclusion.
      // Because staffs is a Set, a person found both ways is counted once.
      staffs.addAll(clipCardsForPerson.stream().filter(c -> c.getAssignedStaff().isPresent())
          .map(c -> c.getAssignedStaff().get()).collect(Collectors.toSet()));
    }
    return staffs;
  }

  private Set<SimplePersonDTO> findAvailableStaffs(Scope scope, Optional<StaffGroupKey> staffGroupKey) {
    StaffSearchSpecification specification = new StaffSearchSpecification();
    specification.setScopes(Collections.singleton(scope));

    if(staffGroupKey.isPresent()) {
      // The outer get unwraps the Optional and the inner get extracts the key value the
      // specification expects.
      specification.setStaffGroupKeys(Collections.singleton(staffGroupKey.get().get()));
    }

    // Every availability query made through this method excludes limited staff;
    // staffPersonHasStaffGroups builds its own specification and does not set this flag.
    specification.setExcludeLimitedStaff(true);

    return staffSearchService.executeSearch(specification);
  }

  @FlushControl
  public boolean staffPersonHasStaffGroups(final int centerKey, final Set<Integer> staffGroupKeys,
      final PersonKey personKey) {
    Preconditions.checkNotNull(staffGroupKeys);
    Preconditions.checkNotNull(personKey);

    // An empty group set is treated as no requirement, so any person passes without running a
    // search.
    if(staffGroupKeys.isEmpty()) {
      return true;
    }

    final Scope scope = ScopeProvider.getGlobal().getCenter(centerKey);

    StaffSearchSpecification specification = new StaffSearchSpecification();
    specification.setScopes(Collections.singleton(scope));
    specification.setStaffGroupKeys(staffGroupKeys);
    // Restricting the search to this one person turns it into a membership test: a non-empty
    // result means the person is found in at least one of the groups for that centre.
    specification.setStaffPersonKeys(Collections.singleton(personKey));

    Set<SimplePersonDTO> staffs = staffSearchService.executeSearch(specification);

    // A null search result is read as "not found" rather than raising an error.
    if(staffs == null) {
      return false;
    }

    return !staffs.isEmpty();
  }

  @FlushControl
  public Set<SimplePersonDTO> getAvailableStaff(ScopeKey scopeKey, StaffGroupKey staffGroupKey) {
    // A null staff group key is passed on as null, which the private overload turns into an absent
    // Optional so that all groups in the scope are searched.
    return getAvailableStaff(ScopeProvider.getGlobal().getScope(scopeKey),
        staffGroupKey != null ? staffGroupKey.get() : null);
  }

  private Set<SimplePersonDTO> getAvailableStaff(Scope scope, Integer staffGroupKey) {
    return findAvailableStaffs(scope,
        staffGroupKey == null ? Optional.absent() : Optional.of(StaffGroupKey.of(staffGroupKey)));
  }

  @FlushControl
  public Set<SimplePersonDTO> getBookedStaff(Scope scope, SimpleDate date, boolean includeFuture) {
    // The DAO result is copied into a HashSet, so duplicate entries collapse and no order is kept.
    return new HashSet<>(BookingDAO.getBookedStaff(scope, date, includeFuture));
  }

  public Set<SimplePersonDTO> getStaffAvailableInInterval(Scope scope, StaffGroupKey staffGroupKey, SimpleDateInterval interval) {
    return new HashSet<>(BookingDAO.getStaffAvailableInInterval(scope, staffGroupKey, interval));
  }

  @FlushControl
  public Collection<BookingDTO> getStaffBookings(FederatedIntegerKey staffKey, Scope scope, SimpleDate date) {
    return BookingDAO.getStaffBookings(staffKey, scope, date, false);
  }

  @FlushControl
  public Page<BookingDTOWithStaff> getStaffBookingsWithStaff(PersonKey staffKey, Scope scope, SimpleDate date, Collection<Integer> activityTypes, Long pageNumber, Integer pageSize) {
	  return staffService.getStaffBookingsWithStaff(staffKey, scope, date, activityTypes, pageNumber,pageSize);
  }


  @FlushControl
  public Collection<FullBookingResultDTO> getStaffBookings(PersonKey staffPersonKey, Scope scope, @NonNull SimpleDateInterval dateInterval, Collection<Integer> activityTypesId) {
    return staffService.getStaffBookings(staffPersonKey,scope,dateInterval,activityTypesId);
  }
  @RolesAllowed({"STAFF", "SYSTEM"})
  @FlushControl
  public Collection<BookingWithParticipationsDTO> getStaffBookingsForCalendar(FederatedIntegerKey personKey) {
    CenterKey centerKey = CenterKey.of(personKey.getCenter());
    // Calendar export is refused with an EJBException unless the CalDAV property is enabled for
    // the person's centre.
    if(!SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENABLE_CALDAV, centerKey)) {
      throw new EJBException("CalDAV is not enabled");
    }

    // Bookings are searched across the global scope, so the person's bookings in every centre are
    // included, not just their home centre.
    Scope scope = ScopeProvider.getGlobal();
    TimeSpan range = SystemPropertyProviderUtil.getValue(SystemPropertyKey.CALENDAR_RANGE, centerKey);
    // The window runs from today minus the configured range to today plus that range, with today
    // taken in the person's centre. For example, a two-week range gives four weeks of bookings
    // centred on today.
    SimpleDate start = SimpleDate.getToday(personKey.getCenter()).remove(range);
    SimpleDate end = SimpleDate.getToday(personKey.getCenter()).add(range);

    Collection<BookingDTO> bookings = BookingDAO.getStaffBookings(personKey, scope, start, end, true);

    // A HashSet is used, so the returned calendar entries carry no order.
    Collection<BookingWithParticipationsDTO> result = new HashSet<>();
    bookings.forEach(bookingDTO ->
        result.add(new BookingWithParticipationsDTO(bookingDTO, getParticipationsForStaffBooking(bookingDTO))));

    return result;
  }

  private List<ParticipationDTO> getParticipationsForStaffBooking(BookingDTO bookingDTO) {
    List<ParticipationDTO> participations = new ArrayList<>();

    // Participations are fetched only for activities of type STAFF_BOOKING; every other booking
    // gets an empty list.
    if (bookingDTO.getActivity().getType() == ActivityType.STAFF_BOOKING) {
      try {
        Booking booking = BookingUtil.getLocalHome().findByPrimaryKey(bookingDTO.getBookingKey());
        participations = participationManagementService.getUsages(booking, Collections.emptyList());
      } catch (ObjectNotFoundException e) {
        // A booking key taken from a freshly read DTO that no longer resolves is surfaced as an
        // EJBException instead of being skipped.
        throw new EJBException(e);
      }
    }
    return participations;
  }

  @FlushControl
  public Collection<BookingDTO> getStaffFirstBookings(FederatedIntegerKey staffKey, Scope scope, SimpleDate fromDate) {
    List<BookingDTO> staffBookings = new ArrayList<>(BookingDAO.getStaffBookings(staffKey, scope, fromDate, true));
    // Sorting by the DTO's natural order first decides which child booking counts as first for
    // each main booking.
    Collections.sort(staffBookings);
    Map<BookingKey, BookingDTO> firstBookings = new HashMap<>();

    for(BookingDTO staffBooking : staffBookings) {
      // A booking with no main booking is always stored under its own key, replacing any child
      // stored there earlier. A child is stored under its main booking's key only if that key is
      // still empty, so the earliest child in sorted order wins.
      if(staffBooking.getMainBooking() == null) {
        firstBookings.put(staffBooking.getBookingKeyUseMe(), staffBooking);
      } else {
        if(!firstBookings.containsKey(staffBooking.getMainBooking().getBookingKeyUseMe())) {
          firstBookings.put(staffBooking.getMainBooking().getBookingKeyUseMe(), staffBooking);
        }
      }
    }

    return new ArrayList<>(firstBookings.values());
  }
  
  @FlushControl
  public AvailableStaffDTO getAvailableStaffInCenters(Set<Integer> centers, FederatedIntegerKey exceptStaffKey) {
	  Map<Integer, List<SimplePersonDTO>> availableStaff = new HashMap<>();
	  for (Integer center : centers) {
		  // Passing a null group key lists all available staff in each centre.
		  List<SimplePersonDTO> allStaff = new ArrayList<>(getAvailableStaff(ScopeProvider.getGlobal().getCenter(center), null));
		  removeExceptStaffFromList(allStaff, exceptStaffKey);
		  // Each centre's list is sorted by SimplePersonDTO's natural order after the excluded
		  // person is removed.
		  Collections.sort(allStaff);
		  availableStaff.put(center, allStaff);
	  }
	  return new AvailableStaffDTO(availableStaff);	  
  }
  
  private void removeExceptStaffFromList(List<SimplePersonDTO> availableStaff, FederatedIntegerKey exceptStaffKey) {
    for (SimplePersonDTO staff : availableStaff) {
      if (staff.getKey().equals(exceptStaffKey)) {
        // Breaking right after the removal is required, because continuing the for-each loop over
        // a list just modified would fail on the next step.
        availableStaff.remove(staff);
        break;
      }
    }
  }
  
  @FlushControl
  public AvailableBookingStaffDTO getAvailableBookingStaff(List<FederatedIntegerKey> bookingKeys, FederatedIntegerKey exceptStaffKey, boolean useAllowOutsideStaffGroupChange) {
    Map<FederatedIntegerKey, List<StaffWithOutsideStaffGroupDTO>> availableBookingStaffs = new HashMap<>();
    // Duplicate booking keys are dropped by a round trip through a HashSet, which also loses the
    // caller's order.
    bookingKeys = new ArrayList<>(new HashSet<>(bookingKeys));
    for(FederatedIntegerKey bookingKey : bookingKeys) {
      CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(bookingKey.getCenter());
      // Staff from outside the configured groups are offered only when the caller requests it and
      // also holds the override permission in the booking's centre.
      boolean allowOutsideStaffGroupChange = useAllowOutsideStaffGroupChange &&
          SecurityUtil.get().isCallerInScopedRole(Actions.OVERRIDE_ACTIVITY_INSTRUCTION_PERMISSION, centerInfo);

      Map<ActivityStaffConfigurationDTO, List<PersonKey>> mapActivityStaffConfig = bookingFacade.getStaffsBooking(bookingKey);
      List<String> staffGroupNames = new ArrayList<>();
      // The names of every staff group configured on the booking are collected once here. Each
      // outside-group entry below is then tagged with all of them.
      for(ActivityStaffConfigurationDTO activityStaffConfiguration : mapActivityStaffConfig.keySet()) {
        if(allowOutsideStaffGroupChange) {
          if(activityStaffConfiguration.getStaffGroupKey() != null) {
            staffGroupNames.add(activityStaffConfiguration.getStaffGroupName());
          }
        }
      }
      List<StaffWithOutsideStaffGroupDTO> availableStaffs = new ArrayList<>();
      for(ActivityStaffConfigurationDTO activityStaffConfiguration : mapActivityStaffConfig.keySet()) {
        Integer staffGroupKey = activityStaffConfiguration.getStaffGroupKey();
        // A configuration without a staff group yields all available staff in the centre, and
        // these are added with no group names.
        Set<SimplePersonDTO> groupStaff = getAvailableStaff(centerInfo, staffGroupKey);
        availableStaffs.addAll(convertToStaffWithOutsideStaffGroupDTO(groupStaff, Collections.emptyList(), exceptStaffKey));
        if(allowOutsideStaffGroupChange && staffGroupKey != null) {
          // Outside staff are those available in the centre but not in this configuration's group.
          // Nothing is merged across configurations, so a person can appear more than once for one
          // booking.
          List<SimplePersonDTO> outsideStaff = getAvailableStaff(centerInfo, null).stream().filter(s -> !groupStaff.contains(s))
              .collect(Collectors.toList());
          availableStaffs.addAll(convertToStaffWithOutsideStaffGroupDTO(outsideStaff, staffGroupNames, exceptStaffKey));
        }
      }
      availableBookingStaffs.put(bookingKey, availableStaffs);
    }
    return new AvailableBookingStaffDTO(availableBookingStaffs);
  }

  private List<StaffWithOutsideStaffGroupDTO> convertToStaffWithOutsideStaffGroupDTO(Collection<SimplePersonDTO> staff,
      List<String> staffGroupNames, FederatedIntegerKey exceptStaffKey) {
    // The excluded staff key is filtered out of both the in-group and the outside-group lists.
    return staff.stream().filter(s -> !s.getKey().equals(exceptStaffKey))
            .map(s -> new StaffWithOutsideStaffGroupDTO(s, staffGroupNames)).collect(Collectors.toList());
  }

  public void setStaffSubscribedCenters(final PersonKey personKey, final Set<ScopeKey> centerScopedKeys) throws PersonNotOfTypeStaffException {
    // The caller must hold the edit permission in the person's own centre before any scope lookup
    // or change is made.
    getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_STAFF_ACTIVITY_AVAILABILITY_CENTER_LIST, personKey.getCenterKey());

    // Each scope key is resolved through the global scope provider, and duplicates collapse in the
    // Set.
    Set<Scope> scopes = centerScopedKeys.stream().map(ScopeProvider.getGlobal()::getScope).collect(Collectors.toSet());
    staffService.setStaffSubscribedCenters(personKey,
        scopes);
  }

  @Override
  public Set<ScopeKey> getStaffSubscribedCenters(final PersonKey personKey) {
    // Scopes from the staff service are reduced to their keys, so the result mirrors the shape
    // accepted by setStaffSubscribedCenters.
    return staffService.getStaffSubscribedCenters(personKey).stream()
        .map(Scope::getScopeKey).collect(Collectors.toSet());
  }
}
