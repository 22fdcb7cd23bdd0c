/*
 * Passes one text message to a receiver: toTemplateData adds the string as the "message" node on
 * top of the base event data.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class CaldavFailureMessageData extends EventData {
	
	private final String message;

	public CaldavFailureMessageData(PersonTO receiver, final String message) {
		super(receiver);
		this.message = message;
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		data.addNode("message", message);
		return data;
	}

	/**
	 * Sample instance that is the only entry returned by getTestDataInstances.
	 */
	public static CaldavFailureMessageData getDefaultTestInstance() {
		return new CaldavFailureMessageData(PersonTO.getDefaultTestInstance(), "Message");
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(getDefaultTestInstance(), "Default instance"),
		};
	}
	
}
