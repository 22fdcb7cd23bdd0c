/*
 * Change-log DTO for creation that always passes a null id; the primitive long timestamp is boxed
 * to Long.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class CreateLicenseChangeLogDTO extends LicenseChangeLogDTO {
	
	public CreateLicenseChangeLogDTO(FederatedIntegerKey employeeKey, long dateTime, String description) {
		super(null, employeeKey, dateTime, description);
	}
}
