/*
 * Wraps a Properties object that nothing changes after construction: every setter copies the
 * entries, applies the change to the copy and returns a new instance, so one instance can be
 * passed around without copying.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * An unchangeable set of text properties: each change gives a new set.
 */
public final class PropertiesConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Properties properties;

	public PropertiesConfig(Properties properties) {
		// The entries are copied, so later changes to the caller's Properties do not reach this
		// instance.
		this.properties = new Properties();
		this.properties.putAll(properties);
	}

	/**
	 * @return the value of the key, null when it has none
	 */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * @return the keys, in order
	 */
	public Set<String> getKeySet() {
		// Only keys whose key and value are both strings are listed, sorted, in a fresh set that
		// the caller may change.
		return new TreeSet<>(properties.stringPropertyNames());
	}

	/**
	 * @return a copy with the key set to the value
	 */
	public PropertiesConfig setProperty(String key, String value) {
		Properties copy = new Properties();
		copy.putAll(properties);
		copy.setProperty(key, value);
		return new PropertiesConfig(copy);
	}

	/**
	 * @return a copy without the key
	 */
	public PropertiesConfig setProperty(String key) {
		Properties copy = new Properties();
		copy.putAll(properties);
		// Removing a key that is not there gives an equal copy.
		copy.remove(key);
		return new PropertiesConfig(copy);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof PropertiesConfig && ((PropertiesConfig) obj).properties.equals(properties);
	}

	@Override
	public int hashCode() {
		return properties.hashCode();
	}

	@Override
	public String toString() {
		return properties.toString();
	}
}
