/*
 * Holds the device configurations of one client and converts them to and from XML. toXml wraps
 * each device element in a hardwareConfiguration element, and fromXml expects that same element,
 * reading its deviceConfiguration children back into a list in order.
 */
package dk.talnotia.eclub.devices.conf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.jdom.Element;

/**
 * Device configuration for complete list of devices for a client.
 */
public class ClientHardwareConfiguration implements Serializable {
	private final Collection<ClientDeviceConfiguration> deviceConfigurations;

	public ClientHardwareConfiguration() {
		this(new ArrayList<ClientDeviceConfiguration>());
	}

	public ClientHardwareConfiguration(Collection<ClientDeviceConfiguration> configurations) {
		// The given collection is kept rather than copied, so later changes to it by the caller
		// show through.
		this.deviceConfigurations = configurations;
	}

	public Collection<ClientDeviceConfiguration> getDeviceConfigurations() {
		return Collections.unmodifiableCollection(deviceConfigurations);
	}

	public Element toXml() {
		Element rootElement = new Element("hardwareConfiguration");
		for (ClientDeviceConfiguration configuration : deviceConfigurations) {
			rootElement.addContent(configuration.toXml());
		}

		return rootElement;
	}

	public static ClientHardwareConfiguration fromXml(Element rootElement) {
		Collection<ClientDeviceConfiguration> deviceConfigurations = ClientDeviceConfiguration.fromXml(rootElement);

		return new ClientHardwareConfiguration(deviceConfigurations);
	}
}
