/*
 * Holds one row of the recount table. The product key, name, external id, group, expected count
 * and last recount date are fixed at construction, while recount is the only mutable value.
 * Equality ignores the count fields and the date, so a row is identified by its product data
 * alone.
 */
package com.dorviren.clublead.client.inventory;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;

public final class InventoryRecountHolder {
	private final FederatedIntegerKey productKey;
	private final String productName;
	private final String externalId;
	private final String productGroup;
	/**
	 * Null until the user enters a quantity; ok skips rows where it is still null.
	 */
	private Integer recount;
	private final int expectedCount;
	private final Optional<SimpleDate> lastRecountDate;

	public InventoryRecountHolder(FederatedIntegerKey productKey, String productName, int expectedCount, String external, String productGroup,final Optional<SimpleDate> lastRecountDate) {
		this.productKey = productKey;
		this.productName = productName;
		this.expectedCount = expectedCount;
		this.externalId = external;
		this.productGroup = productGroup;
		this.lastRecountDate = lastRecountDate;
	}
	
	/**
	 * The copy carries every final field but not recount, so the new holder starts with a null
	 * recount.
	 */
	public InventoryRecountHolder copy() {
		return new InventoryRecountHolder(productKey, productName, expectedCount, externalId, productGroup,lastRecountDate);
	}

	public FederatedIntegerKey getProductKey() {
		return productKey;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductGroup() {
		return productGroup;
	}
	
	public String getExternalId() {
		return externalId;
	}

	public Integer getRecount() {
		return recount;
	}

	public void setRecount(Integer recount) {
		this.recount = recount;
	}

	public int getExpectedCount() {
		return expectedCount;
	}
	
	public Optional<SimpleDate> getLastRecountDate() {
		return lastRecountDate;
	}

	/**
	 * Hash and equals use only the key, name, external id and group. A row with a recount of 5
	 * therefore equals its copy with a null recount, and it equals itself again after its recount
	 * is changed.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(productKey, productName, externalId, productGroup);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof InventoryRecountHolder) {
			InventoryRecountHolder that = (InventoryRecountHolder) object;
			return
				Objects.equals(this.productKey, that.productKey) &&
				Objects.equals(this.productName, that.productName) &&
				Objects.equals(this.externalId, that.externalId) &&
				Objects.equals(this.productGroup, that.productGroup)
			;
		}
		return false;
	}
}
