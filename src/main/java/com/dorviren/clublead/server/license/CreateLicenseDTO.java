/*
 * License DTO for creation with an always-null id; the Integer center is unboxed into an int, so a
 * null center throws NullPointerException.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

public class CreateLicenseDTO extends LicenseDTO {
    
    public CreateLicenseDTO(Integer center, LicenseType licenseType, SimpleDate startDate, SimpleDate stopDate, Integer contractId) {
        super(null, center, licenseType, startDate, stopDate, contractId);
    }
    
}
