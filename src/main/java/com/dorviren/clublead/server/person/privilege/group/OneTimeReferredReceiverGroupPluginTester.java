package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Collection;
import java.util.Collections;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Grants one full-day window for each ACTIVE REFERRED_BY relation in which the person is the
 * relative. The window starts at the booking time plus delay, optionally rounded down to the
 * period unit, and lasts one period. Example: a referral on 10 March with a one-month delay, a
 * one-month period and rounding gives 10 April, rounded to 1 April, so the window runs to 30
 * April.
 */
public final class OneTimeReferredReceiverGroupPluginTester
	implements ReceiverGroupPluginTester {

	private static final Logger log = LoggerFactory
		.getLogger(OneTimeReferredReceiverGroupPluginTester.class);

	/**
	 * The time span between the reference date and the start of the grace
	 * period.
	 */
	private final TimeSpan delay;

	/**
	 * Applies the period's unit both to window starts and to the query bounds in adjustBackward.
	 */
	private final boolean roundDown;

	/**
	 * The length of the grace period.
	 */
	private final TimeSpan period;

	/**
	 * Constructs a {@link OneTimeReferredReceiverGroupPluginTester} with the
	 * specified delay and grace period.
	 *
	 * @param delay the delay
	 * @param roundDown whether the start of the grace period is rounded down
	 * @param period the grace period
	 */
	public OneTimeReferredReceiverGroupPluginTester(TimeSpan delay, boolean roundDown, TimeSpan period) {
		this.delay = delay;

		this.roundDown = roundDown;

		this.period = period;
	}

	/** {@inheritDoc} */
	@Override
	public void validate() {
		// Do nothing ...
	}

	/**
	 * Returns the time at which the one time referred tester should stop or start backward.
	 * Returns the start of the day for the start time and the end of the day for the
	 * stop time, in the provided time zone.
	 *
	 * @return the adjusted backward start or stop time
	 */
	private long adjustBackward(long timeStamp, TimeZone timeZone, boolean startOfReferredGroup) {
		SimpleDate date = new SimpleDate(timeStamp, timeZone);
		if (startOfReferredGroup) {
			date = date.remove(delay).remove(period);// First step from timestamp the delay and the period
		} else {
			date = date.remove(delay); // First step from timestamp the delay
		}
		if (roundDown) { // Then rounding of if must be
			if (startOfReferredGroup) { //Start is rounded down
				date = date.roundDown(period.getUnit());
			} else { //Stop is rounded up
				date = date.roundUp(period.getUnit());
			}
		}
		// Start of day for the lower bound and end of day for the upper bound, so the inclusive
		// bounds cover whole days in the center's time zone.
		return startOfReferredGroup ? date.getStartOfDay(timeZone) : date.getEndOfDay(timeZone); //Then to get full-day validity we use start/end
	}

	/** {@inheritDoc} */
	@Override
	public Collection<LimitedValidity> getValidity(
		PrivilegeReceiver receiver, final TimeInterval timeInterval) {

		if (!(receiver instanceof PersonPrivilegeReceiver)) {
			// Receivers that are not persons never match.
			return Collections.emptySet();
		}

		final PersonPrivilegeReceiver personReceiver =
			(PersonPrivilegeReceiver) receiver;
		final FederatedIntegerKey personKey = personReceiver.getPersonKey();

		final SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
		query.join(ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.RELATION);
		query.where(ClubLeadDataModel.RELATIVES.RELATIVECENTER,
				ClubLeadDataModel.RELATIVES.RELATIVEID, personKey);
		query.where(ClubLeadDataModel.RELATIVES.RTYPE, (Type) RelationTarget.REFERRED_BY);

		// Both bounds are inclusive and are computed in the center's time zone.
		query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.GREATER_EQUAL,
			adjustBackward(timeInterval.getStart(), personReceiver.getCenter().getTimeZone(), true));
		query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL,
			adjustBackward(timeInterval.getStop(), personReceiver.getCenter().getTimeZone(), false));

		// Only log entries where the relation entered the ACTIVE state count as referrals.
		query.where(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, RelationStatus.ACTIVE.getId());

		return query.executeList(new SQLQueryValueExtractor<LimitedValidity>() {
			@Override
			public LimitedValidity extract(SQLQueryRow row) {
				final long bookStartTime =
					row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
				final SimpleDate date =
					new SimpleDate(bookStartTime, personReceiver.getCenter().getTimeZone());
				// The delay is added before rounding, and the period is added after it, so with
				// rounding every window begins on a unit boundary.
				SimpleDate periodStartDate = date.add(delay);
				if (roundDown) {
					periodStartDate = periodStartDate.roundDown(period.getUnit());
				}
				SimpleDate periodStopDate = periodStartDate.add(period);
				// With a one-month period starting 1 April, periodStopDate is 1 May and the
				// interval ends on 30 April.
				SimpleDate periodStopDateExclusive = periodStopDate.getPreviousDay();
				final SimpleDateInterval periodFull =
					new SimpleDateInterval(periodStartDate, periodStopDateExclusive);
				final ValidityPeriod fullPeriod =
					new ValidityPeriod(periodFull.toTimeInterval(personReceiver.getCenter()));
				// A referral whose window misses timeInterval yields null instead of a period.
				if (ValidityPeriodList.intersection(fullPeriod, new ValidityPeriod(timeInterval)) == null) {
					return null;
				}
				return fullPeriod;
			}
		});
	}
}
