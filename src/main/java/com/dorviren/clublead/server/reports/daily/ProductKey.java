/*
 * Defines the report grouping key for per-product rows, holding the product's federated key and a
 * display name. Equality and hash use only the key, while ordering uses the name first and then
 * the key's text. The name is returned whatever bundle is passed.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Objects;

/**
 * Groups daily report rows by product (when product details are asked for). Keys are equal when their FederatedIntegerKey keys are; rows are ordered by name, then key.
 */
public final class ProductKey implements DailyKey<ProductKey> {

    private final FederatedIntegerKey key;
    private final String name;

    public ProductKey(FederatedIntegerKey key, String name) {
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
    public int compareTo(ProductKey other) {
        // String.valueOf turns a null name into the text "null", so a missing name does not throw.
        // For example, "Ball" sorts before "Cap", and two products both named "Ball" are ordered
        // by the string form of their keys.
        int byName = String.valueOf(name).compareTo(String.valueOf(other.name));
        return byName != 0 ? byName : String.valueOf(key).compareTo(String.valueOf(other.key));
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals lets two keys with null FederatedIntegerKeys count as equal instead of
        // throwing.
        return obj instanceof ProductKey && Objects.equals(key, ((ProductKey) obj).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "ProductKey [key=" + key + ", name=" + name + "]";
    }
}
