/*
 * Describes one row of a closed-case report with twenty named columns, read in the order getItems
 * returns them. The first column is a record type restricted to "A" or "O". Typed getters cast the
 * stored column values back to BigDecimal, FederatedIntegerKey, SimpleDate or RecordType. The
 * nested RecordType enum maps the one-letter code to a constant, either strictly or with a
 * fallback default.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.AbstractRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItem;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItemType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public final class ClosedCaseReportRecord extends AbstractRecord {
    /**
     * Only "A" and "O" are listed as allowed values; they match the codes of RecordType below.
     */
    private static final RecordItem RECORD_TYPE =
            new RecordItem("RECORD-TYPE", RecordItemType.enumeration(false, "A", "O"));
    private static final RecordItem CASE_NUMBER =
            new RecordItem("SAGSNUMMER", RecordItemType.STRING);
    private static final RecordItem FULL_NAME =
            new RecordItem("DEBITORNAVN", RecordItemType.STRING);
    private static final RecordItem CLOSING_CODE_OR_PRODUCT_NAME =
            new RecordItem("TEKST 1", RecordItemType.STRING);
    private static final RecordItem CLOSING_CODE_INFO =
            new RecordItem("AFSLUTNINGSKODENS TILL\u00ef\u00bf\u00bdGSINFO", RecordItemType.OPTIONAL_STRING);
    private static final RecordItem PRODUCT =
            new RecordItem("PRODUKT", RecordItemType.STRING);
    private static final RecordItem CREDITOR_ID =
            new RecordItem("KREDNR", RecordItemType.STRING);
    private static final RecordItem CUSTOMER_REF =
            new RecordItem("KUNDE-REFERENCE", RecordItemType.PERSONID);
    private static final RecordItem MISC_INFO_1 =
            new RecordItem("TEKST 2", RecordItemType.OPTIONAL_STRING);
    private static final RecordItem MISC_INFO_2 =
            new RecordItem("TEKST 3", RecordItemType.OPTIONAL_STRING);
    private static final RecordItem ORIGINAL_PRINCIPAL =
            new RecordItem("OPR. HS", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem ORIGINAL_INTEREST =
            new RecordItem("OPR. RENTE", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem DATE =
            new RecordItem("DATO", RecordItemType.DATE_DD_MM_YYYY);
    private static final RecordItem PAID_AMOUNT =
            new RecordItem("INDBETALT BEL\u00ef\u00bf\u00bdP", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem INTEREST_AMOUNT =
            new RecordItem("RENTER +/-", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem PRINCIPAL_INCREASE =
            new RecordItem("OPPSKR.HS", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem PRINCIPAL_REDUCTION =
            new RecordItem("NEDSKR.HS", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem REMAINING_CLIENT_COST =
            new RecordItem("REST KUNDEOMKOSTNINGER", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem REMAINING_PRINCIPAL =
            new RecordItem("REST HOVEDSTOL", RecordItemType.BIG_DECIMAL_WITH_COMMA);
    private static final RecordItem END_COLUMN =
            new RecordItem("AFSLUTNINGSKOLONNE", RecordItemType.OPTIONAL_STRING);

    /**
     * Column order here must match the order of columns in the report; a new array is built on
     * each call.
     */
    @Override
    public RecordItem[] getItems() {
        return new RecordItem[]{RECORD_TYPE, CASE_NUMBER, FULL_NAME, CLOSING_CODE_OR_PRODUCT_NAME,
                                CLOSING_CODE_INFO, PRODUCT, CREDITOR_ID,
                                CUSTOMER_REF, MISC_INFO_1, MISC_INFO_2,
                                ORIGINAL_PRINCIPAL, ORIGINAL_INTEREST, DATE, PAID_AMOUNT,
                                INTEREST_AMOUNT, PRINCIPAL_INCREASE, PRINCIPAL_REDUCTION,
                                REMAINING_CLIENT_COST, REMAINING_PRINCIPAL, END_COLUMN};
    }

    /**
     * The amount reported for a row is the remaining principal, not the paid amount.
     */
    public BigDecimal getAmount() {
        return (BigDecimal) getValue(REMAINING_PRINCIPAL);
    }

    public FederatedIntegerKey getPersonId() {
        return (FederatedIntegerKey) getValue(CUSTOMER_REF);
    }

    public SimpleDate getDate() {
        return (SimpleDate) getValue(DATE);
    }

    /**
     * Uses the strict lookup, so a stored code other than "A" or "O" throws
     * IllegalArgumentException.
     */
    public RecordType getRecordType() {
        return RecordType.fromRecordTypeCode((String) getValue(RECORD_TYPE));
    }

    public static enum RecordType {
        COMPLETE("A"), WATCH("O");

        /**
         * A linear search over the constants; a null or unknown code gives the default. For
         * example, "O" returns WATCH and "X" returns defaultRecordType.
         */
        public static RecordType fromRecordTypeCode(String recordTypeCode, RecordType defaultRecordType) {
            for (RecordType type : values()) {
                if (type.getRecordTypeCode().equals(recordTypeCode)) {
                    return type;
                }
            }
            return defaultRecordType;
        }

        /**
         * Passes null as the default and turns a null result into IllegalArgumentException
         * carrying the code as its message; a null code also ends up here.
         */
        public static RecordType fromRecordTypeCode(final String recordTypeCode) {
            RecordType type = fromRecordTypeCode(recordTypeCode, null);
            if (type == null) {
                throw new IllegalArgumentException(recordTypeCode);
            }
            return type;
        }

        private final String recordTypeCode;

        private RecordType(String recordTypeCode) {
            this.recordTypeCode = recordTypeCode;
        }

        /**
         * Package-private, so callers outside this package use the lookup methods instead.
         */
        String getRecordTypeCode() {
            return recordTypeCode;
        }
    }
}
