/*
 * Base of the forms a campaign's privilege period takes; each subclass reports its type and turns
 * a start date into the concrete interval of dates the privileges are valid in.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * The period a subscription campaign's privileges are valid in: fixed dates, or a span relative to the
 * start of the subscription.
 */
public abstract class SubscriptionCampaignPeriod implements Serializable
{
	private static final long serialVersionUID = 1L;

	public abstract SubscriptionCampaignPrivilegePeriodType getType();

	/**
	 * @param fromDate the date the campaign is applied from, e.g. the subscription's start
	 * @return the dates the privileges are valid in
	 */
	public abstract SimpleDateInterval resolve(SimpleDate fromDate);
}
