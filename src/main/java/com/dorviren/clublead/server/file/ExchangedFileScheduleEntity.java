/*
 * Maps a file schedule to one table row by flattening its values into columns: the scope as a type
 * id and a scope id, the grouping by name, and the agency as a service id plus an agency id. Both
 * property configurations and the list of exports are kept as XML bytes, and the file format as an
 * enum name. The public setters turn what the schedule service passes in into those columns, and
 * getDTO and getStorage turn them back, looking up scope, agency and services again on each call.
 * The column annotations sit on the getCmp getters, so JPA maps the class by property, and every
 * other getter must stay @Transient.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.export.ExportServiceFactory;
import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleServiceFactory;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.xml.XmlUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.jdom.Element;

/**
 * A row of EXCHANGED_FILE_SCHEDULES: a schedule that makes outgoing files of an agency for a scope
 * (or each group of it), with the agency's configuration, the storage of the files made (its exports
 * kept as XML), its status and the next day it makes files for.
 */
@NamedQueries({
	// Both queries name the cmp properties, because JPA takes property names from the getCmp
	// getters. FIND_BY_NAME takes the name as ?1 and the status to leave out as ?2, which the
	// entity service passes as DELETED. FIND_ALL orders by name and keeps every status.
	@NamedQuery(name = ExchangedFileScheduleEntity.FIND_ALL, query = "SELECT OBJECT(s) FROM ExchangedFileSchedule AS s"
		+ " ORDER BY s.cmpName"),
	@NamedQuery(name = ExchangedFileScheduleEntity.FIND_BY_NAME, query = "SELECT OBJECT(s) FROM ExchangedFileSchedule AS s"
		+ " WHERE s.cmpName = ?1 AND s.cmpStatus <> ?2")
})
@Entity(name = "ExchangedFileSchedule")
@Table(name = "EXCHANGED_FILE_SCHEDULES")
public class ExchangedFileScheduleEntity extends IntegerKeyBaseEntity implements ExchangedFileSchedule
{
	static final String FIND_ALL = "ExchangedFileSchedule.findAll";
	static final String FIND_BY_NAME = "ExchangedFileSchedule.findByName";

	// These are the element and attribute names of the exports XML, written by setStorage and read
	// by getStorage. Changing one means rows stored earlier no longer read back as they were
	// written.
	private static final String EXPORTS = "exports";
	private static final String EXPORT = "export";
	private static final String SERVICE = "service";

	// Holds the id of the ScopeType, which ScopeType.get turns back into a type in getScope.
	private String scopeType;
	private Integer scopeId;
	// Holds the name of the ScopeGrouping, which getDTO resolves with
	// ScopeGroupingFactory.getByName. Null means the schedule makes one set of files for the scope
	// itself.
	private String scopeGrouping;
	private String name;
	private String description;
	private String scheduleService;
	// Holds PropertyConfiguration XML bytes made by toBytes, or null when the configuration given
	// was null.
	private byte[] scheduleConfiguration;
	// serviceId and agencyId together identify the agency: getAgency finds the service by the
	// first and loads the agency by the second.
	private String serviceId;
	private Integer agencyId;
	private byte[] agencyConfiguration;
	private boolean storeInDatabase;
	private boolean storeInFilesystem;
	private String fileFormat;
	private String filenamePattern;
	// Null when the storage gave no gzip choice. getStorage wraps it back with
	// Optional.fromNullable, so a null and an absent choice both come back absent.
	private Boolean gzipExport;
	// Holds the XML of an exports root with one export element per export. Each element carries
	// the export service id as an attribute and its configuration, when there is one, as a child.
	private byte[] exports;
	// Both getStatus and the STATUS column getter read this field, so the two always agree.
	private ExchangedFileScheduleStatus status;
	// The day the next processSchedule run starts from; when null, that run starts at today.
	private Date nextScheduleDay;

	// Used by JPA, which fills the fields through the setCmp setters.
	protected ExchangedFileScheduleEntity()
	{
	}

