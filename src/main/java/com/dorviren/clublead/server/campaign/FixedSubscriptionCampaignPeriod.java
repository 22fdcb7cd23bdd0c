/*
 * A subscription campaign period whose privilege dates are one fixed interval, the same for every
 * application. resolve ignores the start date, and equality and hashing go by the interval alone.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Objects;

/**
 * The privileges are valid in the same fixed dates, whenever the campaign is applied.
 */
public class FixedSubscriptionCampaignPeriod extends SubscriptionCampaignPeriod
{
	private static final long serialVersionUID = 1L;

	private final SimpleDateInterval interval;

	public FixedSubscriptionCampaignPeriod(SimpleDateInterval interval)
	{
		// The interval may be null, and resolve then answers null.
		this.interval = interval;
	}

	public SimpleDateInterval getInterval()
	{
		return interval;
	}

	@Override
	public SubscriptionCampaignPrivilegePeriodType getType()
	{
		return SubscriptionCampaignPrivilegePeriodType.FIXED;
	}

	@Override
	public SimpleDateInterval resolve(SimpleDate fromDate)
	{
		// The start date is not used, so applying the campaign on any day gives the same interval.
		return interval;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two periods with null intervals are equal.
		return obj instanceof FixedSubscriptionCampaignPeriod && Objects.equals(interval, ((FixedSubscriptionCampaignPeriod) obj).interval);
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(interval);
	}
}
