/*
 * Finds booked participations that have no showup time yet, each paired with a checkin at the same
 * center, for bookings whose activity or program type allows auto showup. The constructor builds
 * the base SQL query, the optional withinTimeInterval and forPerson calls add conditions to that
 * same query, and get runs it. Each result row is turned by AutoshowupQueryExtractor into a
 * ParticipationCheckin, which also records whether the checkin falls in the booking's showup
 * window. Because the query object is shared and changed by each call, all filters must be added
 * before get is called.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.search.BookingCache;
import com.dorviren.clublead.server.booking.search.FullBookingResultCache;
import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyCacheSystemPropertyProvider;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLIndexHint;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Basic flow to get all relevant participations and checkins.
 * 
 * AutoShowupParticipationCheckinGetter getter = new AutoShowupParticipationCheckinGetterImpl(center);
 * Collection<ParticipationCheckin> participationCheckins= getter .withinTimeInterval().forPerson(key).get The
 * returned ParticipationCheckins are in order by the checkin id and have been processed.
 * 
 * Some optional methods can be added
 * 
 */
public class AutoShowupParticipationCheckinGetterImpl implements AutoShowupParticipationCheckinGetter {

    private static final Logger log = LoggerFactory.getLogger(AutoShowupParticipationCheckinGetterImpl.class);
    private final CenterKey centerKey;
    /**
     * Used only by get for the ALLOW_AUTO_SHOWUP check, while withinTimeInterval reads its
     * property through SystemPropertyCache directly.
     */
    private final SystemPropertyProvider systemPropertyProvider = new SystemPropertyCacheSystemPropertyProvider();
    /**
     * Built once in the constructor; later calls add conditions and hints to it instead of
     * building a new query.
     */
    private final SQLQuery query;
    /**
     * Set by forPerson and read by get to choose the index hint, so it must be set before get
     * runs.
     */
    private boolean hasFilterOnParticipant;

    /**
     * Constructor for the getter.
     * 
     * @param center The center whose participations and checkins are returned.
     */
    public AutoShowupParticipationCheckinGetterImpl(@NonNull CenterInfo center) {
        this.centerKey = center.getKey();
        query = getBasicSQLQuery();
    }

