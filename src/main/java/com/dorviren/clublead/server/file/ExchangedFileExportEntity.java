/*
 * Persists one export of a file and tracks its progress. The constructor starts it WAITING with no
 * attempts, and afterwards attempted changes the count and status after each try. The persisted
 * state lives in the protected Cmp accessors, whose annotations map the columns. The public
 * transient getters decode that state: the service from its stored id and the configuration from
 * stored XML bytes. getDTO combines both for listing.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.export.ExportService;
import com.dorviren.clublead.server.file.export.ExportServiceFactory;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of EXCHANGED_FILE_EXPORTS: one export of an outgoing exchanged file through an export
 * service (folder, e-mail, SFTP) with its configuration, its status and the attempts made.
 */
@Entity(name = "ExchangedFileExport")
@Table(name = "EXCHANGED_FILE_EXPORTS")
public class ExchangedFileExportEntity extends IntegerKeyBaseEntity implements ExchangedFileExport
{
	private ExchangedFileEntity file;
	private String serviceId;
	private byte[] configuration;
	private ExchangedFileExportStatus status;
	private int attempt;

	/**
	 * For the persistence provider, which builds instances before filling in the columns.
	 */
	protected ExchangedFileExportEntity()
	{
	}

	/**
	 * A waiting export of the file, as the create request gives it.
	 */
	public ExchangedFileExportEntity(ExchangedFileEntity file, ExchangedFileExportCreateDTO export)
	{
		commonCreate();
		setCmpFile(file);
		setCmpServiceId(export.getService().getId());
		// A missing configuration is stored as a null column rather than as empty XML;
		// getConfiguration turns it back into an empty configuration.
		setCmpConfiguration(export.getConfiguration() == null ? null : XmlUtil.toByteArray(export.getConfiguration().toXml()));
		setCmpStatus(ExchangedFileExportStatus.WAITING);
		setCmpAttempt(0);
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		// Names the export id sequence for the base entity.
		return IntegerSequenceType.EXCHANGED_FILE_EXPORT_ID;
	}

	@Transient
	public ExchangedFile getFile()
	{
		return file;
	}

	@Transient
	public ExportService getService()
	{
		// Resolved from the stored id on every call, so only the id is persisted for the service.
		return ExportServiceFactory.getById(serviceId);
	}

	@Transient
	public PropertyConfiguration getConfiguration()
	{
		return configuration == null ? new PropertyConfiguration() : PropertyConfiguration.fromXml(XmlUtil.getRootElement(configuration));
	}

	@Override
	@Transient
	public ExchangedFileExportStatus getStatus()
	{
		return status;
	}

	/**
	 * Counts an attempt to send the file; a successful one makes the export EXPORTED, a failed one
	 * leaves it WAITING for the next attempt.
	 */
	public void attempted(boolean success)
	{
		// The count rises on every try, and a failure changes no status. For example, two failures
		// and then a success leave the export EXPORTED with attempt 3.
		setCmpAttempt(attempt + 1);
		if (success) {
			setCmpStatus(ExchangedFileExportStatus.EXPORTED);
		}
	}

	@Override
	@Transient
	public ExchangedFileExportDTO getDTO()
	{
		ExportService service = getService();
		// The target description comes from the service applied to the decoded configuration, so a
		// null column gives the description of an empty configuration.
		return new ExchangedFileExportDTO(getPk(), service, service.getDescription(getConfiguration()), status, attempt);
	}

	/**
	 * Fetched lazily, and every export must belong to a file.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "EXCHANGED_FILE_ID", nullable = false)
	protected ExchangedFileEntity getCmpFile()
	{
		return file;
	}

	protected void setCmpFile(ExchangedFileEntity file)
	{
		this.file = file;
	}

	@Column(name = "SERVICE", nullable = false)
	protected String getCmpServiceId()
	{
		return serviceId;
	}

	protected void setCmpServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	@Column(name = "CONFIGURATION")
	protected byte[] getCmpConfiguration()
	{
		return configuration;
	}

	protected void setCmpConfiguration(byte[] configuration)
	{
		this.configuration = configuration;
	}

	/**
	 * Stored by constant name, so renaming a status constant stops existing rows from being read.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS", nullable = false)
	protected ExchangedFileExportStatus getCmpStatus()
	{
		return status;
	}

	protected void setCmpStatus(ExchangedFileExportStatus status)
	{
		this.status = status;
	}

	@Column(name = "ATTEMPT", nullable = false)
	protected int getCmpAttempt()
	{
		return attempt;
	}

	protected void setCmpAttempt(int attempt)
	{
		this.attempt = attempt;
	}
}
