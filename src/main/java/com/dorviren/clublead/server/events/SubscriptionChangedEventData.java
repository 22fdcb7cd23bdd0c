/*
 * Carries a subscription change to the template layer as the change type plus the subscription
 * before and after. toTemplateData adds these three fields to the receiver's base data, and the
 * session id groups events by the old subscription's key.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class SubscriptionChangedEventData extends EventData {

	private SubscriptionChangeType changeType;
	private SubscriptionDTO oldSubscription;
	private SubscriptionDTO newSubscription;

	public SubscriptionChangedEventData(PersonTO receiver,
			SubscriptionChangeType changeType,
			SubscriptionDTO oldSubscription, SubscriptionDTO newSubscription) {

		super(receiver);

		this.changeType = changeType;
		this.oldSubscription = oldSubscription;
		this.newSubscription = newSubscription;
	}

	@Override
	public Data toTemplateData() {

		Data data = super.toTemplateData();

		data.addNode("changeType", changeType);
		data.addNode("oldSubscription", oldSubscription);
		data.addNode("newSubscription", newSubscription);

		return data;
	}

	@Override
	public String getSessionId() {
		// oldSubscription must be non-null, since events are keyed by the subscription as it was
		// before the change.
		return oldSubscription.getSubscriptionKey().toLoginName();
	}

	/**
	 * Uses the same default subscription for both old and new, so the sample shows a change whose
	 * two sides are identical.
	 */
	public static SubscriptionChangedEventData getDefaultTestInstance() {

		return new SubscriptionChangedEventData(PersonTO.getDefaultTestInstance(),
				SubscriptionChangeType.CHANGE, SubscriptionDTO.getDefaultTestInstance(),
				SubscriptionDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {

		return new TestData[] {
				new TestData(getDefaultTestInstance(),
						"Default test instance",
						"") };
	}

	@Override
	public String toString() {
		// Lists only the three change fields, not the receiver held by the base class.
		return MoreObjects.toStringHelper(this)
				.add("changeType", changeType)
				.add("oldSubscription", oldSubscription)
				.add("newSubscription", newSubscription)
				.toString();
	}
}
