/*
 * Reads and writes BOOKING_RESOURCE_USAGE rows with the eclub jdbc SQL builders rather than JPA.
 * Every read starts from usageQuery, which selects the usage columns and drops cancelled usages,
 * then adds its own filters and maps each row through usage into a ResourceUsageTO.
 * getResourceUsage and isUsed are built on the two read methods. add inserts an ACTIVE row and
 * cancel sets matching rows to CANCELLED. Staff of an availability come from
 * BookingStaffManagementService.
 */
package com.dorviren.clublead.server.booking.resource;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_RESOURCE_USAGE;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.staff.BookingStaffManagementService;
import com.dorviren.clublead.server.booking.staff.StaffUsageTO;
import com.google.common.base.Optional;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;
import java.util.ArrayList;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Resource usages of bookings (BOOKING_RESOURCE_USAGE): one row a booked resource, for the booking's time, under the
 * activity resource configuration it fills. The usage state is stored by name (as ResourceUsageDAO reads it); a
 * usage is ACTIVE or CANCELLED. Usages by resource availability bookings are those whose booking is of the
 * RESOURCE_AVAILABILITY activity type.
 */
@Stateless
public class ResourceUsageServiceBean implements ResourceUsageService
{
	/**
	 * Alias under which usageQuery selects the state column and usage reads it back.
	 */
	private static final String STATE = "state";

	@EJB
	private BookingStaffManagementService bookingStaffManagementService;

	@Override
	public ResourceUsageTO getResourceUsage(FederatedIntegerKey bookingKey, FederatedIntegerKey resourceKey)
	{
		// Loads all non-cancelled usages of the booking and returns the first with an equal
		// resource key, so with several configurations on one resource only one usage is returned.
		for (ResourceUsageTO usage : getResourceUsages(bookingKey)) {
			if (usage.getResourceKey().equals(resourceKey)) {
				return usage;
			}
		}
		return null;
	}

	@Override
	public List<ResourceUsageTO> getResourceUsages(FederatedIntegerKey bookingKey)
	{
		SQLQuery query = usageQuery();
		// The two-column where matches both the center and the id of the federated key.
		query.where(BOOKING_RESOURCE_USAGE.BOOKING_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_ID, bookingKey);
		return query.executeList(ResourceUsageServiceBean::usage);
	}

	@Override
	public List<ResourceUsageTO> getResourceUsages(FederatedIntegerKey resourceKey, long startTimeMillis, long endTimeMillis,
			boolean onlyFindAvailabilities)
	{
		SQLQuery query = usageQuery();
		query.where(BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, resourceKey);
		// Overlap test: a usage overlaps when its start is before endTimeMillis and its stop is
		// after startTimeMillis, so touching ends do not count; a usage 10–12 against a range
		// 12–14 fails stop > 12 and is left out.
		query.where(BOOKING_RESOURCE_USAGE.STARTTIME, SQLOperator.LESS, endTimeMillis);
		query.where(BOOKING_RESOURCE_USAGE.STOPTIME, SQLOperator.GREATER, startTimeMillis);
		// The join also drops usages whose booking is cancelled, even when the usage row itself is
		// not cancelled.
		SQLJoinFragment booking = query.join(BOOKING_RESOURCE_USAGE.JOIN.BRU_TO_BOOK_FK);
		booking.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
		if (onlyFindAvailabilities) {
			// Limits results to bookings whose activity id is that of the RESOURCE_AVAILABILITY
			// activity type.
			booking.where(BOOKINGS.ACTIVITY_ID, ActivityType.RESOURCE_AVAILABILITY.getId());
		}
		return query.executeList(ResourceUsageServiceBean::usage);
	}

	@Override
	public boolean isUsed(FederatedIntegerKey resourceKey, TimeInterval interval, Optional<FederatedIntegerKey> bookingKeyToIgnore,
			boolean onlyFindAvailabilities)
	{
		for (ResourceUsageTO usage : getResourceUsages(resourceKey, interval.getStart(), interval.getStop(), onlyFindAvailabilities)) {
			// Any usage makes the resource used unless it belongs to the ignored booking; with no
			// booking to ignore, the first usage found returns true.
			if (!bookingKeyToIgnore.isPresent() || !bookingKeyToIgnore.get().equals(usage.getBookingKey())) {
				return true;
			}
		}
		return false;
	}

