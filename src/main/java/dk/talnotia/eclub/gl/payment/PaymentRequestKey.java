/*
 * Wraps a center/id/subId triple as a typed identifier for payment requests. Equality, hashing,
 * ordering, text form and federated-key conversion are all delegated to the wrapped
 * CenterAndIdAndSubId. Static factories build keys from ints, from federated sub-keys (one at a
 * time, optionally or in bulk) and from text. Both toString and fromString pass
 * SubLoginNameType.PAYMENT_REQUEST to the wrapped type.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This key is used to uniquely identify a PaymentRequest object.
 *
 */
public final class PaymentRequestKey implements Key<PaymentRequestKey> {
	/**
	 * The only state, so two keys are equal, hash alike and sort together exactly when their
	 * wrapped triples do.
	 */
	private final CenterAndIdAndSubId key;

	public PaymentRequestKey(CenterAndIdAndSubId key) {
		this.key = key;
	}

	public PaymentRequestKey(int center, int id, int subId) {
		this(new CenterAndIdAndSubId(center, id, subId));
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

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof yields false for null, so equals(null) returns false instead of throwing; the
		// class is final, so no subclass can break symmetry.
		if (!(obj instanceof PaymentRequestKey)) {
			return false;
		}
		PaymentRequestKey other = (PaymentRequestKey)obj;
		return key.equals(other.key);
	}

	@Override
	public String toString() {
		return key.toString(SubLoginNameType.PAYMENT_REQUEST);
	}

	@Override
	public int compareTo(PaymentRequestKey o) {
		// Ordering is the wrapped triple's ordering; a null argument fails when o.key is read.
		return key.compareTo(o.key);
	}

	public FederatedIntegerSubKey toFederatedIntegerSubKey() {
		return key.toFederatedIntegerSubKey();
	}

	public static PaymentRequestKey from(FederatedIntegerSubKey key) {
		// A null key throws NullPointerException here, while fromNullable below returns
		// Optional.absent() for the same input.
		Preconditions.checkNotNull(key);

		return new PaymentRequestKey(new CenterAndIdAndSubId(key));
	}

	public static Optional<PaymentRequestKey> fromNullable(FederatedIntegerSubKey key) {
		if (key == null) {
			return Optional.absent();
		}

		return Optional.of(new PaymentRequestKey(new CenterAndIdAndSubId(key)));
	}

	public static PaymentRequestKey fromString(String value) {
		return new PaymentRequestKey(CenterAndIdAndSubId.parse(value, SubLoginNameType.PAYMENT_REQUEST));
	}

	/**
	 * Converts in iteration order into a new ArrayList; an empty input gives an empty list, and a
	 * null element makes from throw partway through.
	 */
	public static Collection<PaymentRequestKey> fromFederatedIntegerSubKeys(Collection<FederatedIntegerSubKey> federatedIntegerSubKeys) {
		Preconditions.checkNotNull(federatedIntegerSubKeys);
		Collection<PaymentRequestKey> keys = new ArrayList<>();
		for (FederatedIntegerSubKey federatedIntegerSubKey : federatedIntegerSubKeys) {
			keys.add(PaymentRequestKey.from(federatedIntegerSubKey));
		}
		return keys;
	}

	public static PaymentRequestKey getDefaultTestInstance() {
		// Fixed triple center 100, id 1, subId 1.
		return new PaymentRequestKey(100, 1, 1);
	}

  public static PaymentRequestKey from(int center, int id, int subId)
  {
    return new PaymentRequestKey(new CenterAndIdAndSubId(center, id, subId));
  }
}
