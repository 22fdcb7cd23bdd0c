/*
 * Describes subscription price privilege targets to the privilege framework: integer references, a
 * resource key and a name, planning allowed but no misuse, and an SQL service for scope filtering.
 * load rebuilds a target from a price's primary key.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionPrice;
import dk.talnotia.eclub.subscription.SubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceUtil;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class SubscriptionPricePrivilegeTargetService implements PrivilegeTargetService<Integer, SubscriptionPriceDTO> {

	@Override
	public String getResourceKeyName() {
		return "PrivilegeTargetService.SubscriptionPrice";
	}

	@Override
	public String getName() {
		return "SubscriptionPrice";
	}

	@Override
	public RefType<Integer> getRefType() {
		return RefType.INTEGER;
	}

	@Override
	public SubscriptionPricePrivilegeTarget load(Integer reference) {
		try {
			// The reference is the price's primary key, matching what the target returns from
			// getReference.
			SubscriptionPrice subscriptionPrice = SubscriptionPriceUtil.getLocalHome().findByPrimaryKey(reference);
			Subscription subscription = subscriptionPrice.getSubscription();
			FederatedIntegerKey personKey = subscription.getOwnerPk();
			PersonName personName = null;
			// The owner name is looked up only for a subscription that has an owner; ownerless
			// ones lead to an anonymous receiver in the target.
			if (personKey != null) {
				personName = PersonFullNameCache.getInstance().getPersonName(personKey);
			}
			// The center is resolved from the subscription key's center through the global scope,
			// and the price's from date becomes the target's start instant.
			return new SubscriptionPricePrivilegeTarget(subscriptionPrice.getDTO(), personKey, personName,
					ScopeProvider.getGlobal().getCenter(subscriptionPrice.getSubscriptionKey().getCenter()),
					subscriptionPrice.getFromDate(), subscription.getSubscriptionType().getProduct().getSimpleDTO());
		} catch (ObjectNotFoundException e) {
			// A missing price becomes an unchecked EJB system exception, so callers of load need
			// not catch it and the container treats it as a system failure.
			throw new EJBException(e);
		}
	}

	@Override
	public boolean canBeMisused() {
		return false;
	}

	@Override
	public boolean canBePlanned() {
		return true;
	}

	@Override
	public PrivilegeTargetSQLService getSQLService() {
		return new SubscriptionPricePrivilegeTargetSQLService();
	}

}
