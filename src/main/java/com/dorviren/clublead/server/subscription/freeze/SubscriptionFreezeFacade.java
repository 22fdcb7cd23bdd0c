/*
 * Remote EJB contract that, given a subscription key, returns the first coming freeze period as a
 * DTO marked never null.
 */
package com.dorviren.clublead.server.subscription.freeze;

import com.dorviren.server.subscription.freeze.FreezePeriodDTO;

import dk.talnotia.eclub.subscription.SubscriptionKey;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

@Remote
public interface SubscriptionFreezeFacade {
	@NonNull
	public FreezePeriodDTO calculateFirstComingFreezePeriod(SubscriptionKey subscriptionKey);
}
