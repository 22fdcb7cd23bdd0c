/*
 * Serializable, immutable description of one sold product, passed in doPurchase's salesLines and
 * in ServerPurchaseCallback.doPurchase; the constructor checks the name and prices, and toString
 * lists every field.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class SalesLine implements Serializable {

    private final String productName;
    private final String productExternalId;
    private final String productMemberExternalId;
    /**
     * Not validated, so zero or negative quantities are accepted.
     */
    private final int quantity;
    private final BigDecimal normalUnitPrice;
    private final BigDecimal totalPrice;
    private final String externalLineId;
    /**
     * Set per line by the caller; InstallmentPlanPayoutSalesLine always passes false.
     */
    private final boolean withInstallmentPlan;

    public SalesLine(String productName, String productExternalId,
                     String productMemberExternalId, int quantity,
                     BigDecimal normalUnitPrice, BigDecimal totalPrice, String externalLineId,
                     boolean withInstallmentPlan) {
        // Null, empty or whitespace-only names fail with IllegalArgumentException, so "  " is
        // rejected while "x" passes.
        Preconditions.checkArgument(!StringUtils.isBlank(productName), "Product name must not be blank");
        this.productName = productName;
        this.productExternalId = productExternalId;
        this.quantity = quantity;
        // Both prices must be non-null or Guava throws NullPointerException; the ids may be null
        // and are not checked.
        this.normalUnitPrice = Preconditions.checkNotNull(normalUnitPrice);
        this.totalPrice = Preconditions.checkNotNull(totalPrice);
        this.externalLineId = externalLineId;
        // The order of assignments differs from the parameter order: productMemberExternalId is
        // the third argument.
        this.productMemberExternalId = productMemberExternalId;
        this.withInstallmentPlan = withInstallmentPlan;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductExternalId() {
        return productExternalId;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getNormalUnitPrice() {
        return normalUnitPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getExternalLineId() {
        return externalLineId;
    }

    public String getProductMemberExternalId() {
        return productMemberExternalId;
    }

    public boolean isWithInstallmentPlan() {
        return withInstallmentPlan;
    }

    @Override
    public String toString() {
        // Includes every field, and null ids are printed as null.
        return MoreObjects.toStringHelper(this)
                .add("productName", productName)
                .add("productExternalId", productExternalId)
                .add("productMemberExternalId", productMemberExternalId)
                .add("quantity", quantity)
                .add("normalUnitPrice", normalUnitPrice)
                .add("totalPrice", totalPrice)
                .add("externalLineId", externalLineId)
                .add("withInstallmentPlan", withInstallmentPlan)
                .toString();
    }
}
