/*
 * A stateless EJB front door for booking work: it loads booking entities by key, checks the
 * caller's actions in the center, and hands the real work to BookingService and the staff,
 * resource and participation services. It also turns the entities and transfer objects those
 * services return into client DTOs. Most write methods share one pattern: on a ClientException
 * they mark the container transaction rollback-only and rethrow, so no half-applied change is
 * committed. The calendar (CalDAV) entry points differ: they check roles through EmployeeRoleCache
 * and report failures through MessageService instead of throwing. The mobile API create path runs
 * the mandatory-configuration and conflict checks before calling the shared createBooking path.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.booking.ResourceMaintenanceForScheduleDTO;
import com.dorviren.clublead.server.base.EndDate;
import com.dorviren.clublead.server.base.StartDate;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityCacheService;
import com.dorviren.clublead.server.booking.activity.ActivityDoesntExistException;
import com.dorviren.clublead.server.booking.activity.ActivityEntityService;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationEntityService;
import com.dorviren.clublead.server.booking.activity.ActivityService;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfigurationEntityService;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.AvailableTrainingIntervalDTO;
import com.dorviren.clublead.server.booking.activity.AvailableTrainingIntervalsDAO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.change.BookingChange;
import com.dorviren.clublead.server.booking.change.BookingChangeDTO;
import com.dorviren.clublead.server.booking.change.BookingChangeEntityService;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.booking.course.BookingProgramPriceService;
import com.dorviren.clublead.server.booking.course.BookingProgramService;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionNotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.AvailableForSubstitutionWindowClosedException;
import com.dorviren.clublead.server.booking.exceptions.BookingException;
import com.dorviren.clublead.server.booking.exceptions.DurationNotAllowed;
import com.dorviren.clublead.server.booking.exceptions.IllegalBookingStateForAvailableForSubstitutionException;
import com.dorviren.clublead.server.booking.exceptions.MissingResourceException;
import com.dorviren.clublead.server.booking.exceptions.NotAssignedAsStaffBookingException;
import com.dorviren.clublead.server.booking.exceptions.OnlyStaffBookingsException;
import com.dorviren.clublead.server.booking.exceptions.ProgramTypeNotAvailableException;
import com.dorviren.clublead.server.booking.exceptions.StaffOccupiedException;
import com.dorviren.clublead.server.booking.exceptions.TooFewParticipantsException;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.MissingRequiredStaffGroupException;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCounts;
import com.dorviren.clublead.server.booking.participation.CentralParticipationDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.booking.participation.SocialBookingDTO;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.booking.recurrence.BookingRecurrenceUpdateDTO;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageDAO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatWithAvailabilityDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchService;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;
import com.dorviren.clublead.server.booking.search.BookingViewType;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.server.booking.search.SearchResultDTO;
import com.dorviren.clublead.server.booking.search.SearchTime;
import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.server.booking.staff.StaffBookingPartDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageDAO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.qrcodes.QRCodeReaderGenerator;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.clublead.util.qrcodes.QRCodeType;
import com.dorviren.server.booking.program.BookingProgramType;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.ActionNotAllowedException;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.Page;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.InstructorMessageData;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonWithContactInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.SingleStaffChangeDTO;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.reports.ClientReportProgressNotifier;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class BookingFacadeBean extends FacadeBeanBase implements BookingFacade {

  // Upper bound on how many recently booked members findRecentlyBookedMembers returns. Twice this
  // value is asked from the participation service before the result is cut down to it.
  private static final int MAX_NUMBER_OF_RECENTLY_BOOKED_MEMBERS = 50;

  private static final Logger log = LoggerFactory.getLogger(BookingFacadeBean.class);

  @EJB private SearchFacade searchFacade;

  @EJB private ScopeFacade scopeFacade;

  @EJB
  private BookingService bookingService;

  // Search service used by getClasses to find a center's bookings for one day. The search facade
  // field serves the week schedule PDF.
  @EJB
  private BookingSearchService bookingSearchServiceIntf;

  @EJB
  private ResourceUsageService resourceUsageService;

  // Staff usage operations. It finds, adds and removes staff on bookings, flags a booking as
  // available for substitution, and answers whether staff messages may be sent.
  @EJB
  private BookingStaffManagementService staffUsageService;

  @EJB
  private ParticipationManagementService participationManagementService;

  @EJB
  private MessageService messageService;

  @EJB
  private ActivityService activityService;

  @EJB
  private PersonAttributeService personAttributeService;

  @EJB
  private ParticipationFacade participationFacade;

  @EJB
  private BookingProgramService bookingProgramService;

  @EJB
  private BookingProgramParticipationService bookingProgramParticipationService;

  @EJB
  private PersonService personService;

  @EJB
  private ActivityCacheService activityCacheService;

  @EJB
  private BookingEntityService bookingEntityService;

  @EJB private BookingProgramTypeEntityService bookingProgramTypeEntityService;

  @EJB private BookingProgramTypeFacade bookingProgramTypeFacade;

  @EJB private BookingProgramEntityService bookingProgramEntityService;

  @EJB
  private ActivityEntityService activityEntityService;

  @EJB
  private TemplateEntityService templateEntityService;

  @EJB
  private BookingChangeEntityService bookingChangeEntityService;

  @EJB
  private ActivityResourceConfigurationEntityService activityResourceConfigurationEntityService;

  @EJB
  private ActivityStaffConfigurationEntityService activityStaffConfigurationEntityService;

  @EJB
  private PersonEntityService personEntityService;

  @EJB
  private EmployeeEntityService employeeEntityService;

  @EJB
  private ParticipationEntityService participationEntityService;

  // Casts the EJB local object's primary key to a FederatedIntegerKey. A ClassCastException
  // follows if the object is keyed by another type.
  protected FederatedIntegerKey getPK(final EJBLocalObject o) {
    return (FederatedIntegerKey) o.getPrimaryKey();
  }

  // Builds the day's class list for one center. Only bookings open to public participation and of
  // activity type CLASS or GENERAL are kept. Cancelled bookings are included only when asked for.
  // One staff DAO and one resource DAO serve every booking in the loop.
  @Override
  @FlushControl
  public List<ClassViewDTO> getClasses(int centerKey, SimpleDate date, boolean includeCancelled) {

    List<ClassViewDTO> dtos = new ArrayList<>();

    CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
    BookingSearchSpecification searchSpec = new BookingSearchSpecification();
    searchSpec.setPublicParticipation(true);

    // ACTIVE is always searched. CANCELLED is added only on request, so with includeCancelled
    // false a cancelled class never appears.
    Set<BookingState> states = new HashSet<>();
    states.add(BookingState.ACTIVE);
    if (includeCancelled) {
      states.add(BookingState.CANCELLED);
    }

    searchSpec.setStates(states);

    // The date interval starts and ends on the same day, so only bookings of that one date are
    // returned.
    final Collection<Booking> bookings =
        bookingSearchServiceIntf.search(
            searchSpec, Collections.singleton(center), new SimpleDateInterval(date, date), false, null);

    StaffUsageDAO staffUsageDAO = new StaffUsageDAO();
    ResourceUsageDAO resourceUsageDAO = new ResourceUsageDAO();

    for (Booking booking : bookings) {

      FederatedIntegerKey bookingKey = booking.getPrimaryKey();

      SimpleActivityDTO activity = booking.getSimpleActivity();

      // The search can return other activity types, such as staff bookings or meetings, and these
      // are skipped here.
      if (activity.getType() != ActivityType.CLASS &&
          activity.getType() != ActivityType.GENERAL)
          continue;
      // Only active staff names are shown. Rooms are the names of the resources the booking uses.
      List<PersonName> staffNames = staffUsageDAO.findNamesActive(bookingKey);
      List<String> roomNames = resourceUsageDAO.findNames(bookingKey);

      Colour colour = null;
      Integer colourGroupId = booking.getColourGroupId();
      // The colour stays null when the booking has no colour group. It is looked up in the
      // center's colour group cache only when an id is set.
      if (colourGroupId != null) {
        colour =
            ColourGroupCache.getInstance().get(colourGroupId, center).getColour();
      }
      // Status is loaded in INSECURE mode and the time config comes from TimeConfigCache. The age
      // restriction is null when the booking sets none.
      ClassViewDTO dto = new ClassViewDTO(bookingKey, booking.getTimeInterval(),
          booking.getName(), activity, staffNames, roomNames, booking.getState(),
          TimeConfigCache.getInstance().getTimeConfig(booking),
          booking.getStatusDTO(BookingStatusLoadMode.INSECURE),
          booking.getQueueRunTime(),
          colour, booking.getAgeRestrictedByBooking().orNull());
      dtos.add(dto);
    }

    return dtos;
  }

  // Changes the end date of many recurrences as one batch and reports progress to the client after
  // each row. Each update applies to all bookings of the series. If the client cancels, the whole
  // transaction is marked for rollback and the loop stops, so rows already handled are undone too.
  @Override
  public void updateRecurrences(List<BookingRecurrenceUpdateDTO> dtos,
      boolean sendMessageToParticipants, UserInterfaceType interfaceType)
      throws ClientException {

    // Needed for more than speed: the bundle lookup below reads the first DTO's center and would
    // fail on an empty list.
    if (dtos.isEmpty()) {
      return;
    }

    IReportProgressListener listener = ClientReportProgressNotifier.getInstance();
    // Only the first DTO's center picks the language bundle for the progress title, even if later
    // DTOs belong to other centers.
    BundleHandle handle =
        ServerBundleHandleFactory.getGeneral(dtos.iterator().next().getBookingKey().getCenterKey());

    listener.batchStarted(handle.getText("BookingFacadeBean.UpdateRecurrences"), dtos.size());

    for (BookingRecurrenceUpdateDTO dto : dtos) {

      updateRecurrence(dto, BookingsToChange.ALL, sendMessageToParticipants, interfaceType);

      // rowProcessed returns true once the user cancels the report. Rollback then discards every
      // recurrence changed in this batch.
      final boolean cancelled = listener.rowProcessed();
      if (cancelled) {
        ctx.setRollbackOnly();
        break;
      }
    }
  }

  // Rebuilds the booking's recurrence with its existing type and data but the DTO's end date, then
  // applies it through the public overload. Example: a weekly series gets only a new end date, and
  // its pattern stays the same.
  private void updateRecurrence(BookingRecurrenceUpdateDTO dto, BookingsToChange changeType,
      boolean sendMessageToParticipants, UserInterfaceType interfaceType)
      throws ClientException {

    try {
      Booking booking = getBookingEntity(dto.getBookingKey());

      Recurrence recurrence = booking.getRecurrence();

      recurrence =
          new Recurrence(recurrence.getType(), recurrence.getData(),
              dto.getEndDate());

      updateRecurrence(dto.getBookingKey(), recurrence, changeType, sendMessageToParticipants,
          interfaceType);
    } catch (ClientException e) {
      // Marks rollback here as well, so a failure while loading or rebuilding the recurrence also
      // undoes earlier rows of the batch.
      ctx.setRollbackOnly();
      throw e;
    }
  }

  // Loads the booking and delegates the recurrence change to BookingService. updateType decides
  // which bookings of the series are touched.
  @Override
  public void updateRecurrence(FederatedIntegerKey bookingKey, Recurrence recurrence,
      BookingsToChange updateType, boolean sendMessageToParticipants,
      UserInterfaceType interfaceType) throws ClientException {

    try {
      Booking booking = getBookingEntity(bookingKey);
      bookingService.updateRecurrence(booking, recurrence, updateType,
          sendMessageToParticipants, interfaceType);
    } catch (ClientException cx) {
      // ClientException is a checked exception, which does not roll back a container transaction
      // by itself. That is why rollback is marked before rethrowing.
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Moves a booking, or the bookings of its series chosen by updateType, to a new time interval
  // through BookingService. A checked failure rolls back the transaction.
  @Override
  public void moveBooking(FederatedIntegerKey bookingKey, TimeInterval timeInterval,
      BookingsToChange updateType, boolean sendMessageToParticipants,
      UserInterfaceType interfaceType) throws ClientException {

    try {
      Booking booking = getBookingEntity(bookingKey);
      bookingService.moveBooking(booking, timeInterval, updateType,
          sendMessageToParticipants, interfaceType);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Moves one booking and may then swap its resources as one transaction. The caller needs the
  // activity-type-dependent edit-time action, plus EDIT_BOOKING_RESOURCES when resources change.
  // The move always applies to that single booking only.
  @Override
  public void moveSingleBookingAndUpdateResources(FederatedIntegerKey bookingKey,
                                                  TimeInterval timeInterval,
      Optional<ChangeResourceDTO> changeResourceDTO,
      boolean sendMessageToParticipants,
      UserInterfaceType interfaceType) throws ClientException {
    try {

      // We never want to send two messages, so if we are updating resources, we should make sure
      // that the bookings change message is not sent.
      if (sendMessageToParticipants && changeResourceDTO.isPresent()) {
          sendMessageToParticipants = false;
      }
      Booking booking = getBookingEntity(bookingKey);
      CenterKey centerKey = booking.getCenterInfo().getKey();
      FederatedIntegerKey callerKey = getSecurityChecker().getCallerEmployeeKey();

      // The needed action depends on the activity type, so editing a staff booking's time and
      // editing a class's time can need different roles.
      Actions editBookingDatesAndTimesAction = BookingActionResolver.getEditBookingTimeAction(
          booking.getSimpleActivity().getType());

      getSecurityChecker()
          .checkEmployeeInScopedRole(EmployeeKey.of(callerKey),
              editBookingDatesAndTimesAction,
              ScopeProvider.getGlobal().getCenter(centerKey));

      // The move runs before the resource update, so the resource change is checked against the
      // booking's new time interval.
      bookingService.moveBooking(booking,
          timeInterval,
          BookingsToChange.SINGLE,
          sendMessageToParticipants,
          interfaceType);

      if (changeResourceDTO.isPresent()) {

        // This check runs after the move has been made. If it fails, the security exception is not
        // a ClientException and ends the call before any resource is changed.
        getSecurityChecker()
            .checkEmployeeInScopedRole(EmployeeKey.of(callerKey),
                Actions.EDIT_BOOKING_RESOURCES,
                ScopeProvider.getGlobal().getCenter(centerKey));

        updateResources(changeResourceDTO.get());
      }

    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }

  }

  // Public wrapper that only checks whether the given staff and resource bookings would conflict
  // or break activity configuration. It creates nothing.
  @Override
  @FlushControl
  public void checkBookings(CenterKey centerKey, ResourceBookingsDTO resourceBookings,
      Collection<StaffBookingPartDTO> staffBookingParts) throws ClientException {
    checkBookingForConflicts(centerKey, resourceBookings, staffBookingParts);
  }

  /**
   * Checks if the booking can validly be created. The booking needs to not allow overbooking
   * of staff or resources. Furthermore, the activity configuration must match the actual bookings. Eg. If more than
   * one staff configuration is defined, then at least one staff needs to be present.
   * @param centerKey The center key of the center in which the booking should take place.
   * @param resourceBookings Description of which resources to book
   * @param staffBookingParts Description of staff to book at this date
   * @throws ClientException Throws exception if the booking can't be created.
   */
  private void checkBookingForConflicts(CenterKey centerKey, ResourceBookingsDTO resourceBookings,
      Collection<StaffBookingPartDTO> staffBookingParts) throws
                                                         ClientException{

    CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);

    // Each staff part carries its own activity key and time interval, and each is checked against
    // the same resource bookings. An empty collection means no check is made at all.
    for (StaffBookingPartDTO staffBookingPart : staffBookingParts) {
      //Validate if configuration exist on activity and if at least one staff is present of each staff configuration.
      log.debug("Checking for conflicts for staff: {} and resource: {} in center: {}", staffBookingPart, resourceBookings,
          centerKey);
      // The activity comes from the center's cache, keyed by the staff part's activity key.
      GeneralActivityDTO activity = activityCacheService.get(staffBookingPart.getActivityKey().get(), center);
      bookingService.checkBookings(center, activity, resourceBookings, staffBookingPart.getStaffBookings(),
          staffBookingPart.getTimeInterval());
    }
  }


  /**
   * Checks if all mandatory configurations (resources, staffs) are met. That is if resources/staff is configured to
   * be required then there must be at least one of either.
   * @param activity The activity that should be validated
   * @param centerInfo The center in which the booking should be created
   * @param bookingCreateDTO Created DTO that contains the resources/staff to create.
   * @throws ClientException Throws exception if the booking can't be created.
   */
  private void checkBookingsMandatoryConfigurations(GeneralActivityDTO activity, CenterInfo centerInfo,
    BookingCreateDTO bookingCreateDTO)
      throws ClientException {
    // Staff availability activities are the only type whose booking duration is not checked
    // against the activity's duration list.
    BundleHandle handle = ServerBundleHandleFactory.getGeneral(centerInfo);
    if (activity.getActivityType() != ActivityType.STAFF_AVAILABILITY) {
      validateBookingDuration(bookingCreateDTO.getCentreKey(), activity, bookingCreateDTO, handle);
    }
    // A required resource is met by any resource booking; which configuration it belongs to is not
    // checked here.
    if (activity.isResourceRequired() && bookingCreateDTO.getResourceBookings().isEmpty()) {
        throw new MissingResourceException(activity.getActivityKey(), activity.getName(), centerInfo.getKey());
    }

    if (activity.isStaffRequired() && bookingCreateDTO.getStaffBookings().isEmpty()) {
      // When required staff is missing, every staff group name of the activity's configurations is
      // reported, not just one.
      List<String> missingStaffGroupNames =
          new ArrayList<>(activity.getActivityStaffConfigurations().size());
      activity.getActivityStaffConfigurations().forEach(
          activityStaffConfiguration -> missingStaffGroupNames
              .add(activityStaffConfiguration.getStaffGroupName()));

      throw new MissingRequiredStaffGroupException(null, bookingCreateDTO.getActivityKey().get(),
          activity.getActivityGroupKey(),
          bookingCreateDTO.getName(), missingStaffGroupNames);
    }

    // Only instructors under the first configuration key the DTO returns are checked for required
    // staff groups. When the DTO has staff but no configuration keys, the method returns without
    // this check.
    StaffBookingsDTO staffBookingsDTO = bookingCreateDTO.getStaffBookings();
    if (!staffBookingsDTO.isEmpty()) {
      java.util.Optional<SimpleActivityStaffConfiguration> firstConfigurationKey = staffBookingsDTO.getConfigurationKeys()
          .stream().findFirst();
      if(!firstConfigurationKey.isPresent()){
        return;
      }
      SimpleActivityStaffConfiguration configurationKey = firstConfigurationKey.get();
      List<SimplePersonDTO> assignedInstructors = staffBookingsDTO.getStaffKeys(configurationKey);

      for(SimplePersonDTO assignedInstructor : assignedInstructors) {
        bookingService.checkIfPersonHasRequiredStaffGroups(activity, assignedInstructor.getPersonKey());
      }
    }
  }

  // Creates a booking whose activity must be of type STAFF_BOOKING. The caller employee must hold
  // CREATE_PUBLIC_BOOKING in the booking's center. After the type and duration checks it goes
  // through createBooking, which runs its own permission and validation steps.
  @Override
  @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
  public BookingCreateResultDTO createStaffBooking(BookingCreateDTO bookingCreateDTO,
      boolean activate)
      throws ClientException {

    FederatedIntegerKey callerKey = getSecurityChecker().getCallerEmployeeKey();
    getSecurityChecker()
        .checkEmployeeInScopedRole(EmployeeKey.of(callerKey),
            Actions.CREATE_PUBLIC_BOOKING,
            ScopeProvider.getGlobal().getCenter(bookingCreateDTO.getCentreKey()));

    CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(bookingCreateDTO.getCentreKey());

    ActivityKey activityKey = bookingCreateDTO.getActivityKey();
    final BundleHandle handle = ServerBundleHandleFactory.getGeneral(centerInfo);
    final GeneralActivityDTO generalActivityDTO;

    // An EJBException from the cache lookup is read as a missing activity. It is turned into a
    // localized ActivityDoesntExistException naming the key and center.
    try {
      generalActivityDTO = activityCacheService.get(activityKey, centerInfo.getKey());
    } catch (javax.ejb.EJBException e) {
      String text = handle
          .getText("ActivityDoesntExist", activityKey, centerInfo.getId());
      throw new ActivityDoesntExistException(text);
    }

    if (generalActivityDTO.getActivityType() != ActivityType.STAFF_BOOKING) {
      String text = handle
          .getText("OnlyStaffBookingsAreAllowed", activityKey.get(), centerInfo.getId());
      throw new OnlyStaffBookingsException(text);
    }

    validateBookingDuration(centerInfo.getId(), generalActivityDTO, bookingCreateDTO, handle);

    return createBooking(bookingCreateDTO, activate);
  }

  // Rejects a booking whose length in minutes is not among the activity's allowed durations, which
  // are listed on a 5-minute step. Example: if the list gives 30, 45 and 60, a 50-minute interval
  // throws DurationNotAllowed with a localized text.
  private void validateBookingDuration(int centerId, GeneralActivityDTO generalActivityDTO,
      BookingCreateDTO bookingCreateDTO,
      BundleHandle bundleHandle) throws DurationNotAllowed {
    int durationInterval = 5;
    final Collection<Integer> durations = generalActivityDTO
        .getDurationList().getPossibleDurations(durationInterval);
    if (!durations.contains(bookingCreateDTO.getTimeInterval().getMinutes())) {
      String text = bundleHandle
          .getText("DurationNotAllowed",
              generalActivityDTO.getActivityKey().get(), centerId);
      throw new DurationNotAllowed(text);
    }
  }

  // Main creation path, also used by the staff, tentative-free, mobile, calendar and camp
  // variants. It validates permissions and program type availability, then creates the booking. It
  // checks the owner and the minimum participants, and activates if asked. The returned DTO has
  // the privilege usages of the participations created with it.
  @Override
  @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
  public BookingCreateResultDTO createBooking(BookingCreateDTO bookingCreateDTO, boolean activate)
      throws ClientException {

    try {
      validateCreateBookingPermissions(bookingCreateDTO);
      validateAvailability(bookingCreateDTO);

      // The second argument is false here. createTentativeBooking passes true to the same service
      // call.
      BookingCreateResultTO result = bookingService.createBooking(bookingCreateDTO, false);
      Booking booking = result.getBooking();

      BookingProgram course = booking.getBookingProgram();
      // Adding to an active booking program breaks this precondition with an
      // IllegalArgumentException, which is a system exception and rolls the transaction back.
      Preconditions.checkArgument(course == null || !course.isActive(),
          "Should not add bookings to active courses");
      // The owner check runs after creation, so a failure rolls back the booking just created.
      staffCanEditOwnersBookings(booking);

      // Enforces the minimum number of participants at creation unless disabled by a
      // backwards compatibility flag.
      validateMinimumParticipants(bookingCreateDTO, booking);

      bookingActivation(booking, activate);
      // The DTO is taken before the setup and dismantling bookings are activated. It therefore
      // reflects the main booking's state only.
      BookingDTO bookingDTO = booking.getDTO(BookingStatusLoadMode.TRANSACTIONAL);

      Collection<PrivilegeUsageDTO> privilegeUsages = new ArrayList<>();
      // Participations without a privilege usage give null and are left out of the result.
      if (!result.getParticipations().isEmpty()) {
        for (Participation participation : result.getParticipations()) {
          PrivilegeUsageDTO privilegeUsage =
              participationManagementService.getPrivilegeUsage(participation);
          if (privilegeUsage != null) {
            privilegeUsages.add(privilegeUsage);
          }
        }
      }
      // Setup and dismantling bookings, when the service created them, get the same owner check
      // and the same activation as the main booking.
      Booking setUpBooking = result.getSetUpBooking().orElse(null);
      if (setUpBooking != null) {
        staffCanEditOwnersBookings(setUpBooking);
        bookingActivation(setUpBooking, activate);
      }

      Booking dismantlingBooking = result.getDismantlingBooking().orElse(null);
      if (dismantlingBooking != null) {
        staffCanEditOwnersBookings(dismantlingBooking);
        bookingActivation(dismantlingBooking, activate);
      }
      return new BookingCreateResultDTO(bookingDTO, privilegeUsages);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // A booking with a program type is allowed only if that type resolves for the center's scope.
  // Without a program type there is nothing to check.
  private void validateAvailability(final BookingCreateDTO bookingCreateDTO)
      throws ProgramTypeNotAvailableException {
    if (bookingCreateDTO.getProgramTypeKey().isPresent()) {
      CenterKey centerKey = bookingCreateDTO.getCenterKey();
      Optional<BookingProgramTypeDTO> resolved = bookingProgramTypeFacade.getBookingProgramTypeResolved(
          bookingCreateDTO.getProgramTypeKey().get(), centerKey.getScopeKey(), true,
          false);
      if (!resolved.isPresent()) {
        throw new ProgramTypeNotAvailableException(centerKey.getScopeKey());
      }
    }
  }

  // Compares the number of participants in the create DTO with the minimum at creation. That
  // minimum is taken only when the activity has exactly one participation configuration; otherwise
  // it stays 0 and never fails. Example: a minimum of 3 with 2 listed participants throws
  // TooFewParticipantsException with 3 and 2.
  private void validateMinimumParticipants(BookingCreateDTO createDTO, Booking booking)
      throws TooFewParticipantsException {
    if (BackwardsCompatibilityFlags.instance()
        .isSet(BackwardsCompatibilityFlag.DO_NOT_ENFORCE_MIN_PARTICIPATIONS_RESTRICTION)) {
      return;
    }
    // A null participant list counts as zero participants.
    int actualParticipants = createDTO.getParticipants() != null ? createDTO.getParticipants().size() : 0;
    int minParticipants = 0;

    GeneralActivityDTO activity =
        activityCacheService.get(createDTO.getActivityKey(), createDTO.getCenterKey());

    List<ParticipationConfigurationDTO> participationConfigs = activity.getParticipationConfigurations();

    if (participationConfigs != null && participationConfigs.size() == 1) {
      minParticipants = participationConfigs.get(0).getMinimumParticipantsAtCreation();
    }

    if (actualParticipants < minParticipants) {
      throw new TooFewParticipantsException(booking.getBookingKey().toFederatedIntegerKey(),
          createDTO.getName(), minParticipants, actualParticipants);
    }
  }

  // Creates a booking in tentative form and always activates it. This is allowed only when the
  // center enables TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS; if not, Preconditions throws
  // IllegalArgumentException naming the property and center. Course activities are rejected after
  // creation by the same kind of precondition.
  @Override
  @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
  public BookingDTO createTentativeBooking(BookingCreateDTO bookingCreateDTO)
      throws ClientException {
    try {
      boolean applyTentativeWhenPurchasing =
          (boolean) SystemPropertyCache.getInstance().getValue(
              SystemPropertyKey.TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS,
              bookingCreateDTO.getCentreKey());

      Preconditions.checkArgument(applyTentativeWhenPurchasing,
          String.format("System property %s needs to be enabled for center %s",
              SystemPropertyKey.TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS,
              bookingCreateDTO.getCentreKey()));
      // Unlike createBooking, no program type availability or minimum participant check runs on
      // this path.
      validateCreateBookingPermissions(bookingCreateDTO);
      Booking booking = bookingService.createBooking(bookingCreateDTO, true).getBooking();

      Preconditions.checkArgument(!booking.getActivity().isCourse(),
          "Should not add bookings to courses");
      staffCanEditOwnersBookings(booking);
      bookingActivation(booking, true);
      return booking.getDTO(BookingStatusLoadMode.TRANSACTIONAL);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Bookings with an owner need EDIT_PERSON_BOOKINGS for that owner. checkMemberOrRole decides
  // this by the owner key. Bookings without an owner pass with no check.
  private void staffCanEditOwnersBookings(final Booking booking) {
    if (booking.getOwnerKey() != null) {
    SecurityUtil.getSecurityChecker()
        .checkMemberOrRole(Actions.EDIT_PERSON_BOOKINGS, booking.getOwnerKey());
    }
  }

  // Read-side twin of the edit check: VIEW_PERSON_BOOKINGS is required only when the booking has
  // an owner.
  private void staffCanViewOwnersBookings(final Booking booking) {
    if (booking.getOwnerKey() != null) {
      SecurityUtil.getSecurityChecker()
          .checkMemberOrRole(Actions.VIEW_PERSON_BOOKINGS, booking.getOwnerKey());
    }
  }

  // Both steps depend on activate. The booking is activated only while it is PLANNED, so an active
  // booking is not activated again. Its booking program is activated whatever the booking's state.
  private void bookingActivation(final Booking booking, boolean activate) throws ClientException {
    if (activate && booking.getState() == BookingState.PLANNED) {
      activateBookings(Collections.singletonList(booking));
    }
    if (activate && booking.getBookingProgram() != null) {
      activate(booking.getBookingProgram());
    }
  }

  // Staff callers need CREATE_PUBLIC_BOOKING or CREATE_PRIVATE_BOOKING, picked by whether the
  // activity group allows public participation. Camp elective activities also need CREATE_CAMP for
  // any caller. Members may never create bookings in groups closed to public participation.
  private void validateCreateBookingPermissions(final BookingCreateDTO bookingCreateDTO)
      throws ActionNotAllowedException {
    CenterInfo center = ScopeProvider.getGlobal().getCenter(bookingCreateDTO.getCentreKey());
    GeneralActivityDTO activity = activityCacheService.get(bookingCreateDTO.getActivityKey(), center.getKey());
    // A null activity or activity group ends the call with a NullPointerException before any role
    // is checked.
    Preconditions.checkNotNull(activity);
    ActivityGroupDTO activityGroup = ActivityGroupCache.getInstance()
        .get(activity.getActivityGroupKey(), center);
    Preconditions.checkNotNull(activityGroup);
    boolean isPublicParticipation = activityGroup.getPublicParticipation();

    if (SecurityUtil.getSecurityChecker().isStaff()) {
      if (isPublicParticipation) {
        SecurityUtil.getSecurityChecker()
            .checkCallerInScopedRole(Actions.CREATE_PUBLIC_BOOKING, center);
      } else {
        SecurityUtil.getSecurityChecker()
            .checkCallerInScopedRole(Actions.CREATE_PRIVATE_BOOKING, center);
      }
    }

    if (activity.getActivityType() == ActivityType.CAMP_ELECTIVE) {
      SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.CREATE_CAMP, center);
    }

    // This is an IllegalArgumentException, not a ClientException, so createBooking's rollback
    // catch does not see it. As a runtime exception it still rolls the transaction back.
    if (!isPublicParticipation && SecurityUtil.getSecurityChecker().isMember()) {
      throw new IllegalArgumentException(
          "You are not allowed to create a booking which doesn't support public participations");
    }
  }

  // Loads every booking before activating any, so an unknown key fails the whole call before any
  // booking changes state.
  @Override
  public void activateBookings(Set<FederatedIntegerKey> bookingKeys) throws ClientException {
    Collection<Booking> bookings = new ArrayList<>();
    for (FederatedIntegerKey bookingKey : bookingKeys) {
      bookings.add(getBookingEntity(bookingKey));
    }
    activateBookings(bookings);
  }

  // Activates the given bookings together through BookingService, marking rollback on a checked
  // failure.
  private void activateBookings(Collection<Booking> bookings) throws ClientException {
    try {
      bookingService.activateBookings(bookings);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Moves one booking and may replace one staff member as a single step. The old usage is removed
  // before the move and the new staff is added afterwards under the same staff configuration. Null
  // keys are compared with Objects.equals, so passing the same key for old and new only moves the
  // booking.
  @Override
  public void moveAndChangeStaff(FederatedIntegerKey bookingKey,
      TimeInterval timeInterval, FederatedIntegerKey oldStaffKey,
      FederatedIntegerKey newStaffKey,
      UserInterfaceType interfaceType,
      boolean sendMessageToStaff,
      boolean sendMessageToParticipants) throws ClientException {

    // The load sits outside the try, so a missing booking ends the call as an EJBException rather
    // than a ClientException.
    Booking booking = getBookingEntity(bookingKey);

    try {
      final boolean staffChanged = !Objects.equals(oldStaffKey, newStaffKey);
      // Only the first usage of the old staff on this booking is used. An empty result throws
      // IndexOutOfBoundsException.
      StaffUsageTO oldStaffUsage =
          staffUsageService.findUsages(bookingKey, oldStaffKey).get(0);

      if (staffChanged) {
        staffUsageService.remove(booking, oldStaffUsage.getKey(),
            true, sendMessageToStaff);
      }

      bookingService.moveBooking(booking, timeInterval, BookingsToChange.SINGLE,
          sendMessageToParticipants, interfaceType);

      if (staffChanged) {
        ActivityStaffConfiguration staffConf =
            getActivityStaffConfiguration(oldStaffUsage.getConfigurationId());

        // The new usage takes the old usage's configuration id and the parent activity key of that
        // staff configuration. The replacement therefore fills the same slot.
        staffUsageService.add(booking, newStaffKey, oldStaffUsage
                .getConfigurationId(),
            staffConf.getParentActivityKey());
        // A staff change message is sent here only for API callers. It names the old usage and,
        // when set, the new staff person.
        if (interfaceType == UserInterfaceType.API) {
          bookingService
              .sendChangeBookingStaffMessage(booking,
                  Collections.singletonList(oldStaffUsage),
                  newStaffKey != null ? Collections.singletonList(SimplePersonDTOFactory.get(newStaffKey)) : Collections.<SimplePersonDTO>emptyList(),
                  Collections.emptyMap());
        }
      }
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Moves one booking and may swap one resource. A null timeInterval changes only the resource.
  // The old usage is cancelled before the move and the new resource is added under the old usage's
  // resource configuration.
  @Override
  public void moveAndChangeResource(FederatedIntegerKey bookingKey,
      TimeInterval timeInterval, FederatedIntegerKey oldResourceKey,
      FederatedIntegerKey newResourceKey,
      UserInterfaceType interfaceType,
      boolean sendMessageToParticipants) throws ClientException {

    Booking booking = getBookingEntity(bookingKey);

    try {
      ResourceUsageTO oldResourceUsage =
          resourceUsageService.getResourceUsage(bookingKey, oldResourceKey);

      // An IllegalArgumentException here is a runtime exception, so the transaction rolls back
      // even though the ClientException catch does not handle it.
      if (oldResourceUsage == null) {
        throw new IllegalArgumentException("No usage found for " + oldResourceKey);
      }

      // Equal resource keys mean nothing is cancelled or added. Only the move, if any, takes
      // place.
      final boolean resourceChanged =
          !oldResourceUsage.getResourceKey().equals(newResourceKey);


      if (resourceChanged) {

        resourceUsageService.cancel(oldResourceUsage, true);
      }

      if (timeInterval != null) {
        bookingService.moveBooking(booking, timeInterval, BookingsToChange.SINGLE,
            sendMessageToParticipants, interfaceType);
      }

      if (resourceChanged) {

        ActivityResourceConfiguration resourceConfiguration =
            getActivityResourceConfiguration(oldResourceUsage.getConfigurationId());

        resourceUsageService.add(booking,
            ResourceCache.getInstance().get(newResourceKey),
            resourceConfiguration);
      }

    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Checks the cancel action for the booking's activity type, then lets BookingService cancel it
  // on behalf of the mobile API.
  @Override
  @RolesAllowed({"STAFF", "SYSTEM"})
  public void cancelBookingFromMobileAPI(FederatedIntegerKey bookingKey) throws ClientException {

    canCancelBooking(bookingKey);
    bookingService.cancelBookingFromMobileAPI(bookingKey);
  }

  // Same permission check as the mobile cancel, then a full cancel with one-off cancellation
  // capture turned on and no date interval limit.
  @Override
  @RolesAllowed({"STAFF", "SYSTEM"})
  public void deleteBookingFromMobileAPI(FederatedIntegerKey bookingKey,
                                         BookingsToChange updateType,
                                         String cancellationReason,
                                         UserInterfaceType interfaceType,
                                         boolean sendMessageToParticipants,
                                         boolean sendMessageToStaff) throws ClientException {
    canCancelBooking(bookingKey);
    bookingService.cancelBooking(bookingKey, updateType, cancellationReason,
        interfaceType, sendMessageToParticipants, sendMessageToStaff, true, null);
  }

  // Cancels one or more bookings of a series through BookingService. It returns the contact list
  // the service builds, and rolls back on a checked failure.
  @Override
  public BookingContactListDTO cancelBooking(FederatedIntegerKey bookingKey,
      BookingsToChange updateType, String cancellationReason,
      UserInterfaceType interfaceType, boolean sendMessageToParticipants,
      boolean sendMessageToStaff, boolean captureOneOffCancellation, SimpleDateInterval bookingsToChangeInterval)
      throws ClientException {

    try {
      return bookingService.cancelBooking(bookingKey, updateType, cancellationReason,
          interfaceType, sendMessageToParticipants, sendMessageToStaff, captureOneOffCancellation, bookingsToChangeInterval);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Collects central participation data only for participations with a participant key. Entries
  // without a participant, such as anonymous ones, are skipped.
  private Collection<CentralParticipationDTO> getCentralDatas(
      Collection<? extends Participation> participations) {
    Collection<CentralParticipationDTO> centrals = new ArrayList<>();
    for (Participation participation : participations) {

      if (participation.getParticipantKey() != null) {
        CentralParticipationDTO central = participationManagementService
            .getCentralData(participation);
        centrals.add(central);
      }
    }
    return centrals;
  }

  // Pairs the booking's template data with central data for every active participation that has a
  // participant.
  @Override
  public BookingContactListDTO getContactList(FederatedIntegerKey bookingKey) {

    Booking booking = getBookingEntity(bookingKey);
    BookingTemplateData bookingTemplateData = bookingService.getTemplateData(booking);

    Collection<Participation> participations =
        participationManagementService.getActiveParticipations(booking);
    Collection<CentralParticipationDTO> centralDatas =
        getCentralDatas(participations);

    return new BookingContactListDTO(bookingTemplateData, centralDatas);
  }

  // Applies the basic detail changes in the DTO to the booking through BookingService, rolling
  // back on a checked failure.
  @Override
  public void updateDetails(BookingUpdateDetailsDTO dto) throws ClientException {

    try {
      Booking booking = getBookingEntity(dto.getBookingKey());
      bookingService.updateBasics(booking, dto);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Returns null for a booking without an activity. Otherwise it returns the duration list of the
  // activity as cached for the booking's center.
  @Override
  @FlushControl
  public DurationList getDurationList(FederatedIntegerKey bookingKey) {

    Booking booking = getBookingEntity(bookingKey);
    if (booking.getActivity() == null) {
      return null;
    }
    final CenterInfo center = ScopeProvider.getGlobal().getCenter(bookingKey);
    return activityCacheService.get(booking.getActivity().getPrimaryKey(), center).getDurationList();
  }

  // Sends a staff-to-customer message from the calling employee to each active participant, and on
  // request to the booked staff and to the owner. Recipients are not merged, so a person who is
  // both participant and owner gets one message for each role.
  @Override
  public void sendMessage(FederatedIntegerKey bookingKey, boolean includeStaff,
      boolean includeOwner,
      String subject, String content) {

    Booking booking = getBookingEntity(bookingKey);

    FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
    Employee employee = getEmployee(employeeKey);
    PersonTO senderTO = employee.getPerson().getRecord();

    Collection<Participation> participations =
        participationManagementService.getActiveParticipations(booking);

    for (Participation participation : participations) {

      Person participant = participation.getParticipant();
      if (participant != null) {
        sendMessage(senderTO, employeeKey, participant, subject, content);
      }
    }

    if (includeStaff) {
      List<StaffUsageTO> usages = staffUsageService.getUsages(bookingKey);

      for (StaffUsageTO usage : usages) {

        // Staff usages without a staff key are skipped.
        if (usage.getStaffKey() != null) {
          Person staff = getPerson(usage.getStaffKey());
          sendMessage(senderTO, employeeKey, staff, subject, content);
        }
      }
    }
    
    if (includeOwner) {
      FederatedIntegerKey ownerKey = booking.getOwnerKey();
      if (ownerKey != null) {
        Person owner = getPerson(booking.getOwnerKey());
        sendMessage(senderTO, employeeKey, owner, subject, content);
      }
    }
  }

  // Adds the sender's employee email and title attributes to the message data. It fires a
  // STAFF_TO_CUSTOMER event, and the event handlers do the sending. Both attributes are read again
  // for each recipient.
  private void sendMessage(PersonTO sender, FederatedIntegerKey senderEmployeeKey,
      Person receiver, String subject, String content) {

    String employeeEmail = personAttributeService
        .getPerson(senderEmployeeKey, ExtendedAttributeName.EMPLOYEE_EMAIL);
    String employeeTitle = personAttributeService
        .getPerson(senderEmployeeKey, ExtendedAttributeName.EMPLOYEE_TITLE);

    StaffToCustomerMessageData messageData =
        new StaffToCustomerMessageData(receiver.getRecord(),
            sender, senderEmployeeKey, subject, content,
            employeeEmail, employeeTitle, false);

    EventUtil.trigger(new Event(EventType.STAFF_TO_CUSTOMER, messageData));
  }

  // Turns the booking's resource bookings, keyed by configuration DTO, into a ResourceBookingsDTO
  // keyed by the configuration's int key. Configurations with a null resource list add nothing.
  // The service then computes the activity's maximum capacity for those resources.
  @Override
  @FlushControl
  public Integer getMaximumResourceCapacity(FederatedIntegerKey bookingKey) {
    Booking booking = getBookingEntity(bookingKey);
    GeneralActivityDTO activity = getActivity(booking);

    ResourceBookingsDTO resourceBookingsDTO = new ResourceBookingsDTO();
    for (Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> resourceBooking : booking.getResourceBookings().entrySet()) {
      int key = resourceBooking.getKey().getKey();
      if (resourceBooking.getValue() != null) {
        for (ResourceDTO resourceDTO : resourceBooking.getValue()) {
          resourceBookingsDTO.add(key, resourceDTO.getKey());
        }
      }
    }
    return bookingService.getActivityResourceMaxCapacity(activity, resourceBookingsDTO);
  }

  // Changes class and waiting list capacity for the booking or its series. Changing capacity can
  // move participations, for example off the waiting list. For each participation the service
  // returns as needing a ticket, print template data is built, so the result can be empty.
  @Override
  public List<ParticipationTemplateData> updateCapacities(
      FederatedIntegerKey bookingKey,
      BookingsToChange changeType,
      Integer classCapacity,
      Integer waitingListCapacity) throws ClientException {

    try {
      Booking booking = getBookingEntity(bookingKey);

      Map<Booking, List<Participation>> ticketsToPrint =
          bookingService.updateCapacity(booking, changeType, classCapacity, waitingListCapacity);

      List<ParticipationTemplateData> templateDatas = new ArrayList<>();
      for (Map.Entry<Booking, List<Participation>> entry : ticketsToPrint.entrySet()) {
        // Template data is built once per booking and shared by that booking's participations.
        BookingTemplateData bookingTemplateData = bookingService.getTemplateData(entry.getKey());
        for (Participation participation : entry.getValue()) {
          templateDatas.add(participationManagementService.getTemplateData(participation,
              bookingTemplateData));
        }
      }
      return templateDatas;
    } catch (ClientException e) {
      ctx.setRollbackOnly();
      throw e;
    }
  }

  // Returns null when the booking has no activity. Otherwise it reads the cached activity for the
  // center resolved from the booking's own key.
  private GeneralActivityDTO getActivity(Booking booking) {
    Activity activity = booking.getActivity();

    if (activity == null) {
      return null;
    }
    CenterInfo center = ScopeProvider.getGlobal().getCenter((FederatedIntegerKey) booking.getPrimaryKey());

    return activityCacheService.get(activity.getPrimaryKey(), center);
  }

  // Maps every staff configuration of the booking's activity to the person keys booked under it. A
  // configuration with no usages maps to an empty list, and usages without a person key are left
  // out.
  @Override
  @FlushControl
  public Map<ActivityStaffConfigurationDTO, List<PersonKey>> getStaffsBooking(
      FederatedIntegerKey bookingKey) {
    Booking booking = getBookingEntity(bookingKey);
    GeneralActivityDTO activity = getActivity(booking);
    final Map<ActivityStaffConfigurationDTO, List<PersonKey>> staffBookings = new HashMap<>();

    final List<ActivityStaffConfigurationDTO> configurations = activity.getActivityStaffConfigurations();
    for (ActivityStaffConfigurationDTO configuration : configurations) {
      List<PersonKey> staffs = new ArrayList<>();

      List<StaffUsageTO> staffUsages =
          staffUsageService.getUsages(bookingKey, configuration.getKey());

      for (StaffUsageTO staffUsage : staffUsages) {

        if (staffUsage.getStaffPersonKey() != null) {
          staffs.add(staffUsage.getStaffPersonKey());
        }
      }
      staffBookings.put(configuration, staffs);
    }

    return staffBookings;
  }

  // Applies staff changes to a booking after checking that no person appears twice in one
  // configuration. Single-booking changes with explicit staff changes go through the substitution
  // path, one substitution per old/new pair. All other cases rebook staff through bookStaffs.
  @Override
  public void updateStaff(ChangeStaffDTO dto) throws ClientException {

    try {
      Booking booking = getBookingEntity(dto.getBookingKey());

      checkDuplicatedStaffSelection(booking, dto);

      if (BookingsToChange.SINGLE.equals(dto.getChangeType())
          && dto.getStaffChanges() != null) {
        List<BookingSubstitutionDTO> substitution = Lists.newArrayList();
        for (SimpleActivityStaffConfiguration configurationKey : dto.getStaffChanges().getConfigurations()) {
          for (SingleStaffChangeDTO staffChange: dto.getStaffChanges().getStaffChanges(configurationKey)) {
            substitution.add(new BookingSubstitutionDTO(BookingKey.fromFederatedIntegerKey(dto
                .getBookingKey()), staffChange.getOldStaffKeyOrNull(), staffChange.getNewStaffKeyOrNull(),
                                                        dto.getChangeType()));
          }
        }
        bookingService.substituteStaffOnBookings(substitution);
      } else {
        bookingService.bookStaffs(booking, dto, null);
      }
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Rejects a set of substitutions that puts the same new staff person in more than once. The
  // error names the first duplicate and the first substitution's booking. Two substitutions with a
  // null new key also count as a duplicate, since the HashSet holds null.
  private void checkDuplicatedStaffSelection(Collection<BookingSubstitutionDTO> substitutions)
      throws StaffOccupiedException {
    if (substitutions.isEmpty()) {
      return;
    }
    List<PersonKey> staffKeys =
        substitutions.stream()
            .map(BookingSubstitutionDTO::getNewStaffKey)
            .collect(Collectors.toList());
    Set<PersonKey> duplicates = findDuplicates(staffKeys);
    if (!duplicates.isEmpty()) {
      BookingDTO booking =
          getBooking(substitutions.iterator().next().getBookingKey());
      throw new StaffOccupiedException(
          SimplePersonDTOFactory.get(duplicates.iterator().next()), booking.getName(), booking.getTimeInterval(),
          booking.getCenter().getName());
    }
  }

  // For each staff configuration of the booking's activity, rejects the DTO if it books the same
  // person twice under that configuration. The same person under two different configurations is
  // not caught here.
  private void checkDuplicatedStaffSelection(Booking booking, ChangeStaffDTO dto)
      throws StaffOccupiedException {
    for (ActivityStaffConfigurationDTO config : booking
        .getActivityDTO()
        .getActivityStaffConfigurations()) {
      List<SimplePersonDTO> staffs = dto.getStaffBookings().getStaffKeys(config.getKey());

      List<PersonKey> staffKeys = staffs.stream()
          .map(SimplePersonDTO::getPersonKey)
          .collect(Collectors.toList());

      Set<PersonKey> duplicates = findDuplicates(staffKeys);

      if (!duplicates.isEmpty()) {
        throw new StaffOccupiedException(
            SimplePersonDTOFactory.get(duplicates.iterator().next()),
            booking.getName(),
            booking.getTimeInterval(),
            booking.getCenterInfo().getName());
      }
    }
  }

  // Returns each key that appears more than once, each given once. Example: [A, B, A, C, B] gives
  // {A, B}; a list with no repeats gives an empty set.
  private Set<PersonKey> findDuplicates(List<PersonKey> listContainingDuplicates) {
    final Set<PersonKey> setToReturn = new HashSet<>();
    final Set<PersonKey> checkingSet = new HashSet<>();
    for (PersonKey yourInt : listContainingDuplicates) {
      if (!checkingSet.add(yourInt)) {
        setToReturn.add(yourInt);
      }
    }
    return setToReturn;
  }

  // Returns the booking's resource bookings straight from the entity, keyed by resource
  // configuration.
  @Override
  @FlushControl
  public Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> getResourcesBooking(
      FederatedIntegerKey bookingKey) {
    return getBookingEntity(bookingKey).getResourceBookings();
  }

  // Rebooks the resources in the DTO for the chosen change type. The last flag is the inverse of
  // getIgnoreChildUsages, so child usages are included unless the DTO asks to ignore them.
  @Override
  public void updateResources(ChangeResourceDTO dto) throws ClientException {
    try {
      Booking booking = getBookingEntity(dto.getBookingKey());
      bookingService.bookResources(booking, dto.getResourceBookings(), dto.getChangeType(),
          !dto.getIgnoreChildUsages());
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Gives the activity's durations and the possible start times for the booking's date. These come
  // from its current resources, staff and state.
  @Override
  @FlushControl
  public ChangeTimeInfoDTO getChangeTimeInfo(FederatedIntegerKey bookingKey) {

    Booking booking = getBookingEntity(bookingKey);
    GeneralActivityDTO activity = getActivity(booking);
    DurationList durations = activity.getDurationList();
    StartTimesFactory startTimesFactory = getStartTimesFactory(ScopeProvider.getGlobal().getCenter(bookingKey), booking.getStartDate(), booking.getResourceBookings(),
        getStaffsBooking(bookingKey), booking.getState(), durations);
    return new ChangeTimeInfoDTO(durations, startTimesFactory);
  }

  // Like getChangeTimeInfo, but it works out start times as if oldResourceKey were swapped for
  // newResourceKey. Each configuration's list is rebuilt with the swap and put back under the same
  // key.
  @Override
  @FlushControl
  public ChangeTimeInfoDTO getChangeTimeAndResourceInfo(FederatedIntegerKey bookingKey,
                                                FederatedIntegerKey oldResourceKey,
                                                FederatedIntegerKey newResourceKey) {

    Booking booking = getBookingEntity(bookingKey);
    GeneralActivityDTO activity = getActivity(booking);
    DurationList durations = activity.getDurationList();

    Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resourceBookings = booking.getResourceBookings();

    for(Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> entry: resourceBookings.entrySet()){
        ActivityResourceConfigurationDTO config = entry.getKey();
        List<ResourceDTO> oldResources = entry.getValue();
        List<ResourceDTO> newResources = null;
        // A null resource list for a configuration stays null.
        if (oldResources != null) {
          newResources  = new ArrayList<>();
          for(ResourceDTO resource: oldResources){

            if (resource.getKey().equals(oldResourceKey)) {
              newResources.add(ResourceCache.getInstance().get(newResourceKey));
            } else {
              newResources.add(resource);
            }
          }
        }
        resourceBookings.put(config,newResources);
    }

    StartTimesFactory startTimesFactory =
        getStartTimesFactory(ScopeProvider.getGlobal().getCenter(bookingKey), booking.getStartDate(), resourceBookings,
            getStaffsBooking(bookingKey), booking.getState(), durations);
    return new ChangeTimeInfoDTO(durations, startTimesFactory);
  }

  // Re-keys the resource and staff maps by configuration int key for the staff availability query.
  // It reads the center's opening hours from system properties, and StartTimesFactory combines
  // these with the durations. The resource map itself goes on unchanged.
  private StartTimesFactory getStartTimesFactory(CenterInfo center, SimpleDate date,
      Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resourceBookings,
      Map<ActivityStaffConfigurationDTO, List<PersonKey>> staffBookings,
      BookingState bookingState, DurationList durations) {
    Map<Integer, List<ResourceDTO>> resources = new HashMap<>();
    for (ActivityResourceConfigurationDTO configuration : resourceBookings.keySet()) {
      resources.put(configuration.getKey(), resourceBookings.get(configuration));
    }
    Map<Integer, List<PersonKey>> staffs = new HashMap<>();
    for (ActivityStaffConfigurationDTO configuration : staffBookings.keySet()) {
      staffs.put(configuration.getKey(), staffBookings.get(configuration));
    }
    Schedule openingHours = SystemPropertyCache.getInstance().getValue(
        SystemPropertyKey.CENTER_OPENING_HOURS, center.getId());

    return StartTimesFactory.get(openingHours, resourceBookings,
        staffUsageService.getStaffAvailabilityBasedStartTimes(center, date,
            staffs, bookingState),
        durations);
  }

  // Lists training intervals in which the activity can be held with the given instructor. Every
  // argument must be non-null, including the Optional wrappers. The DAO first finds intervals by
  // center, time and instructor availability, then removes those already booked from the start
  // date on.
  @Override
  @FlushControl
  public Collection<AvailableTrainingIntervalDTO> getAvailableTrainingIntervals(
                      CenterKey centerKey,
                      ActivityKey activityKey,
                      StartDate startDate,
                      Optional<EndDate> endDate,
                      Optional<PersonKey> instructorKey)
  {
    Preconditions.checkNotNull(centerKey);
    Preconditions.checkNotNull(activityKey);
    Preconditions.checkNotNull(startDate);
    Preconditions.checkNotNull(endDate);
    Preconditions.checkNotNull(instructorKey);

    AvailableTrainingIntervalsDAO dao = new AvailableTrainingIntervalsDAO(centerKey);

    FederatedIntegerKey instructorFIK = PersonKey.toFederatedIntegerKey(instructorKey);

    Collection<AvailableTrainingIntervalDTO> converted = dao
      .getClassesByCentreAndTimeAndPersonAvailability(activityKey.get(),
              startDate, endDate,
              instructorFIK);

    return dao.eliminateBookedActivities(activityKey.get(), converted,
        instructorFIK, startDate);
  }

  // Thin pass-through to BookingService for bookable time slots of a given duration.
  // requiredCallerAction is handed on for the service to check.
  @Override
  @FlushControl
  public Collection<AvailableTrainingIntervalDTO> getAvailableBookingTimeSlots(
      CenterKey centerKey,
      ActivityKey activityKey, StartDate startDate, EndDate endDate,
      PersonKey instructorKey, DurationInMinutes duration, Actions requiredCallerAction)
      throws ActivityNotFoundException {

      return bookingService.getAvailableBookingTimeSlots(
          centerKey, activityKey, startDate, endDate, instructorKey,
          duration, requiredCallerAction);
  }

  // Puts a booking that was moved back to the time its recurrence planned, rolling back on a
  // checked failure.
  @Override
  public void resetToRecurrencePlannedTime(FederatedIntegerKey bookingKey,
      boolean sendMessageToParticipants) throws ClientException
  {
    try {
      Booking booking = getBookingEntity(bookingKey);
      bookingService.resetToRecurrencePlannedTime(booking, sendMessageToParticipants);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Older key form: converts to BookingKey and uses the typed overload, so the owner view check
  // applies here too.
  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  @Deprecated
  public BookingDTO getBooking(FederatedIntegerKey bookingKey) {
    return getBooking(BookingKey.fromFederatedIntegerKey(bookingKey));
  }

  // Open to members and web/API roles. When the booking has an owner, VIEW_PERSON_BOOKINGS is
  // checked for that owner before the DTO is returned with status in INSECURE mode.
  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public BookingDTO getBooking(BookingKey bookingKey) {
    Booking booking = getBookingEntity(bookingKey.toFederatedIntegerKey());
    staffCanViewOwnersBookings(booking);
    return booking.getDTO(BookingStatusLoadMode.INSECURE);
  }

  // True as soon as one active participation has a participant key other than the owner's. With no
  // owner set, any participant with a key counts.
  @Override
  @FlushControl
  public boolean hasParticipationsBesidesOwner(final FederatedIntegerKey bookingKey) {
    Booking booking = getBookingEntity(bookingKey);

    Collection<Participation> participations =
        participationManagementService.getActiveParticipations(booking);

    if (participations.isEmpty()) {
      return false;
    }

    for (Participation participation : participations) {
      if (!Objects.equals(participation.getParticipantKey(), booking.getOwnerKey())) {
        return true;
      }
    }
    return false;
  }

  @Override
  @FlushControl
  public BookingTemplateData getTemplateData(FederatedIntegerKey bookingKey) {

    Booking booking = getBookingEntity(bookingKey);
    return bookingService.getTemplateData(booking);
  }

  // Name and colour may be overridden when the activity allows it for everyone, or else when the
  // caller holds OVERRIDE_BOOKING_DETAILS in the booking's center.
  @Override
  @FlushControl
  public boolean isOverrideDetailsAllowed(final FederatedIntegerKey bookingKey) {
    Booking booking = getBookingEntity(bookingKey);
    return booking.getActivityDTO().getAllowNameColourOverride()
        || getSecurityChecker().isCallerInScopedRole(Actions.OVERRIDE_BOOKING_DETAILS, bookingKey.getCenter());
  }

  // Renders a printable week schedule of the center's active, public, non-conflicting bookings.
  // These can be limited to one activity group and to web- or API-bookable ones. startDate is
  // rounded to its whole week, and all weekdays and all day hours are searched.
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public MIMEDocument getWeekSchedulePDF(CenterKey centerKey,
      Integer activityGroupId, SimpleDate startDate, boolean bookableOnWeb, boolean bookableViaAPI) {

    BookingSearchSpecification searchSpec = new BookingSearchSpecification();
    searchSpec.setStates(Collections.singleton(BookingState.ACTIVE));
    searchSpec.setPublicParticipation(true);
    searchSpec.setBookableOnWeb(bookableOnWeb);
    searchSpec.setBookableViaAPI(bookableViaAPI);
    searchSpec.setConflicting(false);
    searchSpec.setDefaultViewType(BookingViewType.DAY_SINGLE);
    Set<Weekday> weekdays = new HashSet<>(Arrays.asList(Weekday.getWeekdays()));
    searchSpec.setDays(weekdays);
    searchSpec.setTimeIntervals(new SimpleTimeIntervalList(SearchTime.ALL_DAY.getTimeInterval()));
    if (activityGroupId != null) {
      searchSpec.setSearchingActivityGroupKeys(Collections.singleton(activityGroupId));
    }
    // Example: any date in a week rounds to that week's full interval, and the same rounding is
    // given to the template as its date range.
    SimpleDateInterval weekInterval = new SimpleDateInterval(startDate, startDate).roundTo(TimeUnit.WEEK);
    SearchResultDTO result = searchFacade.search(
        Collections.singleton(ScopeProvider.getGlobal().getCenter(centerKey.toInt())),
        weekInterval,
        searchSpec,
        BookingViewType.DAY_SINGLE, centerKey, null);

    return getSchedulePDFInternal(result.getBookings(),
        centerKey, new SimpleDateInterval(startDate, startDate).roundTo(TimeUnit.WEEK));
  }

  // Renders the schedule template for bookings the caller has already chosen, with no search of
  // its own.
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public MIMEDocument getSchedulePDF(Collection<BookingViewDTO> bookings,
      CenterKey centerKey, SimpleDateInterval dateInterval) {
    return getSchedulePDFInternal(bookings, centerKey, dateInterval);
  }

  // Turns each booking view into template data with its staff persons and resources. It formats
  // the center's BOOKING_SCHEDULE printout template. A data format error becomes an EJBException,
  // while a missing template is logged and gives null.
  private MIMEDocument getSchedulePDFInternal(Collection<BookingViewDTO> bookings, CenterKey centerKey,
      SimpleDateInterval dateInterval) {

    final List<BookingTemplateData> bookingsForTemplate = new ArrayList<>();

    for (BookingViewDTO bookingViewDTO : bookings) {

      // Instructors are wrapped with a null second argument; only their person data is passed to
      // the template.
      List<InstructorMessageData> staffPersons = getStaffPersons(bookingViewDTO)
          .stream().map(p -> new InstructorMessageData(p, null))
          .collect(Collectors.toList());
      List<ResourceDTO> resources = getResources(bookingViewDTO);

      final BookingTemplateData bookingTemplateData = new BookingTemplateData(bookingViewDTO.getBookingDTO(),
          staffPersons, resources);

      bookingsForTemplate.add(bookingTemplateData);
    }

    final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey.toInt());
    BookingListTemplateData bookingListTemplateData = new BookingListTemplateData(
        bookingsForTemplate, center.getFullName(), centerKey.toInt(), dateInterval);

    try {
      return templateEntityService
          .getTemplate(center,
              TemplateLayout.PRINTOUT, TemplateType.BOOKING_SCHEDULE)
          .format(bookingListTemplateData).getDocument();
    } catch (BadDataFormatException e) {
      throw new EJBException(e);
    } catch (TemplateNotDefinedException e) {
      log.warn("Template not defined for contract sale", e);
      return null;
    }
  }

  // Flattens the staff usages of the booking view into one person list, keeping the usage order
  // and any repeats.
  private List<SimplePersonDTO> getStaffPersons(BookingViewDTO bookingViewDTO) {
    List<StaffUsageViewDTO> staffs = bookingViewDTO.getStaffs();
    List<SimplePersonDTO> result = new ArrayList<>();
    for (StaffUsageViewDTO staff : staffs) {
      List<StaffUsagePersonViewDTO> persons = staff.getPersons();
      for (StaffUsagePersonViewDTO person : persons) {
        SimplePersonDTO simplePerson =
            new SimplePersonDTO(person.getPersonKey(), person.getPersonName(),
                person.getPersonExternalId());
        result.add(simplePerson);
      }
    }
    return result;
  }

  // Builds ResourceDTOs that hold only key and name. Every other field is null or false, which is
  // all the schedule template takes from them.
  private List<ResourceDTO> getResources(BookingViewDTO bookingViewDTO) {
    List<ResourceDTO> result = new ArrayList<>();
    List<ResourceUsageViewDTO> resources = bookingViewDTO.getResources();
    for (ResourceUsageViewDTO resource : resources) {
      ResourceDTO resourceDTO = new ResourceDTO(resource.getResourceKey(), resource.getResourceName(),
          null, null, null, null, false, false, null, null, false, false, null,
          null, null, null);
      result.add(resourceDTO);
    }
    return result;
  }

  // Lists activities usable in the given centers, filtered by one optional activity group and
  // colour group.
  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public List<SimpleActivityDTO> getPossibleActivities(
      Set<Integer> centerIds,
      Integer activityGroupKey,
      Integer colourGroupKey) {

    return bookingService
        .getPossibleActivities(centerIds, activityGroupKey, colourGroupKey);
  }

  // Set-based variant: filters by several activity groups and colour groups.
  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
  @FlushControl
  public List<SimpleActivityDTO> getPossibleActivities(
      Set<Integer> centerIds,
      Set<Integer> activityGroupKeys,
      Set<Integer> colourGroupKeys) {

    return bookingService
        .getPossibleActivities(centerIds, activityGroupKeys, colourGroupKeys);
  }

  @Override
  @FlushControl
  public MessageInfoDTO getCancelMessageInfo(FederatedIntegerKey bookingKey) {

    // Centers can turn off the participation messages and staff messages separately
    boolean canSendToParticipants =
        participationManagementService.canSendCancellationMessage(bookingKey.getCenter());
    // Staff messages for a cancel depend only on the staff service's cancellation setting for the
    // center.
    boolean canSendToStaff =
        staffUsageService.canSendCancellationMessage(bookingKey.getCenter());

    return new MessageInfoDTO(canSendToParticipants, canSendToStaff);
  }

  // Activity change messages go to participants only, so the staff flag is always false.
  @Override
  @FlushControl
  public MessageInfoDTO getChangeActivityMessageInfo(int center) {

    // Centers can turn off the participation messages and staff messages separately
    boolean canSendToParticipants = participationManagementService.canSendActivityChangedMessage(center);

    return new MessageInfoDTO(canSendToParticipants, false);
  }

  @Override
  @FlushControl
  public MessageInfoDTO getChangeTimeAndStaffInfo(FederatedIntegerKey bookingKey) {

    // Centers can turn off the participation messages and staff messages separately
    boolean canSendToParticipants =
        participationManagementService.canSendMoveMessage(bookingKey.getCenter());
    // The staff flag reads the staff cancellation setting, the same one getCancelMessageInfo uses.
    boolean canSendToStaff =
        staffUsageService.canSendCancellationMessage(bookingKey.getCenter());

    return new MessageInfoDTO(canSendToParticipants, canSendToStaff);
  }

  // Runs the duplicate check across all substitutions before BookingService applies any of them.
  @Override
  public void substituteStaffOnBookings(Collection<BookingSubstitutionDTO> substitutions)
      throws ClientException {
    checkDuplicatedStaffSelection(substitutions);
    bookingService.substituteStaffOnBookings(substitutions);
  }

  // Returns the recorded changes of one booking as DTOs in their natural order. The lookup uses
  // the key's center and id.
  @Override
  @FlushControl
  public Collection<BookingChangeDTO> getBookingChanges(FederatedIntegerKey bookingKey) {

    List<BookingChangeDTO> dtos = new ArrayList<>();

    Collection<? extends BookingChange> changes =
      bookingChangeEntityService.findByBooking(bookingKey.getCenter(), bookingKey.getId());

    for (BookingChange change : changes) {
      dtos.add(change.getDTO());
    }

    Collections.sort(dtos);

    return dtos;
  }

  // Loads a booking entity. A missing booking becomes an EJBException, a system exception that
  // rolls back the transaction and reaches the client wrapped.
  private Booking getBookingEntity(FederatedIntegerKey bookingKey) {

    try {
      return bookingEntityService.findByPrimaryKey(bookingKey);
    } catch (ObjectNotFoundException fx) {
      throw new EJBException(fx);
    }
  }

  // Loads an activity resource configuration by id, failing with an EJBException when none exists.
  private ActivityResourceConfiguration getActivityResourceConfiguration(
      int activityResourceConfigurationKey) {

    try {
      return activityResourceConfigurationEntityService
          .findByPrimaryKey(activityResourceConfigurationKey);
    } catch (ObjectNotFoundException fx) {
      throw new EJBException(fx);
    }
  }

  // Loads an activity staff configuration by id, failing with an EJBException when none exists.
  private ActivityStaffConfiguration getActivityStaffConfiguration(
      int activityStaffConfigurationKey) {

    try {
      return activityStaffConfigurationEntityService
          .findByPrimaryKey(activityStaffConfigurationKey);
    } catch (ObjectNotFoundException fx) {
      throw new EJBException(fx);
    }
  }

  // Loads a person entity, failing with an EJBException when none exists.
  private Person getPerson(FederatedIntegerKey personKey) {

    try {
      return personEntityService.findByPrimaryKey(personKey);
    } catch (ObjectNotFoundException fx) {
      throw new EJBException(fx);
    }
  }

  // Loads an employee entity, failing with an EJBException when none exists.
  private Employee getEmployee(FederatedIntegerKey employeeKey) {

    try {
      return employeeEntityService.findByPrimaryKey(employeeKey);
    } catch (ObjectNotFoundException fx) {
      throw new EJBException(fx);
    }
  }

  // Returns the booking together with the person's friends taking part in it. The caller must pass
  // VIEW_PERSON_INFO for that person, and the booking lookup also runs the owner view check.
  @FlushControl
  @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
  public SocialBookingDTO getSocialBooking(FederatedIntegerKey bookingKey,
      FederatedIntegerKey personKey) {

    getSecurityChecker()
        .checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

    List<ParticipationDTO> friendsParticipations =
        participationFacade.getThisBookingFriendParticipations(bookingKey, personKey);

    SocialBookingDTO socialBookingDTO = new SocialBookingDTO(getBooking(bookingKey));
    for (ParticipationDTO friendParticipation : friendsParticipations) {
      socialBookingDTO.addFriend(friendParticipation.getParticipant());
    }

    return socialBookingDTO;
  }

  // Stops calendar operations with an EJBException unless ENABLE_CALDAV is set for the center.
  private void checkIfCalDavIsEnabled(int centerId) {
    CenterKey centerKey = CenterKey.of(centerId);
    if (!(boolean) SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENABLE_CALDAV, centerKey)) {
      throw new EJBException("CalDAV is not enabled");
    }
  }

  // Creates a booking from a calendar event. The location or attendees give the center, and the
  // activity is matched by event name. Problems such as no matching activity, missing roles or a
  // failed creation are reported to the employee through a calendar failure message. The caller
  // gets no exception for these.
  @Override
  public void createBookingFromCalendar(String bookingName, String bookingDescription,
      String bookingLocation, long bookingStart, long bookingEnd, List<SimplePersonDTO> attendees) {

    FederatedIntegerKey callerKey = getSecurityChecker().getCallerEmployeeKey();
    FederatedIntegerKey callerPersonKey = getSecurityChecker().getCallerPersonKey();

    //Resolve scope
    Scope scope = scopeFacade.getScopeMatchForCalendar(bookingLocation);
    // Center resolution order: a scope matching the event location, then the first attendee's
    // center, then the calling employee's center.
    if (scope == null) {
      if (!attendees.isEmpty()) {
        scope = ScopeProvider.getGlobal().getCenter(attendees.get(0).getKey().getCenterKey());
      } else {
        scope = ScopeProvider.getGlobal().getCenter(callerKey.getCenterKey());
      }
    }

    if (!(boolean)SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENABLE_CALDAV, scope)) {
      throw new EJBException("CalDAV is not enabled");
    }

    //Match activity from name
    GeneralActivityDTO activity =
        activityService.matchActivityName(bookingName, scope);

    //If no activity has been found send an email and do not create a booking.
    if (activity == null) {
      messageService.sendCalendarFailureMessage(null, bookingName,
          bookingStart, scope, "CaldavFailNoActivityFound");
      return;
    }

    //Set activity type based on activity found above and get logged in employee info
    ActivityType activityType = activity.getActivityType();
    ResourceBookingsDTO resource = new ResourceBookingsDTO();
    PersonName callerPersonName = PersonFullNameCache.getInstance().getPersonName(callerPersonKey);
    String callerPersonExternalId = PersonExternalIdCache.getInstance().get(callerPersonKey);

    //Prepare staff booking information based on logged in staff and activity found above
    StaffBookingsDTO staffBookings = null;
    // For any activity except a meeting, the calling employee is booked as staff under the
    // activity's first staff configuration. This assumes the activity has at least one staff
    // configuration.
    if (!activityType.equals(ActivityType.MEETING)) {
      Map<SimpleActivityStaffConfiguration, List<SimplePersonDTO>> staffBookingsMap =
          new HashMap<>();
      List<ActivityStaffConfigurationDTO> activityStaffConfigurations =
          activity.getActivityStaffConfigurations();
      SimpleActivityStaffConfiguration configurationKey =
          new SimpleActivityStaffConfiguration(activityStaffConfigurations.get(0).getKey(), null);
      List<SimplePersonDTO> staffPersons = new ArrayList<>();
      staffPersons.add(new SimplePersonDTO(callerPersonKey, callerPersonName,
          callerPersonExternalId));
      staffBookingsMap.put(configurationKey, staffPersons);
      staffBookings = new StaffBookingsDTO(staffBookingsMap);
    }

    //If the booking is a MEETING add the logged in person as a participant
    if (activityType.equals(ActivityType.MEETING)) {
      attendees.add(new SimplePersonDTO(callerPersonKey, callerPersonName,
          callerPersonExternalId));
    }

    //For each attendee create a participation for the activity
    List<BookingCreateParticipation> participations = new ArrayList<>();
    // Every attendee gets a participation under the activity's first participation configuration.
    for (SimplePersonDTO attendee : attendees) {
      participations.add(new BookingCreateParticipation(activity
        .getParticipationConfigurations().get(0).getKey(), attendee));
    }

    //Fit time interval to activities maximum allowed duration
    TimeInterval interval = new TimeInterval(bookingStart, bookingEnd);
    // The event's start and end are adjusted to fit the activity's duration list before booking.
    interval = TimeInterval.checkAndCorrectDuration(activity.getDurationList(), interval);

    String streamingId = null;
    String comment = null;
    Recurrence recurrence = null;
    boolean sendMessageToParticipant = true;

    //If activity type is of type MEETING then the participants are the audience needed for the activity
    BookingCreateDTO bookingCreate =
        new BookingCreateDTO(scope.getScopeId(), activity.getKey(), activity.getName(),
            bookingDescription, streamingId, comment, resource,
            staffBookings, participations,
            callerPersonKey, interval, recurrence, UserInterfaceType.OTHER, sendMessageToParticipant);

    //Check if logged in employee has permission to create bookings in the activity group
    ActivityGroupDTO activityGroup = ActivityGroupCache.getInstance().get(activity.getActivityGroupKey(), scope);
    Preconditions.checkNotNull(activityGroup);
    boolean allowed;
    // The needed create action follows the activity group's public participation setting, as in
    // validateCreateBookingPermissions. Here it is read from the role cache, so no exception is
    // thrown.
    if (activityGroup.getPublicParticipation()) {
      allowed = EmployeeRoleCache.getInstance()
        .hasRoleInScope(callerKey, Actions.CREATE_PUBLIC_BOOKING, scope);
    } else {
      allowed = EmployeeRoleCache.getInstance()
        .hasRoleInScope(callerKey, Actions.CREATE_PRIVATE_BOOKING, scope);
    }
    //If employee is not allowed to create the booking send an email informing
    //the employee about the problem and return
    if (!allowed) {
      Actions actionMissing = activityGroup.getPublicParticipation() ?
          Actions.CREATE_PUBLIC_BOOKING: Actions.CREATE_PRIVATE_BOOKING;
      MissingActionDorvirenSecurityException e = new MissingActionDorvirenSecurityException(
          PersonFullNameCache.getInstance()
            .getFullNameOfEmployee(callerKey), actionMissing, scope);
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, scope, "CaldavFail");
      return;
    }

    //Check if the employee have the edit booking action individually
    allowed = EmployeeRoleCache.getInstance()
      .hasRoleInScope(callerKey, Actions.EDIT_PERSON_BOOKINGS, scope);
    //If employee is not allowed to edit the booking send an email informing
    //the employee about the problem and return
    if (!allowed) {
      MissingActionDorvirenSecurityException e = new MissingActionDorvirenSecurityException(
          PersonFullNameCache.getInstance().getFullNameOfEmployee(callerKey),
            Actions.EDIT_PERSON_BOOKINGS, scope);
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, scope, "CaldavFail");
      return;
    }

    // createBooking marks the transaction rollback-only before rethrowing. The failure message is
    // sent after that mark.
    try {
      createBooking(bookingCreate, true);
    } catch (ClientRuntimeException | ClientException e) {
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, scope, "CaldavFail");
    }
  }



  // Pages through bookings that staff have flagged as available for substitution, filtered by
  // start time, centers and activity types.
  @Override
  public Page<BookingKey> getAvailableForSubstitutionMAPI(long startDate, List<Integer> centerIds,
                                                          List<Integer> activityTypeIds,
                                                          Long pageNumber,
                                                          Integer pageSize) {
    return bookingService.getAvailableForSubstitutionMAPI(startDate, centerIds, activityTypeIds,
        pageNumber, pageSize);
  }

  // Updates a booking's name and description from a calendar event. Missing permissions or failed
  // updates are reported by failure message instead of an exception. Other details are copied from
  // the current booking so that only name and description change.
  @Override
  public void updateDetailsFromCalendar(FederatedIntegerKey bookingKey, int centerId,
      String bookingName, String bookingDescription, long bookingStart) {
    checkIfCalDavIsEnabled(centerId);

    FederatedIntegerKey callerKey = getSecurityChecker().getCallerEmployeeKey();
    CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
    boolean allowed = EmployeeRoleCache.getInstance()
      .hasRoleInScope(callerKey, Actions.EDIT_BOOKING_BASIC, center);

    //If user does not have the edit basic status, send email informing the user that
    //his caldav action was not successful.
    if (!allowed) {
      MissingActionDorvirenSecurityException e = new MissingActionDorvirenSecurityException(
          PersonFullNameCache.getInstance()
            .getFullNameOfEmployee(callerKey), Actions.EDIT_BOOKING_BASIC, center);
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, center,
          "CaldavFail");
      return;
    }

    //Get the information of the booking before update
    BookingDTO bookingDTO = getBookingEntity(bookingKey).getDTO(BookingStatusLoadMode.INSECURE);

    //If user changes name, then override name required permission otherwise the will get
    //an unauthorized exception.
    if (!bookingDTO.getName().equals(bookingName)) {
      allowed = EmployeeRoleCache.getInstance()
        .hasRoleInScope(callerKey, Actions.OVERRIDE_BOOKING_DETAILS, center);

      //If user does not have override name permission then send an email
      //which informs the user of the status
      if (!allowed) {
        MissingActionDorvirenSecurityException e = new MissingActionDorvirenSecurityException(
            PersonFullNameCache.getInstance().getFullNameOfEmployee(callerKey),
              Actions.OVERRIDE_BOOKING_DETAILS, center);
        messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, center,
            "CaldavFail");
        return;
      }

    }
    //Update booking details with the information
    BookingUpdateDetailsDTO dto = new BookingUpdateDetailsDTO(bookingKey);
    //Update name and description explicitly as they are the only ones changeable from caldav
    dto.setName(bookingName);
    dto.setDescription(bookingDescription);
    //Set the remaining details to their current value
    dto.setStreamingId(bookingDTO.getStreamingId());
    dto.setChangeType(BookingsToChange.SINGLE);
    // The colour group is sent as null instead of being copied from the booking.
    dto.setColourGroupId(null);
    dto.setComment(bookingDTO.getComment());
    dto.setMaximumSubStaffUsages(bookingDTO.getMaximumSubStaffUsages());

    try {
      updateDetails(dto);
    } catch (ClientException | ClientRuntimeException e) {
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, center, "CaldavFail");
    }

  }

  // Moves a single booking to a calendar event's new time. It needs the edit-time action for the
  // activity type, and the interval is adjusted to the activity's duration list. Participants are
  // messaged, and failures are reported by failure message.
  @Override
  public void moveFromCalendar(FederatedIntegerKey bookingKey, int centerId,
      String bookingName, long bookingStart, long bookingEnd) {
    checkIfCalDavIsEnabled(centerId);

    FederatedIntegerKey callerKey = getSecurityChecker().getCallerEmployeeKey();
    CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
    BookingDTO booking = getBookingEntity(bookingKey).getDTO(BookingStatusLoadMode.INSECURE);
    Actions action = BookingActionResolver
        .getEditBookingTimeAction(booking.getActivity().getType());
    boolean allowed = EmployeeRoleCache.getInstance()
      .hasRoleInScope(callerKey, action, center);
    //If user does not have any role which allows for editing bookings time status,
    // send an email informing the user that its caldav action was not successful
    if (!allowed) {
      MissingActionDorvirenSecurityException e =  new MissingActionDorvirenSecurityException(
          PersonFullNameCache
            .getInstance().getFullNameOfEmployee(callerKey), action, center);
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, center,
          "CaldavFail");
      return;
    }

    TimeInterval interval = new TimeInterval(bookingStart, bookingEnd);

    interval = TimeInterval
      .checkAndCorrectDuration(booking.getActivity().getDurationList(), interval);

    try {
      moveBooking(bookingKey, interval, BookingsToChange.SINGLE, true, UserInterfaceType.OTHER);
    } catch (ClientException | ClientRuntimeException e) {
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, center, "CaldavFail");
    }

  }

  // Cancels a single booking from the calendar. Staff bookings need CANCEL_STAFF_BOOKING and other
  // types need CANCEL_BOOKING. Participants and staff are messaged, with no reason and no one-off
  // cancellation capture.
  @Override
  public void cancelBookingFromCalendar(FederatedIntegerKey bookingKey, int centerId,
      String bookingName, long bookingStart) {
    checkIfCalDavIsEnabled(centerId);

    FederatedIntegerKey callerKey = getSecurityChecker().getCallerEmployeeKey();
    CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
    Activity activity = bookingService.getActivityByBookingKey(BookingKey
        .fromFederatedIntegerKey(bookingKey));
    Actions actionRequired = activity.getActivityType() == ActivityType.STAFF_BOOKING ?
        Actions.CANCEL_STAFF_BOOKING : Actions.CANCEL_BOOKING;
    boolean allowed = EmployeeRoleCache.getInstance().hasRoleInScope(callerKey, actionRequired, center);

    //If user does not have cancel booking permission, send an email informing the user that
    //the caldav action has been unsuccessful
    if (!allowed) {
      MissingActionDorvirenSecurityException e =  new MissingActionDorvirenSecurityException(
          PersonFullNameCache.getInstance().getFullNameOfEmployee(callerKey), actionRequired, center);
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, center,
          "CaldavFail");
      return;
    }
    try {
      cancelBooking(bookingKey, BookingsToChange.SINGLE, null, UserInterfaceType.OTHER,
          true, true, false,  null);
    } catch (ClientException | ClientRuntimeException e) {
      messageService.sendCalendarFailureMessage(e, bookingName, bookingStart, center, "CaldavFail");
    }

  }

  // Returns the cached resources of the center.
  @Override
  public List<ResourceDTO> getResources(CenterKey centerKey) {
    int centerId = centerKey.toInt();
    return ResourceCache.getInstance().getInCenter(centerId);
  }

  // Lists the seats the person may still choose on the booking. A null personKey is passed through
  // PersonKey.orNull.
  @FlushControl
  public List<SeatDTO> getAvailableSeats(FederatedIntegerKey bookingKey,
      FederatedIntegerKey personKey) throws ClientException {
    Booking booking = getBookingInternal(bookingKey);
    return participationManagementService.getAvailableSeats(booking, PersonKey.orNull(personKey));
  }

  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "REST_API"})
  @FlushControl
  public List<SeatDTO> getAllSeatsForBooking(FederatedIntegerKey bookingKey) {
    Booking booking = getBookingInternal(bookingKey);
    return bookingService.getAllSeatsForBooking(booking);
  }

  // Same lookup as getBookingEntity: a missing booking becomes an EJBException.
  private Booking getBookingInternal(FederatedIntegerKey bookingKey) {
    try {
      return bookingEntityService.findByPrimaryKey(bookingKey);
    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
  }

  @Override
  @RolesAllowed({"STAFF", "SYSTEM", "REST_API"})
  @FlushControl
  public List<SeatWithAvailabilityDTO> getSeatsWithAvailabilityForBooking(FederatedIntegerKey bookingKey) throws ClientException {
    final Booking booking = getBookingInternal(bookingKey);
    return participationManagementService.getSeatsWithAvailabilityForBooking(booking);
  }

  // Replaces the booking with one built from createDTO through BookingService, then converts the
  // result. It returns the new booking and the moved participations. It also returns the cancelled
  // participants and separate contact lists for moved and cancelled participants who were not
  // notified. Both contact lists share the new booking's template data.
  @Override
  public ActivityChangeResultDTO replaceBooking(BookingKey bookingKey,
                                        BookingCreateDTO createDTO,
                                        boolean sendChangeMessage,
                                        boolean sendCancelMessage,
                                                String comment) throws ClientException {
    ActivityChangedResultTO resultTO =
        bookingService.replaceBooking(getBookingEntity(bookingKey.toFederatedIntegerKey()), createDTO, sendChangeMessage, sendCancelMessage, comment);
    List<ParticipationDTO> participations = new ArrayList<>();
    List<SimplePersonDTO> cancelledParticipants = new ArrayList<>();
    for (Participation participation : resultTO.getMovedParticipations()) {
      participations.add(participation.getFullParticipationDTO());
    }
    for (Person cancelledParticipant : resultTO.getCancelledParticipants()) {
      cancelledParticipants.add(new SimplePersonDTO(cancelledParticipant.getKey(),
                                                    cancelledParticipant.getPersonName(),
                                                    cancelledParticipant.getExternalId()));
    }
    BookingDTO booking = resultTO.getBooking().getDTO(BookingStatusLoadMode.TRANSACTIONAL);
    BookingTemplateData bookingTemplateData = bookingService.getTemplateData(resultTO.getBooking());
    Collection<CentralParticipationDTO> centralDatasMovedParticipants = getCentralDatas(resultTO.getUnnotifiedMovedParticipations());
    Collection<CentralParticipationDTO> centralDatasCancelledParticipants = getCentralDatas(resultTO.getUnnotifiedCancelledParticipations());
    BookingContactListDTO contactListMovedParticipants = new BookingContactListDTO(bookingTemplateData, centralDatasMovedParticipants);
    BookingContactListDTO contactListCancelledParticipants = new BookingContactListDTO(bookingTemplateData, centralDatasCancelledParticipants);
    return new ActivityChangeResultDTO(booking, participations, cancelledParticipants, contactListMovedParticipants, contactListCancelledParticipants);
  }

  // Asks for twice the limit, 100, recently booked persons for the employee. The stream then keeps
  // the first 50 and collects them into a set, so repeats equal by equals are merged.
  @Override
  @FlushControl
  public Collection<PersonWithContactInfo> findRecentlyBookedMembers(final EmployeeKey employeeKey) {

    Collection<PersonWithContactInfo> recentPersons =
        participationManagementService.findRecentlyBookedPersons(employeeKey,
            MAX_NUMBER_OF_RECENTLY_BOOKED_MEMBERS * 2);

    return recentPersons.stream().limit(MAX_NUMBER_OF_RECENTLY_BOOKED_MEMBERS).collect(Collectors.toSet());
  }

  // Gives the participation's QR code document, or absent when no participation has that key.
  @Override
  @FlushControl
  public Optional<MIMEDocument> getQRCode(final FederatedIntegerKey participationKey) {

    final Participation participation;
    try {
      participation = participationEntityService.findByPrimaryKey(participationKey);
    } catch (final ObjectNotFoundException e) {
      return Optional.absent();
    }

    final MIMEDocument doc = QRCodeReaderGenerator.getQRCode(participation, QRCodeType.PARTICIPATION);

    return Optional.of(doc);
  }

  // Marks the staff person's place on the booking as open for substitution. The staff service
  // throws when the booking, its state, the time window or the person's assignment does not allow
  // this.
  public void flagAvailableForSubstitution(BookingKey bookingKey, PersonKey staffToBeSubstituted)
      throws AvailableForSubstitutionNotSupportedException,
      AvailableForSubstitutionWindowClosedException,
      IllegalBookingStateForAvailableForSubstitutionException,
      NotAssignedAsStaffBookingException {

    staffUsageService.flagAvailableForSubstitution(bookingKey, staffToBeSubstituted);
  }

  // Lets a staff member take a booking that was flagged as available for substitution, through
  // BookingService.
  public void takeBookingAvailableForSubstitution(TakeBookingAvailableForSubstitutionDTO dto)
      throws ClientException {
    bookingService.takeBookingAvailableForSubstitution(dto);
  }

  @Override
  public List<StaffUsageTO> getStaffUsageFromBooking(BookingKey bookingKey) {
    return staffUsageService.getUsages(bookingKey.toFederatedIntegerKey());
  }

  // Gets participation counts for the bookings and turns each into a transfer object under the
  // same key.
  @Override
  public Map<BookingKey, BookingParticipationCountsTO> getBookingsParticipationCounts(
      Set<BookingKey> bookings) {
    Map<BookingKey, BookingParticipationCounts> bookingCounts =
        bookingService.getBookingsParticipationCounts(bookings);
    return toTransferObjects(bookingCounts);
  }

  // Copies the five counts into a builder-made transfer object per booking: showups, normal list,
  // waiting list, participating and seats booked.
  private Map<BookingKey, BookingParticipationCountsTO> toTransferObjects(
      Map<BookingKey, BookingParticipationCounts> bookingCounts) {
    Map<BookingKey, BookingParticipationCountsTO> marshalled = Maps.newHashMap();
    for (Map.Entry<BookingKey, BookingParticipationCounts> entry : bookingCounts.entrySet()) {
      BookingKey key = entry.getKey();

      BookingParticipationCounts internal = entry.getValue();
      BookingParticipationCountsTO transferObject =
          BookingParticipationCountsTO.builder()
              .setShowups(internal.getShowups())
              .setOnNormalList(internal.getOnNormalList())
              .setOnWaitingList(internal.getOnWaitingList())
              .setParticipating(internal.getParticipating())
              .setSeatsBooked(internal.getSeatsBooked())
              .build();
      marshalled.put(key, transferObject);
    }
    return marshalled;
  }

  // Mobile API create. It checks the activity's mandatory staff, resources and duration, then
  // conflicts for staff and resources in the time interval. Then it creates through createBooking.
  // For course activities the listed participants are booked onto the new booking program. Returns
  // the created booking's key.
  @Override
  @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
  public BookingKey createBookingFromMobileAPI(BookingCreateDTO bookingCreateDTO,
                                               boolean activate) throws ClientException {
    //check bookings

    CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(bookingCreateDTO.getCentreKey());
    CenterKey centerKey = centerInfo.getKey();
    ActivityKey activityKey = bookingCreateDTO.getActivityKey();

    GeneralActivityDTO activity = activityCacheService.get(activityKey, centerKey);

    ResourceBookingsDTO resourceBookingsDTO = bookingCreateDTO.getResourceBookings();
    StaffBookingsDTO staffBookingsDTO = bookingCreateDTO.getStaffBookings();
    //validate booking configuration
    checkBookingsMandatoryConfigurations(activity, centerInfo, bookingCreateDTO);
    //validate availability booking for staff and resource in time interval specified
    List<StaffBookingPartDTO> bookingsToCheck = Arrays
        .asList(new StaffBookingPartDTO(activityKey, staffBookingsDTO,
            bookingCreateDTO.getTimeInterval()));

    checkBookingForConflicts(centerKey, resourceBookingsDTO, bookingsToCheck);

    BookingCreateResultDTO bookingCreateResultDTO = createBooking(bookingCreateDTO, activate);
    BookingDTO createdBooking = bookingCreateResultDTO.getBooking();

    // A course booking must come with a booking program key. A missing one ends the call with a
    // NullPointerException from Preconditions.
    if (createdBooking.getActivity().isCourse()) {
      BookingProgramKey bookingProgramKey =
          createdBooking.getBookingProgramKey().isPresent() ? createdBooking.getBookingProgramKey()
              .get() : null;
      Preconditions.checkNotNull(bookingProgramKey);

      createParticipantsForBookingProgram(bookingProgramKey,
          bookingCreateDTO.getParticipants(),
          bookingCreateResultDTO);
    }

    return bookingCreateResultDTO.getBooking().getBookingKeyUseMe();
  }

  // Books the listed participants onto the course program, with the created booking as the first
  // one. It allows any tentative privilege mode and records the mobile staff interface. No list or
  // an empty list does nothing.
  private void createParticipantsForBookingProgram(BookingProgramKey bookingProgramKey,
      List<BookingCreateParticipation> participationsToCreate,
      BookingCreateResultDTO createdBooking) throws ClientException {
    if (participationsToCreate == null || participationsToCreate.isEmpty()) {
      return;
    }

    List<PersonKey> participationPersonKeys = participationsToCreate.stream()
        .map(BookingCreateParticipation::getParticipantPersonKey)
        .collect(Collectors.toList());

    Booking firstBooking = getBookingEntity(createdBooking.getBooking().getBookingKey());

    bookingProgramParticipationService
        .bookParticipantsToCourseBookingProgram(participationPersonKeys, bookingProgramKey,
            firstBooking, PrivilegeTentativeMode.ANY, UserInterfaceType.MOBILE_API_STAFF,
            Optional.absent());
  }

  // Sets the booking's age restriction through BookingService. Both arguments must be non-null,
  // and a checked failure rolls back.
  @Override
  public void updateAgeRestriction(BookingKey bookingKey, AgeRestrictionDTO ageRestriction)
      throws ClientException {

    Preconditions.checkNotNull(bookingKey);
    Preconditions.checkNotNull(ageRestriction);

    try {
      bookingService.updateAgeRestriction(bookingKey, ageRestriction);
    } catch (ClientException cx) {
      ctx.setRollbackOnly();
      throw cx;
    }
  }

  // Changes the activity of an existing booking. An unknown booking key becomes an EJBException.
  @Override
  public void changeBookingActivity(BookingKey bookingKey, ActivityKey newActivityKey) throws
      BookingException {
    Preconditions.checkNotNull(bookingKey);
    Preconditions.checkNotNull(newActivityKey);
    try {
      Booking booking =
          bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
      bookingService.changeBookingActivity(booking, newActivityKey);

    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
  }

  // Checks whether the booking could change to the given activity, with the same lookup and
  // failure handling as changeBookingActivity.
  @Override
  public void validateChangeBookingActivity(BookingKey bookingKey, ActivityKey activityKey)
      throws BookingException {
    Preconditions.checkNotNull(bookingKey);
    Preconditions.checkNotNull(activityKey);
    try {
      Booking booking =
          bookingEntityService.findByPrimaryKey(bookingKey.toFederatedIntegerKey());
      bookingService.validateChangeBookingActivity(booking, activityKey);

    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
  }

  // Returns the access groups set on the activity of the booking.
  @Override
  public Collection<AccessGroupDTO> getAccessGroupsOnActivityForBooking(BookingKey bookingKey) {
    Activity activity = bookingService.getActivityByBookingKey(bookingKey);
    return activityService.getAccessGroupsOnActivity(activity);
  }

  // Updates the booking comment for the chosen set of series bookings.
  @Override
  public void updateComment(BookingKey bookingKey, String comment, BookingsToChange bookingsToChange) {
    bookingService.updateComment(bookingKey, comment, bookingsToChange);
  }

  // Loads and activates each booking program in turn. A failure part way stops the loop, leaving
  // later programs untouched.
  @Override
  public void activateBookingsForCourse(Collection<BookingProgramKey> courseKeys)
      throws ClientException {
    Preconditions.checkNotNull(courseKeys);

    for (BookingProgramKey courseKey : courseKeys) {
      BookingProgram course = bookingProgramService.findByPrimaryKey(courseKey);
      activate(course);
    }
  }

  // Activates a booking program whose stop date is not yet past. Example: a stop date of today
  // still activates, while yesterday's returns at once. A PLANNED program becomes ACTIVE, and then
  // its bookings are activated. For camp program types the default price and the earliest and
  // latest times are cached afterwards.
  private void activate(BookingProgram bookingProgram) throws ClientException {
    Preconditions.checkNotNull(bookingProgram);

    SimpleDate today = SimpleDate.getToday(bookingProgram.getCenter());
    if (bookingProgram.getStopDate().before(today)) {
      return;
    }

    if (bookingProgram.getState() == BookingProgramState.PLANNED) {
      bookingProgram.setState(BookingProgramState.ACTIVE);
    }

    // The bookings are read after the program's state change, and the camp price and time cache
    // use this same list.
    List<Booking> bookings = bookingProgramService.getBookings(bookingProgram, false);

    bookingService.activateBookings(bookings);

    if (bookingProgram.getProgramTypeKey().isPresent()) {
      BookingProgramType bookingProgramType = bookingProgramTypeEntityService.getByKey(bookingProgram.getProgramTypeKey().get());
      if (bookingProgramType.getType().isCamp()) {
        BigDecimal defaultPrice =
            ServiceLookup.byType(BookingProgramPriceService.class)
                .calculateDefaultPrice(bookingProgram.getKey());
        bookingProgram.setCachedPrice(defaultPrice);
        bookingProgramEntityService.setCachedEarliestLatestTime(bookingProgram, bookings);
      }
    }
  }

  // Creates bookings with camp support. Non-camp activities go through createBooking once. Camp
  // and camp elective activities are split into several create DTOs, either by week or by the
  // given main programs, and each is created in turn. All share one transaction, so one failure
  // rolls back every booking made before it.
  @Override
  public Collection<BookingCreateResultDTO> createBookingWithCampSupport(BookingCreateDTO createDTO,
      Collection<BookingProgramKey> mainProgramKeys, boolean activate) throws ClientException {

    Collection<BookingCreateResultDTO> results = new ArrayList<>();

    final ActivityKey activityKey = createDTO.getActivityKey();
    Preconditions.checkNotNull(activityKey);

    final Activity activity = getActivity(activityKey.get());
    if (!activity.isCamp() && !activity.isCampElective()) {
      return Arrays.asList(createBooking(createDTO, activate));
    }

    // With no main programs given, the DTO's own main booking program, if set, is used as the only
    // one.
    if (mainProgramKeys.isEmpty() && createDTO.getMainBookingProgramKey().isPresent()) {
      mainProgramKeys = Arrays.asList(createDTO.getMainBookingProgramKey().get());
    }

    Collection<BookingCreateDTO> campCreations;

    if (mainProgramKeys.isEmpty()) {
      // With no programs at all, the create DTO is split into one-week pieces.
      campCreations = ProgramCreations.splitByInterval(createDTO, TimeSpan.ONE_WEEK, true);
    } else {
      campCreations = ProgramCreations.splitByPrograms(createDTO, mainProgramKeys
          .stream().map(bookingProgramEntityService::getByKey)
          .collect(Collectors.toList()));
    }

    for (BookingCreateDTO campCreation : campCreations) {
      results.add(createBooking(campCreation, activate));
    }

    return results;
  }

  // Loads an activity entity by id, failing with an EJBException when none exists.
  private Activity getActivity(int activityKey) {

    try {
      return activityEntityService.findByPrimaryKey(activityKey);
    } catch (ObjectNotFoundException fx) {
      throw new EJBException(fx);
    }
  }

  // Returns the booking's own age restriction, or null when it sets none.
  @Override
  public AgeRestrictionDTO getAgeRestrictionOn(BookingKey bookingKey)
      throws ClientException {
    Booking booking = bookingService.findByKey(bookingKey);
    return booking.getAgeRestrictedByBooking().orNull();
  }

  // Describes the setup and dismantling maintenance that a resource activity needs around its
  // bookings. It returns null when the activity is not a resource type, or when neither
  // maintenance activity is active. Each active maintenance activity gives its durations and its
  // first staff configuration.
  @Override
  public @Nullable ResourceMaintenanceForScheduleDTO getResourceMaintenanceForSchedule(
      ActivityKey resourceActivityKey, ScopeKey scopeKey) {
    Objects.requireNonNull(resourceActivityKey);
    Objects.requireNonNull(scopeKey);

    final Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
    final GeneralActivityDTO resourceActivity =
            activityCacheService.get(resourceActivityKey.get(), scope);

    if (!resourceActivity.getActivityType().isResource()) {
      return null;
    }

    // A null mandatory flag counts as not mandatory.
    boolean setupIsMandatory = Boolean.TRUE.equals(resourceActivity.getSetUpIsMandatory());
    DurationList setupDurations = null;
    ActivityStaffConfigurationDTO setupStaffConfigurationDTO = null;
    final ActivityKey setupActivityKey = resourceActivity.getSetUpActivityKey();
    // An inactive setup activity leaves its durations and staff configuration null, but its key is
    // still passed on in the result.
    if (setupActivityKey != null) {
      final GeneralActivityDTO activity = activityCacheService.get(setupActivityKey.get(), scope);
      if (activity.getState().isActive()) {
        setupDurations = activity.getDurationList();
        // An active maintenance activity must have a staff configuration; if not, an
        // IllegalArgumentException names the activity.
        Preconditions.checkArgument(!activity.getActivityStaffConfigurations().isEmpty(),
                String.format("Missing staff configuration for setup maintenance activity: %s (id: %s)",
                        activity.getName(), activity.getActivityKey()));
        // Only one staff booking is supported for maintenance; the first staff configuration is used
        setupStaffConfigurationDTO = activity.getActivityStaffConfigurations().iterator().next();

      }
    }

    // Dismantling follows the same rules as setup: only an active activity gives durations and a
    // staff configuration.
    boolean dismantleIsMandatory = Boolean.TRUE.equals(resourceActivity.getDismantlingIsMandatory());
    DurationList dismantleDurations = null;
    ActivityStaffConfigurationDTO dismantleStaffConfigurationDTO = null;
    final ActivityKey dismantleActivityKey = resourceActivity.getDismantlingActivityKey();
    if (dismantleActivityKey != null) {
      final GeneralActivityDTO activity = activityCacheService.get(dismantleActivityKey.get(), scope);
      if (activity.getState().isActive()) {
        dismantleDurations = activity.getDurationList();
        Preconditions.checkArgument(!activity.getActivityStaffConfigurations().isEmpty(),
                String.format("Missing staff configuration for dismantle maintenance activity: %s (id: %s)",
                        activity.getName(), activity.getActivityKey()));
        // Only one staff booking is supported for maintenance; the first staff configuration is used
        dismantleStaffConfigurationDTO = activity.getActivityStaffConfigurations().iterator().next();
      }
    }

    if (setupDurations == null && dismantleDurations == null) {
      // No active durations found.
      return null;
    }
    return new ResourceMaintenanceForScheduleDTO(setupDurations, setupIsMandatory, setupActivityKey, setupStaffConfigurationDTO,
            dismantleDurations, dismantleIsMandatory, dismantleActivityKey, dismantleStaffConfigurationDTO);
  }

  // Lists the setup and dismantling bookings of the booking as DTOs, with status not loaded.
  @Override
  public List<BookingDTO> getPreparationBookings(FederatedIntegerKey bookingKey) {
    Booking booking = getBookingEntity(bookingKey);
    return bookingService.getPreparationBookings(booking).stream().map(b -> b.getDTO(BookingStatusLoadMode.NO_LOAD))
        .collect(Collectors.toList());
  }

  // Lists the active bookings within the date interval that BookingService finds for this booking,
  // as DTOs without status.
  @Override
  public List<BookingDTO> findActiveBookingsWithinInterval(FederatedIntegerKey bookingKey,
      SimpleDateInterval dateInterval) {
    Booking booking = getBookingEntity(bookingKey);
    List<Booking> bookingList = bookingService.findActiveBookingsWithinInterval(booking, dateInterval);
    return bookingList.stream().map(b -> b.getDTO(BookingStatusLoadMode.NO_LOAD)).collect(Collectors.toList());
  }

  // Staff booking activities need CANCEL_STAFF_BOOKING and all others need CANCEL_BOOKING, checked
  // in the booking's center. A missing role throws.
  private void canCancelBooking(FederatedIntegerKey bookingKey) {
    Activity activity = bookingService.getActivityByBookingKey(BookingKey.fromFederatedIntegerKey(bookingKey));
    final Actions actionRequired = activity.getActivityType().isStaffBooking() ?
            Actions.CANCEL_STAFF_BOOKING :
            Actions.CANCEL_BOOKING;
    getSecurityChecker().checkCallerInScopedRole(actionRequired, bookingKey.getCenter());
  }

}
