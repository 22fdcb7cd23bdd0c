/*
 * Value object for one selectable partner plugin, compared by id alone so a list built anew can be
 * matched against an id stored earlier.
 */
package com.dorviren.clublead.client.partner;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.props.Property;

import java.util.Objects;

/**
 * A partner plugin as offered for selection on a company or company agreement: its id, its name
 * and the configuration properties it asks for.
 */
public final class PartnerSelection {

	private final String id;
	private final String name;
	private final ImmutableList<Property<?>> properties;

	public PartnerSelection(String id, String name, ImmutableList<Property<?>> properties) {
		this.id = id;
		this.name = name;
		// Properties must not be null; a plugin that needs none passes an empty list.
		this.properties = Objects.requireNonNull(properties);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * The properties the partner must be configured with; empty when it needs none.
	 */
	public ImmutableList<Property<?>> getProperties() {
		return properties;
	}

	/**
	 * Selections of the same plugin are equal, so a company's stored plugin id selects the matching
	 * entry of a freshly built list.
	 */
	@Override
	public boolean equals(Object obj) {
		// Name and properties are ignored, and two selections with null ids are also equal.
		return obj instanceof PartnerSelection && Objects.equals(id, ((PartnerSelection) obj).id);
	}

	@Override
	public int hashCode() {
		// Hashes only the id, in step with equals, so selections behave as set members and map
		// keys.
		return Objects.hashCode(id);
	}
}
