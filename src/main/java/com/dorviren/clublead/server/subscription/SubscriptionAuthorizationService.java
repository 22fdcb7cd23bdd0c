/*
 * Local EJB contract for permission checks on editing a sponsored subscription and on cancelling a
 * subscription.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.Subscription;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface SubscriptionAuthorizationService {

    void checkEditSponsoredSubscription(@NonNull Subscription sponsoredSubscription);

    void checkCanCancelSubscription(Subscription subscription);
}
