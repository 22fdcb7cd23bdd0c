package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Immutable Key for AccountReceivable. This class uses static methods instead of public constructors,
 * so all AccountReceivableKeys are created via the of-methods.
 */
public class AccountReceivableKey implements Key<AccountReceivableKey> {
    private static final long serialVersionUID = 1L;

    /**
     * Equality, hashing and ordering all delegate wholly to centerAndId.
     */
    private final CenterAndId centerAndId;

    public static AccountReceivableKey of(final FederatedIntegerKey key) {
        return new AccountReceivableKey(new CenterAndId(key));
    }

    /**
     * Converts the center key to its int form. Every factory ends in of(FederatedIntegerKey).
     */
    public static AccountReceivableKey of(final CenterKey center, final int id) {
        return of(new FederatedIntegerKey(center.toInt(), id));
    }

    public static AccountReceivableKey of(final int center, final int id) {
        return of(new FederatedIntegerKey(center, id));
    }

    /**
     * @param key federated key of AccountReceivable
     * @return key of AccountReceivable
     */
    public static AccountReceivableKey fromFederatedIntegerKey(final FederatedIntegerKey key) {
        // Same as of(FederatedIntegerKey), kept as a named conversion.
        return of(key);
    }

    /**
     * Parse string of format "center-subjectId"
     *
     * @param value
     *            string code representing key, e.g. "143-11"
     * @return Key instance containing parsed values
     */
    public static AccountReceivableKey fromString(final String value) {
        // Parses with the ACCOUNT_RECEIVABLE login-name type, the same type toString uses.
        return new AccountReceivableKey(CenterAndId.parse(value, LoginNameType.ACCOUNT_RECEIVABLE));
    }

    /**
     * Private constructor forces users of this class to use of-methods
     */
    private AccountReceivableKey(final CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // instanceof also makes a null argument compare unequal.
        return obj instanceof AccountReceivableKey && centerAndId.equals(((AccountReceivableKey) obj).centerAndId);
    }

    /**
     * Returns a string representation of AccountReceivableKey.
     * Note: The string representation is human readable, but does not use localized center/ id separator.
     */
    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.ACCOUNT_RECEIVABLE);
    }

    /**
     * Key interface requires compareTo().
     */
    @Override
    public int compareTo(final AccountReceivableKey o) {
        // A null argument throws NullPointerException, because o.centerAndId is read directly.
        return centerAndId.compareTo(o.centerAndId);
    }

    public CenterKey getCenterKey() {
        return centerAndId.getCenterKey();
    }

    public int getId() {
        return centerAndId.getId();
    }

    /**
     * @return Key converted to a FederatedIntegerKey
     */
    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
    }

    /**
     * Returns the same value as getCenterKey.
     */
    public CenterKey toCenterKey() {
        return this.centerAndId.getCenterKey();
    }

    public int getCenterId() {
        return this.centerAndId.getCenter();
    }

}
