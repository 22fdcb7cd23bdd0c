package com.dorviren.clublead.server.file;

/**
 * ExchangedFileExportCreateDTO
 */
public class ExchangedFileExportCreateDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
