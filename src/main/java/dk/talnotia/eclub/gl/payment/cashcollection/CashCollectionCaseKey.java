/*
 * Value key for a cash collection case that wraps a CenterAndId. Equality, hashing and ordering
 * are delegated to it, so two keys are equal exactly when their CenterAndId values are.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * Key attribute for cash collection cases.
 */
public final class CashCollectionCaseKey implements Key<CashCollectionCaseKey> {

    private static final long serialVersionUID = -8742175418973916149L;
    private final CenterAndId centerAndId;

    public static CashCollectionCaseKey fromFederatedIntegerKey(FederatedIntegerKey key) {
        return new CashCollectionCaseKey(new CenterAndId(key));
    }

    public static CashCollectionCaseKey fromString(String str) {
        // Parsing here and toString below both use the CASHCOLLECTIONCASE login name type, so
        // strings are read and written in that one format.
        return new CashCollectionCaseKey(CenterAndId.parse(str, LoginNameType.CASHCOLLECTIONCASE));
    }

    private CashCollectionCaseKey(CenterAndId centerAndId) {
        this.centerAndId = centerAndId;
    }

    @Override
    public int hashCode() {
        return centerAndId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) is false.
        return obj instanceof CashCollectionCaseKey && centerAndId.equals(((CashCollectionCaseKey)obj).centerAndId);
    }

    @Override
    public String toString() {
        return centerAndId.toString(LoginNameType.CASHCOLLECTIONCASE);
    }

    @Override
    public int compareTo(CashCollectionCaseKey o) {
        return centerAndId.compareTo(o.centerAndId);
    }

    /**
     * Converts back to the federated form; the counterpart of fromFederatedIntegerKey.
     */
    public FederatedIntegerKey toFederatedIntegerKey() {
        return centerAndId.toFederatedIntegerKey();
    }
}
