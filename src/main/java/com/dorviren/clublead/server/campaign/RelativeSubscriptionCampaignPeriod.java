/*
 * A subscription campaign period of a time span counted from the date the campaign is applied
 * from. resolve turns the span into an inclusive interval, with an optional rounding of the end
 * date. Equality and hashing use the span together with the rounding flag.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Objects;

/**
 * The privileges are valid for a span from the date the campaign is applied from, e.g. two months from
 * the start of the subscription. When rounded, the period ends at the end of the span's unit (e.g. the
 * end of the month) it would otherwise end in.
 */
public class RelativeSubscriptionCampaignPeriod extends SubscriptionCampaignPeriod
{
	private static final long serialVersionUID = 1L;

	private final TimeSpan period;
	private final boolean round;

	public RelativeSubscriptionCampaignPeriod(TimeSpan period, boolean round)
	{
		this.period = period;
		this.round = round;
	}

	public TimeSpan getPeriod()
	{
		return period;
	}

	public boolean isRound()
	{
		return round;
	}

	@Override
	public SubscriptionCampaignPrivilegePeriodType getType()
	{
		return SubscriptionCampaignPrivilegePeriodType.RELATIVE;
	}

	@Override
	public SimpleDateInterval resolve(SimpleDate fromDate)
	{
		// The end is inclusive, so it is one day before start plus span. From the 15th, a
		// two-month span ends on the 14th two months later.
		SimpleDate end = fromDate.add(period).getPreviousDay();
		if (round) {
			// Continuing that example, one more month gives the 14th of the following month.
			// Rounding down to that month's start and stepping back a day gives the last day of
			// the month the unrounded end fell in. An unrounded end that is already the last day
			// of its month stays the same.
			end = end.add(period.getUnit(), 1).roundDown(period.getUnit()).getPreviousDay();
		}
		return new SimpleDateInterval(fromDate, end);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof RelativeSubscriptionCampaignPeriod && Objects.equals(period, ((RelativeSubscriptionCampaignPeriod) obj).period)
				&& round == ((RelativeSubscriptionCampaignPeriod) obj).round;
	}

	@Override
	public int hashCode()
	{
		// Hashes both fields, matching equals.
		return Objects.hash(period, round);
	}
}
