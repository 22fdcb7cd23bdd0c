/*
 * Pairs a format with a user interface. matches and equals apply the same test, so a set of these
 * deduplicates on exactly the pair that getDefaultStrictness looks for.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.base.UserInterfaceType;

/**
 * A format and user interface in which a country's addresses are entered leniently.
 */
public final class PostalLenientConfigDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PostalAddressFormat format;
	private final UserInterfaceType userInterfaceType;

	public PostalLenientConfigDTO(final PostalAddressFormat format, final UserInterfaceType userInterfaceType) {
		this.format = format;
		this.userInterfaceType = userInterfaceType;
	}

	public PostalAddressFormat getFormat() {
		return format;
	}

	public UserInterfaceType getInterface() {
		return userInterfaceType;
	}

	public boolean matches(final PostalAddressFormat otherFormat, final UserInterfaceType otherInterface) {
		// The format is compared by identity and the interface with Objects.equals, so two null
		// interfaces count as equal.
		return format == otherFormat && Objects.equals(userInterfaceType, otherInterface);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof PostalLenientConfigDTO && format == ((PostalLenientConfigDTO) obj).format
				&& Objects.equals(userInterfaceType, ((PostalLenientConfigDTO) obj).userInterfaceType);
	}

	@Override
	public int hashCode() {
		// Built from the same two values that equals compares, so equal objects always get the
		// same hash.
		return Objects.hash(format, userInterfaceType);
	}

	@Override
	public String toString() {
		return format + "/" + userInterfaceType;
	}
}
