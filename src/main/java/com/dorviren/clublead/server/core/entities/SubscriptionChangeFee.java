package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

/**
 * Inherits SCOPE_TYPE and SCOPE_ID from ScopedBaseEntity, which copies the scope into them before
 * insert.
 */
@Entity
@Table(name = "SUBSCRIPTION_CHANGE_FEES")
@NamedQueries({
    @NamedQuery(name = SubscriptionChangeFee.QUERY_SELECT_ALL, query = "SELECT s FROM SubscriptionChangeFee s"),
    @NamedQuery(
            name = SubscriptionChangeFee.QUERY_SELECT_BY_SCOPE_STATE, 
            query = "SELECT s FROM SubscriptionChangeFee s WHERE concat(s.scopeType, s.scopeId) in (:scopes) AND s.state in (:states)"
    )
})
public class SubscriptionChangeFee extends ScopedBaseEntity implements Serializable {


    // Constants
    public static final String QUERY_SELECT_ALL = "findAllSubscriptionChangeFees";
    // The query matches concat(scopeType, scopeId) against :scopes. Each entry must be the scope
    // type id followed directly by the scope id; for example, type "T" and id 12 give "T12".
    // :states takes DefinitionState values.
    public static final String QUERY_SELECT_BY_SCOPE_STATE ="findFeesByScopeState";

    
    // Fields
    
    @Id
    @TableGenerator(name = "SUBSCRCHANGEFEE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "SubscriptionChangeFeeId", allocationSize = 100)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SUBSCRCHANGEFEE_SEQ")
    private Integer id;

    /**
     * The subscription product the subscription is changed from.
     */
    @Column(name = "SUBSCR_TYPE_FROM")
    private Integer subscriptionProductFrom;
    
    /**
     * The subscription product the subscription is changed to.
     */
    @Column(name = "SUBSCR_TYPE_TO")
    private Integer subscriptionProductTo;
    
    /**
     * This contains the ID of the Master Product Definition representing the Product of which price should
     * be used as a specified change fee.
     */
    @Column(name = "CHANGE_FEE_PRODUCT")
    private Integer changeFeeProduct;
    
    /** The percentage of the remaining contract value to charge as a change fee. */
    @Column(name = "CHANGE_FEE_PERCENTAGE")
    private Integer changeFeePercentage;
    
    /** Whether or not the remaining contract value should be used when the subscription is changed. */
    @Column(name = "USE_REMAINING_CONTRACT_VALUE", nullable = false)
    private Boolean useRemainingContractValue;
    
    /**
     * The subscription change fee type defines the type of change fee.
     */
    @Enumerated(EnumType.STRING)
    private SubscriptionChangeFeeType type;

    /**
     * The state of the subscription change fee.
     */
    @Enumerated(EnumType.STRING)
    private DefinitionState state;
        
    // Lifecycle
    
    /**
     * The timestamp of when this change fee was created.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED")
    private Calendar createdTimestamp;

    /**
     * The timestamp of when this change fee was last updated.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "MODIFIED")
    private Calendar modifiedTimestamp;
    
    /**
     * The timestamp of when this change fee was deleted.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DELETED")
    private Calendar deletedTimestamp;

    // Optimistic lock counter managed by the persistence provider. It is bumped on each update,
    // and an update from a stale copy fails. No accessor exists, so callers never set it.
    @Version
    @Column(name = "VERSION")
    private Long version;

    // Properties

    /**
     * @return the id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return (intKey) the subscriptionProductFrom
     */
    public Integer getSubscriptionProductFrom() {
        return subscriptionProductFrom;
    }

    /**
     * @param (intKey) subscriptionProductFrom the subscriptionProductFrom to set
     */
    public void setSubscriptionProductFrom(Integer subscriptionProductFrom) {
        this.subscriptionProductFrom = subscriptionProductFrom;
    }

    /**
     * @return (intKey) the subscriptionProductTo
     */
    public Integer getSubscriptionProductTo() {
        return subscriptionProductTo;
    }

    /**
     * @param (intKey) subscriptionProductTo the subscriptionProductTo to set
     */
    public void setSubscriptionProductTo(Integer subscriptionProductTo) {
        this.subscriptionProductTo = subscriptionProductTo;
    }

