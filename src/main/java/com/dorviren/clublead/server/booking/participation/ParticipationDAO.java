/*
 * Reads participations from the PARTICIPATIONS table through the SQLQuery builder and turns them
 * into ParticipationDTO lists, counts, list positions and conflict checks. Most list-returning
 * methods start from getBasicParticipationQuery, which selects one fixed set of participation,
 * booking, recurring-participation and booking-program columns. They then add their own filters
 * and map each row through getBasicPartipation. That mapper reads exactly those columns, so a
 * column it newly reads must also be selected in the builder. For each row it can also run further
 * queries and call caches and services, so the number of rows drives the cost.
 */
package com.dorviren.clublead.server.booking.participation;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY_GROUP;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_PROGRAMS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_PROGRAM_TYPES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATION_CONFIGURATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.RECURRING_PARTICIPATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STAFF_USAGE;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTOFactory;
import com.dorviren.clublead.server.booking.exceptions.ParticipantOccupiedException;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationService;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.search.FullBookingResultCache;
import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;
import com.dorviren.clublead.server.core.entities.Seat;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.tables.Participations;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleInstructorDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Conjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method builds a new SQLQuery, so no query state carries over from one call to the
 * next.
 */
public class ParticipationDAO {

	private static final Logger log = LoggerFactory.getLogger(ParticipationDAO.class); 

	/**
	 * Returns the greatest start time among the person's participations in state PARTICIPATION;
	 * booked, tentative or cancelled rows are not considered.
	 */
	public Long findLatestTime(FederatedIntegerKey personKey){
		SQLQuery query = new SQLQuery();
        query.select(Projections.max(Projections.column(PARTICIPATIONS.START_TIME)), "max");
        query.where(PARTICIPATIONS.PARTICIPANT_CENTER, personKey.getCenter());
        query.where(PARTICIPATIONS.PARTICIPANT_ID, personKey.getId());
        query.where(PARTICIPATIONS.STATE, ParticipationState.PARTICIPATION.name());
		// The MAX projection is aliased "max" so that the extractor can read it back by that name.
		return query.executeSingle(row -> row.getAliasedLong("max"));
	}

	/**
	 * Loads every participation of the booking across all configurations, including cancelled
	 * ones.
	 */
	public List<ParticipationDTO> find(FederatedIntegerKey bookingKey){
		return find(null, bookingKey, null, true);
	}

	/**
	 * Unlike the single-key overload, this one restricts to one configuration and leaves out
	 * cancelled participations.
	 */
	public List<ParticipationDTO> find(FederatedIntegerKey bookingKey, int configurationKey) {
		return find(null, bookingKey, configurationKey, false);
	}

	/**
	 * Counts the booking's participations in the given configuration that are BOOKED,
	 * PARTICIPATION or TENTATIVE, so cancelled rows do not use up places.
	 */
	public int countNonCancelled(FederatedIntegerKey bookingKey, int configurationKey) {
		SQLQuery query = new SQLQuery();
		query.select(Projections.count(PARTICIPATIONS), "count");
		query.where(PARTICIPATIONS.BOOKING_CENTER, PARTICIPATIONS.BOOKING_ID, bookingKey);
		query.where(PARTICIPATIONS.CONFIGURATION, configurationKey);
		// Any state not listed here is excluded from the count.
		query.whereIn(PARTICIPATIONS.STATE, ParticipationState.BOOKED, ParticipationState.PARTICIPATION, ParticipationState.TENTATIVE);
		return query.executeSingle(new AliasedIntegerExtractor("count"));
	}

	/**
	 * Shared finder: a null participantKey or bookingKey leaves that filter off, and a null
	 * configurationKey covers every configuration.
	 */
	public List<ParticipationDTO> find(FederatedIntegerKey participantKey, FederatedIntegerKey bookingKey, Integer configurationKey, boolean includeCancelled) {
		// The activity columns are selected because the mapper below is called with loadActivity
		// true, and it reads them.
		SQLQuery q = getBasicParticipationQuery(bookingKey, participantKey, true);
		if (configurationKey != null) {
			q.where(PARTICIPATIONS.CONFIGURATION, configurationKey);
		}
		// Adds participation number to the start-time ordering that the basic query has already
		// set.
		q.orderBy(PARTICIPATIONS.PARTICIPATION_NUMBER);

		if(!includeCancelled){
			q.whereNot(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name());
		}

		// Misuse state and rooms and staff are not loaded here, so those DTO fields keep their
		// defaults.
		return q.executeList(row -> getBasicPartipation(row, true, false, false));
	}

	/**
	 * Finds the participant's non-cancelled participations that overlap the interval, but only in
	 * activities that do not allow overlapping bookings. Optionally one booking is skipped, for
	 * example the booking that is being edited.
	 */
	public List<ParticipationDTO> findOverlapping(FederatedIntegerKey participantKey, @Nullable FederatedIntegerKey ignoreBookingKey, TimeInterval timeInterval){
		SQLQuery q = getBasicParticipationQuery(null, participantKey, true);
		// The inner join on ACTIVITY is needed for the ALLOW_OVERLAPPING_BOOKINGS filter.
		q.join(BOOKINGS.JOIN.ACTIVITY);
		q.where(ACTIVITY.ALLOW_OVERLAPPING_BOOKINGS, false);
		// Standard half-open overlap test: start < requested stop and stop > requested start. An
		// existing 10:00–11:00 against a requested 11:00–12:00 gives 10 < 12 true and 11 > 11
		// false, so intervals that only touch do not count as overlapping.
		q.where(Expressions.and(Expressions.less(PARTICIPATIONS.START_TIME, timeInterval.getStop()), Expressions.greater(PARTICIPATIONS.STOP_TIME, timeInterval.getStart())));
		q.whereNot(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name());
		// The booking key has two columns, so the row is excluded only when both center and id
		// match. The test is written as center differs OR id differs.
		if(ignoreBookingKey != null){
			q.where(Expressions.or(//if both center and id is equals, then this is the ignored booking
					Expressions.notEqual(PARTICIPATIONS.BOOKING_CENTER, ignoreBookingKey.getCenter()),
					Expressions.notEqual(PARTICIPATIONS.BOOKING_ID, ignoreBookingKey.getId())
					));
		}

		return q.executeList(row -> {
			Integer bookingCenter = row.get(PARTICIPATIONS.BOOKING_CENTER);
			// A null booking center makes the mapper skip the row by returning null instead of
			// building a DTO.
			if(bookingCenter == null){
				return null;
			}
			String bookingName = row.get(BOOKINGS.NAME);
			String bookingDescription = row.get(BOOKINGS.DESCRIPTION);
			String bookingComment = row.get(BOOKINGS.COMENT);

			// The mapper is called with loadActivity false, and the three booking text fields are
			// copied in by hand. The activity lookup and time-config resolution are therefore
			// skipped.
			ParticipationDTO dto = getBasicPartipation(row, false, false, false);
			dto.setBookingName(bookingName);
			dto.setBookingDescription(bookingDescription);
			dto.setBookingComment(bookingComment);

			return dto;
		});
	}

