/*
 * Client error carrying the master product id and product name, in that order, as arguments for
 * the localized message.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CannotOverrideProductGroupsException extends ClientException {
	
	private final int masterProductId;
	private final String productName;
	
	public CannotOverrideProductGroupsException(int masterProductId, String productName) {
		super();
		this.masterProductId = masterProductId;
		this.productName = productName;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { 
				masterProductId,
				productName
				};
	}

}
