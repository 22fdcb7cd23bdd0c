/*
 * Holds totals after a correction: amount including VAT, VAT amount, amount excluding VAT, and
 * quantity. Values are stored as given, with no check that the amount excluding VAT plus the VAT
 * equals the amount including it. Unlike the other DTOs here, it is not Serializable.
 */
package dk.talnotia.eclub.gl.ar;

import java.math.BigDecimal;

public class AfterCorrectionDTO {
    private BigDecimal totalAmountInclVat;
    private BigDecimal totalVatAmount;
    private BigDecimal totalAmountExclVat;

    private BigDecimal quantity;

    public AfterCorrectionDTO(BigDecimal totalAmountInclVat, BigDecimal totalVatAmount, BigDecimal totalAmountExclVat, BigDecimal quantity) {
        this.totalAmountInclVat = totalAmountInclVat;
        this.totalVatAmount = totalVatAmount;
        this.totalAmountExclVat = totalAmountExclVat;
        this.quantity = quantity;
    }


    public BigDecimal getTotalAmountInclVat() {
        return totalAmountInclVat;
    }

    public BigDecimal getTotalVatAmount() {
        return totalVatAmount;
    }

    public BigDecimal getTotalAmountExclVat() {
        return totalAmountExclVat;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }
}