    /**
     * Builds the base query by joining participations to bookings and checkins and filtering on
     * center, BOOKED state, a null showup time, same-center checkins and auto showup being
     * allowed. When the DISABLE_AUTO_SHOWUP_JOB flag is off, it also drops rows that were already
     * handled.
     */
    private SQLQuery getBasicSQLQuery() {
        final SQLQuery sqlQueryAutoShowup = new SQLQuery();
        if (log.isDebugEnabled()) {
            sqlQueryAutoShowup.setDebug(true);
        }
        // A participation can match through more than one join path, so distinct keeps each
        // selected row once.
        sqlQueryAutoShowup.selectDistinct();

        sqlQueryAutoShowup.join(ClubLeadDataModel.PARTICIPATIONS.JOIN.BOOKING);
        sqlQueryAutoShowup.joinInverse(ClubLeadDataModel.CHECKINS.JOIN.CHECKINS_TO_PARTICIPATIONS);

        // select participation columns
        sqlQueryAutoShowup.select(ClubLeadDataModel.PARTICIPATIONS.CENTER);
        sqlQueryAutoShowup.select(ClubLeadDataModel.PARTICIPATIONS.ID);
        sqlQueryAutoShowup.select(ClubLeadDataModel.PARTICIPATIONS.START_TIME);
        sqlQueryAutoShowup.select(ClubLeadDataModel.PARTICIPATIONS.BOOKING_CENTER);
        sqlQueryAutoShowup.select(ClubLeadDataModel.PARTICIPATIONS.BOOKING_ID);

        // select checkin columns
        sqlQueryAutoShowup.select(ClubLeadDataModel.CHECKINS.ID);
        sqlQueryAutoShowup.select(ClubLeadDataModel.CHECKINS.CHECKIN_TIME);
        sqlQueryAutoShowup.select(ClubLeadDataModel.CHECKINS.CARD_CHECKED_IN);
        sqlQueryAutoShowup.select(ClubLeadDataModel.CHECKINS.PERSON_CENTER);
        sqlQueryAutoShowup.select(ClubLeadDataModel.CHECKINS.PERSON_ID);

        // participation constraints
        sqlQueryAutoShowup.where(ClubLeadDataModel.PARTICIPATIONS.CENTER, centerKey.get());
        sqlQueryAutoShowup.whereInline(ClubLeadDataModel.PARTICIPATIONS.STATE,
                ParticipationState.BOOKED.toString());
        sqlQueryAutoShowup.where(Expressions.isNull(ClubLeadDataModel.PARTICIPATIONS.SHOWUP_TIME));

        // checkin constraints
        sqlQueryAutoShowup.where(ClubLeadDataModel.CHECKINS.CHECKIN_CENTER,
                ClubLeadDataModel.PARTICIPATIONS.CENTER);

        // Subquery of activities whose time config allows auto showup. For an activity with a top
        // node it yields the top node id, otherwise its own id, so a booking matches on either.
        SQLQuery allowShowUpOnActivity = new SQLQuery();
        allowShowUpOnActivity.selectDistinct();
        allowShowUpOnActivity.select(Projections.nvl(Projections.column(ClubLeadDataModel.ACTIVITY.TOP_NODE_ID),
                Projections.column(ClubLeadDataModel.ACTIVITY.ID)));
        allowShowUpOnActivity.join(ClubLeadDataModel.ACTIVITY.JOIN.TIME_CONFIG);
        allowShowUpOnActivity.whereInline(ClubLeadDataModel.BOOKING_TIME_CONFIGS.ALLOW_AUTO_SHOWUP,
                Boolean.TRUE);

        // Subquery of booking program ids whose program type has a time config that allows auto
        // showup.
        SQLQuery allowShowUpOnProgramType = new SQLQuery();
        allowShowUpOnProgramType.selectDistinct();
        allowShowUpOnProgramType.select(
                Projections.column(ClubLeadDataModel.BOOKING_PROGRAMS.ID));
        allowShowUpOnProgramType.join(ClubLeadDataModel.BOOKING_PROGRAMS.JOIN.PROGRAM_TYPE);
        allowShowUpOnProgramType.join(ClubLeadDataModel.BOOKING_PROGRAM_TYPES.JOIN.TIME_CONFIG);
        allowShowUpOnProgramType.whereInline(
                ClubLeadDataModel.BOOKING_TIME_CONFIGS.ALLOW_AUTO_SHOWUP,
                Boolean.TRUE);

        // A booking qualifies if either its activity or its program is allowed; only one of the
        // two needs to match.
        sqlQueryAutoShowup.where(Expressions.or(
                Expressions.in(
                        Projections.column(ClubLeadDataModel.BOOKINGS.ACTIVITY),
                        allowShowUpOnActivity),
                Expressions.in(
                        Projections.column(ClubLeadDataModel.BOOKINGS.BOOKING_PROGRAM_ID),
                        allowShowUpOnProgramType)));

        // In order to prevent doing duplicate work in the autoshowup job, we need to (try) to fetch only the
        // participation / checkins that we have not already checked.
        if (!FeatureFlags.instance().isSet(FeatureFlag.DISABLE_AUTO_SHOWUP_JOB)) {
            Expression participationNotProcessed = Expressions
                    .isNull(ClubLeadDataModel.PARTICIPATIONS.LAST_CHECKIN_AUTOSHOWUP);
            // Uses a strict greater-than against the last processed checkin id. For example, with
            // 500 stored, checkin 501 is returned while 500 and 499 are not.
            Expression checkinNotProcessed = Expressions.greater(ClubLeadDataModel.CHECKINS.ID,
                    ClubLeadDataModel.PARTICIPATIONS.LAST_CHECKIN_AUTOSHOWUP);
            sqlQueryAutoShowup
                    .where(Expressions.or(participationNotProcessed, checkinNotProcessed));
        }

        // Orders the rows by checkin id so results come out in checkin order.
        sqlQueryAutoShowup.orderBy(ClubLeadDataModel.CHECKINS.ID, false);
        return sqlQueryAutoShowup;
    }

    @Override
    public AutoShowupParticipationCheckinGetter withinTimeInterval() {
        // The days-back value is read per center, so centers can use different window lengths.
        Integer daysBackInCheckinTime = SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.AUTOSHOWUP_CHECKIN_DAYS_BACK_IN_TIME,
                centerKey);
        SimpleDate today = SimpleDate.getToday(centerKey);
        // The checkin window starts one day earlier than the booking window. With 3 days back and
        // today the 10th, checkins are taken from the start of the 6th, participations from the
        // start of the 7th, and both windows end at the end of the 10th.
        long checkinSpanStart = today
                .remove(TimeUnit.DAY, daysBackInCheckinTime)
                .getPreviousDay()
                .getStartOfDay(centerKey);
        long bookingSpanStart = today
                .remove(TimeUnit.DAY, daysBackInCheckinTime)
                .getStartOfDay(centerKey);

        long spanEnd = today.getEndOfDay(centerKey);

