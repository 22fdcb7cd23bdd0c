/*
 * Holds one side's amount, VAT and unit count, and sums two such values field by field for
 * DailyDualValue.
 */
package com.dorviren.clublead.server.reports.daily;

import java.math.BigDecimal;

public final class DailySingleValue {
    private final BigDecimal amount;
    private final BigDecimal vatAmount; // excluded from amount
    private final Integer units;

    public DailySingleValue(BigDecimal amount, BigDecimal vatAmount, Integer units) {
        super();
        this.amount = amount;
        this.vatAmount = vatAmount;
        this.units = units;
    }

    @Override
    public String toString() {
        return "[DailySingleValue: amount=" + amount + " vatAmount=" + vatAmount + " units=" + units + "]";
    }

    BigDecimal getAmount() {
        return amount;
    }

    BigDecimal getVATAmount() {
        return vatAmount;
    }

    Integer getUnits() {
        return units;
    }

    DailySingleValue add(DailySingleValue other) {
        // The amount is added directly, so both values must carry a non-null amount; VAT and units
        // instead treat null as absent.
        BigDecimal amountTotal = amount.add(other.amount);

        BigDecimal vatAmountTotal = null;
        if (vatAmount != null)
            vatAmountTotal = (other.vatAmount == null ? vatAmount : vatAmount.add(other.vatAmount));
        else
            vatAmountTotal = other.vatAmount;

        // Example: amount 100, VAT 25 and units 2, plus amount 50, no VAT and units 1, gives 150,
        // 25 and 3.
        Integer unitsTotal = add(units, other.units);
        return new DailySingleValue(amountTotal, vatAmountTotal, unitsTotal);
    }

    /**
     * Null on both sides stays null rather than becoming zero, so a missing unit count survives
     * merging.
     */
    private static Integer add(Integer left, Integer right) {
        if (left != null && right != null)
            return left + right;
        else if (left != null)
            return left;
        else if (right != null)
            return right;
        else
            return null;
    }
}