	/**
	 * A new schedule, in DRAFT until activated.
	 */
	public ExchangedFileScheduleEntity(Scope scope, ScopeGrouping scopeGrouping, String name, String description, FileScheduleDTO schedule,
			ExchangedFileAgency agency, PropertyConfiguration agencyConfiguration, ExchangedFileStorageDTO storage)
	{
		// The setters below dereference scope, agency, schedule and storage, so none of these may
		// be null; agencyConfiguration may be null. The status is set last, so a newly built row
		// is always a DRAFT.
		commonCreate();
		setTarget(scope, scopeGrouping, agency);
		setDetails(name, description);
		setSchedule(schedule);
		setAgencyConfiguration(agencyConfiguration);
		setStorage(storage);
		setCmpStatus(ExchangedFileScheduleStatus.DRAFT);
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		// Names the sequence the integer primary key is drawn from.
		return IntegerSequenceType.EXCHANGED_FILE_SCHEDULE_ID;
	}

	@Override
	@Transient
	public Scope getScope()
	{
		// Built on each call from the stored type id and scope id through the global
		// ScopeProvider; no Scope object is held.
		return ScopeProvider.getGlobal().getScope(ScopeType.get(scopeType), scopeId);
	}

	@Override
	@Transient
	public ExchangedFileAgency getAgency()
	{
		// Looks the agency up on each call: first the service by its id, then the agency by id
		// within that service.
		return ExchangedFileServiceFactory.getById(serviceId).loadAgency(agencyId);
	}

	/**
	 * Sets the scope the schedule makes files for, the grouping of it (or null) and the agency.
	 */
	public void setTarget(Scope scope, ScopeGrouping scopeGrouping, ExchangedFileAgency agency)
	{
		// scope and agency must be non-null. A null grouping is stored as null, which makes
		// processSchedule treat the scope as the only group.
		setCmpScopeType(scope.getScopeType().getId());
		setCmpScopeId(scope.getScopeId());
		setCmpScopeGrouping(scopeGrouping == null ? null : scopeGrouping.getName());
		setCmpServiceId(agency.getService().getId());
		setCmpAgencyId(agency.getId());
	}

	@Override
	public void setStatus(ExchangedFileScheduleStatus status)
	{
		setCmpStatus(status);
	}

	@Override
	@Transient
	public ExchangedFileScheduleStatus getStatus()
	{
		return status;
	}

	@Override
	public void setNextScheduleDay(SimpleDate simpleDate)
	{
		// Stored as a java.sql.Date. Passing null clears it, after which processSchedule starts
		// from today.
		setCmpNextScheduleDay(simpleDate == null ? null : simpleDate.getDateForSQL());
	}

	@Override
	@Transient
	public ExchangedFileScheduleDTO getDTO()
	{
		// Returns a fresh DTO on each call: scope, grouping, schedule service, agency and export
		// services are looked up again, and both configurations are parsed from their bytes. The
		// row holds only bytes, so changes to the returned configurations reach it only when
		// passed back to a setter.
		return new ExchangedFileScheduleDTO(getPk(), getScope(), scopeGrouping == null ? null : ScopeGroupingFactory.getByName(scopeGrouping),
				name, description, new FileScheduleDTO(FileScheduleServiceFactory.getById(scheduleService), fromBytes(scheduleConfiguration)),
				getAgency(), fromBytes(agencyConfiguration), getStorage(), status,
				nextScheduleDay == null ? null : SimpleDate.fromSQLDate(nextScheduleDay));
	}

	@Override
	public void setAgencyConfiguration(PropertyConfiguration config)
	{
		setCmpAgencyConfiguration(toBytes(config));
	}

