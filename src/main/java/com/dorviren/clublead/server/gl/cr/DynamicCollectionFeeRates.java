/*
 * Holds per-card-type collection fee rates as an immutable, validated list and answers rate
 * lookups. Both list-taking constructors copy their input, then reject null entries and reject a
 * second entry for the same card type. The no-argument constructor gives an empty list that needs
 * no checks. A lookup scans the list for the card type and, when it finds none, falls back to the
 * entry for CreditCardType.OTHER.
 */
package com.dorviren.clublead.server.gl.cr;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * This class stores a group of credit card type collection fee rates (in an
 * immutable list). A valid grouping does not have more than one configuration
 * for a given credit card type. If a collection fee rate for a given card type
 * is not configured, the collection fee rate for {@code CreditCardType.OTHER}
 * is used.
 */
public final class DynamicCollectionFeeRates implements Iterable<DynamicCollectionFeeRatesValue>, Serializable {

	/**
	 * Keeps the order of the constructor argument, and equals compares that order, so the same
	 * entries given in another order make an unequal instance.
	 */
	private final ImmutableList<DynamicCollectionFeeRatesValue> collectionFeeRates;

	public DynamicCollectionFeeRates(List<DynamicCollectionFeeRatesValue> collectionFeeRates) {
		this.collectionFeeRates = ImmutableList.copyOf(collectionFeeRates);
		// The checks run on the copy, not on the argument, so they see exactly what is stored, and
		// later changes to the caller's list cannot affect them.
		assertNoNullElements(this.collectionFeeRates);
		assertNotAmbiguous(this.collectionFeeRates);
	}

	public DynamicCollectionFeeRates(DynamicCollectionFeeRatesValue... collectionFeeRates) {
		this.collectionFeeRates = ImmutableList.copyOf(collectionFeeRates);
		assertNoNullElements(this.collectionFeeRates);
		assertNotAmbiguous(this.collectionFeeRates);
	}

	private static void assertNoNullElements(Iterable<DynamicCollectionFeeRatesValue> collectionFeeRates) {
		for (DynamicCollectionFeeRatesValue collectionFeeRate : collectionFeeRates) {
			if (collectionFeeRate == null) {
				throw new NullPointerException("Null element not allowed.");
			}
		}
	}

	/**
	 * Records each card type it has seen in a hash set and throws on the first entry whose type is
	 * already there, naming that type in the message. An empty list passes.
	 */
	private static void assertNotAmbiguous(Iterable<DynamicCollectionFeeRatesValue> collectionFeeRates) {
		Set<CreditCardType> creditCardTypes = Sets.newHashSet();
		for (DynamicCollectionFeeRatesValue configuration : collectionFeeRates) {
			CreditCardType creditCardType = configuration.getCreditCardType();
			if (creditCardTypes.contains(creditCardType)) {
				throw new IllegalArgumentException("Multiple collectionFeeRates for credit card type: " + creditCardType);
			}
			creditCardTypes.add(creditCardType);
		}
	}

	public DynamicCollectionFeeRates() {
		this.collectionFeeRates = ImmutableList.of();
	}

	public List<DynamicCollectionFeeRatesValue> getCollectionFeeRates() {
		return collectionFeeRates;
	}

	/**
	 * Builds the set in list order. Duplicate types are rejected at construction, so the set has
	 * one element for each stored entry.
	 */
	public Set<CreditCardType> getCreditCardTypes() {
		ImmutableSet.Builder<CreditCardType> cardTypesBuilder = ImmutableSet.builder();
		for (DynamicCollectionFeeRatesValue configuration : collectionFeeRates) {
			cardTypesBuilder.add(configuration.getCreditCardType());
		}
		return cardTypesBuilder.build();
	}

	/**
	 * Matches by reference with == and returns the first match in list order. Example: if only
	 * (OTHER, 0.03) is stored, asking for any other type finds no match, and the default lookup
	 * returns 0.03. If there is no OTHER entry either, the result is null, so callers must handle
	 * a null rate.
	 */
	public BigDecimal getCollectionFeeRate(CreditCardType cardType) {
		for (DynamicCollectionFeeRatesValue configuration : collectionFeeRates) {
			if (configuration.getCreditCardType() == cardType) {
				return configuration.getCollectionFeeRate();
			}
		}
		return getDefaultCollectionFeeRate();
	}

	private BigDecimal getDefaultCollectionFeeRate() {
		for (DynamicCollectionFeeRatesValue configuration : collectionFeeRates) {
			if (configuration.getCreditCardType() == CreditCardType.OTHER) {
				return configuration.getCollectionFeeRate();
			}
		}
		return null;
	}

	@Override
	public Iterator<DynamicCollectionFeeRatesValue> iterator() {
		return collectionFeeRates.iterator();
	}

	public boolean isEmpty() {
		return collectionFeeRates.isEmpty();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof DynamicCollectionFeeRates))
			return false;

		DynamicCollectionFeeRates other = (DynamicCollectionFeeRates) obj;
		return Objects.equals(collectionFeeRates, other.collectionFeeRates);
	}

	@Override
	public int hashCode() {
		return Objects.hash(collectionFeeRates);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("collectionFeeRates", collectionFeeRates)
				.toString();
	}

}
