/*
 * Raised by RelationServiceBean when a buddy or family relative relation that is to be removed is
 * not stored; the message is optional.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.ClientException;

/**
 * The relation between two persons that was to be removed or changed does not exist.
 */
public class RelationNotFoundException extends ClientException
{
	private static final long serialVersionUID = 1L;

	public RelationNotFoundException()
	{
		super();
	}

	public RelationNotFoundException(String message)
	{
		super(message);
	}
}
