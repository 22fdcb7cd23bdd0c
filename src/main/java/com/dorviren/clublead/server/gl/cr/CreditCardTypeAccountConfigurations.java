package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.gl.AssetAccountGlobalId;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * This class stores a group of credit card type account configurations (in an
 * immutable list). A valid grouping does not have more than one configuration
 * for a given credit card type.
 */
public final class CreditCardTypeAccountConfigurations implements Iterable<CreditCardTypeAccountConfiguration>, Serializable {

	private final ImmutableList<CreditCardTypeAccountConfiguration> configurations;

	private static void assertNoNullElements(Iterable<CreditCardTypeAccountConfiguration> configurations) {
		for (CreditCardTypeAccountConfiguration configuration : configurations) {
			if (configuration == null) {
				throw new NullPointerException("Null element not allowed.");
			}
		}
	}

	/**
	 * Two entries with the same card type are rejected even when their accounts differ or are
	 * identical. Types are matched through the HashSet, that is by equals and hashCode.
	 */
	private static void assertNotAmbiguous(Iterable<CreditCardTypeAccountConfiguration> configurations) {
		Set<CreditCardType> creditCardTypes = Sets.newHashSet();
		for (CreditCardTypeAccountConfiguration configuration : configurations) {
			CreditCardType creditCardType = configuration.getCreditCardType();
			if (creditCardTypes.contains(creditCardType)) {
				throw new IllegalArgumentException("Multiple configurations for credit card type: " + creditCardType);
			}
			creditCardTypes.add(creditCardType);
		}
	}

	public CreditCardTypeAccountConfigurations(List<CreditCardTypeAccountConfiguration> configurations) {
		// The copy is a snapshot, so later changes to the caller's list never reach this object.
		this.configurations = ImmutableList.copyOf(configurations);
		// This null check must stay before the ambiguity check, because that check calls
		// getCreditCardType on every element.
		assertNoNullElements(this.configurations);
		assertNotAmbiguous(this.configurations);
	}

	public CreditCardTypeAccountConfigurations(CreditCardTypeAccountConfiguration... configurations) {
		this.configurations = ImmutableList.copyOf(configurations);
		assertNoNullElements(this.configurations);
		assertNotAmbiguous(this.configurations);
	}

	/**
	 * An empty list has nothing to validate, so the checks are skipped.
	 */
	public CreditCardTypeAccountConfigurations() {
		this.configurations = ImmutableList.of();
	}

	public List<CreditCardTypeAccountConfiguration> getConfigurations() {
		return configurations;
	}

	/**
	 * Returns an immutable set in list order. Because types are unique, its size equals the number
	 * of configurations.
	 */
	public Set<CreditCardType> getCreditCardTypes() {
		ImmutableSet.Builder<CreditCardType> cardTypesBuilder = ImmutableSet.builder();
		for (CreditCardTypeAccountConfiguration configuration : configurations) {
			cardTypesBuilder.add(configuration.getCreditCardType());
		}
		return cardTypesBuilder.build();
	}

	/**
	 * Get's the account Global ID for a given credit card type according to the
	 * configuration.
	 * 
	 * @param cardType
	 *            Credit card type
	 * @return the account global ID (never {@code null}).
	 */
	public AssetAccountGlobalId getAccountGlobalId(CreditCardType cardType) {
		// Types are compared with ==. There is no fallback entry: an unconfigured type ends in an
		// IllegalArgumentException with no message, so this method never returns null.
		for (CreditCardTypeAccountConfiguration configuration : configurations) {
			if (configuration.getCreditCardType() == cardType) {
				return configuration.getAccountGlobalId();
			}
		}
		// Cannot find asset account global id for credit card type ... Better
		// throw error than
		// returning null
		throw new IllegalArgumentException();
	}

	@Override
	public Iterator<CreditCardTypeAccountConfiguration> iterator() {
		return configurations.iterator();
	}

	public boolean isEmpty() {
		return configurations.isEmpty();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CreditCardTypeAccountConfigurations))
			return false;

		CreditCardTypeAccountConfigurations other = (CreditCardTypeAccountConfigurations) obj;
		// The list comparison depends on order, so the same entries in a different order are not
		// equal.
		return Objects.equals(configurations, other.configurations);
	}

	@Override
	public int hashCode() {
		return Objects.hash(configurations);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("configurations", configurations)
				.toString();
	}

}
