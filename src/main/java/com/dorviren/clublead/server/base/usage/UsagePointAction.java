/*
 * Describes one configured action of a usage point as an entity with a federated integer key. It
 * holds a name, a set of resource keys with an optional exit resource, a gate, an order position
 * and boolean switches for checkout, handback, document and agreement blocking and re-entry. The
 * single update method replaces all settable values at once, while name, gate and order also have
 * their own setters; getDTO gives the transfer view.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Set;

public interface UsagePointAction extends KeyedEntity<FederatedIntegerKey>
{
    public String getName();
    public void setName(String name);
    
    public Set<FederatedIntegerKey> getResourceKeys();

    FederatedIntegerKey getExitResourceKey();

    public boolean isExitPreviousAttends();

    public boolean notifyOnAccessError();

    public UsagePointActionResourceUsage getResourceUsage();
    
    public boolean isCheckOut();

    public boolean checkHandback();

    public boolean isOnlyAccessible();

    public boolean isPrintTicket();

    public boolean isUnsignedDocumentsBlocked();
    
    boolean isBlockIncompleteAgreement();

    public boolean isBlockExpiredHealthCertificate();

    public void setGate(Gate gate);
    public Gate getGate();
    
    /**
     * The order value positions this action among the actions of its usage point.
     */
    public int getOrder();
    public void setOrder(int order);

    /**
     * accessType, requireSource and allowOffline are passed in here but have no matching getter on
     * this interface.
     */
    public void update(String name, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean exitPreviousAttends, boolean notifyOnAccessError, boolean checkOut, boolean checkHandback, boolean onlyAccessible, Character accessType, boolean printTicket, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, FederatedIntegerKey exitResourceKey, boolean applyNoReentryBeforeCheckout, boolean requireSource, boolean allowOffline);

    public UsagePoint getUsagePoint();

    boolean isNoReentryBeforeCheckout();

    boolean isNoCheckIn();
    
    public UsagePointActionDTO getDTO();

    boolean isApplyNoReentryBeforeCheckout();
}
