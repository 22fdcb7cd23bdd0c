/*
 * JPA entity for one installment plan configuration in INSTALLMENT_PLAN_CONFIGS. A row is scoped
 * and carries pricing settings such as quantity, rounding, threshold and initial amount, a
 * lifecycle state with timestamps, and an optimistic-lock version. Six named queries look
 * configurations up by scope, state, plan type, external id or threshold. A ProductPrivilegeRef is
 * flattened into four REF_ columns and a BookingProgramTypeKey into one integer column, and both
 * are rebuilt on read. The binary property configuration is copied on every get and set, so
 * callers never share the stored array.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;
import com.dorviren.clublead.server.payment.InstallmentPlanPropertyType;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.util.wrapper.GenericWrapper;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.eclipse.jdt.annotation.Nullable;
import org.hibernate.annotations.Type;

/**
 * JPA Persistent class for installment plan configurations.
 */
@Entity
@Table(name = "INSTALLMENT_PLAN_CONFIGS")
@NamedQueries({
    // Each named query takes its JPQL from a constant declared below. Callers pass the name
    // constant to createNamedQuery and must bind every parameter the query text names.
    @NamedQuery(name = InstallmentPlanConfig.SELECT_BY_SCOPE_NAME_NUMBER_TYPE,
                query = InstallmentPlanConfig.QUERY_SELECT_BY_SCOPE_NAME_NUMBER_TYPE),
    @NamedQuery(name = InstallmentPlanConfig.SELECT_BY_SCOPE_STATE,
                query = InstallmentPlanConfig.QUERY_SELECT_BY_SCOPE_STATE),
    @NamedQuery(name = InstallmentPlanConfig.SELECT_BY_SCOPE_STATE_INSTALLMENT_PLAN_TYPE,
                query = InstallmentPlanConfig.QUERY_SELECT_BY_SCOPE_STATE_INSTALLMENT_PLAN_TYPE),
    @NamedQuery(name = InstallmentPlanConfig.SELECT_BY_EXTERNAL_ID,
                query = InstallmentPlanConfig.QUERY_SELECT_BY_EXTERNAL_ID),
    @NamedQuery(name = InstallmentPlanConfig.SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE_THRESHOLD,
                query = InstallmentPlanConfig.QUERY_SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE_THRESHOLD),
    @NamedQuery(name = InstallmentPlanConfig.SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE,
                query = InstallmentPlanConfig.QUERY_SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE) })
public class InstallmentPlanConfig extends ScopedBaseEntity implements Serializable {

    /**
     * Finds an installment plan config by scope, name, quantity and type.
     */
    public static final String SELECT_BY_SCOPE_NAME_NUMBER_TYPE = "SelectByScopeNameNumberType";
    // All five parameters are compared with "=", so binding any of them to null matches no rows,
    // because SQL equality with NULL is never true.
    public static final String QUERY_SELECT_BY_SCOPE_NAME_NUMBER_TYPE = "SELECT i FROM InstallmentPlanConfig i WHERE " //
            + "i.scopeType = :scopeType AND i.scopeId = :scopeId AND i.name = :name AND i.quantity = :quantity AND i.type = :type";

    /**
     * Finds all installment plan configs for a given scope and states.
     */
    public static final String SELECT_BY_SCOPE_STATE = "SelectByScopeState";
    // :states is bound as a collection of DefinitionState values for the IN clause. Only rows in
    // one of those states within the exact scope type and id are returned.
    public static final String QUERY_SELECT_BY_SCOPE_STATE = "SELECT i FROM InstallmentPlanConfig i WHERE " //
            + "i.scopeType = :scopeType AND i.scopeId = :scopeId AND i.state in (:states)";

    /**
     * Finds all installment plan configs with a given external id for the given states.
     */
    public static final String SELECT_BY_EXTERNAL_ID = "SelectByExternalId";
    // Matches by external id across all scopes, limited to the given states.
    public static final String QUERY_SELECT_BY_EXTERNAL_ID = "SELECT i FROM InstallmentPlanConfig i WHERE " //
            + "i.externalId = :externalId AND i.state in (:states)";

    /**
     * Finds all installment plan configs for a given scope, states and installment plan type.
     */
    public static final String SELECT_BY_SCOPE_STATE_INSTALLMENT_PLAN_TYPE = "SelectByScopeStateInstallmentPlanType";
    // Same as the scope/state lookup, further narrowed to a single installment plan type.
    public static final String QUERY_SELECT_BY_SCOPE_STATE_INSTALLMENT_PLAN_TYPE = "SELECT i FROM InstallmentPlanConfig i WHERE " //
            + "i.scopeType = :scopeType AND i.scopeId = :scopeId AND i.state in (:states) AND i.installmentPlanType = :installmentPlanType";