	/**
	 * Returns true when the participant has any non-cancelled participation overlapping the
	 * interval. There is no activity join, so activities that allow overlapping bookings also
	 * count here, unlike in findOverlapping.
	 */
	public boolean anyOverlapping(FederatedIntegerKey participantKey, TimeInterval timeInterval){
		SQLQuery q = new SQLQuery();
		q.count(PARTICIPATIONS, "counts");
		q.where(Expressions.and(Expressions.less(PARTICIPATIONS.START_TIME, timeInterval.getStop()), Expressions.greater(PARTICIPATIONS.STOP_TIME, timeInterval.getStart())));
		q.whereNot(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name());
		q.where(PARTICIPATIONS.PARTICIPANT_CENTER, participantKey.getCenter());
		q.where(PARTICIPATIONS.PARTICIPANT_ID, participantKey.getId());

		Integer counts = q.executeSingle(new AliasedIntegerExtractor("counts"));
		// A null count is treated as no overlap.
		return counts != null && counts > 0;
	}

	/**
	 * Single-person convenience overload: it never includes friends booked by the member and
	 * always orders by ascending start time.
	 */
	private SQLQuery getBasicParticipationQuery(FederatedIntegerKey bookingKey, FederatedIntegerKey personKey, boolean loadActivity){
		return getBasicParticipationQuery(bookingKey, personKey == null ? null : Arrays.asList(personKey), false, loadActivity, false);
	}

	/**
	 * Person-list overload without a booking filter.
	 */
	private SQLQuery getBasicParticipationQuery(Collection<FederatedIntegerKey> personKeys, boolean loadFriendsBookedByMember, boolean loadActivity, boolean orderDescending){
		return getBasicParticipationQuery(null, personKeys, loadFriendsBookedByMember, loadActivity, orderDescending);
	}

	/**
	 * Builds the common participation query. Every column that getBasicPartipation reads is
	 * selected here. The booking and person filters are optional, and loadFriendsBookedByMember
	 * widens the person filter to participations the listed persons own as well as those they take
	 * part in.
	 */
	private SQLQuery getBasicParticipationQuery(FederatedIntegerKey bookingKey, Collection<FederatedIntegerKey> personKeys, boolean loadFriendsBookedByMember, boolean loadActivity, boolean orderDescending){
		SQLQuery query = new SQLQuery();
		query.select(PARTICIPATIONS.CENTER);
		query.select(PARTICIPATIONS.ID);
		query.select(PARTICIPATIONS.PARTICIPANT_CENTER);
		query.select(PARTICIPATIONS.PARTICIPANT_ID);
		query.select(PARTICIPATIONS.BOOKING_CENTER);
		query.select(PARTICIPATIONS.BOOKING_ID);
		query.select(PARTICIPATIONS.START_TIME);
		query.select(PARTICIPATIONS.STOP_TIME);
		query.select(PARTICIPATIONS.CONFIGURATION);

		query.select(PARTICIPATIONS.PARTICIPATION_NUMBER);
		query.select(PARTICIPATIONS.STATE);

		query.select(PARTICIPATIONS.CANCELATION_REASON);
		query.select(PARTICIPATIONS.CANCELATION_TIME);

		query.select(PARTICIPATIONS.PRINT_TIME);
		query.select(PARTICIPATIONS.FINISH_TIME);

		query.select(PARTICIPATIONS.SHOWUP_TIME);
		query.select(PARTICIPATIONS.SHOWUP_ENTRY_TIME);

		query.select(PARTICIPATIONS.ON_WAITING_LIST);

		query.select(PARTICIPATIONS.CREATION_TIME);
		query.select(PARTICIPATIONS.USER_INTERFACE_TYPE);

		query.select(PARTICIPATIONS.CANCELATION_NOTIFIED);

		query.select(PARTICIPATIONS.CREATION_BY_CENTER);
		query.select(PARTICIPATIONS.CREATION_BY_ID);
		query.select(PARTICIPATIONS.SHOWUP_INTERFACE_TYPE);
		query.select(PARTICIPATIONS.SHOWUP_USING_CARD);
		query.select(PARTICIPATIONS.SHOWUP_BY_CENTER);
		query.select(PARTICIPATIONS.SHOWUP_BY_ID);
		query.select(PARTICIPATIONS.CANCELATION_INTERFACE_TYPE);
		query.select(PARTICIPATIONS.CANCELATION_BY_CENTER);
		query.select(PARTICIPATIONS.CANCELATION_BY_ID);

		query.select(PARTICIPATIONS.LAST_MODIFIED);
		query.select(PARTICIPATIONS.ENERGY_CONSUMPTION_KCAL);
		query.select(PARTICIPATIONS.EXTERNAL_ID);
		query.select(PARTICIPATIONS.SEAT_ID);

		query.select(PARTICIPATIONS.OWNER_CENTER);
		query.select(PARTICIPATIONS.OWNER_ID);
		query.select(PARTICIPATIONS.USED_OWNER_PRIVILEGE);

		query.select(PARTICIPATIONS.BOOKING_PARTICIPATION_TYPE);
		query.select(PARTICIPATIONS.TENTATIVE_CUTOFF_TIME);

		// Inner join to BOOKINGS, so a participation without a matching booking row never appears
		// in any result built on this query.
		query.join(PARTICIPATIONS.JOIN.BOOKING);
		query.select(BOOKINGS.COLOUR_GROUP_ID);
		query.select(BOOKINGS.BOOKING_PROGRAM_ID);

		// Left joins, so participations that are not part of a recurring participation are still
		// returned, with null recurring and program columns.
		joinOnRecurringParticipation(query);

		if(bookingKey != null){
			query.where(PARTICIPATIONS.BOOKING_CENTER, bookingKey.getCenter());
			query.where(PARTICIPATIONS.BOOKING_ID, bookingKey.getId());
		}

		// A null or empty key list adds no person filter at all. It does not produce an empty
		// result.
		if(personKeys != null && !personKeys.isEmpty()){
            if(!loadFriendsBookedByMember){
                query.whereIn(PARTICIPATIONS.PARTICIPANT_CENTER, PARTICIPATIONS.PARTICIPANT_ID, personKeys);
            }else{
                // Participant and owner conditions are built as row-value IN lists and ORed, so a
                // friend's participation booked by a listed member is also matched.
                Expression searchByParticipant = getWhereKeyIn(PARTICIPATIONS.PARTICIPANT_CENTER, PARTICIPATIONS.PARTICIPANT_ID, personKeys);
                Expression searchByOwner = getWhereKeyIn(PARTICIPATIONS.OWNER_CENTER, PARTICIPATIONS.OWNER_ID, personKeys);

                query.where(Expressions.or(searchByParticipant , searchByOwner));
            }
		}

		// These booking columns must be selected whenever the mapper runs with loadActivity true,
		// because that path reads all four.
		if(loadActivity){
			query.select(BOOKINGS.NAME);
			query.select(BOOKINGS.DESCRIPTION);
			query.select(BOOKINGS.COMENT);
			query.select(BOOKINGS.ACTIVITY);
		}

		// The descending order lets callers that take the first rows or set a limit get the most
		// recent start times.
		query.orderBy(PARTICIPATIONS.START_TIME, orderDescending);
		return query;
	}

	/**
	 * Selects the recurring participation's start time together with its booking program id and
	 * name. The mapper uses them to build RecurringParticipationInfoDTO and the main
	 * BookingProgramKey.
	 */
	private void joinOnRecurringParticipation(SQLQuery query) {
		query.leftJoin(PARTICIPATIONS.JOIN.RECURRING_PARTICIPATION);
		query.leftJoin(RECURRING_PARTICIPATIONS.JOIN.BOOKING_PROGRAM);

		query.select(RECURRING_PARTICIPATIONS.ID);
		query.select(RECURRING_PARTICIPATIONS.PARTICIPANT_CENTER);
		query.select(RECURRING_PARTICIPATIONS.PARTICIPANT_ID);
		query.select(RECURRING_PARTICIPATIONS.START_TIME);
		query.select(RECURRING_PARTICIPATIONS.BOOKING_PROGRAM_ID);

		query.select(BOOKING_PROGRAMS.ID);
		query.select(BOOKING_PROGRAMS.NAME);
	}

