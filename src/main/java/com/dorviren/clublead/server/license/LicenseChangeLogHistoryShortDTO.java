/*
 * Immutable summary of one license change log: its id, the employee's key and name, the creation
 * time and a description text, all fixed at construction. LicenseChangeLogHistoryDetailsDTO uses
 * it as its header.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public class LicenseChangeLogHistoryShortDTO implements Serializable {

	private final FederatedIntegerKey employeeKey;
	private final PersonName employeeName;
	private final SimpleDateTime logCreation;
	private final String desciption;
	/**
	 * The same int id is what LicenseFacade.getLicenseChangeLogHistory takes to fetch the full
	 * details.
	 */
	private final int changeLogId;

	public LicenseChangeLogHistoryShortDTO(int changeLogId, FederatedIntegerKey employeeKey, PersonName employeeName, SimpleDateTime logCreation, String desciption) {
		this.changeLogId = changeLogId;
		this.employeeKey = employeeKey;
		this.employeeName = employeeName;
		this.logCreation = logCreation;
		this.desciption = desciption;
	}

	public FederatedIntegerKey getEmployeeKey() {
		return employeeKey;
	}

	public PersonName getEmployeeName() {
		return employeeName;
	}

	public SimpleDateTime getLogCreation() {
		return logCreation;
	}

	public String getDesciption() {
		return desciption;
	}

	public int getChangeLogId() {
		return changeLogId;
	}
}
