/*
 * Wraps a country's lenient settings in an insertion-ordered set. It answers which strictness a
 * format and interface start with by asking each setting whether it matches.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import dk.talnotia.eclub.base.UserInterfaceType;

/**
 * The postal settings of a country: the formats and user interfaces whose addresses are entered leniently.
 */
public final class PostalCountryConfigDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Set<PostalLenientConfigDTO> postalLenientConfigs;

	public PostalCountryConfigDTO(final Collection<PostalLenientConfigDTO> postalLenientConfigs) {
		// Duplicates collapse through PostalLenientConfigDTO.equals, which compares format and
		// interface; the first duplicate keeps its position.
		this.postalLenientConfigs = new LinkedHashSet<>(postalLenientConfigs);
	}

	public Set<PostalLenientConfigDTO> getPostalLenientConfigs() {
		return Collections.unmodifiableSet(postalLenientConfigs);
	}

	/**
	 * @return LENIENT where the format and interface are configured so, else STRICT
	 */
	public PostalStrictness getDefaultStrictness(final PostalAddressFormat format, final UserInterfaceType userInterfaceType) {
		// With no settings, or none that match, the answer is STRICT.
		return postalLenientConfigs.stream().anyMatch(c -> c.matches(format, userInterfaceType)) ? PostalStrictness.LENIENT
				: PostalStrictness.STRICT;
	}
}
