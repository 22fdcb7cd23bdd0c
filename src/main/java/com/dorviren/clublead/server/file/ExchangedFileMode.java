package com.dorviren.clublead.server.file;

/**
 * Direction of an exchanged file: received from or sent to an outside party. Stored by its name.
 */
public enum ExchangedFileMode
{
	INCOMING,
	OUTGOING;
}
