/*
 * Groups the price data for one date interval. It holds the main subscription's IntervalPriceData,
 * the addons' price data, and the main product's campaign code and prorated sessions. Instances
 * order by their intervals. getAddonsPrices sums the addons' totals, and getAll returns the main
 * entry followed by the addons.
 */
package com.dorviren.clublead.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionIntervalPrices implements Comparable<SubscriptionIntervalPrices>, Serializable {
	
	private final IntervalPriceData subscriptionPriceData;
	private final List<IntervalPriceData> addonsPriceData;
	private final SimpleDateInterval interval;
	private final Optional<Integer> campaignCodeId;	
	private final Optional<ProratedPeriodSessions> proratedPeriodSessions;
	
	public SubscriptionIntervalPrices(SimpleDateInterval interval, IntervalPriceData subscriptionPriceData, List<IntervalPriceData> addonsPriceData, Optional<Integer> campaignCodeId, Optional<ProratedPeriodSessions> proratedPeriodSessions) {
		// Both must be present, because toString, getAll and getAddonsPrices dereference them
		// without further checks.
		if(subscriptionPriceData == null)
		    throw new NullPointerException("Subscription price data must not be null");
		if(addonsPriceData == null)
			throw new NullPointerException("Addon price data list must not be null");
		
		this.interval = interval;
		this.subscriptionPriceData = subscriptionPriceData;
		// The list is stored as given, not copied, so changes the caller makes to it later are
		// visible here.
		this.addonsPriceData = addonsPriceData;
		this.campaignCodeId = Preconditions.checkNotNull(campaignCodeId);
		this.proratedPeriodSessions = Preconditions.checkNotNull(proratedPeriodSessions);
	}

	public IntervalPriceData getSubscriptionPriceData() {
		return subscriptionPriceData;
	}
	
	public List<IntervalPriceData> getAddonsPriceData() {
		return addonsPriceData;
	}
	
	public BothSubscriptionPrices getAddonsPrices() {
		// Starts from a new, empty BothSubscriptionPrices and adds each addon's
		// quantity-multiplied total: addons of 50 and 30 give 80, and with no addons the empty
		// start value is returned.
		BothSubscriptionPrices addonsPrices = new BothSubscriptionPrices();

		for(IntervalPriceData addonPrice : addonsPriceData)
			addonsPrices = addonsPrices.add(addonPrice.getPrices());
		
		return addonsPrices;
	}
	
	public SimpleDateInterval getInterval() {
		return interval;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Only the main subscription is described; addon data is left out.
		sb.append("[ProductKey: " + subscriptionPriceData.getProductKey() + ", ");
		sb.append("Prices: " + subscriptionPriceData.getPrices() + ", ");
		sb.append("Privilege: " + subscriptionPriceData.getPrivilege() + ", ");
		sb.append("Interval: " + interval + ", ");
		sb.append("CampaignCodeId: " + campaignCodeId + ", ");
		sb.append("ProratedPeriodSessions: " + proratedPeriodSessions + "]");
		return sb.toString();
	}
	
	@Override
	public int compareTo(SubscriptionIntervalPrices o) {
		// Ordering uses the interval alone, so two instances with equal intervals compare as 0
		// even when their prices differ.
		return interval.compareTo(o.interval);
	}

	public List<IntervalPriceData> getAll() {
		// Sized for the addons plus the main entry; the main subscription is always at index 0.
		ArrayList<IntervalPriceData> list = new ArrayList<IntervalPriceData>(addonsPriceData.size() + 1);
		list.add(subscriptionPriceData);
		list.addAll(addonsPriceData);
		return list;
	}

	/**
	 * the optional campaign code of the main subscription product. Any addon products are not included.
	 * @return The campaign code.
	 */
    public Optional<Integer> getCampaignCodeId() {
        return campaignCodeId;
    }
    
    /**
     *  the optional sessions in prorated period of the main subscription product. Any addon products are not included.
     */
    public Optional<ProratedPeriodSessions> getProratedPeriodSessions() {
    	return proratedPeriodSessions;
    }


}
