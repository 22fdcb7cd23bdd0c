/*
 * Serializable set of new values for an existing supplier, as passed to Supplier.update. It
 * carries the active flag along with external ID, supply scope, delivery time and finance account
 * ID. All fields are final and returned unchanged.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public class UpdateSupplierDTO implements Serializable
{
    private final boolean active;
    private final String externalID;
    private final Scope supplyScope;
    private final TimeSpan deliveryTime;
    private final String financeAccountGlobalID;

    public UpdateSupplierDTO(boolean active, String externalID, Scope supplyScope, TimeSpan deliveryTime, String financeAccountGlobalID)
    {
        this.active = active;
        this.externalID = externalID;
        this.supplyScope = supplyScope;
        this.deliveryTime = deliveryTime;
        this.financeAccountGlobalID = financeAccountGlobalID;
    }

    public boolean getActive()
    {
        return active;
    }

    public String getExternalID()
    {
        return externalID;
    }

    public Scope getSupplyScope()
    {
        return supplyScope;
    }

    public TimeSpan getDeliveryTime()
    {
        return deliveryTime;
    }

    public String getFinanceAccountGlobalID() {
        return financeAccountGlobalID;
    }
}
