/*
 * Supplies vending machine configurations to its caller as a single collection.
 */
package com.dorviren.clublead.hardware.device.vending;

import java.util.Collection;

public interface IVendingMachineConfigurationProvider {
	public Collection<VendingMachineConfiguration> getConfigurations();
}
