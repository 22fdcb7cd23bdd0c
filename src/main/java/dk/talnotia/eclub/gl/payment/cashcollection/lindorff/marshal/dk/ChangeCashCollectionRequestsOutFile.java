/*
 * Collects cash collection requests as fixed-width change records and encodes them once into
 * ISO-8859-1 bytes with CRLF line endings. Each added request becomes a
 * ChangeCashCollectionRequestRecord whose transaction code comes from the request's state:
 * cancelled, then paid, otherwise a debt correction. Its currency comes from the locale of the
 * center in the request's primary key. Requests must all be added before getBytes, which caches
 * the result and blocks further adds.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.FixedLengthRecordUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.FixedWidthRecord;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.List;

public final class ChangeCashCollectionRequestsOutFile implements CashCollectionOutFile {

    private static final Charset ENCODING = Charsets.ISO_8859_1;
    private static final String LINE_SEPARATOR = "\r\n";

    private final String creditorId;
    private final List<FixedWidthRecord> records = Lists.newArrayList();
    private BigDecimal totalDebt = BigDecimal.ZERO;
    private byte[] bytes;   // Only set after encoded data has been generated

    public ChangeCashCollectionRequestsOutFile(final String creditorId) {
        this.creditorId = creditorId;
    }

    public void init() {
        // Do nothing
    }

    public void end() {
        // Do nothing
    }

    public final boolean addCashCollectionRequest(final PluginCashCollectionRequest requestLocal) {
        // checkState throws IllegalStateException after encoding, keeping the cached bytes, count
        // and total in step.
        Preconditions.checkState(bytes == null, "Cannot add requests after file is generated.");
        records.add(createRecord(requestLocal));
        // Every requested amount is summed whatever transaction type the record gets, so payments
        // and cancellations count too.
        totalDebt = totalDebt.add(requestLocal.getRequestedAmount());
        return true;
    }

    public final byte[] getBytes() {
        if (bytes == null) {
            // Written without a header row, one fixed-width line per record in add order.
            bytes = FixedLengthRecordUtil.write(records, ENCODING, LINE_SEPARATOR);
        }
        return bytes;
    }

    public final BigDecimal getTotalDebt() {
        return totalDebt;
    }

    public final int getNumberOfRequests() {
        return records.size();
    }

    protected final String getCreditorId() {
        return creditorId;
    }

    protected ChangeCashCollectionRequestRecord createRecord(final PluginCashCollectionRequest requestLocal) {
        final ChangeCashCollectionRequestRecord.TransactionType transactionType =
                getTransactionType(requestLocal);
        final FederatedIntegerKey cashCollectionRequestId = requestLocal.getPrimaryKey();
        final FederatedIntegerKey personId = requestLocal.getPersonId();
        final BigDecimal debtAmountChange = requestLocal.getRequestedAmount();
        final SimpleDate debtChangeDate = requestLocal.getRequestDate();
        final String invoiceRef = requestLocal.getRef();
        // The center is taken from the request's own primary key, not from the person id.
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(cashCollectionRequestId.getCenter());
        // Currency.getInstance(Locale) uses the locale's country; for example, a da_DK locale
        // gives DKK. A locale without a supported country throws IllegalArgumentException.
        final Currency currency = Currency.getInstance(center.getLocale());
        final String currencyCode = currency.getCurrencyCode();
        return new ChangeCashCollectionRequestRecord(transactionType, personId, getCreditorId(),
                                                     debtChangeDate, debtAmountChange, invoiceRef, currencyCode);
    }

    /**
     * Checks run in this order, so a request that is both cancelled and paid gets MK, not RD.
     */
    private ChangeCashCollectionRequestRecord.TransactionType getTransactionType(final PluginCashCollectionRequest requestLocal) {
        if (requestLocal.isCancelled()) {
            return ChangeCashCollectionRequestRecord.TransactionType.CLOSED_AS_INCORRECT;
        } else if (requestLocal.isPaid()) {
            return ChangeCashCollectionRequestRecord.TransactionType.DIRECT_PAYMENT;
        }
        return ChangeCashCollectionRequestRecord.TransactionType.DEBT_CORRECTION;
    }
}
