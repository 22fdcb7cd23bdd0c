/*
 * Immutable, serializable carrier of the values needed to create a product account configuration:
 * scope, product account type, name, and the global ids of its sales, expenses, refund, write-off
 * and deferred revenue accounts. Unlike ProductAccountConfigurationDTO, it has no id and no
 * blocked flag. It is the argument of ProductAccountConfigurationEntityService.create.
 */
package com.dorviren.clublead.server.gl;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

/**
 * Product Account Configuration Create DTO
 */
public class ProductAccountConfigurationCreateDTO implements Serializable {

    private static final long serialVersionUID = -6900655927991567462L;

    private final Scope scope;
    private final String name;
    private final String salesAccountGlobalId;
    private final String expensesAccountGlobalId;
    private final String refundAccountGlobalId;
    /**
     * For each type, the isExpenseAccountUsed and isWriteOffAccountUsed flags of
     * ProductAccountType state whether the expense and write-off ids here are used.
     */
    private final ProductAccountType productAccountType;
    private final String writeOffAccountGlobalId;
    private final String deferredRevenueSalesAccountGlobalId;
    /**
     * The inventory and deferred revenue liability accounts are optional; an unset one is an
     * absent Optional, never null.
     */
    private final Optional<String> inventoryAccountGlobalId;
    private final Optional<String> deferredRevenueLiabilityAccountGlobalId;

    /**
     * Cstr
     * 
     * @param scope
     * @param productAccountType
     * @param name
     * @param salesAccountGlobalId
     * @param expensesAccountGlobalId
     * @param refundAccountGlobalId
     * @param writeOffAccountGlobalId
     * @param deferredRevenueAccountGlobalId
     * @param inventoryAccountGlobalId
     * @param deferredRevenueLiabilityAccountGlobalId
     */
    public ProductAccountConfigurationCreateDTO(final Scope scope, final ProductAccountType productAccountType, final String name,
                    final String salesAccountGlobalId, final String expensesAccountGlobalId, final String refundAccountGlobalId,
                    final String writeOffAccountGlobalId, final String deferredRevenueAccountGlobalId, final Optional<String> inventoryAccountGlobalId,
                    final Optional<String> deferredRevenueLiabilityAccountGlobalId) {
        this.scope = scope;
        this.productAccountType = productAccountType;
        this.name = name;
        this.salesAccountGlobalId = salesAccountGlobalId;
        this.expensesAccountGlobalId = expensesAccountGlobalId;
        this.refundAccountGlobalId = refundAccountGlobalId;
        this.writeOffAccountGlobalId = writeOffAccountGlobalId;
        // The constructor parameter and the getter say deferredRevenueAccountGlobalId while the
        // field is deferredRevenueSalesAccountGlobalId; all three hold the same value.
        this.deferredRevenueSalesAccountGlobalId = deferredRevenueAccountGlobalId;
        // Guava checkNotNull throws NullPointerException for a null Optional, so callers must pass
        // Optional.absent() when an account is not set. The plain String ids are stored without
        // any check and may be null.
        this.inventoryAccountGlobalId = Preconditions.checkNotNull(inventoryAccountGlobalId);
        this.deferredRevenueLiabilityAccountGlobalId = Preconditions.checkNotNull(deferredRevenueLiabilityAccountGlobalId);
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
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

    public ProductAccountType getProductAccountType() {
        return productAccountType;
    }

    public String getWriteOffAccountGlobalId() {
        return writeOffAccountGlobalId;
    }

    public String getDeferredRevenueAccountGlobalId() {
        return deferredRevenueSalesAccountGlobalId;
    }

    public Optional<String> getInventoryAccountGlobalId() {
        return inventoryAccountGlobalId;
    }

    public Optional<String> getDeferredRevenueLiabilityAccountGlobalId() {
        return deferredRevenueLiabilityAccountGlobalId;
    }
}
