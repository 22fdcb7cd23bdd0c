/*
 * Builds the booking restriction report. getReport assembles one SQL query over booking
 * restrictions, their persons, the persons' subscriptions and two views of the state change log,
 * then passes it with a BookingRestrictionsReportBuilder to ReportTableBuilder. The builder turns
 * each result row into group keys (getGroups) and data cells (getData). Subscriptions are
 * left-joined, so one restriction can return several rows, one per subscription. The builder keeps
 * a per-report map from restriction key to the subscription names seen so far, and uses it to
 * merge or drop these repeated rows depending on the grouping type.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_RESTRICTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.reports.dtos.BookingRestrictionGroupingType;
import dk.talnotia.eclub.reports.dtos.BookingRestrictionsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members; getReport is the entry point, and the private constructor prevents
 * instances.
 */
public class BookingRestrictionsReportSupplier {

    private BookingRestrictionsReportSupplier() {
        // Private constructor
    }

    /**
     * Returns a {@link TableDataRTO} containing data for the Booking restriction Report View
     */
    public static TableDataRTO getReport(final BookingRestrictionsReportRequestDTO requestDTO,
                                         IReportProgressListener listener) throws ReportAbortedException {

        // The interval filters restriction start times in SQL, and getData checks the same
        // interval again for each row.
        SimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval().getDateInterval();

        // Two separate copies of the state change log, numbered 1 and 2, let one query join the
        // table twice: once for the person's type and once for the subscription's state.
        final StateChangeLog PERSON_TYPE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(1);
        final StateChangeLog SUBSCRIPTION_STATE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(2);

        SQLQuery query = new SQLQuery();

        // Inner join, so every row starts from a booking restriction together with its person.
        query.join(BOOKING_RESTRICTIONS.JOIN.BOOK_RESTR_TO_PERSON_FK);
        // Left joins keep restrictions whose person has no subscription; getData checks for a null
        // subscription key on such rows.
        query.leftJoinInverse(SUBSCRIPTIONS.JOIN.PERSON);
        query.leftJoin(SUBSCRIPTIONS.JOIN.PRODUCT_SUBSCRIPTION_TYPE);
        // The conditions below are attached to this join fragment, not to the query's where
        // clause. They pick the state entry that covers the restriction start: it began strictly
        // before START_TIME and either has no end or ends at or after it.
        SQLJoinFragment stateJoin = query.leftJoinInverse(SUBSCRIPTION_STATE_LOG.JOIN.SUBSCRIPTION);
        // The log holds several entry types, and only subscription-state entries may match here.
        stateJoin.whereInTypes(SUBSCRIPTION_STATE_LOG.ENTRY_TYPE, Arrays.asList(StateChangeLogType.SUBSCRIPTION_STATE_LOG));
        stateJoin.where(SUBSCRIPTION_STATE_LOG.BOOK_START_TIME, SQLOperator.LESS, BOOKING_RESTRICTIONS.START_TIME);
        stateJoin.where(Expressions.or(Expressions.isNull(SUBSCRIPTION_STATE_LOG.BOOK_END_TIME), Expressions
                .greaterOrEqual(SUBSCRIPTION_STATE_LOG.BOOK_END_TIME, BOOKING_RESTRICTIONS.START_TIME)));
        // Only ACTIVE or FROZEN subscription state entries can match.
        stateJoin.whereInTypes(SUBSCRIPTION_STATE_LOG.STATEID, Arrays.asList(SubscriptionState.ACTIVE, SubscriptionState.FROZEN));

        // The person-type log is an inner join with its filters on the query itself, so a
        // restriction is left out when its person has no person-type entry covering the
        // restriction start.
        query.joinInverse(PERSON_TYPE_LOG.JOIN.PERSON);
        query.where(PERSON_TYPE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());
        query.where(PERSON_TYPE_LOG.BOOK_START_TIME, SQLOperator.LESS, BOOKING_RESTRICTIONS.START_TIME);
        query.where(Expressions.or(Expressions.isNull(PERSON_TYPE_LOG.BOOK_END_TIME), Expressions
                .greaterOrEqual(PERSON_TYPE_LOG.BOOK_END_TIME, BOOKING_RESTRICTIONS.START_TIME)));

        // A null or empty person type list means no filter on person type.
        if (requestDTO.getPersonTypes() != null && !requestDTO.getPersonTypes().isEmpty()) {
            query.whereInTypes(PERSON_TYPE_LOG.STATEID, requestDTO.getPersonTypes());
        }

        // The CENTER column is passed along with the interval; getData repeats the check in Java
        // using each center's time zone.
        query.where(Expressions.timestampInDateInterval(BOOKING_RESTRICTIONS.START_TIME, dateInterval, BOOKING_RESTRICTIONS.CENTER));

        // A center scope filters on that one center; any other scope type filters on all of its
        // child centers.
        if (requestDTO.getReportScope().getScope().getScopeType() == ScopeType.CENTER) {
            query.where(BOOKING_RESTRICTIONS.CENTER, requestDTO.getReportScope().getScope().getScopeId());
        }
        else {
            query.whereIn(BOOKING_RESTRICTIONS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
        }

        // The selected columns are exactly the ones getGroups and getData read back from each row.
        query.select(BOOKING_RESTRICTIONS.CENTER);
        query.select(BOOKING_RESTRICTIONS.ID);
        query.select(BOOKING_RESTRICTIONS.SUBID);
        query.select(BOOKING_RESTRICTIONS.START_TIME);
        query.select(BOOKING_RESTRICTIONS.STOP_TIME);
        query.select(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE);
        query.select(BOOKING_RESTRICTIONS.IN_ADVANCE_UNIT);
        query.select(BOOKING_RESTRICTIONS.IN_ADVANCE_VALUE);
        query.select(BOOKING_RESTRICTIONS.REASON);

        query.select(PERSONS.CENTER);
        query.select(PERSONS.ID);
        query.select(PERSONS.FIRSTNAME);
        query.select(PERSONS.LASTNAME);
        query.select(PERSON_TYPE_LOG.STATEID);

        query.select(SUBSCRIPTIONS.CENTER);
        query.select(SUBSCRIPTIONS.ID);
        query.select(SUBSCRIPTION_STATE_LOG.STATEID);
        query.select(PRODUCTS.NAME);

        // A new builder is created on each call, so its subscription map covers only this report.
        return ReportTableBuilder.getInstance().build(new BookingRestrictionsReportBuilder(requestDTO, PERSON_TYPE_LOG), query, listener);
    }

    /**
     * Maps each query row to report group keys and cells. It carries state across rows, so one
     * instance serves a single report.
     */
    private static class BookingRestrictionsReportBuilder extends AbstractSQLReportBuilder {

        private final BookingRestrictionsReportRequestDTO requestDTO;
        /**
         * The same person-type log copy that the query joined, needed to read its state id back
         * from rows.
         */
        private final StateChangeLog PERSON_TYPE_LOG;

        private BookingRestrictionsReportBuilder(BookingRestrictionsReportRequestDTO requestDTO, StateChangeLog PERSON_TYPE_LOG) {
            super();
            this.requestDTO = requestDTO;
            this.PERSON_TYPE_LOG = PERSON_TYPE_LOG;
        }

        /**
         * @return scope
         */
        public Scope getScope() {
            return requestDTO.getReportScope().getScope();
        }

        /**
         * Maps a restriction key to the comma-separated subscription names seen so far, for
         * example "(S1) Gold, (S2) Silver".
         */
        private Map<FederatedIntegerSubKey, String> subscriptions = new HashMap<FederatedIntegerSubKey, String>();

        /**
         * Fifteen headers: the four group values from getGroups, a LineHeader column, then the ten
         * values from getData, in that order.
         */
        public String[] getColumnHeaders() {
            return new String[] {
                    "Scope",
                    "Date",
                    "PersonType",
                    "RestrictionAttribute",
                    "LineHeader",
                    "PersonKey",
                    "PersonName",
                    "Type",
                    "From",
                    "To",
                    "UserInterfaceType",
                    "InAdvanceUnit",
                    "InAdvanceValue",
                    "Reason",
                    "Subscriptions"
            };
        }

        /**
         * One column type per header, in the same order.
         */
        public ColumnType[] getColumnTypes() {
            return new ColumnType[] {
                    ColumnType.SCOPE,
                    ColumnType.STRING,
                    ColumnType.LOCALIZABLE,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.STRING,
                    ColumnType.STRING,
                    ColumnType.LOCALIZABLE,
                    ColumnType.DATE_AND_TIME,
                    ColumnType.DATE_AND_TIME,
                    ColumnType.RESOURCE_BUNDLE,
                    ColumnType.LOCALIZABLE,
                    ColumnType.INTEGER,
                    ColumnType.STRING,
                    ColumnType.STRING
            };
        }

        @Override
        public Comparable<?>[] getGroups(SQLQueryRow row) {
            // The restriction's center provides both the scope group and the center id used to
            // build the date.
            CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(BOOKING_RESTRICTIONS.CENTER));
            long startTime = row.get(BOOKING_RESTRICTIONS.START_TIME);
            // Person type is a group key only when the request asks to group by it; otherwise it
            // is null.
            PersonType personType =
                    requestDTO.getGroupByPersonType() ? PersonType.get(row.get(PERSON_TYPE_LOG.STATEID)) : null;
            // The start time is turned into a date string according to the request's date
            // grouping.
            String dateString =
                    ReportUtil.getDateString(requestDTO.getGroupedDateInterval().getGrouping(),
                            new SimpleDate(startTime, center.getId()));
            BookingRestrictionGroupingType groupingType = requestDTO.getBookingRestrictionGroupingType();
            String restrictionAttribute = null;
            // BY_PERSON groups by the restriction's center and id formatted as a person login
            // name. BY_RESTRICTION adds the subid so that each restriction is its own group. Any
            // other grouping type leaves this key null.
            if (groupingType == BookingRestrictionGroupingType.BY_PERSON) {
                restrictionAttribute = row.getFederatedIntegerKey(BOOKING_RESTRICTIONS.CENTER, BOOKING_RESTRICTIONS.ID)
                        .toLoginName(LoginNameType.PERSON);
            }
            else if (groupingType == BookingRestrictionGroupingType.BY_RESTRICTION) {
                restrictionAttribute = row.getFederatedIntegerSubKey(BOOKING_RESTRICTIONS.CENTER, BOOKING_RESTRICTIONS.ID,
                        BOOKING_RESTRICTIONS.SUBID).toLoginName(SubLoginNameType.BOOKING_RESTRICTION);
            }
            // Group keys in header order: the center's scope group, date, person type and
            // restriction attribute.
            return new Comparable[] { requestDTO.getReportScope().findGroup(center), dateString, personType, restrictionAttribute, };
        }

        @Override
        public Object[] getData(SQLQueryRow row) {
            CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(BOOKING_RESTRICTIONS.CENTER));
            long startTime = row.get(BOOKING_RESTRICTIONS.START_TIME);
            SimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval().getDateInterval();
            // A row whose start falls outside the interval in the center's own time zone returns
            // null and gives no data.
            boolean outsideTimeInterval = !dateInterval.includes(startTime, center.getTimeZone());
            if (outsideTimeInterval) {
                return null;
            }
            BookingRestrictionGroupingType groupingType = requestDTO.getBookingRestrictionGroupingType();
            FederatedIntegerKey subscriptionKey =
                    row.getFederatedIntegerKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);
            String subscriptionName = null;
            // With a null subscription key the map is skipped, and the row always produces a full
            // set of values.
            if (subscriptionKey != null) {
                subscriptionName =
                        "(" + subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION) + ") "
                                + row.get(PRODUCTS.NAME);
                FederatedIntegerSubKey restrictionKey =
                        row.getFederatedIntegerSubKey(BOOKING_RESTRICTIONS.CENTER, BOOKING_RESTRICTIONS.ID,
                                BOOKING_RESTRICTIONS.SUBID);
                // The map tells whether this is the first row for the restriction. For example,
                // with restriction R and subscriptions S1 then S2, the S1 row stores its name and
                // emits a full row, and the S2 row finds that entry.
                String subscriptionList = subscriptions.get(restrictionKey);
                if (subscriptionList != null) {
                    // Under ACCUMULATED a repeated row returns null, so each restriction
                    // contributes only its first row.
                    if (groupingType == BookingRestrictionGroupingType.ACCUMULATED) {
                        return null;
                    }
                    else {
                        // Other grouping types append the name and emit a row whose only value is
                        // the list so far, in the Subscriptions position; the nine cells before it
                        // are null.
                        subscriptions.put(restrictionKey, subscriptionList + ", " + subscriptionName);
                        return new Object[] { null, null, null, null, null, null, null, null, null,
                                subscriptionList + ", " + subscriptionName };
                    }
                }
                else {
                    // This is the first subscription for this restriction, so the row goes on to
                    // produce full values.
                    subscriptions.put(restrictionKey, subscriptionName);
                }
            }
            // The person name is the first and last name joined by a space, or whichever one
            // exists; if both are null the name is null.
            String personKey = row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID).toLoginName(LoginNameType.PERSON);
            String personName = row.get(PERSONS.FIRSTNAME);
            String lastName = row.get(PERSONS.LASTNAME);
            if (personName == null) {
                personName = row.get(PERSONS.LASTNAME);
            }
            else {
                personName = personName + (lastName == null ? "" : " " + lastName);
            }

            PersonType personType = PersonType.get(row.get(PERSON_TYPE_LOG.STATEID));
            Date from = new Date(row.get(BOOKING_RESTRICTIONS.START_TIME));
            Date to = new Date(row.get(BOOKING_RESTRICTIONS.STOP_TIME));

            Integer interfaceType = row.get(BOOKING_RESTRICTIONS.USER_INTERFACE_TYPE);
            // A missing interface type means all interfaces and is shown with the "_eClub_ALL"
            // resource key.
            String userInterfaceType =
                    interfaceType == null ? "_eClub_ALL" : UserInterfaceType.get(interfaceType).getResourceKeyName();

            TimeUnit inAdvanceLimitUnit = TimeUnit.get(row.get(BOOKING_RESTRICTIONS.IN_ADVANCE_UNIT));
            Integer inAdvanceLimitValue = row.get(BOOKING_RESTRICTIONS.IN_ADVANCE_VALUE);

            String reason = row.get(BOOKING_RESTRICTIONS.REASON);

            // specify output according to grouping type
            if (groupingType != BookingRestrictionGroupingType.BY_RESTRICTION) {
                // BY_RESTRICTION keeps all ten values. BY_PERSON keeps only the person key, name,
                // type and subscription. Any other grouping type, such as ACCUMULATED, keeps none
                // of them.
                to = null;
                from = null;
                reason = null;
                userInterfaceType = null;
                inAdvanceLimitUnit = null;
                inAdvanceLimitValue = null;
                if (groupingType != BookingRestrictionGroupingType.BY_PERSON) {
                    subscriptionName = null;
                    personName = null;
                    personKey = null;
                    personType = null;
                }
            }

            // Ten values in header order, from PersonKey through Subscriptions.
            return new Object[] { personKey, personName, personType, from, to, userInterfaceType,
                    inAdvanceLimitUnit == null ? null : inAdvanceLimitUnit, inAdvanceLimitValue,
                    reason, subscriptionName };
        }

    }

}
