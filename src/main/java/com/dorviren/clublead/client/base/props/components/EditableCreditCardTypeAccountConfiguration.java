/*
 * Immutable value pairing a credit card type with an account global id; both may be null, the with
 * methods return a changed copy instead of mutating, and equals and hashCode compare both fields
 * so instances work as set members and map keys.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.util.Objects;

public final class EditableCreditCardTypeAccountConfiguration {

	private final String accountGlobalId;
	private final CreditCardType creditCardType;
	
	/**
	 * Both fields null, the starting state for a new configuration row.
	 */
	public static EditableCreditCardTypeAccountConfiguration empty() {
		return new EditableCreditCardTypeAccountConfiguration(null, null);
	}
	
	/**
	 * Takes the card type first, the reverse of the field declaration order, so arguments must
	 * follow this signature.
	 */
	public EditableCreditCardTypeAccountConfiguration(CreditCardType creditCardType, String accountGlobalId) {
		this.creditCardType = creditCardType;
		this.accountGlobalId = accountGlobalId;
	}
	
	public String getAccountGlobalId() {
		return accountGlobalId;
	}
	
	public CreditCardType getCreditCardType() {
		return creditCardType;
	}
	
	/**
	 * Returns a new instance and leaves this one unchanged; callers must use the return value.
	 */
	public EditableCreditCardTypeAccountConfiguration withAccountGlobalId(String accountGlobalId) {
		return new EditableCreditCardTypeAccountConfiguration(creditCardType, accountGlobalId);
	}
	
	public EditableCreditCardTypeAccountConfiguration withCreditCardType(CreditCardType creditCardType) {
		return new EditableCreditCardTypeAccountConfiguration(creditCardType, accountGlobalId);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (obj instanceof EditableCreditCardTypeAccountConfiguration) {
			EditableCreditCardTypeAccountConfiguration other = (EditableCreditCardTypeAccountConfiguration) obj;
			return Objects.equals(creditCardType, other.creditCardType) && Objects.equals(accountGlobalId, other.accountGlobalId);
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(creditCardType, accountGlobalId);
	}
}