	/**
	 * Builds a (center, id) IN ((c1, i1), (c2, i2), …) row-value comparison, one tuple per key.
	 * Callers pass a non-empty collection, because an empty IN list would be rejected or match
	 * nothing.
	 */
	private Expression getWhereKeyIn(CenterColumn centerColumn, IntegerColumn idColumn, Collection<FederatedIntegerKey> keys) {
        List<Projection<List<?>>> valueProjections = new ArrayList<>();

        for (FederatedIntegerKey key : keys) {
            Projection<Integer> centerValueProjection = Projections.value(key.getCenter(), centerColumn);
            Projection<Integer> idValueProjection = Projections.value(key.getId(), idColumn);

            Projection<List<?>> valueProjection = Projections.<Integer, Integer>multi(centerValueProjection, idValueProjection);
            valueProjections.add(valueProjection);
        }

        // Each tuple pairs the values with their columns, so they get the same binding types as
        // the compared columns.
        return Expressions.in(Projections.columns(centerColumn, idColumn), valueProjections);
    }

	/**
	 * Converts one row from getBasicParticipationQuery into a ParticipationDTO. The three flags
	 * switch on extra work: activity and time config, privilege-usage misuse state, and staff and
	 * rooms from FullBookingResultCache. Each of these does extra lookups per row.
	 */
	private ParticipationDTO getBasicPartipation(SQLQueryRow row, boolean loadActivity, boolean loadMisuseState, boolean loadRoomsAndStaff) {
		int center = row.get(PARTICIPATIONS.CENTER);
		int id = row.get(PARTICIPATIONS.ID);
		FederatedIntegerKey key = new FederatedIntegerKey(center, id);
		FederatedIntegerKey participantKey = row.getFederatedIntegerKey(PARTICIPATIONS.PARTICIPANT_CENTER, PARTICIPATIONS.PARTICIPANT_ID);
		SimplePersonDTO owner = SimplePersonDTOFactory.get(row.getFederatedIntegerKey(PARTICIPATIONS.OWNER_CENTER, PARTICIPATIONS.OWNER_ID));
		
		// The external id is looked up only when the row has a participant key; otherwise it stays
		// absent.
		Optional<ExternalId> personExternalId = Optional.absent();

		if (participantKey != null) {
			personExternalId = Optional.of(PersonExternalIdCache.getInstance().getExternalId(participantKey));
		}
		
		int bookingCenter = row.get(PARTICIPATIONS.BOOKING_CENTER);
		int bookingID = row.get(PARTICIPATIONS.BOOKING_ID);
		FederatedIntegerKey bookingKey = new FederatedIntegerKey(bookingCenter, bookingID);
		
		long startTime = row.get(PARTICIPATIONS.START_TIME);
		long stopTime = row.get(PARTICIPATIONS.STOP_TIME);
		TimeInterval timeInterval = new TimeInterval(startTime, stopTime);
		
		Integer configurationKey = row.get(PARTICIPATIONS.CONFIGURATION);
		int participationNumber = row.get(PARTICIPATIONS.PARTICIPATION_NUMBER);
		// valueOf throws IllegalArgumentException if the stored state text matches no
		// ParticipationState constant.
		ParticipationState participationState = ParticipationState.valueOf(row.get(PARTICIPATIONS.STATE));
		
		String cancellationReasonString = row.get(PARTICIPATIONS.CANCELATION_REASON);
		// A null reason column stays null rather than being passed to valueOf.
		ParticipationCancelationReason cancellationReason = cancellationReasonString == null ? null : ParticipationCancelationReason.valueOf(cancellationReasonString);
		
		Long cancellationTime = row.get(PARTICIPATIONS.CANCELATION_TIME);
		Long printTime = row.get(PARTICIPATIONS.PRINT_TIME);
		Long finishTime = row.get(PARTICIPATIONS.FINISH_TIME);
		
		Long showupTime = row.get(PARTICIPATIONS.SHOWUP_TIME);
		Long showupEntryTime = row.get(PARTICIPATIONS.SHOWUP_ENTRY_TIME);
		Long tentativeCutoffTime = row.get(PARTICIPATIONS.TENTATIVE_CUTOFF_TIME);

		boolean onWaitingList = row.get(PARTICIPATIONS.ON_WAITING_LIST);
		
		long creationTime = row.get(PARTICIPATIONS.CREATION_TIME);
		Long lastModified = row.get(PARTICIPATIONS.LAST_MODIFIED);
		
		Integer userInterfaceTypeInt = row.get(PARTICIPATIONS.USER_INTERFACE_TYPE);
		boolean cancellationNotified = row.get(PARTICIPATIONS.CANCELATION_NOTIFIED);
		
		Integer colourGroupId = row.get(BOOKINGS.COLOUR_GROUP_ID);
		// The main program key comes from the left-joined BOOKING_PROGRAMS row, so it is null when
		// the participation has no recurring participation with a program.
		BookingProgramKey mainBookingProgramKey = row.getOptional(BOOKING_PROGRAMS.ID).transform(programId -> BookingProgramKey.from(programId)).orNull();
		
		SimplePersonDTO creationUpBy = SimplePersonDTOFactory.get(row.getFederatedIntegerKey(PARTICIPATIONS.CREATION_BY_CENTER, PARTICIPATIONS.CREATION_BY_ID));

		UserInterfaceType showUpInterfaceType = null;
		Integer showUpInterfaceTypeId = row.get(PARTICIPATIONS.SHOWUP_INTERFACE_TYPE);

		if (showUpInterfaceTypeId != null) {
			showUpInterfaceType = UserInterfaceType.get(showUpInterfaceTypeId);
		}

		Boolean showupUsingCard = row.get(PARTICIPATIONS.SHOWUP_USING_CARD);
		SimplePersonDTO showUpBy = SimplePersonDTOFactory.get(row.getFederatedIntegerKey(PARTICIPATIONS.SHOWUP_BY_CENTER, PARTICIPATIONS.SHOWUP_BY_ID));

		UserInterfaceType cancelationInterfaceType = null;
		Integer cancelationInterfaceTypeId = row.get(PARTICIPATIONS.CANCELATION_INTERFACE_TYPE);

		if (cancelationInterfaceTypeId != null) {
			cancelationInterfaceType = UserInterfaceType.get(cancelationInterfaceTypeId);
		}

		SimplePersonDTO cancelationBy = SimplePersonDTOFactory.get(row.getFederatedIntegerKey(PARTICIPATIONS.CANCELATION_BY_CENTER, PARTICIPATIONS.CANCELATION_BY_ID));
		BookingParticipationType bookingParticipationType = BookingParticipationType.getById(row.get(PARTICIPATIONS.BOOKING_PARTICIPATION_TYPE));

		// Show-up, entry and tentative-cutoff instants are turned into SimpleDateTime in the
		// participation's own center, and null stays null.
		SimpleDateTime showUpSimpleTime = showupTime == null ? null : new SimpleDateTime(showupTime, center);
		SimpleDateTime showUpSimpleEntryTime = showupEntryTime == null ? null : new SimpleDateTime(showupEntryTime, center);

		UserInterfaceType creationInterfaceType = userInterfaceTypeInt == null ? null : UserInterfaceType.get(userInterfaceTypeInt);

		Colour colour = null;

		if (colourGroupId != null) {
			// The colour group is resolved in the scope of the booking's center, not the
			// participation's center.
			ColourGroupDTO colourGroupDTO = ColourGroupCache.getInstance().get(colourGroupId, ScopeProvider.getGlobal().getCenter(bookingCenter));
			colour = colourGroupDTO.getColour();
		}
		Optional<List<SimplePersonDTO>> staffs = Optional.absent();
		Optional<List<String>> roomNames = Optional.absent();
		Optional<Map<FederatedIntegerKey,String>> resourceKeyToRoomWebName = Optional.absent();
		// Staff and room names come from the cached full booking result, not from this query. Each
		// Optional stays absent when the flag is off or the cached value is null.
		if(loadRoomsAndStaff) {
			FullBookingResultDTO fullBookingResultDTO = FullBookingResultCache.getInstance().get(bookingKey);
            List<SimpleInstructorDTO> instructorList = fullBookingResultDTO.getStaffs();
            if (instructorList != null) {
                List<SimplePersonDTO> staffList = instructorList.stream().map(SimpleInstructorDTO::toSimplePerson).collect(Collectors.toList());
                staffs = Optional.of(staffList);
            }
            roomNames = Optional.fromNullable(fullBookingResultDTO.getResourceNames());
            resourceKeyToRoomWebName = Optional.fromNullable(fullBookingResultDTO.getResourceKeyToRoomWebNames());
		}


        BigDecimal energyConsumptionKcal = row.get(PARTICIPATIONS.ENERGY_CONSUMPTION_KCAL);
        String externalId = row.get(PARTICIPATIONS.EXTERNAL_ID);
        
        // A seat id leads to a service lookup for the seat's reference, resource, position and
        // status for each seated row.
        Integer seatId = row.get(PARTICIPATIONS.SEAT_ID);
        SeatDTO seatDTO = null;
        if(seatId != null){
        	SeatConfigurationService seatService = ServiceLookup.byType(SeatConfigurationService.class);
        	Seat seat = seatService.getSeat(seatId);
        	seatDTO = new SeatDTO(seatId, seat.getReference(), seat.getResourceKey(), seat.getX(), seat.getY(), seat.getStatus());
        }
        
        boolean usedOwnerPrivilege = row.get(PARTICIPATIONS.USED_OWNER_PRIVILEGE);
        
        // Built only when the left-joined recurring participation has a start time, which means a
        // recurring participation row matched.
        Optional<RecurringParticipationInfoDTO> recurringParticipationTimeDTO = Optional.absent();
		if (!row.isNull(RECURRING_PARTICIPATIONS.START_TIME)) {
			long time = row.get(RECURRING_PARTICIPATIONS.START_TIME);
			SimpleDateTime recurringParticipationStartTime = new SimpleDateTime(time, key.getCenterKey());
			recurringParticipationTimeDTO = Optional.of(new RecurringParticipationInfoDTO(RecurringParticipationKey.from(row.get(RECURRING_PARTICIPATIONS.ID)), recurringParticipationStartTime, mainBookingProgramKey,
					row.get(BOOKING_PROGRAMS.NAME), key.getCenterKey()));
		}

		SimpleDateTime tentativeCutoff = tentativeCutoffTime == null ? null : new SimpleDateTime(tentativeCutoffTime, center);


		// The DTO's show-up flag is derived from whether SHOWUP_TIME is non-null.
		ParticipationDTO dto = new ParticipationDTO(key, SimplePersonDTOFactory.get(participantKey), configurationKey, bookingKey, null, null, null, null,colour,
				bookingParticipationType, null, creationTime, creationInterfaceType, creationUpBy, participationState, participationNumber, timeInterval, onWaitingList, (showupTime != null),
				showUpSimpleTime, showUpSimpleEntryTime, showUpInterfaceType, showupUsingCard, showUpBy, printTime, finishTime, cancellationReason, cancellationTime, cancelationInterfaceType,
				cancelationBy, cancellationNotified, staffs, Optional.absent(), roomNames, energyConsumptionKcal, externalId, lastModified, seatDTO, owner, usedOwnerPrivilege, personExternalId, recurringParticipationTimeDTO, tentativeCutoff, mainBookingProgramKey, resourceKeyToRoomWebName);

		ParticipationListIndexes listIndexes;

		// Cancelled participations get empty indexes. Any other state costs one or two count
		// queries through getListIndexes.
		if (participationState == ParticipationState.CANCELLED) {
			listIndexes = new ParticipationListIndexes(null, null);
		} else {
			listIndexes = getListIndexes(bookingKey, participationNumber, onWaitingList);
		}

		dto.setListIndexes(listIndexes);

		// The activity is resolved only for ids above zero. If it gives no time config and the
		// booking belongs to a program, the time config is asked from ParticipationService
		// instead.
		if(loadActivity){
			dto.setBookingName(row.get(BOOKINGS.NAME));
			dto.setBookingDescription(row.get(BOOKINGS.DESCRIPTION));
			dto.setBookingComment(row.get(BOOKINGS.COMENT));
	        int activityId = row.get(BOOKINGS.ACTIVITY);
	        if(activityId > 0) {
	            SimpleActivityDTO activity = SimpleActivityDTOFactory.get(activityId, dto.getParticipationId().getCenter());
	            dto.setActivity(activity);
	            dto.setTimeConfig(activity.getTimeConfig());
	        }

            if(dto.getTimeConfig() == null && mainBookingProgramKey != null){
                ParticipationService participationService = ServiceLookup.byType(ParticipationService.class);
		    	dto.setTimeConfig(participationService.getTimeConfig(dto));
            }
		}

		// Misuse state is set only when a privilege usage exists for this participation target.
		if(loadMisuseState){
			// If the DTO has no owner, the participant is treated as the owner for the privilege
			// lookup.
			FederatedIntegerKey ownerKey = Optional.fromNullable(dto.getOwner()).transform(ownerDto -> ownerDto.getKey()).or(participantKey);
			PrivilegeUsage privilegeUsage = getPrivilegeUsage(key, participantKey, ownerKey, dto.isUsedOwnerPrivilege(), dto.getBookingName(), dto.getTimeInterval());
			if(privilegeUsage != null){
				dto.setMisuseState(privilegeUsage.getMisuseState());
				dto.setPrivilegeUsageKey(privilegeUsage.getPrimaryKey());
			}
		}

		return dto;
	}


