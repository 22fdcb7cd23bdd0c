/*
 * Pairs a product group root key with the class name of a termination policy, as an immutable,
 * serializable value compared by both fields.
 */
package com.dorviren.clublead.server.subscription.policy.termination;

import com.dorviren.clublead.server.product.ProductGroupKey;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public final class TerminationPolicyAssignment implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int productGroupRootKey;

    private final String terminationPolicyClassName;

    /**
     * A null class name is rejected up front because equals dereferences it; the key is an int and
     * is taken without any range check.
     */
    public TerminationPolicyAssignment(int productGroupRootKey, String terminationPolicyClassName) {
        if (terminationPolicyClassName == null) {
            throw new IllegalArgumentException("Termination policy class name must not be null");
        }

        this.productGroupRootKey = productGroupRootKey;
        this.terminationPolicyClassName = terminationPolicyClassName;
    }

    public int getProductGroupRootKey() {
        return productGroupRootKey;
    }

    /**
     * This builds a new ProductGroupKey from the stored int on every call instead of keeping one,
     * so the serialized form holds only the int and the name.
     */
    public ProductGroupKey getProductGroupKey() {
        return ProductGroupKey.of(productGroupRootKey);
    }

    public String getTerminationPolicyClassName() {
        return terminationPolicyClassName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof TerminationPolicyAssignment)) { return false; }
        TerminationPolicyAssignment that = (TerminationPolicyAssignment) o;
        // The int is compared first, then the name with equals, which cannot throw because the
        // constructor forbids a null name.
        return productGroupRootKey == that.productGroupRootKey
                && terminationPolicyClassName.equals(that.terminationPolicyClassName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productGroupRootKey, terminationPolicyClassName);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("productGroupRootKey", productGroupRootKey)
                          .add("terminationPolicyClassName", terminationPolicyClassName)
                          .toString();
    }
}
