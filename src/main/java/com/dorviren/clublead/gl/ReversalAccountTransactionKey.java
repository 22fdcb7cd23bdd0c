/*
 * Immutable key for an account transaction given by center, id and sub-id. Every member delegates
 * to a wrapped CenterAndIdAndSubId, which supplies equality, hashing, ordering, the federated
 * sub-key form and the ACCOUNT_TRANSACTION text form used by both toString and fromString.
 */
package com.dorviren.clublead.gl;

import dk.talnotia.eclub.base.CenterAndIdAndSubId;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

public final class ReversalAccountTransactionKey implements Key<ReversalAccountTransactionKey> {

    private final CenterAndIdAndSubId key;

    /**
     * Private so that outside callers go through the three-int constructor or one of the two
     * static factories.
     */
    private ReversalAccountTransactionKey(final CenterAndIdAndSubId key) {
        this.key = key;
    }

    public ReversalAccountTransactionKey(final int center,
                             final int id,
                             final int subId) {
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
    public boolean equals(final Object obj) {
        // Returns false for null and for a DeferredAccountTransactionKey with the same triple,
        // since only this exact type matches.
        if (!(obj instanceof ReversalAccountTransactionKey)) {
            return false;
        }

        final ReversalAccountTransactionKey other = (ReversalAccountTransactionKey) obj;
        return this.key.equals(other.key);
    }

    @Override
    public String toString() {
        return this.key.toString(SubLoginNameType.ACCOUNT_TRANSACTION);
    }

    @Override
    public int compareTo(final ReversalAccountTransactionKey o) {
        return this.key.compareTo(o.key);
    }

    public FederatedIntegerSubKey toFederatedIntegerSubKey() {
        return this.key.toFederatedIntegerSubKey();
    }

    /**
     * Builds the triple from a federated sub-key, the inverse of toFederatedIntegerSubKey.
     */
    public static ReversalAccountTransactionKey fromFederatedIntegerSubKey(final FederatedIntegerSubKey key) {
        return new ReversalAccountTransactionKey(new CenterAndIdAndSubId(key));
    }

    public static ReversalAccountTransactionKey fromString(final String str) {
        return new ReversalAccountTransactionKey(CenterAndIdAndSubId.parse(str, SubLoginNameType.ACCOUNT_TRANSACTION));
    }
}
