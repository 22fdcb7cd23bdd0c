/*
 * Immutable, serializable value describing one feature toggle, with an identifier, a name, a
 * status, a mixed flag and a description URL. Instances are compared and hashed on all five
 * fields, so two separately built objects with equal contents count as the same toggle.
 */
package com.dorviren.clublead.server.system;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

public final class FeatureToggleTO implements Serializable {
	
	private final String id;
	private final String name;
	private final FeatureToggleStatus status;
	private final boolean mixed;
	private final String descriptionURL;
	
	/**
	 * The description URL comes before the status here, unlike the field order. Every reference
	 * argument goes through Guava's checkNotNull, so a null one throws NullPointerException and no
	 * object is built.
	 */
	public FeatureToggleTO(
			final String id,
			final String name,
			final String descriptionURL,
			final FeatureToggleStatus status,
			final boolean mixed
	) {
		this.id = Preconditions.checkNotNull(id);
		this.name = Preconditions.checkNotNull(name);
		this.descriptionURL = Preconditions.checkNotNull(descriptionURL);
		this.status = Preconditions.checkNotNull(status);
		this.mixed = mixed;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public FeatureToggleStatus getStatus() {
		return status;
	}
	
	public boolean isMixed() {
		return mixed;
	}

	public String getDescriptionURL() {
		return descriptionURL;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FeatureToggleTO)) {
			return false;
		}
		final FeatureToggleTO other = (FeatureToggleTO) obj;
		// Status is compared with == (reference identity), while the string fields use
		// Objects.equals.
		return Objects.equals(this.id, other.id)
				&& Objects.equals(this.name, other.name)
				&& this.status == other.status
				&& this.mixed == other.mixed
				&& Objects.equals(this.descriptionURL, other.descriptionURL);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal objects always get equal hash
		// codes.
		return Objects.hash(this.id, this.name, this.status, this.mixed, this.descriptionURL);
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("id", this.id)
				.add("name", this.name)
				.add("status", this.status)
				.add("mixed", this.mixed)
				.add("descriptionURL", this.descriptionURL)
				.toString();
	}
}
