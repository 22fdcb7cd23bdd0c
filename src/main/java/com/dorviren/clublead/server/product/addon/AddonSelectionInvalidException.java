/*
 * Checked client exception for an invalid add-on selection whose only localization argument is the
 * definition key's string form.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class AddonSelectionInvalidException extends ClientException {

	public AddonSelectionInvalidException(AddOnProductDefinitionKey definitionKey) {
		super("Addon selection invalid");
		this.definitionKey = definitionKey;
	}

	/**
	 * Lets the thrower replace the default message while keeping the same key argument.
	 */
	public AddonSelectionInvalidException(AddOnProductDefinitionKey definitionKey, String message) {
		super(message);
		this.definitionKey = definitionKey;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { definitionKey.toString() };
	}

	private final AddOnProductDefinitionKey definitionKey;
}
