/*
 * Client exception that carries a master product id and a product name. getResourceKeyArguments
 * returns them, in that order, as the arguments for the localized message, and it does not use the
 * formatter it is given.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ProductHasNoProductGroupException extends ClientException {

	private final int masterProductId;
	private final String productName;

	public ProductHasNoProductGroupException(int masterProductId, String productName) {
		this.masterProductId = masterProductId;
		this.productName = productName;
	}
	
	@Override
	public Object [] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object [] {masterProductId, productName};
	}
	
}
