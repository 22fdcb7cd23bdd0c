/*
 * Builds the event payload for one subscription add-on. It loads the add-on entity by key and
 * converts it to a DTO through the add-on product service. It then follows the add-on to its
 * subscription and that subscription's owner, and collects all of the owner's subscriptions. A
 * subscription facade is acquired at the start of getData and released in a finally block, so it
 * is handed back even when a lookup throws.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * Utility class used internally to construct <code>AddonChangeEventData</code> 
 */
public final class AddonChangeEventDataProvider {
	
	private static final Logger log = LoggerFactory.getLogger(AddonChangeEventDataProvider.class);
	
	/**
	 * Get an <code>AddonChangeEventData</code> instance for a <code>SubscriptionAddon</code> with an ID parameter.
	 * @param subscriptionAddonId The ID of the <code>SubscriptionAddon</code>
	 * @return The <code>AddonChangeEventData</code> instance containing the changed <code>SubscriptionAddon</code>
	 * and all the linked <code>Subscription</code> instances
	 */
	public static final AddonChangeEventData getData(int subscriptionAddonId) {
		
		// The facade is obtained before the try block so that the finally block always has it to
		// release; if getFacade itself throws, the try is never entered.
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		AddOnProductService service = null;
		
		try {
			
			service = ServiceLookup.byType(AddOnProductService.class);
			
			// The add-on is loaded by its ID through the local home, and the same entity feeds
			// both the DTO conversion and the walk to its subscription and owner below.
			SubscriptionAddon subscriptionAddon = SubscriptionAddonUtil.getLocalHome().get(
					SubscriptionAddOnKey.from(subscriptionAddonId));
			SubscriptionAddonDTO changedAddon = service.getSubscriptionAddOn(subscriptionAddon);
			
			Subscription changedSubscription = subscriptionAddon.getSubscription();
			Person personLocal = changedSubscription.getOwner();
			PersonDTO person = personLocal.getDTO();
			
			// All subscriptions of the add-on's owner are fetched, keyed by the owner's federated
			// integer key, not just the subscription that holds the add-on.
			List<SubscriptionDTO> subscriptions = 
				facade.getSubscriptionsForCustomer(person.getFederatedIntegerKey(), true, false);
			
			log.debug("Loaded {} subscriptions for add-on event: addOnId={}, person={}", 
					new Object[] { subscriptions.size(), subscriptionAddonId, person.getFederatedIntegerKey() });
			
			// The event carries the owner's record, the owner's full subscription list and the
			// changed add-on as a DTO.
			return new AddonChangeEventData(personLocal.getRecord(), subscriptions, changedAddon);
			
		} finally {
			
			FacadeFactory.releaseFacade(facade);
		}
	}
}
