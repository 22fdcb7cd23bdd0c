/*
 * Computes the periods during which a person belongs to the referral group. It queries the state
 * change log for active REFERRED_BY relations whose relative is the person, keeping only those
 * that overlap active person-state entries with the same center and id. Each row becomes a
 * validity period, and the periods are merged into the spans where at least minReferrers of them
 * overlap. The search window is shifted back by the adjust span and each found period is shifted
 * forward by it, so membership starts and ends that much later than the underlying states.
 * Calendar arithmetic uses the time zone of the person's center.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.ValidityUtil;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReferredReceiverGroupPluginTester implements ReceiverGroupPluginTester {
    private static final Logger log = LoggerFactory.getLogger(ReferredReceiverGroupPluginTester.class);
    /**
     * Threshold of simultaneously valid periods that a time must reach to count as membership.
     */
    private final int minReferrers;
    private final TimeSpan adjust;

    public ReferredReceiverGroupPluginTester(int minReferrers, TimeSpan adjust) {
        this.minReferrers = minReferrers;
        this.adjust = adjust;
    }

    @Override
    public void validate() {
    }

    /**
     * Shifts a time by the configured span on a calendar in the given zone, forward when add is
     * true and backward otherwise. Null stays null, so open bounds survive. Example: with a one
     * month span, 31 March minus one month lands on the last day of February, not on a fixed
     * millisecond offset.
     */
    private Long adjust(TimeZone timeZone, Long time, boolean add) {
        if (time == null) {
            return null;
        }
        Calendar cal = ServerTimeSource.getCalendar(timeZone);
        cal.setTimeInMillis(time);
        if (add) {
            cal.add(adjust.getUnit().getCalendarId(), adjust.getValue());
        } else {
            cal.add(adjust.getUnit().getCalendarId(), -adjust.getValue());
        }

        return cal.getTimeInMillis();
    }

    @Override
    public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver, TimeInterval timeInterval) {
        // Receivers that are not persons never qualify.
        if (!(receiver instanceof PersonPrivilegeReceiver)) {
            return Collections.emptySet();
        }
        PersonPrivilegeReceiver personReceiver = (PersonPrivilegeReceiver) receiver;
        FederatedIntegerKey personKey = personReceiver.getPersonKey();

        // The center's zone matters because month and day arithmetic in adjust follows local
        // calendar boundaries.
        TimeZone timeZone = ScopeProvider.getGlobal().getCenter(personKey.getCenter()).getTimeZone();
        StateChangeLog rState = ClubLeadDataModel.STATE_CHANGE_LOG;
        // A second alias of the same log table, so the relation states (rState) and the person
        // states (pState) can be filtered independently in one query.
        StateChangeLog pState = rState.copyForJoin(2);
        SQLQuery query = new SQLQuery();
        query.select(rState.BOOK_START_TIME);
        query.select(rState.BOOK_END_TIME);
        query.select(pState.BOOK_START_TIME);
        query.select(pState.BOOK_END_TIME);
        query.join(rState.JOIN.RELATION);
        // Restricts rows to relations whose relative columns equal the tested person, with type
        // REFERRED_BY and relation status ACTIVE.
        query.where(ClubLeadDataModel.RELATIVES.RELATIVECENTER, ClubLeadDataModel.RELATIVES.RELATIVEID, personKey);
        query.where(ClubLeadDataModel.RELATIVES.RTYPE, (Type) RelationTarget.REFERRED_BY);
        query.where(rState.STATEID, RelationStatus.ACTIVE.getId());
        // Overlap test against the requested interval moved back by adjust: a state must start on
        // or before stop minus adjust, and must end on or after start minus adjust or still be
        // open. Example: an interval from 1 June to 30 June with a one month adjust searches for
        // states overlapping 1 May to 30 May.
        query.where(rState.BOOK_START_TIME, SQLOperator.LESS_EQUAL, adjust(timeZone, timeInterval.getStop(), false));
        query.where(
                Expressions.or(
                        Expressions.isNull(rState.BOOK_END_TIME),
                        Expressions.greaterOrEqual(rState.BOOK_END_TIME, adjust(timeZone, timeInterval.getStart(), false))));
        // The inner join keeps only relation rows that have person-state entries with the same
        // center and id. Those entries get the same overlap window, and only ACTIVE person states
        // count.
        SQLJoinFragment join = new SQLJoinFragment(pState, SQLJoinType.INNER);
        join.where(pState.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG.getId());
        join.where(pState.CENTER, rState.CENTER);
        join.where(pState.ID, rState.ID);
        query.join(join);
        query.where(pState.STATEID, PersonStatus.ACTIVE.getId());
        query.where(pState.BOOK_START_TIME, SQLOperator.LESS_EQUAL, adjust(timeZone, timeInterval.getStop(), false));
        query.where(
                Expressions.or(
                        Expressions.isNull(pState.BOOK_END_TIME),
                        Expressions.greaterOrEqual(pState.BOOK_END_TIME, adjust(timeZone, timeInterval.getStart(), false))));
        // Each row pairs one relation state with one person state, so one relation can produce
        // several rows and therefore several periods.
        List<LimitedValidity> validities = query.executeList(new SQLQueryValueExtractor<LimitedValidity>() {
            @Override
            public LimitedValidity extract(SQLQueryRow row) {
                // Both periods are shifted forward by adjust, which undoes the backward shift of
                // the search window; null ends stay open.
                ValidityPeriod rValidity = new ValidityPeriod(
                        adjust(timeZone, row.get(rState.BOOK_START_TIME), true),
                        adjust(timeZone, row.get(rState.BOOK_END_TIME), true));
                ValidityPeriod pValidity = new ValidityPeriod(
                        adjust(timeZone, row.get(pState.BOOK_START_TIME), true),
                        adjust(timeZone, row.get(pState.BOOK_END_TIME), true));
                // A row counts only while the relation state and the person state are valid at the
                // same time.
                return ValidityPeriodList.intersection(rValidity, pValidity);
            }
        });
        // Early exit: fewer rows than the threshold can never overlap often enough. The count here
        // is of rows.
        if (validities.size() < minReferrers) {
            return Collections.emptySet();
        }
        // Collect every start time and the first instant after every end time.
        List<Long> times = new ArrayList<Long>();
        // The number of valid periods can only change at a period start or at the instant just
        // after a period end, so those are the only points collected; null bounds add no point.
        for (LimitedValidity validity : validities) {
            if (validity.getValidFrom() != null) {
                times.add(validity.getValidFrom());
            }
            if (validity.getValidTo() != null) {
                times.add(validity.getValidTo() + 1); // Notice that this is not in the interval
            }
        }
        // Now, step through them and find when they are at least {minReferrers} valid.
        Collections.sort(times);
        Collection<LimitedValidity> finalValidities = new ArrayList<LimitedValidity>();
        Long oldStart = null;
        // Sweep over the sorted points, counting at each one how many periods are valid there by
        // testing all of them. A run opens at the first point that reaches the threshold and
        // closes one millisecond before the first point that drops below it. Example with
        // minReferrers 2 and inclusive periods [10,50] and [30,80]: the points are 10, 30, 51 and
        // 81, the counts are 1, 2, 1 and 0, so the result is [30,50]. A duplicated point gives the
        // same count twice and leaves the run unchanged.
        for (long time : times) {
            // Just test everything.
            int valid = 0;
            for (LimitedValidity validity : validities) {
                if (ValidityUtil.isValid(validity, time)) {
                    valid++;
                }
            }
            if (valid >= minReferrers) {
                if (oldStart == null) {
                    oldStart = time;
                }
            } else {
                if (oldStart != null) {
                    // time - 1 is the last instant still inside the run.
                    finalValidities.add(new ValidityPeriod(oldStart, time - 1));
                }
                oldStart = null;
            }
        }
        // Add the still open-ended period, if any
        if (oldStart != null) {
            // A run that never drops below the threshold stays open-ended, which happens when
            // enough of the periods have no end.
            finalValidities.add(new ValidityPeriod(oldStart, null));
        }

        return finalValidities;
    }
}
