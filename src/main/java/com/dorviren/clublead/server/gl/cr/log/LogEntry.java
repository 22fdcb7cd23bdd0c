/*
 * Immutable value holding one cash register log record: its type, register key, time, an optional
 * stored receipt text and a key and sub key pointing at the record the entry refers to. Appenders
 * read it only through the getters, and all fields are set once in the constructor.
 */
package com.dorviren.clublead.server.gl.cr.log;

import com.dorviren.clublead.server.gl.cr.CashRegisterLogType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public final class LogEntry {

    private final CashRegisterLogType logType;
    private final FederatedIntegerKey cashRegisterKey;
    /**
     * Epoch milliseconds, since LogEntryHeaderLogAppender wraps this value in java.util.Date
     * before formatting.
     */
    private final long timestamp;
    /**
     * May be null; PersistedReceiptLogAppender accepts an entry only when this is set.
     */
    private final String receipt;
    private final FederatedIntegerKey referenceKey;
    /**
     * Together with the register key, GeneratedStatusReportReceiptLogAppender uses this to fetch
     * the status report.
     */
    private final FederatedIntegerSubKey referenceSubKey;

    public LogEntry(final CashRegisterLogType logType,
             final FederatedIntegerKey cashRegisterKey,
             final long timestamp,
             final String receipt,
             final FederatedIntegerKey referenceKey,
             final FederatedIntegerSubKey referenceSubKey) {
        this.logType = logType;
        this.cashRegisterKey = cashRegisterKey;
        this.timestamp = timestamp;
        this.receipt = receipt;
        this.referenceKey = referenceKey;
        this.referenceSubKey = referenceSubKey;
    }

    public CashRegisterLogType getLogType() {
        return logType;
    }

    public FederatedIntegerKey getCashRegisterKey() {
        return cashRegisterKey;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getReceipt() {
        return receipt;
    }

    public FederatedIntegerKey getReferenceKey() {
        return referenceKey;
    }

    public FederatedIntegerSubKey getReferenceSubKey() {
        return referenceSubKey;
    }

}
