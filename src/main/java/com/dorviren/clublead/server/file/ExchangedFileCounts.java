package com.dorviren.clublead.server.file;

/**
 * ExchangedFileCounts
 */
public class ExchangedFileCounts implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
