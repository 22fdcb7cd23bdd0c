/*
 * Computes a field by passing on the already fetched value of the one field named by its
 * configuration. That configuration is also its only dependency. The center and date are ignored,
 * and the value cannot be computed from dependent values alone.
 */
package com.dorviren.clublead.server.kpi.old;

import com.dorviren.clublead.server.kpi.FieldCalculator;
import com.dorviren.clublead.server.kpi.FieldDependency;
import com.dorviren.clublead.server.kpi.UncalculableException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class OldFieldCalculator implements FieldCalculator {
	private final OldFieldConfiguration configuration;
	
	public OldFieldCalculator(OldFieldConfiguration configuration) {
		this.configuration = configuration;
	}
	
	@Override
	@WithSpan
	public BigDecimal calculate(CenterInfo center, SimpleDate date, Map<String, BigDecimal> dependentValues) {
		// Returns null when the map holds no value for the key.
		return dependentValues.get(configuration.getKey());
	}

	@Override
	public Set<? extends FieldDependency> getDependencies() {
		// The configuration doubles as the dependency, so its key, interval and aggregation decide
		// which value arrives in dependentValues.
		return Collections.singleton(configuration);
	}

	@Override
	public void validate() {
		// Intentionally left blank
	}

	@Override
	public boolean canCalculateFromDependentValues() {
		return false;
	}

	@Override
	@WithSpan
	public BigDecimal calculateFromDependentValues(Map<String, BigDecimal> dependentValues) throws UncalculableException {
		throw new UncalculableException("Can not be calculated from only dependent values.");
	}
}
