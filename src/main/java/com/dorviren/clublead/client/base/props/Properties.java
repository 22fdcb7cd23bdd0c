/*
 * Immutable value that bundles a property list with its configuration and scope; the "with"
 * methods return new instances instead of changing this one. EMPTY holds no properties, a freshly
 * created configuration and the global scope. equals and hashCode cover all three fields, so two
 * instances match only when the list, the configuration and the scope all match.
 */
package com.dorviren.clublead.client.base.props;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.io.Serializable;
import java.util.Objects;

public final class Properties implements Serializable {
	public static final Properties EMPTY = new Properties(
		ImmutableList.of(),
		new PropertyConfiguration(), ScopeProvider.getGlobal());

	private final ImmutableList<Property<? extends Object>> properties;
	private final PropertyConfiguration propertyConfiguration;
	private final Scope scope;

	/**
	 * All three arguments are required; Guava Preconditions throws NullPointerException for any
	 * null.
	 */
	public Properties(ImmutableList<Property<? extends Object>> properties, PropertyConfiguration propertyConfiguration, Scope scope) {
		Preconditions.checkNotNull(properties);
		Preconditions.checkNotNull(propertyConfiguration);
		Preconditions.checkNotNull(scope);
		this.properties = properties;
		this.propertyConfiguration = propertyConfiguration;
		this.scope = scope;
	}

	public ImmutableList<Property<? extends Object>> getProperties() {
		return properties;
	}

	public PropertyConfiguration getPropertyConfiguration() {
		return propertyConfiguration;
	}

	/**
	 * The properties and the scope are carried over unchanged, and nothing checks that the new
	 * configuration fits the list.
	 */
	public Properties withPropertyConfiguration(PropertyConfiguration propertyConfiguration) {
		return new Properties(properties, propertyConfiguration, scope);
	}

	/**
	 * If the new list equals the current one, the current configuration is kept. Otherwise the
	 * configuration is rebuilt as defaults for the new list in the current scope, and previously
	 * set values are dropped.
	 */
	public Properties withProperties(ImmutableList<Property<? extends Object>> properties) {
		Preconditions.checkNotNull(properties);

		if(properties.equals(this.properties)) {
			return new Properties(properties, propertyConfiguration, scope);
		} else {
			return new Properties(properties, PropertyConfiguration.getDefault(new SimplePropertyHolder(properties), scope), scope);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(!(obj instanceof Properties)) return false;
		Properties other = (Properties)obj;
		return Objects.equals(properties, other.properties) &&
			Objects.equals(propertyConfiguration, other.propertyConfiguration) &&
			Objects.equals(scope, other.scope);
	}

	@Override
	public int hashCode() {
		return Objects.hash(properties, propertyConfiguration, scope);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("properties", properties)
			.add("propertyConfiguration", propertyConfiguration)
			.add("scope", scope)
			.toString();
	}
}
