/*
 * Holds one entry of a person's change log as immutable fields: the person, the attribute name and
 * its new value as text, the change source, the employee key and login type behind the change, and
 * the entry time. PersonChangeLogsDTO shows how entries link: a non-null previousEntryId is looked
 * up to find the value before the change, and null means there is none.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public class PersonChangeLogDTO implements Serializable {

	private final int entryId;
	private final FederatedIntegerKey personKey;
	private final PersonChangeSource changeSource;
	private final String changeAttribute;
	private final String changeValue;
	/**
	 * Boxed so it can be null, unlike entryId, which is a primitive int.
	 */
	private final Integer previousEntryId;
	private final FederatedIntegerKey employeeKey;
	private final SimpleDateTime entryTime;
	private final LoginNameType loginType;

	public PersonChangeLogDTO(int entryId, FederatedIntegerKey personKey, PersonChangeSource changeSource,
			String changeAttribute, String changeValue, Integer previousEntryId, FederatedIntegerKey employeeKey,
			SimpleDateTime entryTime, LoginNameType loginType) {
		this.personKey = personKey;
		this.changeSource = changeSource;
		this.changeAttribute = changeAttribute;
		this.changeValue = changeValue;
		this.previousEntryId = previousEntryId;
		this.employeeKey = employeeKey;
		this.entryTime = entryTime;
		this.entryId = entryId;
		this.loginType = loginType;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public PersonChangeSource getChangeSource() {
		return changeSource;
	}

	public String getChangeAttribute() {
		return changeAttribute;
	}

	public String getChangeValue() {
		return changeValue;
	}

	public Integer getPreviousEntryId() {
		return previousEntryId;
	}

	public FederatedIntegerKey getEmployeeKey() {
		return employeeKey;
	}

	public SimpleDateTime getEntryTime() {
		return entryTime;
	}

	public int getEntryId() {
		return entryId;
	}

	public LoginNameType getLoginType() {
		return loginType;
	}

}
