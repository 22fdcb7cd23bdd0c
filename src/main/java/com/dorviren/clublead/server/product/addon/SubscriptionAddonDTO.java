/*
 * Read-side view of an existing subscription add-on. It bundles the add-on key, its center, its
 * start, end and binding dates, the owning subscription, the product, the price, the assigned
 * secondary members and the quantity. Every field is fixed at construction except the binding end
 * date and the external product id, which have setters. On top of the stored values it derives
 * whether the add-on has ended, how many secondary-member slots are free, and the total overridden
 * price. It also renders itself as template data and builds fixed test instances for template
 * previews.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.Prices;
import com.dorviren.common.base.scope.CenterKeyProvider;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionAddonDTO implements Serializable, Formattable, CenterKeyProvider {

    private final @NonNull SubscriptionAddOnKey key;
    /**
     * Supplies both the center key for CenterKeyProvider and the scope id that
     * isAddOnScopeDifferentFromSubscriptionCenter compares.
     */
    private final @NonNull CenterInfo center;
    private final @NonNull SimpleDate startDate;
    private final @Nullable SimpleDate endDate;
    /**
     * Not final: setBindingEndDate may replace it after construction.
     */
    private SimpleDate bindingEndDate;
    private final SimpleDateTime creationDateTime;
    private final SimpleDateTime endingDateTime;
    private final @Nullable PersonKey employeeCreatorKey;
    private final boolean cancelled;
    private final SubscriptionDTO subscription;
    private final AddOnProductDTO addOnProduct;
    private final ProductPrice productPrice;
    private final @NonNull List<SimplePersonDTO> assignedSecondaryMembers;
    private final int quantity;
    /**
     * A per-unit price; getOverriddenRebatedPrice scales it by quantity. A null value is what the
     * default test instance uses.
     */
    private final BigDecimal overriddenRebatedUnitPrice;
    /**
     * Not final: setProductExternalId may replace it. It is the only field that goes into template
     * data as a plain string.
     */
    private String productExternalId;

    public SubscriptionAddonDTO(final @NonNull SubscriptionAddOnKey key, final @NonNull CenterInfo center, final
    @NonNull SimpleDate startDate, final
                                @Nullable SimpleDate endDate, SimpleDate bindingEndDate, final boolean cancelled, final
                                SubscriptionDTO subscription, final AddOnProductDTO addOnProduct, final
                                SimpleDateTime
                                        creationDateTime, final
                                SimpleDateTime
                                        endingDateTime, final
                                @Nullable PersonKey employeeCreatorKey, final
                                        ProductPrice
                                        productPrice, final
                                @NonNull List<SimplePersonDTO> assignedSecondaryMembers, int quantity, final
                                        BigDecimal
                                        overriddenRebatedUnitPrice,
                                final
                                        String
                                        productExternalId) {
        this.key = key;
        this.center = center;
        this.startDate = startDate;
        this.endDate = endDate;
        this.bindingEndDate = bindingEndDate;
        this.cancelled = cancelled;
        this.subscription = subscription;
        this.addOnProduct = addOnProduct;
        this.creationDateTime = creationDateTime;
        this.endingDateTime = endingDateTime;
        this.employeeCreatorKey = employeeCreatorKey;
        this.productPrice = productPrice;
        this.assignedSecondaryMembers = assignedSecondaryMembers;
        this.quantity = quantity;
        this.overriddenRebatedUnitPrice = overriddenRebatedUnitPrice;
        this.productExternalId = productExternalId;
    }

    public @NonNull SubscriptionAddOnKey getKey() {
        return key;
    }

    /**
     * Delegates to the product, so addOnProduct must not be null.
     */
    public AddOnProductDefinitionKey getAddOnProductDefinitionKey() {
        return addOnProduct.getDefinitionKey();
    }

    public @NonNull CenterInfo getCenter() {
        return center;
    }

    @Override
    public @NonNull CenterKey getCenterKey() {
        return center.getKey();
    }

    public @NonNull SimpleDate getStartDate() {
        return startDate;
    }

    public @Nullable SimpleDate getEndDate() {
        return endDate;
    }

    public SimpleDate getBindingEndDate() {
        return bindingEndDate;
    }

    public void setBindingEndDate(final SimpleDate bindingEndDate) {
        this.bindingEndDate = bindingEndDate;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public AddOnProductDTO getAddOnProduct() {
        return addOnProduct;
    }

    public SubscriptionDTO getSubscription() {
        return subscription;
    }

    public SimpleDateTime getCreationDateTime() {
        return creationDateTime;
    }

    public SimpleDateTime getEndingDateTime() {
        return endingDateTime;
    }

    public @Nullable PersonKey getEmployeeCreatorKey() {
        return employeeCreatorKey;
    }

    /**
     * An add-on with no end date never counts as ended. Otherwise it ends only when endDate is
     * strictly before today, where today is taken for the subscription. An end date equal to today
     * still counts as active.
     */
    public boolean isEnded() {
        if (endDate == null) {
            return false;
        }

        SimpleDate today = SimpleDate.getToday(subscription);
        return endDate.before(today);
    }

    public @NonNull List<SimplePersonDTO> getAssignedSecondaryMembers() {
        return assignedSecondaryMembers;
    }

    /**
     * Free slots exist only for secondary-membership add-ons whose type lets members be
     * configured; every other add-on reports 0. Example: quantity 2 with 3 members per unit gives
     * 6 slots, and with 4 assigned the result is 2. The result is not clamped, so it goes below
     * zero if more members are assigned than the slots allow.
     */
    public int getEmptySecondaryMembershipSlots() {
        AddOnProductDefinitionData definition = getAddOnProduct().getDefinitionData();
        if (definition.isSecondaryMembershipAddOn() && definition
                .getSecondaryMembershipType()
                .canConfigureSecondaryMembers()) {
            int totalSlots = getQuantity() * definition.getNumberOfSecondaryMembersPerUnit();
            return totalSlots - getAssignedSecondaryMembers().size();
        }
        return 0;
    }

    public ProductPrice getProductPrice() {
        return productPrice;
    }

    /**
     * Derives the total from the unit override and quantity through Prices.multiply, instead of
     * storing a total.
     */
    public BigDecimal getOverriddenRebatedPrice() {
        return Prices.multiply(overriddenRebatedUnitPrice, quantity);
    }

    public BigDecimal getOverriddenRebatedUnitPrice() {
        return overriddenRebatedUnitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Writes center, dates, product, subscription, quantity and external id. Key, price, override,
     * creator and secondary members are not exposed to templates.
     */
    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("startDate", startDate);
        data.addNode("endDate", endDate);
        data.addNode("bindingEndDate", bindingEndDate);
        data.addNode("addonProduct", addOnProduct);
        data.addNode("subscription", subscription);
        data.addNode("quantity", quantity);
        data.addNode("productExternalId", productExternalId);
        return data;
    }

    public Data toTemplateData(final boolean includeSubscriptionDTO) {
        Data data = toTemplateData();
        if (includeSubscriptionDTO) {
            data.addNode("subscription", subscription);
        }
        return data;
    }

    public static SubscriptionAddonDTO getDefaultTestInstance() {
        return getDefaultTestInstance(false);
    }

    /**
     * Fixed values: key 100, no binding end date, not cancelled, quantity 1, no creator, no
     * override, no secondary members. With excludeSubscription set the subscription is null, so
     * methods that dereference it, such as isAddOnScopeDifferentFromSubscriptionCenter, need the
     * other variant.
     */
    public static SubscriptionAddonDTO getDefaultTestInstance(final boolean excludeSubscription) {
        return new SubscriptionAddonDTO(SubscriptionAddOnKey.from(100),
                                        TestDataConstants.CENTER,
                                        TestDataConstants.START_DATE,
                                        TestDataConstants.END_DATE,
                                        null,
                                        false,
                                        (excludeSubscription ? null : SubscriptionDTO.getDefaultTestInstance()),
                                        AddOnProductDTO.getDefaultTestInstance(),
                                        TestDataConstants.START_DATE_TIME,
                                        TestDataConstants.END_DATE_TIME,
                                        null,
                                        ProductPrice.getDefaultTestInstance(),
                                        Collections.emptyList(),
                                        1,
                                        null,
                                        "PR_EXT_ID");
    }

    /**
     * Offers the one default instance, with its subscription included, as sample template data.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(),
                "Default subscription add-on test data") };
    }

    public String getProductExternalId() {
        return productExternalId;
    }

    public void setProductExternalId(final String productExternalId) {
        this.productExternalId = productExternalId;
    }

    /**
     * Compares the add-on center's scope id with the subscription's center number as ints. It is
     * true when the add-on is scoped to a different center than its subscription.
     */
    public boolean isAddOnScopeDifferentFromSubscriptionCenter() {
        return center.getScopeId() != subscription.getCenterKey().toInt();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SubscriptionAddonDTO{");
        sb.append("key=").append(key);
        sb.append(", center=").append(center);
        sb.append(", startDate=").append(startDate);
        sb.append(", endDate=").append(endDate);
        sb.append(", bindingEndDate=").append(bindingEndDate);
        sb.append(", creationDateTime=").append(creationDateTime);
        sb.append(", endingDateTime=").append(endingDateTime);
        sb.append(", employeeCreatorKey=").append(employeeCreatorKey);
        sb.append(", cancelled=").append(cancelled);
        sb.append(", subscription=").append(subscription);
        sb.append(", addOnProduct=").append(addOnProduct);
        sb.append(", productPrice=").append(productPrice);
        sb.append(", assignedSecondaryMembers=").append(assignedSecondaryMembers);
        sb.append(", quantity=").append(quantity);
        sb.append(", overriddenRebatedUnitPrice=").append(overriddenRebatedUnitPrice);
        sb.append(", productExternalId='").append(productExternalId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
