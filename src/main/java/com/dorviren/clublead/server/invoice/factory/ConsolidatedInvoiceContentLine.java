/*
 * Common read-only view of an invoice content line, whatever its source, exposing amounts,
 * quantity, ids, product, person and subscription data so one set of aggregation rules can key and
 * total lines. The static function constants pull out amounts and quantity for summing when lines
 * are merged. predicateIsZeroLine is the filter that removes lines with both zero quantity and
 * zero amount.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.Month;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;

/**
 * Interface represents a content line to be used for creating consolidated invoices. It allows for common aggregation
 * functions to be used for all source types.
 */
public interface ConsolidatedInvoiceContentLine {

    /**
     * Used by BigDecimals.sum when lines are merged, as in
     * MemberAggregationGroupProvider.consolidateLines; the two constants below play the same role
     * for the amount excluding VAT and the VAT amount.
     */
    public static final Function<ConsolidatedInvoiceContentLine, BigDecimal> funcAmountInclVAT = new Function<ConsolidatedInvoiceContentLine, BigDecimal>() {
        @Override public BigDecimal apply(final ConsolidatedInvoiceContentLine value) {
            return value.getAmountInclVAT();
        }
    };

    public static final Function<ConsolidatedInvoiceContentLine, BigDecimal> funcAmountExclVAT = new Function<ConsolidatedInvoiceContentLine, BigDecimal>() {
        @Override public BigDecimal apply(final ConsolidatedInvoiceContentLine value) {
            return value.getAmountExclVAT();
        }
    };

    public static final Function<ConsolidatedInvoiceContentLine, BigDecimal> funcAmountVAT = new Function<ConsolidatedInvoiceContentLine, BigDecimal>() {
        @Override public BigDecimal apply(final ConsolidatedInvoiceContentLine value) {
            return value.getAmountVAT();
        }
    };

    /**
     * Quantity extractor for Integers.sum when merged lines total their quantities.
     */
    public static final Function<ConsolidatedInvoiceContentLine, Integer> funcQuantity = new Function<ConsolidatedInvoiceContentLine, Integer>() {
        @Override public Integer apply(final ConsolidatedInvoiceContentLine value) {
            return value.getQuantity();
        }
    };

    /**
     * Despite its name, this predicate returns true for lines to keep. It is false only when
     * quantity is zero and the amount including VAT is zero, so Iterables.filter drops exactly
     * those lines.
     */
    public static final Predicate<ConsolidatedInvoiceContentLine> predicateIsZeroLine = new Predicate<ConsolidatedInvoiceContentLine>() {

        @Override public boolean apply(final ConsolidatedInvoiceContentLine value) {
            // Example: quantity 0 and amount 0.00 gives false and the line is dropped; quantity 0
            // with amount 25, or quantity 2 with amount 0, gives true and the line is kept. The
            // amount excluding VAT is not checked.
            boolean isZeroLine = (value.getQuantity() == 0 && BigDecimals.isZero(value.getAmountInclVAT()));
            return !isZeroLine;
        }
    };

    BigDecimal getAmountInclVAT();

    BigDecimal getAmountExclVAT();

    BigDecimal getAmountVAT();

    BigDecimal getVATRate();

    String getText();

    int getQuantity();

    /**
     * Merged lines from MemberAggregationGroupProvider return null here, for the three id getters
     * below, and for getSubscriptionKey, getSubscriptionAddonPriceUsed and getBookDate.
     */
    FederatedIntegerSubKey getCreditLineId();

    FederatedIntegerSubKey getInvoiceLineId();

    FederatedIntegerKey getCreditId();

    FederatedIntegerKey getInvoiceId();

    FederatedIntegerKey getProductKey();

    /**
     * Key read by ARLineReasonTypeAggregationRule.
     */
    ARLineReasonType getReason();

    /**
     * MemberAggregationRule puts a line in the null member group when this or getPersonName
     * returns null.
     */
    PersonKey getPersonKey();

    PersonName getPersonName();

    String getPersonEmployeeNumber();

    SimpleDateInterval getSubscriptionPeriodInterval();

    SimpleDate getSubscriptionSyncDate();

    FederatedIntegerKey getSubscriptionKey();

    BigDecimal getSubscriptionAddonPriceUsed();

    TimeSpan getSubscriptionProductPeriod();

    SubscriptionTypeType getSubscriptionProductType();

    BigDecimal getUnitPriceInclVAT();

    BigDecimal getUnitPriceExclVAT();

    BigDecimal getProductNormalPrice();

    ProductType getProductType();

    SimpleDate getBookDate();

    /**
     * Key read by InitialMonthAggregationRule; rule sets that include it never merge lines from
     * different initial months.
     */
    Month getInitialMonth();

    String getProductExternalId();

    String getProductGlobalId();

    CorporateRelationType getCorporateRelationType();

    FederatedIntegerKey getFamilyOfKey();

    PersonName getFamilyOfName();

    Optional<Region> getRegion();

    String getPersonExternalId();
}
