/*
 * Records an update to a resource group as an old and a new snapshot, each a small immutable pair
 * of an integer key and an external id, and always reports RESOURCE_GROUP_UPDATED. The snapshot
 * type is nested here and implements Serializable itself because instances are kept in the
 * change's fields.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

public class ResourceGroupChange extends GroupChange {

	private static final long serialVersionUID = 1L;

	private final ResourceGroupChangeData oldResourceGroupChange;
	private final ResourceGroupChangeData newResourceGroupChange;

	public ResourceGroupChange(Scope oldScope, Scope newScope, ResourceGroupChangeData oldResourceGroupChange,
			ResourceGroupChangeData newResourceGroupChange) {
		// Neither snapshot is checked, so either getter may return null.
		super(oldScope, newScope);

		this.oldResourceGroupChange = oldResourceGroupChange;
		this.newResourceGroupChange = newResourceGroupChange;
	}

	@Override
	public ChangeType getChangeType() {
		return ChangeType.RESOURCE_GROUP_UPDATED;
	}

	public ResourceGroupChangeData getOldResourceGroupChange() {
		return oldResourceGroupChange;
	}

	public ResourceGroupChangeData getNewResourceGroupChange() {
		return newResourceGroupChange;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("oldResourceGroupChange", oldResourceGroupChange)
				.add("newResourceGroupChange", newResourceGroupChange)
				.toString();
	}

	/**
	 * Immutable value holding the resource group's key and external id; it does not override
	 * equals or hashCode, so two snapshots with equal values still compare by identity.
	 */
	public static class ResourceGroupChangeData implements Serializable {

		private static final long serialVersionUID = 1L;

		private final int key;
		private final String externalId;

		public ResourceGroupChangeData(int key, String externalId) {
			this.key = key;
			this.externalId = externalId;
		}

		public int getKey() {
			return key;
		}

		public String getExternalId() {
			return externalId;
		}

		@Override
		public String toString() {
			// Prints both values, for example key 7 with externalId "x" as
			// ResourceGroupChangeData{key=7, externalId=x}.
			return MoreObjects.toStringHelper(this).add("key", key).add("externalId", externalId).toString();
		}

	}

}
