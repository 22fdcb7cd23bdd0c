/*
 * Immutable key and name pair describing an item a product can apply to.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import java.io.Serializable;
import java.util.Objects;

public class ProductApplicableDTO<K extends IntegerWrapper> implements Serializable {
   
    private static final long serialVersionUID = 1L;
    
    private final K key;

    private final String name;

    public ProductApplicableDTO(K key, String name) {
        // Both values are required, and a null for either throws a NullPointerException at
        // construction.
        this.key = Objects.requireNonNull(key);
        this.name = Objects.requireNonNull(name);
    }

    public K getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a base instance, even
        // with the same key and name.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ProductApplicableDTO<?> that = (ProductApplicableDTO<?>) obj;
        return Objects.equals(this.key, that.key) && Objects.equals(this.name, that.name);
    }
}
