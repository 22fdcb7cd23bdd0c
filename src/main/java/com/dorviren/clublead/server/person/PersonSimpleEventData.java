/*
 * Event data that carries only the receiver, with no fields and no toTemplateData override, so
 * templates see just what EventData builds. The test helper wraps PersonTO's default test
 * instance.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.TestData;

public class PersonSimpleEventData extends EventData {


	public PersonSimpleEventData(PersonTO receiver) {
		super(receiver);
	}


	public static PersonSimpleEventData getDefaultTestInstance() {
		return new PersonSimpleEventData(PersonTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}

}
