/*
 * Calculates a field from externally supplied values keyed by date and scope, not from other
 * fields. The constructor copies the configuration's dates into a newest-first map. calculate
 * returns a value from the latest date not after the requested one, searching from the center up
 * through its KPI parents. It has no dependencies and never calculates from dependent values
 * alone.
 */
package com.dorviren.clublead.server.kpi.external;

import com.dorviren.clublead.server.kpi.FieldCalculator;
import com.dorviren.clublead.server.kpi.FieldDependency;
import com.dorviren.clublead.server.kpi.UncalculableException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExternalFieldCalculator implements FieldCalculator {
	private static final Logger log = LoggerFactory.getLogger(ExternalFieldCalculator.class);

	/**
	 * Reverse order makes iteration run from the newest date to the oldest, which calculate relies
	 * on to try the latest applicable date first.
	 */
	private final SortedMap<SimpleDate, Map<Scope, BigDecimal>> dateMap = new TreeMap<SimpleDate, Map<Scope, BigDecimal>>(Collections.<SimpleDate>reverseOrder());
	private final SimpleDate validUntil;

	public ExternalFieldCalculator(ExternalFieldConfiguration configuration){
		dateMap.putAll(configuration.getDateMap());
		this.validUntil = configuration.getValidUntil();
	}

	@Override
	public BigDecimal calculate(CenterInfo center, SimpleDate date, Map<String, BigDecimal> dependentValues) throws UncalculableException {
		// A date equal to validUntil is still calculated; only later dates fail.
		if (validUntil != null && date.after(validUntil)){
			throw new UncalculableException("Calculation date, " + date + ", is after valid until date, " + validUntil);
		}
		for (Map.Entry<SimpleDate, Map<Scope, BigDecimal>> dateEntry : dateMap.entrySet()){
			// Later dates are skipped, and if no scope on a matching date has a value the loop
			// falls back to the next older date, e.g. with dates Jan 1 and Mar 1 a Feb 15 request
			// checks only Jan 1.
			if (!dateEntry.getKey().after(date)){
				Map<Scope, BigDecimal> scopeMap = dateEntry.getValue();
				Scope scope = center;
				while (scope != null){
					BigDecimal value = scopeMap.get(scope);
					if (value != null){
						return value;
					}
					scope = scope.getParent(TreeType.KPI);
				}
			}
		}
		throw new UncalculableException("No value found in external data");
	}

	@Override
	public Set<? extends FieldDependency> getDependencies() {
		return Collections.emptySet();
	}

	@Override
	public void validate() {
	}

	@Override
	public boolean canCalculateFromDependentValues(){
		return false;
	}

	@Override
	public BigDecimal calculateFromDependentValues(Map<String, BigDecimal> dependentValues) throws UncalculableException {
		throw new UncalculableException("Can not be calculated from only dependent values.");
	}

}
