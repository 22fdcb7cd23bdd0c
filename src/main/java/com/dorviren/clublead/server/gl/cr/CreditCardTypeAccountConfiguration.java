package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.gl.AssetAccountGlobalId;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Class which contains the configuration of credit card type and its asset
 * account global ID.
 */
public class CreditCardTypeAccountConfiguration implements Serializable {

	private final CreditCardType creditCardType;
	private final AssetAccountGlobalId accountGlobalId;

	/**
	 * Constructor.
	 * 
	 * @param creditCardType
	 *            Credit card type ({@code null} not allowed).
	 * @param accountGlobalId
	 *            Account global id ({@code null} not allowed).
	 */
	public CreditCardTypeAccountConfiguration(CreditCardType creditCardType, AssetAccountGlobalId accountGlobalId) {
		// Both checks run before any field is set, so no instance ever holds a null. The equals
		// and hashCode methods rely on that.
		Preconditions.checkNotNull(creditCardType);
		Preconditions.checkNotNull(accountGlobalId);

		this.creditCardType = creditCardType;
		this.accountGlobalId = accountGlobalId;
	}

	/**
	 * Gets the credit card type.
	 * 
	 * @return the credit card type (never {@code null}).
	 */
	public CreditCardType getCreditCardType() {
		return creditCardType;
	}

	/**
	 * The asset account global ID.
	 * 
	 * @return the account global ID (never {@code null}).
	 */
	public AssetAccountGlobalId getAccountGlobalId() {
		return accountGlobalId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CreditCardTypeAccountConfiguration))
			return false;

		CreditCardTypeAccountConfiguration other = (CreditCardTypeAccountConfiguration) obj;
		// Neither field can be null, so equals is called on them directly with no null guard.
		return creditCardType.equals(other.creditCardType) && accountGlobalId.equals(other.accountGlobalId);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal configurations always hash alike.
		return Objects.hash(creditCardType, accountGlobalId);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("creditCardType", creditCardType)
				.add("accountGlobalId", accountGlobalId)
				.toString();
	}

}
