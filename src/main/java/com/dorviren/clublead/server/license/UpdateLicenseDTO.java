/*
 * License DTO for updates. It always passes a null id to the superclass and can instead carry the
 * license id in its own field.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

public class UpdateLicenseDTO extends LicenseDTO {
	/**
	 * Stays null when the five-argument constructor is used.
	 */
	private Integer licenseId;
	
	public UpdateLicenseDTO(Integer center, LicenseType licenseType, SimpleDate startDate, SimpleDate stopDate, Integer contractId) {
		super(null, center, licenseType, startDate, stopDate, contractId);
	}
	
	/**
	 * Same as the five-argument form, but it also stores licenseId, which getLicenseId returns
	 * instead of getId.
	 */
	public UpdateLicenseDTO(Integer center, LicenseType licenseType, SimpleDate startDate, SimpleDate stopDate, Integer contractId, Integer licenseId) {
		super(null, center, licenseType, startDate, stopDate, contractId);
		this.licenseId = licenseId;
	}
	
	public Integer getLicenseId() {
		return this.licenseId;
	}
	
}