	/**
	 * Builds a ParticipationPrivilegeTarget for the participation and looks up its PrivilegeUsage
	 * through PrivilegeUsageService.
	 */
	private PrivilegeUsage getPrivilegeUsage(FederatedIntegerKey participationKey, FederatedIntegerKey participantKey, FederatedIntegerKey ownerKey, boolean useOwnerPrivilege, String bookingName, TimeInterval timeInterval) {
		PersonName participantName = PersonFullNameCache.getInstance().getPersonName(participantKey);

		ParticipationPrivilegeTarget privilegeTarget = new ParticipationPrivilegeTarget(participationKey, participantKey, ownerKey, useOwnerPrivilege, participantName, null, bookingName, timeInterval, UserInterfaceType.CLIENT, null);

		PrivilegeUsageService sessionBean = FacadeFactory.getService(PrivilegeUsageService.class);
		try {
			return sessionBean.getByTarget(privilegeTarget);
		} finally {
			// The service is released in finally, so it is returned even when getByTarget throws.
			FacadeFactory.releaseService(sessionBean);
		}
	}


	/**
	 * Single-person form; it never includes friends booked by the member.
	 */
	public List<ParticipationDTO> getParticipationsByPersonScopeAndTimeInterval(FederatedIntegerKey personKey, Scope scope, final SimpleDateInterval dateInterval, ParticipationState[] states, Boolean showedup, Boolean onWaitingList, boolean loadMisuseState, boolean loadRoomsAndStaff){
		return getParticipationsByPersonScopeAndTimeInterval(personKey == null ? null : Arrays.asList(personKey), scope, dateInterval, states, showedup, onWaitingList, false, loadMisuseState, loadRoomsAndStaff);
	}

