/*
 * Stateless check run before the sale of a product whose purchase needs a privilege. It asks
 * ProductPriceUtil for the receiver's prices at the current server time and quantity, and passes
 * when any of them carries the purchase right.
 */
package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductRequiresPrivilegeException;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.HashMap;

import javax.ejb.Stateless;

/**
 * A product whose purchase requires a privilege may only be bought by a receiver one of whose prices for it, at the
 * quantity, comes from a privilege giving the purchase right. Other products need no privilege.
 */
@Stateless
public class PrivilegeValidatorBean implements PrivilegeValidator {

	@Override
	public void verifyPrivileges(PrivilegeReceiver receiver, Product product, int quantity) throws ProductRequiresPrivilegeException {
		if (!product.getPurchaseRequiresPrivilege()) {
			return;
		}
		for (ProductPrice price : ProductPriceUtil.getPricesForPrivilegeReceiver(receiver, product.getSimpleDTO(), ServerTimeSource.getMillis(),
				quantity, new HashMap<Integer, Integer>())) {
			if (price.hasPrivilegePurchaseRight()) {
				return;
			}
		}
		// Reached when no price has the right, including when there are no prices at all.
		throw new ProductRequiresPrivilegeException(product.getKey(), product.getName());
	}
}
