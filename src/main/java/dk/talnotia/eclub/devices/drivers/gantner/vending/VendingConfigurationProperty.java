/*
 * Defines a setting whose integer value picks one vending machine configuration by its key. The
 * available configurations come from a provider class loaded by name through reflection, and are
 * cached in the field on first use. Both the list of allowed keys and the display name of a key
 * read through that cache, so whichever runs first loads it. The parser converts between text and
 * the key, and validation rejects a missing value.
 */
package dk.talnotia.eclub.devices.drivers.gantner.vending;

import com.dorviren.clublead.hardware.device.vending.IVendingMachineConfigurationProvider;
import com.dorviren.clublead.hardware.device.vending.VendingMachineConfiguration;

import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

public class VendingConfigurationProperty extends BaseProperty<Integer> {

	// Cache available configurations
	private Collection<VendingMachineConfiguration> configurations;
	
	public String getId() {
		return "configuration";
	}

	public String getName() {
		return "Configuration";
	}

	public String getDescription() {
		return "Configuration for which Dorviren Vending Machine configuration to use";
	}

	@Override
	public Integer getDefaultValue() {
		// With no default, validation fails until a configuration is chosen.
		return null;
	}

	public PossibleValuesType getPossibleValuesType() {
		return PossibleValuesType.GLOBAL;
	}

	public Collection<Integer> getPossibleValues() {
		Collection<Integer> keys = new ArrayList<Integer>();
		for(VendingMachineConfiguration configuration : getConfigurations()) {
			keys.add(configuration.getKey());
		}
		return keys;
	}

	public PropertyParser<Integer> getParser() {
		return new PropertyParser<Integer>() {
			@Override
			public Integer parse(String key) throws PropertyParseException {
				try {
					// Text that is not a number, such as "abc", returns null instead of throwing,
					// so validation rejects it.
					return Integer.parseInt(key);
				}
				catch(Exception e) {
					return null;
				}
			}
			@Override
			public String format(Integer key) {
				if(key == null) {
					return null;
				}
				return key.toString();
			}
		};
	}

	@Override
	public void validateValue(Integer value) throws PropertyValidationException {
		if(value == null) {
			throw new PropertyValidationException("Configuration not selected");
		}
	}

	private Collection<VendingMachineConfiguration> getConfigurations() {
		try {
			if(configurations == null) {
				// The provider is found by class name at runtime and built through its no-argument
				// constructor; each failure is rethrown unchecked.
				Class<?> c = Class.forName("dk.talnotia.eclub.util.general.devices.VendingMachineConfigurationProviderImpl");
				IVendingMachineConfigurationProvider provider = (IVendingMachineConfigurationProvider) c.newInstance();
				this.configurations = provider.getConfigurations();
			}
			return this.configurations;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}		
	}

	@Override
	public String toDisplayString(Integer key, BundleHandle bundle) {
		if(key == null) {
			return null;
		}
		else {
			Collection<VendingMachineConfiguration> configurations = getConfigurations();
			for(VendingMachineConfiguration configuration : configurations) {
				// A key of 3 returns the name of the configuration whose key is 3; with no match,
				// the method returns null.
				if(key.compareTo(configuration.getKey()) == 0) {
					return configuration.getName();
				}
			}
		}
		return null;
	}
}
