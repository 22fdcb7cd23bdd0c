/*
 * Adds to a privilege the product it refers to, the price modification applied when buying it, and
 * two flags.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.price.PriceModification;

/**
 * A privilege to buy a product (or the products of a group) at a modified price.
 */
public interface ProductPrivilege extends Privilege
{
	ProductPrivilegeRef getRef();

	/**
	 * Applied to the product's normal price to get the price the privilege holder pays.
	 */
	PriceModification getPriceModification();

	/**
	 * @return whether the product's minimum price does not apply to the modified price
	 */
	boolean getDisableMinPrice();

	/**
	 * @return whether the privilege gives the right to buy products that require one
	 */
	boolean isPurchaseRight();
}
