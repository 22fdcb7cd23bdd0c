/*
 * Contract for computing a field's decimal value for a center and date from a map of named inputs,
 * throwing UncalculableException when it cannot. A second path computes from already-known
 * dependent values and is paired with a boolean check that reports whether it applies.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

public interface FieldCalculator
{
	@WithSpan
	BigDecimal calculate(CenterInfo center, SimpleDate date, Map<String, BigDecimal> values) throws UncalculableException;

	void validate();

	@WithSpan
	Set<? extends FieldDependency> getDependencies();

	boolean canCalculateFromDependentValues();

	BigDecimal calculateFromDependentValues(Map<String, BigDecimal> values) throws UncalculableException;
}
