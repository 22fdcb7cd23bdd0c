/*
 * Pairs one credit card type with its collection fee rate as an immutable value, which
 * DynamicCollectionFeeRates stores and searches by type.
 */
package com.dorviren.clublead.server.gl.cr;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Class which contains the configuration of credit card type and its collection
 * fee rate.
 */
public class DynamicCollectionFeeRatesValue implements Serializable {

	private final CreditCardType creditCardType;
	private final BigDecimal collectionFeeRate;

	/**
	 * Constructor.
	 * 
	 * @param creditCardType
	 *            credit card type
	 * @param collectionFeeRate
	 *            collection fee rate
	 */
	public DynamicCollectionFeeRatesValue(CreditCardType creditCardType, BigDecimal collectionFeeRate) {
		// checkNotNull returns its argument, so a null type or a null rate throws
		// NullPointerException before either field is set.
		this.creditCardType = Preconditions.checkNotNull(creditCardType);
		this.collectionFeeRate = Preconditions.checkNotNull(collectionFeeRate);
	}

	/**
	 * @return the creditCardType
	 */
	public CreditCardType getCreditCardType() {
		return creditCardType;
	}

	/**
	 * @return the collectionFeeRate
	 */
	public BigDecimal getCollectionFeeRate() {
		return collectionFeeRate;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("creditCardType", creditCardType)
				.add("collectionFeeRate", collectionFeeRate)
				.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(creditCardType, collectionFeeRate);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof DynamicCollectionFeeRatesValue) {
			DynamicCollectionFeeRatesValue that = (DynamicCollectionFeeRatesValue) object;
			// BigDecimal.equals compares scale as well as numeric value, so a rate of 0.03 and a
			// rate of 0.030 make unequal instances, even though they stand for the same rate.
			return Objects.equals(creditCardType, that.creditCardType)
					&& Objects.equals(collectionFeeRate, that.collectionFeeRate);
		}
		return false;
	}

}
