package com.dorviren.clublead.server.invoice.factory;

import com.google.common.base.Function;

/**
 * A rule that determines whether two lines should be aggregated or whether they should be separated. If two lines
 * yields the same result from using an {@link AggregationRule} then they may be aggregated into one line.
 */
public interface AggregationRule<T> extends Function<ConsolidatedInvoiceContentLine, T> {
}
