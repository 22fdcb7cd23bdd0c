/*
 * Serializable snapshot pairing a list of feature toggles with a timestamp. The list is copied
 * into an ImmutableList on construction, so later changes to the caller's list do not show through
 * getToggles.
 */
package com.dorviren.clublead.server.system;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class FeatureTogglesTO implements Serializable {
	
	private final List<FeatureToggleTO> toggles;
	private final Timestamp timestamp;
	
	public FeatureTogglesTO(final List<FeatureToggleTO> toggles, final Timestamp timestamp) {
		// ImmutableList.copyOf throws NullPointerException for a null list or any null element, so
		// every toggle in the snapshot is non-null.
		this.toggles = ImmutableList.copyOf(toggles);
		this.timestamp = Preconditions.checkNotNull(timestamp);
	}
	
	public List<FeatureToggleTO> getToggles() {
		return this.toggles;
	}
	
	public Timestamp getTimestamp() {
		return this.timestamp;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FeatureTogglesTO)) {
			return false;
		}
		final FeatureTogglesTO other = (FeatureTogglesTO) obj;
		// List equality depends on order, so the same toggles in a different order make the
		// snapshots unequal.
		return Objects.equals(this.toggles, other.toggles)
				&& Objects.equals(this.timestamp, other.timestamp);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(this.toggles, this.timestamp);
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("toggles", this.toggles)
				.add("timestamp", this.timestamp)
				.toString();
	}
}
