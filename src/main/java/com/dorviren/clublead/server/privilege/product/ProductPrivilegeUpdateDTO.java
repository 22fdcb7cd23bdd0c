/*
 * Carries the parameters for updating an existing product privilege, identified by the id passed
 * to the base class, and exposes them through CreateProductPrivilegeParameters as the create form
 * does. Unlike the create form, it keeps the valid-from itself as an Instant, filled from epoch
 * milliseconds by setValidFrom.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.BasePrivilegeUpdateDTO;
import com.dorviren.clublead.server.privilege.price.PriceModification;
import com.dorviren.privileges.CreateProductPrivilegeParameters;

import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;

public class ProductPrivilegeUpdateDTO extends BasePrivilegeUpdateDTO implements CreateProductPrivilegeParameters {

	private PriceModification priceModification;

	private ProductPrivilegeRef ref;

	private boolean disableMinPrice;

	private boolean purchaseRight;

	private Instant validFrom;

	public ProductPrivilegeUpdateDTO(int id) {
		super(id);
	}

	@Override
	public @NonNull Instant getValidFromInstant() {
		return validFrom;
	}

	public void setValidFrom(long validFrom) {
		this.validFrom = Instant.ofEpochMilli(validFrom);
	}

	@Override
	public PriceModification getPriceModification() {
		return priceModification;
	}

	public void setPriceModification(PriceModification priceModification) {
		this.priceModification = priceModification;
	}

	@Override
	public ProductPrivilegeRef getRef() {
		return ref;
	}

	@Override
	public boolean isMinPriceDisabled() {
		return disableMinPrice;
	}

	public void setRef(ProductPrivilegeRef ref) {
		this.ref = ref;
	}

	public void setDisableMinPrice(boolean disableMinPrice) {
		this.disableMinPrice = disableMinPrice;
	}

	public boolean isPurchaseRight() {
		return purchaseRight;
	}

	/**
	 * Converts back to milliseconds, so 1500 passed to setValidFrom comes back as 1500.
	 * setValidFrom must run first, because a null validFrom makes this throw NullPointerException.
	 */
	public Long getValidFrom() {
		return validFrom.toEpochMilli();
	}

	public void setPurchaseRight(boolean purchaseRight) {
		this.purchaseRight = purchaseRight;
	}
}
