/*
 * Holds one fixed-width line that reports a change to a collection case: a two-letter transaction
 * code, customer, creditor, payment date, amount, invoice reference and currency. Seven static
 * items describe the fields, numbered 1 to 7 in the same order as ITEMS. The constructor stores
 * each argument in a map keyed by its item, and writers read the values back through getItems and
 * getValue.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.FixedWidthRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.FixedWidthRecordItem;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItemType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Map;

public final class ChangeCashCollectionRequestRecord implements FixedWidthRecord {

    private static final FixedWidthRecordItem TRANSACTION_TYPE =
            new FixedWidthRecordItem(1, RecordItemType.STRING, 2);
    private static final FixedWidthRecordItem CUSTOMER_REF =
            new FixedWidthRecordItem(2, RecordItemType.PERSONID, 20, FixedWidthRecordItem.Alignment.LEFT);
    private static final FixedWidthRecordItem CREDITOR_ID =
            new FixedWidthRecordItem(3, RecordItemType.STRING, 12, FixedWidthRecordItem.Alignment.LEFT);
    private static final FixedWidthRecordItem DATE_PAID =
            new FixedWidthRecordItem(4, RecordItemType.DATE_YYYYMMDD, 8);
    private static final FixedWidthRecordItem AMOUNT_PAID =
            new FixedWidthRecordItem(5, RecordItemType.BIGDECIMAL, 10);
    private static final FixedWidthRecordItem INVOICE_REF =
            new FixedWidthRecordItem(6, RecordItemType.STRING, 20, FixedWidthRecordItem.Alignment.LEFT);
    private static final FixedWidthRecordItem CURRENCY_CODE =
            new FixedWidthRecordItem(7, RecordItemType.STRING, 3);
    /**
     * This list fixes the field order; the declared sizes 2, 20, 12, 8, 10, 20 and 3 add up to 75.
     */
    private static final ImmutableList<FixedWidthRecordItem> ITEMS =
            ImmutableList.of(TRANSACTION_TYPE, CUSTOMER_REF, CREDITOR_ID, DATE_PAID,
                             AMOUNT_PAID, INVOICE_REF, CURRENCY_CODE);

    /**
     * Each constant carries the two-letter code written into TRANSACTION_TYPE, which matches that
     * item's declared size of 2.
     */
    public enum TransactionType {
        DIRECT_PAYMENT("RD"),
        CLOSED_AS_INCORRECT("MK"),
        DEBT_CORRECTION("KO");

        private final String code;

        private TransactionType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public ChangeCashCollectionRequestRecord(final TransactionType transactionType,
                                             final FederatedIntegerKey personId,
                                             final String creditorId,
                                             final SimpleDate datePaid,
                                             final BigDecimal amountPaid,
                                             final String invoiceRef,
                                             final String currencyCode) {
        // These calls need values to exist; field initializers run before the constructor body
        // even though the field is declared below it.
        setValue(TRANSACTION_TYPE, transactionType.getCode());
        setValue(CUSTOMER_REF, personId);
        setValue(CREDITOR_ID, creditorId);
        setValue(DATE_PAID, datePaid);
        setValue(AMOUNT_PAID, amountPaid);
        setValue(INVOICE_REF, invoiceRef);
        setValue(CURRENCY_CODE, currencyCode);
    }

    /**
     * Keyed by the shared static item instances, so lookups only find values stored under those
     * same objects.
     */
    private final Map<FixedWidthRecordItem, Object> values = Maps.newHashMap();

    @Override
    public Object getValue(FixedWidthRecordItem item) {
        // Returns null for an item that was never set.
        return values.get(item);
    }

    @Override
    public void setValue(FixedWidthRecordItem item, Object value) {
        // Setting the same item again replaces the earlier value.
        values.put(item, value);
    }

    @Override
    public FixedWidthRecordItem[] getItems() {
        // A new array is built on each call, so a caller that changes it cannot alter ITEMS.
        return ITEMS.toArray(new FixedWidthRecordItem[ITEMS.size()]);
    }
}
