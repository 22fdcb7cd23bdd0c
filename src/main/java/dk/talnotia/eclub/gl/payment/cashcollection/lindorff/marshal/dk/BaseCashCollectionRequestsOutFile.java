/*
 * Collects cash collection requests as records built by a subclass through createRecord, keeps a
 * running sum of their requested amounts, and encodes all records once into semicolon-separated
 * bytes with a column-name header, ISO-8859-1 encoding and CRLF line endings. Calls must come in
 * order: add every request first, then call getBytes. The first getBytes caches the bytes, and any
 * later add fails, so the cached bytes, the count and the total always describe the same records.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.CSVRecordUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.List;

public abstract class BaseCashCollectionRequestsOutFile implements CashCollectionOutFile {

    private static final Charset ENCODING = Charset.forName("ISO-8859-1");
    private static final String LINE_SEPARATOR = "\r\n";
    private static final char SEPARATOR_CHARACTER = ';';
    private static final char QUOTE_CHARACTER = '\"';
    private static final char ESCAPE_CHARACTER = '\\';

    private final DebtCollectionCallbackIntf callback;
    private final String creditorId;
    private final List<Record> records = Lists.newArrayList();
    private BigDecimal totalDebt = BigDecimal.ZERO;
    private byte[] bytes;   // Only set after encoded data has been generated

    protected BaseCashCollectionRequestsOutFile(final DebtCollectionCallbackIntf callback,
                                                final String creditorId) {
        this.callback = callback;
        this.creditorId = creditorId;
    }

    public final boolean addCashCollectionRequest(final PluginCashCollectionRequest requestLocal) {
        // checkState throws IllegalStateException once bytes is set, because a late record would
        // be missing from the cached output while still changing the count and total.
        Preconditions.checkState(bytes == null, "Cannot add requests after file is generated.");
        records.add(createRecord(requestLocal));
        // The total is the plain sum of requested amounts; for example, requests of 100.00 and
        // 25.50 give 125.50.
        totalDebt = totalDebt.add(requestLocal.getRequestedAmount());
        return true;
    }

    public final byte[] getBytes() {
        // Encoding is lazy and happens once; later calls return the same cached array.
        if (bytes == null) {
            bytes = CSVRecordUtil.writeWithColumnNames(records, ENCODING, LINE_SEPARATOR,
                                                       SEPARATOR_CHARACTER, ESCAPE_CHARACTER, QUOTE_CHARACTER);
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

    /**
     * Subclasses turn one request into one output row; it is called once per add, in add order.
     */
    protected abstract Record createRecord(PluginCashCollectionRequest requestLocal);

    public void init() {
        // Do nothing
    }

    public void end() {
        // Do nothing
    }

    protected final DebtCollectionCallbackIntf getCallback() {
        return callback;
    }
}
