/*
 * Change-log content DTO for creation. It takes every field except the id, which it always passes
 * as null.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseChangeType;

public class CreateLicenseChangeLogContentDTO extends LicenseChangeLogContentDTO {
	
	public CreateLicenseChangeLogContentDTO(Integer licenseChangeLogId, Integer licenseId, LicenseChangeType changeType, String valueBefore, String valueAfter) {
		super(null, licenseChangeLogId, licenseId, changeType, valueBefore, valueAfter);
	}
	
}
