/*
 * Immutable, serializable snapshot of a product account configuration, as produced by
 * ProductAccountConfiguration.toDTO and accepted by its update method. Besides the create-time
 * values, it carries the id and the blocked flag. Equality and hashing cover every field, while
 * natural ordering uses only the name, ignoring case, so sorting a list puts configurations in
 * alphabetical name order.
 */
package com.dorviren.clublead.server.gl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.Objects;

/**
 * Product Account Configuration DTO
 */
public class ProductAccountConfigurationDTO implements Serializable, Comparable<ProductAccountConfigurationDTO> {

    private static final long serialVersionUID = -5784864912077479840L;

    /**
     * Held as an Integer, so it can be null; equals and hashCode treat two null ids as equal
     * through Objects.equals and Objects.hash.
     */
    private final Integer id;
    private final Scope scope;
    private final ProductAccountType productAccountType;
    private final String name;
    private final boolean isBlocked;
    private final String salesAccountGlobalId;
    private final String expensesAccountGlobalId;
    private final String refundAccountGlobalId;
    private final String writeOffAccountGlobalId;
    private final String deferredRevenueSalesAccountGlobalId;
    /**
     * These Optional fields are never null: the constructor rejects a null Optional with Guava's
     * checkNotNull, which throws NullPointerException, and an unset account is Optional.absent().
     */
    private final Optional<String> inventoryAccountGlobalId;
    private final Optional<String> deferredRevenueLiabilityAccountGlobalId;

    public ProductAccountConfigurationDTO(final Integer id, final Scope scope, final ProductAccountType productAccountType, final String name, boolean isBlocked,
                    final String salesAccountGlobalId, final String expensesAccountGlobalId, final String refundAccountGlobalId, final String writeOffAccountGlobalId,
                    final String deferredRevenueSalesAccountGlobalId, final Optional<String> inventoryAccountGlobalId,
                    final Optional<String> deferredRevenueLiabilityAccountGlobalId) {
        this.id = id;
        this.scope = scope;
        this.productAccountType = productAccountType;
        this.name = name;
        this.isBlocked = isBlocked;
        this.salesAccountGlobalId = salesAccountGlobalId;
        this.expensesAccountGlobalId = expensesAccountGlobalId;
        this.refundAccountGlobalId = refundAccountGlobalId;
        this.writeOffAccountGlobalId = writeOffAccountGlobalId;
        this.deferredRevenueSalesAccountGlobalId = deferredRevenueSalesAccountGlobalId;
        // These checks run after the other fields are assigned, but the exception escapes the
        // constructor, so no partly built DTO reaches the caller.
        this.deferredRevenueLiabilityAccountGlobalId = Preconditions.checkNotNull(deferredRevenueLiabilityAccountGlobalId);
        this.inventoryAccountGlobalId = Preconditions.checkNotNull(inventoryAccountGlobalId);
    }

    public Integer getId() {
        return id;
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public ProductAccountType getProductAccountType() {
        return productAccountType;
    }

    public String getSalesAccountGlobalId() {
        return salesAccountGlobalId;
    }

    public String getExpensesAccountGlobalId() {
        return expensesAccountGlobalId;
    }

    public String getRefundAccountGlobalId() {
        return refundAccountGlobalId;
    }

    public String getWriteOffAccountGlobalId() {
        return writeOffAccountGlobalId;
    }

    public String getDeferredRevenueSalesAccountGlobalId() {
        return deferredRevenueSalesAccountGlobalId;
    }

    public Optional<String> getInventoryAccountGlobalId() {
        return inventoryAccountGlobalId;
    }

    public Optional<String> getDeferredRevenueLiabilityAccountGlobalId() {
        return deferredRevenueLiabilityAccountGlobalId;
    }

    @Override
    public int compareTo(ProductAccountConfigurationDTO o) {
        // Orders by name with compareToIgnoreCase, so "alpha" sorts before "Beta", although plain
        // compareTo would put "Beta" first. A null name on this side compares as equal to
        // anything. Only the name counts, so two DTOs with different ids named "Bar" and "bar"
        // compare as 0 yet are not equal, and a TreeSet would keep just one of them.
        return (getName() == null ? 0 : getName().compareToIgnoreCase(o.getName()));
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal DTOs always share a hash
        // code; Objects.hash boxes isBlocked and accepts null fields.
        return Objects.hash(id, scope, productAccountType, name, isBlocked, salesAccountGlobalId, expensesAccountGlobalId, refundAccountGlobalId, writeOffAccountGlobalId,
                        deferredRevenueSalesAccountGlobalId, inventoryAccountGlobalId, deferredRevenueLiabilityAccountGlobalId);
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test makes a null argument return false; the Optional fields compare by
        // content through Optional.equals.
        if (object instanceof ProductAccountConfigurationDTO) {
            ProductAccountConfigurationDTO that = (ProductAccountConfigurationDTO) object;
            return Objects.equals(id, that.id) && Objects.equals(scope, that.scope) && Objects.equals(productAccountType, that.productAccountType)
                            && Objects.equals(name, that.name) && Objects.equals(isBlocked, that.isBlocked) && Objects.equals(salesAccountGlobalId, that.salesAccountGlobalId)
                            && Objects.equals(expensesAccountGlobalId, that.expensesAccountGlobalId) && Objects.equals(refundAccountGlobalId, that.refundAccountGlobalId)
                            && Objects.equals(writeOffAccountGlobalId, that.writeOffAccountGlobalId)
                            && Objects.equals(deferredRevenueSalesAccountGlobalId, that.deferredRevenueSalesAccountGlobalId)
                            && Objects.equals(inventoryAccountGlobalId, that.inventoryAccountGlobalId)
                            && Objects.equals(deferredRevenueLiabilityAccountGlobalId, that.deferredRevenueLiabilityAccountGlobalId);
        }

        return false;
    }
}
