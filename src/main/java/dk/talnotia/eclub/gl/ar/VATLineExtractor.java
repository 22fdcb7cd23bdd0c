/*
 * Loads the VAT links stored for one invoice or credit note and groups them by document line.
 * getVATLinkMap builds a query from a support strategy, which supplies the link table and a filter
 * on the document's center and id. It then runs the query with a new extractor and wraps the
 * result in a VATLinkMap. For each row, the extractor asks the support for the line key and for a
 * VATLink holding the transaction key, rate and original rate, and appends the link to that line's
 * list. The two support constants differ only in which link table and columns they read.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.util.Maps;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryKeyValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class VATLineExtractor implements SQLQueryKeyValueExtractor<FederatedIntegerSubKey, List<VATLineExtractor.VATLink>>, ClubLeadDataModel {

    /**
     * Collects links per line key across all rows of one query run. It is never cleared, so
     * reusing an instance would mix rows from different queries; getVATLinkMap creates a fresh
     * extractor on each call.
     */
    private final Map<FederatedIntegerSubKey, List<VATLink>> internalMapping = Maps.newHashMap();
    private final VATLineExtractorSupport extractorSupport;

    public VATLineExtractor(VATLineExtractorSupport extractorSupport) {
        this.extractorSupport = Preconditions.checkNotNull(extractorSupport);
    }

    /**
     * Appends this row's link to the list for its key, creating the list the first time the key
     * appears. It returns that shared list itself, so a line with three rows ends up with one list
     * holding all three links in the order the rows arrive.
     */
    @Override
    public List<VATLink> extract(SQLQueryRow sqlQueryRow) {

        final FederatedIntegerSubKey key = this.extractKey(sqlQueryRow);
        List<VATLink> vatLinks = internalMapping.get(key);

        if (vatLinks == null) {
            vatLinks = Lists.newArrayList();
            internalMapping.put(key, vatLinks);
        }

        vatLinks.add(extractorSupport.getValue(sqlQueryRow));
        return vatLinks;
    }

    @Override
    public FederatedIntegerSubKey extractKey(SQLQueryRow sqlQueryRow) {
        return extractorSupport.getKey(sqlQueryRow);
    }

    /**
     * Only the center and id of the document key are filtered on, so links for every line subid of
     * that document are returned, keyed by the full line key.
     */
    public static VATLinkMap getVATLinkMap(FederatedIntegerKey invoiceId, VATLineExtractorSupport lineExtractorSupport) {
        final SQLQuery query = new SQLQuery();
        query.select(lineExtractorSupport.getTable());
        lineExtractorSupport.setOnKey(invoiceId, query);

        return new VATLinkMap(query.executeMap(new VATLineExtractor(lineExtractorSupport)));
    }

    /**
     * Immutable holder for one link row: the account transaction it points to and the current and
     * original VAT rate.
     */
    static class VATLink {

        public VATLink(FederatedIntegerSubKey transactionKey, BigDecimal rate, BigDecimal originalRate) {
            this.transactionKey = transactionKey;
            this.rate = rate;
            this.originalRate = originalRate;
        }

        private final FederatedIntegerSubKey transactionKey;
        private final BigDecimal rate;
        private final BigDecimal originalRate;

        public BigDecimal getOriginalRate() {
            return originalRate;
        }

        public BigDecimal getRate() {
            return rate;
        }

        public FederatedIntegerSubKey getTransactionKey() {
            return transactionKey;
        }

    }

    /**
     * Strategy for one link table: getTable and setOnKey shape the query, and getKey and getValue
     * read each result row. All four must refer to the same table's columns.
     */
    interface VATLineExtractorSupport {
        ClubLeadTable getTable();
        void setOnKey(FederatedIntegerKey key, SQLQuery query);
        FederatedIntegerSubKey getKey(SQLQueryRow sqlQueryRow);
        VATLink getValue(SQLQueryRow sqlQueryRow);
    }

    public static final VATLineExtractorSupport INVOICE_LINE_VAT_EXTRACTOR_SUPPORT = new VATLineExtractorSupport() {

        @Override
        public FederatedIntegerSubKey getKey(SQLQueryRow sqlQueryRow) {
            return  sqlQueryRow.getFederatedIntegerSubKey(
                    INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_CENTER,
                    INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_ID,
                    INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_SUBID);
        }

        @Override
        public VATLink getValue(SQLQueryRow sqlQueryRow) {

            final FederatedIntegerSubKey transactionKey = sqlQueryRow.getFederatedIntegerSubKey(INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_CENTER, INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_ID, INVOICELINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_SUBID);
            // A null rate column is read as zero rather than null, so links built here never carry
            // a null rate or original rate.
            final BigDecimal rate = sqlQueryRow.getOrElse(INVOICELINES_VAT_ACC_TRANS_LINK.RATE, BigDecimal.ZERO);
            final BigDecimal originalRate = sqlQueryRow.getOrElse(INVOICELINES_VAT_ACC_TRANS_LINK.ORIG_RATE, BigDecimal.ZERO);
            return new VATLink(transactionKey, rate, originalRate);
        }

        @Override
        public ClubLeadTable getTable() {
            return INVOICELINES_VAT_ACC_TRANS_LINK;
        }

        @Override
        public void setOnKey(FederatedIntegerKey invoiceKey, SQLQuery query) {
            // Matches the invoice-line center and id against the invoice key and leaves the line
            // subid open, so every line of the invoice matches.
            query.where(
                    INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_CENTER,
                    INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_ID, invoiceKey);
        }
    };

    public static final VATLineExtractorSupport CREDIT_LINE_VAT_EXTRACTOR_SUPPORT = new VATLineExtractorSupport() {

        @Override
        public FederatedIntegerSubKey getKey(SQLQueryRow sqlQueryRow) {
            return  sqlQueryRow.getFederatedIntegerSubKey(
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_CENTER,
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_ID,
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_SUBID);
        }

        @Override
        public VATLink getValue(SQLQueryRow sqlQueryRow) {

            final FederatedIntegerSubKey transactionKey = sqlQueryRow.getFederatedIntegerSubKey(
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_CENTER,
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_ID,
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ACCOUNT_TRANS_SUBID);
            final BigDecimal rate = sqlQueryRow.getOrElse(CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.RATE, BigDecimal.ZERO);
            final BigDecimal originalRate = sqlQueryRow.getOrElse(CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.ORIG_RATE, BigDecimal.ZERO);
            return new VATLink(transactionKey, rate, originalRate);
        }

        @Override
        public ClubLeadTable getTable() {
            return CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK;
        }

        @Override
        public void setOnKey(FederatedIntegerKey creditLineKey, SQLQuery query) {
            // Same filter as the invoice variant, applied to the credit-note-line center and id;
            // the subid is left open.
            query.where(
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_CENTER,
                    CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_ID, creditLineKey);
        }
    };

}
