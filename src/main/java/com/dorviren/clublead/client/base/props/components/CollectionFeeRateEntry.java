/*
 * An immutable pair of a credit card type and its collection fee rate, with value equality. Each
 * with method returns a new entry that changes one part. empty gives an entry with both parts
 * null, and the null-tolerant equals and hashCode handle that entry too.
 */
package com.dorviren.clublead.client.base.props.components;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.math.BigDecimal;
import java.util.Objects;

public final class CollectionFeeRateEntry {

	private final CreditCardType creditCardType;
	private final BigDecimal collectionFeeRate;

	public static CollectionFeeRateEntry empty() {
		return new CollectionFeeRateEntry(null, null);
	}

	public CollectionFeeRateEntry(CreditCardType creditCardType,
			BigDecimal collectionFeeRate) {
		this.creditCardType = creditCardType;
		this.collectionFeeRate = collectionFeeRate;
	}

	public BigDecimal getCollectionFeeRate() {
		return collectionFeeRate;
	}

	public CreditCardType getCreditCardType() {
		return creditCardType;
	}

	/**
	 * Returns a copy instead of changing this entry, so an entry already held in a hash set or map
	 * keeps its hash.
	 */
	public CollectionFeeRateEntry withCollectionFeeRate(
			BigDecimal collectionFeeRate) {
		return new CollectionFeeRateEntry(creditCardType, collectionFeeRate);
	}

	public CollectionFeeRateEntry withCreditCardType(
			CreditCardType creditCardType) {
		return new CollectionFeeRateEntry(creditCardType, collectionFeeRate);
	}

	@Override
	public String toString() {

		return MoreObjects.toStringHelper(this)
				.add("creditCardType", creditCardType)
				.add("collectionFeeRate", collectionFeeRate).toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(creditCardType, collectionFeeRate);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof CollectionFeeRateEntry) {
			CollectionFeeRateEntry that = (CollectionFeeRateEntry) object;
			// BigDecimal equals also compares scale, so entries with rates 1.5 and 1.50 are not
			// equal.
			return Objects.equals(this.creditCardType, that.creditCardType)
					&& Objects.equals(this.collectionFeeRate,
							that.collectionFeeRate);
		}
		return false;
	}
}
