/*
 * Read view of a supplier. It passes external ID, supply scope, delivery time and finance account
 * ID to CreateSupplierDTO, then adds the key, the active flag and the company details.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.time.TimeSpan;

public class SupplierDTO extends CreateSupplierDTO implements Comparable<SupplierDTO>
{
    private final FederatedIntegerKey key;
    private final boolean active;
    private final CompanyDTO companyDTO;

    public SupplierDTO(FederatedIntegerKey key, boolean active, String externalID, Scope supplyScope,
                       TimeSpan deliveryTime, String financeAccountGlobalID, CompanyDTO companyDTO)
    {
        super(externalID, supplyScope, deliveryTime, financeAccountGlobalID);
        this.key = key;
        this.active = active;
        this.companyDTO = companyDTO;
    }

    /**
     * Ordering is entirely the company's ordering; key and active flag play no part, and a null
     * companyDTO throws NullPointerException.
     */
    @Override
    public int compareTo(SupplierDTO o)
    {
        return companyDTO.compareTo(o.companyDTO);
    }

    public FederatedIntegerKey getKey()
    {
        return key;
    }

    public boolean getActive()
    {
        return active;
    }

    public CompanyDTO getCompanyDTO()
    {
        return companyDTO;
    }
}