    /**
     * Finds all installment plan configs for state, installment plan type and threshold.
     */
    public static final String SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE_THRESHOLD = "SelectByStateInstallmentPlanTypeThreshold";
    // Name constant for the type-only lookup, whose JPQL is
    // QUERY_SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE.
    public static final String SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE = "SelectByStateInstallmentPlanType";
    // Returns the configs whose threshold is at or below the amount. For example, with thresholds
    // 100 and 500 and :amount 300, only the 100 config comes back. Rows with a NULL threshold
    // never match, because the comparison with NULL is not true.
    public static final String QUERY_SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE_THRESHOLD = "SELECT i FROM InstallmentPlanConfig i WHERE " //
            + "i.state = :state AND i.installmentPlanType = :installmentPlanType " + "AND i.threshold <= :amount";
    public static final String QUERY_SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE = "SELECT i FROM InstallmentPlanConfig i WHERE " //
            + "i.state = :state AND i.installmentPlanType = :installmentPlanType";

    // Ids come from the TABLE_SEQUENCES row "InstallmentPlanConfigId" in blocks of 100. Ids are
    // therefore not contiguous across restarts or nodes.
    @Id
    @TableGenerator(name = "INSTALLMENT_PLAN_CONFIG_SEQ",
            table = "TABLE_SEQUENCES",
            pkColumnName = "NAME",
            valueColumnName = "VALUE",
            pkColumnValue = "InstallmentPlanConfigId",
            allocationSize = 100)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "INSTALLMENT_PLAN_CONFIG_SEQ")
    private Integer id;

    // Fields without @Column, such as name, quantity, type, rounding and roles, take their column
    // names from the provider's default naming.
    private String name;

    private BigDecimal quantity;

    // Stored as the enum name, so renaming an InstallmentPlanConfigType constant breaks existing
    // rows.
    @Enumerated(EnumType.STRING)
    private InstallmentPlanConfigType type;

    // String identifying rounding method
    private String rounding;

    @Column(name = "FIRST_INST_PAID_IN_POS")
    private Boolean firstInstallmentPaidInPOS;

    @Column(name = "CONTRACT_TEMPLATE_ID")
    private Integer contractTemplate;

    @Column(name = "ADMIN_FEE_PRODUCT")
    private Integer adminFeeProduct;

    private String roles;

    @Column(name = "EXTERNAL_ID")
    private String externalId;

    // Stored as the enum name. Every scope, external-id and threshold query filters on this
    // column.
    @Enumerated(EnumType.STRING)
    private DefinitionState state;

    @Column(name = "CREATED")
    private Long createdTimestamp;

    @Column(name = "MODIFIED")
    private Long modifiedTimestamp;

    @Column(name = "DELETED")
    private Long deletedTimestamp;

    // The provider increments this value on each update and fails the flush if the row's version
    // has changed since load. Setting it by hand on a managed instance can therefore trigger an
    // optimistic-lock failure.
    @Version
    @Column(name = "VERSION")
    private Long version;

    // Stored as the enum name and matched exactly by the plan-type queries.
    @Enumerated(EnumType.STRING)
    @Column(name = "INSTALLMENT_PLAN_TYPE")
    private InstallmentPlanType installmentPlanType;

    // Integer threshold that the threshold query compares with <= against the bound amount.
    @Column(name = "THRESHOLD")
    private Integer threshold;

    // The column is NOT NULL, but the setter does not check for null, so a null value only fails
    // when the row is written.
    @Column(name = "INITIAL_AMOUNT", nullable = false)
    private BigDecimal initialAmount;

    @Enumerated(EnumType.STRING)
    @Column(name = "PROPERTY_TYPE")
    private InstallmentPlanPropertyType propertyType;

    // Raw bytes mapped through Hibernate's BinaryType and loaded eagerly with the row. Their
    // meaning depends on propertyType, which is read alongside them.
    @Column(name = "PROPERTY_CONFIGURATION")
    @Basic(fetch = FetchType.EAGER)
    @Lob
    @Type(type = "org.hibernate.type.BinaryType")
    private byte[] propertyConfiguration;

    // REF_ID, REF_CENTER, REF_GLOBALID and REF_TYPE together hold one ProductPrivilegeRef, written
    // by setRef and read by getRef.
    @Column(name = "REF_ID")
    private Integer refId;

    @Column(name = "REF_CENTER")
    private Integer refCenter;

    @Column(name = "REF_GLOBALID")
    private String refGlobalId;

    @Column(name = "REF_TYPE")
    private String refType;

    @Column(name = "REF_PROGRAM_TYPE_ID")
    private Integer refProgramTypeId;

    // A primitive, so new instances default to false.
    @Column(name = "AVAILABLE_ON_WEB")
    private boolean availableOnWeb;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public InstallmentPlanConfigType getType() {
        return type;
    }

    public void setType(InstallmentPlanConfigType type) {
        this.type = type;
    }

    public String getRounding() {
        return rounding;
    }

    public void setRounding(String rounding) {
        this.rounding = rounding;
    }

    public Boolean getFirstInstallmentPaidInPOS() {
        return firstInstallmentPaidInPOS;
    }

    public void setFirstInstallmentPaidInPOS(Boolean firstInstallmentPaidInPOS) {
        this.firstInstallmentPaidInPOS = firstInstallmentPaidInPOS;
    }

    public Integer getContractTemplate() {
        return contractTemplate;
    }

    public void setContractTemplate(Integer contractTemplate) {
        this.contractTemplate = contractTemplate;
    }

    public Integer getAdminFeeProduct() {
        return adminFeeProduct;
    }

    public void setAdminFeeProduct(Integer adminFeeProduct) {
        this.adminFeeProduct = adminFeeProduct;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public DefinitionState getState() {
        return state;
    }

    public void setState(DefinitionState state) {
        this.state = state;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public Long getModifiedTimestamp() {
        return modifiedTimestamp;
    }

    public void setModifiedTimestamp(Long modifiedTimestamp) {
        this.modifiedTimestamp = modifiedTimestamp;
    }

    public Long getDeletedTimestamp() {
        return deletedTimestamp;
    }

    public void setDeletedTimestamp(Long deletedTimestamp) {
        this.deletedTimestamp = deletedTimestamp;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the superclass comparison to pass first, then a non-null, equal id. The method
        // returns false whenever this instance's id is null, so unsaved configs never compare
        // equal.
        if (super.equals(obj) && obj instanceof InstallmentPlanConfig) {
            InstallmentPlanConfig other = (InstallmentPlanConfig) obj;
            return getId() != null && getId().equals(other.getId());
        }
        return false;
    }

    public void setInstallmentPlanType(InstallmentPlanType installmentPlanType) {
        this.installmentPlanType = installmentPlanType;
    }

    public InstallmentPlanType getInstallmentPlanType() {
        return installmentPlanType;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public Optional<InstallmentPlanPropertyType> getPropertyType() {
        // Wraps the nullable column value in Guava's Optional, so absent means no property type is
        // set.
        return Optional.fromNullable(propertyType);
    }

    public void setPropertyType(InstallmentPlanPropertyType propertyType) {
        this.propertyType = propertyType;
    }

    // Returns a fresh copy on each call. Changing the returned array does not alter the entity or
    // what gets persisted.
    public Optional<byte[]> getPropertyConfiguration() {
        if (propertyConfiguration == null) {
            return Optional.absent();
        } else {
            return Optional.of(propertyConfiguration.clone());
        }
    }

    public void setPropertyConfiguration(byte[] propertyConfiguration) {
        // Stores a copy, so the caller can reuse its array afterwards. Passing null clears the
        // column.
        this.propertyConfiguration = propertyConfiguration == null ? null : propertyConfiguration.clone();
    }

    public InstallmentPlanConfigKey getKey() {
        return InstallmentPlanConfigKey.from(id);
    }

    public BigDecimal getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(BigDecimal initialAmount) {
        this.initialAmount = initialAmount;
    }

    // Passing null clears all four REF_ columns together. Otherwise refType holds the ref type's
    // enum name and the other columns hold its global id, center and id.
    public void setRef(final @Nullable ProductPrivilegeRef ref) {
        java.util.Optional<ProductPrivilegeRef> productPrivilegeRefOptional = java.util.Optional.ofNullable(ref);
        this.refType = productPrivilegeRefOptional.map(r -> r.getType().name()).orElse(null);
        this.refGlobalId = productPrivilegeRefOptional.map(ProductPrivilegeRef::getGlobalId).orElse(null);
        this.refCenter = productPrivilegeRefOptional.map(ProductPrivilegeRef::getCenter).orElse(null);
        this.refId = productPrivilegeRefOptional.map(ProductPrivilegeRef::getId).orElse(null);
    }

    @Transient
    public ProductPrivilegeRef getRef() {
        // Only refType decides whether a ref exists. If it is null, the method returns null even
        // when other REF_ columns hold values.
        if (refType == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException if the stored text does not name a
        // ProductPrivilegeRefType constant.
        ProductPrivilegeRefType type = ProductPrivilegeRefType.valueOf(refType);
        return new ProductPrivilegeRef(type, refGlobalId, refCenter, refId);
    }

    public void setRefProgramTypeKey(final @Nullable BookingProgramTypeKey refProgramTypeKey) {
        // Stores the key's wrapped integer via GenericWrapper::get. A null key stores null.
        this.refProgramTypeId = java.util.Optional.ofNullable(refProgramTypeKey).map(GenericWrapper::get)
                .orElse(null);
    }

    @Transient
    public @Nullable BookingProgramTypeKey getRefProgramTypeKey() {
        // Rebuilds the key from the stored integer, giving null when no program type id is stored.
        return BookingProgramTypeKey.orNull(refProgramTypeId);
    }

    public boolean isAvailableOnWeb() {
        return availableOnWeb;
    }

    public void setAvailableOnWeb(boolean availableOnWeb) {
        this.availableOnWeb = availableOnWeb;
    }
}
