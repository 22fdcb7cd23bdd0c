/*
 * Reads person attendance records from the ATTENDS table. Each method builds its own SQLQuery,
 * filters on the person's center and id, runs it, and maps the rows through an extractor or a row
 * callback. The results are the latest start time, the set of people who attended a center within
 * a date range, open attendances grouped by booking resource, and a capped history limited to
 * chosen resource groups. That history is turned into AttendDTOs by the nested extractor, which
 * also looks up resource names and employees. The only state the methods share is the logger.
 */
package com.dorviren.clublead.server.attend;

import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.and;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.equal;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNull;

import com.dorviren.clublead.server.base.usage.UsagePointAction;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttendDAO implements ClubLeadDataModel {

	private static final Logger log = LoggerFactory.getLogger(AttendDAO.class);

	/**
	 * Returns the largest START_TIME among the person's ACTIVE attendances, read back under the
	 * alias LATEST_START. A null key is logged at debug level and rejected with
	 * IllegalArgumentException before any query is built.
	 */
	public Long getLastAttendance(FederatedIntegerKey personId) {
		if (personId == null) {
			log.debug("getLastAttendance: personId was null");
			throw new IllegalArgumentException("getLastAttendance: PersonId can not be NULL.");
		}

		SQLQuery query = new SQLQuery();
		query.max(ATTENDS.START_TIME, "LATEST_START");
		query.where(ATTENDS.PERSON_CENTER, personId.getCenter());
		query.where(ATTENDS.PERSON_ID, personId.getId());
		query.where(ATTENDS.STATE, AttendState.ACTIVE.name());

		return query.executeSingle(new SQLQueryValueExtractor<Long>() {

			@Override
			public Long extract(SQLQueryRow sqlQueryRow) {
				return sqlQueryRow.getAliasedLong("LATEST_START");
			}
		});
	}

	/**
	 * The range is widened to whole days in the center's time: fromDate goes to the start of its
	 * day and toDate to the end of its day, so giving the same date for both covers that full day.
	 */
	public static Set<FederatedIntegerKey> getAttendedPersonKeys(final int center, SimpleDateTimeWithSeconds fromDate, SimpleDateTimeWithSeconds toDate) {
		SQLQuery query = new SQLQuery();

		query.select(ATTENDS.PERSON_ID);
		query.where(ATTENDS.PERSON_CENTER, center);
		query.where(ATTENDS.STATE, AttendState.ACTIVE.name());
		query.where(Expressions.greaterOrEqual(ATTENDS.START_TIME, fromDate.toStartOfDayMillis(center)));
		query.where(Expressions.lessOrEqual(ATTENDS.START_TIME, toDate.toEndOfDayMillis(center)));

		// Each key takes its center from the argument rather than the row, which is consistent
		// because the query already filters on that center; the HashSet collapses a person who
		// attended several times into one key.
		return new HashSet<FederatedIntegerKey>(query.executeList(new SQLQueryValueExtractor<FederatedIntegerKey>() {
			@Override
			public FederatedIntegerKey extract(SQLQueryRow row) {
				return new FederatedIntegerKey(center, row.get(ATTENDS.PERSON_ID));
			}
		}));
	}

	/**
	 * Null person key yields absent; otherwise the result is present even when no row matches,
	 * holding an empty map.
	 */
	public Optional<NoExittedAttendsDO> getNoExittedAttends(FederatedIntegerKey personKey, UsagePointAction usagePointAction) {
		if(personKey == null){
			return Optional.absent();
		}
		
		SQLQuery query = new SQLQuery();
		query.select(ATTENDS.CENTER);
		query.select(ATTENDS.ID);
		query.select(ATTENDS.BOOKING_RESOURCE_CENTER);
		query.select(ATTENDS.BOOKING_RESOURCE_ID);
		
		query.where(ATTENDS.PERSON_CENTER, personKey.getCenter());
		query.where(ATTENDS.PERSON_ID, personKey.getId());
		query.where(ATTENDS.STATE, AttendState.ACTIVE.name());
		
		// A null action or an action without an exit resource leaves the resource unrestricted;
		// otherwise only attendances at that exit resource are matched.
		final FederatedIntegerKey exitResourceKey = usagePointAction != null ? usagePointAction.getExitResourceKey() : null;
		
		if(exitResourceKey != null){
			query.where(and(
					equal(ATTENDS.BOOKING_RESOURCE_CENTER, exitResourceKey.getCenter()),
					equal(ATTENDS.BOOKING_RESOURCE_ID, exitResourceKey.getId())
					));
		}
		
		// The lower bound is midnight at the start of yesterday in the person's center's time, so
		// open attendances that began before yesterday are not returned.
		final SimpleDate startTimeLimit = SimpleDate.getToday(personKey.getCenter()).remove(TimeSpan.ONE_DAY);
		
		query.where(isNull(ATTENDS.STOP_TIME));
		query.where(greaterOrEqual(ATTENDS.START_TIME, startTimeLimit.getStartOfDay(personKey.getCenter())));
		
		// Each resource's list is appended in row order, so the lists follow this start-time
		// ordering.
		query.orderBy(ATTENDS.START_TIME, true);
		
		final Map<FederatedIntegerKey, List<FederatedIntegerKey>> noExittedGrouppedByResource = Maps.newHashMap();
		
		query.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				final FederatedIntegerKey attendKey = new FederatedIntegerKey(row.get(ATTENDS.CENTER), row.get(ATTENDS.ID));
				final FederatedIntegerKey resourceKey = new FederatedIntegerKey(row.get(ATTENDS.BOOKING_RESOURCE_CENTER), row.get(ATTENDS.BOOKING_RESOURCE_ID));

				// The first row for a resource creates its list; later rows for the same resource
				// append to it.
				if(!noExittedGrouppedByResource.containsKey(resourceKey)){
					noExittedGrouppedByResource.put(resourceKey, Lists.<FederatedIntegerKey>newArrayList());
				}

				noExittedGrouppedByResource.get(resourceKey).add(attendKey);
				
				return true;
			}
		});

		return Optional.of(new NoExittedAttendsDO(noExittedGrouppedByResource));
	}

	/**
	 * Null key, null group list or empty group list returns an empty list without running any
	 * query.
	 */
	public List<AttendDTO> getResourceGroupsAttendHistory(PersonKey personKey, int count, List<Integer> resourceGroupIds) {
		if (personKey == null || resourceGroupIds == null || resourceGroupIds.isEmpty()) {
			return Collections.<AttendDTO>emptyList();
		}

		SQLQuery selectAllAttendsQuery = new SQLQuery();

		selectAllAttendsQuery.select(ATTENDS);

		// The inner join keeps only attendances whose booking resource has a configuration row
		// with a group id from the given list.
		SQLJoinFragment join = new SQLJoinFragment(BOOKING_RESOURCE_GROUP_CONFIGURATION, SQLJoinType.INNER);

		join.where(ATTENDS.BOOKING_RESOURCE_CENTER, BOOKING_RESOURCE_GROUP_CONFIGURATION.BOOKING_RESOURCE_CENTER);
		join.where(ATTENDS.BOOKING_RESOURCE_ID, BOOKING_RESOURCE_GROUP_CONFIGURATION.BOOKING_RESOURCE_ID);
		join.whereIn(BOOKING_RESOURCE_GROUP_CONFIGURATION.GROUP_ID, resourceGroupIds);

		selectAllAttendsQuery.join(join);

		// The person center comes from the center key and the id from the federated key form of
		// the same PersonKey.
		selectAllAttendsQuery.where(ATTENDS.PERSON_CENTER, personKey.toCenterKey().toInt());
		selectAllAttendsQuery.where(ATTENDS.PERSON_ID, personKey.toFederatedIntegerKey().getId());
		selectAllAttendsQuery.orderBy(ATTENDS.START_TIME, true);

		// The ordered, joined query becomes a subquery whose columns are all selected, and the
		// limit is set on this outer query, so count applies to rows already joined and ordered.
		SQLQuery limitAttendsQuery = new SQLQuery();
		limitAttendsQuery.select(Projections.alias("*"));
		limitAttendsQuery.from(selectAllAttendsQuery);
		limitAttendsQuery.setLimit(count);

		return limitAttendsQuery.executeList(new AttendsDTOExtractor());
	}

	/**
	 * Maps a full ATTENDS row to an AttendDTO; the resource name comes from ResourceCache, a
	 * nullable STOP_TIME becomes an Optional, and an employee is fetched only when EMPLOYEE_CENTER
	 * is set.
	 */
	private static class AttendsDTOExtractor implements SQLQueryValueExtractor<AttendDTO> {

		@Override
		public AttendDTO extract(SQLQueryRow row) {

			FederatedIntegerKey attendKey = new FederatedIntegerKey(row.get(ATTENDS.CENTER), row.get(ATTENDS.ID));
			PersonKey personKey = PersonKey.fromFederatedIntegerKey(new FederatedIntegerKey(row.get(ATTENDS.PERSON_CENTER), row
					.get(ATTENDS.PERSON_ID)));
			Optional<PersonKey> optionalPersonKey = Optional.fromNullable(personKey);

			// The stored STATE text must equal an AttendState constant name, or valueOf throws
			// IllegalArgumentException.
			AttendState state = AttendState.valueOf(row.get(ATTENDS.STATE));
			long startTime = row.get(ATTENDS.START_TIME);
			Long stopTime = row.get(ATTENDS.STOP_TIME);
			Optional<Long> optionalStopTime = Optional.fromNullable(stopTime);
			FederatedIntegerKey resourceKey = new FederatedIntegerKey(row.get(ATTENDS.BOOKING_RESOURCE_CENTER), row
					.get(ATTENDS.BOOKING_RESOURCE_ID));
			String resourceName = ResourceCache.getInstance().get(resourceKey).getName();
			boolean attendUsingCard = row.get(ATTENDS.ATTEND_USING_CARD);

			Optional<SimpleEmployeeDTO> optionalEmployee  = Optional.absent();
			if (row.get(ATTENDS.EMPLOYEE_CENTER) != null) {
				SimpleEmployeeDTO employee = SimpleEmployeeDTOFactory.get(new FederatedIntegerKey(row.get(ATTENDS.EMPLOYEE_CENTER), row.get(ATTENDS.EMPLOYEE_ID)));
				optionalEmployee = Optional.of(employee);
			}
			
			return new AttendDTO(attendKey, optionalPersonKey, state, startTime, optionalStopTime, resourceKey, resourceName, attendUsingCard, optionalEmployee);
		}

	}
}
