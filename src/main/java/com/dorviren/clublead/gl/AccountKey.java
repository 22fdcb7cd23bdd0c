/*
 * A value key wrapping a CenterAndId built from a FederatedIntegerKey. toString renders the pair
 * as an ACCOUNT login name, and toFederatedIntegerKey converts back through the CenterAndId.
 */
package com.dorviren.clublead.gl;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Objects;

/**
 * Key of a general ledger account over center and id; equals, hashCode and compareTo all follow
 * the wrapped CenterAndId.
 */
public final class AccountKey implements Key<AccountKey> {

	private static final long serialVersionUID = 1L;

	private final CenterAndId centerAndId;

	public static AccountKey from(final FederatedIntegerKey key) {
		// checkNotNull throws NullPointerException for a null key before CenterAndId is built.
		Preconditions.checkNotNull(key);
		return new AccountKey(new CenterAndId(key));
	}

	private AccountKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	@Override
	public String toString() {
		return this.centerAndId.toString(LoginNameType.ACCOUNT);
	}

	@Override
	public int compareTo(final AccountKey o) {
		// A null argument throws NullPointerException when its field is read.
		return this.centerAndId.compareTo(o.centerAndId);
	}

	public FederatedIntegerKey toFederatedIntegerKey() {
		return this.centerAndId.toFederatedIntegerKey();
	}

	@Override
	public int hashCode() {
		// Objects.hash over one field gives 31 plus the field's hash, not the field's hash itself.
		// It still agrees with equals, because both depend only on centerAndId.
		return Objects.hash(this.centerAndId);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof AccountKey) {
			AccountKey that = (AccountKey) object;
			return Objects.equals(this.centerAndId, that.centerAndId);
		}
		return false;
	}
}
