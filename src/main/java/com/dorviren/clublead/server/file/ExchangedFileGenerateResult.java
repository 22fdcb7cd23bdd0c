package com.dorviren.clublead.server.file;

/**
 * ExchangedFileGenerateResult
 */
public class ExchangedFileGenerateResult implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
