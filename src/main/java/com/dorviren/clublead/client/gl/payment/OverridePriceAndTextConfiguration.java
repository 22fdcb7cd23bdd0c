/*
 * Immutable value that carries the result of the override price and text dialog: the overriding
 * product info and a quantity. It is serializable and has value-based equality, so two
 * configurations with equal product info and quantity are interchangeable, for example as map
 * keys.
 */
package com.dorviren.clublead.client.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.OverridePriceAndDescriptionProductInfoTO;

import java.io.Serializable;
import java.util.Objects;

public final class OverridePriceAndTextConfiguration implements Serializable {
	private final OverridePriceAndDescriptionProductInfoTO productInfo;
	private final int quantity;
	
	public OverridePriceAndTextConfiguration(final OverridePriceAndDescriptionProductInfoTO productInfo, final int quantity){
		this.productInfo = productInfo;
		this.quantity = quantity;
	}
	
	
	public OverridePriceAndDescriptionProductInfoTO getProductInfo(){
		return this.productInfo;
	}
	public int getQuantity(){
		return this.quantity;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(this == obj){
			return true;
		}
		if(!( obj instanceof OverridePriceAndTextConfiguration)){
			return false;
		}
		
		final OverridePriceAndTextConfiguration other = (OverridePriceAndTextConfiguration)obj;
		// productInfo may be null, and Objects.equals treats two nulls as equal. The quantity must
		// also match exactly.
		return Objects.equals(this.productInfo, other.productInfo) && this.quantity == other.quantity;
	}
	
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal configurations always share a
		// hash code.
		return Objects.hash(this.productInfo, this.quantity);
	}
	
	@Override
	public String toString() {
		return MoreObjects
				.toStringHelper(this)
				.add("productInfo", this.productInfo)
				.add("quantity", this.quantity)
				.toString();
	}
	
	
}