	/** The usage becomes CANCELLED; the booking is not touched either way. */
	@Override
	public void cancel(ResourceUsageTO usage, boolean keepOnBooking)
	{
		SQLUpdate update = new SQLUpdate(BOOKING_RESOURCE_USAGE);
		update.add(BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
		// Booking, resource and configuration together select the rows; running it again on a
		// cancelled row leaves it CANCELLED.
		update.where(BOOKING_RESOURCE_USAGE.BOOKING_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_ID, usage.getBookingKey());
		update.where(BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, usage.getResourceKey());
		update.where(BOOKING_RESOURCE_USAGE.CONFIGURATION_ID, usage.getConfigurationId());
		update.execute();
	}

	@Override
	public void add(Booking booking, ResourceDTO resource, ActivityResourceConfiguration configuration)
	{
		SQLInsert insert = new SQLInsert(BOOKING_RESOURCE_USAGE);
		insert.add(BOOKING_RESOURCE_USAGE.BOOKING_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_ID, booking.getKey());
		insert.add(BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, resource.getKey());
		insert.add(BOOKING_RESOURCE_USAGE.CONFIGURATION_ID, configuration.getKey());
		// The usage stores its own copy of the booking's start and stop, and the overlap queries
		// read these columns.
		insert.add(BOOKING_RESOURCE_USAGE.STARTTIME, booking.getTimeInterval().getStart());
		insert.add(BOOKING_RESOURCE_USAGE.STOPTIME, booking.getTimeInterval().getStop());
		// New usages start ACTIVE, the state that usageQuery keeps and cancel replaces.
		insert.add(BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.ACTIVE.name());
		insert.execute();
	}

	/** The staff booked (not cancelled) on the availability booking. */
	@Override
	public List<SimplePersonDTO> getSelectedStaffFromAvailability(FederatedIntegerKey availabilityKey)
	{
		List<SimplePersonDTO> staff = new ArrayList<>();
		// One person per staff usage, in the order getUsages returns them; repeated staff keys
		// give repeated entries.
		for (StaffUsageTO usage : bookingStaffManagementService.getUsages(availabilityKey)) {
			staff.add(SimplePersonDTOFactory.get(usage.getStaffKey()));
		}
		return staff;
	}

	/** The usages not cancelled, with their state read as text. */
	private static SQLQuery usageQuery()
	{
		SQLQuery query = new SQLQuery();
		query.select(BOOKING_RESOURCE_USAGE.BOOKING_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_ID, BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER,
				BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID, BOOKING_RESOURCE_USAGE.CONFIGURATION_ID, BOOKING_RESOURCE_USAGE.STARTTIME,
				BOOKING_RESOURCE_USAGE.STOPTIME);
		// The state is projected under the STATE alias so usage can read it as text.
		query.select(Projections.column(BOOKING_RESOURCE_USAGE.STATE), STATE);
		// Every read excludes cancelled usages.
		query.whereNot(BOOKING_RESOURCE_USAGE.STATE, BookingUsageState.CANCELLED.name());
		return query;
	}

	private static ResourceUsageTO usage(SQLQueryRow row)
	{
		// BookingUsageState.valueOf throws IllegalArgumentException if the stored text is not a
		// constant name.
		return new ResourceUsageTO(row.getFederatedIntegerKey(BOOKING_RESOURCE_USAGE.BOOKING_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_ID),
				row.get(BOOKING_RESOURCE_USAGE.CONFIGURATION_ID),
				new TimeInterval(row.get(BOOKING_RESOURCE_USAGE.STARTTIME), row.get(BOOKING_RESOURCE_USAGE.STOPTIME)),
				BookingUsageState.valueOf(row.getAliasedString(STATE)), false,
				row.getFederatedIntegerKey(BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_CENTER, BOOKING_RESOURCE_USAGE.BOOKING_RESOURCE_ID), null);
	}
}
