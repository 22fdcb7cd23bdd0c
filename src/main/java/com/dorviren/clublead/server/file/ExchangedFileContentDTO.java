package com.dorviren.clublead.server.file;

/**
 * ExchangedFileContentDTO
 */
public class ExchangedFileContentDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
