/*
 * Wraps a center and id pair as the key of a subscription and converts it to and from
 * FederatedIntegerKey, CenterKey and login-name text. Every factory ends in
 * of(FederatedIntegerKey), which builds the CenterAndId, so keys made from ints, a CenterKey or a
 * federated key are built the same way. The null-tolerant statics let callers move between
 * nullable, Optional and plain forms without writing their own checks. toString and toLoginName()
 * write text with the SUBSCRIPTION login-name type, and fromNullableString parses with that same
 * type.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a Subscription. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class SubscriptionKey implements Key<SubscriptionKey> {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only state, and every accessor, equals, hashCode and compareTo delegate to it.
     */
    private final CenterAndId centerAndId;

    /**
     * The constructor is private, so keys can only come from the factories below.
     */
    private SubscriptionKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static SubscriptionKey of(final FederatedIntegerKey key) {
        return new SubscriptionKey(new CenterAndId(key));
    }

    /**
     * For example, of(100, 12) builds FederatedIntegerKey(100, 12) and then a CenterAndId from it.
     */
    public static SubscriptionKey of(final int center, final int id) {
        return of(new FederatedIntegerKey(center, id));
    }

    public static SubscriptionKey of(final CenterKey center, final int id) {
        // The center key is reduced to its int form first, so the CenterKey and int routes give
        // equal keys for the same numbers.
        return of(center.toInt(), id);
    }

    /**
     * This does the same as of(FederatedIntegerKey) and makes no null check, unlike
     * fromNullableFederatedIntegerKey and orNull.
     */
    public static SubscriptionKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<SubscriptionKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
        return key == null ? Optional.<SubscriptionKey>absent() : Optional.of(of(key));
    }

    /**
     * Parses the form that toString writes, e.g. "100ss12".
     *
     * @return the key, or null if the text is null or is no subscription login name
     */
    public static SubscriptionKey fromNullableString(final String value) {
        if (value == null) {
            return null;
        }
        try {
            // Any RuntimeException from parsing becomes null, so the caller cannot tell bad text
            // from null input.
            return new SubscriptionKey(CenterAndId.parse(value, LoginNameType.SUBSCRIPTION));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static SubscriptionKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final SubscriptionKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<SubscriptionKey> key) {
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final SubscriptionKey key) {
        return key == null ? null : key.toString();
    }

    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
    }

    public CenterKey getCenterKey() {
        return centerAndId.getCenterKey();
    }

    /**
     * Same value as getCenterKey.
     */
    public CenterKey toCenterKey() {
        return centerAndId.getCenterKey();
    }

    public int getCenter() {
        return centerAndId.getCenter();
    }

    /**
     * Same value as getCenter.
     */
    public int getCenterId() {
        return centerAndId.getCenter();
    }

    public int getId() {
        return centerAndId.getId();
    }

    public String toLoginName(final LoginNameType type) {
        // The same center and id are rendered under the given login-name type; toLoginName() and
        // toString always use SUBSCRIPTION.
        return centerAndId.toString(type);
    }

    public String toLoginName() {
        return centerAndId.toString(LoginNameType.SUBSCRIPTION);
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof also rejects null, so equals(null) is false; keys with the same center and id
        // are equal whichever factory made them.
        return obj instanceof SubscriptionKey && centerAndId.equals(((SubscriptionKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final SubscriptionKey o) {
        // The ordering rests on the same pair as equals, so the two agree; a null argument fails
        // when o.centerAndId is read.
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        // This gives the same text as toLoginName(), in the form fromNullableString reads back.
        return centerAndId.toString(LoginNameType.SUBSCRIPTION);
    }
}
