/*
 * Pairs a daily key with the external id it was posted under, forming the row key inside each
 * group of DailyReport. DailyReport stores these in a TreeMap, so compareTo decides which postings
 * merge into one row: rows order by external id first and only then by the wrapped key's own
 * ordering.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.util.general.BundleHandle;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

class CombinedDailyKey implements Comparable<CombinedDailyKey> {
	private final DailyKey key;
	private final String externalId;

	protected CombinedDailyKey(DailyKey key, String externalId) {
		this.key = key;
		this.externalId = externalId;
	}

	public DailyKey getKey() {
		return this.key;
	}

	public String getExternalId() {
		return this.externalId;
	}

	@Override
	public String toString() {
		return "CombinedDailyKey [key=" + this.key.toString() + ", externalId=" + externalId + "]";
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.externalId);
		hashCodeBuilder.append(this.key);
		return hashCodeBuilder.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}

		CombinedDailyKey combinedDailyKey = (CombinedDailyKey) obj;

		return new EqualsBuilder().append(this.externalId, combinedDailyKey.externalId).append(this.key, combinedDailyKey.key).isEquals();
	}

	public String getName(BundleHandle bundle) {
		return this.key.getName(bundle);
	}

	@Override
	public int compareTo(CombinedDailyKey o) {
		// CompareToBuilder ranks a null external id before any non-null one, so postings without
		// an id head the group; equal ids fall through to the key's compareTo.
		return new CompareToBuilder().append(this.externalId, o.externalId).append(this.key, o.key).toComparison();
	}
}
