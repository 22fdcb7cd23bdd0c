/*
 * Immutable value holding one invoice line's gross item price, item discount, item net price and
 * quantity. Nothing here derives or checks one value from the others; the constructor stores
 * exactly what it is given, including null amounts.
 */
package dk.talnotia.eclub.subscription;

import java.math.BigDecimal;

public class InvoiceLineDetails {

    private final BigDecimal itemGrossPrice;
    private final BigDecimal itemDiscount;
    private final BigDecimal itemNetPrice;
    private final int quantity;

    public InvoiceLineDetails(BigDecimal itemGrossPrice, BigDecimal itemDiscount, BigDecimal itemNetPrice, int quantity) {
        this.itemGrossPrice = itemGrossPrice;
        this.itemDiscount = itemDiscount;
        this.itemNetPrice = itemNetPrice;
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getItemDiscount() {
        return itemDiscount;
    }

    public BigDecimal getItemGrossPrice() {
        return itemGrossPrice;
    }

    public BigDecimal getItemNetPrice() {
        return itemNetPrice;
    }

}
