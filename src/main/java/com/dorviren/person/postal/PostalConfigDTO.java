/*
 * Immutable, serializable record of one postal configuration: a country, an optional area and its
 * field, its parent area and an optional linked postal code. Everything except the country may be
 * absent. withValues derives an edited copy that keeps the configuration key, country and field,
 * and keeps stored keys where the values allow it.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.util.CountryCode;

/**
 * A postal configuration: an area of a country with its parent area and, for the lowest areas, the postal
 * code linked to it. The key is null until the configuration is stored.
 */
public final class PostalConfigDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final @Nullable PostalMappingKey key;
	private final CountryCode country;
	private final @Nullable PostalCodeAndKey postalCode;
	private final @Nullable PostalAreaAndKey postalArea;
	private final @Nullable PostalField postalAreaField;
	private final @Nullable PostalAreaAndKey parentArea;

	public PostalConfigDTO(final CountryCode country, @Nullable final PostalCodeAndKey postalCode,
			@Nullable final PostalAreaAndKey postalArea, @Nullable final PostalField postalAreaField,
			@Nullable final PostalAreaAndKey parentArea) {
		// A configuration made this way has no key, so it counts as not stored yet.
		this(null, country, postalCode, postalArea, postalAreaField, parentArea);
	}

	public PostalConfigDTO(@Nullable final PostalMappingKey key, final CountryCode country,
			@Nullable final PostalCodeAndKey postalCode, @Nullable final PostalAreaAndKey postalArea,
			@Nullable final PostalField postalAreaField, @Nullable final PostalAreaAndKey parentArea) {
		this.key = key;
		this.country = Objects.requireNonNull(country, "country must not be null");
		this.postalCode = postalCode;
		this.postalArea = postalArea;
		this.postalAreaField = postalAreaField;
		this.parentArea = parentArea;
	}

	/**
	 * The same configuration (key, country, field) with new code, names and parent. The stored code and area
	 * keep their keys; a changed code is a new one.
	 */
	public PostalConfigDTO withValues(@Nullable final String newPostalCode, final String name,
			@Nullable final String alternativeName, @Nullable final PostalAreaAndKey newParentArea) {
		// A null newPostalCode leaves the copy without any code, even if this configuration had
		// one.
		PostalCodeAndKey code = null;
		if (newPostalCode != null) {
			// An unchanged code keeps its object and key. A stored "10001" edited to "10002"
			// becomes a new code with no key.
			code = postalCode != null && postalCode.getCode().equals(newPostalCode) ? postalCode
					: new PostalCodeAndKey(null, newPostalCode);
		}
		// The area key is kept even when the name changes, so the stored area is updated rather
		// than replaced.
		PostalAreaKey areaKey = postalArea == null ? null : postalArea.getKey().orElse(null);
		// A new area object is always built; the parent is replaced as given, even with null.
		return new PostalConfigDTO(key, country, code, new PostalAreaAndKey(areaKey, name, alternativeName),
				postalAreaField, newParentArea);
	}

	public Optional<PostalMappingKey> getKey() {
		return Optional.ofNullable(key);
	}

	public CountryCode getCountry() {
		return country;
	}

	public Optional<PostalCodeAndKey> getPostalCode() {
		return Optional.ofNullable(postalCode);
	}

	public Optional<PostalAreaAndKey> getPostalArea() {
		return Optional.ofNullable(postalArea);
	}

	public Optional<PostalField> getPostalAreaField() {
		return Optional.ofNullable(postalAreaField);
	}

	public Optional<PostalAreaAndKey> getParentArea() {
		return Optional.ofNullable(parentArea);
	}
}
