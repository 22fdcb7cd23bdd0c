/*
 * Serves as a grouping key for daily report rows per general ledger account. Rows sort by display
 * name, and the stored name is returned as the label with no lookup in the bundle.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Objects;

/**
 * Groups daily report rows by general ledger account. Keys are equal when their FederatedIntegerKey keys are; rows are ordered by name, then key.
 */
public final class AccountKey implements DailyKey<AccountKey> {

    private final FederatedIntegerKey key;
    private final String name;

    public AccountKey(FederatedIntegerKey key, String name) {
        this.key = key;
        this.name = name;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    /** The name, whatever the bundle. */
    @Override
    public String getName(BundleHandle bundle) {
        return name;
    }

    @Override
    public int compareTo(AccountKey other) {
        // Names compare as plain strings, with null as "null"; equal names fall back to the text
        // of the key's toString.
        int byName = String.valueOf(name).compareTo(String.valueOf(other.name));
        return byName != 0 ? byName : String.valueOf(key).compareTo(String.valueOf(other.key));
    }

    @Override
    public boolean equals(Object obj) {
        // Only the key counts and the name is ignored, so hashCode uses the key alone.
        return obj instanceof AccountKey && Objects.equals(key, ((AccountKey) obj).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "AccountKey [key=" + key + ", name=" + name + "]";
    }
}
