/*
 * Local EJB interface that creates, finds and removes usage point actions. create takes the owning
 * usage point and order, followed by the same settings as UsagePointAction.update, so a new action
 * is fully configured in one call. Lookups go by center id, by federated primary key or over all
 * actions.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface UsagePointActionEntityService
{
    public UsagePointAction create(UsagePoint usagePoint, String name, int order, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean exitPreviousAttends, boolean notifyOnAccessError, boolean checkOut, boolean checkHandback, boolean onlyAccessible, Character accessType, boolean printTicket, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, FederatedIntegerKey exitResourceKey, boolean applyNoReentryBeforeCheckout, boolean requireSource, boolean allowOffline);

    public Collection<? extends UsagePointAction> findByCenter(int centerId);

    /**
     * Declares ObjectNotFoundException for a key that matches no action.
     */
    public UsagePointAction findByPrimaryKey(FederatedIntegerKey clientId) throws ObjectNotFoundException;

    public Collection<? extends UsagePointAction> findAll();

    public void remove(UsagePointAction action);
}
