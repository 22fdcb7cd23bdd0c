/*
 * Pairs a VATType with a VAT amount. It has final fields and no setters, and lists of it feed the
 * invoice, bill and credit line postings in TransactionService.
 */
package dk.talnotia.eclub.gl.gl;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;

public class VATTypeAndAmount {

    private final VATType vatType;
    private final BigDecimal vatAmount;

    public VATTypeAndAmount(VATType vatType, BigDecimal vatAmount) {
        this.vatType = vatType;
        this.vatAmount = vatAmount;
    }

    public BigDecimal getVatAmount() {
        return vatAmount;
    }

    public VATType getVatType() {
        return vatType;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
        .add("vatType", vatType)
        .add("vatAmount", vatAmount)
        .toString();
    }

}
