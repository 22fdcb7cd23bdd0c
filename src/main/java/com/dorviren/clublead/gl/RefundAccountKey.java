/*
 * Immutable key for an account given by center and id, created from a federated integer key and
 * convertible back to one. Comparison, hashing, equality and text form all defer to the wrapped
 * CenterAndId, with text using the ACCOUNT login-name type.
 */
package com.dorviren.clublead.gl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Objects;

public final class RefundAccountKey implements Key<RefundAccountKey> {

	private static final long serialVersionUID = -874773916149L;

	private final CenterAndId centerAndId;

	/**
	 * Rejects null with NullPointerException before building the CenterAndId.
	 */
	public static RefundAccountKey from(final FederatedIntegerKey key) {
		Preconditions.checkNotNull(key);
		return new RefundAccountKey(new CenterAndId(key));
	}

	/**
	 * Returns absent for a null key rather than failing; otherwise the result of from.
	 */
	public static Optional<RefundAccountKey> fromNullable(final FederatedIntegerKey key) {
		return Optional.fromNullable(key == null ? null : from(key));
	}

	private RefundAccountKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	@Override
	public String toString() {
		return this.centerAndId.toString(LoginNameType.ACCOUNT);
	}

	@Override
	public int compareTo(final RefundAccountKey o) {
		return this.centerAndId.compareTo(o.centerAndId);
	}

	public FederatedIntegerKey toFederatedIntegerKey() {
		return this.centerAndId.toFederatedIntegerKey();
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.centerAndId);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof RefundAccountKey) {
			RefundAccountKey that = (RefundAccountKey) object;
			return Objects.equals(this.centerAndId, that.centerAndId);
		}
		return false;
	}
}
