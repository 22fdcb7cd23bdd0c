/*
 * Holds the center, subscription and owner of a period receipt and turns them into template Data,
 * plus a centerCopy flag that callers can switch with setCenterCopy before rendering. Subclasses
 * can build on the Data that toTemplateData returns.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;

import java.io.Serializable;

public abstract class BasePeriodReceiptDTO implements DualFormattable, Serializable {

	protected final CenterInfo center;
	protected final SubscriptionDTO subscription;
	protected final PersonTO owner;
	/**
	 * Starts true, so a receipt renders as the center copy unless setCenterCopy(false) is called
	 * first.
	 */
	protected boolean centerCopy = true;

	protected BasePeriodReceiptDTO(CenterInfo center, SubscriptionDTO subscription, PersonTO owner) {
		this.center = center;
		this.subscription = subscription;
		this.owner = owner;
	}

	@Override
	public void setCenterCopy(boolean centerCopy) {
		this.centerCopy = centerCopy;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("subscription", subscription);
		// Builds a reduced owner view from key, name and external id; owner must not be null here.
		data.addNode("owner", new SimplePersonDTO(owner.getPk(), owner.getPersonName(), owner.getExternalId()));
		data.addNode("ownerAddress", owner.getAddress());
		data.addNode("ownerPerson", owner); // use for other attributes
		data.addNode("centerCopy", centerCopy);
		return data;
	}

}
