/*
 * Computes the net number of clips for one center and day: clips on clip cards invoiced that day
 * minus clips on cards credited that day. Each part is a separate SUM over CLIPS_INITIAL, limited
 * to the center and its day bounds, and optionally to non-zero line amounts and the configured
 * product group; calculate combines the two results.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;

public final class ClipCardSalesClipsCountPluginCalculator implements SystemFieldPluginCalculator {

    private final Integer productGroupKey;
    /**
     * Only Boolean.TRUE turns on the free-line filter; null and false both leave it off.
     */
    private Boolean excludeFree;

    public ClipCardSalesClipsCountPluginCalculator(Integer productGroupKey, Boolean excludeFree) {
        this.productGroupKey = productGroupKey;
        this.excludeFree = excludeFree;
    }

    @Override
    public BigDecimal calculate(CenterInfo center, SimpleDate date) {
        // A null sum, as when no rows match, counts as zero; e.g. 10 invoiced and 3 credited gives
        // 7, while nothing invoiced and 3 credited gives -3.
        Integer clips = 0;

        Integer clipsSold = getInvoiceClips(center, date);
        if (clipsSold != null) {
            clips = clipsSold;
        }

        Integer clipsCredited = getCreditClips(center, date);
        if (clipsCredited != null) {
            clips = clips - clipsCredited;
        }

        return BigDecimal.valueOf(clips);
    }

    private Integer getInvoiceClips(CenterInfo center, SimpleDate date) {

        SQLQuery query = new SQLQuery();
        // Sums each clip card's initial clip count, reached through its invoice line, under the
        // alias the extractor reads back.
        query.sum(ClubLeadDataModel.CLIPCARDS.CLIPS_INITIAL, "s");

        query.join(ClubLeadDataModel.CLIPCARDS.JOIN.INVOICE_LINE);
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.INVOICES);
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);

        if (Boolean.TRUE.equals(excludeFree)) { // Skip free products
            // Drops invoice lines whose total amount equals zero.
            query.whereNot(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT, BigDecimal.ZERO);
        }

        query.where(ClubLeadDataModel.INVOICELINES.CENTER, center.getId());
        // The window is the invoice's transaction time between the start and end of the day, both
        // computed for the center.
        query.where(Expressions.between(ClubLeadDataModel.INVOICES.TRANS_TIME,
            date.getStartOfDay(center),
            date.getEndOfDay(center)));

        addProductRestrictions(query, ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);

        return query.executeSingle(new AliasedIntegerExtractor("s"));
    }

    private Integer getCreditClips(CenterInfo center, SimpleDate date) {

        SQLQuery query = new SQLQuery();
        query.sum(ClubLeadDataModel.CLIPCARDS.CLIPS_INITIAL, "s");

        query.join(ClubLeadDataModel.CLIPCARDS.JOIN.INVOICE_LINE);
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);
        // Reaches credit note lines that point at the clip card's invoice line, so only cards that
        // were credited are summed.
        query.joinInverse(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.INVOICELINES);
        query.join(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.CREDIT_NOTES);

        if (Boolean.TRUE.equals(excludeFree)) { // Skip free products
            query.whereNot(ClubLeadDataModel.CREDIT_NOTE_LINES.TOTAL_AMOUNT, BigDecimal.ZERO);
        }

        query.where(ClubLeadDataModel.CREDIT_NOTE_LINES.CENTER, center.getId());
        // Credits are dated by the credit note, so a card sold one day and credited another counts
        // on each of those days.
        query.where(Expressions.between(ClubLeadDataModel.CREDIT_NOTES.TRANS_TIME,
            date.getStartOfDay(center),
            date.getEndOfDay(center)));

        addProductRestrictions(query, ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.PRODUCTS);

        return query.executeSingle(new AliasedIntegerExtractor("s"));
    }

    private void addProductRestrictions(SQLQuery query, ClubLeadJoin productJoin) {
        if (productGroupKey != null) {
            // With a group key, adds an EXISTS subquery built by SQLFilterFactory; with none,
            // every product reached by the joins counts.
            SQLQuery productFilter = SQLFilterFactory.getInstance().getProductFilter(ClubLeadDataModel.PRODUCTS, productGroupKey);
            query.where(Expressions.exists(productFilter));
        }
    }

    @Override
    public void validate() {
    }

}
