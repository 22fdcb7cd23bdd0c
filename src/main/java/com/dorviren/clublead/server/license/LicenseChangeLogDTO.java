/*
 * Holds one serializable license change-log entry: its id, the employee key, a Long timestamp and
 * a description. The create and update subclasses both pass a null id.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class LicenseChangeLogDTO implements Serializable {
	/**
	 * The fields are package-private as well as final, so classes in this package can read them
	 * without the getters.
	 */
	final Integer id;
	final FederatedIntegerKey employeeKey;
	final Long dateTime;
	final String description;
	
	public LicenseChangeLogDTO(Integer id, FederatedIntegerKey employeeKey, Long dateTime, String description) {
		super();
		this.id = id;
		this.employeeKey = employeeKey;
		this.dateTime = dateTime;
		this.description = description;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	public FederatedIntegerKey getEmployeeKey() {
		return this.employeeKey;
	}
	
	public Long getDateTime() {
		return this.dateTime;
	}
	
	public String getDescription() {
		return this.description;
	}
}
