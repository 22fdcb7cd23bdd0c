/*
 * Holds the amounts of one receipt line and works out once, at construction, how far the line was
 * sold below its normal price.
 */
package com.dorviren.clublead.hardware.device.cashregistercontrol;

import dk.talnotia.eclub.gl.VATRatesGroup;

import java.math.BigDecimal;

public class CashRegisterReciptLine {

    private String text;
    private int quantity;
    private BigDecimal totalAmount;
    private BigDecimal totalVAT;
    private VATRatesGroup ratesGroup;

    private BigDecimal normalPrice;
    private BigDecimal rebateAmount;

    public CashRegisterReciptLine(String text, int quantity, BigDecimal totalAmount,
            BigDecimal totalVAT, VATRatesGroup ratesGroup, BigDecimal normalPrice) {
        this.text = text;
        this.quantity = quantity;
        this.totalAmount = totalAmount;
        this.totalVAT = totalVAT;
        this.ratesGroup = ratesGroup;
        this.normalPrice = normalPrice;
        // The rebate is normal price times quantity minus total amount. For example, a normal
        // price of 50, a quantity of 3 and a total of 120 give 150 - 120 = 30. With no normal
        // price it is zero. When a normal price is given, totalAmount must not be null or the
        // subtraction throws.
        this.rebateAmount = normalPrice != null ? normalPrice.multiply(BigDecimal.valueOf(quantity)).subtract(totalAmount)
                  : BigDecimal.ZERO;
    }

    public String getText() {
        return text;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getTotalVAT() {
        return totalVAT;
    }

    public VATRatesGroup getRateGroup() {
        return ratesGroup;
    }

    /**
     * compareTo ignores scale, so 0.00 counts as no rebate. Any non-zero rebate, positive or
     * negative, counts as rebated.
     */
    public boolean isRebated() {
        return rebateAmount.compareTo(BigDecimal.ZERO) != 0;
    }

    public BigDecimal getOriginalPrice() {
        return normalPrice;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }
}