    public List<ParticipationDTO> getParticipationsByPersonScopeAndTimeInterval(Collection<FederatedIntegerKey> personKeys, Scope scope, final SimpleDateInterval dateInterval, ParticipationState[] states, Boolean showedup, Boolean onWaitingList, boolean loadFriendsBookedByMember, boolean loadMisuseState, boolean loadRoomsAndStaff){
		// The date interval is turned into millisecond bounds in the given scope before the shared
		// range query runs.
		TimeInterval timeInterval = dateInterval.toTimeInterval(scope);
		return getParticipationsByPersonScopeAndTimeInterval(personKeys, scope, Long.valueOf(timeInterval.getStart()), Long.valueOf(timeInterval.getStop()), states, showedup, onWaitingList, loadFriendsBookedByMember, loadMisuseState, loadRoomsAndStaff);
	}

	/**
	 * Returns at most amountofParticipation of the most recent participations that have already
	 * started, newest first. The persons, scope and state list must be non-null, and the persons
	 * collection must not be empty.
	 */
	public List<ParticipationDTO> getLastXParticipations(Collection<FederatedIntegerKey> personKeys, Scope scope, List<ParticipationState> participationStates,
														 Boolean showedup, Boolean onWaitingList, boolean loadFriendsBookedByMember, final boolean loadMisuseState,
														 final boolean loadRoomsAndStaff, final int amountofParticipation, TimeSpan earliestDate){


		Preconditions.checkNotNull(personKeys);
		Preconditions.checkNotNull(scope);
		Preconditions.checkArgument(!personKeys.isEmpty(), "Person keys must be provided when getting latest participations");

		// Load them in reversed start time order
		SQLQuery query = getBasicParticipationQuery(null, personKeys, loadFriendsBookedByMember, true, true);
		
		// GLOBAL scope adds no center filter, CENTER scope matches its one center, and any other
		// scope type matches all of its child centers.
		if(scope.getScopeType() != ScopeType.GLOBAL){
			if(scope.getScopeType() == ScopeType.CENTER){
				query.where(PARTICIPATIONS.CENTER, scope.getScopeId());
			}else{
				query.whereIn(PARTICIPATIONS.CENTER, scope.getAllChildCenters());
			}
		}

		// An empty state list means all states.
		if(!participationStates.isEmpty()) {
			query.whereInEnums(PARTICIPATIONS.STATE, participationStates);
		}
		
		// showedup true keeps rows with a show-up time greater than zero; false keeps rows with no
		// show-up time; null adds no filter.
		if(showedup != null){
			if(showedup){
				query.where(Expressions.greater(Projections.column(PARTICIPATIONS.SHOWUP_TIME), Projections.inlineLongValue(0L)));
			}else{
				query.whereNull(PARTICIPATIONS.SHOWUP_TIME);
			}
		}
		
		// Moves today, in the scope's earliest time zone, back by the span and keeps
		// participations starting at or after that day's earliest start. A span of 3 days with
		// today as day 10 gives a lower bound at the start of day 7.
		if(earliestDate != null){
			SimpleDate newDate = SimpleDate.getToday(scope.getEarliestTimeZone()).remove(earliestDate.getUnit(), earliestDate.getValue());
			query.where(PARTICIPATIONS.START_TIME, SQLOperator.GREATER_EQUAL, newDate.getEarliestStartOfDay(scope));
		}

		if(onWaitingList != null){
			query.where(PARTICIPATIONS.ON_WAITING_LIST, onWaitingList);
		}
		
		// Excludes participations that have not started yet, so upcoming bookings never fill the
		// limit.
		query.where(PARTICIPATIONS.START_TIME, SQLOperator.LESS_EQUAL, ServerTimeSource.getMillis());

    	// The limit applies after the descending start-time order, which is why the result holds
    	// the newest rows.
    	query.setLimit(amountofParticipation);

		if(log.isDebugEnabled()){
			log.debug("getLastXParticipations query = {}", query.getDebugSQL());
		}

		return query.executeList(row -> getBasicPartipation(row, true, loadMisuseState, loadRoomsAndStaff));

	}

	/**
	 * Range query ordered by ascending start time. At least one bound, a non-empty person
	 * collection and a scope are required, otherwise IllegalArgumentException is thrown.
	 */
	public List<ParticipationDTO> getParticipationsByPersonScopeAndTimeInterval(Collection<FederatedIntegerKey> personKeys, Scope scope, final Long start, final Long stop, ParticipationState[] states, Boolean showedup, Boolean onWaitingList, boolean loadFriendsBookedByMember, final boolean loadMisuseState, final boolean loadRoomsAndStaff){

		if(personKeys == null || personKeys.isEmpty() || (start == null && stop == null) || scope == null){
			throw new IllegalArgumentException();
		}

		// Load in ascending start time order
		SQLQuery query = getBasicParticipationQuery(null, personKeys, loadFriendsBookedByMember, true, false);
		
		if(scope.getScopeType() != ScopeType.GLOBAL){
			if(scope.getScopeType() == ScopeType.CENTER){
				query.where(PARTICIPATIONS.CENTER, scope.getScopeId());
			}else{
				query.whereIn(PARTICIPATIONS.CENTER, scope.getAllChildCenters());
			}
		}

		if(states != null){
			query.whereInEnums(PARTICIPATIONS.STATE, Arrays.asList(states));
		}
		
		if(showedup != null){
			if(showedup){
				query.where(Expressions.greater(Projections.column(PARTICIPATIONS.SHOWUP_TIME), Projections.inlineLongValue(0L)));
			}else{
				query.whereNull(PARTICIPATIONS.SHOWUP_TIME);
			}
		}

		if(onWaitingList != null){
			query.where(PARTICIPATIONS.ON_WAITING_LIST, onWaitingList);
		}

		// The bounds test different columns: start against START_TIME and stop against STOP_TIME.
		// With both set, only participations lying wholly inside the range are returned, so
		// 09:00–11:00 is excluded by a range of 10:00–12:00.
		if(start != null){
			query.where(PARTICIPATIONS.START_TIME, SQLOperator.GREATER_EQUAL, start);
		}
		if(stop != null){
			query.where(PARTICIPATIONS.STOP_TIME, SQLOperator.LESS_EQUAL, stop);
		}

		// Activity is always loaded; misuse state and rooms and staff follow the caller's flags.
		return query.executeList(new SQLQueryValueExtractor<ParticipationDTO>() {
			@Override
			public ParticipationDTO extract(SQLQueryRow row) {
				return getBasicPartipation(row, true, loadMisuseState, loadRoomsAndStaff);
			}
		});
	}

