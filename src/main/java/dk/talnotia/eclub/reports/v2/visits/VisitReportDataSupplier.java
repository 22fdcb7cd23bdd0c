/*
 * Builds a visit report from check-in rows. getQuery assembles one distinct SQL query over
 * check-ins, restricted by check-in result, person type, date range, center scope and the
 * requested visit type, which is tested against attends and participation show-ups near each
 * check-in time. processRow then turns each returned row into a RowValueMap with visit counts and
 * optional person and identity-method details, and hands it to the row processor. The group and
 * sort column lists follow the same request flags that decide which columns the query selects.
 * When repeat visits on one day are excluded, state kept across processRow calls relies on the
 * query's ordering by check-in time.
 */
package dk.talnotia.eclub.reports.v2.visits;

import com.dorviren.clublead.server.attend.AttendState;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.DateTimeColumn;
import dk.talnotia.eclub.reports.v2.columns.FederatedIntegerKeyColumn;
import dk.talnotia.eclub.reports.v2.columns.HourColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.PersonNameColumn;
import dk.talnotia.eclub.reports.v2.columns.ScopeColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.reports.v2.columns.TypeColumn;
import dk.talnotia.eclub.reports.v2.columns.WeekdayColumn;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VisitReportDataSupplier extends SQLReportDataSupplier {

    private static final Logger log = LoggerFactory.getLogger(VisitReportDataSupplier.class);

    /**
     * Local date of the previous counted row when repeat visits per day are excluded; null until
     * the first such row, and compared with each new row's date to decide when to reset
     * existingPersonsSet.
     */
    private SimpleDate existingPersonsDate = null;
    /**
     * Persons already counted on existingPersonsDate; it outlives a single processRow call and is
     * cleared only when a row with a different local date arrives.
     */
    private final Set<FederatedIntegerKey> existingPersonsSet = new HashSet<>();

    /**
     * Filled for every included row with the group of the check-in center, but it only acts as a
     * group and sort column when the report scope is grouped.
     */
    private final ScopeColumn cScope = new ScopeColumn();

    // Selects
    private final TypeColumn<PersonType> cPersonType = new TypeColumn<>("PersonType");
    private final WeekdayColumn cWeekday = new WeekdayColumn("Weekday");
    private final DateColumn cDate = new DateColumn("Date");
    private final HourColumn cHour = new HourColumn("Hour");

    // Calculations
    private final IntegerSumDataColumn cLocalVisits = new IntegerSumDataColumn("LocalVisits");
    /**
     * Each included row adds 1 to exactly one of LocalVisits or GuestVisits and 1 to Visits, so in
     * every group Visits equals LocalVisits plus GuestVisits.
     */
    private final IntegerSumDataColumn cGuestVisits = new IntegerSumDataColumn("GuestVisits");
    private final IntegerSumDataColumn cVisits = new IntegerSumDataColumn("Visits");

    // Person details
    private final FederatedIntegerKeyColumn cPersonKey = new FederatedIntegerKeyColumn("PersonKey", LoginNameType.PERSON);
    /**
     * Name, external id and time are filled only when persons are shown, matching the extra
     * PERSONS columns selected in addPersonTypeSelectAndRestriction.
     */
    private final PersonNameColumn cPersonName = new PersonNameColumn("PersonName");
    private final DateTimeColumn cPersonTime = new DateTimeColumn("PersonTime");
    private final StringColumn cPersonExternalId = new StringColumn("ExternalId");

    /**
     * Filled only when the identity method is requested, since only then is IDENTITY_METHOD
     * selected.
     */
    private final TypeColumn<IdentityMethod> cIdentityMethod = new TypeColumn<>("IdentityMethod");

    private final VisitReportRequestDTO request;

    public VisitReportDataSupplier(VisitReportRequestDTO request) {
        this.request = request;
    }

    @Override
    public Scope getScope() {
        return request.getReportScope().getScope();
    }

    @Override
    public List<IReportColumn> getAllColumns() {
        return Arrays.asList(
                cScope, cPersonType, cWeekday, cDate, cHour,
                cLocalVisits, cGuestVisits, cVisits,
                cPersonKey, cPersonName, cPersonTime, cPersonExternalId, cIdentityMethod
        );
    }

    @Override
    public List<IReportColumn> getActiveGroupColumns() {
        // Groups by scope, then each enabled dimension in a fixed order. Showing persons adds key,
        // name, external id and check-in time, so each shown check-in time forms its own group
        // rather than being summed per person.
        List<IReportColumn> groupColumns = new ArrayList<>();
        if (request.getReportScope().isGrouped()) {
            groupColumns.add(cScope);
        }
        if (request.isGroupByPersonType()) {
            groupColumns.add(cPersonType);
        }
        if (request.isGroupByWeekday()) {
            groupColumns.add(cWeekday);
        }
        if (request.isGroupByDate()) {
            groupColumns.add(cDate);
        }
        if (request.isGroupByHour()) {
            groupColumns.add(cHour);
        }
        if (request.isShowPersons()) {
            groupColumns.add(cPersonKey);
            groupColumns.add(cPersonName);
            groupColumns.add(cPersonExternalId);
            groupColumns.add(cPersonTime);
        }
        if (request.isShowIdMethod()) {
            groupColumns.add(cIdentityMethod);
        }
        return groupColumns;
    }

    @Override
    public List<IReportColumn> getSortColumns() {
        // Matches the group order except that persons are ordered only by check-in time, not by
        // key or name, so listed persons appear chronologically within their outer groups.
        List<IReportColumn> groupColumns = new ArrayList<>();
        if (request.getReportScope().isGrouped()) {
            groupColumns.add(cScope);
        }
        if (request.isGroupByPersonType()) {
            groupColumns.add(cPersonType);
        }
        if (request.isGroupByWeekday()) {
            groupColumns.add(cWeekday);
        }
        if (request.isGroupByDate()) {
            groupColumns.add(cDate);
        }
        if (request.isGroupByHour()) {
            groupColumns.add(cHour);
        }
        if (request.isShowPersons()) {
            groupColumns.add(cPersonTime);
        }
        if (request.isShowIdMethod()) {
            groupColumns.add(cIdentityMethod);
        }
        return groupColumns;
    }

    @Override
    protected SQLQuery getQuery() {
        SQLQuery query = new SQLQuery();
        // Distinct is needed because the inner joins to ATTENDS or PARTICIPATIONS can match
        // several rows per check-in; since every selected column comes from CHECKINS or PERSONS,
        // the duplicates collapse back to one row per check-in.
        query.selectDistinct();

        query.select(ClubLeadDataModel.CHECKINS.PERSON_CENTER);
        query.select(ClubLeadDataModel.CHECKINS.PERSON_ID);
        query.select(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
        query.select(ClubLeadDataModel.CHECKINS.CHECKIN_TIME);

        // Only these three results count as a visit; check-ins with any other result never reach
        // processRow.
        query.whereIn(ClubLeadDataModel.CHECKINS.CHECKIN_RESULT, CheckInResult.ACCESS_GRANTED.getId(), CheckInResult.PRESENCE_REGISTERED.getId(), CheckInResult.UNKNOWN.getId());
        // Joins PERSONS only when a person column or person-type filter needs it.
        addPersonTypeSelectAndRestriction(query, ClubLeadDataModel.CHECKINS.JOIN.CHECKINS_TO_PERSON_FK);

        if (request.isShowIdMethod()) {
            query.select(ClubLeadDataModel.CHECKINS.IDENTITY_METHOD);
        }
        // The SQL date bounds narrow the rows; processRow checks the interval again per check-in
        // center.
        addDateRestriction(query, ClubLeadDataModel.CHECKINS.CHECKIN_TIME, ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
        addScopeRestriction(query, ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);

        // Correlated count subqueries are used because the condition is an OR: a check-in
        // qualifies if at least one active attend or one show-up at the same center and for the
        // same person falls in the time window, which inner joins could not express without
        // dropping rows that match only one side.
        if (request.getVisitType() == VisitType.CHECKIN_WITH_ATTEND_OR_SHOWUP) {
            SQLQuery attendSubQuery = new SQLQuery();
            attendSubQuery.count(ClubLeadDataModel.ATTENDS, "count");
            attendSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, ClubLeadDataModel.ATTENDS.PERSON_CENTER);
            attendSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_ID, ClubLeadDataModel.ATTENDS.PERSON_ID);
            attendSubQuery.where(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER, ClubLeadDataModel.ATTENDS.CENTER);
            attendSubQuery.where(ClubLeadDataModel.ATTENDS.STATE, AttendState.ACTIVE.name());
            addTimeRestriction(attendSubQuery, ClubLeadDataModel.ATTENDS.START_TIME);
            Expression anyAttends = Expressions.greater(Projections.subquery(attendSubQuery), Projections.integerValue(0));

            SQLQuery showupSubQuery = new SQLQuery();
            showupSubQuery.count(ClubLeadDataModel.PARTICIPATIONS, "count");
            showupSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_CENTER);
            showupSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_ID, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_ID);
            showupSubQuery.where(ClubLeadDataModel.PARTICIPATIONS.CENTER, ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
            addTimeRestriction(showupSubQuery, ClubLeadDataModel.PARTICIPATIONS.SHOWUP_TIME);
            Expression anyShowups = Expressions.greater(Projections.subquery(showupSubQuery), Projections.integerValue(0));

            query.where(Expressions.or(anyAttends, anyShowups));
        } else if (request.getVisitType() == VisitType.CHECKIN_ONLY) {
            SQLQuery attendSubQuery = new SQLQuery();
            attendSubQuery.count(ClubLeadDataModel.ATTENDS, "count");
            attendSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, ClubLeadDataModel.ATTENDS.PERSON_CENTER);
            attendSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_ID, ClubLeadDataModel.ATTENDS.PERSON_ID);
            attendSubQuery.where(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER, ClubLeadDataModel.ATTENDS.CENTER);
            attendSubQuery.where(ClubLeadDataModel.ATTENDS.STATE, AttendState.ACTIVE.name());
            addTimeRestriction(attendSubQuery, ClubLeadDataModel.ATTENDS.START_TIME);
            Expression noAttends = Expressions.equal(Projections.subquery(attendSubQuery), Projections.integerValue(0));

            SQLQuery showupSubQuery = new SQLQuery();
            showupSubQuery.count(ClubLeadDataModel.PARTICIPATIONS, "count");
            showupSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_CENTER);
            showupSubQuery.where(ClubLeadDataModel.CHECKINS.PERSON_ID, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_ID);
            showupSubQuery.where(ClubLeadDataModel.PARTICIPATIONS.CENTER, ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
            addTimeRestriction(showupSubQuery, ClubLeadDataModel.PARTICIPATIONS.SHOWUP_TIME);
            Expression noShowups = Expressions.equal(Projections.subquery(showupSubQuery), Projections.integerValue(0));

            query.where(Expressions.and(noAttends, noShowups));
        } else {
            // For the remaining visit types the flags are tested independently; if both isAttend
            // and isShowup are true, both inner joins apply and a check-in needs a matching attend
            // and a matching show-up.
            if (request.getVisitType().isAttend()) {
                SQLJoinFragment joinFragment = new SQLJoinFragment(ClubLeadDataModel.ATTENDS, SQLJoinType.INNER);
                joinFragment.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, ClubLeadDataModel.ATTENDS.PERSON_CENTER);
                joinFragment.where(ClubLeadDataModel.CHECKINS.PERSON_ID, ClubLeadDataModel.ATTENDS.PERSON_ID);
                query.join(joinFragment);
                // The center match sits in the WHERE clause rather than in the join fragment; with
                // an inner join the result is the same.
                query.where(ClubLeadDataModel.ATTENDS.CENTER, ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
                query.where(ClubLeadDataModel.ATTENDS.STATE, AttendState.ACTIVE.name());
                addTimeRestriction(query, ClubLeadDataModel.ATTENDS.START_TIME);
            }
            if (request.getVisitType().isShowup()) {
                SQLJoinFragment joinFragment = new SQLJoinFragment(ClubLeadDataModel.PARTICIPATIONS, SQLJoinType.INNER);
                joinFragment.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_CENTER);
                joinFragment.where(ClubLeadDataModel.CHECKINS.PERSON_ID, ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_ID);
                query.join(joinFragment);
                query.where(ClubLeadDataModel.PARTICIPATIONS.CENTER, ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
                addTimeRestriction(query, ClubLeadDataModel.PARTICIPATIONS.SHOWUP_TIME);
            }
        }

        // Rows arrive ordered by check-in time, which the per-day repeat-visit filter in
        // processRow depends on to reset its set when the date changes.
        query.orderBy(ClubLeadDataModel.CHECKINS.CHECKIN_TIME);
        return query;
    }

    private void addScopeRestriction(SQLQuery query, CenterColumn column) {
        // Accepts every child center of the report scope, so a grouped scope still covers all
        // centers beneath its groups.
        query.whereIn(column, request.getReportScope().getScope().getAllChildCenters());
    }

    private void addPersonTypeSelectAndRestriction(SQLQuery query, ClubLeadJoin join) {
        // A null or empty person-type list means no person-type filter.
        boolean anyPersonTypes = request.getPersonTypes() != null && !request.getPersonTypes().isEmpty();
        // The join is added once at most, even when several of the three reasons apply.
        if (anyPersonTypes || request.isGroupByPersonType() || request.isShowPersons()) {
            query.join(join);
        }
        if (request.isGroupByPersonType()) {
            query.select(ClubLeadDataModel.PERSONS.PERSONTYPE);
        }
        if (request.isShowPersons()) {
            query.select(ClubLeadDataModel.PERSONS.FIRSTNAME);
            query.select(ClubLeadDataModel.PERSONS.MIDDLENAME);
            query.select(ClubLeadDataModel.PERSONS.LASTNAME);
            query.select(ClubLeadDataModel.PERSONS.EXTERNAL_ID);
        }
        if (anyPersonTypes) {
            query.whereInTypes(ClubLeadDataModel.PERSONS.PERSONTYPE, request.getPersonTypes());
        }
    }

    private void addDateRestriction(SQLQuery query, LongColumn column, CenterColumn centerColumn) {
        // With one time zone for all centers the bounds can be fixed numbers; otherwise each row's
        // bounds depend on its center's zone and are computed in SQL.
        Optional<TimeZone> singleTz = getSingleTimeZone(request.getReportScope().getScope());
        if (singleTz.isPresent()) {
            addDateRestriction(query, column, singleTz.get());
        } else {
            addCenterDependentDateRestriction(query, column, centerColumn);
        }
    }

    private Optional<TimeZone> getSingleTimeZone(Scope scope) {
        // Reads the time zones of the request's report scope; zero or several zones both give
        // absent and fall back to the per-center restriction.
        Set<TimeZone> timeZones = request.getReportScope().getScope().getTimeZones();
        if (timeZones.size() == 1) {
            return Optional.of(timeZones.iterator().next());
        }
        return Optional.absent();
    }

    private void addDateRestriction(SQLQuery query, LongColumn column, TimeZone tz) {
        // The whole date interval is converted to start and stop instants in the given zone, and
        // both bounds are inclusive.
        TimeInterval timeInterval = request.getDateInterval().toTimeInterval(tz);
        query.where(Expressions.greaterOrEqual(column, timeInterval.getStart()));
        query.where(Expressions.lessOrEqual(column, timeInterval.getStop()));
    }

    private void addCenterDependentDateRestriction(SQLQuery query, LongColumn column, CenterColumn centerColumn) {
        // Start of the from-date and end of the to-date are evaluated per row in the time zone of
        // the row's check-in center.
        query.where(Expressions.greaterOrEqual(Projections.column(column), Functions.getStartOfDay(request.getDateInterval().getFromDate(), centerColumn)));
        query.where(Expressions.lessOrEqual(Projections.column(column), Functions.getEndOfDay(request.getDateInterval().getToDate(), centerColumn)));
    }

    /**
     * Limits an attend start or show-up time to a window around the check-in: from five minutes
     * before to CHECKIN_TIMEOUT minutes after. With a timeout of 90 minutes the window runs from
     * check-in minus 300000 ms to check-in plus 5400000 ms.
     */
    private void addTimeRestriction(SQLQuery query, LongColumn column) {
        // The timeout property is looked up for the scope converted to the members tree.
        Scope memberScope = ScopeUtil.autoConvert(request.getReportScope().getScope(), TreeType.MEMBERS);
        long beforeModifier = 1000L * 60L * 5L;
        long afterModifier = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CHECKIN_TIMEOUT, memberScope) * 60 * 1000L;
        query.where(Expressions.greaterOrEqual(Projections.column(column), Projections.minus(Projections.column(ClubLeadDataModel.CHECKINS.CHECKIN_TIME), Projections.longValue(beforeModifier))));
        query.where(Expressions.lessOrEqual(Projections.column(column), Projections.plus(Projections.column(ClubLeadDataModel.CHECKINS.CHECKIN_TIME), Projections.longValue(afterModifier))));
    }

    @Override
    protected void processRow(IReportRowProcessor processor, SQLQueryRow row) {
        RowValueMap map = new RowValueMap();

        // The check-in center supplies the time zone used for the date check, date, weekday and
        // hour of this row.
        int checkinCenterId = row.get(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER);
        CenterInfo checkinCenter = ScopeProvider.getGlobal().getCenter(checkinCenterId);

        int personCenterId = row.get(ClubLeadDataModel.CHECKINS.PERSON_CENTER);
        int personId = row.get(ClubLeadDataModel.CHECKINS.PERSON_ID);
        FederatedIntegerKey personKey = new FederatedIntegerKey(personCenterId, personId);
        long startTime = row.get(ClubLeadDataModel.CHECKINS.CHECKIN_TIME);

        // Date interval restriction
        boolean included = request.getDateInterval().toTimeInterval(checkinCenter).includes(startTime);
        if (!included) {
            return;
        }

        map.add(cScope, request.getReportScope().findGroup(checkinCenter));

        if (request.isGroupByPersonType()) {
            // PERSONTYPE is selected only when grouping by person type, so it is read only under
            // the same flag.
            PersonType personType = PersonType.get(row.get(ClubLeadDataModel.PERSONS.PERSONTYPE));
            map.add(cPersonType, personType);
        }

        SimpleDateTime startDateTime = new SimpleDateTime(startTime, checkinCenter);
        // Example: a person checking in at 09:00 and 17:00 on the same local date is counted once;
        // the second add returns false and the row is dropped. A row on a new date clears the set
        // first, so the person counts again the next day.
        if (request.isExcludeMultiplePerDay()) {
            if (existingPersonsDate != null && !existingPersonsDate.equals(startDateTime.getDate())) {
                existingPersonsSet.clear();
            }
            existingPersonsDate = startDateTime.getDate();
            boolean alreadyContained = !existingPersonsSet.add(personKey);
            if (alreadyContained) {
                return;
            }
        }

        map.add(cWeekday, startDateTime.getDate().getWeekday());
        map.add(cDate, startDateTime.getDate());
        map.add(cHour, startDateTime.getHour());

        // A visit is local when the person's home center is the center checked into; otherwise it
        // counts as a guest visit.
        if (personCenterId == checkinCenterId) {
            map.add(cLocalVisits, 1);
        } else {
            map.add(cGuestVisits, 1);
        }
        map.add(cVisits, 1);

        if (request.isShowPersons()) {
            map.add(cPersonKey, personKey);
            PersonName personName = new PersonName(
                    row.get(ClubLeadDataModel.PERSONS.FIRSTNAME),
                    row.get(ClubLeadDataModel.PERSONS.MIDDLENAME),
                    row.get(ClubLeadDataModel.PERSONS.LASTNAME));
            String externalId = row.get(ClubLeadDataModel.PERSONS.EXTERNAL_ID);
            map.add(cPersonName, personName);
            map.add(cPersonExternalId, externalId);
            map.add(cPersonTime, startDateTime);
        }

        if (request.isShowIdMethod()) {
            Integer idMethod = row.get(ClubLeadDataModel.CHECKINS.IDENTITY_METHOD);
            // A null identity method in the row stays null in the report rather than being looked
            // up.
            IdentityMethod identityMethod = (idMethod == null) ? null : IdentityMethod.get(idMethod);
            map.add(cIdentityMethod, identityMethod);
        }

        // Called once per counted check-in; dropped rows return earlier and never reach the
        // processor.
        processor.processRow(map);
    }
}
