/*
 * Local EJB interface for last usage times keyed by client. Reads take an inventory key and an
 * activity key, writes take a product key and a long timestamp, and delete takes only the client
 * key.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Local;

@Local
public interface UsagePointUsageDAO
{
    public Long getLastUsageTime(FederatedIntegerKey clientId, FederatedIntegerKey inventoryId, FederatedIntegerKey activityId);

    public void setLastUsageTime(FederatedIntegerKey clientId, FederatedIntegerKey productId, long timestamp);

    public void delete(FederatedIntegerKey clientId);
}
