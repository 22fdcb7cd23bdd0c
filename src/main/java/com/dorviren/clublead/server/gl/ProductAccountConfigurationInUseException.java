/*
 * Runtime client exception raised when a product account configuration is still in use. The EJB
 * annotation makes it an application exception that rolls back the transaction and does not apply
 * that setting to subclasses.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class ProductAccountConfigurationInUseException extends ClientRuntimeException {
	private final ProductAccountConfigurationDTO productAccountConfiguration;
	private final String usedType;
	private final String name;

	public ProductAccountConfigurationInUseException(final ProductAccountConfigurationDTO productAccConfigAfter,
			final String usedType, final String name) {
		this.productAccountConfiguration = productAccConfigAfter;
		this.usedType = usedType;
		this.name = name;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		// Argument order is the configuration's name, the localized text for usedType, then name
		// as given.
		return new Object[] { productAccountConfiguration.getName(),
				formatter.getGeneralBundle().getText(usedType),
				name };
	}
}
