/*
 * Read-only view of a stored postal area. Following getParent upward from any area reaches a top
 * area, whose parent is null.
 */
package com.dorviren.server.person.postal.entity;

import com.dorviren.person.postal.PostalAreaKey;
import com.dorviren.person.postal.PostalField;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A stored postal area (city, district, region, ...) of a country, within its parent area.
 */
public interface PostalArea {

	/** The address field the area fills. */
	PostalField getType();

	PostalAreaKey getKey();

	String getName();

	@Nullable String getAlternativeName();

	/** The area this one lies in; null for a top area. */
	@Nullable PostalArea getParent();
}
