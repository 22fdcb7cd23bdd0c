/*
 * Declares the license change-log entity. Each entry holds an employee key, a Long timestamp and a
 * description, each with its own setter, plus an update through a DTO and a DTO view.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface LicenseChangeLog extends KeyedEntity<Integer> {
    
    public void setDescription(String description);
    
    public String getDescription();
    
    public Long getDateTime();
    
    public void setDateTime(Long dateTime);
    
    public FederatedIntegerKey getEmployeeKey();
    
    public void setEmployeeKey(FederatedIntegerKey key);
    
    /**
     * Takes the update DTO and returns a LicenseChangeLogDTO.
     */
    public LicenseChangeLogDTO update(UpdateLicenseChangeLogDTO updateLicenseChangeLogDTO);
    
    public LicenseChangeLogDTO getDTO();
}
