/*
 * Wraps a CenterAndId built from a federated key; every factory ends in of(FederatedIntegerKey).
 * Static helpers bridge null and Guava Optional values to and from federated keys. Every getter,
 * as well as equality, hash code, order and text, delegates to the wrapped value.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a Company. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class CompanyKey implements Key<CompanyKey> {

    private static final long serialVersionUID = 1L;

    /**
     * The only state; it is set in the constructor and never changed.
     */
    private final CenterAndId centerAndId;

    private CompanyKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static CompanyKey of(final FederatedIntegerKey key) {
        return new CompanyKey(new CenterAndId(key));
    }

    /**
     * For example, of(3, 42) wraps center 3 and id 42.
     */
    public static CompanyKey of(final int center, final int id) {
        return of(new FederatedIntegerKey(center, id));
    }

    public static CompanyKey of(final CenterKey center, final int id) {
        return of(center.toInt(), id);
    }

    public static CompanyKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<CompanyKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
        // Uses Guava's Optional, not java.util.Optional.
        return key == null ? Optional.<CompanyKey>absent() : Optional.of(of(key));
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static CompanyKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final CompanyKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<CompanyKey> key) {
        // The Optional itself must not be null; absent gives null.
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final CompanyKey key) {
        return key == null ? null : key.toString();
    }

    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
    }

    public CenterKey getCenterKey() {
        return centerAndId.getCenterKey();
    }

    public int getCenter() {
        return centerAndId.getCenter();
    }

    public int getId() {
        return centerAndId.getId();
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Only another CompanyKey with equal center and id is equal, not another key type with the
        // same numbers.
        return obj instanceof CompanyKey && centerAndId.equals(((CompanyKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final CompanyKey o) {
        // A null argument throws through the field access.
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        // The text form uses the company login name type.
        return centerAndId.toString(LoginNameType.COMPANY);
    }
}
