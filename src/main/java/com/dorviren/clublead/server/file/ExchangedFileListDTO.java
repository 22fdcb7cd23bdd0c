package com.dorviren.clublead.server.file;

/**
 * ExchangedFileListDTO
 */
public class ExchangedFileListDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
