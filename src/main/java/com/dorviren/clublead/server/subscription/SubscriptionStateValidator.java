/*
 * Local EJB contract with one void check of a new subscription for a person key; any failure is
 * unchecked.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;

import javax.ejb.Local;

@Local
public interface SubscriptionStateValidator {

    void checkExistingSubscription(Subscription newSubscription,
            PersonKey personKey);
}
