/*
 * Holds one serializable line of a license change log: the log entry and license it belongs to,
 * the kind of change, and the value before and after as text. All fields are final and set only by
 * the constructor. The create and update subclasses both fill every field except the id, which
 * they leave null.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseChangeType;

import java.io.Serializable;

public class LicenseChangeLogContentDTO implements Serializable {
	/**
	 * Null whenever the instance is built through the create or update subclass.
	 */
	private final Integer id;
	private final Integer licenseChangeLogId;
	private final Integer licenseId;
	private final LicenseChangeType changeType;
	private final String valueBefore;
	private final String valueAfter;
	
	/**
	 * Each argument is stored as given, with no null checks.
	 */
	public LicenseChangeLogContentDTO(Integer id, Integer licenseChangeLogId, Integer licenseId, LicenseChangeType changeType, String valueBefore, String valueAfter) {
		this.id = id;
		this.licenseChangeLogId = licenseChangeLogId;
		this.licenseId = licenseId;
		this.changeType = changeType;
		this.valueBefore = valueBefore;
		this.valueAfter = valueAfter;
	}
	
	/**
	 * @return the licenseChangeLogId
	 */
	public Integer getLicenseChangeLogId() {
		return this.licenseChangeLogId;
	}
	
	/**
	 * @return the licenseId
	 */
	public Integer getLicenseId() {
		return this.licenseId;
	}
	
	/**
	 * @return the changeType
	 */
	public LicenseChangeType getChangeType() {
		return this.changeType;
	}
	
	/**
	 * @return the valueBefore
	 */
	public String getValueBefore() {
		return this.valueBefore;
	}
	
	/**
	 * @return the valueAfter
	 */
	public String getValueAfter() {
		return this.valueAfter;
	}
	
	public Integer getId() {
		return this.id;
	}
}
