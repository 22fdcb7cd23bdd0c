/*
 * A ClientException subtype with no message and only the default constructor, extended by the
 * specific freeze refusals.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

/**
 * Base of the reasons a subscription cannot be frozen as asked, so that callers can handle them
 * together.
 */
public class FreezeException extends ClientException
{
	private static final long serialVersionUID = 1L;
}
