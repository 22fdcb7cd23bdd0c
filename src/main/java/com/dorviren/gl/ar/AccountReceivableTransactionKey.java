/*
 * Value key for an account receivable transaction. It is a thin wrapper over CenterAndIdAndSubId,
 * and because the constructor is private it can only be made through the two from factories.
 * Getters, equality, hashing and ordering all delegate to the wrapped key, and toString formats it
 * with the AR_TRANS sub-login name type.
 */
package com.dorviren.gl.ar;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

/**
 * Immutable key of an account receivable transaction (account center and id, transaction sub-id).
 */
public final class AccountReceivableTransactionKey implements Key<AccountReceivableTransactionKey> {

	private static final long serialVersionUID = 1L;

	private final CenterAndIdAndSubId key;

	private AccountReceivableTransactionKey(final CenterAndIdAndSubId key) {
		this.key = key;
	}

	/**
	 * toFederatedIntegerSubKey converts a key built here back to the federated form.
	 */
	public static AccountReceivableTransactionKey from(final FederatedIntegerSubKey key) {
		return new AccountReceivableTransactionKey(new CenterAndIdAndSubId(key));
	}

	public static AccountReceivableTransactionKey from(final int center, final int id, final int subId) {
		return new AccountReceivableTransactionKey(new CenterAndIdAndSubId(center, id, subId));
	}

	public int getCenter() {
		return key.getCenter();
	}

	public int getId() {
		return key.getId();
	}

	public int getSubId() {
		return key.getSubId();
	}

	public FederatedIntegerSubKey toFederatedIntegerSubKey() {
		return key.toFederatedIntegerSubKey();
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// Gives false for null and for other key types, even when they hold the same numbers.
		return obj instanceof AccountReceivableTransactionKey && key.equals(((AccountReceivableTransactionKey) obj).key);
	}

	@Override
	public int compareTo(final AccountReceivableTransactionKey o) {
		// Follows the ordering of CenterAndIdAndSubId; a null argument throws NullPointerException
		// when o.key is read.
		return key.compareTo(o.key);
	}

	@Override
	public String toString() {
		return key.toString(SubLoginNameType.AR_TRANS);
	}
}
