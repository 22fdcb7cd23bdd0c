/*
 * Identifies a product group by an int key, with an optional additional product group key, as an
 * immutable serializable value. equals and hashCode both compare the main key and the Optional, so
 * a key without an additional group is never equal to one with an additional group, and the same
 * key pair is always equal.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * Key of a product group, optionally combined with an additional product group.
 */
public final class ProductGroupsKey implements Serializable {

	private final int productGroupKey;
	/**
	 * Absent when built by of or the one-argument constructor, and present when built with two
	 * keys or by withProductGroupKey.
	 */
	private final Optional<Integer> additionalProductGroupKey;

	public static ProductGroupsKey of(int productGroupKey) {
		return new ProductGroupsKey(productGroupKey);
	}

	public ProductGroupsKey(int productGroupKey, int additionalProductGroupKey) {
		this.productGroupKey = productGroupKey;
		this.additionalProductGroupKey = Optional.of(additionalProductGroupKey);
	}

	public ProductGroupsKey(int productGroupKey) {
		this.productGroupKey = productGroupKey;
		this.additionalProductGroupKey = Optional.absent();
	}

	public int getProductGroupKey() {
		return this.productGroupKey;
	}

	public Optional<Integer> getAdditionalProductGroupKey() {
		return this.additionalProductGroupKey;
	}

	/**
	 * Returns a new key that keeps this main key and uses the argument as the additional key,
	 * replacing any present one; ProductGroupsKey.of(5).withProductGroupKey(7) gives main key 5
	 * with additional key 7.
	 */
	public ProductGroupsKey withProductGroupKey(int additionalProductGroupKey) {
		return new ProductGroupsKey(this.productGroupKey,
				additionalProductGroupKey);
	}

	@Override
	public String toString() {
		// Lists the main key and then the additional key if present, giving for example
		// ProductGroupsKey{5, 7}, or ProductGroupsKey{5} without one.
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this)
				.addValue(this.productGroupKey);

		if (this.additionalProductGroupKey.isPresent()) {
			helper.addValue(this.additionalProductGroupKey.get());
		}

		return helper.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines the Optional's hash and then the main key with the multiplier 31, so two keys
		// that equals treats as equal give the same hash.
		result = prime
				* result
				+ ((this.additionalProductGroupKey == null) ? 0
						: this.additionalProductGroupKey.hashCode());
		result = prime * result + this.productGroupKey;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same class; because the class is final, this matches an instanceof
		// test.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ProductGroupsKey other = (ProductGroupsKey) obj;
		if (this.additionalProductGroupKey == null) {
			if (other.additionalProductGroupKey != null) {
				return false;
			}
		} else if (!this.additionalProductGroupKey
				.equals(other.additionalProductGroupKey)) {
			return false;
		}
		if (this.productGroupKey != other.productGroupKey) {
			return false;
		}
		return true;
	}
}
