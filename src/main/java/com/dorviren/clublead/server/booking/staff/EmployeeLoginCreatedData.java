/*
 * Builds the data for telling a receiver about a newly created employee login: the center, the
 * creation time, the username and the password. All four are required to be non-null at
 * construction. The center also serves as the message scope. toTemplateData adds each of the four
 * as its own node next to the base event data.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Template data for the notification of a new employee login.
 */
public class EmployeeLoginCreatedData extends EventData {

	private final CenterInfo center;
	private final SimpleDateTime creationTime;
	private final Username employeeUsername;
	private final Password employeePassword;

	public EmployeeLoginCreatedData(
		final PersonTO receiver,
		final CenterInfo center,
		final SimpleDateTime creationTime,
		final Username employeeUsername,
		final Password employeePassword) {
		
		super(receiver);
		this.center = Preconditions.checkNotNull(center);
		this.creationTime = Preconditions.checkNotNull(creationTime);
		this.employeeUsername = Preconditions.checkNotNull(employeeUsername);
		this.employeePassword = Preconditions.checkNotNull(employeePassword);
	}

	@Override public Scope getScope() {
		return center;
	}

	@Override public Data toTemplateData() {
		final Data data = super.toTemplateData();
		// The center is added after being expanded by CenterAttributesProvider, not as the
		// CenterInfo object itself.
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("creationTime", creationTime);
		// The username and password are unwrapped with get(), so the template receives their plain
		// values.
		data.addNode("employeeUsername", employeeUsername.get());
		data.addNode("employeePassword", employeePassword.get());
		return data;
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
			new TestData(getDefaultTestInstance(), "Default test instance", ""),
		};
	}
	
	/**
	 * Sample built from fixed values and used as the single test case.
	 */
	public static EmployeeLoginCreatedData getDefaultTestInstance() {
		return new EmployeeLoginCreatedData(
			PersonTO.getDefaultTestInstance(),
			ScopeProvider.getGlobal().getCenter(100),
			SimpleDateTime.getNow(100),
			Username.of("100emp101"),
			Password.of("Secret password"));
	}

}
