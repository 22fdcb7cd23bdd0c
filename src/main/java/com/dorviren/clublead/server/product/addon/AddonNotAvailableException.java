/*
 * Checked client exception with a fixed message that carries an add-on definition key as its
 * single localization argument.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AddonNotAvailableException extends ClientException {

	public AddonNotAvailableException(AddOnProductDefinitionKey definitionKey) {
		super("Addon is not available");
		this.definitionKey = definitionKey;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The key's string form becomes the only argument for the localized message, and the
		// formatter is not used.
		return new Object[] { definitionKey.toString() };
	}

	private final AddOnProductDefinitionKey definitionKey;
}
