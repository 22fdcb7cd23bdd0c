/*
 * Reduces a map of values keyed by date to one target value.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Map;

public interface TimeTargetResolver {
	BigDecimal resolve(Map<SimpleDate, BigDecimal> dateValues);
}
