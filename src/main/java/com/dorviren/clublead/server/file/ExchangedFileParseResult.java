/*
 * Immutable, serializable pair of a parsed record count and a total amount. The count is a
 * primitive, so it is never null, while the amount may be.
 */
package com.dorviren.clublead.server.file;

import java.io.Serializable;
import java.math.BigDecimal;

public final class ExchangedFileParseResult implements Serializable {
    private final int records;
    private final BigDecimal amount;

    public ExchangedFileParseResult(int records, BigDecimal amount) {
        this.records = records;
        this.amount = amount;
    }

    public int getRecords() {
        return records;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
