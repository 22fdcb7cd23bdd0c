/*
 * Mutable product override values layered over a definition. The price and cost price each pair
 * with a flag saying whether the override applies. overrideWith merges another instance into this
 * one, taking values from it as described there.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.server.scope.OverrideData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

/**
 * Override data for Product
 */
public class SimpleProductOverrideData extends OverrideData<SimpleProductOverrideData> {

	private BigDecimal price;
	private boolean overridePrice;
	
	private BigDecimal costPrice;
	private boolean overrideCostPrice;
	
	private ImmutableList<Integer> productGroupIds;
	/**
	 * Stays null until setPrimaryProductGroupId is called; that setter rejects null, so once set
	 * it is always an Optional, possibly absent.
	 */
	private Optional<Integer> primaryProductGroupId;

	public final BigDecimal getPrice() {
		return price;
	}
	
	public final void setPrice(BigDecimal price) {
		this.price = price;
	}

	public final boolean getOverridePrice() {
		return overridePrice;
	}

	public final void setOverridePrice(boolean overridePrice) {
		this.overridePrice = overridePrice;
	}

	public boolean getOverrideCostPrice() {
		return overrideCostPrice;
	}

	public void setOverrideCostPrice(boolean overrideCostPrice) {
		this.overrideCostPrice = overrideCostPrice;
	}

	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public void setCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}

	public ImmutableList<Integer> getProductGroupIds() {
		return productGroupIds;
	}
	
	public void setProductGroupIds(ImmutableList<Integer> productGroupIds) {
		this.productGroupIds = productGroupIds;
	}

	public Optional<Integer> getPrimaryProductGroupId() {
		return primaryProductGroupId;
	}

	public void setPrimaryProductGroupId(Optional<Integer> primaryProductGroupId) {
		this.primaryProductGroupId = Preconditions.checkNotNull(primaryProductGroupId);
	}

	/**
	 * Example: this price is 100 and the other's is 80 with overridePrice true, so the price
	 * becomes 80 and the flag true; with the other's flag false the price stays 100 but the flag
	 * turns false. Group ids are always replaced, even by null.
	 */
	@Override
	public void overrideWith(SimpleProductOverrideData overridingData) {
		super.overrideWith(overridingData);
		if (overridingData.overridePrice) {
			this.price = overridingData.price;
		}
		this.overridePrice = overridingData.overridePrice;
		this.productGroupIds = overridingData.productGroupIds;
		// Goes through the setter, so a null primary group on the incoming data throws
		// NullPointerException; the cost price and its flag are left unchanged.
		setPrimaryProductGroupId(overridingData.getPrimaryProductGroupId());
		
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("price", price)
				.add("overridePrice", overridePrice)
				.add("costPrice", costPrice)
				.add("overrideCostPrice", overrideCostPrice)
				.add("productGroupIds", productGroupIds)
				.add("primaryProductGroupId", getPrimaryProductGroupId())
				.toString();
	}
	
}
