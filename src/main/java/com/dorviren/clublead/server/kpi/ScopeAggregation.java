/*
 * Defines how a KPI value is combined across scopes (centers). Each constant maps a value
 * projection to the matching aggregate and rescales a value interval for a given number of
 * centers. Only SUM changes the interval, because summing over more centers widens the range,
 * while averages and extremes stay within a single center's range.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public enum ScopeAggregation implements Aggregation, Localizable {

	SUM {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.sum(valueProjection);
		}
		@Override
		public ValueInterval getAggregated(ValueInterval interval, int centers) {
			// Scales both ends by the center count, e.g. [10, 20] over 3 centers gives [30, 60];
			// with 0 centers both ends become 0.
			BigDecimal summedFrom = interval.getFrom().multiply(BigDecimal.valueOf(centers));
			BigDecimal summedTo = interval.getTo().multiply(BigDecimal.valueOf(centers));
			return new ValueInterval(summedFrom, summedTo);
		}
	},

	AVERAGE {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.avg(valueProjection);
		}
		@Override
		public ValueInterval getAggregated(ValueInterval interval, int centers) {
			return interval;
		}
	},

	MAX {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.max(valueProjection);
		}
		@Override
		public ValueInterval getAggregated(ValueInterval interval, int centers) {
			return interval;
		}
	},

	MIN {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.min(valueProjection);
		}
		@Override
		public ValueInterval getAggregated(ValueInterval interval, int centers) {
			return interval;
		}
	};

	public abstract ValueInterval getAggregated(ValueInterval interval, int centers);

	@Override
	public String getResourceKeyName() {
		// Yields keys like ScopeAggregation.SUM for localization lookup.
		return ScopeAggregation.class.getSimpleName() + "." + name();
	}

}
