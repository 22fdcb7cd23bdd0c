/*
 * Integration tests that drive booking, participation, course, gate, seat and attend jobs against
 * a deployed server through facades obtained from FacadeFactory, after one administrator login for
 * the whole class. Each test builds its own fixtures with the private helpers at the bottom. named
 * stamps every definition with the run-unique NAME prefix. createClass and group supply a class in
 * one shared activity group, classBooking books that class, participation books PersonKey.of(1, 1)
 * on the booking, and courseLesson builds a course type, programme, course and first lesson. The
 * static fields group and courseType carry state between helpers, and courseType is only
 * meaningful right after courseLesson returns.
 */
package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import com.dorviren.clublead.server.attend.AttendFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationVariant;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import java.util.List;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.dorviren.clublead.server.base.usage.UsagePointActionCreateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionResourceUsage;
import com.dorviren.clublead.server.base.usage.UsagePointCreateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.base.usage.UsagePointSourceCreateDTO;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.activity.CourseProgramCreateDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramCreateDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ChildCareCreateDTO;
import com.dorviren.clublead.server.booking.activity.ClassCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceBookingCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.StaffBookingCreateDTO;
import com.dorviren.clublead.server.booking.exceptions.StandbyEntryExistingSameProgramException;
import com.dorviren.clublead.server.booking.group.AccessGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationBookingCancelDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.resource.ResourceCreateDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.clublead.server.booking.resource.ResourceUsageConfig;
import com.dorviren.clublead.server.booking.resource.UsageAvailabilitySource;
import com.dorviren.clublead.server.checkin.CheckInFacade;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.google.common.base.Optional;
import com.dorviren.clublead.server.it.DeployedServer;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Booking jobs through the deployed server, called as the desktop client's screens call them. Same server and
 * administrator as the other integration tests ({@link DeployedServer}).
 */
class BookingIT {

	/**
	 * Every name built by the helpers starts with this prefix, and the current time makes it
	 * differ between runs. Definitions left on the server by earlier runs therefore never share a
	 * name with this run's, and the name assertions can expect exact strings such as NAME + "
	 * class".
	 */
	private static final String NAME = "IT " + System.currentTimeMillis();

	/**
	 * Key of the activity group shared by every class and course programme this run creates. It
	 * stays null until group() first runs and is then reused, so only one group is made per JVM.
	 */
	private static Integer group;

	/** The course type of the last course lesson made. */
	private static BookingProgramTypeKey courseType;

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	@Test
	void aClassIsCreated() throws Exception {
		// createClass returns the new activity's integer key, which getFullClass reads back to
		// check that the prefixed name was stored.
		int key = createClass("class");
		assertEquals(NAME + " class", FacadeFactory.getFacade(ActivityFacade.class).getFullClass(key).getName());
	}

	/** A class starting soon: the administrator is booked on it as the calendar books a participant, and shows up. */
	@Test
	void aParticipantShowsUpOnAClass() throws Exception {
		// Unlike the other bookings, which start a day or more ahead, this class starts 300_000 ms
		// (five minutes) from now.
		ParticipationDTO participation = participation("show-up", System.currentTimeMillis() + 300_000L);
		// The show-up result wraps the updated participation, whose state must have moved to
		// PARTICIPATION.
		assertEquals(ParticipationState.PARTICIPATION, FacadeFactory.getFacade(ParticipationFacade.class).showupParticipation(
				participation.getParticipationId(), UserInterfaceType.CLIENT, false, null, PrivilegeVerification.required()).getParticipation().getState());
	}

	/** A participation cancelled from the participation's cancel dialog (this booking alone). */
	@Test
	void aParticipationIsCancelled() throws Exception {
		ParticipationCancelDTO cancel = new ParticipationCancelDTO();
		// The booking starts 86_400_000 ms (one day) ahead, and only the participation key of the
		// fresh participation is needed for the cancel.
		cancel.setParticipationKey(participation("cancel", System.currentTimeMillis() + 86_400_000L).getParticipationKey());
		// SINGLE limits the cancel to this booking. The reason, interface type and booking-cancel
		// part are filled in as the dialog sends them.
		cancel.setChangeType(BookingsToChange.SINGLE);
		cancel.setReason(ParticipationCancelationReason.USER);
		cancel.setInterfaceType(UserInterfaceType.CLIENT);
		cancel.setBookingCancel(new ParticipationBookingCancelDTO(null, false, false));
		assertEquals(ParticipationCancelationResult.PARTICPATION_CANCELLED, FacadeFactory.getFacade(ParticipationFacade.class).cancelParticipation(cancel));
	}

