/*
 * Immutable, serializable record of one change to a person attribute. The constructor stores nine
 * values in final fields, and the getters only hand them back, so an instance cannot be altered
 * after it is built.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public class Changes implements Serializable {

	private final int changeId;
	/**
	 * Boxed Integer, so unlike the primitive changeId it can hold null.
	 */
	private final Integer previousEntryId;
	private final PersonChangeSource changeSource;
	private final SimpleDateTime entryTime;
	private final FederatedIntegerKey employeeKey;
	private final PersonName employeeName;
	private final String newValue;
	private final String changeAttribute;
	private final LoginNameType loginType;
	
	/**
	 * The parameter order differs from the field order: employeeName and loginType come last,
	 * after newValue and changeAttribute. Swapping the two String arguments would still compile
	 * and would store each value in the other field.
	 */
	public Changes(int changeId, Integer previousEntryId, PersonChangeSource changeSource, SimpleDateTime entryTime,
			FederatedIntegerKey employeeKey, String newValue, String changeAttribute, PersonName employeeName, LoginNameType loginType) {
		this.changeId = changeId;
		this.previousEntryId = previousEntryId;
		this.changeSource = changeSource;
		this.entryTime = entryTime;
		this.employeeKey = employeeKey;
		this.newValue = newValue;
		this.changeAttribute = changeAttribute;
		this.employeeName = employeeName;
		this.loginType = loginType;
	}

	public LoginNameType getLoginType() {
		return loginType;
	}

	public PersonName getEmployeeName() {
		return employeeName;
	}

	public int getChangeId() {
		return changeId;
	}

	public Integer getPreviousEntryId() {
		return previousEntryId;
	}

	public PersonChangeSource getChangeSource() {
		return changeSource;
	}

	public SimpleDateTime getEntryTime() {
		return entryTime;
	}

	public FederatedIntegerKey getEmployeeKey() {
		return employeeKey;
	}

	public String getNewValue() {
		return newValue;
	}

	public String getChangeAttribute() {
		return changeAttribute;
	}

}
