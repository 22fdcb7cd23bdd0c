/*
 * Holds one client device's settings (an id, the driver class name, an enabled flag and the
 * driver's property values) and reads or writes them as XML elements. Identity rests on the id
 * alone, so equality and hashing ignore the other fields. Validity is judged by asking the driver
 * manager for the named driver and checking the property values against the properties that driver
 * declares.
 */
package dk.talnotia.eclub.devices.conf;

import com.dorviren.clublead.hardware.HardwareManagerCallback;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverManager;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyValidationException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.jdom.Element;

/**
 * Configuration of a device with the following definitions:
 * - Device Id.
 * - Driver type and configuration.
 * - Device enabled status.
 */
public final class ClientDeviceConfiguration implements Serializable {
	private final String id;
	private final String driverClassName;
	/**
	 * The only mutable field, changed through setEnabled.
	 */
	private boolean enabled;
	private final PropertyConfiguration propertyConfiguration;

	public ClientDeviceConfiguration(String id, String driverClassName, boolean enabled, PropertyConfiguration propertyConfiguration) {
		this.id = id;
		this.driverClassName = driverClassName;
		this.enabled = enabled;
		this.propertyConfiguration = propertyConfiguration;
	}

	/**
	 * Uses only the id, matching equals; a null id hashes to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Two configurations with the same id are equal even if their driver, flag or properties
	 * differ, so sets and map keys treat them as duplicates.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ClientDeviceConfiguration other = (ClientDeviceConfiguration) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * The property configuration goes through its own copy method while the other fields are
	 * passed as they are, so setEnabled on the copy leaves the original unchanged.
	 */
	public ClientDeviceConfiguration copy() {
		return new ClientDeviceConfiguration(id, driverClassName, enabled, propertyConfiguration.copy());
	}

	public String getId() {
		return id;
	}

	public String getDriverClassName() {
		return driverClassName;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public <I> I getPropertyValue(Property<I> property) throws PropertyParseException {
		return getPropertyConfiguration().getValue(property);
	}

	public PropertyConfiguration getPropertyConfiguration() {
		return propertyConfiguration;
	}

	/**
	 * Asks the driver manager on each call; nothing is cached here.
	 */
	public Driver getDriver(int clientId, HardwareManagerCallback callback) {
		return DriverManager.getInstance().getDriver(getDriverClassName(), clientId, callback);
	}

	/**
	 * Checks run in order: driver name set, driver found, properties valid for that driver, id
	 * set. The first failure returns false, and parse or validation exceptions are swallowed.
	 */
	public boolean isValid(int clientId, HardwareManagerCallback callback) {
		if (driverClassName == null || driverClassName.equals("")) return false;
		if (getDriver(clientId, callback) == null) return false;
		try {
			propertyConfiguration.validate(getDriver(clientId, callback).getProperties());
		} catch (PropertyParseException e) {
			return false;
		} catch (PropertyValidationException e) {
			return false;
		}

		if (id == null || id.equals("")) return false;

		return true;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public Element toXml() {
		Element rootElement = new Element("deviceConfiguration");
		rootElement.addContent(new Element("id").setText(id));
		rootElement.addContent(new Element("driverClassName").setText(driverClassName));
		// The enabled state is written as the mere presence of an empty element, which fromXml
		// reads back.
		if (enabled)
			rootElement.addContent(new Element("enabled"));
		rootElement.addContent(propertyConfiguration.toXml());

		return rootElement;
	}

	@SuppressWarnings("unchecked")
	public static Collection<ClientDeviceConfiguration> fromXml(Element parentElement) {
		Collection<ClientDeviceConfiguration> configurations = new ArrayList<ClientDeviceConfiguration>();
		// Reads every deviceConfiguration child of the given element in document order; a missing
		// id or driverClassName child yields null for that field.
		List<Element> rootElements = parentElement.getChildren("deviceConfiguration");
		for (Element rootElement : rootElements) {
			String id = rootElement.getChildText("id");
			String driverClassName = rootElement.getChildText("driverClassName");
			boolean enabled = rootElement.getChild("enabled") != null;
			PropertyConfiguration propertyConfiguration = PropertyConfiguration.fromXml(rootElement);
			configurations.add(new ClientDeviceConfiguration(id, driverClassName, enabled, propertyConfiguration));
		}

		return configurations;
	}

}
