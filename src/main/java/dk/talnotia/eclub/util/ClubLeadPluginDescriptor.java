package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Collection;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyHolder;
import dk.talnotia.eclub.properties.PropertyParseException;

/**
 * Describes a plugin: the properties it is configured with and how an instance is made from a configuration.
 * Descriptors are told apart by their class.
 *
 * @param <T> the plugin type
 */
public abstract class ClubLeadPluginDescriptor<T extends ClubLeadPlugin> implements Serializable, PropertyHolder {

	private static final long serialVersionUID = 1L;

	/**
	 * @return the properties the plugin is configured with
	 */
	public abstract Collection<? extends Property<?>> getProperties();

	/**
	 * @return a plugin configured by the configuration
	 * @throws PropertyParseException when a value of the configuration cannot be read
	 */
	public abstract T getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException;

	/**
	 * @return the resource key of the plugin's name; the simple name of the descriptor's class unless the
	 *         descriptor names another
	 */
	public String getName() {
		return getClass().getSimpleName();
	}

	/**
	 * @return whether the plugin's properties are shown in the order of their ids rather than of their names;
	 *         false unless the descriptor orders them by id
	 */
	public boolean isSortById() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass();
	}

	@Override
	public int hashCode() {
		return getClass().getName().hashCode();
	}

	@Override
	public String toString() {
		return getName();
	}
}
