/*
 * Defines the report grouping key for VAT type rows, holding the VAT type's federated key and a
 * display name. As with the product key, equality and hash use only the key, and rows sort by name
 * and then by the key's string form.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Objects;

/**
 * Groups daily report rows by VAT type. Keys are equal when their FederatedIntegerKey keys are; rows are ordered by name, then key.
 */
public final class VATKey implements DailyKey<VATKey> {

    private final FederatedIntegerKey key;
    private final String name;

    public VATKey(FederatedIntegerKey key, String name) {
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
    public int compareTo(VATKey other) {
        // A null name sorts as the text "null". A tie on name, such as two types named "25%",
        // falls back to comparing key.toString() values.
        int byName = String.valueOf(name).compareTo(String.valueOf(other.name));
        return byName != 0 ? byName : String.valueOf(key).compareTo(String.valueOf(other.key));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VATKey && Objects.equals(key, ((VATKey) obj).key);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals because both use only the key, and a null key hashes
        // to 0.
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "VATKey [key=" + key + ", name=" + name + "]";
    }
}
