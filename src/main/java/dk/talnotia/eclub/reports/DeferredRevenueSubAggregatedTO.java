/*
 * Accumulates totals for a deferred revenue breakdown: money values as BigDecimal and day counts
 * as int, each grown only by the addTo methods. Amount additions pass through a shared helper that
 * ignores null. Day counts are added as given, including zero or negative values. getDailyPrice
 * divides the summed amount by the summed invoiced days, so it should be read after all
 * contributions are in.
 */
package dk.talnotia.eclub.reports;

import java.math.BigDecimal;

public class DeferredRevenueSubAggregatedTO {

    /**
     * Starting at scale 4 keeps every sum at scale 4 or more, since BigDecimal.add takes the
     * larger scale of its two operands.
     */
    private BigDecimal invoicedAmount = new BigDecimal("0.0000");
    private int invoicedDays = 0;
    private int daysSinceStart = 0;
    private int historicFreeDays = 0;
    private int historicFreezeDays = 0;
    private int realizedDays = 0;
    private int deferredDays = 0;
    private BigDecimal realizedRevenue = new BigDecimal("0.0000");
    private BigDecimal deferredRevenue = new BigDecimal("0.0000");

    /**
     * A null contribution leaves the running total unchanged instead of failing, so callers may
     * pass missing amounts directly.
     */
    private BigDecimal add(BigDecimal oldValue, BigDecimal newValue) {
        if (newValue == null) {
            return oldValue;
        }
        return oldValue.add(newValue);
    }


    public void addToInvoicedAmount(BigDecimal amount) {
        invoicedAmount = add(invoicedAmount, amount);
    }

    public void addToInvoicedDays(int value) {
        // Plain int addition; unlike the amounts there is no null case to handle.
        invoicedDays += value;
    }

    public void addToDaysSinceStart(int value) {
        daysSinceStart += value;
    }

    public void addToHistoricFreeDays(int value) {
        historicFreeDays += value;
    }

    public void addToHistoricFreezeDays(int value) {
        historicFreezeDays += value;
    }

    public void addToRealizedDays(int value) {
        realizedDays += value;
    }

    public void addToDeferredDays(int value) {
        deferredDays += value;
    }

    public void addToRealizedRevenue (BigDecimal amount) {
        realizedRevenue = add(realizedRevenue, amount);
    }

    public void addToDeferredRevenue (BigDecimal amount) {
        deferredRevenue = add(deferredRevenue, amount);
    }

    public BigDecimal getInvoicedAmount() {
        return invoicedAmount;
    }

    public int getInvoicedDays() {
        return invoicedDays;
    }

    /**
     * Average amount per invoiced day, e.g. 300.0000 over 30 days gives 10.0000.
     */
    public BigDecimal getDailyPrice() {
        if (invoicedDays > 0) {
            // Uses the rounding-mode overload, keeping the amount's scale, e.g. 100.0000 / 30 =
            // 3.3333.
            return invoicedAmount.divide(new BigDecimal(invoicedDays), BigDecimal.ROUND_HALF_UP);
        }
        // With no invoiced days (zero or negative) null is returned instead of dividing, so
        // callers must handle null rather than a zero price.
        return null;
    }

    public int getDaysSinceStart() {
        return daysSinceStart;
    }

    public int getHistoricFreeDays() {
        return historicFreeDays;
    }

    public int getHistoricFreezeDays() {
        return historicFreezeDays;
    }

    public int getRealizedDays() {
        return realizedDays;
    }

    public int getDeferredDays() {
        return deferredDays;
    }

    public BigDecimal getRealizedRevenue() {
        return realizedRevenue;
    }

    public BigDecimal getDeferredRevenue() {
        return deferredRevenue;
    }
}
