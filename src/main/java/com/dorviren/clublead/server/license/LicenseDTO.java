/*
 * Holds one serializable license: its id, the center id, the license type, the start and stop
 * dates, and the contract id. All fields are final. The create and update subclasses both pass a
 * null id.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class LicenseDTO implements Serializable {
    private final Integer id;
    /**
     * Unlike the other ids this is a primitive int, so it is never null; subclasses that take an
     * Integer center unbox it on the way in.
     */
    private final int center;
    private final LicenseType licenseType;
    private final SimpleDate startDate;
    private final SimpleDate stopDate;
    private final Integer contractId;
    
    /**
     * Each argument is stored as given, with no checks on the dates or the type.
     */
    public LicenseDTO(Integer id, int center, LicenseType licenseType, SimpleDate startDate, SimpleDate stopDate, Integer contractId) {
        super();
        this.id = id;
        this.center = center;
        this.licenseType = licenseType;
        this.startDate = startDate;
        this.stopDate = stopDate;
        this.contractId = contractId;
    }
    
    public Integer getId() {
        return this.id;
    }
    
    public int getCenter() {
        return this.center;
    }
    
    public LicenseType getLicenseType() {
        return this.licenseType;
    }
    
    public SimpleDate getStartDate() {
        return this.startDate;
    }
    
    public SimpleDate getStopDate() {
        return this.stopDate;
    }
    
    public Integer getContractId() {
        return this.contractId;
    }
    
}
