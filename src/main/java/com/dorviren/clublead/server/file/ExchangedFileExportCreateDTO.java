/*
 * Immutable request for one export, handed to the export entity's constructor, which stores the
 * service by its id and the configuration as XML.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.export.ExportService;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * An export to make of an exchanged file: the export service (e.g. SFTP, e-mail) and its configuration.
 */
public class ExchangedFileExportCreateDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final ExportService service;
	/**
	 * May be null; the entity then stores no configuration and reads back an empty one.
	 */
	private final PropertyConfiguration configuration;

	public ExchangedFileExportCreateDTO(ExportService service, PropertyConfiguration configuration)
	{
		this.service = service;
		this.configuration = configuration;
	}

	public ExportService getService()
	{
		return service;
	}

	public PropertyConfiguration getConfiguration()
	{
		return configuration;
	}
}
