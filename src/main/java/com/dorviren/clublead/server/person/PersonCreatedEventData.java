/*
 * Event data for a newly created person. It keeps the full PersonDTO and an optional password
 * token, while handing the superclass a PersonTO converted from the DTO. toTemplateData exposes
 * the DTO as receiver and the token as securityCode.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class PersonCreatedEventData extends EventData {

	private PersonDTO receiver;
	private String passwordToken;

	public PersonCreatedEventData(PersonDTO person) {
		// Leaves the token null, yet toTemplateData still adds the securityCode node with that
		// null value.
		this(person, null);
	}

	public PersonCreatedEventData(PersonDTO dto, String spasswordToken) {
		super(dto.toPersonTO());
		this.receiver = dto;
		this.passwordToken = spasswordToken;
	}

	public static PersonCreatedEventData getDefaultTestInstance() {
		return new PersonCreatedEventData(PersonDTO.getDefaultTestInstance(), "token");
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();

		// Removing first replaces any receiver node from the superclass with the full PersonDTO.
		data.removeNode("receiver");
		data.addNode("receiver", this.receiver);

		data.addNode("securityCode", this.passwordToken);
		return data;
	}

	public PersonDTO getPerson() {
		return receiver;
	}
}
