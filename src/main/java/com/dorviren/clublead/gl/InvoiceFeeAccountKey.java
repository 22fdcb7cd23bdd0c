/*
 * Immutable key for an account given by a center and id pair. It is built only from a federated
 * integer key and converts back to one. Equality, hash, ordering and the ACCOUNT-typed text form
 * all come from the wrapped CenterAndId.
 */
package com.dorviren.clublead.gl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Objects;

public final class InvoiceFeeAccountKey implements Key<InvoiceFeeAccountKey> {

	private static final long serialVersionUID = -574113916149L;

	private final CenterAndId centerAndId;

	/**
	 * A null key throws NullPointerException at once; use fromNullable when the key may be absent.
	 */
	public static InvoiceFeeAccountKey from(final FederatedIntegerKey key) {
		Preconditions.checkNotNull(key);
		return new InvoiceFeeAccountKey(new CenterAndId(key));
	}

	/**
	 * Maps a null key to an absent Optional instead of throwing; any other key goes through from.
	 */
	public static Optional<InvoiceFeeAccountKey> fromNullable(final FederatedIntegerKey key) {
		return Optional.fromNullable(key == null ? null : from(key));
	}

	private InvoiceFeeAccountKey(final CenterAndId centerAndId) {
		this.centerAndId = centerAndId;
	}

	@Override
	public String toString() {
		return this.centerAndId.toString(LoginNameType.ACCOUNT);
	}

	@Override
	public int compareTo(final InvoiceFeeAccountKey o) {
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
		if (object instanceof InvoiceFeeAccountKey) {
			InvoiceFeeAccountKey that = (InvoiceFeeAccountKey) object;
			return Objects.equals(this.centerAndId, that.centerAndId);
		}
		return false;
	}
}