	/** A class booked at the centre as the booking wizard books it, then cancelled from its cancel dialog (this booking alone). */
	@Test
	void aClassBookingIsCancelled() throws Exception {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		BookingDTO booking = classBooking("cancelled", System.currentTimeMillis() + 86_400_000L);
		// The booking is cancelled through its key. The state is then read back with a fresh
		// getBooking call rather than from the DTO held here, which is not updated.
		facade.cancelBooking(booking.getBookingKey(), BookingsToChange.SINGLE, "IT", UserInterfaceType.CLIENT, false, false, true, null);
		assertEquals(BookingState.CANCELLED, facade.getBooking(booking.getBookingKey()).getState());
	}

	/** The administrator holds the Dorviren role, so the CHILD_CARE, STAFF_BOOKING and RESOURCE_BOOKING licence checks pass it. */
	@Test
	void childCareStaffAndResourceBookingActivitiesAreCreated() throws Exception {
		ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class);
		// named gives each create DTO global scope, the prefixed name and ACTIVE state before it
		// is sent, and each create call returns the key that the matching getFull call reads back.
		assertEquals(NAME + " child care", facade.getFullChildCare(facade.createChildCare(named(new ChildCareCreateDTO(), "child care"))).getName());
		StaffBookingCreateDTO staff = named(new StaffBookingCreateDTO(), "staff");
		// The staff booking activity is made without a resource group and with a single 30-minute
		// duration.
		staff.setResourceGroupSelection(ResourceGroupSelectionType.NOT_USED);
		staff.setDurationList(new DurationList("30", TimeUnit.MINUTE));
		assertEquals(NAME + " staff", facade.getFullStaffBooking(facade.createStaffBooking(staff)).getName());
		assertEquals(NAME + " resource",
				facade.getFullResourceBooking(facade.createResourceBooking(named(new ResourceBookingCreateDTO(), "resource"))).getName());
	}

	/** A gate without an action lets the person through and registers the presence (a check-in, unless one is open). */
	@Test
	void aGateChecksThePersonInWithoutAnAction() throws Exception {
		// usagePoint returns the external id of the API source it created, and accessGateFromApi
		// finds the usage point through that id. With no resource given, the point has no action
		// to run.
		UsageResultDTO result = FacadeFactory.getFacade(UsagePointFacade.class).accessGateFromApi(PersonKey.of(1, 1), 1, usagePoint("gate", null));
		assertEquals(PersonKey.of(1, 1), result.getPerson().getPersonKey());
		// A null action result confirms that no action ran, and the check-in query at centre 1
		// confirms that the presence was registered.
		assertNull(result.getActionResult());
		assertTrue(FacadeFactory.getFacade(CheckInFacade.class).isCheckedIn(CenterKey.of(1), PersonKey.of(1, 1)));
	}

	/** A resource with no access group asks no privilege: the attend succeeds (no status). */
	@Test
	void aGateActionAttendsItsResource() throws Exception {
		// The second argument of ResourceUsageConfig is the access group, and null leaves the room
		// open to anyone. The room helper further down builds the same resource.
		ResourceDTO room = FacadeFactory.getFacade(ResourceFacade.class).createResource(new ResourceCreateDTO(1, NAME + " room", ResourceType.ROOM,
				new ResourceUsageConfig(true, null, null, null, UsageAvailabilitySource.RESOURCE, null, null), new ArrayList<>(), false, false, null,
				null, false, false, null, null));
		UsageResultDTO result = FacadeFactory.getFacade(UsagePointFacade.class).accessGateFromApi(PersonKey.of(1, 1), 1, usagePoint("attend", room));
		// The result names the ATTEND action that usagePoint created for the room.
		assertEquals(NAME + " attend", result.getActionName());
		assertNull(result.getActionResult().getStatus());
	}

	/**
	 * A resource in an access group asks the attend privilege, which the administrator does not hold: the gate denies him.
	 */
	@Test
	void aGateDeniesAPersonWithoutThePrivilege() throws Exception {
		GroupFacade groups = FacadeFactory.getFacade(GroupFacade.class);
		// The access group is created in global scope and read back as a DTO, because
		// ResourceUsageConfig takes the DTO rather than the key.
		AccessGroupDTO access = groups.getAccessGroup(groups.createAccessGroup(named(new AccessGroupCreateDTO(), "access")), ScopeProvider.getGlobal());
		ResourceDTO room = FacadeFactory.getFacade(ResourceFacade.class).createResource(new ResourceCreateDTO(1, NAME + " locked", ResourceType.ROOM,
				new ResourceUsageConfig(true, access, null, null, UsageAvailabilitySource.RESOURCE, null, null), new ArrayList<>(), false, false, null,
				null, false, false, null, null));
		UsageResultDTO result = FacadeFactory.getFacade(UsagePointFacade.class).accessGateFromApi(PersonKey.of(1, 1), 1, usagePoint("denied", room));
		// The denial is reported as the action result's failure reason, not as an exception.
		assertEquals(AttendFailureReason.NO_PRIVILEGES_WITH_MEMBERSHIP, result.getActionResult().getAttendFailureReason());
	}

	/** The usage point source dialog is offered the devices of the centre that no other source uses (the centre has none). */
	@Test
	void aUsagePointSourceIsOfferedTheFreeDevicesOfTheCentre() throws Exception {
		// Only the client list of the device descriptors for centre 1 is checked, and it must be
		// empty.
		assertTrue(FacadeFactory.getFacade(UsagePointFacade.class).getDeviceDescriptors(1, null).getClients().isEmpty());
	}

	/**
	 * A participant is booked on a course (not tentative: the course asks no privilege), on its lessons from the given one,
	 * then cancels as the course overview cancels.
	 */
	@Test
	void aParticipantIsBookedOnACourseAndCancels() throws Exception {
		// The course lesson belongs to a course of 10 places, and the administrator books himself
		// on it.
		BookingDTO lesson = courseLesson("course");
		BookingProgramParticipationFacade participations = FacadeFactory.getFacade(BookingProgramParticipationFacade.class);
		participations.bookParticipantToCourse(PersonKey.of(1, 1), PersonKey.of(1, 1), lesson.getBookingKeyUseMe(), PrivilegeTentativeMode.NOT_TENTATIVE,
				UserInterfaceType.CLIENT, Optional.absent(), Optional.absent());
		// getBookingProgramKey() is present because courseLesson creates the lesson with the
		// course's key, so get() cannot fail here. Exactly one participation is expected because
		// the course has only one lesson booked.
		assertEquals(1, participations.getAllBookingParticipationsForPerson(lesson.getBookingProgramKey().get(), PersonKey.of(1, 1)).size());
		// The cancel is addressed through the lesson's booking key, while the check reads the
		// participations through the programme key.
		participations.cancelCourseParticipation(PersonKey.of(1, 1), lesson.getBookingKeyUseMe(), UserInterfaceType.CLIENT, ParticipationCancelationReason.USER);
		assertEquals(ParticipationState.CANCELLED,
				participations.getAllBookingParticipationsForPerson(lesson.getBookingProgramKey().get(), PersonKey.of(1, 1)).iterator().next().getState());
	}

	/**
	 * As the standby dialog does: the person chosen may own the entry (no minimum owner age, not a child), then the course's
	 * type (its programme's course type) allows one standby entry: the person is put on the list, a second time refused.
	 */
	@Test
	void aPersonIsPutOnACourseStandbyList() throws Exception {
		BookingDTO lesson = courseLesson("standby");
		// The check only has to return without throwing, because any exception fails the test
		// before the standby entry is made.
		FacadeFactory.getFacade(BookingProgramParticipationFacade.class).checkOwnerBelowMinimumAge(PersonKey.of(1, 1), null, CenterKey.of(1));
		BookingProgramStandbyFacade standby = FacadeFactory.getFacade(BookingProgramStandbyFacade.class);
		StandByEntryCreateDTO entry = new StandByEntryCreateDTO(lesson.getBookingKeyUseMe(), PersonKey.of(1, 1), null, UserInterfaceType.CLIENT);
		// courseLesson set the standby list size to 1, so this first entry fills the list.
		standby.createStandbyEntry(entry);
		assertEquals(PersonKey.of(1, 1), standby.getStandbyPersonList(lesson.getBookingProgramKey().get()).get(0).getPersonKey());
		// The same entry sent again for the same programme must be refused with
		// StandbyEntryExistingSameProgramException.
		assertThrows(StandbyEntryExistingSameProgramException.class, () -> standby.createStandbyEntry(entry));
	}

	/** The new seat configuration dialog lays 3 seats in each of 2 rows, the even row half a seat to the right. */
	@Test
	void aSeatLayoutIsGeneratedForARoom() throws Exception {
		ResourceDTO room = room("seats");
		SeatConfigurationFacade seats = FacadeFactory.getFacade(SeatConfigurationFacade.class);
		// The arguments ask for 3 seats per row and 2 rows, so the room gets 3 × 2 = 6 seats,
		// checked below.
		seats.createSeatConfiguration(3, 2, SeatConfigurationVariant.STAGGERED_EVEN, room.getKey());
		List<SeatDTO> layout = seats.getAllSeatsInResource(room.getKey());
		assertEquals(6, layout.size());
		// findFirst().get() throws if no seat has reference "2-1". The float compare is exact,
		// which works because 1.5 is exactly representable, so any change to seat spacing breaks
		// this line.
		assertEquals(1.5f, layout.stream().filter(seat -> seat.getReference().equals("2-1")).findFirst().get().getX());
	}

	/** The attend journal anonymizes the attend of a room made through a gate: it is no longer the person's. */
	@Test
	void anAttendIsAnonymizedFromTheJournal() throws Exception {
		ResourceDTO room = room("anonymized");
		// The gate call is made through an ATTEND action on the new room, so it leaves an attend
		// for that room on the administrator's presences.
		FacadeFactory.getFacade(UsagePointFacade.class).accessGateFromApi(PersonKey.of(1, 1), 1, usagePoint("anonymize", room));
		AttendFacade attends = FacadeFactory.getFacade(AttendFacade.class);
		// The query covers today only, both ends of the interval being the same date.
		SimpleDate today = SimpleDate.getToday(1);
		// The attend is picked out by the room's key, and presences without a resource are skipped
		// because getResource() can be null. get() throws if the gate recorded no attend, failing
		// the test at this point.
		CenterPresenceDTO<?> attend = attends.getCenterPresences(PersonKey.of(1, 1).toFederatedIntegerKey(), new SimpleDateInterval(today, today), true, false, false)
				.stream().filter(presence -> presence.getResource() != null && presence.getResource().getKey().equals(room.getKey())).findFirst().get();
		// The anonymized presence is the DTO returned by the query. Afterwards the same query must
		// find nothing for that room.
		attends.anonymizeCenterPresence(attend);
		assertTrue(attends.getCenterPresences(PersonKey.of(1, 1).toFederatedIntegerKey(), new SimpleDateInterval(today, today), true, false, false).stream()
				.noneMatch(presence -> presence.getResource() != null && presence.getResource().getKey().equals(room.getKey())));
	}

	/** The quick menu changes a class booking's activity to another class (same access groups: none). */
	@Test
	void aClassBookingChangesItsActivity() throws Exception {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		BookingDTO booking = classBooking("activity change", System.currentTimeMillis() + 86_400_000L);
		// A second class is created in the same shared activity group, so both classes have the
		// same (empty) access groups.
		int other = createClass("activity changed");
		// The validation is called first, as the quick menu calls it. The test only needs it to
		// complete before the change is made.
		facade.validateChangeBookingActivity(booking.getBookingKeyUseMe(), ActivityKey.from(other));
		facade.changeBookingActivity(booking.getBookingKeyUseMe(), ActivityKey.from(other));
		// The activity is compared through a freshly read booking, against the second class's
		// integer key.
		assertEquals(other, facade.getBooking(booking.getBookingKey()).getActivity().getKey());
	}

	/**
	 * The replace booking wizard: its transplant page first tells the administrator (no privilege needed) moves, then the
	 * booking is replaced by one of another class an hour later, the administrator moved onto it and the old one cancelled.
	 */
	@Test
	void aBookingIsReplacedAndItsParticipantMoves() throws Exception {
		// The participation's booking starts two days (2 × 86_400_000 ms) ahead.
		long start = System.currentTimeMillis() + 2 * 86_400_000L;
		ParticipationDTO participation = participation("replaced", start);
		FederatedIntegerKey original = participation.getBookingKey();
		// The replacement runs from start + 1 h to start + 2 h. classBooking gave the original
		// booking start to start + 1 h, so the replacement begins exactly when the original ends.
		BookingCreateDTO replacement = new BookingCreateDTO(1, Integer.valueOf(createClass("replacement")), NAME + " replacement", null, null, null,
				new ResourceBookingsDTO(), new StaffBookingsDTO(), new ArrayList<>(), null, new TimeInterval(start + 3_600_000L, start + 7_200_000L), null,
				UserInterfaceType.CLIENT, false);
		// Only the transplant calculation runs here, and it must list the administrator first
		// among the participants whose privileges allow the move.
		assertEquals(PersonKey.of(1, 1), FacadeFactory.getFacade(ParticipationFacade.class).calculateParticipantsTransplant(original, replacement, true)
				.getParticipantsWithPrivilegesToBeMoved().get(0).getPersonKey());
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		// replaceBooking takes a BookingKey, so the federated key of the original booking is
		// wrapped with BookingKey.of.
		ActivityChangeResultDTO result = facade.replaceBooking(BookingKey.of(original), replacement, false, false, "IT");
		assertEquals(PersonKey.of(1, 1), result.getMovedParticipations().iterator().next().getParticipant().getPersonKey());
		assertEquals(NAME + " replacement", result.getBooking().getName());
		// The original booking is read again by its federated key, and it must now be cancelled.
		assertEquals(BookingState.CANCELLED, facade.getBooking(original).getState());
	}

	/**
	 * The administrator, instructor of a class booking, offers it for substitution: the mobile API lists it among the
	 * centre's bookings offered, and a substitute (here the administrator as employee 1emp1) takes the usage offered.
	 */
	@Test
	void anInstructorsBookingOfferedForSubstitutionIsTaken() throws Exception {
		int activity = createClass("substitution");
		// The test relies on the new class having at least one staff configuration, since get(0)
		// throws otherwise. The first one is the slot the administrator fills.
		ActivityStaffConfigurationDTO configuration = FacadeFactory.getFacade(ActivityFacade.class).getActivity(ActivityKey.from(activity))
				.getActivityStaffConfigurations().get(0);
		StaffBookingsDTO staff = new StaffBookingsDTO();
		// The staff slot is filled with the administrator as a simple person, with only the key
		// set.
		staff.add(new SimpleActivityStaffConfiguration(configuration.getKey(), configuration.getName()), new SimplePersonDTO(PersonKey.of(1, 1), null, null));
		// The booking starts 40 days ahead plus (now % 1000) hours, so the hour shifts from run to
		// run. For example, a remainder of 250 adds 250 h, about 10.4 days, giving a start near
		// day 50.
		long start = System.currentTimeMillis() + 40 * 86_400_000L + (System.currentTimeMillis() % 1000) * 3_600_000L;
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		// The booking carries the staff built above and lasts one hour. Only its key is kept, and
		// it is the value searched for in the substitution lists.
		BookingKey booking = facade.createBooking(new BookingCreateDTO(1, Integer.valueOf(activity), NAME + " substitution", null, null, null,
				new ResourceBookingsDTO(), staff, new ArrayList<>(), null, new TimeInterval(start, start + 3_600_000L), null, UserInterfaceType.CLIENT, false), true)
				.getBooking().getBookingKeyUseMe();
		facade.flagAvailableForSubstitution(booking, PersonKey.of(1, 1));
		// The booking must appear in the content of the substitution list queried for centre 1 and
		// this activity from the booking's start.
		assertTrue(facade.getAvailableForSubstitutionMAPI(1L, List.of(1), List.of(activity), start, 0).getContent().contains(booking));
		// The taking employee, EmployeeKey.of(1, 1), and person are the same administrator who
		// offered the booking.
		facade.takeBookingAvailableForSubstitution(new TakeBookingAvailableForSubstitutionDTO(booking, EmployeeKey.of(1, 1), PersonKey.of(1, 1)));
		List<StaffUsageTO> usages = facade.getStaffUsageFromBooking(booking);
		// After the take there is still exactly one staff usage, and its staff key is (1, 1).
		assertEquals(1, usages.size());
		assertEquals(new FederatedIntegerKey(1, 1), usages.get(0).getStaffKey());
		// The same query as before must now come back empty, because a taken booking is no longer
		// offered.
		assertTrue(facade.getAvailableForSubstitutionMAPI(1L, List.of(1), List.of(activity), start, 0).getContent().isEmpty());
	}

	/** The cancel, move and change activity dialogs ask whether messages can go out: the centre has no message events active, so none can. */
	@Test
	void aCentreWithoutMessageEventsOffersNoMessages() throws Exception {
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		BookingDTO booking = classBooking("messages", System.currentTimeMillis() + 86_400_000L);
		// The cancel info and the move info are each read for the same booking.
		MessageInfoDTO cancel = facade.getCancelMessageInfo(booking.getBookingKey());
		MessageInfoDTO move = facade.getChangeTimeAndStaffInfo(booking.getBookingKey());
		// One assertion covers every flag, so it fails if any single dialog would allow a message.
		// The change-activity info is read with the plain integer 1.
		assertFalse(cancel.isCanSendToParticipants() || cancel.isCanSendToStaffs() || move.isCanSendToParticipants() || move.isCanSendToStaffs()
				|| facade.getChangeActivityMessageInfo(1).isCanSendToParticipants());
		// The confirmation check uses the booking's activity key and the administrator as the only
		// recipient.
		assertFalse(FacadeFactory.getFacade(ParticipationFacade.class).canSendConfirmationMessage(booking.getActivity().getKey(),
				List.of(PersonKey.of(1, 1).toFederatedIntegerKey())));
	}

	/** The booking wizard's recently booked members of the administrator (employee 1emp1) include the person he just booked: himself. */
	@Test
	void theAdministratorsRecentlyBookedMembersIncludeTheOneHeBooked() throws Exception {
		// participation books the administrator on a new class a day ahead. Only that side effect
		// matters here, so the result is discarded.
		participation("recent", System.currentTimeMillis() + 86_400_000L);
		assertTrue(FacadeFactory.getFacade(BookingFacade.class).findRecentlyBookedMembers(EmployeeKey.of(1, 1)).stream()
				.anyMatch(person -> PersonKey.of(1, 1).equals(person.getPersonKey())));
	}

	/**
	 * A tentative basket's participations are checked before payment (one still booked keeps its key), then given up
	 * with the basket: cancelled.
	 */
	@Test
	void aBasketsParticipationIsKeptThenGivenUp() throws Exception {
		ParticipationDTO participation = participation("basket", System.currentTimeMillis() + 86_400_000L);
		ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
		// A one-element list holding the fresh participation's key.
		List<ParticipationKey> keys = Collections.singletonList(participation.getParticipationKey());
		// The validation returns the keys that are still valid, so the unchanged list means the
		// participation is still booked.
		assertEquals(keys, facade.validateTentativeParticipations(keys, null));
		facade.cancelTentativeParticipations(keys);
		// classBooking's booking holds only this participation, so get(0) is the one that was
		// cancelled.
		assertEquals(ParticipationState.CANCELLED, facade.getParticipationsOnBooking(participation.getBookingKey(), new ArrayList<>()).get(0).getState());
	}

	/** A course sign-up: the person's course types then name the course's type; cancelling the sign-up cancels the lessons to come. */
	@Test
	void aCourseSignupIsCancelled() throws Exception {
		BookingDTO lesson = courseLesson("signup");
		BookingProgramParticipationFacade participations = FacadeFactory.getFacade(BookingProgramParticipationFacade.class);
		participations.bookParticipantToCourse(PersonKey.of(1, 1), PersonKey.of(1, 1), lesson.getBookingKeyUseMe(), PrivilegeTentativeMode.NOT_TENTATIVE,
				UserInterfaceType.CLIENT, Optional.absent(), Optional.absent());
		// courseType holds the type that the courseLesson call just above created, so the two
		// calls must stay in this order.
		assertTrue(participations.getBookingProgramTypes(PersonKey.of(1, 1)).contains(courseType));
		// The sign-up is cancelled through the programme key, and every participation of the
		// person on that programme must end up cancelled.
		participations.cancelSignup(PersonKey.of(1, 1), lesson.getBookingProgramKey().get(), UserInterfaceType.CLIENT, ParticipationCancelationReason.USER);
		assertTrue(participations.getAllBookingParticipationsForPerson(lesson.getBookingProgramKey().get(), PersonKey.of(1, 1)).stream()
				.allMatch(p -> p.getState() == ParticipationState.CANCELLED));
	}

	/** A participant removed from a course from the lesson's date on is off its lessons from then. */
	@Test
	void aParticipantIsRemovedFromACourse() throws Exception {
		BookingDTO lesson = courseLesson("removed");
		BookingProgramParticipationFacade participations = FacadeFactory.getFacade(BookingProgramParticipationFacade.class);
		participations.bookParticipantToCourse(PersonKey.of(1, 1), PersonKey.of(1, 1), lesson.getBookingKeyUseMe(), PrivilegeTentativeMode.NOT_TENTATIVE,
				UserInterfaceType.CLIENT, Optional.absent(), Optional.absent());
		// The removal starts at the lesson's own start date with reason CENTER. The first
		// participation returned, the lesson's, must then be cancelled.
		participations.removeParticipant(PersonKey.of(1, 1), lesson.getBookingProgramKey().get(), lesson.getStartDate(), ParticipationCancelationReason.CENTER,
				UserInterfaceType.CLIENT, false);
		assertEquals(ParticipationState.CANCELLED,
				participations.getAllBookingParticipationsForPerson(lesson.getBookingProgramKey().get(), PersonKey.of(1, 1)).iterator().next().getState());
	}

	/**
	 * A course type (standby list of one) made as the programme type screen makes it, a course programme of it, a course of
	 * 10 places of that programme and a lesson of the course booked as the booking wizard books it.
	 */
	private static BookingDTO courseLesson(String name) throws Exception {
		// The type is a COURSE with no activity items and a standby list of one, which the standby
		// test relies on.
		ProgramTypeDefinitionDTO type = new ProgramTypeDefinitionDTO();
		type.setType(ProgramType.COURSE);
		type.setActivityItems(new ArrayList<>());
		type.setStandbyListSize(1);
		// The override carries the prefixed name and makes the type available on the web.
		ProgramTypeOverrideDTO typeName = new ProgramTypeOverrideDTO();
		typeName.setName(NAME + " " + name + " type");
		typeName.setAvailableOnWeb(true);
		// The programme uses the shared group, no resource group, 60-minute lessons, at most 10
		// participants and 10 lessons.
		CourseProgramCreateDTO programme = named(new CourseProgramCreateDTO(), name + " programme");
		programme.setActivityGroupKey(group());
		programme.setResourceGroupSelection(ResourceGroupSelectionType.NOT_USED);
		programme.setDurationList(new DurationList("60", TimeUnit.MINUTE));
		programme.setMaximumParticipants(10);
		programme.setLessons(10);
		// The type definition has to exist before the programme can point at it, and its key also
		// goes to the static courseType for the sign-up test.
		courseType = FacadeFactory.getFacade(BookingProgramTypeFacade.class).createDefinition(ScopeProvider.getGlobal(), type, typeName).getDefinitionKey();
		programme.setCourseTypeId(courseType.get());
		programme.setScheduleTypeId(CourseScheduleType.FIXED.getId());
		// createCourseProgram returns the programme's activity key, which both the course and the
		// lesson booking use.
		int activity = FacadeFactory.getFacade(ActivityFacade.class).createCourseProgram(programme);
		// The course runs from one week ahead to 9 weeks later, so weekly dates from start to
		// start + 9 weeks inclusive give the 10 lessons.
		SimpleDate start = SimpleDate.getToday(TimeZone.getDefault()).add(TimeUnit.WEEK, 1);
		BookingProgramDTO course = FacadeFactory.getFacade(BookingProgramFacade.class).create(new BookingProgramCreateDTO(CenterKey.of(1),
				activity, NAME + " " + name, null, start, start.add(TimeUnit.WEEK, 9), 10));
		// The course was created with a capacity of 10, and the server must report the same.
		assertEquals(Integer.valueOf(10), course.getCapacity());
		// The lesson is held the day after the course start, at that day's start in the default
		// time zone plus 36_000_000 ms (10:00), and lasts one hour.
		long time = start.add(TimeUnit.DAY, 1).getStartOfDay(TimeZone.getDefault()) + 36_000_000L;
		// The create call returns a collection of results, and only the first one's booking is
		// used. It carries course.getKey(), which makes getBookingProgramKey() present.
		return FacadeFactory.getFacade(BookingFacade.class).createBookingWithCampSupport(new BookingCreateDTO(1, activity, NAME + " " + name,
				null, null, null, new ResourceBookingsDTO(), new StaffBookingsDTO(), new ArrayList<>(), null, new TimeInterval(time, time + 3_600_000L), null,
				UserInterfaceType.CLIENT, false, course.getKey(), null, null, null, null, null, null, null, new ArrayList<>()), new ArrayList<>(), true)
				.iterator().next().getBooking();
	}

	/** A room at center 1 that anyone may use (no access group). */
	private static ResourceDTO room(String name) throws Exception {
		// The usage config is the same open config as in aGateActionAttendsItsResource, with a
		// null access group.
		return FacadeFactory.getFacade(ResourceFacade.class).createResource(new ResourceCreateDTO(1, NAME + " " + name, ResourceType.ROOM,
				new ResourceUsageConfig(true, null, null, null, UsageAvailabilitySource.RESOURCE, null, null), new ArrayList<>(), false, false, null,
				null, false, false, null, null));
	}

	/** A usage point at center 1 with an API source (external id: the point's name), and an attend action when a resource is given. */
	private static String usagePoint(String name, ResourceDTO resource) {
		// Creates the usage point at centre 1 and keeps its key, so that the action and the source
		// can both be attached to it.
		UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
		UsagePointCreateDTO point = new UsagePointCreateDTO();
		point.setCenter(1);
		point.setName(NAME + " " + name);
		FederatedIntegerKey key = facade.createUsagePoint(point).getKey();
		// Without a resource, the point has no action, and a gate call then only registers
		// presence.
		if (resource != null) {
			UsagePointActionCreateDTO action = new UsagePointActionCreateDTO();
			action.setUsagePointKey(key);
			action.setName(NAME + " " + name);
			// The action is an ATTEND on the single given resource, named like the point.
			action.setResourceUsage(UsagePointActionResourceUsage.ATTEND);
			action.setResourceKeys(Collections.singleton(resource.getKey()));
			facade.createAction(action);
		}
		UsagePointSourceCreateDTO source = new UsagePointSourceCreateDTO();
		// The external id equals the returned string, which is how accessGateFromApi callers
		// address this point.
		source.setExternalId(NAME + " " + name);
		source.setUsagePointKey(key);
		facade.createSource(source);
		return NAME + " " + name;
	}

	/**
	 * The DTO is filled in place and the same instance is returned, so it can be wrapped around a
	 * constructor call. It sets global scope, the prefixed name and ACTIVE state.
	 */
	private static <T extends ScopeStructureCreateDTO> T named(T dto, String name) {
		dto.setScope(ScopeProvider.getGlobal());
		dto.setName(NAME + " " + name);
		dto.setState(DefinitionState.ACTIVE);
		return dto;
	}

	/** A booking of a new class at the centre (as the booking wizard books it), an hour from the start. */
	private static BookingDTO classBooking(String name, long start) throws Exception {
		// The booking is at centre 1, on a fresh class named after the booking, with no resources,
		// no staff and a one-hour interval.
		BookingCreateDTO booking = new BookingCreateDTO(1, Integer.valueOf(createClass(name)), NAME + " " + name, null, null, null,
				new ResourceBookingsDTO(), new StaffBookingsDTO(), new ArrayList<>(), null, new TimeInterval(start, start + 3_600_000L), null,
				UserInterfaceType.CLIENT, false);
		return FacadeFactory.getFacade(BookingFacade.class).createBooking(booking, true).getBooking();
	}

	/** The administrator booked (paying himself) on a new class as the calendar's book participant dialog books him. */
	private static ParticipationDTO participation(String name, long start) throws Exception {
		// The administrator is both the paying person and the single participant, with no seat.
		// get(0) takes the one result for that participant.
		return FacadeFactory.getFacade(ParticipationFacade.class).newParticipationsOrSeatsWithFriends(classBooking(name, start).getBookingKey(),
				PersonKey.of(1, 1).toFederatedIntegerKey(), Collections.singletonList(new ParticipantWithSeatDTO(PersonKey.of(1, 1), null)),
				UserInterfaceType.CLIENT, false).get(0).getParticipation();
	}

	private static int group() {
		// Lazy creation: the first caller makes the activity group with public participation, and
		// every later class and programme reuses its key.
		if (group == null) {
			ActivityGroupCreateDTO groupDTO = named(new ActivityGroupCreateDTO(), "group");
			groupDTO.setPublicParticipation(true);
			group = FacadeFactory.getFacade(GroupFacade.class).createActivityGroup(groupDTO);
		}
		return group;
	}

	/**
	 * Creates a 60-minute class in the shared group with 0 to 1 staff, 10 places and a waiting
	 * list of 2, without recurring participation, and returns its activity key.
	 */
	private static int createClass(String name) throws Exception {
		ClassCreateDTO dto = named(new ClassCreateDTO(), name);
		dto.setActivityGroupKey(group());
		dto.setResourceGroupSelection(ResourceGroupSelectionType.NOT_USED);
		dto.setDurationList(new DurationList("60", TimeUnit.MINUTE));
		dto.setMinimumStaffs(0);
		dto.setMaximumStaffs(1);
		dto.setMaximumParticipants(10);
		dto.setMaximumWaitingListParticipants(2);
		dto.setRecurringParticipation(false);
		return FacadeFactory.getFacade(ActivityFacade.class).createClass(dto);
	}
}