    /**
     * This is ID (intkeyt) of the Master Product Definition for the change fee product in the change subscription operation. 
     * Same as {@link SubscriptionChangeFee#getChangeFeeProduct()}.
     */
    public Integer getMasterProductDefinitionKey() {
        // Alias for getChangeFeeProduct, returning the same value.
        return getChangeFeeProduct();
    }
    
    /**
     * This is ID (intkeyt) of the Master Product Definition for the change fee product in the change subscription operation. 
     */
    public Integer getChangeFeeProduct() {
        return changeFeeProduct;
    }

    /**
     * This is ID (intkeyt) of the Master Product Definition for the change fee product in the change subscription operation. 
     */
    public void setChangeFeeProduct(Integer changeFeeProduct) {
        this.changeFeeProduct = changeFeeProduct;
    }

    /**
     * Use the price of the product identified by masterProductDefinitionKey as a change fee or apply a percentage change to the 
     * remaining contract value.  
     */
    public Integer getChangeFeePercentage() {
        // Returns the raw value, which may be null, zero or negative. Use usePercentage to decide
        // whether a percentage charge applies.
        return changeFeePercentage;
    }

    /**
     * Use the price of the product identified by masterProductDefinitionKey as a change fee or apply a percentage change to the 
     * remaining contract value. A percentage that is not positive is treated as no percentage charge -->  price of masterProductDefinitionKey will be used.  
     */
    public void setChangeFeePercentage(Integer changeFeePercentage) {
        this.changeFeePercentage = changeFeePercentage;
    }
    
    /**
     * Use a percentage charge or the price of the specified Product as a change fee.
     */
    public boolean usePercentage() {
        // True only for a strictly positive value. For example, 15 gives true, while null, 0 and
        // -5 give false, and then the change fee product's price is used.
        boolean percent = changeFeePercentage == null ? false : Integer.signum(changeFeePercentage) == 1;        
        return percent;
    }

    /**
     * Include or do not include the remaining contract value on a new subscription when changing from one subscription to another. 
     */
    public Boolean getUseRemaingContractValue() {
        // The column is declared not null, so a value must be set before persisting even though
        // the field is a Boolean.
        return useRemainingContractValue;
    }
    
    /**
     * Include or do not include the remaining contract value on a new subscription when changing from one subscription to another.
     */
    public void setUseRemainingcontractValue(Boolean useRemaingContractValue) {
        this.useRemainingContractValue = useRemaingContractValue;
    }
    
    /**
     * @return the type
     */
    public SubscriptionChangeFeeType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(SubscriptionChangeFeeType type) {
        this.type = type;
    }

    /**
     * @return the state
     */
    public DefinitionState getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(DefinitionState state) {
        this.state = state;
    }

    /**
     * @return the createdTimestamp
     */
    public Calendar getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * @param createdTimestamp the createdTimestamp to set
     */
    public void setCreatedTimestamp(Calendar createdTimestamp) {
        // Nothing in this class fills the timestamps; callers set them.
        this.createdTimestamp = createdTimestamp;
    }

    /**
     * @return the modifiedTimestamp
     */
    public Calendar getModifiedTimestamp() {
        return modifiedTimestamp;
    }

    /**
     * @param modifiedTimestamp the modifiedTimestamp to set
     */
    public void setModifiedTimestamp(Calendar modifiedTimestamp) {
        this.modifiedTimestamp = modifiedTimestamp;
    }

    /**
     * @return the deletedTimestamp
     */
    public Calendar getDeletedTimestamp() {
        return deletedTimestamp;
    }

    /**
     * @param deletedTimestamp the deletedTimestamp to set
     */
    public void setDeletedTimestamp(Calendar deletedTimestamp) {
        this.deletedTimestamp = deletedTimestamp;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (super.equals(obj) && obj instanceof SubscriptionChangeFee) {
            final SubscriptionChangeFee other = (SubscriptionChangeFee) obj;
            return getId() != null && getId().equals(other.getId());
        }
        return false;
    }
    
}
