/*
 * Computes when a person receiver belongs to a status-duration group. The person must have held
 * the configured status for at least the minimum and at most the maximum duration, counted from
 * the start of each status period. getValidity fetches the person's status history over a widened
 * interval and turns each matching status period into a duration window. It then restricts the
 * validity from appliesToPersonTarget to each window that also meets the requested interval. All
 * calendar arithmetic uses the time zone of the person's center.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginException;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tester for person status.
 * 
 */
public final class PersonStatusReceiverGroupPluginTester extends BasePersonReceiverGroupPluginTester {

    /** Logger for this class. */
    private static final Logger log = LoggerFactory.getLogger(PersonStatusReceiverGroupPluginTester.class);

    private final PersonStatus targetPersonStatus;
    private final TimeSpan minDurationInStatus;
    private final TimeSpan maxDurationInStatus;

    public PersonStatusReceiverGroupPluginTester(List<ReceiverGroupPersonTarget> personTarget, PersonStatus targetPersonStatus,
            TimeSpan minDurationInStatus, TimeSpan maxDurationInStatus) {
        super(personTarget);
        this.targetPersonStatus = targetPersonStatus;
        this.minDurationInStatus = minDurationInStatus;
        this.maxDurationInStatus = maxDurationInStatus;
    }

    @Override
    public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver, TimeInterval timeInterval) throws ReceiverGroupPluginException {
        // This is evaluated before the receiver type is checked, so it runs for anonymous and
        // other receivers too, whose results are then discarded.
        Set<LimitedValidity> targetValidities = appliesToPersonTarget(receiver, timeInterval);

        if (receiver instanceof AnonymousPrivilegeReceiver) {
            return Collections.emptySet();
        }

        if (receiver instanceof PersonPrivilegeReceiver) {
            PersonPrivilegeReceiver personPrivilegeReceiver = (PersonPrivilegeReceiver) receiver;
            int center = personPrivilegeReceiver.getPersonKey().getCenter();
            Collection<LimitedValidity> validities = new ArrayList<LimitedValidity>();
            // we need to determine the period, where person status is within
            // minDurationInStatus and maxDurationInStatus
            // get the previous persons status- between requested intervals
            // calculated min and max intervals
            Calendar calendar = ServerTimeSource.getCalendar(TimeUtil.getTimeZone(center));

            // Widens the query interval so that every status period able to qualify is fetched. A
            // period starting at s qualifies over s+min to s+max, which overlaps the request a..b
            // only if s lies between a-max and b-min. Example in days: request 40..50, min 7 and
            // max 30 give the query interval 10..43.
            calendar.clear();
            calendar.setTimeInMillis(timeInterval.getStart());
            // Calendar.add with a negated value subtracts in the span's own unit, so month and
            // year spans follow the calendar of the center's time zone rather than a fixed length
            // in milliseconds.
            calendar.add(this.maxDurationInStatus.getUnit().getCalendarId(), -this.maxDurationInStatus.getValue());
            long adjustedStart = calendar.getTimeInMillis();
            calendar.setTimeInMillis(timeInterval.getStop());
            calendar.add(this.minDurationInStatus.getUnit().getCalendarId(), -this.minDurationInStatus.getValue());
            long adjustedEnd = calendar.getTimeInMillis();
            TimeInterval adjustedInterval = new TimeInterval(adjustedStart, adjustedEnd);
            Set<PersonPrivilegeReceiver.PersonStatusValidity> personStatusValidities = personPrivilegeReceiver.getPersonStatus(adjustedInterval);
            // check if any of these validity periods meets status requirements
            for (PersonPrivilegeReceiver.PersonStatusValidity personStatusValidity : personStatusValidities) {
                if (!(personStatusValidity.getStatus() == targetPersonStatus)) {
                    // wrong status
                    continue;
                }

                // now intersect that with min,max duration
                // from the beginning of period plus min duration
                calendar.setTimeInMillis(personStatusValidity.getValidity().getValidFrom());
                // For the day example, a matching status period starting at day 35 gives the
                // window 42..65 (35+7 to 35+30).
                calendar.add(this.minDurationInStatus.getUnit().getCalendarId(), this.minDurationInStatus.getValue());
                long limitStart = calendar.getTimeInMillis();
                // from the beginning of period plus max duration
                calendar.setTimeInMillis(personStatusValidity.getValidity().getValidFrom());
                calendar.add(this.maxDurationInStatus.getUnit().getCalendarId(), this.maxDurationInStatus.getValue());
                long limitEnd = calendar.getTimeInMillis();
                LimitedValidity limit = new ValidityPeriod(limitStart, limitEnd);
                // now intersect min,max interval with validity period, we have
                // a filtering interval
                LimitedValidity intersection = ValidityPeriodList.intersection(limit, personStatusValidity.getValidity());
                // A null result means the window and the status period do not overlap, for example
                // when the status ended before the minimum duration was reached, so this period
                // contributes nothing.
                if (intersection != null) {
                    // check also, if it intersects with the required receive
                    // period
                    LimitedValidity receiveIntersection = ValidityPeriodList.intersection(intersection, new ValidityPeriod(timeInterval));
                    // In the example, an open-ended status gives 42..65, which meets the request
                    // 40..50, so the period contributes. This check only decides whether anything
                    // is added; the target validity is then cut to the window 42..65 itself.
                    if (receiveIntersection != null) {
                        // now we have the filtering interval, limit by target
                        // validity list
                        ValidityPeriodList validityList = new ValidityPeriodList();
                        // A fresh list is built for each status period, so each matching period
                        // adds its own restricted copy of the target validity, and results from
                        // several periods are concatenated without merging.
                        validityList.addAll(targetValidities);
                        validityList.limit(intersection);
                        validities.addAll(validityList.toList());
                    }
                }
            }
            return validities;

        }
        // Receivers that are neither anonymous nor person receivers never belong to this group.
        return Collections.emptySet();
    }

}
