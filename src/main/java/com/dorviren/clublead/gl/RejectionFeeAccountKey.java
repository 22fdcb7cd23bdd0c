/*
 * Immutable key for an account given by center and id, made from a federated integer key and
 * turned back into one. The wrapped CenterAndId supplies equality, hash, ordering and an
 * ACCOUNT-typed string form.
 */
package com.dorviren.clublead.gl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Objects;

public final class RejectionFeeAccountKey implements Key<RejectionFeeAccountKey> {

	private final CenterAndId centerAndId;

	/**
	 * Throws NullPointerException for a null key, so every instance wraps a real CenterAndId.
	 */
	public static RejectionFeeAccountKey from(final FederatedIntegerKey key) {
		Preconditions.checkNotNull(key);
		return new RejectionFeeAccountKey(new CenterAndId(key));
	}

	/**
	 * Null gives an absent Optional instead of an exception; other keys are wrapped by from.
	 */
	public static Optional<RejectionFeeAccountKey> fromNullable(final FederatedIntegerKey key) {
		return Optional.fromNullable(key == null ? null : from(key));
	}

	private RejectionFeeAccountKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	@Override
	public String toString() {
		return this.centerAndId.toString(LoginNameType.ACCOUNT);
	}

	@Override
	public int compareTo(final RejectionFeeAccountKey o) {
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
		if (object instanceof RejectionFeeAccountKey) {
			RejectionFeeAccountKey that = (RejectionFeeAccountKey) object;
			return Objects.equals(this.centerAndId, that.centerAndId);
		}
		return false;
	}
}