        // Both between conditions are added together, so a row needs its participation start and
        // its checkin time each inside their own window.
        query.where(
                Expressions.between(
                        ClubLeadDataModel.PARTICIPATIONS.START_TIME,
                        bookingSpanStart, spanEnd));
        query.where(
                Expressions.between(
                        ClubLeadDataModel.CHECKINS.CHECKIN_TIME,
                        checkinSpanStart, spanEnd));
        return this;
    }

    @Override
    public AutoShowupParticipationCheckinGetter forPerson(@NonNull PersonKey personKey) {
        // The flag is set before the condition is added, so get picks the participant index for
        // this query.
        hasFilterOnParticipant = true;
        // Matches the participant's center and id pair against the person's federated key.
        query.where(ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_CENTER,
                ClubLeadDataModel.PARTICIPATIONS.PARTICIPANT_ID,
                personKey.toFederatedIntegerKey());
        return this;
    }

    @Override
    public Collection<ParticipationCheckin> get() {
        // If auto showup is off for the center, get returns an empty list and runs no query.
        if (!systemPropertyProvider
                .getValue(SystemPropertyKey.ALLOW_AUTO_SHOWUP, centerKey)
                .booleanValue()) {
            return Collections.emptyList();
        }

        // With a person filter, the hint points at the participation index used for that case;
        // otherwise it points at the booked-before index.
        if (hasFilterOnParticipant) {
            query.addHint(new SQLIndexHint(ClubLeadDataModel.PARTICIPATIONS.IDX_PART_FUTURE));
        } else {
            query.addHint(new SQLIndexHint(ClubLeadDataModel.PARTICIPATIONS.IDX_BOOKED_BEFORE));
        }

        // The scope service is looked up on each call and passed to the extractor, which uses it
        // to find the booking center's time zone.
        ScopeProviderService scopeProviderService = ServiceLookup.byType(ScopeProviderService.class);
        return query
                .executeList(
                        new AutoshowupQueryExtractor(FullBookingResultCache.getInstance(),
                                scopeProviderService));
    }

    /**
     * Turns each query row into a ParticipationCheckin and decides its auto showup flag from the
     * cached booking and its time config.
     */
    public static final class AutoshowupQueryExtractor
            implements SQLQueryValueExtractor<ParticipationCheckin> {

        private final BookingCache bookingCache;
        private final ScopeProviderService scopeProviderService;

        public AutoshowupQueryExtractor(BookingCache bookingCache,
                ScopeProviderService scopeProviderService) {
            this.bookingCache = bookingCache;
            this.scopeProviderService = scopeProviderService;
        }

        @Override
        public ParticipationCheckin extract(SQLQueryRow row) {
            FederatedIntegerKey bookingKey = row.getFederatedIntegerKey(
                    ClubLeadDataModel.PARTICIPATIONS.BOOKING_CENTER,
                    ClubLeadDataModel.PARTICIPATIONS.BOOKING_ID);
            int checkinId = row.get(ClubLeadDataModel.CHECKINS.ID);
            long checkinTime = row.get(ClubLeadDataModel.CHECKINS.CHECKIN_TIME);
            // A missing card-checked-in value is read as false, so a card-required booking then
            // gets no auto showup.
            boolean isCardSwipped = row.getOrElse(ClubLeadDataModel.CHECKINS.CARD_CHECKED_IN,
                    false);

            boolean shouldAutoShowup = shouldAutoShowup(bookingKey, checkinTime, isCardSwipped);
            return new ParticipationCheckin(
                    row.getFederatedIntegerKey(ClubLeadDataModel.PARTICIPATIONS.CENTER,
                            ClubLeadDataModel.PARTICIPATIONS.ID),
                    checkinId,
                    checkinTime,
                    isCardSwipped,
                    PersonKey.fromFederatedIntegerKey(
                            row.getFederatedIntegerKey(ClubLeadDataModel.CHECKINS.PERSON_CENTER,
                                    ClubLeadDataModel.CHECKINS.PERSON_ID)),
                    shouldAutoShowup);
        }

        /**
         * Returns false if the time config is missing or auto showup is disabled, or if a member
         * card is required but was not swiped. Otherwise it checks that the checkin time lies
         * inside the showup window, with both ends included.
         */
        private boolean shouldAutoShowup(FederatedIntegerKey bookingKey, long checkinTime,
                boolean isCardSwipped) {
            FullBookingResultDTO fullBookingResult = bookingCache.get(bookingKey);
            BookingDTO booking = fullBookingResult.getBooking();
            TimeConfigDTO timeConfig = booking.getTimeConfig();

            if (!autoShowup(timeConfig)) {
                return false;
            }

            if (requiresMemberCard(timeConfig) && !isCardSwipped) {
                return false;
            }

            CenterInfo center = scopeProviderService.getCenter(bookingKey.getCenter());
            // The window start and end are derived from the booking's start and stop, each
            // transformed in the booking center's time zone.
            long earliestTime = timeConfig.getParticipationShowupStart().transform(
                    booking.getTimeInterval().getStart(), center.getTimeZone());
            long latestTime = timeConfig.getParticipationShowupStopCustomer().transform(booking.getTimeInterval().getStop(),
                    center.getTimeZone());

            return earliestTime <= checkinTime && checkinTime <= latestTime;
        }

        private boolean autoShowup(TimeConfigDTO timeConfig) {
            return timeConfig != null && timeConfig.getAutoShowup().isEnabled();
        }

        private boolean requiresMemberCard(TimeConfigDTO timeConfig) {
            // A null member-card setting counts as not required.
            return timeConfig.getShowupRequiresMemberCard() != null
                    && timeConfig.getShowupRequiresMemberCard().isEnabled();
        }
    }

}
