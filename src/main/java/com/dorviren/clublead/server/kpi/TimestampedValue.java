/*
 * Immutable pair of a KPI value and the time it was recorded, compared by both parts.
 */
package com.dorviren.clublead.server.kpi;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A KPI value with the time (milliseconds) it was recorded. Either part may be null when nothing
 * was recorded.
 */
public final class TimestampedValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BigDecimal value;
    private final Long timestamp;

    public TimestampedValue(BigDecimal value, Long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public BigDecimal getValue() {
        return value;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        // Both parts go through Objects.equals, so nulls in the same part compare equal;
        // BigDecimal.equals also checks scale, so 1.0 and 1.00 differ.
        return obj instanceof TimestampedValue && Objects.equals(value, ((TimestampedValue) obj).value)
                && Objects.equals(timestamp, ((TimestampedValue) obj).timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, timestamp);
    }

    @Override
    public String toString() {
        // Null parts print as "null", so an empty value shows as "null@null".
        return value + "@" + timestamp;
    }
}
