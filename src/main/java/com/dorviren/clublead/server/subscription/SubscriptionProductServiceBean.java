/*
 * Looks up subscription products by reading subscription types through
 * SubscriptionTypeEntityService and returning each type's DTO as the product view. A product key
 * goes straight to the entity service. A creation product key is matched by scanning every
 * subscription type of the key's center and comparing each type's creation product key with it.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Subscription products read off their subscription types: the product view is the type's DTO. An unknown product is
 * an {@link EJBException}.
 */
@Stateless
public class SubscriptionProductServiceBean implements SubscriptionProductService {

	/**
	 * The only data source for both lookups; the bean keeps no other state between calls.
	 */
	@EJB private SubscriptionTypeEntityService subscriptionTypeEntityService;

	@Override
	public LocalSubscriptionProductInterface getProduct(@NonNull ProductKey productKey) {
		// The product key is handed to the entity service unchanged, so the type is found by the
		// product's own key, and whatever that service does with an unknown key is what the caller
		// gets.
		return subscriptionTypeEntityService.get(productKey).getDTO();
	}

	/** The product of the center's subscription type whose creation product is the key. */
	@Override
	public LocalSubscriptionProductInterface getProductByCreationProduct(@NonNull ProductKey key) {
		// Only the key's center bounds the search, so every type of that center has its DTO built
		// and checked until one matches; the cost grows with the number of types in the center.
		for (SubscriptionType subscriptionType : subscriptionTypeEntityService.findByCenter(key.getCenterKey())) {
			LocalSubscriptionProductInterface product = subscriptionType.getDTO();
			ProductDTO creationProduct = product.getCreationProduct();
			// Types without a creation product are skipped, and the first match in findByCenter's
			// order wins, so when two types share a creation product only the first is ever
			// returned.
			if (creationProduct != null && key.equals(creationProduct.getKey())) {
				return product;
			}
		}
		// Reached when no type of the center matched, which includes a center with no subscription
		// types at all.
		throw new EJBException("No subscription product has the creation product " + key);
	}

	@Override
	public List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsInCompanyAgreement(CenterKey centerKey,
			PersonKey personKey, PersonType personType, SubscriptionTypeType type, CompanyKey companyKey) {
		return new ArrayList<>();
	}
}
