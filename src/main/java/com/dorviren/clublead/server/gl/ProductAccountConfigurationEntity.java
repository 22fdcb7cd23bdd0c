/*
 * Maps one product account configuration row to a JPA entity. The row holds a name, a product
 * account type, a blocked flag and the global ids of the accounts used for each kind of booking.
 * ejbCreate fills a new instance from a create DTO, update overwrites it from an edit DTO, and
 * toDTO copies it back out. The mapping annotations sit on the getters, so JPA reads and writes
 * through them. The two optional accounts use an Optional getter for callers and a separate plain
 * String getter/setter pair for the column.
 */
package com.dorviren.clublead.server.gl;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of PRODUCT_ACCOUNT_CONFIGURATIONS: the master accounts (by global id) a product of one
 * product account type books its sales, expenses, refunds, write-offs, deferred revenue and
 * inventory on, in a scope. The product account type is stored by name, as GeneralLedgerDAOImpl
 * and XmlImportHelper query it.
 */
@NamedQueries({
    // Uses positional parameters: ?1 is the scope type and ?2 the scope id, so callers must bind
    // them by position in that order.
    @NamedQuery(name = ProductAccountConfigurationEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(c) FROM ProductAccountConfiguration AS c"
        + " WHERE c.scopeKey.scopeType = ?1 AND c.scopeKey.scopeId = ?2"),
    @NamedQuery(name = ProductAccountConfigurationEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM ProductAccountConfiguration AS c")
})
@Entity(name = "ProductAccountConfiguration")
@Table(name = "PRODUCT_ACCOUNT_CONFIGURATIONS")
public class ProductAccountConfigurationEntity extends IntegerScopeBaseEntity implements ProductAccountConfiguration {

    // Package-private so the service bean in this package can run the queries by name.
    static final String FIND_BY_SCOPE = "ProductAccountConfiguration.findByScope";
    static final String FIND_ALL = "ProductAccountConfiguration.findAll";

    private String name;
    private ProductAccountType productAccountType;
    private boolean blocked;
    private String salesAccountGlobalId;
    private String expensesAccountGlobalId;
    private String refundAccountGlobalId;
    private String writeOffAccountGlobalId;
    private String deferredRevenueSalesAccountGlobalId;
    private String deferredRevenueLiabilityAccountGlobalId;
    private String inventoryAccountGlobalId;

    // Transient because, with property access, JPA would otherwise treat this getter as a
    // persistent property.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.PRODUCT_ACCOUNT_CONFIGURATION_ID;
    }

    // The key comes from commonCreate before any field is set, and the value returned here is that
    // key.
    public Integer ejbCreate(ProductAccountConfigurationCreateDTO dto) {
        Integer key = commonCreate();
        setScope(dto.getScope());
        setProductAccountType(dto.getProductAccountType());
        setName(dto.getName());
        // A new configuration always starts unblocked; only setBlocked changes the flag later.
        setBlocked(false);
        setSalesAccountGlobalId(dto.getSalesAccountGlobalId());
        setExpensesAccountGlobalId(dto.getExpensesAccountGlobalId());
        setRefundAccountGlobalId(dto.getRefundAccountGlobalId());
        setWriteOffAccountGlobalId(dto.getWriteOffAccountGlobalId());
        setDeferredRevenueSalesAccountGlobalId(dto.getDeferredRevenueAccountGlobalId());
        // orNull turns an absent Optional into null, so a configuration without these accounts
        // stores NULL in their columns.
        setDeferredRevenueLiabilityAccountGlobalIdValue(dto.getDeferredRevenueLiabilityAccountGlobalId().orNull());
        setInventoryAccountGlobalIdValue(dto.getInventoryAccountGlobalId().orNull());
        return key;
    }

    /**
     * Copies the name, the product account type and the accounts; the key, the scope and the
     * blocked flag (see setBlocked) stay.
     */
    @Override
    public void update(ProductAccountConfigurationDTO dto) {
        setName(dto.getName());
        setProductAccountType(dto.getProductAccountType());
        setSalesAccountGlobalId(dto.getSalesAccountGlobalId());
        setExpensesAccountGlobalId(dto.getExpensesAccountGlobalId());
        setRefundAccountGlobalId(dto.getRefundAccountGlobalId());
        setWriteOffAccountGlobalId(dto.getWriteOffAccountGlobalId());
        setDeferredRevenueSalesAccountGlobalId(dto.getDeferredRevenueSalesAccountGlobalId());
        // An absent Optional here clears the stored account to NULL rather than keeping the old
        // one.
        setDeferredRevenueLiabilityAccountGlobalIdValue(dto.getDeferredRevenueLiabilityAccountGlobalId().orNull());
        setInventoryAccountGlobalIdValue(dto.getInventoryAccountGlobalId().orNull());
    }

    // The arguments are positional, and inventory comes before the deferred revenue liability
    // account here, so this order must stay in step with the DTO constructor's parameters.
    @Override
    public ProductAccountConfigurationDTO toDTO() {
        return new ProductAccountConfigurationDTO(getPk(), getScope(), getProductAccountType(), getName(), isBlocked(),
            getSalesAccountGlobalId(), getExpensesAccountGlobalId(), getRefundAccountGlobalId(), getWriteOffAccountGlobalId(),
            getDeferredRevenueSalesAccountGlobalId(), getInventoryAccountGlobalId(), getDeferredRevenueLiabilityAccountGlobalId());
    }

    @Override
    @Column(name = "NAME")
    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    // Because the column holds the constant's name, renaming a ProductAccountType constant would
    // leave existing rows that JPA cannot read back.
    @Enumerated(EnumType.STRING)
    @Column(name = "PRODUCT_ACCOUNT_TYPE")
    public ProductAccountType getProductAccountType() {
        return productAccountType;
    }

    protected void setProductAccountType(ProductAccountType productAccountType) {
        this.productAccountType = productAccountType;
    }

    @Column(name = "BLOCKED")
    public boolean isBlocked() {
        return blocked;
    }

    // Public, unlike the other setters, and neither ejbCreate nor update sets it from a DTO, so
    // blocking only changes through this call.
    @Override
    public void setBlocked(boolean isBlocked) {
        this.blocked = isBlocked;
    }

    @Override
    @Column(name = "SALES_ACCOUNT_GLOBALID")
    public String getSalesAccountGlobalId() {
        return salesAccountGlobalId;
    }

    protected void setSalesAccountGlobalId(String salesAccountGlobalId) {
        this.salesAccountGlobalId = salesAccountGlobalId;
    }

    @Override
    @Column(name = "EXPENSES_ACCOUNT_GLOBALID")
    public String getExpensesAccountGlobalId() {
        return expensesAccountGlobalId;
    }

    protected void setExpensesAccountGlobalId(String expensesAccountGlobalId) {
        this.expensesAccountGlobalId = expensesAccountGlobalId;
    }

    @Override
    @Column(name = "REFUND_ACCOUNT_GLOBALID")
    public String getRefundAccountGlobalId() {
        return refundAccountGlobalId;
    }

    protected void setRefundAccountGlobalId(String refundAccountGlobalId) {
        this.refundAccountGlobalId = refundAccountGlobalId;
    }

    @Override
    @Column(name = "WRITE_OFF_ACCOUNT_GLOBALID")
    public String getWriteOffAccountGlobalId() {
        return writeOffAccountGlobalId;
    }

    protected void setWriteOffAccountGlobalId(String writeOffAccountGlobalId) {
        this.writeOffAccountGlobalId = writeOffAccountGlobalId;
    }

    @Override
    @Column(name = "DEFER_REV_ACCOUNT_GLOBALID")
    public String getDeferredRevenueSalesAccountGlobalId() {
        return deferredRevenueSalesAccountGlobalId;
    }

    protected void setDeferredRevenueSalesAccountGlobalId(String deferredRevenueSalesAccountGlobalId) {
        this.deferredRevenueSalesAccountGlobalId = deferredRevenueSalesAccountGlobalId;
    }

    // JPA cannot map Optional, so this getter is Transient and wraps the plain column property. A
    // NULL column gives Optional.absent(), and a stored id "A1" gives Optional.of("A1").
    @Override
    @Transient
    public Optional<String> getDeferredRevenueLiabilityAccountGlobalId() {
        return Optional.fromNullable(deferredRevenueLiabilityAccountGlobalId);
    }

    // This protected pair is the persistent property behind the Optional getter, and JPA reads and
    // writes the column through it.
    @Column(name = "DEFER_LIA_ACCOUNT_GLOBALID")
    protected String getDeferredRevenueLiabilityAccountGlobalIdValue() {
        return deferredRevenueLiabilityAccountGlobalId;
    }

    protected void setDeferredRevenueLiabilityAccountGlobalIdValue(String deferredRevenueLiabilityAccountGlobalId) {
        this.deferredRevenueLiabilityAccountGlobalId = deferredRevenueLiabilityAccountGlobalId;
    }

    // Wraps the stored inventory account id in the same way: a NULL column gives absent, and any
    // other value is present.
    @Override
    @Transient
    public Optional<String> getInventoryAccountGlobalId() {
        return Optional.fromNullable(inventoryAccountGlobalId);
    }

    @Column(name = "INVENTORY_ACCOUNT_GLOBALID")
    protected String getInventoryAccountGlobalIdValue() {
        return inventoryAccountGlobalId;
    }

    protected void setInventoryAccountGlobalIdValue(String inventoryAccountGlobalId) {
        this.inventoryAccountGlobalId = inventoryAccountGlobalId;
    }
}
