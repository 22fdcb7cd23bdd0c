/*
 * Immutable server-side export settings: a flag for grouping by center and a required date
 * interval, both fixed at construction.
 */
package com.dorviren.clublead.server.invoice;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDateInterval;

public class InvoiceExportParams {

	private final boolean groupByCenter;

	private final SimpleDateInterval periodInterval;

	public InvoiceExportParams(boolean groupByCenter, SimpleDateInterval periodInterval) {
		super();
		this.groupByCenter = groupByCenter;
		// Throws NullPointerException on a null interval, so getPeriodInterval never returns null.
		this.periodInterval = Preconditions.checkNotNull(periodInterval);
	}

	public SimpleDateInterval getPeriodInterval() {
		return periodInterval;
	}

	public boolean isGroupByCenter() {
		return groupByCenter;
	}

}
