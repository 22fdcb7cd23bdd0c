/*
 * Wraps a CenterAndId as the typed key of an employee and converts it to and from
 * FederatedIntegerKey, CenterKey and text. Every factory ends in the private constructor. The
 * static helpers for null and Optional let callers pass absent keys through without checks.
 * toString and toLoginName write the center and id with the EMPLOYEE login name type, and
 * fromString parses that form back. getFormatted instead formats through FederatedIntegerKey.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable federated key of a Employee. Keys are made through the static factories only; equality,
 * hash code and ordering all rest on the center and id.
 */
public final class EmployeeKey implements Key<EmployeeKey> {

    private static final long serialVersionUID = 1L;

    private final CenterAndId centerAndId;

    private EmployeeKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    public static EmployeeKey of(final FederatedIntegerKey key) {
        // For a key that may be null, use orNull, which returns null.
        return new EmployeeKey(new CenterAndId(key));
    }

    public static EmployeeKey of(final int center, final int id) {
        return of(new FederatedIntegerKey(center, id));
    }

    public static EmployeeKey of(final CenterKey center, final int id) {
        // The center is reduced to its int form, so keys built from a CenterKey and from ints with
        // the same values are equal.
        return of(center.toInt(), id);
    }

    public static EmployeeKey fromCenterAndId(final CenterAndId centerAndId) {
        // Shares the given CenterAndId rather than copying it.
        return new EmployeeKey(centerAndId);
    }

    public static EmployeeKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        return of(key);
    }

    /**
     * Parses the form that toString writes, e.g. "143emp11".
     */
    public static EmployeeKey fromString(final String value) {
        // Parsing, and any failure on bad text, is left to CenterAndId with the EMPLOYEE type.
        return new EmployeeKey(CenterAndId.parse(value, LoginNameType.EMPLOYEE));
    }

    /**
     * The key of a federated key, or null for null.
     */
    public static EmployeeKey orNull(final FederatedIntegerKey key) {
        return key == null ? null : of(key);
    }

    /**
     * The federated key of a key, or null for null.
     */
    public static FederatedIntegerKey orNull(final EmployeeKey key) {
        return key == null ? null : key.toFederatedIntegerKey();
    }

    /**
     * An absent key gives null.
     */
    public static FederatedIntegerKey toFederatedIntegerKey(final Optional<EmployeeKey> key) {
        // The Optional itself must not be null; only absence maps to null.
        return key.isPresent() ? key.get().toFederatedIntegerKey() : null;
    }

    /**
     * The text of a key, or null for null.
     */
    public static String toString(final EmployeeKey key) {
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

    public String toLoginName(final LoginNameType type) {
        // Writes the same center and id with a chosen login name type. With EMPLOYEE it gives the
        // same text as toString.
        return centerAndId.toString(type);
    }

    public String toLoginName() {
        return centerAndId.toString(LoginNameType.EMPLOYEE);
    }

    /**
     * Human readable form, with the login name type's separator.
     */
    public String getFormatted() {
        return toFederatedIntegerKey().toLoginName(LoginNameType.EMPLOYEE);
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof EmployeeKey && centerAndId.equals(((EmployeeKey) obj).centerAndId);
    }

    @Override
    public int compareTo(final EmployeeKey o) {
        return centerAndId.compareTo(o.centerAndId);
    }

    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.EMPLOYEE);
    }
}
