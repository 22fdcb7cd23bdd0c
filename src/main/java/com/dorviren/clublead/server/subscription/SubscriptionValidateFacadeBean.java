/*
 * Stateless facade for subscription sale checks. Each verify method turns the caller's keys into
 * what a dedicated validator needs, loading a product or subscription through an injected service
 * where required, and then hands them to that validator. The methods return nothing, so a passed
 * check is silent, and no state is shared between calls.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.subscription.ExtendToCashValidator;
import com.dorviren.clublead.server.privilege.subscription.NewCashSaleValidator;
import com.dorviren.clublead.server.privilege.subscription.NewSaleValidator;
import com.dorviren.clublead.server.privilege.subscription.PrivilegeValidator;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductRequiresPrivilegeException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SubscriptionValidateFacadeBean implements SubscriptionValidatorFacade {

    @EJB
    private PrivilegeValidator privilegeValidator;

    @EJB
    private NewSaleValidator newSaleValidator;

    @EJB
    private NewCashSaleValidator newCashSaleValidator;

    @EJB
    private ExtendToCashValidator extendToCashValidator;
   
    @EJB
    private ProductService productService;
    
    @EJB
    private SubscriptionEntityService subscriptionEntityService;

	@Override
	public void verifyPrivileges(PersonKey privilegeReceiver, ProductKey productKey, int quantity) throws ProductRequiresPrivilegeException {
		// The receiver wraps only the person key, and the other two constructor arguments are
		// passed as null.
		PersonPrivilegeReceiver receiver = new PersonPrivilegeReceiver(privilegeReceiver, null, null);
		Product product = productService.getProduct(productKey);
		// A ProductRequiresPrivilegeException from the validator reaches the caller unchanged, as
		// the throws clause declares.
		privilegeValidator.verifyPrivileges(receiver, product, quantity);
	}

	@Override
	public void verifyNewSale(PersonKey personKey, SubscriptionKey subscriptionKey, ProductKey productKey) {
		// Only the subscription is loaded as an entity; the person and the product stay as keys
		// for the validator.
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		newSaleValidator.checkSubscriptionType(personKey, subscription, productKey);
	}

	@Override
	public void verifyExtensionToCash(PersonKey personKey, SubscriptionKey extensionSourceSubscriptionKey, SubscriptionTypeKey extensionTargetKey) {
		// The subscription being extended from is loaded, while the extension target goes on as a
		// subscription type key.
		Subscription subscription = subscriptionEntityService.get(extensionSourceSubscriptionKey);
		extendToCashValidator.checkCanExtendToCash(personKey, subscription, extensionTargetKey);
	}

	@Override
	public void verifyNewCashSale(PersonKey personKey, SubscriptionTypeKey targetSubscriptionProductKey, SimpleDate startDate, SimpleDate endDate, BigDecimal periodPrice, BigDecimal overrideCreationProductPrice) {
		// Nothing is loaded here, because every argument is already a key, a date or an amount.
		newCashSaleValidator.checkCashSale(personKey, targetSubscriptionProductKey, startDate, endDate, periodPrice, overrideCreationProductPrice);
	}
}
