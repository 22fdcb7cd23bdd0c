package com.dorviren.clublead.server.file;

import java.math.BigDecimal;

/**
 * Receives progress reports while an operation works through records.
 */
public interface ExchangedFileProgressListener {
    /**
     * Indicates start of a new batch
     */
    void batchStarted(final String batchIdentifier, Integer total, BigDecimal amount);

    /**
     * Indicates that a single record has been processed
     */
    boolean recordProcessed(BigDecimal amount);
}
