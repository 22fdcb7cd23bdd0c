/*
 * Remote EJB contract for checks made before a sale: product privileges for a clipcard count, a
 * new sale tied to a subscription to extend, an extension to a cash subscription type, and a new
 * cash sale with dates and prices.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.gl.ic.ProductRequiresPrivilegeException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.Remote;

@Remote
public interface SubscriptionValidatorFacade {

    /**
     * Only this method declares a checked exception; the others can signal failure only through
     * unchecked exceptions.
     */
    public void verifyPrivileges(PersonKey payingPerson, ProductKey productKey, int numberOfClipcards)
            throws ProductRequiresPrivilegeException;

    public void verifyNewSale(PersonKey payingPerson, SubscriptionKey subscriptionKeyToExtend,
            ProductKey newSubscriptionProductKey);

    public void verifyExtensionToCash(PersonKey payingPersonKey, SubscriptionKey subscriptionKey,
            SubscriptionTypeKey newSubscriptionTypeKey);

    public void verifyNewCashSale(PersonKey payingPerson, SubscriptionTypeKey type, SimpleDate startDate,
            SimpleDate endDate, BigDecimal maintenancePrice, BigDecimal price);
}
