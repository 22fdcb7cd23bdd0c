/*
 * Builds a percentage gauge for a value of 0.85 in the interval 0 to 1. The test checks that the
 * first scale ends at 1.0 and the first indicator shows 0.85, so the needle lies inside the scale.
 */
package com.dorviren.clublead.client.kpi.perf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.util.ValueInterval;
import com.softwarefx.chartfx.gauge.desktop.RadialGauge;
import com.softwarefx.chartfx.gauge.desktop.RadialScale;

/**
 * The needle must point into the scale it is drawn on.
 */
class GaugeFxFactoryTest {

	@Test
	void percentageNeedleStaysOnTheScale() {
		KpiGaugeValueWrapper value = new KpiGaugeValueWrapper(new ValueInterval(BigDecimal.ZERO, BigDecimal.ONE),
				new BigDecimal("0.85"), FieldDisplayType.PERCENTAGE, 0);

		// The cast fails with ClassCastException if the factory returns any other component type.
		RadialScale scale = ((RadialGauge) new GaugeFxFactory().createComponent(value)).getScales().get(0);

		assertEquals(1.0, scale.getMax());
		assertEquals(0.85, scale.getIndicators().get(0).getNumericalValue());
	}
}
