/*
 * Local EJB contract with two boolean checks on a subscription's sponsored product. One check
 * takes a center plus a pivot person, subscription type and company; the other needs only the
 * subscription. Of all the parameters, only the pivot subscription type is annotated non-null.
 */
package com.dorviren.server.product;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Service for testing availabilities of things
 */
@Local
public interface ProductAvailabilityService {

    boolean isSponsoredProductInSpecifiedCenter(Subscription subscription, CenterKey pivotCenterKey,
        PersonKey pivotPersonKey, @NonNull SubscriptionTypeType pivotSubscriptionType, CompanyKey pivotCompanyKey);

    boolean isSponsoredProductInSubscriptionCenter(Subscription subscription);
}
