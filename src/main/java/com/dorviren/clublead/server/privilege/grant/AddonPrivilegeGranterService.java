/*
 * Offers add-on subscriptions as deductible privilege sources. Granters come from add-on product
 * definitions, found either by product global id or by definition key. toSource turns a
 * SubscriptionAddon into an AddonPrivilegeSource whose validity periods are the subscription's
 * valid periods limited by the add-on's own validity period. loadSourcesFor first collects a
 * person's own add-ons and then the secondary membership add-ons returned by
 * SecondaryMembershipAddOnService. Cache invalidation is passed on to ProductPrivilegeService.
 * Extension and day-block sanctions are reported as unsupported.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.addon.SecondaryMembershipAddOnService;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinition;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionUtil;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.AddonPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.AddonPrivilegeSource;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddonPrivilegeGranterService extends BaseDeductablePrivilegeGranterService<Integer, Integer> {

	private static final Logger log = LoggerFactory.getLogger(AddonPrivilegeGranterService.class);

	@Override
	public boolean supportsExtension() {
		return false;
	}

	@Override
	public boolean supportsDayBlockSanction() {
		return false;
	}

	private static final long serialVersionUID = -2258012146289930902L;

	@Override
	public String getName() {
		return "Addon";
	}

	@Override
	public RefType<Integer> getSourceRefType() {
		return RefType.INTEGER;
	}

	@Override
	public RefType<Integer> getGranterRefType() {
		return RefType.INTEGER;
	}

	/**
	 * The name is used as a product global id; an unknown id becomes an EJBException.
	 */
	@Override
	public AddonPrivilegeGranter loadGranter(String name, Scope scope) {
		try {
			AddOnProductDefinition addOnProductDefinition = AddOnProductDefinitionUtil.getLocalHome().findByProductGlobalId(name);
			return addOnProductDefinition.getPrivilegeGranter();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public AddonPrivilegeGranter loadGranter(Integer id) {
		// Unlike the global-id lookup, nothing is caught here, so the home's get decides what
		// happens when no definition has this key.
		AddOnProductDefinition addOnProductDefinition = AddOnProductDefinitionUtil.getLocalHome().get(new AddOnProductDefinitionKey(id));
		return addOnProductDefinition.getPrivilegeGranter();
	}

	@Override
	public AddonPrivilegeSource loadSource(Integer granterReference, Integer sourceReference) {
		// The source reference is the add-on id, the same value toSource stores as the reference,
		// so a stored source can be loaded again from it.
		SubscriptionAddon addon = SubscriptionAddonUtil.getLocalHome().get(SubscriptionAddOnKey.from(sourceReference));
		return toSource(addon);
	}

	@Override
	public List<AddonPrivilegeSource> loadSourcesFor(PersonKey personKey) {
		List<AddonPrivilegeSource> sources = new ArrayList<>();
		List<SubscriptionAddon> addons = SubscriptionAddonUtil.getLocalHome().findByOwner(personKey);
		for (SubscriptionAddon addon : addons) {
			if (addon.isCancelled()) {
				continue;
			}
			// Secondary membership add-ons are left to the second pass, which gets them from
			// SecondaryMembershipAddOnService.
			if (addon.getAddOnProductDefinition().isSecondaryMembershipAddOn()) {
				continue;
			}
			AddonPrivilegeSource source = toSource(addon);
			if (source != null) {
				sources.add(source);
			}
		}

		SecondaryMembershipAddOnService secondaryMembershipAddOnService = ServiceLookup.byType(SecondaryMembershipAddOnService.class);
		// The current server time is passed in, so the add-ons returned can change from one call
		// to the next.
		Collection<? extends SubscriptionAddon> addOns = secondaryMembershipAddOnService.getSecondaryMembershipSubscriptionAddOns(personKey.toFederatedIntegerKey(), ServerTimeSource.getMillis());
		for (SubscriptionAddon addOn : addOns) {
			if (addOn.isCancelled()) {
				continue;
			}

			AddonPrivilegeSource source = toSource(addOn);

			if (source != null) {
				sources.add(source);
			}

		}

		return sources;
	}

	/**
	 * The validity periods start from the subscription's periods returned by getValidPeriods and
	 * are then limited by the add-on's validity period before being copied into the source.
	 */
	private AddonPrivilegeSource toSource(SubscriptionAddon addon) {
		Integer reference = addon.getId();
		Subscription subscription = addon.getSubscription();
		SubscriptionType subscriptionType = subscription.getSubscriptionType();
		AddonPrivilegeGranter granter = toGranter(addon.getAddOnProductDefinition());

		ValidityPeriodList validityPeriodList = new ValidityPeriodList(getValidPeriods(subscription).getValidPeriods());
		validityPeriodList.limit(addon.getValidityPeriod());

		// The owner, subscription type and payment agreement come from the subscription, but the
		// center comes from the add-on itself.
		return new AddonPrivilegeSource(subscription.getOwnerPk(), reference, addon.getCenterId(),
				subscriptionType.getType(), subscription.getPaymentAgreementKeyToUse(), validityPeriodList.toList(),
				granter);
	}

	private AddonPrivilegeGranter toGranter(AddOnProductDefinition addOnProductDefinition) {
		MasterProductRegister productDefinition = addOnProductDefinition.getProductDefinition();

		// The granter id is the definition's second primary-key part cast to Integer, the same id
		// that loadGranter(Integer) wraps in an AddOnProductDefinitionKey. Scope, name, global id
		// and state come from the linked master product.
		return new AddonPrivilegeGranter((Integer) addOnProductDefinition.getPrimaryKey_2(), productDefinition.getScope(),
				productDefinition.getCachedProductName(), productDefinition.getGlobalId(), productDefinition.getState());
	}

	@Override
	public void invalidateCache(Integer reference, Scope scope) {
		ProductPrivilegeService service = ServiceLookup.byType(ProductPrivilegeService.class);
		// The reference and scope are passed unchanged, and the reference is treated as a
		// subscription add-on.
		service.invalidateSubscriptionAddon(reference, scope);
	}

	@Override
	public void addValidUsageSQL(SQLQuery query) {

	}

}
