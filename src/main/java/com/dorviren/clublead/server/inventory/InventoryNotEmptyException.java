/*
 * Client exception raised with the inventory name and the product still held in that inventory. It
 * supplies these three values as the arguments for its localized message.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception indicating that an attempt was made to delete a non-empty product
 * inventory.
 * 
 */
public final class InventoryNotEmptyException extends ClientException
{

	// - PRIVATE FIELDS --------------------------------------------------------------------------------------------------

	private final String inventoryName;
	/**
	 * Kept as a key and converted to text only when the message arguments are requested.
	 */
	private final FederatedIntegerKey productKey;
	private final String productName;


	// - CONSTRUCTORS ----------------------------------------------------------------------------------------------------

	public InventoryNotEmptyException(String inventoryName, FederatedIntegerKey productKey, String productName)
	{
		this.inventoryName = inventoryName;
		this.productKey = productKey;
		this.productName = productName;
	}


	// - OVERRIDDEN METHODS ----------------------------------------------------------------------------------------------

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
	{
		// Argument order is inventory name, then the product key rendered as a product login name,
		// then product name. productKey must be non-null here.
		return new Object[]{inventoryName, productKey.toLoginName(LoginNameType.PRODUCT), productName};
	}

}
