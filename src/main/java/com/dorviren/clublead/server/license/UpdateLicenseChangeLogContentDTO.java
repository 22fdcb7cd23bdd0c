/*
 * Change-log content DTO for updates. It takes the same arguments as the create variant and
 * likewise always passes a null id.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseChangeType;

public class UpdateLicenseChangeLogContentDTO extends LicenseChangeLogContentDTO {
	
	public UpdateLicenseChangeLogContentDTO(Integer licenseChangeLogId, Integer licenseId, LicenseChangeType changeType, String valueBefore, String valueAfter) {
		super(null, licenseChangeLogId, licenseId, changeType, valueBefore, valueAfter);
	}
	
}
