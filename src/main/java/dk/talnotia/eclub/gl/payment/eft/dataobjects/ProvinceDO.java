/*
 * Snapshot of a region's abbreviation and name. It can only be created through optionalFrom,
 * because the constructor is private. Both values are read once from the Region and never change
 * afterwards.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.address.Region;
import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * A province or state, named by its abbreviation, as invoices print it.
 */
public final class ProvinceDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String abbreviation;

	private final String name;

	private ProvinceDO(String abbreviation, String name) {
		this.abbreviation = abbreviation;
		this.name = name;
	}

	/**
	 * The province of the given region, or absent for no region.
	 */
	public static Optional<ProvinceDO> optionalFrom(Region region) {
		// A null region gives absent rather than null, so callers always get an Optional.
		// Otherwise both values are read from the region at this moment.
		return region == null ? Optional.<ProvinceDO> absent() : Optional.of(new ProvinceDO(region.getAbbreviation(), region.getName()));
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public String getName() {
		return name;
	}
}
