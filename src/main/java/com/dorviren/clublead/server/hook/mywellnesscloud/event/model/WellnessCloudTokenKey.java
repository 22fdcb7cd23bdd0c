/*
 * Identifies which center a remote-service token belongs to, and carries the facility URL and
 * config needed to obtain one. All three parts are required. Two keys for the same center with
 * different URLs or configs act as one key in maps and sets.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Key used for identifying the Wellness Cloud token of a center; equality is based on the center only.
 */
public final class WellnessCloudTokenKey implements Serializable {

	private final CenterKey center;
	private final String facilityUrl;
	private final WellnessCloudConfig config;

	public WellnessCloudTokenKey(CenterKey center, String facilityUrl, WellnessCloudConfig config) {
		this.center = Preconditions.checkNotNull(center);
		this.facilityUrl = Preconditions.checkNotNull(facilityUrl);
		// Each `checkNotNull` throws NullPointerException without a message when its argument is
		// null.
		this.config = Preconditions.checkNotNull(config);
	}

	public CenterKey getCenter() {
		return center;
	}

	public String getFacilityUrl() {
		return facilityUrl;
	}

	public WellnessCloudConfig getConfig() {
		return config;
	}

	@Override
	public String toString() {
		// The config is omitted from the output; only center and facility URL are printed.
		return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
			.append("center", center)
			.append("facilityUrl", facilityUrl)
			.toString();
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof WellnessCloudTokenKey))
			return false;
		WellnessCloudTokenKey castOther = (WellnessCloudTokenKey) other;
		return new EqualsBuilder().append(center, castOther.center).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses only the center, matching `equals`; if either method gains a field, the other must
		// gain it too.
		return new HashCodeBuilder().append(center).toHashCode();
	}
}
