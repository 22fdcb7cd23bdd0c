/*
 * Event data for a person status change. The receiver goes to the superclass, and the old and new
 * PersonStatus plus the PersonType are kept and added to the template data as oldStatus, newStatus
 * and personType. Getters expose the same three values.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class PersonStateChangedEventData extends EventData {

	private final PersonStatus oldStatus;
	private final PersonStatus newStatus;
	private final PersonType personType;

	public PersonStateChangedEventData(
			PersonTO receiver,
			PersonStatus oldStatus,
			PersonStatus newStatus,
			PersonType personType) {

		super(receiver);
		this.oldStatus = oldStatus;
		this.newStatus = newStatus;
		this.personType = personType;
	}


	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();

		// Added with no null check, unlike personBeforeChange in the details-changed event data.
		data.addNode("oldStatus", this.oldStatus);
		data.addNode("newStatus", this.newStatus);
		data.addNode("personType", this.personType);
		return data;
	}


	/**
	 * @return the oldStatus
	 */
	public PersonStatus getOldStatus() {
		return oldStatus;
	}


	/**
	 * @return the newStatus
	 */
	public PersonStatus getNewStatus() {
		return newStatus;
	}

	public PersonType getPersonType() {
		return personType;
	}

	public static PersonStateChangedEventData getDefaultTestInstance() {
		// The test instance moves a PersonType.PRIVATE person from INACTIVE to ACTIVE.
		return new PersonStateChangedEventData(
				PersonTO.getDefaultTestInstance(),
				PersonStatus.INACTIVE,
				PersonStatus.ACTIVE,
				PersonType.PRIVATE);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}
}
