/*
 * Pairs one installment plan key with the shopping basket items to be paid under that plan. The
 * constructor rejects a null key, a null collection and an empty collection, so every instance
 * starts with at least one item.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;

import java.io.Serializable;
import java.util.Collection;

public class ShoppingBasketForInstallmentPlanDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private final InstallmentPlanKey installmentPlanKey;
	private final Collection<ShoppingBasketItemDTO> shoppingBasketItems;

	public ShoppingBasketForInstallmentPlanDTO(InstallmentPlanKey installmentPlanKey, Collection<ShoppingBasketItemDTO> shoppingBasketItems) {
		this.installmentPlanKey = Preconditions.checkNotNull(installmentPlanKey);
		this.shoppingBasketItems = Preconditions.checkNotNull(shoppingBasketItems);
		// An empty collection throws IllegalArgumentException; the collection is stored as given,
		// so later changes by the caller are not checked.
		Preconditions.checkArgument(!shoppingBasketItems.isEmpty());
	}

	public InstallmentPlanKey getInstallmentPlanKey() {
		return installmentPlanKey;
	}

	public Collection<ShoppingBasketItemDTO> getShoppingBasketItems() {
		// Returns the stored collection itself rather than a copy.
		return shoppingBasketItems;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("installmentPlanKey", installmentPlanKey)
				.add("shoppingBasketItems", shoppingBasketItems)
				.toString();
	}
}
