/*
 * Holds the figures one KPI gauge needs: the value interval, the current value, an optional
 * target, the display format, a warning percentage and which direction counts as best. A null
 * value or target is replaced by zero, so callers can do arithmetic on them without null checks.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.util.ValueInterval;

import java.math.BigDecimal;

public class KpiGaugeValueWrapper {

    private ValueInterval interval;
    private BigDecimal value;
    /**
     * Records whether a target was given, because the stored target is zero either way when none
     * was passed.
     */
    private boolean hasTarget;
    private BigDecimal target;
    private FieldDisplayType displayType;
    private int displayDecimals;
    private Integer warningPercentage;
    private BestRate bestRate;

    public KpiGaugeValueWrapper(ValueInterval interval,
            BigDecimal value, BigDecimal target, FieldDisplayType displayType, Integer displayDecimals, 
            Integer warningPercentage, BestRate bestRate) {
        this.interval = interval;
        this.value = value == null ? BigDecimal.ZERO : value;
        this.hasTarget = target != null;
        this.target = target == null ? BigDecimal.ZERO : target;
        this.displayType = displayType;
        this.displayDecimals = displayDecimals;
        // A missing warning percentage is stored as 0.
        this.warningPercentage = warningPercentage == null ? 0 : warningPercentage;
        this.bestRate = bestRate;
    }

    /**
     * Builds a gauge without a target: target, warning percentage and best rate are passed as
     * null, so hasTarget returns false and getBestRate returns null.
     */
    public KpiGaugeValueWrapper(ValueInterval interval,
            BigDecimal value, FieldDisplayType displayType, Integer displayDecimals) {
        this(interval, value, null, displayType, displayDecimals, null, null);
    }

    public ValueInterval getInterval() {
        return interval;
    }

    public BigDecimal getValue() {
        return value;
    }

    public BigDecimal getTarget() {
        return target;
    }
    
    public FieldDisplayType getDisplayType() {
        return displayType;
    }
    
    public Integer getDisplayDecimals() {
        return displayDecimals;
    }
    
    public Integer getWarningPercentage() {
        return warningPercentage;
    }
    
    public BestRate getBestRate() {
        return bestRate;
    }
    
    public boolean hasTarget() {
        return hasTarget;
    }
}