	@Override
	public void setStorage(ExchangedFileStorageDTO storageConfig)
	{
		setCmpStoreInDatabase(storageConfig.isStoreInDatabase());
		setCmpStoreInFilesystem(storageConfig.isStoreInFilesystem());
		// The format is kept by its enum name and read back with ExportFileFormat.valueOf in
		// getStorage, so renaming a constant breaks reading rows stored under the old name.
		setCmpFileFormat(storageConfig.getFormat() == null ? null : storageConfig.getFormat().name());
		setCmpFilenamePattern(storageConfig.getFilenamePattern());
		// A null Optional and an absent one both store null.
		setCmpGzipExport(storageConfig.getGzipWhenExport() == null ? null : storageConfig.getGzipWhenExport().orNull());
		// A null or empty export list still stores an exports root with no children, so this
		// column is written on every call.
		Element root = new Element(EXPORTS);
		if (storageConfig.getExports() != null) {
			for (ExchangedFileExportCreateDTO export : storageConfig.getExports()) {
				Element element = new Element(EXPORT);
				element.setAttribute(SERVICE, export.getService().getId());
				// An export without a configuration is written as an export element carrying only
				// the service attribute.
				if (export.getConfiguration() != null) {
					element.addContent(export.getConfiguration().toXml());
				}
				root.addContent(element);
			}
		}
		setCmpExports(XmlUtil.toByteArray(root));
	}

	@Transient
	private ExchangedFileStorageDTO getStorage()
	{
		// Rebuilt from the columns on each call; null exports bytes give an empty list.
		Collection<ExchangedFileExportCreateDTO> exportList = new ArrayList<>();
		if (exports != null) {
			for (Object child : XmlUtil.getRootElement(exports).getChildren(EXPORT)) {
				Element element = (Element) child;
				// The configuration is the child named PropertyConfiguration.XML_ELEMENT. When an
				// export element has no such child, its DTO gets a null configuration.
				Element configuration = element.getChild(PropertyConfiguration.XML_ELEMENT);
				exportList.add(new ExchangedFileExportCreateDTO(ExportServiceFactory.getById(element.getAttributeValue(SERVICE)),
						configuration == null ? null : PropertyConfiguration.fromXml(configuration)));
			}
		}
		// An unknown format name makes ExportFileFormat.valueOf throw IllegalArgumentException.
		return new ExchangedFileStorageDTO(storeInDatabase, storeInFilesystem, exportList,
				fileFormat == null ? null : ExportFileFormat.valueOf(fileFormat), filenamePattern, Optional.fromNullable(gzipExport));
	}

	@Override
	public void setSchedule(FileScheduleDTO dto)
	{
		// dto and its service must be non-null; a null configuration stores null bytes.
		setCmpScheduleService(dto.getService().getId());
		setCmpScheduleConfiguration(toBytes(dto.getConfiguration()));
	}

	@Override
	public void setDetails(String name, String description)
	{
		setCmpName(name);
		setCmpDescription(description);
	}

	@Override
	@Transient
	public String getFileFormat()
	{
		// Returns the stored enum name, not an ExportFileFormat.
		return fileFormat;
	}

	/**
	 * The schedule could not make its files.
	 */
	@Override
	public void failed()
	{
		// Sets FAILED directly, without the isLegalStateChange check that the schedule service
		// applies to its other status changes.
		setCmpStatus(ExchangedFileScheduleStatus.FAILED);
	}

	private static byte[] toBytes(PropertyConfiguration configuration)
	{
		// toBytes and fromBytes convert a configuration to XML bytes and back, and both map null
		// to null.
		return configuration == null ? null : XmlUtil.toByteArray(configuration.toXml());
	}

