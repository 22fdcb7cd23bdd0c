/*
 * Gives the Odin payment terminal driver its login credentials for a center. Each getter picks the
 * test or production property key and reads it from the center's ODIN_TERMINAL_CONFIGURATION
 * system property, which comes from the client DataCache.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.hardware.device.odin.OdinTerminalConfiguration;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.devices.drivers.odin.OdinTerminalCallback;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class OdinTerminalCallbackImpl implements OdinTerminalCallback {
	
	@Override
	public String getUserName(final CenterInfo center, final boolean testMode) {
		// When testMode is true the test user name key is used, and otherwise the production one.
		// getPassword follows the same pattern.
		return getConfig(center, testMode ? OdinTerminalConfiguration.TEST_USER_NAME : OdinTerminalConfiguration.PROD_USER_NAME);
	}
	
	@Override
	public String getPassword(final CenterInfo center, final boolean testMode) {
		return getConfig(center, testMode ? OdinTerminalConfiguration.TEST_PASSWORD : OdinTerminalConfiguration.PROD_PASSWORD);
	}
	
	private <T> T getConfig(final CenterInfo center, final Property<T> param){
		final PropertyConfiguration odinConfiguration = DataCache.getSystemPropertyValue(SystemPropertyKey.ODIN_TERMINAL_CONFIGURATION, center);
		// Fails with a NullPointerException naming the missing Odin configuration when the center
		// has none configured.
		Preconditions.checkNotNull(odinConfiguration, "Odin configuration not found.");
		return odinConfiguration.getValue(param);
	}

}
