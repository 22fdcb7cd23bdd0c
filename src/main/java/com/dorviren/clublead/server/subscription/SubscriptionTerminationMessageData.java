/*
 * Event payload for a subscription termination. The template data is the base customer data with
 * the termination DTO merged in, and the session id is the terminated subscription key's
 * login-name form.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.templates.Data;

public final class SubscriptionTerminationMessageData extends EventData {

	private final SubscriptionTerminationDTO dto;

	public SubscriptionTerminationMessageData(PersonTO customer, SubscriptionTerminationDTO dto) {
		super(customer);
		this.dto = dto;
	}

	@Override
	public Data toTemplateData() {
		Data result = super.toTemplateData();
		result.merge(this.dto);
		return result;
	}
	
	@Override
	public String getSessionId() {
		return dto.getSubscription().getSubscriptionKey().toLoginName();
	}
}
