package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductKeyAndExternalId;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Combines a federated key, a last-modified timestamp and a center key, so every product can be
 * looked up by key and placed in a center.
 */
public interface Product extends KeyedEntity<FederatedIntegerKey>, LastModifiedTimestamped, CenterKeyProvider {

    @Override
    FederatedIntegerKey getKey();

    /**
     * Get the global id of this product.
     */
    String getGlobalId();

    /**
     * Set the global id of this product.
     */
    void setGlobalId(String globalId);

    /**
     * Get whether this product is blocked. Blocked products cannot be sold.
     *
     * @return whether this product is blocked.
     */
    boolean isBlocked();

    /**
     * Unlike the blocked flag, this has no setter on the interface.
     */
    boolean isAnonymousSaleAllowed();

    /**
     * Set the blocked state of this product. Blocked products cannot be sold.
     *
     * @param blocked whether this product is blocked
     */
    void setBlocked(boolean blocked);

    /**
     * Get the current type of this product
     *
     * @return the current type of this product.
     */
    ProductType getType();

    /**
     * Get the name of this product.
     *
     * @return the name of this product.
     */
    String getName();

    /**
     * Set the name of this product.
     *
     * @param name the name of this product.
     */
    void setName(String name);

    /**
     * Get the comment of this product.
     *
     * @return the comment of this product.
     */
    String getComment();

    /**
     * Set the comment of this product.
     *
     * @param comment the comment of this product.
     */
    void setComment(String comment);

    /**
     * Get the external id of this product.
     *
     * @return the external id of this product.
     */
    String getExternalId();

    /**
     * Guava Optional, not java.util; an absent value is Optional.absent(), never null.
     */
    Optional<ExternalId> getOptionalExternalId();

    /**
     * Carries the product key and the external id together, for callers that need both.
     */
    ProductKeyAndExternalId getProductKeyAndExternalId();

    /**
     * Get the employee group(staff group) that this product is assigned to.
     */
    Integer getAssignedStaffGroup();

    /**
     * Set the employee group(staff group) that this product is assigned to.
     *
     * @param staffGroup
     */
    void setAssignedStaffGroup(Integer staffGroup);

    /**
     * Set the external id of this product.
     *
     * @param externalId the external id of this product.
     */
    void setExternalId(String externalId);

    /**
     * Get the income account of the product.
     *
     * @return the income account of the product.
     */
    @Nullable
    Account getIncomeAccountEntity();

    /**
     * Get the maximum quantity of this product that a person can buy per period.
     *
     * @return the maximum quantity of this product that a person can buy per period.
     */
    Integer getMaxBuyQuantity();

    /**
     * Set the maximum quantity of this product that a person can buy per period.
     *
     * @param maxBuyQuantity the maximum quantity of this product that a person can buy per period.
     */
    void setMaxBuyQuantity(Integer maxBuyQuantity);

    /**
     * Get the period for maximum buy quantity restriction of this product. A null value specifies that maximum buy limitation has
     * no interval restriction.
     *
     * @return the period for maximum buy quantity restriction of this product.
     */
    TimeSpan getMaxBuyQuantityPeriod();

    /**
     * Get the frequency restriction type of this product, used together with {@link #getMaxBuyQuantity()} and
     * {@link #getMaxBuyQuantityPeriod()}.
     */
    FrequencyRestrictionType getRestrictionType();

    /**
     * Check if purchasing or selling this product by a person requires that the person has the privilege to do so
     */
    boolean getPurchaseRequiresPrivilege();

    /**
     * Set to true if the purchaser of a product must have a privilege in order to purchase it.
     *
     * @param requiresPrivilege true if purchasing or selling this product by a person requires that the person has the privilege to
     *            do so, otherwise false
     */
    void setPurchaseRequiresPrivilege(boolean requiresPrivilege);

    /**
     * Get whether or not it is possible to return this product if you have bought it.
     *
     * @return whether or not it is possible to return this product if you have bought it.
     */
    boolean getReturnable();

    /**
     * Set whether or not it is possible to return this product if you have bought it.
     *
     * @param returnable whether or not it is possible to return this product if you have bought it.
     */
    void setReturnable(boolean returnable);

    /**
     * Check if a product may be shown in the sales view.
     *
     * @return true if a product may be shown in the sales view, otherwise false
     */
    boolean getShowInSale();

    /**
     * Set to true if a product may be shown in the sales view.
     *
     * @param showInSale true if a product may be shown in the sales view, otherwise false
     */
    void setShowInSale(boolean showInSale);

    /**
     * Set to true if a product may be shown on the website.
     *
     * @param showOnWeb true if a product may be shown on the website, otherwise false
     */
    void setShowOnWeb(boolean showOnWeb);

    /**
     * Check if a product may be shown in the web view.
     *
     * @return true if a product may be shown in the web view, otherwise false
     */
    boolean getShowOnWeb();

    /**
     * Check if a product may be used with mobile app.
     *
     * @return true if a product may be used with mobile app, otherwise false
     */
    boolean getShowOnMobileAPI();


    /**
     * Get true if a product can be sold even though a person is present in another center than the center of purchase.
     *
     * @return true if a product can be sold even though a person is present in another center than the center of purchase, otherwise
     *         false
     */
    boolean getSoldOutsideHomeCenter();

