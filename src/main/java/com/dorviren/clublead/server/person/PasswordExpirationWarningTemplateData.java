/*
 * Carries the data for a password expiration warning email. The receiver goes to the EventData
 * superclass and the employee is kept here. toTemplateData adds the employee under the node name
 * employee, on top of the data the superclass builds. The static helpers build a one-entry test
 * set from default test instances.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 *
 * Ctor takes the data necessary for generation of password expiration warning
 * email message.
 *
 */
public class PasswordExpirationWarningTemplateData extends EventData {

	private final EmployeeDTO employee;

	public PasswordExpirationWarningTemplateData(final PersonTO receiver, final EmployeeDTO employee) {
		super(receiver);
		this.employee = employee;
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		data.addNode("employee", employee);
		return data;
	}

	public static PasswordExpirationWarningTemplateData getDefaultTestInstance() {
		return new PasswordExpirationWarningTemplateData(PersonTO.getDefaultTestInstance(), EmployeeDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default instance"),
		};
	}
}
