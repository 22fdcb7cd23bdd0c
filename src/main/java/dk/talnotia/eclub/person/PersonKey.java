/*
 * Wraps one CenterAndId, and every factory ends in a new instance around one: the int and
 * CenterKey overloads build a FederatedIntegerKey first, and fromString parses text. The text
 * forms (toString, toLoginName, getPrincipalName) write the PERSON login name form, which is the
 * form fromString reads. The static helpers turn null or absent input into null or absent output
 * instead of failing.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a Person. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class PersonKey implements Key<PersonKey> {

    private static final long serialVersionUID = 1L;

    private final CenterAndId centerAndId;

    private PersonKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static PersonKey of(final FederatedIntegerKey key) {
        return new PersonKey(new CenterAndId(key));
    }

    /**
     * Goes through FederatedIntegerKey, so a key made from ints equals one made from the same
     * center and id in any other way.
     */
    public static PersonKey of(final int center, final int id) {
        return of(new FederatedIntegerKey(center, id));
    }

    /**
     * The CenterKey is reduced to its int center with toInt, then handled like the int overload.
     */
    public static PersonKey of(final CenterKey center, final int id) {
        return of(center.toInt(), id);
    }

    public static PersonKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * A null key gives an absent value instead of throwing.
     */
    public static Optional<PersonKey> fromNullableFederatedIntegerKey(final FederatedIntegerKey key) {
        return key == null ? Optional.<PersonKey>absent() : Optional.of(of(key));
    }

    /**
     * Same as fromNullableFederatedIntegerKey.
     */
    public static Optional<PersonKey> toOptional(final FederatedIntegerKey key) {
        return fromNullableFederatedIntegerKey(key);
    }

    /**
     * Parses the form that toString writes, e.g. "143p11".
     */
    public static PersonKey fromString(final String value) {
        // Pairs with toString, which writes with the same PERSON login name type.
        return new PersonKey(CenterAndId.parse(value, LoginNameType.PERSON));
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static PersonKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final PersonKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<PersonKey> key) {
        // The Optional itself must not be null: isPresent is called on it directly.
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final PersonKey key) {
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
        // Any login name type may be given; toLoginName() and toString fix it to PERSON.
        return centerAndId.toString(type);
    }

    public String toLoginName() {
        return centerAndId.toString(LoginNameType.PERSON);
    }

    /**
     * Human readable form, with the login name type's separator.
     */
    public String getFormatted() {
        // Goes through the FederatedIntegerKey's own login name rather than through CenterAndId,
        // as toString does; both use the PERSON type.
        return toFederatedIntegerKey().toLoginName(LoginNameType.PERSON);
    }

    /**
     * The caller principal name that a person's login token carries, e.g. "100p12[PLT]".
     */
    public String getPrincipalName() {
        return toString() + "[PLT]";
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof is false for null and for other classes, so equals never throws; only the
        // CenterAndId is compared, which matches hashCode.
        return obj instanceof PersonKey && centerAndId.equals(((PersonKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final PersonKey o) {
        // Ordering is that of CenterAndId; a null argument throws NullPointerException when its
        // field is read.
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.PERSON);
    }
}
