/*
 * Carries the parameters for creating a product privilege: a price modification, a product
 * privilege reference and two flags, on top of what BasePrivilegeCreateDTO holds. It satisfies
 * CreateProductPrivilegeParameters by exposing these fields and by turning the inherited
 * epoch-millisecond valid-from into an Instant.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.BasePrivilegeCreateDTO;
import com.dorviren.clublead.server.privilege.price.PriceModification;
import com.dorviren.privileges.CreateProductPrivilegeParameters;

import java.time.Instant;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class ProductPrivilegeCreateDTO extends BasePrivilegeCreateDTO implements CreateProductPrivilegeParameters {

	private static final long serialVersionUID = 7087008588706437838L;

	private PriceModification priceModification;

	private ProductPrivilegeRef ref;

	private boolean disableMinPrice;

	private boolean purchaseRight;

	@Override
	public @NonNull Instant getValidFromInstant() {
		// Converts on every call, so a valid-from of 1500 gives the instant 1.5 seconds after the
		// epoch.
		return Instant.ofEpochMilli(getValidFrom());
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

	/**
	 * Reads the same flag as isMinPriceDisabled, under a bean-style name.
	 */
	public boolean getDisableMinPrice() {
		return disableMinPrice;
	}

	public void setDisableMinPrice(boolean disableMinPrice) {
		this.disableMinPrice = disableMinPrice;
	}

	@Override
	public boolean isPurchaseRight() {
		return purchaseRight;
	}

	public void setPurchaseRight(boolean purchaseRight) {
		this.purchaseRight = purchaseRight;
	}

	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so null gives false. Only the four fields declared here
		// are compared, so fields held by the base class play no part in equality or in hashCode.
		if (!(o instanceof ProductPrivilegeCreateDTO)) {
			return false;
		}
		ProductPrivilegeCreateDTO that = (ProductPrivilegeCreateDTO) o;
		return disableMinPrice == that.disableMinPrice &&
				purchaseRight == that.purchaseRight &&
				Objects.equals(priceModification, that.priceModification) &&
				Objects.equals(ref, that.ref);
	}

	@Override
	public int hashCode() {
		return Objects.hash(priceModification, ref, disableMinPrice, purchaseRight);
	}
}
