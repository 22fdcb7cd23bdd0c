/*
 * Runtime exception for a device configuration that is either not registered or disabled; it
 * supplies one localized message argument chosen by a flag fixed at construction.
 */
package com.dorviren.clublead.hardware;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * When thrown from an EJB method the container rolls back the transaction, and inherited=false
 * keeps subclasses from taking this setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class DeviceConfigurationNotRegisteredException extends ClientRuntimeException {

    private final boolean configurationNotEnabled;

    public DeviceConfigurationNotRegisteredException() {
        this(false);
    }

    public DeviceConfigurationNotRegisteredException(boolean configurationNotEnabled) {
        this.configurationNotEnabled = configurationNotEnabled;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        String configurationNotSetupMsg = formatter.getExceptionBundle().getText("DeviceConfigurationNotRegistered.configurationNotSetup");
        // With the flag true, the disabled text replaces the not-set-up text; the no-argument
        // constructor yields the not-set-up text.
        if (configurationNotEnabled) {
            configurationNotSetupMsg = formatter.getExceptionBundle().getText("DeviceConfigurationNotRegistered.configurationNotEnabled");
        }
        return new Object[]{configurationNotSetupMsg};
    }

}
