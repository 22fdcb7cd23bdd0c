/*
 * Immutable, serializable snapshot of one add-on price period: the product, its customer and
 * normal prices, a start date, an optional end date, and a quantity. The adapter builds these from
 * calculator results and compares the two prices to detect campaigns.
 */
package com.dorviren.clublead.client.membership.sale;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

public class AddOnPriceSchedulePeriod implements Serializable {
    /**
     * The version is fixed at 1, so serialized forms stay compatible as long as the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    private final SimpleProductDTO product;
    private final BigDecimal customerPrice;
    private final BigDecimal normalPrice;
    private final SimpleDate startDate;
    /**
     * May be null; getEndDate passes it through as is, so callers must handle the null case.
     */
    private final @Nullable SimpleDate endDate;
    private final int quantity;

    public AddOnPriceSchedulePeriod(SimpleProductDTO product, BigDecimal customerPrice, BigDecimal normalPrice,
            SimpleDate startDate, @Nullable SimpleDate endDate, int quantity) {
        this.product = product;
        this.customerPrice = customerPrice;
        this.normalPrice = normalPrice;
        this.startDate = startDate;
        this.endDate = endDate;
        this.quantity = quantity;
    }

    public SimpleProductDTO getProduct() {
        return product;
    }

    public BigDecimal getCustomerPrice() {
        return customerPrice;
    }

    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public @Nullable SimpleDate getEndDate() {
        return endDate;
    }

    public int getQuantity() {
        return quantity;
    }

}
