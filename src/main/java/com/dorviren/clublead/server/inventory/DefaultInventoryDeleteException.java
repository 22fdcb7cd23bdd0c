package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.util.ClientException;

/**
 * Exception indicating that the default product inventory can not be deleted.
 * 
 */
public class DefaultInventoryDeleteException extends ClientException
{

}
