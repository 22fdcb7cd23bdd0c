/*
 * Serializable snapshot of a subscription change, built from a computed price DTO and the
 * subscription being replaced. The constructor keeps both objects and copies six values out of the
 * price DTO: the amount to pay, change fee, period price, credited amount, subscription type key
 * and product global name. The getters return those copied values, read once at construction, so
 * callers need not go back to the price DTO.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Contains the information relevant to a subscription change.
 */
public class SubscriptionChangeInfoDTO implements Serializable {

    /**
     * Fixed version id so serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = -2454154844438782068L;
    private final CreateSubscriptionPriceDTO changeEFTSubscription;
    private final AmountWithVAT customerChangeAmountToPay;
    private final BigDecimal customerChangeFee;
    private final BigDecimal customerPeriodPrice;
    private final BigDecimal customerCreditedAmount;
    private final SubscriptionDTO oldSubscription;
    private final FederatedIntegerKey subscriptionTypeKey;
    private final String productGlobalName;

    /**
     * changeEFTSubscription must be non-null, since its getters are called immediately;
     * oldSubscription is stored unchecked and may be null.
     */
    public SubscriptionChangeInfoDTO(CreateSubscriptionPriceDTO changeEFTSubscription, SubscriptionDTO oldSubscription) {
        this.changeEFTSubscription = changeEFTSubscription;
        customerChangeAmountToPay = changeEFTSubscription.getCustomerChangeAmountToPay();
        customerChangeFee = changeEFTSubscription.getCustomerChangeFee();
        customerPeriodPrice = changeEFTSubscription.getCustomerPeriodPrice();
        // The source getter is getCreditedAmount, exposed here under the customer-prefixed name.
        customerCreditedAmount = changeEFTSubscription.getCreditedAmount();
        this.oldSubscription = oldSubscription;
        subscriptionTypeKey = changeEFTSubscription.getSubscriptionTypeKey();
        productGlobalName = changeEFTSubscription.getProductGlobalName();
    }

    public CreateSubscriptionPriceDTO getChangeEFTSubscription() {
        return changeEFTSubscription;
    }

    public AmountWithVAT getCustomerChangeAmountToPay() {
        return customerChangeAmountToPay;
    }

    public BigDecimal getCustomerChangeFee() {
        return customerChangeFee;
    }

    public BigDecimal getCustomerPeriodPrice() {
        return customerPeriodPrice;
    }

    public BigDecimal getCustomerCreditedAmount() {
        return customerCreditedAmount;
    }

    public SubscriptionDTO getOldSubscription() {
        return oldSubscription;
    }

    public FederatedIntegerKey getSubscriptionTypeKey() {
        return subscriptionTypeKey;
    }

    public String getProductGlobalName() {
        return productGlobalName;
    }

    @Override
    public String toString() {
        // Includes the nested price DTO and old subscription through their own toString, so the
        // output repeats the copied amounts.
        return "SubscriptionChangeInfoDTO [changeEFTSubscription=" + changeEFTSubscription + ", customerChangeAmountToPay=" + customerChangeAmountToPay
                + ", customerChangeFee=" + customerChangeFee + ", customerPeriodPrice=" + customerPeriodPrice + ", customerCreditedAmount="
                + customerCreditedAmount + ", oldSubscription=" + oldSubscription + ", subscriptionTypeKey=" + subscriptionTypeKey + ", productGlobalName="
                + productGlobalName + "]";
    }

}
