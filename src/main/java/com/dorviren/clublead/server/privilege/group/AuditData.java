/*
 * Immutable value object recording who created and who last edited a privilege group, and when,
 * with each value held as a Guava Optional so that an unknown value is absent rather than null.
 * The constructor rejects null for every argument, and the getters return the stored Optionals.
 * Equality, hashing and the string form all use the same four fields, so two instances with equal
 * fields can stand in for each other as map keys.
 */
package com.dorviren.clublead.server.privilege.group;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;
import java.util.Objects;

/**
 * DTO containing information about a privilege group's creation and modification.
 */
public class AuditData implements Serializable {
	/**
	 * Each of the four fields is non-null after construction; a missing value is expressed by an
	 * absent Optional.
	 */
	private final Optional<Timestamp> creationTime;
	private final Optional<FederatedIntegerKey> creatorKey;

	private final Optional<Timestamp> lastEditTime;
	private final Optional<FederatedIntegerKey> lastEditorKey;

	public AuditData(Optional<Timestamp> creationTime, Optional<FederatedIntegerKey> creatorKey,
			Optional<Timestamp> lastEditTime, Optional<FederatedIntegerKey> lastEditorKey) {
		// Null is refused up front with a NullPointerException naming the argument, so callers
		// must pass Optional.absent() instead.
		Preconditions.checkNotNull(creationTime, "creationTime is null");
		Preconditions.checkNotNull(creatorKey, "creatorKey is null");
		Preconditions.checkNotNull(lastEditTime, "lastEditTime is null");
		Preconditions.checkNotNull(lastEditorKey, "lastEditorKey is null");
		this.creationTime = creationTime;
		this.creatorKey = creatorKey;
		this.lastEditTime = lastEditTime;
		this.lastEditorKey = lastEditorKey;
	}

	public Optional<Timestamp> getCreationTime() {
		return creationTime;
	}

	public Optional<FederatedIntegerKey> getCreatorKey() {
		return creatorKey;
	}

	public Optional<Timestamp> getLastEditTime() {
		return lastEditTime;
	}

	public Optional<FederatedIntegerKey> getLastEditorKey() {
		return lastEditorKey;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("creationTime", creationTime)
				.add("creatorKey", creatorKey)
				.add("lastEditTime", lastEditTime)
				.add("lastEditorKey", lastEditorKey)
				.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(creationTime, creatorKey, lastEditTime, lastEditorKey);
	}

	@Override
	public boolean equals(Object object) {
		// Uses instanceof, so a subclass instance holding the same four values also compares
		// equal.
		if (object instanceof AuditData) {
			final AuditData that = (AuditData)object;
			return
					Objects.equals(this.creationTime, that.creationTime) &&
					Objects.equals(this.creatorKey, that.creatorKey) &&
					Objects.equals(this.lastEditTime, that.lastEditTime) &&
					Objects.equals(this.lastEditorKey, that.lastEditorKey);
		}
		else
			return false;
	}
}
