package dk.talnotia.eclub.util;

import java.io.Serializable;

import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyValidationException;

/**
 * A plugin descriptor with a configuration: makes the configured plugin, once, when it is first asked for.
 *
 * @param <I> the plugin type
 */
public class ClubLeadPluginFactory<I extends ClubLeadPlugin> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ClubLeadPluginDescriptor<? extends I> descriptor;
	private final PropertyConfiguration configuration;
	private transient I plugin;

	public ClubLeadPluginFactory(ClubLeadPluginDescriptor<? extends I> descriptor, PropertyConfiguration configuration) {
		if (descriptor == null) {
			throw new IllegalArgumentException("A plugin factory needs a descriptor");
		}
		this.descriptor = descriptor;
		this.configuration = configuration == null ? new PropertyConfiguration() : configuration;
	}

	/**
	 * @return the descriptor; it makes plugins of type I (or a subtype), which is all its users rely on
	 */
	@SuppressWarnings("unchecked")
	public ClubLeadPluginDescriptor<I> getDescriptor() {
		return (ClubLeadPluginDescriptor<I>) descriptor;
	}

	public PropertyConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * @return whether the configuration holds valid values for the descriptor's properties
	 */
	public boolean isConfigured() {
		try {
			configuration.validate(descriptor.getProperties());
			return true;
		} catch (PropertyValidationException | PropertyParseException e) {
			return false;
		}
	}

	/**
	 * @return the configured plugin, made on the first call
	 * @throws PropertyParseException when a value of the configuration cannot be read
	 */
	public synchronized I getPlugin() throws PropertyParseException {
		if (plugin == null) {
			plugin = descriptor.getPluginInstance(configuration);
		}
		return plugin;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ClubLeadPluginFactory)) {
			return false;
		}
		ClubLeadPluginFactory<?> other = (ClubLeadPluginFactory<?>) obj;
		return descriptor.equals(other.descriptor) && configuration.equals(other.configuration);
	}

	@Override
	public int hashCode() {
		return descriptor.hashCode() * 31 + configuration.hashCode();
	}

	@Override
	public String toString() {
		return descriptor.getName() + " " + configuration;
	}
}
