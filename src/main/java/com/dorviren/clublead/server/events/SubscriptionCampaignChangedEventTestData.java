/*
 * Builds the sample subscription-campaign event used as template test data. One active campaign
 * for the test center is wrapped as a startup campaign with two subscription descriptors, a
 * one-month relative privilege period and no end-date extension.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;

public class SubscriptionCampaignChangedEventTestData {

	public static TestData[] getTestInstances() {

		return new TestData[] {
			new TestData( getDefaultTestInstance(), "default")
		};
	}

	/**
	 * Returned as Formattable so getTestInstances can pass it straight to TestData. Its scope and
	 * base template fields come from the campaign built first.
	 */
	private static Formattable getDefaultTestInstance() {

		CampaignChanged campaignChanged = new CampaignChanged(1, CampaignState.ACTIVE, TestDataConstants.CENTER,
			"Test campaign",
			"This is a campaign decsription/free text",
			TestDataConstants.TIME_INTERVAL,
			new CampaignAvailability(true),
			Arrays.asList(new IDListDescriptor(1), new IDListDescriptor(2)),
			"NO_CODE");

		return new SubscriptionCampaignChangedEventData(
			campaignChanged, SubscriptionCampaignChangedEventData.SubscriptionCampaignType.STARTUP,
			Arrays.asList(new CampaignSubscriptionsDescriptor("EFT_12M", "EFT 12 Months", "GLOBAL_PRODUCT"),
				new CampaignSubscriptionsDescriptor("54", "Retail products", "PRODUCT_GROUP")),
			PrivilegePeriodDescriptor.relative(TimeSpan.ONE_MONTH, false),
			PrivilegeExtendEndDateDescriptor.none());
	}
}
