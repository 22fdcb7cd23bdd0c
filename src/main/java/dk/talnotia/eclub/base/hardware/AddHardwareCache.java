/*
 * Holds the state the add-hardware wizard pages share: the client reference fixed at construction,
 * the chosen driver, its property configuration, the device name and the usage and gate maps. The
 * pages write into it as the user moves on, and the wizard's finish copies every field into the
 * device create request. Driver, configuration and name go through the inherited named set, which
 * the pages depend on by registering "driver" listeners and binding to "name". Usages and gates
 * are assigned directly and stay null until the usages page is left forward.
 */
package dk.talnotia.eclub.base.hardware;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.server.base.hardware.DeviceUsageUpdateDTO;
import com.dorviren.clublead.server.base.hardware.GateUsageUpdateDTO;

import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.beans.PropertyChangeListener;
import java.util.Map;

/**
 * Wizard back-end.
 */
public final class AddHardwareCache extends BaseModel implements IClubLeadWizardCache {

	/**
	 * Never reassigned; supplies the center for the usages page and the client for the create
	 * request.
	 */
	private final ClientRef clientRef;
	private Driver driver;
	private PropertyConfiguration configuration;
	private String name;
	private Map<String,DeviceUsageUpdateDTO> usages;
	private Map<String,GateUsageUpdateDTO> gates;

	public AddHardwareCache(ClientRef clientRef) {
		this.clientRef = clientRef;
	}

	public ClientRef getClientRef() {
		return clientRef;
	}

	public Driver getDriver() {
		return driver;
	}
	
	/**
	 * Goes through set with the property name rather than writing the field, so "driver" listeners
	 * on this cache see the new value.
	 */
	public void setDriver(Driver newValue) {
		set("driver", newValue);
	}

	public PropertyConfiguration getConfiguration() {
		return configuration;
	}
	
	public void setConfiguration(PropertyConfiguration newValue) {
		set("configuration", newValue);
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String newValue) {
		set("name", newValue);
	}
	
	public Map<String, DeviceUsageUpdateDTO> getUsages() {
		return usages;
	}

	public void setUsages(Map<String, DeviceUsageUpdateDTO> usages) {
		this.usages = usages;
	}

	public Map<String, GateUsageUpdateDTO> getGates() {
		return gates;
	}

	public void setGates(Map<String, GateUsageUpdateDTO> gates) {
		this.gates = gates;
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {}
	
	/**
	 * True only when the configuration passes validation against the driver's properties. False
	 * when driver or configuration is not set. Parse and validation failures both yield false.
	 */
	public boolean isValid() {
		if (driver == null || configuration == null) {
			return false;
		}
		try {
			configuration.validate(driver.getProperties());
			return true;
		} catch (PropertyParseException e) {
			return false;
		} catch (PropertyValidationException e) {
			return false;
		}
	}
}
