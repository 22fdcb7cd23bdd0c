/*
 * Defines how a KPI value is combined over time. Each constant supplies both the aggregate
 * projection applied to the value column and the date filter that picks which rows take part. SUM,
 * AVERAGE, MAX and MIN filter on the whole interval with a between expression, while FIRST and
 * LAST filter on a single boundary date. The projection and the time expression of one constant
 * together determine the aggregated result.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.datamodel.DateColumn;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public enum TimeAggregation implements Aggregation, Localizable {

	SUM {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.sum(valueProjection);
		}
		@Override
		public Expression getTimeExpression(SimpleDateInterval dateInterval, DateColumn column) {
			return Expressions.between(column, dateInterval);
		}
	},

	AVERAGE {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.avg(valueProjection);
		}
		@Override
		public Expression getTimeExpression(SimpleDateInterval dateInterval, DateColumn column) {
			return Expressions.between(column, dateInterval);
		}
	},

	MAX {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.max(valueProjection);
		}
		@Override
		public Expression getTimeExpression(SimpleDateInterval dateInterval, DateColumn column) {
			return Expressions.between(column, dateInterval);
		}
	},

	MIN {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			return Projections.min(valueProjection);
		}
		@Override
		public Expression getTimeExpression(SimpleDateInterval dateInterval, DateColumn column) {
			return Expressions.between(column, dateInterval);
		}
	},

	// First/last only look at the value on the interval's start/end date.

	FIRST {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			// The equality filter below leaves only rows dated on the interval start, so min just
			// collapses those rows into one value; if several rows share that date, the smallest
			// is taken.
			return Projections.min(valueProjection);
		}
		@Override
		public Expression getTimeExpression(SimpleDateInterval dateInterval, DateColumn column) {
			return Expressions.equal(column, dateInterval.getFromDate());
		}
	},

	LAST {
		@Override
		public Projection<BigDecimal> project(Projection<BigDecimal> valueProjection) {
			// LAST also uses min: rows are already limited to the interval end date, so min only
			// decides between several rows on that date.
			return Projections.min(valueProjection);
		}
		@Override
		public Expression getTimeExpression(SimpleDateInterval dateInterval, DateColumn column) {
			return Expressions.equal(column, dateInterval.getToDate());
		}
	};

	public abstract Expression getTimeExpression(SimpleDateInterval dateInterval, DateColumn column);

	@Override
	public String getResourceKeyName() {
		// Yields keys like TimeAggregation.FIRST for localization lookup.
		return TimeAggregation.class.getSimpleName() + "." + name();
	}

}
