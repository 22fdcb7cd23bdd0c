/*
 * Holds normal, customer and sponsor prices and orders instances by rebated price, which is the
 * customer price plus any sponsor price. The second constructor copies the three values from a
 * ProductPrice.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class SimpleProductPrice
implements Serializable, Comparable<SimpleProductPrice> {

	private final BigDecimal normalPrice;
	private final BigDecimal customerPrice;
	private final BigDecimal sponsorPrice;

	public SimpleProductPrice(BigDecimal normalPrice, BigDecimal customerPrice, BigDecimal sponsorPrice) {
		this.normalPrice = normalPrice;
		this.customerPrice = customerPrice;
		this.sponsorPrice = sponsorPrice;
	}

	public SimpleProductPrice(ProductPrice price) {
		this(price.getNormalPrice(), price.getCustomerPrice(), price.getSponsorPrice());
	}

	public BigDecimal getNormalPrice() {
		return normalPrice;
	}

	public BigDecimal getCustomerPrice() {
		return customerPrice;
	}

	public BigDecimal getSponsorPrice() {
		return sponsorPrice;
	}

	/**
	 * A null sponsor price leaves just the customer price; for example customer 80.00 and sponsor
	 * 20.00 give 100.00. With a sponsor price set, a null customer price throws
	 * NullPointerException.
	 */
	public BigDecimal getRebatedPrice() {
		if (sponsorPrice == null) {
			return customerPrice;
		}
		else {
			return customerPrice.add(sponsorPrice);
		}
	}

	@Override
	public int hashCode() {
		return Objects.hash(normalPrice, customerPrice, sponsorPrice);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof SimpleProductPrice) {
			SimpleProductPrice that = (SimpleProductPrice)object;
			return Objects.equals(this.normalPrice, that.normalPrice)
					&& Objects.equals(this.customerPrice, that.customerPrice)
					&& Objects.equals(this.sponsorPrice, that.sponsorPrice);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("normalPrice", normalPrice)
				.add("customerPrice", customerPrice)
				.add("sponsorPrice", sponsorPrice)
				.toString();
	}

	/**
	 * BigDecimal.compareTo ignores scale, while equals compares each field with BigDecimal.equals.
	 * So rebated prices of 100.0 and 100.00 compare as 0 even though the objects are unequal.
	 */
	@Override
	public int compareTo(SimpleProductPrice o) {
		return this.getRebatedPrice().compareTo(o.getRebatedPrice());
	}

}
