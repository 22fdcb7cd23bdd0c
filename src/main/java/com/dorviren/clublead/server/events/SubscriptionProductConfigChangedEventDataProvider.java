/*
 * Turns a master subscription product into subscription-config-changed event data. getEventData
 * first builds the base product data from the center and product register held by the parent
 * provider. It then adds the joining fee, privilege grants, period, type, family membership type
 * and, for clipcard subscriptions only, a clipcard descriptor. The data is rebuilt on each call,
 * so it reflects the product's state at that moment.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.family.SubscriptionFamilyMembershipType;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.List;

public class SubscriptionProductConfigChangedEventDataProvider
		extends AddOnProductConfigChangedEventDataProvider {
	private final MasterSubscriptionProductInterface subscriptionProduct;

	/**
	 * Create and wrap the product in event data arrangements
	 */
	public SubscriptionProductConfigChangedEventDataProvider(
			CenterInfo centerInfo, MasterProductRegister masterProductRegister,
			MasterSubscriptionProductInterface subscriptionProduct) {
		super(centerInfo, masterProductRegister);
		this.subscriptionProduct = subscriptionProduct;
	}

	@Override
	public EventData getEventData() {
		ProductConfigChanged productConfigChanged = ProductConfigChanged.createProductConfigChangedEventData(
				centerInfo, masterProductRegister, subscriptionProduct);
		// The joining fee is the current price of the product's creation product, which must be
		// present.
		BigDecimal joiningFee = subscriptionProduct.getCreationProduct()
				.getCurrentPrice().getPrice();

		List<PrivilegeGrant> privilegeGrants = getPrivilegeGrants(subscriptionProduct);
		SubscriptionConfigChangedEventData.ClipcardProductDescriptor clipcardProductDescriptor = getClipcardDescriptor(subscriptionProduct);
		TimeSpan period = subscriptionProduct.getPeriod();
		SubscriptionTypeType subType = subscriptionProduct.getType();
		SubscriptionFamilyMembershipType familyMembershipType = subscriptionProduct.getFamilyMembershipType();

		return new SubscriptionConfigChangedEventData(productConfigChanged,
				joiningFee, clipcardProductDescriptor, privilegeGrants, period, subType, familyMembershipType);
	}

	private static SubscriptionConfigChangedEventData.ClipcardProductDescriptor getClipcardDescriptor(
			MasterSubscriptionProductInterface subscriptionProduct) {
		// Only CLIPCARD subscriptions get a descriptor. Any other type returns null, which the
		// event data accepts for subscriptions that give no clipcard.
		if (subscriptionProduct
				.getType() == SubscriptionTypeType.CLIPCARD) {
			String name = subscriptionProduct.getRecurringClipcardProduct()
					.getName();
			Integer clips = subscriptionProduct
					.getRecurringClipcardProductClips();
			// An absent pack size becomes null, and the descriptor then formats the clip count
			// instead, so 10 clips shows as "10".
			return new SubscriptionConfigChangedEventData.ClipcardProductDescriptor(name, clips,
					subscriptionProduct.getRecurringClipcardPackSize()
							.orNull());
		} else {
			return null;
		}
	}
}
