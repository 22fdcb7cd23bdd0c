/*
 * Client exception type adding no fields, constructors or behaviour of its own.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;

public class ExchangedFileUnsupportedOperationException extends ClientException
{

	
}
