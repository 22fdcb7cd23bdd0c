/*
 * Holds one subscription's line in the deferred revenue report: descriptive fields set once, plus
 * invoiced days, invoiced amount and historic free and freeze days that callers accumulate through
 * the add methods. The derived getters split the invoiced amount pro rata by days into revenue
 * realized up to the cut date and revenue deferred after it, and split the deferred part further
 * into next month and later. Days since start depend on a compatibility flag, and IFRS rules for
 * cash subscriptions treat free days differently from other rows.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DeferredRevenueRow implements Serializable {
    private static final long serialVersionUID = -7229757816886477654L;

    /**
     * Transient, so it is null after deserialization until setBackwardsCompatibilityFlags is
     * called; getDaysSinceStart and every getter built on it dereference it.
     */
    private transient BackwardsCompatibilityFlags backwardsCompatibilityFlags;

    private final String centerName;
    private final PersonKey personKey;
    private final String personName;
    private final FederatedIntegerKey subscriptionKey;
    private final String productName;
    private final SubscriptionTypeType subscriptionType;
    private final SimpleDate subscriptionStartDate;
    private final SimpleDate subscriptionEndDate;
    private final SimpleDate subscriptionBilledUntilDate;
    private final String subscriptionProductGroupName;
    private final SimpleDate reportEndDate; // a.k.a. Cutdate
    private final String deferredRevenueSalesAccount;
    private final String deferredRevenueLiabilityAccount;
    private final SimpleDateTime salesTransactionDate;
    private final boolean useIFRSRules;

    /**
     * Unset until setInvoicedStartDate is called; the day counts and the free and freeze lookups
     * need it.
     */
    private SimpleDate invoicedStartDate;
    private int invoicedDays = 0;
    /**
     * Starts at zero so addInvoicedAmount never sees a null total.
     */
    private BigDecimal invoicedAmount = BigDecimal.ZERO;
    private int historicFreeDays = 0;
    private int historicFreezeDays = 0;

    public DeferredRevenueRow(String centerName, PersonKey personKey, String personName,
            FederatedIntegerKey subscriptionKey,
            String productName, SubscriptionTypeType subscriptionType, SimpleDate subscriptionStartDate,
            SimpleDate subscriptionEndDate, SimpleDate subscriptionBilledUntilDate,
            String subscriptionProductGroupName, SimpleDate reportEndDate, String deferredRevenueSalesAccount,
            String deferredRevenueLiabilityAccount,
            SimpleDateTime transactionTime, boolean useIFRSRules, BackwardsCompatibilityFlags backwardsCompatibilityFlags) {
        this.centerName = centerName;
        this.personKey = personKey;
        this.personName = personName;
        this.subscriptionKey = subscriptionKey;
        this.productName = productName;
        this.subscriptionType = subscriptionType;
        this.subscriptionStartDate = subscriptionStartDate;
        this.subscriptionEndDate = subscriptionEndDate;
        this.subscriptionBilledUntilDate = subscriptionBilledUntilDate;
        this.subscriptionProductGroupName = subscriptionProductGroupName;
        this.reportEndDate = reportEndDate;
        this.deferredRevenueSalesAccount = deferredRevenueSalesAccount;
        this.deferredRevenueLiabilityAccount = deferredRevenueLiabilityAccount;
        this.salesTransactionDate = transactionTime;
        this.useIFRSRules = useIFRSRules;
        this.backwardsCompatibilityFlags = backwardsCompatibilityFlags;
    }

    /**
     * Set backwards compatibility flags after loading from disk.
     *
     * @param backwardsCompatibilityFlags
     *            backwards compatibility flags.
     */
    public void setBackwardsCompatibilityFlags(BackwardsCompatibilityFlags backwardsCompatibilityFlags) {
        this.backwardsCompatibilityFlags = backwardsCompatibilityFlags;
    }

    /**
     * Calculate daily price, rounded to two decimals.
     */
    public BigDecimal getDailyPrice() {
        if (isInvoicedAmountZero()) {
            return Prices.ZERO;
        } else {
            // Divides at the amount's own scale, then rounds to two decimals, e.g. 300.00 over 30
            // days gives 10.00; a nonzero amount needs a nonzero day count or the division throws.
            return invoicedAmount.divide(new BigDecimal(getDaysForInvoicedAmount()), RoundingMode.HALF_UP).setScale(2,
                    RoundingMode.HALF_UP);
        }
    }


    private boolean isInvoicedAmountZero() {
        return invoicedAmount.signum() == 0;
    }

    public int getDaysSinceStart() {
        // With the flag set, a subscription invoiced from the cut date counts zero days; without
        // it, that equal-date case also goes through the interval's day units.
        if (backwardsCompatibilityFlags.isSet(BackwardsCompatibilityFlag.DEFERRED_SUBSCRIPTION_REVENUE_COUNT_START_ON_CUT_DATE_AS_ZERO_DAYS)) {
            return getBackwardsCompatibleDaysSinceStart();
        } else if (reportEndDate.equals(invoicedStartDate) || reportEndDate.after(invoicedStartDate)) {
            return new SimpleDateInterval(invoicedStartDate, reportEndDate).getUnits(TimeUnit.DAY);
        } else {
            return 0;
        }
    }

    /**
     * Counts days only when the cut date is after the invoiced start date; a start on the cut date counts as zero days.
     */
    private int getBackwardsCompatibleDaysSinceStart() {
        if (reportEndDate.after(invoicedStartDate)) {
            return new SimpleDateInterval(invoicedStartDate, reportEndDate).getUnits(TimeUnit.DAY);
        } else {
            return 0;
        }
    }

    public int getRealizedDays() {
        // For IFRS cash rows free days stay realized and instead lengthen the day count in
        // getDaysForInvoicedAmount; other rows lose both free and freeze days. E.g. 20 days since
        // start, 3 freeze and 2 free days give 17 realized days for IFRS cash, 15 otherwise.
        if (useIFRSRules && subscriptionType == SubscriptionTypeType.CASH) {
            return getDaysSinceStart() - historicFreezeDays;
        } else {
            return getDaysSinceStart() - historicFreezeDays - historicFreeDays;
        }
    }

    public int getDeferredDays() {
        // Example: 30 invoiced days with 17 realized days leave 13 deferred.
        return getDaysForInvoicedAmount() - getRealizedDays();
    }

    public int getDaysForInvoicedAmount() {
        // IFRS cash rows spread the amount over invoiced plus free days, e.g. 30 invoiced and 2
        // free days give 32.
        if (useIFRSRules && subscriptionType == SubscriptionTypeType.CASH) {
            return invoicedDays + historicFreeDays;
        } else {
            return invoicedDays;
        }
    }

    public BigDecimal getRealizedRevenue() {
        if (isInvoicedAmountZero()) {
            return Prices.ZERO;
        } else {
            // Multiplies before dividing so rounding happens once, e.g. 300.00 times 10 realized
            // days over 30 days gives 100.00.
            return invoicedAmount.multiply(new BigDecimal(getRealizedDays())).divide(
                    new BigDecimal(getDaysForInvoicedAmount()), RoundingMode.HALF_UP).setScale(2,
                    RoundingMode.HALF_UP);
        }
    }

    public BigDecimal getDeferredRevenue() {
        if (isInvoicedAmountZero()) {
            return Prices.ZERO;
        } else {
            // Taken as a remainder, so realized plus deferred always equals the invoiced amount,
            // e.g. 300.00 minus 100.00 gives 200.00.
            return invoicedAmount.subtract(getRealizedRevenue());
        }
    }

    /**
     * How much of the deferred revenue should be released in next month.
     */
    public BigDecimal getRevenueReleasedNextMonth() {
        // Zero deferred days return zero, which also keeps the division below from dividing by
        // zero.
        if (getDeferredDays() == 0) {
            return BigDecimal.ZERO;
        }
        // The next month runs from the day after the cut date up to the date roundUp gives for the
        // month; the day count is capped at the deferred days, so a shorter remaining term is
        // released entirely.
        SimpleDate nextStartDay = reportEndDate.getNextDay();
        SimpleDate nextEndDay = nextStartDay.roundUp(TimeUnit.MONTH);
        int nextDays = Math.min(
                getDeferredDays(),
                new SimpleDateInterval(nextStartDay, nextEndDay).getDays());

        // Pro rata share of the deferred revenue, e.g. 200.00 over 20 deferred days with 10
        // next-month days gives 100.00.
        return getDeferredRevenue().multiply(new BigDecimal(nextDays)).divide(new BigDecimal(getDeferredDays()),
                RoundingMode.HALF_UP);
    }

    public BigDecimal getRevenueReleasedAfterNextMonth() {
        // The remainder, so both parts always add up to the deferred revenue.
        return getDeferredRevenue().subtract(getRevenueReleasedNextMonth());
    }

    public String getDeferredRevenueSalesAccount() {
        return deferredRevenueSalesAccount;
    }

    public String getDeferredRevenueLiabilityAccount() {
        return deferredRevenueLiabilityAccount;
    }

    public SimpleDateTime getSalesTransactionDate() {
        return salesTransactionDate;
    }

    public String getCenterName() {
        return centerName;
    }

    /**
     * Derived from the subscription key rather than stored.
     */
    public CenterKey getCenterKey() {
        return subscriptionKey.getCenterKey();
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    public String getPersonName() {
        return personName;
    }

    public FederatedIntegerKey getSubscriptionKey() {
        return subscriptionKey;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * @return the subscription type, e.g. CASH
     */
    public SubscriptionTypeType getSubscriptionType() {
        return subscriptionType;
    }

    public SimpleDate getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public SimpleDate getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public SimpleDate getSubscriptionBilledUntilDate() {
        return subscriptionBilledUntilDate;
    }

    public String getSubscriptionProductGroupName() {
        return subscriptionProductGroupName;
    }

    /** @return cutdate */
    public SimpleDate getReportEndDate() {
        return reportEndDate;
    }

    public SimpleDate getInvoicedStartDate() {
        return invoicedStartDate;
    }

    public int getInvoicedDays() {
        return invoicedDays;
    }

    public BigDecimal getInvoicedAmount() {
        return invoicedAmount;
    }

    public int getHistoricFreeDays() {
        return historicFreeDays;
    }

    public int getHistoricFreezeDays() {
        return historicFreezeDays;
    }

    public void setInvoicedStartDate(SimpleDate invoicedStartDate) {
        this.invoicedStartDate = invoicedStartDate;
    }

    public void addInvoicedDays(int invoicedDays) {
        this.invoicedDays += invoicedDays;
    }

    public void addInvoicedAmount(BigDecimal invoicedAmount) {
        // A null amount leaves the running total unchanged.
        this.invoicedAmount = DeferredRevenueReportSupplier.addNullables(this.invoicedAmount, invoicedAmount);
    }

    public void addHistoricFreeDays(int historicFreeDays) {
        this.historicFreeDays += historicFreeDays;
    }

    public void addHistoricFreezeDays(int historicFreezeDays) {
        this.historicFreezeDays += historicFreezeDays;
    }

    /**
     * Rounds half up to two decimals, e.g. 10.005 becomes 10.01.
     */
    public void roundInvoicedAmount() {
        invoicedAmount = invoicedAmount.setScale(2, RoundingMode.HALF_UP);
    }

    public boolean useIFRSRules() {
        return useIFRSRules;
    }
}
