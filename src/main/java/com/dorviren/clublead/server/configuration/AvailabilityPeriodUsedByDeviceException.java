/*
 * Client-facing error that carries a string of device names into its localized message.
 */
package com.dorviren.clublead.server.configuration;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import io.reactivex.annotations.NonNull;

import javax.ejb.ApplicationException;

/**
 * rollback = true makes the container roll back the current transaction when this escapes a bean
 * method, and inherited = false keeps subclasses from taking on that setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class AvailabilityPeriodUsedByDeviceException extends ClientException {
	private static final long serialVersionUID = 1L;

	private final String usedDeviceNames;

	public AvailabilityPeriodUsedByDeviceException(String usedDeviceNames) {
		super();
		this.usedDeviceNames = usedDeviceNames;
	}

	@Override
	public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
		return new Object[] { usedDeviceNames };
	}
}
