/*
 * Serializable transfer form of export settings, in which the period is given as a date interval,
 * a report period id, or both, each wrapped in a Guava Optional. The constructor rejects null
 * Optionals and requires at least one of the two to be present. Equality and hashing cover all
 * three fields.
 */
package com.dorviren.clublead.server.invoice;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class InvoiceExportParamsDTO implements Serializable {

	private final boolean groupByCenter;

	private final Optional<SimpleDateInterval> periodInterval;

	private final Optional<Integer> reportPeriodId;

	public InvoiceExportParamsDTO(boolean groupByCenter, Optional<SimpleDateInterval> periodInterval, Optional<Integer> reportPeriodId) {
		super();
		this.groupByCenter = groupByCenter;
		
		this.periodInterval = Preconditions.checkNotNull(periodInterval);
		this.reportPeriodId = Preconditions.checkNotNull(reportPeriodId);
		
		// The non-short-circuit | acts as a plain OR, so only both absent throws
		// IllegalArgumentException; for example, an absent interval with report period id 7
		// passes.
		Preconditions.checkArgument(periodInterval.isPresent() | reportPeriodId.isPresent(), "only period interval or report period must be defined");

	}

	public Optional<SimpleDateInterval> getPeriodInterval() {
		return periodInterval;
	}

	public Optional<Integer> getReportPeriodId() {
		return reportPeriodId;
	}

	public boolean isGroupByCenter() {
		return groupByCenter;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (groupByCenter ? 1231 : 1237);
		result = prime * result + ((periodInterval == null) ? 0 : periodInterval.hashCode());
		result = prime * result + ((reportPeriodId == null) ? 0 : reportPeriodId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		final InvoiceExportParamsDTO other = (InvoiceExportParamsDTO) obj;
		if (groupByCenter != other.groupByCenter) {
			return false;
		}
		if (periodInterval == null) {
			if (other.periodInterval != null) {
				return false;
			}
		}
		else if (!periodInterval.equals(other.periodInterval)) {
			return false;
		}
		// Guava Optional equality compares presence and the wrapped value, so two absent ids are
		// equal and ids 7 and 8 are not.
		if ((reportPeriodId == null) ? other.reportPeriodId != null : !reportPeriodId.equals(other.reportPeriodId)) {
			return false;
		}
		return true;
	}

}
