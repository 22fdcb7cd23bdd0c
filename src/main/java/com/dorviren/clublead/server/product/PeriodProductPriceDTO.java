/*
 * Prices one product over a product period for a given quantity, keeping both the unit price and
 * the derived total. The total is always computed in the constructor from unit price times
 * quantity. For that reason the two copy methods build new instances through the constructor, so
 * the total is recomputed rather than adjusted. Template data publishes the total and per-unit
 * figures side by side.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.util.Prices;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

public class PeriodProductPriceDTO implements Serializable, Formattable {

	private static final long serialVersionUID = 2877487411815982969L;
	private final @NonNull SimpleProductDTO product;

	/**
	 * Derived, never passed in, so it cannot drift from unitPrice and quantity.
	 */
	private final @NonNull ProductPrice price; // Price for all units
	private final @NonNull ProductPrice unitPrice; // Price for one unit
	private final int quantity;

	// The product period, which may start and end in the middle of a
	// billing period
	private final TimeSpan productPeriodSpan;
	
	public PeriodProductPriceDTO(
			final @NonNull SimpleProductDTO product, 
			final @NonNull ProductPrice price,
			final TimeSpan productPeriodSpan) {
		// Treats the given price as the price of a single unit, so the total equals it.
		this(product, price, 1, productPeriodSpan);
	}

	public PeriodProductPriceDTO(
			final @NonNull SimpleProductDTO product, 
			final @NonNull ProductPrice unitPrice, 
			final int quantity,
			final TimeSpan productPeriodSpan) {
		this.product = product;
		// The total comes from ProductPrice.multiply. With quantity 3 and a unit customer price of
		// 50, the total's customer price is whatever multiply gives for 50 by 3.
		this.price = unitPrice.multiply(quantity);
		this.unitPrice = unitPrice;
		this.quantity = quantity;
		this.productPeriodSpan = productPeriodSpan;
	}

	public @NonNull SimpleProductDTO getProduct() {
		return this.product;
	}

	public BigDecimal getCustomerPrice() {
		return this.price.getCustomerPrice();
	}

	public BigDecimal getSponsorPrice() {
		return this.price.getSponsorPrice();
	}

	public BigDecimal getRebatedPrice() {
		return this.price.getRebatedPrice();
	}

	public BigDecimal getCustomerPriceForUnit() {
		return this.unitPrice.getCustomerPrice();
	}

	public BigDecimal getSponsorPriceForUnit() {
		return this.unitPrice.getSponsorPrice();
	}

	public BigDecimal getRebatedPriceForUnit() {
		return this.unitPrice.getRebatedPrice();
	}

	public int getQuantity() {
		return this.quantity;
	}

	public TimeSpan getProductPeriodSpan() {
		return this.productPeriodSpan;
	}

	public @NonNull ProductPrice getPrice() {
		return this.price;
	}

	/**
	 * @return A new instance, or this if the new quantity is equal to the current quantity
	 */
	public @NonNull PeriodProductPriceDTO withQuantity(final int newQuantity) {
		// Returns the same instance when the quantity is unchanged, so callers must not rely on
		// getting a new object.
		if (newQuantity == this.quantity) {
			return this;
		} else {
			return new PeriodProductPriceDTO(this.product, this.unitPrice, newQuantity, this.productPeriodSpan);
		}
	}

	/**
	 * Override the (rebated) unit price after it has been calculated.
	 */
	public @NonNull PeriodProductPriceDTO withRebatedUnitPriceOverride(final BigDecimal rebatedUnitPrice) {
		// Applies the override to the unit price, then rebuilds, so the total is multiplied from
		// the overridden unit price. isRebatedPriceOverridden then reflects it through the total.
		return new PeriodProductPriceDTO(
				this.product,
				this.unitPrice.overrideRebatedPrice(rebatedUnitPrice),
				this.quantity,
				this.productPeriodSpan);
	}

	public boolean isRebatedPriceOverridden() {
		return this.price.isRebatedPriceOverridden();
	}

	@Override
	public @NonNull Data toTemplateData() {
		Data data = new Data();
		data.addNode("product", this.product.getName());
		// The product's normal price carries no quantity, so it is scaled here to match the total
		// customer and sponsor prices.
		data.addNode("normalPrice", Prices.multiply(this.product.getNormalPrice(), this.quantity));
		data.addNode("customerPrice", getCustomerPrice());
		data.addNode("sponsorPrice", getSponsorPrice());
		data.addNode("period", this.productPeriodSpan);
		data.addNode("quantity", this.quantity);

		// The per-unit nodes take the product's normal price directly and the customer and sponsor
		// prices from unitPrice.
		data.addNode("normalPricePerUnit", this.product.getNormalPrice());
		data.addNode("customerPricePerUnit", this.unitPrice.getCustomerPrice());
		data.addNode("sponsorPricePerUnit", this.unitPrice.getSponsorPrice());

		return data;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("product", this.product)
				.add("price", this.price)
				.add("unitPrice", this.unitPrice)
				.add("quantity", this.quantity)
				.add("productPeriodSpan", this.productPeriodSpan)
				.toString();
	}

}
