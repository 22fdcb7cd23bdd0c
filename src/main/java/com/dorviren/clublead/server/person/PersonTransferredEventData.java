/*
 * Event data for a person transfer. The new person is the receiver passed to the superclass, and
 * the old person is kept and added to the template data as oldPerson. The test instance uses
 * PersonTO's default test instance for both.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class PersonTransferredEventData extends EventData {

	private final PersonTO oldPerson;

	public PersonTransferredEventData(PersonTO newPerson, PersonTO oldPerson) {
		super(newPerson);
		this.oldPerson = oldPerson;
	}


	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();

		data.addNode("oldPerson", this.oldPerson);
		return data;
	}


	public static PersonTransferredEventData getDefaultTestInstance() {
		return new PersonTransferredEventData(
				PersonTO.getDefaultTestInstance(),
				PersonTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}
}
