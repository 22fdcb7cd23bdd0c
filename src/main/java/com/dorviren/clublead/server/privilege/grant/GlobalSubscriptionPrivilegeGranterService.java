/*
 * Exposes global subscription products, which are master product register entries, as privilege
 * granters whose sources are subscriptions. A subscription counts only when its product's global
 * id resolves to a master product for its center. A person's sources are their global
 * subscriptions plus the subscriptions behind current secondary membership add-ons. Valid and
 * extended periods come from the base class, and cache invalidation is handed to the product
 * privilege service.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.addon.SecondaryMembershipAddOnService;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.GlobalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalSubscriptionPrivilegeSource;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalSubscriptionPrivilegeGranterService extends BaseSubscriptionPrivilegeGranterService<Integer> {

    private static final Logger log = LoggerFactory.getLogger(GlobalSubscriptionPrivilegeGranterService.class);

    private static final long serialVersionUID = -4034712984369639843L;

    @Override
    public String getName() {
        return "GlobalSubscription";
    }

    @Override 
    public RefType<Integer> getGranterRefType() {
        return RefType.INTEGER;
    }

    @Override
    public GlobalSubscriptionPrivilegeGranter loadGranter(String name, Scope scope) {
        try {
            // The name is treated as the global id within the given scope. A missing register row
            // becomes an EJBException.
            return toGranter(MasterProductRegisterUtil.getLocalHome().findByScopeAndGlobalId(scope.getScopeType().getId(), scope.getScopeId(), name));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public GlobalSubscriptionPrivilegeGranter loadGranter(Integer id) {
        try {
            MasterProductRegister masterProduct = MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(id);
            return toGranter(masterProduct);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Copies the register entry's identifying fields into a granter, and both loadGranter variants
     * share it.
     */
    private GlobalSubscriptionPrivilegeGranter toGranter(MasterProductRegister masterProduct) {
        return new GlobalSubscriptionPrivilegeGranter(
                masterProduct.getPrimaryKey(),
                masterProduct.getScope(),
                masterProduct.getCachedProductName(),
                masterProduct.getGlobalId(),
                masterProduct.getState());
    }

    @Override
    public GlobalSubscriptionPrivilegeSource loadSource(Integer granterReference, FederatedIntegerKey sourceReference) {
        // The granter reference is ignored and the subscription is fetched through the entity
        // service. The result can be null when no master product resolves.
        Subscription subscription = ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(sourceReference));
        return toSource(subscription);
    }

    @Override
    public List<GlobalSubscriptionPrivilegeSource> loadSourcesFor(PersonKey personKey) {
        List<GlobalSubscriptionPrivilegeSource> sources = new ArrayList<GlobalSubscriptionPrivilegeSource>();
        // Owned global subscriptions come first, and any that yield null are skipped.
        List<Subscription> subscriptions = SubscriptionUtil.getLocalHome().findGlobalByOwner(personKey.getCenterId(), personKey.getId());
        for (Subscription subscription : subscriptions) {
            GlobalSubscriptionPrivilegeSource source = toSource(subscription);
            if (source != null)
                sources.add(source);
        }

        // Add secondary membership add-ons
        Collection<? extends SubscriptionAddon> addOns = ServiceLookup.byType(SecondaryMembershipAddOnService.class).
                getSecondaryMembershipSubscriptionAddOns(personKey.toFederatedIntegerKey(), ServerTimeSource.getMillis());
        // Add-ons are those current at the server time. Cancelled ones, and those whose
        // subscription product has no global id, are dropped before toSource is reached, so no
        // lookup or warning occurs for them.
        for (SubscriptionAddon addOn : addOns) {
            if (addOn.isCancelled() || addOn.getSubscription().getSubscriptionType().getProduct().getGlobalId() == null)
                continue;
            GlobalSubscriptionPrivilegeSource source = toSource(addOn.getSubscription());
            if (source != null)
                sources.add(source);
        }

        return sources;
    }

    private GlobalSubscriptionPrivilegeSource toSource(Subscription subscription) {
        FederatedIntegerKey reference = subscription.getPrimaryKey();
        SubscriptionType subscriptionType = subscription.getSubscriptionType();
        Product subscriptionProduct = subscriptionType.getProduct();
        // The master product is resolved by the subscription's center, derived from its key,
        // together with the product's global id.
        MasterProductRegister masterProduct = MasterProductRegisterUtil.getLocalHome().
                getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal().getCenter(reference), subscriptionProduct.getGlobalId());
        if (masterProduct == null) {
            FederatedIntegerKey subscriptionProductKey = subscriptionProduct.getPrimaryKey();
            log.warn("No master product found for subscription product " + subscriptionProductKey.toLoginName(LoginNameType.PRODUCT) + 
                    " with global id '" + subscriptionProduct.getGlobalId() + "'");
            // Returning null lets both loops in loadSourcesFor skip this subscription.
            return null;
        }
        GlobalSubscriptionPrivilegeGranter granter = toGranter(masterProduct);
        // Both the ordinary and the extended valid periods come from the base class and are stored
        // side by side in the source.
        SubscriptionValidPeriods periods = getValidPeriods(subscription);
        return new GlobalSubscriptionPrivilegeSource(subscription.getOwnerKey(),
                subscription.getSubscriptionKey(),
                subscriptionType.getType(),
                subscription.getPaymentAgreementKeyToUse(),
                periods.getValidPeriods(),
                periods.getExtendedValidPeriods(),
                granter);
    }

    @Override
    public void invalidateCache(Integer reference, Scope scope) {
        // Invalidation is delegated, keyed by the master product id and scope.
        ServiceLookup.byType(ProductPrivilegeService.class).invalidateGlobalSubscription(reference, scope);
    }
}