	/**
	 * Throws ParticipantOccupiedException when the person already has a non-cancelled
	 * participation overlapping the interval. The exception reports the first conflict found; it
	 * returns normally when there is none.
	 */
	public void checkParticipationTimeIntervalConflict(FederatedIntegerKey personPK, TimeInterval timeInterval) throws ParticipantOccupiedException{
		SQLQuery q = new SQLQuery();
		q.join(PARTICIPATIONS.JOIN.BOOKING);
		q.select(PARTICIPATIONS.CENTER);
		q.select(PARTICIPATIONS.ID);
		q.select(BOOKINGS.NAME);

		q.where(PARTICIPATIONS.PARTICIPANT_CENTER, personPK.cmpCenter);
		q.where(PARTICIPATIONS.PARTICIPANT_ID, personPK.cmpId);
		q.where(Expressions.notEqual(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name()));
		// The same open overlap test as elsewhere: an existing participation that ends exactly at
		// the requested start is not a conflict.
		q.where(PARTICIPATIONS.STOP_TIME, SQLOperator.GREATER, timeInterval.getStart());
		q.where(PARTICIPATIONS.START_TIME, SQLOperator.LESS, timeInterval.getStop());
		final List<ParticipationDTO> conflicts = new ArrayList<>();
		q.execute(new SQLQueryCallbackAdapter(){
			@Override
			public boolean handleRow(SQLQueryRow row){
				int center = row.get(PARTICIPATIONS.CENTER);
				int id = row.get(PARTICIPATIONS.ID);
				String name = row.get(BOOKINGS.NAME);
				Participation participation;
				try{
					// Each matching row is loaded as an entity so that the conflict DTO comes from
					// the entity. A row that cannot be found is wrapped in an unchecked
					// EJBException.
					participation = ParticipationUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerKey(center, id));
				}catch(ObjectNotFoundException fx){
					throw new EJBException(fx);
				}
				// The state is checked again on the loaded entity, and only entities that are not
				// cancelled are kept.
				if(participation.getState() != ParticipationState.CANCELLED){
					ParticipationDTO conflictingDTO = participation.getParticipationDTO();
					if(log.isDebugEnabled()){
						log.debug("conflictingDTO=" + conflictingDTO);
					}
					conflictingDTO.setBookingName(name);
					conflicts.add(conflictingDTO);
				}
				return true;
			}
		});
		// Only the first conflict is reported, with its booking name, its interval and its
		// booking's center.
		if(!conflicts.isEmpty()){
			ParticipationDTO conflict = conflicts.get(0);
			throw new ParticipantOccupiedException(SimplePersonDTOFactory.get(personPK), conflict.getBookingName(), conflict.getTimeInterval(), conflict.getBookingKey().getCenter());
		}
	}

	/**
	 * Returns the person's non-cancelled participation in the booking, with its state and a
	 * one-based waiting-list position.
	 */
	public ParticipationInfo getParticipationInfo(FederatedIntegerKey bookingKey, FederatedIntegerKey personKey){
		// Two aliases of the same table, so that the count subquery can refer to the outer row p1.
		Participations p1 = PARTICIPATIONS.copyForJoin(1);
		Participations pw = PARTICIPATIONS.copyForJoin(2);

		SQLQuery waitingListSQ = new SQLQuery();
		waitingListSQ.count(pw.ID, "lessCount");
		waitingListSQ.where(pw.BOOKING_CENTER, p1.BOOKING_CENTER);
		waitingListSQ.where(pw.BOOKING_ID, p1.BOOKING_ID);
		// Counts non-cancelled waiting-list entries of the same booking with a lower participation
		// number than p1.
		waitingListSQ.where(Expressions.less(pw.PARTICIPATION_NUMBER, p1.PARTICIPATION_NUMBER));
		waitingListSQ.where(pw.ON_WAITING_LIST, true);
		waitingListSQ.whereNot(pw.STATE, ParticipationState.CANCELLED.name());

		SQLQuery q = new SQLQuery();
		q.select(p1.CENTER);
		q.select(p1.ID);
		q.select(p1.STATE);
		// The correlated count is selected as a column, so the query needs one round trip.
		q.select(waitingListSQ, "waitingListIndex");
		q.where(p1.PARTICIPANT_CENTER, personKey.getCenter());
		q.where(p1.PARTICIPANT_ID, personKey.getId());
		q.where(p1.BOOKING_CENTER, bookingKey.getCenter());
		q.where(p1.BOOKING_ID, bookingKey.getId());
		q.whereNot(p1.STATE, ParticipationState.CANCELLED.name());

        return q.executeSingle(sqlQueryRow -> {
			FederatedIntegerKey participationKey = sqlQueryRow.getFederatedIntegerKey(p1.CENTER, p1.ID);
			ParticipationState state = ParticipationState.valueOf(sqlQueryRow.get(p1.STATE));
			Integer waitingListIndex = sqlQueryRow.getAliasedInt("waitingListIndex");

			// Converts the count of waiting entries ahead to a one-based position. If numbers 3
			// and 5 are waiting ahead of number 7, the count is 2 and the index is 3.
			if(waitingListIndex != null)
				waitingListIndex += 1;
			return new ParticipationInfo(participationKey, state, waitingListIndex);
		});
	}

	/**
	 * Computes the one-based position in the class and, when on the waiting list, the position on
	 * the waiting list. Both count non-cancelled participations of the booking whose number is at
	 * or below the given one.
	 */
	public ParticipationListIndexes getListIndexes(FederatedIntegerKey bookingKey, int participationNumber, boolean onWaitingList) {
		Participations pTable = ClubLeadDataModel.PARTICIPATIONS;

		SQLQuery q = new SQLQuery();
		q.count(pTable, "idx");
		q.where(pTable.BOOKING_CENTER, bookingKey.getCenter());
		q.where(pTable.BOOKING_ID, bookingKey.getId());
		q.whereNot(pTable.STATE, ParticipationState.CANCELLED.name());
		// The count uses <=, so the participation counts itself. With numbers 1, 2 (cancelled) and
		// 4 and our number 4, the count is 2.
		q.where(Expressions.lessOrEqual(pTable.PARTICIPATION_NUMBER, participationNumber));

		int classIndex = q.executeSingle(new AliasedIntegerExtractor("idx"));

		Integer waitingListIndex = null;

		// This is queried only for waiting-list entries, otherwise the index stays null. The count
		// adds the ON_WAITING_LIST filter, so only waiting entries up to and including this one
		// are counted.
		if (onWaitingList) {
			q = new SQLQuery();
			q.count(pTable.ID, "idx");
			q.where(pTable.BOOKING_CENTER, bookingKey.getCenter());
			q.where(pTable.BOOKING_ID, bookingKey.getId());
			q.whereNot(pTable.STATE, ParticipationState.CANCELLED.name());
			q.where(pTable.ON_WAITING_LIST, true);
			q.where(Expressions.lessOrEqual(pTable.PARTICIPATION_NUMBER, participationNumber));

			waitingListIndex = q.executeSingle(new AliasedIntegerExtractor("idx"));
		}

		return new ParticipationListIndexes(classIndex, waitingListIndex);
	}

	/**
	 * Counts the person's future participations that are TENTATIVE or BOOKED. It also narrows to
	 * one access group when a group is given and the limit property is enabled for the booking
	 * center.
	 */
	public int getOpenParticipationsByAccessPrivilegeGroup(Integer accessPrivilegeGroup, PersonKey personKey, CenterKey bookingCenterKey){

		Util.checkAgainstNull(personKey, "PersonKey");
		Util.checkAgainstNull(bookingCenterKey, "BookingCenterKey");

		SQLQuery q = new SQLQuery();
		q.count(PARTICIPATIONS.CENTER, "open_count");
		q.where(PARTICIPATIONS.PARTICIPANT_CENTER, personKey.getCenterKey().toInt());
		q.where(PARTICIPATIONS.PARTICIPANT_ID, personKey.getId());
		q.join(PARTICIPATIONS.JOIN.BOOKING);

        SystemPropertyCache propertyCache = SystemPropertyCache.getInstance();
        // The property is read per booking center, so the access-group narrowing can differ
        // between centers.
        Boolean limitBooking = propertyCache.getValue(SystemPropertyKey.LIMIT_BOOKING_BY_ACCESS_GROUP_MAX_PARTICIPATIONS, bookingCenterKey);

		// The configuration join is added only here, because only the access-group filter needs
		// it.
		if(accessPrivilegeGroup != null && limitBooking){
			q.join(PARTICIPATIONS.JOIN.CONFIGURATION);
			q.where(PARTICIPATION_CONFIGURATIONS.ACCESS_GROUP_ID, accessPrivilegeGroup);
		}

		// Not in the past
		q.where(Expressions.greaterOrEqual(PARTICIPATIONS.START_TIME, ServerTimeSource.getMillis()));

		// With the flag set, BOOKED participations in bookings this person owns are not counted.
		// TENTATIVE ones are counted either way.
		if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DONT_COUNT_OPEN_PARTICIPATIONS_WHERE_PARTICIPANT_OWNS_BOOKING)) {
			// When a person books a booking, this person is also participating so "open participations" includes this participation.
			
			Expression notOwnerExp = Expressions.or( // booking is not owned by this person
					Expressions.isNull(BOOKINGS.OWNER_CENTER), // booking has no owner
					Expressions.notEqual(BOOKINGS.OWNER_CENTER, personKey.getCenterKey().toInt()), Expressions.notEqual(BOOKINGS.OWNER_ID, personKey.getId()));
	
			// Booking is not owned by the person when it has no owner center or when either owner
			// key part differs.
			Expression stateTentativeExp = Expressions.equal(PARTICIPATIONS.STATE, ParticipationState.TENTATIVE);
			Expression stateBookedExp = Expressions.equal(PARTICIPATIONS.STATE, ParticipationState.BOOKED);
			Conjunction stateBookedAndNotOwnerExp = Expressions.and(stateBookedExp, notOwnerExp);
	
			// Resulting condition: TENTATIVE, or BOOKED and not owned by the person.
			q.where(Expressions.or(stateTentativeExp, stateBookedAndNotOwnerExp));
		} else {
			// old way

			Expression stateTentativeExp = Expressions.equal(PARTICIPATIONS.STATE, ParticipationState.TENTATIVE);
			// Without the flag, every TENTATIVE or BOOKED participation is counted, including
			// those in bookings the person owns.
			Expression stateBookedExp = Expressions.equal(PARTICIPATIONS.STATE, ParticipationState.BOOKED);
	
			q.where(Expressions.or(stateTentativeExp, stateBookedExp));
		}

		// executeExactlyOne expects the single aggregate row that COUNT returns.
		return q.executeExactlyOne(row -> row.getAliasedInt("open_count"));
	}

	/**
	 * True when any participation of any state, cancelled included, refers to the configuration.
	 */
	public boolean isConfigurationUsed(int configuration) {

		SQLQuery q = new SQLQuery();
		q.count(PARTICIPATIONS, "c");
		q.where(PARTICIPATIONS.CONFIGURATION, configuration);
		Integer count = q.executeSingle(new AliasedIntegerExtractor("c"));

		return count != null && count > 0;
	}

	/**
	 * Returns the participants of the center who have a non-cancelled show-up between the start of
	 * fromDate's day and the end of toDate's day, in that center's time.
	 */
	public Set<FederatedIntegerKey> getChangedPersons(final int center, SimpleDateTimeWithSeconds fromDate, SimpleDateTimeWithSeconds toDate) {

		SQLQuery q = new SQLQuery();
		q.select(PARTICIPATIONS.PARTICIPANT_ID);
		q.where(PARTICIPATIONS.PARTICIPANT_CENTER, center);
		q.whereNot(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name());
		// Both bounds are widened to whole days in the center's time, so the time of day in
		// fromDate and toDate has no effect.
		q.where(Expressions.greaterOrEqual(PARTICIPATIONS.SHOWUP_TIME, fromDate.toStartOfDayMillis(center)));
		q.where(Expressions.lessOrEqual(PARTICIPATIONS.SHOWUP_TIME, toDate.toEndOfDayMillis(center)));

		// All keys use the given center, since the query filters on it. The HashSet removes
		// duplicates for persons with several show-ups.
		return new HashSet<>(q.executeList(row -> new FederatedIntegerKey(center, row.get(PARTICIPATIONS.PARTICIPANT_ID))));
	}

	/**
	 * Finds the member's most recent attended participation in a booking where the staff member is
	 * actively assigned and the activity type is one of those given.
	 */
	public Optional<ParticipationDTO> getLastestParticipationWithInstructor(final PersonKey staff, final PersonKey member, Collection<ActivityType> activityTypes){
		Preconditions.checkNotNull(staff);
		Preconditions.checkNotNull(member);

		// Descending start order with executeFirst below returns the latest matching
		// participation.
		SQLQuery query = getBasicParticipationQuery(Arrays.asList(member.toFederatedIntegerKey()), false, true, true);
		Collection<ParticipationState> participationStates = Arrays.asList(ParticipationState.PARTICIPATION);

		// The inverse join reaches STAFF_USAGE rows that point at the booking, so a booking with
		// several staff rows can match through the given staff member alone.
		query.joinInverse(STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
		query.join(BOOKINGS.JOIN.ACTIVITY);

		query.where(STAFF_USAGE.PERSON_CENTER, staff.getCenterId());
		query.where(STAFF_USAGE.PERSON_ID, staff.getId());
		query.where(STAFF_USAGE.STATE, BookingState.ACTIVE);
		query.whereInTypes(ACTIVITY.ACTIVITY_TYPE, activityTypes);
		query.whereInEnums(PARTICIPATIONS.STATE, participationStates);
		// It must have a show-up time as well as state PARTICIPATION.
		query.whereNotNull(PARTICIPATIONS.SHOWUP_TIME);

		return query.executeFirst(row -> getBasicPartipation(row, true, false, false));
	}

	/**
	 * Returns the distinct course type ids of COURSE_PROGRAM activities in which the person has a
	 * non-cancelled participation starting strictly after the instant.
	 */
	public List<Integer> getCourseTypesForParticipations(PersonKey personKey, long instant) {
		SQLQuery query = new SQLQuery();
		// DISTINCT gives each course type once, even when several activities or participations
		// match.
		query.selectDistinct();
		query.select(ACTIVITY.COURSE_TYPE_ID);
		query.from(ACTIVITY);
		query.where(ACTIVITY.ACTIVITY_TYPE, ActivityType.COURSE_PROGRAM);

		// Require a non-cancelled participation of the person after the instant in a booking of the activity
		SQLQuery subQuery = new SQLQuery();
		subQuery.selectOneFrom(PARTICIPATIONS);
		subQuery.join(PARTICIPATIONS.JOIN.BOOKING);
		subQuery.where(PARTICIPATIONS.PARTICIPANT_CENTER, PARTICIPATIONS.PARTICIPANT_ID, personKey);
		subQuery.whereNot(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name());
		subQuery.where(Expressions.greater(PARTICIPATIONS.START_TIME, instant));
		// This column-to-column condition correlates the EXISTS subquery with the outer ACTIVITY
		// row.
		subQuery.where(BOOKINGS.ACTIVITY, ACTIVITY.ID);
		query.where(Expressions.exists(subQuery));

		return query.executeList(new SQLIntegerKeyExtractor<>(ACTIVITY.COURSE_TYPE_ID));
	}

	/**
	 * Returns those of the given persons who have a PARTICIPATION-state participation in any
	 * booking whose activity belongs to the activity group.
	 */
	public Collection<FederatedIntegerKey> getPersonAlreadyParticipating(Collection<FederatedIntegerKey> persons, ActivityGroupKey activityGroupKey){
		// An empty input returns an empty list without a query, so no empty IN list is built.
		if(!persons.isEmpty()) {

			SQLQuery query = new SQLQuery();
			query.select(PERSONS.ID);
			query.select(PERSONS.CENTER);
			query.from(PARTICIPATIONS);

			SQLJoinFragment join = new SQLJoinFragment(PERSONS, SQLJoinType.INNER);
			join.where(PARTICIPATIONS.PARTICIPANT_CENTER, PERSONS.CENTER);
			join.where(PARTICIPATIONS.PARTICIPANT_ID, PERSONS.ID);
			// The state and person conditions sit in the inner join's ON clause. With an inner
			// join this filters the same way a WHERE would.
			join.where(PARTICIPATIONS.STATE, ParticipationState.PARTICIPATION.name());

			Expression searchByParticipant = getWhereKeyIn(PERSONS.CENTER, PERSONS.ID, persons);
			join.where(Expressions.or(searchByParticipant));

			query.join(join);

			query.join(PARTICIPATIONS.JOIN.BOOKING);
			query.join(BOOKINGS.JOIN.ACTIVITY);
			query.join(ACTIVITY.JOIN.ACTIVITY_GROUP);
			query.where(ACTIVITY_GROUP.ID, activityGroupKey.get());

			// Each matching participation gives one row, so a person with several can appear more
			// than once in the returned list.
			return query.executeList(new SQLFederatedIntegerKeyExtractor<>(PERSONS.CENTER, PERSONS.ID));
		}else{
			return new ArrayList<>();
		}
	}

	/**
	 * Returns true if (and only if) one or more participations for the given booking are tentative.
	 *
	 * @param bookingKey The booking key
	 * @return boolean
	 */
	public boolean hasTentativeParticipations(BookingKey bookingKey){
		SQLQuery query = new SQLQuery();
		query.select(Projections.integerValue(1));
		query.from(PARTICIPATIONS);
		query.where(PARTICIPATIONS.BOOKING_CENTER, bookingKey.getCenterKey());
		query.where(PARTICIPATIONS.BOOKING_ID, bookingKey.getId());
		query.where(PARTICIPATIONS.STATE, ParticipationState.TENTATIVE);
		// Only existence matters, so one row is enough, and executeAtMostOne turns it into a
		// present Optional.
		query.setLimit(1);

		return query.executeAtMostOne(row -> 1).isPresent();
	}

	/**
	 * Returns the tentative participations where the person is either the participant or the
	 * owner, such as friends the person booked for.
	 */
	public Collection<ParticipationDTO> getTentativeParticipationsForOwner(PersonKey ownerKey) {

		// Get all participations for the person
		SQLQuery basicParticipationQuery = getBasicParticipationQuery(Arrays.asList(ownerKey.toFederatedIntegerKey()), true, false, false);

		// Narrow down to only get the tentative participations
		basicParticipationQuery.where(PARTICIPATIONS.STATE, ParticipationState.TENTATIVE);

		// Activity columns are neither selected nor loaded, so the DTOs carry no booking name or
		// activity.
		return basicParticipationQuery.executeList(row -> getBasicPartipation(row, false, false, false));
	}

	/**
	 * Finds the participant's non-cancelled camp participations that overlap any of the given
	 * intervals. At least one interval is required.
	 */
	public List<ParticipationDTO> findOverlappingCampsInTimeIntervals(PersonKey participantKey, TimeInterval[] bookingTimeIntervals) {
		Preconditions.checkNotNull(participantKey);
		Preconditions.checkNotNull(bookingTimeIntervals);
		Preconditions.checkState(bookingTimeIntervals.length > 0);

		SQLQuery q = getBasicParticipationQuery(null, participantKey.toFederatedIntegerKey(), true);
		// INNER join on these, such that we only get bookings that are camps
		q.join(BOOKINGS.JOIN.ACTIVITY);
		// These inner joins and the not-null checks turn the left-joined recurring participation
		// and program into a requirement. Only participations from a program of type CAMP remain.
		q.join(BOOKING_PROGRAMS.JOIN.PROGRAM_TYPE);
		q.whereNotNull(ClubLeadDataModel.RECURRING_PARTICIPATIONS.ID);
		q.whereNotNull(BOOKING_PROGRAMS.ID);
		q.where(BOOKING_PROGRAM_TYPES.TYPE, ProgramType.CAMP.name());

		// Each interval uses the same open overlap test as findOverlapping, and the tests are
		// ORed. One overlapping interval out of several is enough.
		List<Expression> intervalExpressionList = new ArrayList<>(bookingTimeIntervals.length);

		// Construct one Conjunction (AND) per time interval
		for (TimeInterval timeInterval : bookingTimeIntervals) {
			intervalExpressionList.add(Expressions.and(
					Expressions.less(PARTICIPATIONS.START_TIME, timeInterval.getStop()),
					Expressions.greater(PARTICIPATIONS.STOP_TIME, timeInterval.getStart())));
		}

		// Require that at least one of the participation's time intervals overlaps with one of the given time intervals
		q.where(Expressions.or(intervalExpressionList));
		q.whereNot(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name());

		// As in findOverlapping, the booking texts are set by hand and the mapper's activity
		// loading is skipped.
		return q.executeList(row -> {

			String bookingName = row.get(BOOKINGS.NAME);
			String bookingDescription = row.get(BOOKINGS.DESCRIPTION);
			String bookingComment = row.get(BOOKINGS.COMENT);

			ParticipationDTO dto = getBasicPartipation(row, false, false, false);
			dto.setBookingName(bookingName);
			dto.setBookingDescription(bookingDescription);
			dto.setBookingComment(bookingComment);

			return dto;
		});
	}

	/**
	 * Returns the person's participations starting at or after start, in ascending start order,
	 * optionally limited by scope and states.
	 */
	public List<ParticipationDTO> getFutureParticipations(PersonKey personKey, Scope scope, final Long start, ParticipationState[] states) {

		Preconditions.checkNotNull(personKey);
		Preconditions.checkNotNull(scope);
		Preconditions.checkNotNull(start);

		// Friends booked by the member are not included, and activity columns are not selected.
		SQLQuery query = getBasicParticipationQuery(null, Lists.newArrayList(personKey.toFederatedIntegerKey()), false, false, false);

		if(scope.getScopeType() != ScopeType.GLOBAL){
			if(scope.getScopeType() == ScopeType.CENTER){
				query.where(PARTICIPATIONS.CENTER, scope.getScopeId());
			}else{
				query.whereIn(PARTICIPATIONS.CENTER, scope.getAllChildCenters());
			}
		}

		// A null states array means all states, including cancelled.
		if(states != null){
			query.whereInEnums(PARTICIPATIONS.STATE, Arrays.asList(states));
		}

		if(start != null){
			query.where(PARTICIPATIONS.START_TIME, SQLOperator.GREATER_EQUAL, start);
		}

		return query.executeList(new SQLQueryValueExtractor<ParticipationDTO>() {
			@Override
			public ParticipationDTO extract(SQLQueryRow row) {
				return getBasicPartipation(row, false, false, false);
			}
		});
	}
}
