/*
 * Row data for listing product account configurations. It takes the id, scope, type, name and
 * blocked flag from a ProductAccountConfigurationDTO and adds what that DTO lacks: the display
 * names and external ids of the sales, expenses, refund and write-off accounts, plus a use count,
 * all supplied by the caller. It implements Nameable and sorts by name, ignoring case. Equality
 * covers the copied fields, the four account names and the use count, but not the external ids.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

/**
 * Product Account Configuration List DTO
 */
public class ProductAccountConfigurationListDTO implements Serializable, Comparable<ProductAccountConfigurationListDTO>, Nameable {

    private final Integer id;
    private final Scope scope;
    private final ProductAccountType productAccountType;
    private final String name;
    private final boolean isBlocked;
    private final String salesAccountName;
    private final String expensesAccountName;
    private final String refundAccountName;
    /**
     * Stored as the caller passes it; nothing here checks it, so it may be zero or negative.
     */
    private final int useCount;
    private final String writeOffAccountName;
    /**
     * The four external ids take no part in equals or hashCode, so two rows that differ only in
     * external ids are equal and hash alike.
     */
    private final String salesAccountExternalId;
    private final String expensesAccountExternalId;
    private final String refundAccountExternalId;
    private final String writeOffAccountExternalId;

    /**
     * The configuration must not be null, since its getters are called. Its account global ids are
     * not kept, including the deferred revenue and inventory ids, so this row holds only names and
     * external ids for the accounts.
     */
    public ProductAccountConfigurationListDTO(final ProductAccountConfigurationDTO configuration, final String salesAccountName, final String expensesAccountName,
                    final String refundAccountName, final String writeOffAccountName, final String salesAccountExternalId, final String expensesAccountExternalId,
                    final String refundAccountExternalId, final String writeOffAccountExternalId, int useCount) {

        this.salesAccountName = salesAccountName;
        this.expensesAccountName = expensesAccountName;
        this.refundAccountName = refundAccountName;
        this.writeOffAccountName = writeOffAccountName;

        this.salesAccountExternalId = salesAccountExternalId;
        this.expensesAccountExternalId = expensesAccountExternalId;
        this.refundAccountExternalId = refundAccountExternalId;
        this.writeOffAccountExternalId = writeOffAccountExternalId;

        this.useCount = useCount;

        this.id = configuration.getId();
        this.scope = configuration.getScope();
        this.productAccountType = configuration.getProductAccountType();
        this.name = configuration.getName();
        this.isBlocked = configuration.isBlocked();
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

    public String getSalesAccountName() {
        return salesAccountName;
    }

    public String getExpensesAccountName() {
        return expensesAccountName;
    }

    public String getRefundAccountName() {
        return refundAccountName;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getWriteOffAccountName() {
        return writeOffAccountName;
    }

    public String getSalesAccountExternalId() {
        return salesAccountExternalId;
    }

    public String getExpensesAccountExternalId() {
        return expensesAccountExternalId;
    }

    public String getRefundAccountExternalId() {
        return refundAccountExternalId;
    }

    public String getWriteOffAccountExternalId() {
        return writeOffAccountExternalId;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over ten fields, in the same order as the checks in equals; each
        // null field contributes 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((expensesAccountName == null) ? 0 : expensesAccountName.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the blocked
        // flag mixes in the same way a boxed Boolean would.
        result = prime * result + (isBlocked ? 1231 : 1237);
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((productAccountType == null) ? 0 : productAccountType.hashCode());
        result = prime * result + ((refundAccountName == null) ? 0 : refundAccountName.hashCode());
        result = prime * result + ((salesAccountName == null) ? 0 : salesAccountName.hashCode());
        result = prime * result + ((scope == null) ? 0 : scope.hashCode());
        result = prime * result + useCount;
        result = prime * result + ((writeOffAccountName == null) ? 0 : writeOffAccountName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires exactly the same class, unlike ProductAccountConfigurationDTO.equals, which
        // uses instanceof; a subclass instance is never equal to a plain row.
        if (getClass() != obj.getClass())
            return false;
        ProductAccountConfigurationListDTO other = (ProductAccountConfigurationListDTO) obj;
        if (expensesAccountName == null) {
            if (other.expensesAccountName != null)
                return false;
        } else if (!expensesAccountName.equals(other.expensesAccountName))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (isBlocked != other.isBlocked)
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        // Enum constants are singletons, so identity comparison is enough here and also covers
        // null on either side.
        if (productAccountType != other.productAccountType)
            return false;
        if (refundAccountName == null) {
            if (other.refundAccountName != null)
                return false;
        } else if (!refundAccountName.equals(other.refundAccountName))
            return false;
        if (salesAccountName == null) {
            if (other.salesAccountName != null)
                return false;
        } else if (!salesAccountName.equals(other.salesAccountName))
            return false;
        if (scope == null) {
            if (other.scope != null)
                return false;
        } else if (!scope.equals(other.scope))
            return false;
        if (useCount != other.useCount)
            return false;
        if (writeOffAccountName == null) {
            if (other.writeOffAccountName != null)
                return false;
        } else if (!writeOffAccountName.equals(other.writeOffAccountName))
            return false;
        return true;
    }

    @Override
    public int compareTo(ProductAccountConfigurationListDTO o) {
        // Sorts alphabetically by name ignoring case, so "gym" comes before "Shop". Rows whose
        // names differ only in case compare as 0, while equals still tells them apart.
        return name.compareToIgnoreCase(o.name);
    }

}
