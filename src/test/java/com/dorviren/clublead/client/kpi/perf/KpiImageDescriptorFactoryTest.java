/*
 * Checks, for a KPI where the lowest value is best, the warning point that the composer derives
 * from a scale, a target and a warning percentage.
 */
package com.dorviren.clublead.client.kpi.perf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.util.ValueInterval;

/**
 * The flag's warning point must match the gauge's yellow section.
 */
class KpiImageDescriptorFactoryTest {

	@Test
	void lowestIsBestWarningPointLiesAboveTarget() {
		KpiImageComposer composer = KpiImageDescriptorFactory.getComposer(BestRate.LOWEST);

		// Target 20 on a scale to 100 with warning 25: yellow runs from 20 to 20 + 80 * 0.25 = 40.
		BigDecimal warningPoint = composer.getWarningPoint(new ValueInterval(BigDecimal.ZERO, BigDecimal.valueOf(100)),
				BigDecimal.valueOf(20), BigDecimal.valueOf(25));

		// compareTo ignores scale, so a result such as 40.00 still matches where BigDecimal.equals
		// would not.
		assertEquals(0, BigDecimal.valueOf(40).compareTo(warningPoint), "warning point " + warningPoint);
	}
}
