/*
 * Serializable, immutable snapshot of one field's value, with its display type and decimals, an
 * optional timestamp and a value interval. Instances sort by name, ignoring case.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import java.io.Serializable;
import java.math.BigDecimal;

public class FieldLiveDTO implements Comparable<FieldLiveDTO>, Serializable {

    private final int id;
    private final String name;
    private final FieldDisplayType displayType;
    private final int displayDecimals;
    private final BigDecimal value;
    private final ValueInterval valueInterval;
    /**
     * Boxed, so it may be null, and nothing here checks it.
     */
    private final Long timestamp;

    public FieldLiveDTO(int id, String name, FieldDisplayType displayType, int displayDecimals, BigDecimal value,
            Long timestamp, ValueInterval valueInterval) {
        this.id = id;
        this.name = name;
        this.displayType = displayType;
        this.displayDecimals = displayDecimals;
        this.value = value;
        this.timestamp = timestamp;
        this.valueInterval = valueInterval;
    }

    /**
     * Orders by name alone and ignores case, so "sales" and "Sales" compare as 0 even when ids
     * differ. A null name on either side throws NullPointerException. equals is not overridden, so
     * this ordering does not match equality.
     */
    @Override
    public int compareTo(FieldLiveDTO o) {
        return name.compareToIgnoreCase(o.name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FieldDisplayType getDisplayType() {
        return displayType;
    }

    public int getDisplayDecimals() {
        return displayDecimals;
    }

    public BigDecimal getValue() {
        return value;
    }

    public ValueInterval getValueInterval() {
        return valueInterval;
    }

    public Long getTimestamp() {
        return timestamp;
    }

}
