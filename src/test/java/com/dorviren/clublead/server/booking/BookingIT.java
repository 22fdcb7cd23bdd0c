package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.usage.UsagePointActionCreateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionResourceUsage;
import com.dorviren.clublead.server.base.usage.UsagePointCreateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.base.usage.UsagePointSourceCreateDTO;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ChildCareCreateDTO;
import com.dorviren.clublead.server.booking.activity.ClassCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceBookingCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.StaffBookingCreateDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.resource.ResourceCreateDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.clublead.server.booking.resource.ResourceUsageConfig;
import com.dorviren.clublead.server.booking.resource.UsageAvailabilitySource;
import com.dorviren.clublead.server.checkin.CheckInFacade;
import com.dorviren.clublead.server.it.DeployedServer;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Booking jobs through the deployed server, called as the desktop client's screens call them. Same server and
 * administrator as the other integration tests ({@link DeployedServer}).
 */
class BookingIT {

	private static final String NAME = "IT " + System.currentTimeMillis();

	private static Integer group;

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	@Test
	void aClassIsCreated() throws Exception {
		int key = createClass("class");
		assertEquals(NAME + " class", FacadeFactory.getFacade(ActivityFacade.class).getFullClass(key).getName());
	}

	/** Fails until Projections.sum sums a boolean column as integers (PostgreSQL has no sum(boolean)). */
	@Test
	void aClassIsBookedAtTheCentre() throws Exception {
		int activity = createClass("booked");
		long start = System.currentTimeMillis() + 86_400_000L;
		BookingCreateDTO booking = new BookingCreateDTO(1, Integer.valueOf(activity), NAME + " booked", null, null, null,
				new ResourceBookingsDTO(), new StaffBookingsDTO(), new ArrayList<>(), null, new TimeInterval(start, start + 3_600_000L), null,
				UserInterfaceType.CLIENT, false);
		assertEquals(NAME + " booked", FacadeFactory.getFacade(BookingFacade.class).createBooking(booking, true).getBooking().getName());
	}

	/** The administrator holds the Dorviren role, so the CHILD_CARE, STAFF_BOOKING and RESOURCE_BOOKING licence checks pass it. */
	@Test
	void childCareStaffAndResourceBookingActivitiesAreCreated() throws Exception {
		ActivityFacade facade = FacadeFactory.getFacade(ActivityFacade.class);
		assertEquals(NAME + " child care", facade.getFullChildCare(facade.createChildCare(named(new ChildCareCreateDTO(), "child care"))).getName());
		StaffBookingCreateDTO staff = named(new StaffBookingCreateDTO(), "staff");
		staff.setResourceGroupSelection(ResourceGroupSelectionType.NOT_USED);
		staff.setDurationList(new DurationList("30", TimeUnit.MINUTE));
		assertEquals(NAME + " staff", facade.getFullStaffBooking(facade.createStaffBooking(staff)).getName());
		assertEquals(NAME + " resource",
				facade.getFullResourceBooking(facade.createResourceBooking(named(new ResourceBookingCreateDTO(), "resource"))).getName());
	}

	/** A gate without an action lets the person through and registers the presence (a check-in, unless one is open). */
	@Test
	void aGateChecksThePersonInWithoutAnAction() throws Exception {
		UsageResultDTO result = FacadeFactory.getFacade(UsagePointFacade.class).accessGateFromApi(PersonKey.of(1, 1), 1, usagePoint("gate", null));
		assertEquals(PersonKey.of(1, 1), result.getPerson().getPersonKey());
		assertNull(result.getActionResult());
		assertTrue(FacadeFactory.getFacade(CheckInFacade.class).isCheckedIn(CenterKey.of(1), PersonKey.of(1, 1)));
	}

	/** A resource with no access group asks no privilege: the attend succeeds (no status). */
	@Test
	void aGateActionAttendsItsResource() throws Exception {
		ResourceDTO room = FacadeFactory.getFacade(ResourceFacade.class).createResource(new ResourceCreateDTO(1, NAME + " room", ResourceType.ROOM,
				new ResourceUsageConfig(true, null, null, null, UsageAvailabilitySource.RESOURCE, null, null), new ArrayList<>(), false, false, null,
				null, false, false, null, null));
		UsageResultDTO result = FacadeFactory.getFacade(UsagePointFacade.class).accessGateFromApi(PersonKey.of(1, 1), 1, usagePoint("attend", room));
		assertEquals(NAME + " attend", result.getActionName());
		assertNull(result.getActionResult().getStatus());
	}

	/** A usage point at center 1 with an API source (external id: the point's name), and an attend action when a resource is given. */
	private static String usagePoint(String name, ResourceDTO resource) {
		UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
		UsagePointCreateDTO point = new UsagePointCreateDTO();
		point.setCenter(1);
		point.setName(NAME + " " + name);
		FederatedIntegerKey key = facade.createUsagePoint(point).getKey();
		if (resource != null) {
			UsagePointActionCreateDTO action = new UsagePointActionCreateDTO();
			action.setUsagePointKey(key);
			action.setName(NAME + " " + name);
			action.setResourceUsage(UsagePointActionResourceUsage.ATTEND);
			action.setResourceKeys(Collections.singleton(resource.getKey()));
			facade.createAction(action);
		}
		UsagePointSourceCreateDTO source = new UsagePointSourceCreateDTO();
		source.setExternalId(NAME + " " + name);
		source.setUsagePointKey(key);
		facade.createSource(source);
		return NAME + " " + name;
	}

	private static <T extends ScopeStructureCreateDTO> T named(T dto, String name) {
		dto.setScope(ScopeProvider.getGlobal());
		dto.setName(NAME + " " + name);
		dto.setState(DefinitionState.ACTIVE);
		return dto;
	}

	private static int createClass(String name) throws Exception {
		if (group == null) {
			ActivityGroupCreateDTO groupDTO = named(new ActivityGroupCreateDTO(), "group");
			groupDTO.setPublicParticipation(true);
			group = FacadeFactory.getFacade(GroupFacade.class).createActivityGroup(groupDTO);
		}
		ClassCreateDTO dto = named(new ClassCreateDTO(), name);
		dto.setActivityGroupKey(group);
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