	private static PropertyConfiguration fromBytes(byte[] bytes)
	{
		return bytes == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(bytes));
	}

	// The columns marked nullable false are scope type and id, name, schedule service, service,
	// agency, both store flags and status. The public constructor fills all of them.
	@Column(name = "SCOPE_TYPE", nullable = false)
	protected String getCmpScopeType()
	{
		return scopeType;
	}

	protected void setCmpScopeType(String scopeType)
	{
		this.scopeType = scopeType;
	}

	@Column(name = "SCOPE_ID", nullable = false)
	protected Integer getCmpScopeId()
	{
		return scopeId;
	}

	protected void setCmpScopeId(Integer scopeId)
	{
		this.scopeId = scopeId;
	}

	@Column(name = "SCOPE_GROUPING")
	protected String getCmpScopeGrouping()
	{
		return scopeGrouping;
	}

	protected void setCmpScopeGrouping(String scopeGrouping)
	{
		this.scopeGrouping = scopeGrouping;
	}

	@Column(name = "NAME", nullable = false)
	protected String getCmpName()
	{
		return name;
	}

	protected void setCmpName(String name)
	{
		this.name = name;
	}

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription()
	{
		return description;
	}

	protected void setCmpDescription(String description)
	{
		this.description = description;
	}

	@Column(name = "SCHEDULE_SERVICE", nullable = false)
	protected String getCmpScheduleService()
	{
		return scheduleService;
	}

	protected void setCmpScheduleService(String scheduleService)
	{
		this.scheduleService = scheduleService;
	}

	@Column(name = "SCHEDULE_CONFIGURATION")
	protected byte[] getCmpScheduleConfiguration()
	{
		return scheduleConfiguration;
	}

	protected void setCmpScheduleConfiguration(byte[] scheduleConfiguration)
	{
		this.scheduleConfiguration = scheduleConfiguration;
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

	@Column(name = "AGENCY", nullable = false)
	protected Integer getCmpAgencyId()
	{
		return agencyId;
	}

	protected void setCmpAgencyId(Integer agencyId)
	{
		this.agencyId = agencyId;
	}

	@Column(name = "AGENCY_CONFIGURATION")
	protected byte[] getCmpAgencyConfiguration()
	{
		return agencyConfiguration;
	}

	protected void setCmpAgencyConfiguration(byte[] agencyConfiguration)
	{
		this.agencyConfiguration = agencyConfiguration;
	}

	@Column(name = "STORE_IN_DATABASE", nullable = false)
	protected boolean getCmpStoreInDatabase()
	{
		return storeInDatabase;
	}

	protected void setCmpStoreInDatabase(boolean storeInDatabase)
	{
		this.storeInDatabase = storeInDatabase;
	}

	@Column(name = "STORE_IN_FILESYSTEM", nullable = false)
	protected boolean getCmpStoreInFilesystem()
	{
		return storeInFilesystem;
	}

	protected void setCmpStoreInFilesystem(boolean storeInFilesystem)
	{
		this.storeInFilesystem = storeInFilesystem;
	}

	@Column(name = "FILE_FORMAT")
	protected String getCmpFileFormat()
	{
		return fileFormat;
	}

	protected void setCmpFileFormat(String fileFormat)
	{
		this.fileFormat = fileFormat;
	}

	@Column(name = "FILENAME_PATTERN")
	protected String getCmpFilenamePattern()
	{
		return filenamePattern;
	}

	protected void setCmpFilenamePattern(String filenamePattern)
	{
		this.filenamePattern = filenamePattern;
	}

	@Column(name = "GZIP_EXPORT")
	protected Boolean getCmpGzipExport()
	{
		return gzipExport;
	}

	protected void setCmpGzipExport(Boolean gzipExport)
	{
		this.gzipExport = gzipExport;
	}

	@Column(name = "EXPORTS")
	protected byte[] getCmpExports()
	{
		return exports;
	}

	protected void setCmpExports(byte[] exports)
	{
		this.exports = exports;
	}

	// Stored as the constant's name, so renaming a constant in ExchangedFileScheduleStatus affects
	// rows already stored.
	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS", nullable = false)
	protected ExchangedFileScheduleStatus getCmpStatus()
	{
		return status;
	}

	protected void setCmpStatus(ExchangedFileScheduleStatus status)
	{
		this.status = status;
	}

	@Column(name = "NEXT_SCHEDULE_DAY")
	protected Date getCmpNextScheduleDay()
	{
		return nextScheduleDay;
	}

	protected void setCmpNextScheduleDay(Date nextScheduleDay)
	{
		this.nextScheduleDay = nextScheduleDay;
	}
}
