/*
 * Event data for changed person details. The receiver goes to the superclass, and the new and
 * optional old PersonDTO are kept for templates, which see them as person and personBeforeChange.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class PersonDetailsChangedEventData extends EventData {

	private final PersonDTO oldPersonDTO;
	private final PersonDTO newPersonDTO;

	public PersonDetailsChangedEventData(PersonTO receiver, PersonDTO newPersonDTO) {
		// Passes null as the old DTO, so the template data then carries no personBeforeChange
		// node.
		this(receiver, null, newPersonDTO);
	}

	public PersonDetailsChangedEventData(PersonTO receiver, PersonDTO oldPersonDTO, PersonDTO newPersonDTO) {
		super(receiver);
		this.oldPersonDTO = oldPersonDTO;
		this.newPersonDTO = newPersonDTO;
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();

		if (oldPersonDTO != null) {
			data.addNode("personBeforeChange", this.oldPersonDTO);
		}

		data.addNode("person", this.newPersonDTO);

		return data;
	}

	public static PersonDetailsChangedEventData getDefaultTestInstance() {
		// The test instance uses default PersonDTO test instances as both old and new, so
		// personBeforeChange is present.
		return new PersonDetailsChangedEventData(PersonTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance(),
				PersonDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}
}
