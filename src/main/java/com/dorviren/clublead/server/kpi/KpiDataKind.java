/*
 * Maps each KPI data kind to a fixed integer external id, REAL to 0 and LIVE to 1, and turns a set
 * of kinds into the set of their ids.
 */
package com.dorviren.clublead.server.kpi;

import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.Set;

public enum KpiDataKind {
	REAL(0),
	LIVE(1);

	private final int externalId;

	public static Set<Integer> getExternalIds(EnumSet<KpiDataKind> kinds) {
		Set<Integer> ids = Sets.newHashSetWithExpectedSize(kinds.size());
		for (KpiDataKind kind : kinds) {
			ids.add(kind.getExternalId());
		}

		return ids;
	}

	private KpiDataKind(int externalId) {
		this.externalId = externalId;
	}

	public int getExternalId() {
		return externalId;
	}
}
