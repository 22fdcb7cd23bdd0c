/*
 * Builds the person, casual and kiosk menus and runs usage-point access handling for staff, kiosk,
 * client, controller and API callers, and administers usage points with their actions and sources.
 * An identity read enters through sourceEvent or accessGateFromApi and is tied to a usage point
 * source. It is then resolved to a person, participation and privilege receiver, by QR code type
 * or by identifier lookup. A failed resolution becomes an incomplete result; otherwise presence is
 * registered and an action runs through usagePointService, and controller callers get a reduced
 * result. Offline and emergency usages are stored as OfflineUsagePacket entities, and each entity
 * lookup by key rethrows ObjectNotFoundException as EJBException.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.device.gantner.EmergencyEventLog;
import com.dorviren.clublead.hardware.device.gantner.EmergencyEventLogLine;
import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventType;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.base.KioskButtonName;
import com.dorviren.clublead.server.base.ProfileConfigurationDTO;
import com.dorviren.clublead.server.base.client.ClientService;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.DeviceEntityService;
import com.dorviren.clublead.server.base.hardware.FullDeviceDescriptor;
import com.dorviren.clublead.server.booking.BookAndShowUpDTO;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.ChildCareService;
import com.dorviren.clublead.server.booking.activity.ActivityService;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ParticipationConfiguration;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationDAO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationService;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcher;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.search.BookingSearchService;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.gl.ic.FrequentProductsService;
import com.dorviren.clublead.server.invoice.AccessCodeAlreadyUsedException;
import com.dorviren.clublead.server.invoice.InvalidAccessCodeException;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.qrcodes.AccessQRCode;
import com.dorviren.clublead.server.qrcodes.CantFindObjectFromQRCodeException;
import com.dorviren.clublead.server.qrcodes.QRCodeOutdatedException;
import com.dorviren.clublead.server.qrcodes.QRCodeReaderGenerator;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.qrcodes.DorvirenQRCodeFormatter;
import com.dorviren.clublead.util.qrcodes.QRCodeType;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.client.ClientInstanceEntityService;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.ClientStatus;
import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.status.BlockedInterfaceClientStatus;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Pincode;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class-level roles apply to every method without its own RolesAllowed, such as
 * createUsagePoint, the action and source edits and getUsagePoint, so only STAFF and SYSTEM reach
 * those. As a stateless bean, its fields hold injected services plus one license resolver shared
 * across calls, and no caller data.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class UsagePointFacadeBean extends FacadeBeanBase implements UsagePointFacade
{

    private static final Logger log = LoggerFactory.getLogger(UsagePointFacadeBean.class);

    // License checks go through the LicenseCache singleton. This resolver gates the camp features,
    // both the show-up info for camps and the activity-type filter applied to show-ups and quick
    // bookings.
    private LicenseResolverImpl featureResolver = new LicenseResolverImpl(LicenseCache.getInstance());

    @EJB
    private RelationService relationService;

    @EJB
    private UsagePointUsageDAO usagePointUsageDAO;

    @EJB
    private ClientService clientService;

    @EJB
    private BookingSearchService bookingSearchService;

    @EJB
    private ParticipationService participationService;

    @EJB
    private UsagePointService usagePointService;

    @EJB
    private PersonService personService;

    @EJB
    private CheckInService checkInService;

    @EJB
    private MessageService messageService;

    @EJB
    private ChildCareService childCareService;

    @EJB
    private ActivityService activityService;

    @EJB
    private PersonFacade personFacade;

    @EJB
    private FrequentProductsService frequentProductService;

    @EJB
    private AccessPrivilegeService accessPrivilegeService;

    @EJB
    private EntityIdentifierService entityIdentifierService;

    @EJB
    private ClientInstanceEntityService clientInstanceEntityService;

    @EJB
    private UsagePointSourceEntityService usagePointSourceEntityService;

    @EJB
    private CampFacade campFacade;

    @EJB
    private Clock clock;

    @EJB
    private BookingEntityService bookingEntityService;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private UsagePointEntityService usagePointEntityService;

    @EJB
    private UsagePointActionEntityService usagePointActionEntityService;

    @EJB
    private GateEntityService gateEntityService;

    @EJB
    private DeviceEntityService deviceEntityService;

    @EJB
    private ClientEntityService clientEntityService;

    // Used directly to switch the flush mode while the person quick menu is built, to run the
    // named query that detects duplicate offline packets, and to persist offline usage packets.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager entityManager;

    // The SSN must match exactly one person: no match throws PersonWithSSNNotFoundException and
    // two or more throw MultiplePersonsWithSSNFoundException, both before any menu data is loaded.
    // The id data passed to the builder is null.
    public PersonQuickMenuDTO getPersonQuickMenu(SSN ssn) throws PersonWithSSNNotFoundException, MultiplePersonsWithSSNFoundException
    {
        return getPersonQuickMenu(null, getPerson(ssn));
    }

    // An unknown key surfaces as an EJBException from the entity lookup. A null key gives a null
    // person, and the builder reads the person's primary key at once, so callers must pass a key.
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @FlushControl()
    public PersonQuickMenuDTO getPersonQuickMenu(FederatedIntegerKey personKey)
    {
        return getPersonQuickMenu(null, getPerson(personKey));
    }

    // A null person, as passed when the casual menu is built, is handed to usagePointService
    // unchanged.
    private List<AccessPointUsageDTO> getUsages(dk.talnotia.eclub.person.Person person)
    {
        return usagePointService.getUsages(person);
    }

    // Collects show-ups at the calling client's center for the person and, when the profile shows
    // the CHILD_CARE button, for each child relation as well. The kiosk flag picks the kiosk or
    // client profile. Under the camps feature the combined list is then filtered by activity type.
    private List<ParticipationDTO> getShowUps(ClientInstanceRef clientInstanceRef, FederatedIntegerKey personKey, boolean kiosk)
    {

        // Child show-ups are appended to this same list, so the result mixes the person's own and
        // the children's entries in that order.
        List<ParticipationDTO> showUps = participationService.getShowUps(clientInstanceRef.getClient().getCenterInfo(), personKey);

        if (clientService.getProfileConfiguration(clientInstanceRef.getClient(), kiosk).isButtonVisible(AppName.CHILD_CARE)) {
            List<SingleRelationDTO> childRelations = relationService.getRelations(personKey, SingleRelationTarget.MY_CHILD, false);

            for (SingleRelationDTO childRelation : childRelations) {
                showUps.addAll(participationService.getShowUps(clientInstanceRef.getClient().getCenterInfo(), childRelation.getOtherKey()));
            }
        }

        // With the CAMPS license and the ENABLE_CAMP_ACTIVITY property both on, the set is every
        // activity type except CAMP_PROGRAM and CAMP_ELECTIVE. A show-up whose activity type is
        // CAMP_PROGRAM is then dropped. When the Optional is empty, nothing is filtered.
        Optional<Set<ActivityType>> matchingActivityTypeOnBookingForCampsFeature = getMatchingActivityTypeOnBookingForCampsFeature(
                clientInstanceRef.getCenter().getKey());

        if (matchingActivityTypeOnBookingForCampsFeature.isPresent()) {
            showUps = showUps.stream().filter(
                    (p) -> matchingActivityTypeOnBookingForCampsFeature.get().contains(p.getActivity().getType())).collect(Collectors.toList());
        }

        return showUps;
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @FlushControl()
    @WithSpan
    @Override
    public CasualMenuDTO getCasualMenuDTO()
    {
        // A client instance is required here, because the non-nullable lookup is used and its
        // center and client are read below.
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();

        // There is no person on this path, so usages, quick participations and bookable activities
        // are all computed anonymously.
        List<AccessPointUsageDTO> pointUsages = getUsages(null);

        List<SimpleActivityDTO> availableFrontdeskBookings = activityService.getFrontdeskBookableActivities(clientInstanceRef.getCenter());

        // A null person turns off the waiting-list option, the overlap check and the
        // next-available-time lookup in getQuickParticipation. It also makes hasAccess return
        // products unless a configuration has no access group.
        List<QuickParticipateDTO> quickBookAndShowUps = getQuickParticipate(clientInstanceRef, null, UserInterfaceType.CLIENT);

        return new CasualMenuDTO(pointUsages, quickBookAndShowUps, availableFrontdeskBookings);
    }

    // Gathers every section of the person menu in one pass: usages, show-ups, bookable front-desk
    // activities, child pick-ups, quick participations, optional book-and-show-ups and camp
    // show-up info. The flush mode is swapped around the gathering and put back before the DTO is
    // built.
    @WithSpan
    private PersonQuickMenuDTO getPersonQuickMenu(String idData, dk.talnotia.eclub.person.Person person)
    {
        // Pulling in these related data should not cause an insert/update flush
        FlushModeType flushMode = entityManager.getFlushMode();
        // In COMMIT mode, pending changes are written only at commit, so the many queries below do
        // not trigger inserts or updates. The mode read just before is restored once all data is
        // loaded.
        entityManager.setFlushMode(FlushModeType.COMMIT);

        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();

        FederatedIntegerKey personKey = person.getPrimaryKey();

        if (log.isTraceEnabled()) {
            log.trace("Fetching usages");
        }
        List<AccessPointUsageDTO> usages = getUsages(person);

        if (log.isTraceEnabled()) {
            log.trace("Fetching showups");
        }
        // The false flag selects the client profile rather than the kiosk one for the CHILD_CARE
        // check inside getShowUps.
        List<ParticipationDTO> showUps = getShowUps(clientInstanceRef, personKey, false);

        if (log.isTraceEnabled()) {
            log.trace("Fetching available frontdesk bookings");
        }
        List<SimpleActivityDTO> availableFrontdeskBookings = activityService.getFrontdeskBookableActivities(clientInstanceRef.getCenter());

        // Stays empty unless the client profile shows CHILD_CARE. In that case it holds each
        // child's current participations for today.
        List<ParticipationDTO> childPickUps = new ArrayList<>();

        if (clientService.getProfileConfiguration(clientInstanceRef.getClient(), false).isButtonVisible(AppName.CHILD_CARE)) {
            CenterInfo center = clientInstanceRef.getClient().getCenterInfo();
            // Both ends are today's date in the center's own time zone, so the interval covers one
            // calendar day at the center.
            SimpleDateInterval today = new SimpleDateInterval(SimpleDate.getToday(center), SimpleDate.getToday(center));
            List<SingleRelationDTO> childRelations = relationService.getRelations(personKey, SingleRelationTarget.MY_CHILD, false);

            for (SingleRelationDTO childRelation : childRelations) {
                // Only participations in state PARTICIPATION for this child, at this center and
                // within today, are requested.
                List<ParticipationDTO> childParticipations = new ParticipationDAO().getParticipationsByPersonScopeAndTimeInterval(
                        childRelation.getOtherKey(), center, today, new ParticipationState[] {ParticipationState.PARTICIPATION}, true, null, false,
                        false);

                // Keeps participations with no finish time recorded, which are the children still
                // to be picked up. For example, a child who attended this morning and was already
                // finished is left out.
                childParticipations = childParticipations.stream().filter((p) -> p.getFinishTime() == null).collect(Collectors.toList());

                childPickUps.addAll(childParticipations);
            }
        }

        if (log.isTraceEnabled()) {
            log.trace("Fetching quick participations");
        }

        List<QuickParticipateDTO> quickParticipations = getQuickParticipate(clientInstanceRef, person, UserInterfaceType.CLIENT);

        // Stays null, not an empty list, unless the CLIENT_QUICK_SHOWUP property is true for this
        // client, and the DTO receives it as null.
        List<BookAndShowUpDTO> bookAndShowUps = null;

        if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CLIENT_QUICK_SHOWUP, clientInstanceRef.getClient())) {
            bookAndShowUps = getBookAndShowUps(clientInstanceRef, personKey, UserInterfaceType.CLIENT);
        }

        // Absent unless the CAMPS license is enabled for the center.
        com.google.common.base.Optional<ShowUpInfoDTO> showupInfoForCamps = getShowupInfoForCamps(clientInstanceRef, personKey);

        // Puts back the flush mode that was read before the data loading began.
        entityManager.setFlushMode(flushMode);

        return new PersonQuickMenuDTO(personKey, idData, usages, showUps, quickParticipations, bookAndShowUps, childPickUps,
                availableFrontdeskBookings, showupInfoForCamps.orNull());
    }

    // Depends on the CAMPS license alone. The activity-type filter also needs the
    // ENABLE_CAMP_ACTIVITY property, so show-up info can be present even when no filtering
    // happens.
    private com.google.common.base.Optional<ShowUpInfoDTO> getShowupInfoForCamps(ClientInstanceRef clientInstanceRef, FederatedIntegerKey personKey)
    {
        if (featureResolver.isLicenseEnabled(LicenseType.CAMPS, clientInstanceRef.getCenter().getKey())) {
            return com.google.common.base.Optional.of(campFacade.getShowUpInfoForCamp(clientInstanceRef.getCenter().getKey(),
                    PersonKey.fromFederatedIntegerKey(personKey)));
        }

        return com.google.common.base.Optional.absent();
    }

    // Requires exactly one person for the SSN. Zero matches and several matches throw different
    // exceptions, so callers can tell them apart.
    private dk.talnotia.eclub.person.Person getPerson(SSN ssn) throws PersonWithSSNNotFoundException, MultiplePersonsWithSSNFoundException
    {
        Collection<? extends dk.talnotia.eclub.person.Person> persons = personService.getPersonsBySSN(ssn);

        if (persons.isEmpty()) {
            throw new PersonWithSSNNotFoundException(ssn);
        }

        if (persons.size() > 1) {
            throw new MultiplePersonsWithSSNFoundException(ssn);
        }

        // Only reached when the collection holds exactly one person.
        return persons.iterator().next();
    }

    // Every identifier failure propagates to the caller as its own exception type. sourceEvent
    // maps these to incomplete results, and the emergency log converter skips or recovers per
    // line.
    private dk.talnotia.eclub.person.Person getPerson(IdentityMethod idMethod, String idData) throws EntityIdentifierNotFoundException,
        EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierExpiredException,
        EntityIdentifierInvalidException
    {
        return personService.getPersonByAccessCard(idData, idMethod);
    }

    // Builds the kiosk menu from the kiosk profile, the true flag. Usages appear only when ACCESS
    // is visible. Show-ups need SHOW_UP, and quick participations need both SHOW_UP and
    // QUICK_SHOW_UP. Undelivered messages are always included.
    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK"})
    @FlushControl()
    @WithSpan
    public KioskMenuDTO getKioskMenu(FederatedIntegerKey personKey)
    {
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();

        dk.talnotia.eclub.person.Person person = getPerson(personKey);
        // The profile is read once and reused for every button check below.
        ProfileConfigurationDTO profileConfiguration = clientService.getProfileConfiguration(clientInstanceRef.getClient(), true);

        boolean accessEnabled = profileConfiguration.isButtonVisible(KioskButtonName.ACCESS);
        Collection<AccessPointUsageDTO> usages;
        if (accessEnabled) {
            usages = getUsages(person);
        } else {
            usages = Collections.emptyList();
        }

        boolean showupEnabled = profileConfiguration.isButtonVisible(KioskButtonName.SHOW_UP);
        Collection<ParticipationDTO> showUps;
        List<QuickParticipateDTO> quickParticipations;
        if (showupEnabled) {
            showUps = getShowUps(clientInstanceRef, personKey, true);

            // QUICK_SHOW_UP is only consulted inside the SHOW_UP branch, so hiding SHOW_UP also
            // hides quick participations whatever QUICK_SHOW_UP says.
            if (profileConfiguration.isButtonVisible(KioskButtonName.QUICK_SHOW_UP)) {
                quickParticipations = getQuickParticipate(clientInstanceRef, person, UserInterfaceType.KIOSK);
            } else {
                quickParticipations = Collections.emptyList();
            }
        } else {
            showUps = Collections.emptyList();
            quickParticipations = Collections.emptyList();
        }

        // Messages are fetched whatever the profile buttons say.
        List<MessageTO> undeliveredMessages = messageService.getAllUndeliveredMessages(personKey);
        return new KioskMenuDTO(usages, showUps, quickParticipations, undeliveredMessages);
    }

    // Searches the client's center for active bookings open to public participation, restricted to
    // kiosk-bookable ones for KIOSK and to non-camp activity types under the camps feature. The
    // window runs from now until now plus the QUICK_BOOK_IN_ADVANCE time span.
    private Collection<Booking> searchForQuickBookAndShowUps(ClientInstanceRef clientInstanceRef, UserInterfaceType userInterfaceType)
    {
        // TODO: This should probably be done in listeners instead of every time someone hits the casual menu page
        BookingSearchSpecification specification = new BookingSearchSpecification();

        Optional<Set<ActivityType>> matchingActivityTypeOnBookingForCampsFeature = getMatchingActivityTypeOnBookingForCampsFeature(
                clientInstanceRef.getCenter().getKey());

        if (matchingActivityTypeOnBookingForCampsFeature.isPresent()) {
            specification.setActivityTypeIds(
                    matchingActivityTypeOnBookingForCampsFeature.get().stream().map(Type::getId).collect(Collectors.toSet()));
        }

        // Only bookings flagged for public participation are candidates for quick book and
        // show-up.
        specification.setPublicParticipation(true);

        if (userInterfaceType == UserInterfaceType.KIOSK) {
            specification.setBookableInKiosk(true);
        }

        // Only bookings in the ACTIVE state are returned.
        specification.setStates(Collections.singleton(BookingState.ACTIVE));

        CenterInfo center = clientInstanceRef.getClient().getCenterInfo();
        // The look-ahead comes from a per-client property, so clients at one center can use
        // different windows.
        TimeSpan inAdvance = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.QUICK_BOOK_IN_ADVANCE, clientInstanceRef.getClient());
        Calendar cal = ServerTimeSource.getCalendar(center.getTimeZone());
        // The span's unit is turned into a Calendar field and its value added in the center's time
        // zone. For example, a span of 30 in a minutes unit adds 30 to the minute field of the
        // current time.
        cal.add(inAdvance.getUnit().getCalendarId(), inAdvance.getValue());
        long to = cal.getTimeInMillis();

        // The interval runs from the server's current millis to the computed end, so bookings that
        // start or run later than the window fall outside it.
        TimeInterval timeInterval = new TimeInterval(ServerTimeSource.getMillis(), to);

        return bookingSearchService.search(specification, center, timeInterval, null);
    }

    // Returns the allowed activity types only when both the CAMPS license and the
    // ENABLE_CAMP_ACTIVITY property are on for the center. An empty Optional means no restriction.
    // The set is built fresh on each call, so callers may use it freely.
    private Optional<Set<ActivityType>> getMatchingActivityTypeOnBookingForCampsFeature(@NonNull CenterKey centerKey)
    {
        if (featureResolver.isLicenseEnabled(LicenseType.CAMPS, centerKey) && SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, centerKey)) {
            Set<ActivityType> allowedActivities = Sets.newHashSet(ActivityType.getAll());
            allowedActivities.remove(ActivityType.CAMP_PROGRAM);
            allowedActivities.remove(ActivityType.CAMP_ELECTIVE);
            return Optional.of(allowedActivities);
        }
        return Optional.empty();
    }

    // Runs getQuickParticipation for every booking the search returns and keeps only those that
    // yield a DTO, in search order. The person may be null for anonymous menus.
    private List<QuickParticipateDTO> getQuickParticipate(ClientInstanceRef clientInstanceRef, dk.talnotia.eclub.person.@Nullable Person person,
            UserInterfaceType userInterfaceType)
    {
        List<QuickParticipateDTO> quickParticipations = new ArrayList<>();

        Collection<Booking> bookings = searchForQuickBookAndShowUps(clientInstanceRef, userInterfaceType);

        for (Booking booking : bookings) {
            // The rules data supplies the booking's time interval used for overlap and
            // next-available checks, and it is what the quick booking rules validate.
            BookingRulesData rulesData = usagePointService.getBookingRulesData(booking);
            com.google.common.base.Optional<QuickParticipateDTO> quickParticipateDTO = getQuickParticipation(person, booking, rulesData,
                    clientInstanceRef, userInterfaceType);
            if (quickParticipateDTO.isPresent()) {
                quickParticipations.add(quickParticipateDTO.get());
            }
        }

        return quickParticipations;
    }

    // Filters one booking in order: the quick booking rules for the interface type, capacity
    // unless the waiting list applies, and the person's overlapping participations. Any failure
    // returns absent. A booking that passes yields a DTO with access flag, seat requirement,
    // purchasable products and optional next available time.
    private com.google.common.base.Optional<QuickParticipateDTO> getQuickParticipation(dk.talnotia.eclub.person.Person person, Booking booking,
            BookingRulesData rulesData, ClientInstanceRef clientInstanceRef, UserInterfaceType userInterfaceType)
    {
        ParticipationDAO participationDAO = new ParticipationDAO();

        // The waiting-list option applies only to a known person with
        // KIOSK_BOOK_SHOWUP_WAITINGLIST on for the client. An anonymous caller never sees full or
        // overbooked sessions.
        boolean includeWaitingList = person != null && SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.KIOSK_BOOK_SHOWUP_WAITINGLIST, clientInstanceRef.getClient());

        // The rule set differs by interface type, so the same booking can qualify for the client
        // but not for the kiosk.
        if (!BookingRuleFactory.getQuickBookingAndShowupRules(userInterfaceType).isValid(rulesData)) {
            return com.google.common.base.Optional.absent();
        }

        BookingParticipationStatus status = booking.getParticipationStatus(false);

        // For example, a FULLY_BOOKED booking is dropped for an anonymous caller but kept for a
        // person when the waiting-list property is on.
        if (!includeWaitingList && (status == BookingParticipationStatus.FULLY_BOOKED || status == BookingParticipationStatus.OVER_BOOKED)) {
            return com.google.common.base.Optional.absent();
        }

        // Only checked for a known person. Any existing participation overlapping the booking's
        // interval hides the booking from that person.
        boolean anyOverlapping = person != null && participationDAO.anyOverlapping(person.getPrimaryKey(), rulesData.getTimeInterval());

        if (anyOverlapping) {
            return com.google.common.base.Optional.absent();
        }

        // A null result means access is granted. A list holds the products that could grant
        // access, and an empty list means neither. Zero is passed as the count of open
        // participations.
        List<AccessProductDTO> accessProducts = hasAccess(booking, person, 0, userInterfaceType);
        boolean hasAccess = accessProducts == null;

        com.google.common.base.Optional<SimpleDateTime> nextAvailableTime = com.google.common.base.Optional.absent();
        // Gathers the access group ids of all participation configurations that have a group and
        // asks when the person next gains a privilege within the booking's interval.
        if (person != null) {
            Collection<? extends ParticipationConfiguration> participationConfigurations = booking.getActivity().getParticipationConfigurations();
            List<Integer> accessGroupIds = Lists.newArrayList();

            for (ParticipationConfiguration configuration : participationConfigurations) {
                if (configuration.getAccessGroupKey() != null) {
                    accessGroupIds.add(configuration.getAccessGroupKey().toInt());
                }
            }
            nextAvailableTime = accessPrivilegeService.getNextAvailableTime(clientInstanceRef.getCenter(), person.getKey(), accessGroupIds, rulesData.getTimeInterval());
        }

        // When a next available time exists, the DTO carries that time instead of a product list,
        // while the access flag stays as computed.
        if(nextAvailableTime.isPresent()) {
            accessProducts = null;
        }

        // A seat must be chosen only when seat booking is MANDATORY for the activity. Optional or
        // no support counts as no choice.
        boolean chooseSeat = booking.getActivity().getSeatBookingSupportType() == SeatBookingSupportType.MANDATORY;
        return com.google.common.base.Optional.of(
                new QuickParticipateDTO(booking.getDTO(BookingStatusLoadMode.INSECURE), hasAccess, chooseSeat, accessProducts,
                        nextAvailableTime.orNull()));
    }

    /**
     * Return null if the person has privileges. Otherwise return list of products available.
     */
    private List<AccessProductDTO> hasAccess(Booking booking, dk.talnotia.eclub.person.Person person, int openParticipations,
            UserInterfaceType userInterfaceType)
    {
        // Only the first configuration that still has spots decides. A configuration without an
        // access group grants access. Otherwise a person holding a matching privilege gets null,
        // and the rest get the products the service offers. If every configuration has an absolute
        // maximum of 0, or there are none, the empty list means no access and nothing to buy. For
        // example, with configurations [max 0, group 7], the first is skipped and group 7 decides.
        FederatedIntegerKey bookingKey = booking.getPrimaryKey();
        List<ParticipationConfigurationDTO> partConfs = booking.getActivityDTO().getParticipationConfigurations();

        for (ParticipationConfigurationDTO partConf : partConfs) {

            // Ignore if there isn't any spots for this part conf
            if (partConf.getMaximumParticipantsAbsolute() != null && partConf.getMaximumParticipantsAbsolute() == 0) {
                continue;
            }

            Integer accessGroupKey = partConf.getAccessGroupKey();

            // A configuration without an access group has no restriction, so access is granted
            // right away.
            if (accessGroupKey == null) {
                return null;
            }

            // The matcher uses the center encoded in the booking key, the booking's interval and
            // status, and the access group. The person key is null for anonymous callers.
            AccessPrivilegeMatcher matcher = AccessPrivilegeMatcherFactory.getParticipationAccess(
                    ScopeProvider.getGlobal().getCenter(bookingKey.getCenter()), openParticipations, userInterfaceType, booking.getTimeInterval(),
                    booking.getStatusDTO(BookingStatusLoadMode.INSECURE), accessGroupKey, null, person == null ? null : person.getKey());

            if (person != null) {
                ResolvedPrivilege privilege = accessPrivilegeService.getAccessPrivilege(person.getPrimaryKey(), matcher);
                if (privilege != null) {
                    return null;
                }
            }

            // For anonymous callers and persons without a matching privilege, the result lists
            // what could be bought to join. The person passed here may be null.
            return accessPrivilegeService.getAccessProducts(person, matcher);
        }

        return Collections.emptyList();
    }

    // Returns at most one DTO, of type CHILD_CARE, holding the activity keys of child care staff
    // availability bookings running right now. It is only built when the profile for this
    // interface shows CHILD_CARE and the person has at least one child relation. Otherwise the
    // list is empty.
    private List<BookAndShowUpDTO> getBookAndShowUps(ClientInstanceRef clientInstanceRef, FederatedIntegerKey personKey,
            UserInterfaceType userInterfaceType)
    {
        List<BookAndShowUpDTO> bookAndShowUps = new ArrayList<>();

        if (clientService.getProfileConfiguration(clientInstanceRef.getClient(), userInterfaceType == UserInterfaceType.KIOSK)
                .isButtonVisible(AppName.CHILD_CARE)) {
            List<SingleRelationDTO> childRelations = relationService.getRelations(personKey, SingleRelationTarget.MY_CHILD, false);

            if (!childRelations.isEmpty()) {
                // Looked up at the client's center. An empty set ends the method with an empty
                // list.
                Set<FederatedIntegerKey> childCareStaffAvailabilityBookingKeys = childCareService.getChildCareStaffAvailabilityBookingKeys(null,
                        clientInstanceRef.getClient().getCenterInfo());

                if (!childCareStaffAvailabilityBookingKeys.isEmpty()) {
                    Set<Integer> staffAvailabilityActivityKeys = new HashSet<>();

                    for (FederatedIntegerKey availabilityBookingKey : childCareStaffAvailabilityBookingKeys) {
                        // Each key is loaded as an entity, and an unknown key raises EJBException.
                        Booking booking = getBooking(availabilityBookingKey);

                        // Only bookings whose interval contains the current server time count. For
                        // example, an availability from 08:00 to 12:00 counts at 09:30 but not at
                        // 12:30.
                        if (booking.getTimeInterval().includes(ServerTimeSource.getMillis())) {
                            staffAvailabilityActivityKeys.add(booking.getActivity().getPrimaryKey());
                        }
                    }

                    if (!staffAvailabilityActivityKeys.isEmpty()) {
                        // Keys collect in a set, so two running availability bookings on one
                        // activity add that activity once.
                        bookAndShowUps.add(new BookAndShowUpDTO(ActivityType.CHILD_CARE, staffAvailabilityActivityKeys));
                    }
                }
            }
        }

        return bookAndShowUps;
    }

    // The controller-facing variant leaves out inactive and deleted usage points.
    @RolesAllowed({"STAFF", "SYSTEM", "CONTROLLER"})
    @FlushControl()
    public List<FullUsagePointDTO> getUsagePointsForClient(int centerId)
    {
        return getUsagePoints(centerId, false, false);
    }

    @FlushControl()
    public List<FullUsagePointDTO> getUsagePoints(int centerId, boolean includeInactive, boolean includeDeleted)
    {
        return usagePointService.getUsagePoints(centerId, includeInactive, includeDeleted);
    }

    // An unknown key throws EJBException before the service is called.
    @FlushControl()
    public FullUsagePointDTO getUsagePoint(FederatedIntegerKey usagePointKey)
    {
        return usagePointService.getUsagePointDTO(getUsagePointEntity(usagePointKey));
    }

    // Pairs the center's active, non-deleted usage points with the resources that their actions
    // refer to.
    @RolesAllowed({"STAFF", "SYSTEM", "CONTROLLER"})
    @FlushControl()
    public UsagePointsAndResourcesDTO getUsagePointAndResources(int centerId)
    {
        List<FullUsagePointDTO> usagePoints = usagePointService.getUsagePoints(centerId, false, false);
        List<ResourceDTO> resources = Lists.newArrayList();
        // The resource list follows usage point and then action order. A resource used by two
        // actions appears twice, and whatever the cache returns for a key is added unchanged.
        for (FullUsagePointDTO usagePoint : usagePoints) {
            for (UsagePointActionDTO action : usagePoint.getActions()) {
                Set<FederatedIntegerKey> resourceKeys = action.getResourceKeys();
                for (FederatedIntegerKey resourceKey : resourceKeys) {
                    ResourceDTO resource = ResourceCache.getInstance().get(resourceKey);
                    resources.add(resource);
                }
            }
        }
        return new UsagePointsAndResourcesDTO(usagePoints, resources);
    }

    @Override
    public UsagePointDTO createUsagePoint(UsagePointCreateDTO dto)
    {

        // The DTO's center, name and the all-clients and all-kiosks flags go straight to the
        // service, and the new entity's DTO is returned.
        UsagePoint usagePoint = usagePointService.createUsagePoint(dto.getCenter(), dto.getName(), dto.isAllClients(), dto.isAllKiosks());
        return usagePoint.getDTO();
    }

    @Override
    public void updateUsagePoint(UsagePointUpdateDTO dto)
    {
        // The usage point is loaded first, so an unknown key fails with EJBException before any
        // update.
        usagePointService.updateUsagePoint(getUsagePointEntity(dto.getKey()), dto.getName(), dto.isAllClients(), dto.isAllKiosks());
    }

    @Override
    public void activateUsagePoint(FederatedIntegerKey usagePointKey)
    {
        usagePointService.activateUsagePoint(getUsagePointEntity(usagePointKey));
    }

    @Override
    public void inactivateUsagePoint(FederatedIntegerKey usagePointKey)
    {
        usagePointService.inactivateUsagePoint(getUsagePointEntity(usagePointKey));
    }

    @Override
    public void deleteUsagePoint(FederatedIntegerKey usagePointKey)
    {
        usagePointService.deleteUsagePoint(getUsagePointEntity(usagePointKey));
    }

    @Override
    public void createAction(UsagePointActionCreateDTO dto)
    {
        // Copies every field of the DTO into the service call. A gate is loaded only when a gate
        // key is given, otherwise null is passed, and an unknown usage point or gate key throws
        // EJBException.
        usagePointService.addAction(getUsagePointEntity(dto.getUsagePointKey()), dto.getName(), dto.getResourceKeys(), dto.getResourceUsage(),
                dto.getGateKey() == null ? null : getGate(dto.getGateKey()), dto.isCheckOut(),
                dto.isHandbackCheck(), dto.isOnlyAccessible(), dto.isPrintTicket(), dto.isAutoExecutionKiosk(), dto.getShortcutKey(),
                dto.isUnsignedDocumentsBlocked(),
                dto.isBlockIncompleteAgreement(), dto.isBlockExpiredHealthCertificate(),
                dto.isNoReentryBeforeCheckout(), dto.isNoCheckIn(), dto.isExitPreviousAttend(),
                dto.getExitResourceKey(), dto.notifyOnAccessError(),
                dto.isEnterAttendDuration(), dto.isShowAttendanceHistory());
    }

    @Override
    public void updateAction(UsagePointActionUpdateDTO dto)
    {
        // Uses the same field mapping as action creation, but on an existing action loaded by key.
        // The gate is again resolved only when its key is present.
        usagePointService.updateAction(getUsagePointAction(dto.getKey()), dto.getName(), dto.getResourceKeys(), dto.getResourceUsage(),
                dto.getGateKey() == null ? null : getGate(dto.getGateKey()), dto.isCheckOut(),
                dto.isHandbackCheck(), dto.isOnlyAccessible(), dto.isPrintTicket(), dto.isAutoExecutionKiosk(), dto.getShortcutKey(),
                dto.isUnsignedDocumentsBlocked(),
                dto.isBlockIncompleteAgreement(), dto.isBlockExpiredHealthCertificate(),
                dto.isNoReentryBeforeCheckout(), dto.isNoCheckIn(), dto.isExitPreviousAttend(),
                dto.getExitResourceKey(), dto.notifyOnAccessError(),
                dto.isEnterAttendDuration(), dto.isShowAttendanceHistory());
    }

    @Override
    public void removeAction(FederatedIntegerKey actionKey)
    {
        usagePointService.removeAction(getUsagePointAction(actionKey));
    }

    @Override
    public void moveActionUp(FederatedIntegerKey actionKey)
    {
        // The up and down operations share one private helper that differs only in the direction
        // flag.
        moveAction(actionKey, true);
    }

    @Override
    public void moveActionDown(FederatedIntegerKey actionKey)
    {
        moveAction(actionKey, false);
    }

    private void moveAction(FederatedIntegerKey actionKey, boolean up)
    {
        // Ordering matters because sourceEvent tries a usage point's actions in the order
        // getOrderedActions returns when the source has no fixed action.
        usagePointService.moveAction(getUsagePointAction(actionKey), up);
    }

    @Override
    public void createSource(UsagePointSourceCreateDTO dto)
    {
        // A device id takes precedence: the client then comes from the device and any client id is
        // ignored. With only a client id, the device stays null, and with neither, both are passed
        // as null.
        Client client = null;
        Device device = null;

        if (dto.getDeviceId() != null) {
            device = getDevice(dto.getDeviceId());
            client = device.getClient();
        } else if (dto.getClientId() != null) {
            client = getClient(dto.getClientId());
        }

        // The source's action is optional and is loaded only when an action key is given.
        usagePointService.addSource(getUsagePointEntity(dto.getUsagePointKey()), client, device, dto.getDeviceSubId(), dto.getExternalId(), true,
                dto.getActionKey() == null ? null : getUsagePointAction(dto.getActionKey()));
    }

    @Override
    public void updateSource(UsagePointSourceUpdateDTO dto)
    {
        Client client = null;
        Device device = null;

        // Client and device are resolved with the same precedence as in source creation.
        if (dto.getDeviceId() != null) {
            device = getDevice(dto.getDeviceId());
            client = device.getClient();
        } else if (dto.getClientId() != null) {
            client = getClient(dto.getClientId());
        }

        usagePointService.updateSource(getUsagePointSource(dto.getKey()), client, device, dto.getDeviceSubId(), dto.getExternalId(),
                dto.getActionKey() == null ? null : getUsagePointAction(dto.getActionKey()));
    }

    @Override
    public void removeSource(FederatedIntegerKey sourceKey)
    {
        usagePointService.removeSource(getUsagePointSource(sourceKey));
    }

    @FlushControl()
    public CenterDeviceMapDTO getDeviceDescriptors(int centerId, FederatedIntegerKey currentSourceKey)
    {
        // A null current source key is passed through as null rather than looked up.
        return usagePointService.getValidDeviceDescriptors(centerId, currentSourceKey == null ? null : getUsagePointSource(currentSourceKey));
    }

    // Returns the first source on the device whose descriptor sub id matches and whose usage point
    // is ACTIVE. Otherwise it returns null. Objects.equals makes a null sub id match a null
    // descriptor sub id. Matches on inactive or deleted usage points are passed over, so a later
    // active one can still be returned.
    private UsagePointSource getUsagePointSource(int deviceId, String deviceSubId)
    {
        Collection<? extends UsagePointSource> sources = usagePointSourceEntityService.findByDevice(deviceId);
        for (UsagePointSource source : sources) {
            FullDeviceDescriptor fullDeviceDescriptor = source.getFullDeviceDescriptor();
            if (Objects.equals(fullDeviceDescriptor.getSubId(), deviceSubId)) {
                if (source.getUsagePoint().getState() == UsagePointState.ACTIVE) {
                    return source;
                }
            }
        }
        return null;
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT", "CONTROLLER"})
    public void updateLastUsageTime(FederatedIntegerKey personKey, FederatedIntegerKey usagePointActionKey)
    {
        // Stamps the person's last use of the action with the current server time, not a time from
        // the caller.
        usagePointUsageDAO.setLastUsageTime(personKey, usagePointActionKey, ServerTimeSource.getMillis());
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT", "CONTROLLER"})
    public UsageResultDTO sourceEvent(int deviceId, String deviceSubId, IdentityMethod idMethod, String identityId, Long time,
            boolean missed, @Confidential String pincode, IDReadEventType eventType, CustomDevicePart customDevicePart, UsageOrigin usageOrigin)
    throws ClientException
    {
        // The device and sub id must map to a source on an active usage point. If not, a warning
        // is logged and null is returned without touching any person.
        UsagePointSource usagePointSource = getUsagePointSource(deviceId, deviceSubId);

        if (usagePointSource == null) {
            log.warn("Could not find usage point for deviceId={} and deviceSubId={}", deviceId, deviceSubId);
            return null;
        }

        // No person key and no client type are given, so the person comes from the identity and
        // the client type from the caller's client instance.
        return sourceEvent(usagePointSource, idMethod, identityId, null, time, missed, pincode, eventType, customDevicePart, null, usageOrigin);
    }

    // Resolves who is asking, registers presence, rejects blocked persons and wrong pincodes with
    // incomplete results, and otherwise executes the usage point's action. Any result may be
    // reduced for controller callers, and null is returned when resolution yields nothing.
    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT", "CONTROLLER"})
    public UsageResultDTO sourceEvent(UsagePointSource usagePointSource, IdentityMethod idMethod, String identityId, @Nullable PersonKey personKey,
            Long time, boolean missed, @Confidential String pincode, IDReadEventType eventType,
            CustomDevicePart customDevicePart, @Nullable ClientType clientType, UsageOrigin usageOrigin) throws ClientException
    {
        ClientInstanceRef clientInstanceRef = null;

        // API calls are handled without a client instance
        if (ClientType.API != clientType) {
            // The nullable lookup lets a caller without a client instance continue with a null
            // reference.
            clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
        }

        log.debug("SourceEvent using ClientInstanceRef {}", clientInstanceRef);

        // A missing time means the event is treated as happening now on the server clock.
        long actualTime = time != null ? time : ServerTimeSource.getMillis();

        UsagePoint usagePoint = usagePointSource.getUsagePoint();

        // The client type is filled from the caller's client entity only when not given. It
        // matters because a CONTROLLER type reduces every result returned below.
        if (clientType == null && clientInstanceRef != null) {
            Client client = getClient(clientInstanceRef.getClient().getId());
            clientType = client.getType();
        }

        com.google.common.base.Optional<SourceEventValues> optionalValues;

        // QR codes are decoded by their embedded type. Every other identity method, or a given
        // person key, goes through identifier lookup.
        if (idMethod == IdentityMethod.QRCODE) {
            optionalValues = getSourceEventValuesForQR(identityId, missed, clientInstanceRef, actualTime, usagePointSource, usagePoint, clientType);
        } else {
            optionalValues = getSourceEventValuesForOther(idMethod, identityId, personKey, missed, clientInstanceRef, actualTime, usagePointSource,
                    usagePoint, clientType);
        }

        // Absent values come from an unsupported QR type or an identifier pointing to an invalid
        // target service.
        if (!optionalValues.isPresent()) {
            log.debug(
                    "[access-action-flow] sourceEvent produced no values. Returning null. usagePointSource={}, idMethod={}, identityId={}, eventType={}, customPart={}",
                    usagePointSource.getPrimaryKey(), idMethod, identityId, eventType, customDevicePart);

            // FIXME: A null result should not exist - it forces client code to handle a special case
            return null;
        }

        SourceEventValues values = optionalValues.get();
        // Failures found while resolving the identity come back fully built, already reduced for
        // controllers, and are returned unchanged.
        if (values.getIncompleteUsageResult().isPresent()) {
            return values.getIncompleteUsageResult().get();
        }

        com.google.common.base.Optional<dk.talnotia.eclub.person.Person> person = values.getPerson();
        com.google.common.base.Optional<Participation> participation = values.getParticipation();
        PrivilegeReceiver privilegeReceiver = values.getPrivilegeReceiver();

        // Blocking is checked before anything else and only for a resolved person, so anonymous
        // access QR codes skip it.
        boolean blocked = person.isPresent() && messageService.isPersonalInterfaceBlocked(person.get().getPrimaryKey());

        // A blocked person is recorded as ACCESS_DENIED. Any other person is recorded as UNKNOWN
        // unless usagePointService decides check-in should be skipped for this device part, usage
        // point and source action.
        if (blocked) {
            checkInService.registerCustomerPresence(person.get(), actualTime, CheckInResult.ACCESS_DENIED, usageOrigin, idMethod);
        } else if (person.isPresent() && !usagePointService.shouldSkipCheckin(customDevicePart, usagePoint, usagePointSource.getAction())) {
            checkInService.registerCustomerPresence(person.get(), actualTime, CheckInResult.UNKNOWN, usageOrigin, idMethod);
        }

        // The blocked result is produced after the presence record, so the denied attempt is kept
        // even though no action runs.
        if (blocked) {
            return minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, identityId, actualTime, missed,
                    person.get(), usagePoint, usagePointSource, new BlockedInterfaceClientStatus()), clientType);
        }

        // The pincode is only compared when one was supplied, so a null pincode skips the check.
        // For example, a supplied "1234" against a stored "4321" gives a BLOCKER status with the
        // WrongPincode key, and no action runs.
        if (person.isPresent() && pincode != null && !pincode.equals(person.get().getPinCode())) {
            return minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, identityId, actualTime, missed,
                    person.get(), usagePoint, usagePointSource, new ClientStatus("W", ClientStatusSeverity.BLOCKER, "Status.WrongPincode")), clientType);
        }

        // Only reached with no resolution failure, no block and no pincode mismatch.
        return minimizeUsageResultDTO(sourceEvent(clientInstanceRef, identityId, actualTime, missed, usagePointSource, person, privilegeReceiver,
                participation, idMethod, eventType, customDevicePart, clientType, usageOrigin), clientType);
    }

    // Resolves the person from the given person key, or from the identifier when no key is given,
    // and builds a person privilege receiver. The center defaults to the usage point's own center
    // and is replaced by the caller's center when a client instance exists.
    private com.google.common.base.Optional<SourceEventValues> getSourceEventValuesForOther(IdentityMethod idMethod, String id, PersonKey personKey,
            boolean missed, ClientInstanceRef clientInstanceRef, long actualTime, UsagePointSource usagePointSource, UsagePoint usagePoint,
            ClientType clientType) throws ClientException
    {
        try {
            int centerId = usagePoint.getKey().getCenter();

            if (clientInstanceRef != null) {
                centerId = clientInstanceRef.getCenter().getId();
            }

            dk.talnotia.eclub.person.Person person;

            if (personKey != null) {
                person = getPerson(personKey.toFederatedIntegerKey());
            } else {
                person = getPerson(idMethod, id);
            }

            // A null person still gets a receiver, an anonymous one for the chosen center.
            PrivilegeReceiver privilegeReceiver = getPersonPrivilegeReceiver(centerId, person);
            return SourceEventValues.from(person, privilegeReceiver);
        } catch (EntityIdentifierBlockedException e) {
            // Smart pass methods, APPLE_PASS and GOOGLE_PASS, log at error level with a tag. Other
            // methods log a warning.
            if (idMethod == IdentityMethod.APPLE_PASS || idMethod == IdentityMethod.GOOGLE_PASS) {
                log.error(
                        "[SMART_PASS_ACCESS] Entity identifier BLOCKED - IdMethod: {}, Scanned UID: {}, Status: {}, TargetPerson: {}",
                        idMethod.getExternalName(), id, e.getStatus(), e.getTargetKey() != null ? e.getTargetKey().getReference() : "null");
            } else {
                log.warn("Entity identifier BLOCKED - idMethod: {}, id: {}, status: {}, targetPerson: {}",
                        idMethod, id, e.getStatus(), e.getTargetKey() != null ? e.getTargetKey().getReference() : "null");
            }

            // The blocked identifier still names its target, so that person is loaded and attached
            // to the incomplete result, and the exception itself serves as the status.
            FederatedIntegerKey personFIK = (FederatedIntegerKey) e.getTargetKey().getReference();
            com.google.common.base.Optional<dk.talnotia.eclub.person.Person> person = com.google.common.base.Optional.fromNullable(getPerson(personFIK));

            return SourceEventValues.incomplete(minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id,
                    actualTime, missed, person.orNull(), usagePoint, usagePointSource, e), clientType));
        } catch (EntityIdentifierNotFoundException e) {
            // The not-found case carries no person into the result.
            if (idMethod == IdentityMethod.APPLE_PASS || idMethod == IdentityMethod.GOOGLE_PASS) {
                log.error(
                        "[SMART_PASS_ACCESS] Entity identifier NOT FOUND - IdMethod: {}, Scanned UID: '{}', Center: {} - The scanned UID does not match ANY entry in ENTITY_IDENTIFIERS table. Check if this UID or its UidNumber was stored during pass generation.",
                        idMethod.getExternalName(), id, usagePoint.getKey().getCenter());
            } else {
                log.warn("Entity identifier NOT FOUND - idMethod: {}, id: {} - Person does not exist or card not assigned", idMethod, id);
            }

            return SourceEventValues.incomplete(minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id,
                    actualTime, missed, null, usagePoint, usagePointSource, e), clientType));
        } catch (EntityIdentiferInvalidTargetServiceException e) {
            if (idMethod == IdentityMethod.APPLE_PASS || idMethod == IdentityMethod.GOOGLE_PASS) {
                log.error("[SMART_PASS_ACCESS] Invalid target service - IdMethod: {}, Scanned UID: {}",
                        idMethod.getExternalName(), id);
            } else {
                log.warn("Invalid target service - idMethod: {}, id: {}", idMethod, id);
            }

            // Yields no values, which makes the public sourceEvent return null.
            return com.google.common.base.Optional.absent();
        }
    }

    // Handles three QR code types, PARTICIPATION, ACCESS and CHECKIN, and returns absent for any
    // other. Decoding failures become incomplete results with no person. The PARTICIPATION and
    // CHECKIN branches read the caller's center from the client instance, so they need one.
    private com.google.common.base.Optional<SourceEventValues> getSourceEventValuesForQR(String id, boolean missed, ClientInstanceRef clientInstanceRef,
            long actualTime, UsagePointSource usagePointSource, UsagePoint usagePoint, ClientType clientType) throws ClientException
    {
        QRCodeType type = DorvirenQRCodeFormatter.getType(id);

        if (type.equals(QRCodeType.PARTICIPATION)) {
            try {
                // The code decodes to a participation, and its participant becomes the person. The
                // participation is also passed on so actions can use it.
                Participation participation = (Participation) QRCodeReaderGenerator.readObject(id, QRCodeType.PARTICIPATION);
                dk.talnotia.eclub.person.Person person = participation.getParticipant();
                PrivilegeReceiver privilegeReceiver = getPersonPrivilegeReceiver(clientInstanceRef.getCenter().getId(), person);
                return SourceEventValues.from(person, participation, privilegeReceiver);
            } catch (CantFindObjectFromQRCodeException e) {
                return SourceEventValues.incomplete(minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id,
                        actualTime, missed, null, usagePoint, usagePointSource, e), clientType));
            }
        } else if (type.equals(QRCodeType.ACCESS)) {
            try {
                AccessQRCode qrCode = (AccessQRCode) QRCodeReaderGenerator.readObject(id, QRCodeType.ACCESS);

                // The receiver is anonymous and keyed by the invoice line, even when a person is
                // found below, so privileges come from the purchased line rather than from the
                // person.
                PrivilegeReceiver privilegeReceiver = new AnonymousPrivilegeReceiver(qrCode.getInvoiceLineKey());

                ARTransactionDAO transactionDAO = new ARTransactionDAOBean();
                InvoiceLine invoiceLine = transactionDAO.getInvoiceLine(qrCode.getInvoiceLineKey());

                // A missing invoice line is reported as an invalid access code. Its text is the
                // invoice line's login name, a hyphen and the code's index.
                if (invoiceLine == null) {
                    return SourceEventValues.incomplete(minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id,
                            actualTime, missed, null, usagePoint, usagePointSource,
                            new InvalidAccessCodeException(qrCode.getInvoiceLineKey().toFederatedIntegerSubKey().toLoginName(
                                    SubLoginNameType.INVOICE_LINE) + "-" + qrCode.getIndex())), clientType));
                }

                PersonKey personKey = invoiceLine.getPersonKey();
                // The invoice line may have no person, and the QR code is then used anonymously.
                com.google.common.base.Optional<dk.talnotia.eclub.person.Person> person = com.google.common.base.Optional.fromNullable(getPerson(personKey));

                // A code that is no longer available fails as already used, and the person is
                // still attached.
                boolean available = entityIdentifierService.isQrAccessCodeAvailable(id);

                if (!available) {
                    // Pass the queried person, even if the QR Code is used already
                    return SourceEventValues.incomplete(
                            minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id, actualTime, missed, person.orNull(),
                                    usagePoint, usagePointSource, new AccessCodeAlreadyUsedException(id)), clientType));
                }

                // The person is included when known, but the receiver is the invoice-line one
                // either way.
                return person.isPresent() ? SourceEventValues.from(person.get(), privilegeReceiver) : SourceEventValues.from(privilegeReceiver);
            } catch (CantFindObjectFromQRCodeException e) {
                // If error in getting QR Code from the id
                return SourceEventValues.incomplete(minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id, actualTime,
                        missed, null, usagePoint, usagePointSource, e), clientType));
            } catch (InvalidAccessCodeException e) {
                // If the access code is invalid
                return SourceEventValues.incomplete(minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id, actualTime,
                        missed, null, usagePoint, usagePointSource, e), clientType));
            }
        } else if (type.equals(QRCodeType.CHECKIN)) {
            try {
                // The code decodes to a person key. Any exception is caught here, and only
                // not-found and outdated errors are passed on as a status. Other errors give a
                // null status.
                FederatedIntegerKey personKey = (FederatedIntegerKey) QRCodeReaderGenerator.readObject(id, type);
                dk.talnotia.eclub.person.Person person = getPerson(personKey);
                PrivilegeReceiver privilegeReceiver = getPersonPrivilegeReceiver(clientInstanceRef.getCenter().getId(), person);
                return SourceEventValues.from(person, privilegeReceiver);
            } catch (Exception e) {
                IClientStatus status = null;
                if (e instanceof CantFindObjectFromQRCodeException || e instanceof QRCodeOutdatedException) {
                    status = (IClientStatus) e;
                }
                return SourceEventValues.incomplete(minimizeUsageResultDTO(usagePointService.processIncompleteResult(clientInstanceRef, id, actualTime,
                        missed, null, usagePoint, usagePointSource, status), clientType));
            }
        } else {
            // Unknown types are logged at info and give no values, so the caller returns null.
            log.info("Cannot handle QR code type: {}", id);
            return com.google.common.base.Optional.absent();
        }
    }

    // Reduces results only for CONTROLLER callers. Every other client type, and a null type, gets
    // the DTO unchanged. equals is called on the constant, so a null client type is accepted.
    private UsageResultDTO minimizeUsageResultDTO(UsageResultDTO dto, ClientType clientType)
    {
        if (ClientType.CONTROLLER.equals(clientType)) {
            log.debug("Returning minimum result data for controller");

            // Strip privilege usage, receipts and access attributes from the result
            return dto.withActionResult(dto.getActionResult().withoutPrivilegeUsage().withoutReceipts()).withoutAccessAttributes();
        } else {
            return dto;
        }
    }

    // Returns true for the READER device part, for a checkout action, or when the usage point has
    // any action. It returns false only for a non-reader event with no checkout action on a usage
    // point without actions.
    private boolean shouldSkipCheckin(CustomDevicePart customDevicePart, UsagePoint usagePoint, UsagePointAction usagePointAction)
    {
        if (customDevicePart == CustomDevicePart.READER) {
            return true;
        }
        if (usagePointAction != null && usagePointAction.isCheckOut()) {
            return true;
        }
        return usagePoint.getActions().size() > 0;
    }

    // Runs the source's fixed action, or searches the usage point's ordered actions when there is
    // none. The chosen action and result are then handed to the service for completion. Employee
    // key and duration are always null on this path.
    private UsageResultDTO sourceEvent(ClientInstanceRef clientInstanceRef, @Nullable String cardData, long time, boolean missed,
            UsagePointSource usagePointSource, com.google.common.base.Optional<dk.talnotia.eclub.person.Person> person,
            PrivilegeReceiver privilegeReceiver, com.google.common.base.Optional<Participation> participation,
            @Nullable IdentityMethod identityMethod, IDReadEventType eventType, CustomDevicePart customDevicePart, ClientType clientType,
            UsageOrigin usageOrigin) throws ClientException
    {
        AccessPointActionResult resultToUse = null;
        UsagePointAction actionToUse = usagePointSource.getAction();
        EmployeeKey employeeKey = null;
        Long duration = null;

        // Each action is executed in order until one succeeds, meaning a null status or a handback
        // time status. For example, with A denied and B succeeding, both run and B's result is
        // used. If all fail, the first failure is reported. With no actions at all, both stay
        // null.
        if (actionToUse == null) {
            List<? extends UsagePointAction> actions = usagePointService.getOrderedActions(usagePointSource.getUsagePoint());

            for (UsagePointAction action : actions) {
                FederatedIntegerKey resourceKey = usagePointService.getSingleResource(action);

                AccessPointActionResult actionResult = usagePointService.useAction(clientInstanceRef, action, time, person.orNull(),
                        participation.orNull(), privilegeReceiver, identityMethod, customDevicePart, employeeKey, resourceKey, duration,
                        com.google.common.base.Optional.fromNullable(cardData), usageOrigin);

                if (actionResult.getStatus() == null || actionResult.getStatus() instanceof HandbackTimeClientStatus) {
                    // Handback time is still treated as a success
                    resultToUse = actionResult;
                    actionToUse = action;
                    break;
                } else if (resultToUse == null) {
                    resultToUse = actionResult;
                    actionToUse = action;
                    // Keep the first failure but continue looking for a successful action
                }
            }
        } else {
            // A fixed action on the source bypasses the search and runs alone.
            FederatedIntegerKey resourceKey = usagePointService.getSingleResource(actionToUse);
            resultToUse = usagePointService.useAction(clientInstanceRef, actionToUse, time, person.orNull(), participation.orNull(),
                    privilegeReceiver, identityMethod, customDevicePart, employeeKey, resourceKey, duration,
                    com.google.common.base.Optional.fromNullable(cardData), usageOrigin);
        }

        // The last flag is false only for SWIPED_NO_TIMESTAMP events. A null identity method is
        // wrapped as an absent Optional.
        return usagePointService.processCompleteResult(com.google.common.base.Optional.fromNullable(identityMethod), cardData, time, missed,
                person.orNull(), actionToUse, resultToUse, true, eventType != IDReadEventType.SWIPED_NO_TIMESTAMP, clientInstanceRef);
    }

    // An unknown person gets an anonymous receiver for the given center. A known person gets a
    // receiver built from key and name, with no center.
    private PrivilegeReceiver getPersonPrivilegeReceiver(int center, dk.talnotia.eclub.person.Person person)
    {
        if (person == null) {
            return new AnonymousPrivilegeReceiver(ScopeProvider.getGlobal().getCenter(center), null);
        } else {
            return new PersonPrivilegeReceiver(person.getPrimaryKey(), person.getPersonName(), null);
        }
    }

    @Override
    @FlushControl()
    public Collection<GateDTO> getGates(FederatedIntegerKey usagePointKey)
    {
        Collection<GateDTO> dtos = new ArrayList<>();

        // The usage point is loaded first, so an unknown key throws EJBException.
        Collection<? extends Gate> gates = usagePointService.getGates(getUsagePointEntity(usagePointKey));

        for (Gate gate : gates) {
            dtos.add(gate.getDTO());
        }

        return dtos;
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT"})
    public UsageResultDTO accessPointAction(String cardData, FederatedIntegerKey actionKey, FederatedIntegerKey personKey, EmployeeKey employeeKey,
            FederatedIntegerKey resourceKey, Long duration) throws ClientException
    {
        // Runs one chosen action directly, with no usage point source and no time argument. An
        // unknown action or person key throws EJBException.
        UsagePointAction action = getUsagePointAction(actionKey);
        dk.talnotia.eclub.person.Person person = getPerson(personKey);
        // With no person key the person is null and the receiver is anonymous at the action key's
        // center. The optional employee, resource and duration are passed straight through.
        AccessPointActionResult result = usagePointService.useAction(action, null, person, getPersonPrivilegeReceiver(actionKey.getCenter(), person),
                null, null, employeeKey, resourceKey, duration, com.google.common.base.Optional.fromNullable(cardData), UsageOrigin.ONLINE);
        // Completes with no identity method and the current server time.
        return usagePointService.processCompleteResult(com.google.common.base.Optional.absent(), cardData, ServerTimeSource.getMillis(), false, person,
                action, result, false, true);
    }

    @FlushControl()
    public Collection<AccessProductDTO> getAccessProducts(FederatedIntegerKey personKey, FederatedIntegerKey resourceKey)
    {
        // An unknown person key fails with EJBException, and a null key passes a null person.
        return usagePointService.getAccessProducts(getPerson(personKey), resourceKey);
    }

    private dk.talnotia.eclub.person.Person getPerson(FederatedIntegerKey personKey)
    {
        return getPerson(PersonKey.orNull(personKey));
    }

    // A null key returns null rather than failing, which lets callers treat a missing key as an
    // anonymous person.
    private dk.talnotia.eclub.person.Person getPerson(PersonKey personKey)
    {
        if (personKey == null) {
            return null;
        }
        try {
            return personEntityService.findByPrimaryKey(personKey);
        } catch (ObjectNotFoundException fx) {
            // The checked lookup failure becomes an EJBException, which the EJB container treats
            // as a system exception and rolls back the transaction.
            throw new EJBException(fx);
        }
    }


    private UsagePoint getUsagePointEntity(FederatedIntegerKey usagePointKey)
    {
        try {
            // Every private finder here rethrows the checked not-found exception as EJBException,
            // so facade methods need not declare it.
            return usagePointEntityService.findByPrimaryKey(usagePointKey);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    private UsagePointAction getUsagePointAction(FederatedIntegerKey usagePointActionKey)
    {
        try {
            return usagePointActionEntityService.findByPrimaryKey(usagePointActionKey);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    private UsagePointSource getUsagePointSource(FederatedIntegerKey usagePointSourceKey)
    {
        try {
            return usagePointSourceEntityService.findByPrimaryKey(usagePointSourceKey);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    private Gate getGate(FederatedIntegerKey gateKey)
    {
        try {
            return gateEntityService.findByPrimaryKey(gateKey);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    private Device getDevice(int deviceKey)
    {
        try {
            return deviceEntityService.findByPrimaryKey(deviceKey);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    private Client getClient(int clientKey)
    {
        try {
            return clientEntityService.findByPrimaryKey(clientKey);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    private Booking getBooking(FederatedIntegerKey bookingKey)
    {
        try {
            return bookingEntityService.findByPrimaryKey(bookingKey);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    /**
     * Saves a usage packet to the database unless it is already registered.
     */
    @RolesAllowed({"STAFF", "SYSTEM", "CONTROLLER"})
    public void registerOfflineUsagePacket(UsagePacket usagePacket)
    {
        // Makes registration idempotent on the packet's external id. For example, a controller
        // resending packet "abc" after a timeout returns early on the second call, and nothing is
        // stored twice.
        if (alreadyRegistered(usagePacket.getId())) {
            if (log.isDebugEnabled()) {
                log.debug("Usage packet with id {}", usagePacket.getId() + " already registered.");
            }
            return;
        }

        if (log.isTraceEnabled()) {
            log.debug("Saving offline usage packet: {}", usagePacket);
        }

        if (log.isDebugEnabled()) {
            log.debug("Saving offline usage packet with id: {} containing {} usages", usagePacket.getId(), usagePacket.getUsages().size());
        }

        persistOfflineUsagePacket(usagePacket);
    }

    private boolean alreadyRegistered(UsagePacketId usagePacketId)
    {
        // The named query matches on the packet's external id, and one or more rows count as
        // registered.
        Query query = entityManager.createNamedQuery("OfflineUsagePacket.getByExternalId");
        query.setParameter("externalId", usagePacketId.getId());
        return !query.getResultList().isEmpty();
    }

    private void persistOfflineUsagePacket(UsagePacket usagePacket)
    {
        // Stamps the receive time on the server and takes the client id from the caller's client
        // instance, which therefore must exist.
        long received = ServerTimeSource.getMillis();
        int clientId = SecurityUtil.getClientInstanceRef().getClient().getId();
        OfflineUsagePacket offlineUsagePacket = new UsagePacketMapper().toOfflineUsagePacket(usagePacket, received, clientId);
        entityManager.persist(offlineUsagePacket);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CONTROLLER"})
    @FlushControl()
    @Override
    public List<Person> getInitialMembers()
    {
        // The members listed are those of the calling client's center, not a center chosen by the
        // caller.
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();
        CenterKey centerKey = clientInstanceRef.getCenter().getKey();
        return usagePointService.getInitialMembers(centerKey);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CONTROLLER"})
    @FlushControl()
    @Override
    public List<Person> getMembersUpdatedSince(long timestamp)
    {
        // Delta sync: only members the service finds updated since the given timestamp are
        // returned for the caller's center.
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();
        CenterKey centerKey = clientInstanceRef.getCenter().getKey();
        return usagePointService.getMembersUpdatedSince(centerKey, timestamp);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CONTROLLER"})
    @FlushControl()
    @Override
    public com.google.common.base.Optional<Person> getMemberByCard(Card card)
    {
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();
        CenterKey centerKey = clientInstanceRef.getCenter().getKey();
        // The card lookup is restricted to the calling client's center.
        return usagePointService.getMemberByCard(centerKey, card);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CONTROLLER", "CLIENT"})
    @Override
    public void registerEmergencyPinAccess(int deviceId, EmergencyEventLog deviceEventLog)
    {
        log.debug("Register emergency pin access.");
        // An empty log ends the call before any conversion or persistence.
        if (deviceEventLog.getLogLines().isEmpty()) {
            log.debug("Emergency event log is empty");
            return;
        }
        // The packet gets a fresh random id. No already-registered check is made here, so it is
        // persisted directly like an offline packet.
        UsagePacket usagePacket = convertEmergencyLogToUsagePacket(deviceId, deviceEventLog);
        long received = ServerTimeSource.getMillis();
        int clientId = SecurityUtil.getClientInstanceRef().getClient().getId();
        OfflineUsagePacket offlineUsagePacket = new UsagePacketMapper().toOfflineUsagePacket(usagePacket, received, clientId);
        entityManager.persist(offlineUsagePacket);
    }

    private UsagePacket convertEmergencyLogToUsagePacket(int deviceId, EmergencyEventLog deviceEventLog)
    {
        // The client id comes from the nullable client instance lookup and is read right away, so
        // a client instance is expected.
        int clientId = SecurityUtil.getSecurityChecker().getClientInstanceRefNullable().getClient().getId();

        // The sub ID is taken from the first log line
        String deviceSubId = deviceEventLog.getLogLines().get(0).getSubId();
        // The source is found from the device and the first line's sub id. Every usage gets that
        // source's action, or none when there is no such source or action, while each usage keeps
        // its own line's sub id.
        UsagePointSource usagePointSource = getUsagePointSource(deviceId, deviceSubId);
        FederatedIntegerKey actionKey = usagePointSource == null || usagePointSource.getAction() == null ? null
                : usagePointSource.getAction().getPrimaryKey();

        List<Usage> usages = Lists.newArrayList();
        // One usage is built per log line that resolves to a person. A blocked identifier still
        // yields its target person, while not-found, invalid-target, expired and invalid
        // identifiers skip the line with a warning.
        for (EmergencyEventLogLine line : deviceEventLog.getLogLines()) {

            dk.talnotia.eclub.person.Person person;

            try {
                person = getPerson(line.getIdMethod(), line.getCardId());
            } catch (EntityIdentifierBlockedException e) {
                // The blocked identifier's target person is used, so an emergency entry from a
                // blocked card is still recorded.
                FederatedIntegerKey personKey = (FederatedIntegerKey) e.getTargetKey().getReference();
                person = getPerson(personKey);
            } catch (EntityIdentiferInvalidTargetServiceException|EntityIdentifierNotFoundException e) {
                log.warn("Could not find person from card", e);
                continue;
            } catch (EntityIdentifierExpiredException e) {
                log.warn("Could get person by expired identifier", e);
                continue;
            } catch (EntityIdentifierInvalidException e) {
                log.warn("Could get person by invalid identifier", e);
                continue;
            }

            // The card pairs the raw card id with the line's identity method.
            Card cardId = new Card(line.getCardId(), line.getIdMethod());
            // A line without a pincode gets a null pincode.
            Pincode pincode = Pincode.fromNullable(line.getPincode()).orNull();
            // Each usage uses the caller's center, the line's timestamp, sub id, event type and
            // optional custom device part, plus the shared action key and client id.
            Usage usage = new Usage(SecurityUtil.getCenter().getKey(), line.getTimestamp(), deviceId, line.getSubId(), person.getKey(), cardId,
                    pincode, actionKey, clientId, line.getEventType(), com.google.common.base.Optional.fromNullable(line.getCustomDevicePart()));
            usages.add(usage);
        }
        UsagePacketId id = new UsagePacketId(UUID.randomUUID().toString());
        // New packets start as PENDING.
        return new UsagePacket(id, usages, UsagePacketStatus.PENDING);
    }

    public UsageResultDTO accessGateFromApi(PersonKey personKey, int usagePointSourceCenterId, String usagePointSourceExternalId)
            throws ClientException, ObjectNotFoundException
    {
        // The person key alone identifies the person, so identity id and method are null.
        return accessGateFromApi(null, null, personKey, usagePointSourceCenterId, usagePointSourceExternalId);
    }

    public UsageResultDTO accessGateFromApi(Card card, int usagePointSourceCenterId, String usagePointSourceExternalId)
            throws ClientException, ObjectNotFoundException
    {
        // The card supplies identity and method, and no person key is passed.
        String identityId = card.getIdentity();
        IdentityMethod idMethod = card.getIdentityMethod();
        return accessGateFromApi(identityId, idMethod, null, usagePointSourceCenterId, usagePointSourceExternalId);
    }

    /*
     * identityId, IdentityMethod, personKey works as OR term. One of them always have to be set to call the underlying service right.
     */
    private UsageResultDTO accessGateFromApi(@Nullable String identityId, @Nullable IdentityMethod idMethod,
                                             @Nullable  PersonKey personKey, int usagePointSourceCenterId, String usagePointSourceExternalId)
            throws ClientException, ObjectNotFoundException
    {
        // The source is found by center and external id. The not-found case is declared to the
        // caller rather than wrapped.
        UsagePointSource usagePointSource = usagePointSourceEntityService.findByCenterAndExternalId(usagePointSourceCenterId,
                usagePointSourceExternalId);

        // Passes the time from the injected clock, a null pincode so no pincode check runs, a
        // SWIPED event and the API client type. As a result no client instance is looked up and no
        // controller reduction applies.
        UsageResultDTO result = sourceEvent(usagePointSource, idMethod, identityId, personKey, clock.timeMillis(), false, null, IDReadEventType.SWIPED,
                null, ClientType.API, UsageOrigin.API);

        log.debug("Result {}", result);

        return result;
    }
}
