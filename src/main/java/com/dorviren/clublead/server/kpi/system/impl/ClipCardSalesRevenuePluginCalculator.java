/*
 * Computes net clip card revenue for one center and day as invoiced line totals minus credited
 * line totals in that day's window. Both queries join lines to their header and product, keep only
 * CLIPCARD products of the center, optionally drop zero-amount lines and apply the product group
 * filter. With the VAT option on, each line's linked account transaction amount is subtracted
 * before summing.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.tables.AccountTrans;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedBigDecimalExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public final class ClipCardSalesRevenuePluginCalculator implements SystemFieldPluginCalculator {

    private final Integer productGroupKey;
    /**
     * Both flags take effect only when non-null and true.
     */
    private Boolean amountExclVat;
    private Boolean excludeFree;

    public ClipCardSalesRevenuePluginCalculator(Integer productGroupKey, Boolean amountExclVat, Boolean excludeFree) {
        this.productGroupKey = productGroupKey;
        this.excludeFree = excludeFree;
        this.amountExclVat = amountExclVat;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        // A null invoice sum becomes zero at scale 4, so a day with only credits gives a negative
        // result; a null credit sum leaves the invoice amount unchanged. For example, 500 invoiced
        // and 120 credited returns 380.
        BigDecimal invoiceAmount = getInvoiceAmount(center, date);

        if (invoiceAmount == null) {
            invoiceAmount = BigDecimal.valueOf(0).setScale(4);
        }

        BigDecimal creditAmount = getCreditAmount(center, date);

        if (creditAmount != null) {
            invoiceAmount = invoiceAmount.subtract(creditAmount);
        }

        return invoiceAmount;
    }

    private BigDecimal getInvoiceAmount(CenterInfo center, SimpleDate date) {

        SQLQuery query = new SQLQuery();
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.INVOICES);
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);

        if (excludeFree != null && excludeFree) { // Skip free products
            query.whereNot(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT, BigDecimal.ZERO);
        }

        if (amountExclVat != null && amountExclVat) {
            // Joins each invoice line to its account transaction through the VAT link table and
            // sums total minus that amount, e.g. a 125 line linked to a 25 transaction adds 100.
            query.joinInverse(ClubLeadDataModel.INVOICELINES_VAT_ACC_TRANS_LINK.JOIN.INVOICELINES);
            query.join(ClubLeadDataModel.INVOICELINES_VAT_ACC_TRANS_LINK.JOIN.ACCOUNT_TRANS);
            final Projection<BigDecimal> sum = Projections
                .sum(Projections.minus(Projections.column(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT), Projections.column(
                    AccountTrans.INSTANCE.AMOUNT)));
            query.select(sum, "s");
        } else {
            // Without the VAT option, sums the line totals as stored.
            query.sum(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT, "s");
        }

        query.where(ClubLeadDataModel.INVOICELINES.CENTER, center.getId());
        // Restricts to clip card products whatever the group setting; a group key only narrows
        // this further.
        query.where(ClubLeadDataModel.PRODUCTS.PTYPE, (Type) ProductType.CLIPCARD);
        // The window is the invoice header's transaction time within the center's day bounds.
        query.where(Expressions.between(ClubLeadDataModel.INVOICES.TRANS_TIME,
            date.getStartOfDay(center),
            date.getEndOfDay(center)));

        addProductRestrictions(query, ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);

        return query.executeSingle(new AliasedBigDecimalExtractor("s"));
    }

    private BigDecimal getCreditAmount(CenterInfo center, SimpleDate date) {

        SQLQuery query = new SQLQuery();
        query.join(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.CREDIT_NOTES);
        query.join(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.PRODUCTS);

        if (excludeFree != null && excludeFree) { // Skip free products
            query.whereNot(ClubLeadDataModel.CREDIT_NOTE_LINES.TOTAL_AMOUNT, BigDecimal.ZERO);
        }

        if (amountExclVat != null && amountExclVat) {
            // Same subtraction as for invoices, through the credit note line link table.
            query.joinInverse(ClubLeadDataModel.CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.JOIN.CREDIT_NOTE_LINES);
            query.join(ClubLeadDataModel.CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.JOIN.ACCOUNT_TRANS);
            final Projection<BigDecimal> sum = Projections.sum(Projections.minus(Projections.column(ClubLeadDataModel.CREDIT_NOTE_LINES.TOTAL_AMOUNT), Projections
                .column(AccountTrans.INSTANCE.AMOUNT)));
            query.select(sum, "s");
        } else {
            query.sum(ClubLeadDataModel.CREDIT_NOTE_LINES.TOTAL_AMOUNT, "s");
        }
        query.where(ClubLeadDataModel.CREDIT_NOTE_LINES.CENTER, center.getId());
        query.where(ClubLeadDataModel.PRODUCTS.PTYPE, (Type) ProductType.CLIPCARD);
        // Credits are dated by the credit note, so a refund lands on the day it was issued, not
        // the day of the sale.
        query.where(Expressions.between(ClubLeadDataModel.CREDIT_NOTES.TRANS_TIME,
            date.getStartOfDay(center),
            date.getEndOfDay(center)));

        addProductRestrictions(query, ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.PRODUCTS);

        return query.executeSingle(new AliasedBigDecimalExtractor("s"));
    }

    private void addProductRestrictions(SQLQuery query, ClubLeadJoin productJoin) {
        if (productGroupKey != null) {
            // With a group key, adds an EXISTS subquery from SQLFilterFactory; without one only
            // the clip card type filter applies.
            SQLQuery productFilter = SQLFilterFactory.getInstance().getProductFilter(ClubLeadDataModel.PRODUCTS, productGroupKey);
            query.where(Expressions.exists(productFilter));
        }
    }

    @Override
    public void validate() {
    }

}
