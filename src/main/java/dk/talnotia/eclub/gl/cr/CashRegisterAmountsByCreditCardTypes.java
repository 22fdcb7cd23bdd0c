/*
 * Immutable value that splits card amounts by credit card type. It holds a fixed set of allowed
 * types, a map from some of those types to amounts, and an optional amount for all other types.
 * Instances start from empty with no amounts. Each with-method returns a new copy with one value
 * changed, so callers must keep the returned object. equals and hashCode cover all three fields.
 */
package dk.talnotia.eclub.gl.cr;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CashRegisterAmountsByCreditCardTypes implements Serializable {

	/**
	 * Copies the given set, so later changes to that set do not reach the instance. Guava's copyOf
	 * rejects a null set or null elements.
	 */
	public static CashRegisterAmountsByCreditCardTypes empty(Set<CreditCardType> cardTypes) {
		return new CashRegisterAmountsByCreditCardTypes(ImmutableSet.copyOf(cardTypes));
	}

	private final ImmutableSet<CreditCardType> cardTypes;
	private final ImmutableMap<CreditCardType, BigDecimal> cardTypeToAmountMap;
	private final BigDecimal otherCardTypesAmount;

	private CashRegisterAmountsByCreditCardTypes(ImmutableSet<CreditCardType> cardTypes, ImmutableMap<CreditCardType, BigDecimal> cardTypeToAmountMap, BigDecimal otherCardTypesAmount) {
		this.cardTypes = cardTypes;
		this.cardTypeToAmountMap = cardTypeToAmountMap;
		this.otherCardTypesAmount = otherCardTypesAmount;
	}

	private CashRegisterAmountsByCreditCardTypes(ImmutableSet<CreditCardType> cardTypes) {
		this.cardTypes = cardTypes;
		cardTypeToAmountMap = ImmutableMap.of();
		otherCardTypesAmount = null;
	}

	public boolean isEmpty() {
		// True only when no type has an amount and the other-types amount is null; a zero amount
		// counts as present.
		return cardTypeToAmountMap.isEmpty() && otherCardTypesAmount == null;
	}

	public BigDecimal getOtherCardTypesAmount() {
		return otherCardTypesAmount;
	}

	public BigDecimal getAmountForCardType(CreditCardType cardType) {
		// Returns null for a type with no recorded amount, including any type outside the allowed
		// set.
		return cardTypeToAmountMap.get(cardType);
	}

	public Set<CreditCardType> getCardTypes() {
		return this.cardTypes;
	}

	/**
	 * Adds each recorded amount, plus the other-types amount when set; with nothing recorded the
	 * result is zero. Example: two types at 100.00 and 50.00 plus 20.00 for other types give
	 * 170.00.
	 */
	public BigDecimal getTotalAmount() {
		BigDecimal total = BigDecimal.ZERO;
		for(BigDecimal cardAmount : cardTypeToAmountMap.values()) {
			total = total.add(cardAmount);
		}

		if(otherCardTypesAmount != null) {
			total = total.add(otherCardTypesAmount);
		}

		return total;
	}

	public CashRegisterAmountsByCreditCardTypes withOtherCardTypesAmount(BigDecimal otherCardTypesAmount) {
		return new CashRegisterAmountsByCreditCardTypes(cardTypes, cardTypeToAmountMap, otherCardTypesAmount);
	}

	public CashRegisterAmountsByCreditCardTypes withCardTypeAmount(CreditCardType cardType, BigDecimal amount) {
		// Throws IllegalArgumentException for a type not in the set passed to empty.
		Preconditions.checkArgument(cardTypes.contains(cardType));

		Map<CreditCardType, BigDecimal> newCardTypesToAmountMap = Maps.newHashMap(this.cardTypeToAmountMap);
		// A null amount removes the type's entry instead of storing null, which
		// ImmutableMap.copyOf would reject.
		if(amount != null) {
			newCardTypesToAmountMap.put(cardType, amount);
		}
		else {
			newCardTypesToAmountMap.remove(cardType);
		}

		return new CashRegisterAmountsByCreditCardTypes(cardTypes, ImmutableMap.copyOf(newCardTypesToAmountMap), otherCardTypesAmount);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CashRegisterAmountsByCreditCardTypes)) return false;

		CashRegisterAmountsByCreditCardTypes other = (CashRegisterAmountsByCreditCardTypes)obj;
		return Objects.equals(cardTypes, other.cardTypes)
			&& Objects.equals(cardTypeToAmountMap, other.cardTypeToAmountMap)
			&& Objects.equals(otherCardTypesAmount, other.otherCardTypesAmount);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cardTypes, cardTypeToAmountMap, otherCardTypesAmount);
	}

	@Override
	public String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);

		// Each recorded type is labelled with its own toString, followed by the other-types amount
		// and the allowed set.
		for(Map.Entry<CreditCardType, BigDecimal> entry : cardTypeToAmountMap.entrySet()) {
			helper.add(entry.getKey().toString(), entry.getValue());
		}

		helper.add("otherCardTypesAmount", otherCardTypesAmount);
		helper.add("cardTypes", cardTypes);

		return helper.toString();
	}
}
