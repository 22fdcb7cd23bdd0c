/*
 * Resolves subscription products of this center into granters and subscriptions into privilege
 * sources. loadSourcesFor collects subscriptions the person owns locally. It adds the
 * subscriptions behind the person's secondary membership add-ons, but only those that are not
 * cancelled and whose product is local. Every subscription goes through the private toSource,
 * which builds the granter from the subscription type and gets valid and extended periods from the
 * base class's getValidPeriods. Name-based granter lookup is not supported, and cache invalidation
 * is passed on to ProductPrivilegeService.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.addon.SecondaryMembershipAddOnService;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.LocalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalSubscriptionPrivilegeSource;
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

/**
 * PrivilegeGranterService for subscription products at, and granted by, this (local) center.
 */
public class LocalSubscriptionPrivilegeGranterService extends BaseSubscriptionPrivilegeGranterService<FederatedIntegerKey> {

	private static final long serialVersionUID = -5245827344034517933L;

	@Override
	public String getName() {
		return "LocalSubscription";
	}

	@Override
	public RefType<FederatedIntegerKey> getGranterRefType() {
		return RefType.FIK;
	}

	@Override
	public LocalSubscriptionPrivilegeGranter loadGranter(String name, Scope scope) {
		// Granters cannot be looked up by name and scope; use the key-based overload.
		throw new UnsupportedOperationException();
	}

	@Override
	public LocalSubscriptionPrivilegeGranter loadGranter(FederatedIntegerKey reference) {

		ProductService productService = ServiceLookup.byType(ProductService.class);
		// The raw reference is wrapped with ProductKey.of before the lookup. Unlike the card
		// service, no checked exception is caught here.
		String name = productService.getProduct(ProductKey.of(reference)).getName();

		return new LocalSubscriptionPrivilegeGranter(reference, name);
	}

	@Override
	public LocalSubscriptionPrivilegeSource loadSource(FederatedIntegerKey granterReference, FederatedIntegerKey sourceReference) {

		// The subscription is fetched through SubscriptionEntityService by a SubscriptionKey made
		// from the source reference.
		Subscription subscription = ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(sourceReference));

		return toSource(subscription);
	}

	@Override
	public List<LocalSubscriptionPrivilegeSource> loadSourcesFor(PersonKey personKey) {

		final List<LocalSubscriptionPrivilegeSource> sources = new ArrayList<>();

		final List<Subscription> subscriptions = SubscriptionUtil.getLocalHome().findLocalByOwner(personKey.getCenterId(), personKey.getId());
		for (Subscription subscription: subscriptions)
			sources.add(toSource(subscription));

		// Also consider subscriptions of non-cancelled, local secondary membership add-ons
		Collection<? extends SubscriptionAddon> addOns = ServiceLookup.byType(SecondaryMembershipAddOnService.class).getSecondaryMembershipSubscriptionAddOns(personKey.toFederatedIntegerKey(), ServerTimeSource.getMillis());
		// The add-ons are fetched as of the current server time in milliseconds.
		for (SubscriptionAddon addOn : addOns) {
			// A null global id on the subscription's product marks the product as local. An add-on
			// whose product has a global id, or an add-on that is cancelled, adds no source.
			if (!addOn.isCancelled() && addOn.getSubscription().getSubscriptionType().getProduct().getGlobalId() == null) {
				sources.add(toSource(addOn.getSubscription()));
			}
		}

		return sources;
	}

	private LocalSubscriptionPrivilegeSource toSource(Subscription subscription) {

		// The subscription's own key becomes the source reference, which loadSource later takes
		// back as sourceReference.
		final FederatedIntegerKey reference = (FederatedIntegerKey)subscription.getPrimaryKey_2();

		final SubscriptionType subscriptionType = subscription.getSubscriptionType();
		final LocalSubscriptionPrivilegeGranter granter = new LocalSubscriptionPrivilegeGranter((FederatedIntegerKey)subscriptionType.getPrimaryKey_2(), subscriptionType.getProduct().getName());

		// The base class works out the valid periods and the extended valid periods together, and
		// both are handed to the source.
		final SubscriptionValidPeriods periods = getValidPeriods(subscription);

		return new LocalSubscriptionPrivilegeSource(subscription.getOwnerPk(),
		                                            reference, subscriptionType.getType(),
		                                            subscription.getPaymentAgreementKeyToUse(),
		                                            periods.getValidPeriods(), periods.getExtendedValidPeriods(),
		                                            granter);
	}

	@Override
	public void invalidateCache(FederatedIntegerKey reference, Scope scope) {
		ProductPrivilegeService service = ServiceLookup.byType(ProductPrivilegeService.class);
		service.invalidateLocalSubscription(reference);
	}
}
