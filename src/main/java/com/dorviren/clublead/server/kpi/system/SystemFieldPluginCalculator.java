package com.dorviren.clublead.server.kpi.system;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/** A SystemFieldPluginCalculator actually performs the calculation for the value of the field. */
public interface SystemFieldPluginCalculator
{
    /**
     * Calculates the field's value.
     * 
     * @param centerInfo The center where the calculation is performed.
     * 
     * @param date Date for which the value is to be calculated.
     * 
     * @return The calculated value to set on the Field.
     */
    public BigDecimal calculate(CenterInfo centerInfo, SimpleDate date);

    /** Validates that the configuration can be used to calculate values. */
    public void validate();
}
