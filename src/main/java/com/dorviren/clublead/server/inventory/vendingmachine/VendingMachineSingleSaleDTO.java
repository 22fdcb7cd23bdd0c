/*
 * Immutable record of a single vending machine sale: correlation ID, machine and slide, product,
 * quantity, an optional price override and optional credit card details. The constructor rejects
 * null arguments, non-positive machine keys and non-positive quantities, so every existing
 * instance has passed these checks. Missing values are expressed as Optional.absent() rather than
 * null. toString lists the optional parts only when present.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public final class VendingMachineSingleSaleDTO implements Serializable {
    private final SalesCorrelationID correlationId;
    private final int vendingMachineKey;
    private final String slideName;
    private final FederatedIntegerKey productKey;
    private final int quantity;
    /**
     * Absent means no override price was given; the field itself is never null.
     */
    private final Optional<BigDecimal> priceOverride;
    /**
     * Whether card details are present is what marks the sale as a credit card sale, as
     * isCreditCardSale reports.
     */
    private final Optional<VendingMachineCreditCardInfoDTO> creditCardInfo;

    public VendingMachineSingleSaleDTO(SalesCorrelationID correlationId, int vendingMachineKey,
                    String slideName, FederatedIntegerKey productKey, int quantity,
                    Optional<BigDecimal> priceOverride,
                    Optional<VendingMachineCreditCardInfoDTO> creditCardInfo) {
        this.correlationId = Preconditions.checkNotNull(correlationId);
        this.vendingMachineKey = vendingMachineKey;
        // The field is set before the check, but a failing check throws IllegalArgumentException
        // out of the constructor, so no instance exists with a key of 0 or below.
        Preconditions.checkArgument(vendingMachineKey > 0);
        this.slideName = Preconditions.checkNotNull(slideName);
        this.productKey = Preconditions.checkNotNull(productKey);
        this.quantity = quantity;
        // Same pattern for quantity: 1 or more passes, while 0 or a negative value throws
        // IllegalArgumentException.
        Preconditions.checkArgument(quantity > 0);
        // Callers must pass Optional.absent() for no value; passing null throws
        // NullPointerException here.
        this.priceOverride = Preconditions.checkNotNull(priceOverride);
        this.creditCardInfo = Preconditions.checkNotNull(creditCardInfo);
    }

    public SalesCorrelationID getCorrelationId() {
        return correlationId;
    }

    public int getVendingMachineKey() {
        return vendingMachineKey;
    }

    public String getSlideName() {
        return slideName;
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public int getQuantity() {
        return quantity;
    }

    public Optional<BigDecimal> getPriceOverride() {
        return priceOverride;
    }

    public boolean isCreditCardSale() {
        return creditCardInfo.isPresent();
    }

    public Optional<VendingMachineCreditCardInfoDTO> getCreditCardInfo() {
        return creditCardInfo;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("correlationId", correlationId);
        helper.add("vendingMachineKey", vendingMachineKey);
        helper.add("slideName", slideName);
        helper.add("productKey", productKey);
        helper.add("quantity", quantity);
        // Absent optionals are left out rather than printed as empty, so a sale without card
        // details has no creditCardInfo entry.
        if (priceOverride.isPresent()) {
            helper.add("priceOverride", priceOverride.get());
        }
        if (creditCardInfo.isPresent()) {
            helper.add("creditCardInfo", creditCardInfo.get());
        }
        return helper.toString();
    }
}
