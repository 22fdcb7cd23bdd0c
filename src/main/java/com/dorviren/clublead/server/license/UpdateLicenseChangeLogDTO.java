/*
 * Change-log DTO for updates that takes a boxed Long timestamp and always passes a null id.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class UpdateLicenseChangeLogDTO extends LicenseChangeLogDTO {
	
	public UpdateLicenseChangeLogDTO(FederatedIntegerKey employeeKey, Long dateTime, String description) {
		super(null, employeeKey, dateTime, description);
	}
	
}