    /**
     * Set to true if a product can be sold even though a person is present in another center than the center of purchase.
     *
     * @param soldOutsideHomeCenter true if a product can be sold even though a person is present in another center than the center of
     *            purchase, otherwise false
     */
    void setSoldOutsideHomeCenter(boolean soldOutsideHomeCenter);

    /**
     * Get the key to the required role to sell this product
     */
    Integer getRequiredSalesRole();

    /**
     * Get the required role to sell this product
     */
    Role getRequiredSalesRoleEntity();

    /**
     * Takes the role key; getRequiredSalesRoleEntity returns the matching Role.
     */
    void setRequiredSalesRole(Integer roleKey);

    /**
     * Get the expense account used for this product (Used for transaction creation).
     */
    @Nullable
    Account getExpenseAccount();

    /**
     * Get the account credited on a refund (Used for transaction creation).
     */
    @Nullable
    Account getRefundAccount();

    /**
     * Get product groups associated with this product. Product groups are used for calculating sales statistics.
     *
     * @return product groups associated with this product. Product groups are used for calculating sales statistics.
     */
    Collection<? extends ProductGroup> getProductGroups();

    /**
     * Set the product groups associated with this product. Product groups are used for calculating sales statistics.
     *
     * @param group product groups associated with this product. Product groups are used for calculating sales statistics.
     */
    void setProductGroups(Collection<? extends ProductGroup> group);

    /**
     * Get the primary product group associated with this product.
     */
    ProductGroup getPrimaryProductGroup();

    /**
     * Get the current price of this product. Price can be null.
     *
     * @return the current price of this product.
     */
    BigDecimal getPrice();

    /**
     * Gets the lowest price can be sold for
     *
     * @return lowest price the product can be sold for. Null is interpreted as zero.
     */
    BigDecimal getMinPrice();

    /**
     * Sets the lowest price can be sold for.
     *
     * @param minPrice price, a null value is interpreted as zero
     */
    void setMinPrice(BigDecimal minPrice);

    /**
     * Get the cost price of this product. Cost price can be null. Cost price is use for statistics only.
     *
     * @return the cost price of this product.
     */
    BigDecimal getCostPrice();

    /**
     * Set the cost price of this product. Cost price can be null. Cost price is use for statistics only.
     *
     * @param costPrice the cost price of this product.
     */
    void setCostPrice(BigDecimal costPrice);

    /**
     *
     * Get the ProductDTO.
     *
     * @return LocalProductInterface
     */
    LocalProductInterface getProductDTO();


    /**
     * Never null, as the NonNull annotation requires, unlike the nullable account getters.
     */
    @NonNull
    SimpleProductDTO getSimpleDTO();

    /**
     * Overrides the current product definition with the given one. The following shall be preserved:
     * - lastModifiedTime,
     * - lastRecountDate,
     * - singleUse and not be overridden if it's NULL
     */
    void updateProductDTO(LocalProductInterface product);

    /**
     * Pairs with hasCallerRequiredSalesRole, which returns the result as a boolean.
     */
    void checkRequiredSalesRole();

    boolean hasCallerRequiredSalesRole();

    void setProductAccountConfigurationId(Integer productAccountConfigurationId);

    /**
     * Get product account configuration id
     */
    Integer getProductAccountConfigurationId();

    /**
     * Get the current key of the override role
     */
    Integer getOverridePriceAndTextRole();

    /**
     * Get the override role
     */
    Role getOverridePriceAndTextRoleEntity();

    /**
     * Set the key of the override role
     */
    void setOverridePriceAndTextRole(Integer roleKey);

    /**
     * Get flag indicating if an installment plan configuration is attached to product
     */
    Boolean getInstallmentPlanConfigAvailable();

    /**
     * Boxed Boolean, so null is a third state besides true and false.
     */
    void setInstallmentPlanConfigAvailable(Boolean value);

    /**
     * The commission getters return Guava Optionals, so an unset value is absent rather than null
     * or zero.
     */
    Optional<Integer> getSalesCommission();

    Optional<Integer> getSalesUnits();

    Optional<Integer> getPeriodCommission();

    Optional<BigDecimal> getFlatRateCommission();

    String getDescription();

    /**
     * A separate key type from the FederatedIntegerKey returned by getKey.
     */
    ProductKey getProductKey();

    boolean printsQROnReceipt();

    /**
     * May be null when the product has no web sales description.
     */
    @Nullable
    WebSalesDescription getWebSalesDescription();

    /**
     * Absent until a recount date is set; the value is a long, not a date object.
     */
    Optional<Long> getLastRecountDate();

    /**
     * Takes a primitive long, so this setter cannot clear the date back to absent.
     */
    void setLastRecountDate(long date);

    /**
     * Three states: absent, true or false; updateProductDTO keeps the current value when the new
     * one is null.
     */
    Optional<Boolean> isSingleUse();

    /**
     * Takes an Optional, so passing Optional.absent() is the only way to unset the value.
     */
    void setSingleUse(Optional<Boolean> singleUse);

    /**
     * Returns group keys only, where getProductGroups returns the group objects.
     */
    Set<Integer> getProductGroupKeys();

    Optional<FrequencyRestriction> getFrequencyRestriction();

    /**
     * Getter and setter exchange the same Commissionable type.
     */
    Commissionable getCommissionable();

    void setCommissionable(Commissionable commissionable);
}
