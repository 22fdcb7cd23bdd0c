/*
 * Persists an exchanged file as a JPA entity whose columns are mapped through the protected
 * getCmp/setCmp property accessors, while the public methods implement ExchangedFile over the same
 * fields. The public constructor records scope, agency, configuration as XML bytes, the calling
 * employee when a security checker gives one, and the storage choices, then creates one child
 * export row per requested export. Operation runs are added later through addOperation, and both
 * child collections are persisted by cascade. Content comes in through setContent, which chooses
 * between the CONTENT column and a file on the server, and goes out through getContent, which
 * reverses that choice. Scope, agency and reference are looked up again on every call rather than
 * kept.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of EXCHANGED_FILE: a file imported into or exported from the system through an agency of an
 * exchanged file kind (manager). It keeps the agency's configuration, the status the operations move
 * it through, its totals, its content (in the database and/or in a file on the server) and the
 * exports and operation runs made of it.
 */
@NamedQueries({
	// Parameters in order are schedule id, scope type, scope id and schedule time. Ordering by
	// entry time descending puts the newest file the schedule made first.
	@NamedQuery(name = ExchangedFileEntity.FIND_BY_SCHEDULE_SCOPE_AND_TIME, query = "SELECT OBJECT(f) FROM ExchangedFile AS f"
		+ " WHERE f.cmpExchangedScheduleId = ?1 AND f.cmpScopeType = ?2 AND f.cmpScopeId = ?3 AND f.cmpScheduleTime = ?4"
		+ " ORDER BY f.cmpEntryTime DESC"),
	@NamedQuery(name = ExchangedFileEntity.FIND_SAME_CONTENT, query = "SELECT OBJECT(f) FROM ExchangedFile AS f"
		+ " WHERE f.cmpServiceId = ?1 AND f.cmpAgencyId = ?2 AND f.cmpMode = ?3 AND f.cmpFilename = ?4 AND f.cmpContentSize = ?5"
		+ " AND f.cmpStatus <> ?6 AND f.cmpId <> ?7")
})
@Entity(name = "ExchangedFile")
@Table(name = "EXCHANGED_FILE")
public class ExchangedFileEntity extends IntegerKeyBaseEntity implements ExchangedFile
{
	// Package-visible so code in this package can run these named queries by the same names the
	// annotations declare.
	static final String FIND_BY_SCHEDULE_SCOPE_AND_TIME = "ExchangedFile.findByScheduleScopeAndTime";
	static final String FIND_SAME_CONTENT = "ExchangedFile.findSameContent";

	private String scopeType;
	private Integer scopeId;
	private String serviceId;
	private Integer agencyId;
	// The agency configuration as XML bytes; getConfiguration parses it back.
	private byte[] configuration;
	private Integer employeeCenter;
	private Integer employeeId;
	private ExchangedFileMode mode;
	private ExchangedFileStatus status;
	private boolean exported;
	private Integer records;
	private BigDecimal amount;
	private Integer errors;
	private long entryTime;
	private String currentOperation;
	private boolean storeInDatabase;
	private boolean storeInFilesystem;
	// The path setContent writes to and getContent reads from.
	private String filesystemLocation;
	private Integer exchangedScheduleId;
	private Long scheduleTime;
	private String filename;
	private String mimeType;
	private boolean zipped;
	// Null when the content is kept only in the filesystem, or when there is none yet.
	private byte[] content;
	// Null until setContent runs, and it is set even for filesystem-only content. It is what marks
	// a file as holding content.
	private Integer contentSize;
	private Long timeoutTime;
	private String fileFormat;
	private Long earliestExecutionTime;
	private Long retryTimeout;
	private Boolean gzipExport;
	private String exportFilename;
	private Integer entityReferenceId;
	// Both collections start empty so the constructor can add exports before the entity is
	// persisted; JPA may replace them through the setCmp methods.
	private Collection<ExchangedFileOperationEntity> operations = new ArrayList<>();
	private Collection<ExchangedFileExportEntity> exports = new ArrayList<>();

	// For JPA only; leaves every field unset.
	protected ExchangedFileEntity()
	{
	}

	/**
	 * A new file (status CREATED) of the calling employee, entered now, with a waiting export for each
	 * export the storage asks for.
	 *
	 * @param filename the file name, or the name pattern of a file to generate
	 * @param timeoutTime when the file times out, or null
	 * @param entityReferenceId the entity the file refers to, or null
	 */
	public ExchangedFileEntity(Scope scope, ExchangedFileMode mode, ExchangedFileAgency agency, PropertyConfiguration configuration,
			String filename, ExchangedFileStorageDTO storage, Long timeoutTime, Integer entityReferenceId)
	{
		commonCreate();
		setCmpScopeType(scope.getScopeType().getId());
		setCmpScopeId(scope.getScopeId());
		setCmpServiceId(agency.getService().getId());
		setCmpAgencyId(agency.getId());
		// A null configuration leaves the column null, and getConfiguration then returns an empty
		// PropertyConfiguration.
		setCmpConfiguration(configuration == null ? null : XmlUtil.toByteArray(configuration.toXml()));
		// With no checker, or a checker that gives no caller key, both employee columns stay null
		// and getEmployeeKey returns null.
		ISecurityChecker checker = SecurityUtil.get();
		FederatedIntegerKey employee = checker == null ? null : checker.getCallerEmployeeKey();
		if (employee != null) {
			setCmpEmployeeCenter(employee.getCenter());
			setCmpEmployeeId(employee.getId());
		}
		setCmpMode(mode);
		setCmpStatus(ExchangedFileStatus.CREATED);
		// Entry time is server time in milliseconds.
		setCmpEntryTime(ServerTimeSource.getMillis());
		setCmpFilename(filename);
		setCmpTimeoutTime(timeoutTime);
		setCmpEntityReferenceId(entityReferenceId);
		setCmpStoreInDatabase(storage.isStoreInDatabase());
		setCmpStoreInFilesystem(storage.isStoreInFilesystem());
		// The format is stored by its name(), so a null format gives a null column.
		setCmpFileFormat(storage.getFormat() == null ? null : storage.getFormat().name());
		setCmpExportFilename(storage.getFilenamePattern());
		// A null holder and an absent value both store null, which isGZipExport reads as false.
		setCmpGzipExport(storage.getGzipWhenExport() == null ? null : storage.getGzipWhenExport().orNull());
		if (storage.getExports() != null) {
			for (ExchangedFileExportCreateDTO export : storage.getExports()) {
				// Each export row is linked back to this file and is persisted through the PERSIST
				// cascade on getCmpExports.
				exports.add(new ExchangedFileExportEntity(this, export));
			}
		}
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		return IntegerSequenceType.EXCHANGED_FILE_ID;
	}

	@Override
	@Transient
	public Scope getScope()
	{
		// Rebuilt on every call from the stored scope type id and scope id.
		return ScopeProvider.getGlobal().getScope(ScopeType.get(scopeType), scopeId);
	}

	@Override
	@Transient
	public ExchangedFileAgency getAgency()
	{
		// Loaded through the service factory on every call, and so on every call of exported and
		// getReference.
		return ExchangedFileServiceFactory.getById(serviceId).loadAgency(agencyId);
	}

	@Override
	@Transient
	public PropertyConfiguration getConfiguration()
	{
		return configuration == null ? new PropertyConfiguration() : PropertyConfiguration.fromXml(XmlUtil.getRootElement(configuration));
	}

	@Override
	@Transient
	public FederatedIntegerKey getEmployeeKey()
	{
		// Needs both columns; if either is null there is no employee key.
		return employeeCenter == null || employeeId == null ? null : new FederatedIntegerKey(employeeCenter, employeeId);
	}

	/**
	 * Marks the file as exported and tells its agency.
	 */
	@Override
	public void exported()
	{
		// The flag is set before the agency is told, so the file already reads as exported while
		// the agency handles fileExported.
		setCmpExported(true);
		getAgency().fileExported(getPk());
	}

	/**
	 * Keeps the content in the database when the file is stored there (or has no place on the server
	 * yet), and writes it to the file's place on the server when it is stored in the filesystem. An
	 * incoming file that already holds content refuses new content.
	 */
	@Override
	public void setContent(ExchangedFileContentDTO content, String filename, String mimeType) throws ExchangedFileAlreadyImportedException
	{
		// Only incoming files refuse new content, and only once contentSize is set. Because a
		// zero-length import also sets it, even an empty file blocks a second import. The
		// exception reports who entered the file, when, and under what name.
		if (mode == ExchangedFileMode.INCOMING && contentSize != null) {
			FederatedIntegerKey employee = getEmployeeKey();
			PersonName employeeName = employee == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employee);
			throw new ExchangedFileAlreadyImportedException(employee, employeeName, entryTime, this.filename);
		}
		// Reads the raw bytes, so zipped content is stored still compressed; readAll closes the
		// stream.
		byte[] bytes = readAll(content.getRawFileStream());
		// The file is written before any column changes, so a failed write throws and leaves the
		// entity as it was.
		if (storeInFilesystem && filesystemLocation != null) {
			try {
				Files.write(Paths.get(filesystemLocation), bytes);
			}
			catch (IOException e) {
				throw new UncheckedIOException("Could not write " + filesystemLocation, e);
			}
		}
		// Examples: database off, filesystem on, location "/x" puts the bytes only in the file and
		// leaves the column null. Filesystem on with no location yet keeps the bytes in the
		// column, so they are still stored. Database on keeps the column even when a file is also
		// written.
		setCmpContent(storeInDatabase || filesystemLocation == null ? bytes : null);
		// Recorded even for filesystem-only content, so getContent knows to read the file and
		// setContent refuses a re-import.
		setCmpContentSize(bytes.length);
		setCmpZipped(content.isZipped());
		// Name and MIME type come from the parameters, not from the content DTO.
		setCmpFilename(filename);
		setCmpMimeType(mimeType);
	}

	@Override
	@Transient
	public ExchangedFileMode getMode()
	{
		return mode;
	}

	@Override
	@Transient
	public MIMEType getMimeType()
	{
		return mimeType == null ? null : MIMEType.get(mimeType);
	}

	@Override
	public void setStatus(ExchangedFileStatus newStatus)
	{
		setCmpStatus(newStatus);
	}

	@Override
	@Transient
	public ExchangedFileStatus getStatus()
	{
		return status;
	}

	@Override
	@Transient
	public boolean isExported()
	{
		return exported;
	}

	@Override
	@Transient
	public ExchangedFileListDTO getListDTO()
	{
		ExchangedFileListDTO dto = ExchangedFileListDTO.of(this);
		FederatedIntegerKey employee = getEmployeeKey();
		PersonName employeeName = employee == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employee);
		// The list shows the employee's full name from the cache, or null when there is no
		// employee or no cached name.
		dto.setEmployeeName(employeeName == null ? null : employeeName.getFull());
		return dto;
	}

	/**
	 * The reference prefix of the file's kind followed by the reference number the kind gives the
	 * file, or by the file's id when it gives none.
	 */
	@Override
	@Transient
	public String getReference()
	{
		ExchangedFileManager manager = getAgency().getService();
		String prefix = manager.getReferencePrefix();
		Integer number = manager.getReference(this);
		// Example: prefix "EF" and no number from the manager for the file with key 42 gives
		// "EF42". A null prefix gives just "42".
		return (prefix == null ? "" : prefix) + (number != null ? number : getPk());
	}

	@Override
	public void setTotals(ExchangedFileCounts counts)
	{
		// Null counts clear all three totals.
		setCmpRecords(counts == null ? null : counts.getRecords());
		setCmpAmount(counts == null ? null : counts.getAmount());
		setCmpErrors(counts == null ? null : counts.getErrors());
	}

	@Override
	@Transient
	public ExchangedFileCounts getTotals()
	{
		return new ExchangedFileCounts(records, amount, errors);
	}

	@Override
	@Transient
	public long getEntryTime()
	{
		return entryTime;
	}

	@Override
	@Transient
	public Collection<IExchangedFileOperationEntity> getOperations()
	{
		// Returns a copy, so callers cannot change the mapped collection; new runs go through
		// addOperation.
		return new ArrayList<>(operations);
	}

	@Override
	@Transient
	public Collection<? extends ExchangedFileExport> getExports()
	{
		// Unlike getOperations, this returns the mapped collection itself.
		return exports;
	}

	/**
	 * Adds a run of an operation on the file.
	 */
	void addOperation(ExchangedFileOperationEntity operation)
	{
		// Only this side is updated here. The PERSIST cascade on getCmpOperations lets a new run
		// be persisted with the file.
		operations.add(operation);
	}

	@Override
	public void setCurrentOperation(String id)
	{
		setCmpCurrentOperation(id);
	}

	@Override
	@Transient
	public String getCurrentOperation()
	{
		return currentOperation;
	}

	/**
	 * Whether the totals count errors, or a run of an operation counted errors or logged any.
	 */
	@Override
	public boolean anyErrors()
	{
		// The file's own error total is checked first. Then each run is checked; a positive error
		// count or a non-empty error log returns true at once. A zero count and an empty log count
		// as no error.
		if (errors != null && errors > 0) {
			return true;
		}
		for (ExchangedFileOperationEntity operation : operations) {
			Integer operationErrors = operation.getCounts().getErrors();
			String errorLog = operation.getErrorLog();
			if ((operationErrors != null && operationErrors > 0) || (errorLog != null && !errorLog.isEmpty())) {
				return true;
			}
		}
		return false;
	}

	@Override
	@Transient
	public boolean getStoreInFilesystem()
	{
		return storeInFilesystem;
	}

	@Override
	@Transient
	public boolean getStoreInDatabase()
	{
		return storeInDatabase;
	}

	@Override
	@Transient
	public String getFilesystemLocation()
	{
		return filesystemLocation;
	}

	/**
	 * Sets the place on the server where the content is written when the file is stored in the
	 * filesystem.
	 */
	public void setFilesystemLocation(String filesystemLocation)
	{
		setCmpFilesystemLocation(filesystemLocation);
	}

	@Override
	@Transient
	public Integer getExchangedScheduleId()
	{
		return exchangedScheduleId;
	}

	/**
	 * Records that the schedule made the file for the time (the start of the day it ran for).
	 */
	public void setSchedule(Integer scheduleId, long time)
	{
		// Both values go together; FIND_BY_SCHEDULE_SCOPE_AND_TIME matches on them.
		setCmpExchangedScheduleId(scheduleId);
		setCmpScheduleTime(time);
	}

	@Override
	@Transient
	public boolean isZipped()
	{
		return zipped;
	}

	/**
	 * The content as kept in the database, else as read from the file's place on the server; null
	 * while the file has none.
	 */
	@Override
	@Transient
	public ExchangedFileContentDTO getContent()
	{
		byte[] bytes = content;
		// The file is read only when the column is empty, contentSize shows that content was set,
		// and a location is known. Otherwise a file without content gives null.
		if (bytes == null && contentSize != null && filesystemLocation != null) {
			try {
				bytes = Files.readAllBytes(Paths.get(filesystemLocation));
			}
			catch (IOException e) {
				throw new UncheckedIOException("Could not read " + filesystemLocation, e);
			}
		}
		// The stored zipped flag goes along, so the DTO's getFileStream unzips. The reference id
		// and duplicate prevention take the short constructor's defaults.
		return bytes == null ? null : new ExchangedFileContentDTO(filename, getMimeType(), bytes, zipped);
	}

	@Override
	@Transient
	public String getFilename()
	{
		return filename;
	}

	@Override
	@Transient
	public Long getTimeoutTime()
	{
		return timeoutTime;
	}

	@Override
	@Transient
	public String getFileFormat()
	{
		return fileFormat;
	}

	@Override
	@Transient
	public Long getEarliestExecutionTime()
	{
		return earliestExecutionTime;
	}

	/**
	 * Sets the earliest time the file is to be handled, or null for any time.
	 */
	public void setEarliestExecutionTime(Long earliestExecutionTime)
	{
		setCmpEarliestExecutionTime(earliestExecutionTime);
	}

	/**
	 * Whether the file holds no content (none set yet, or none of any length).
	 */
	@Override
	@Transient
	public boolean isEmpty()
	{
		// Content of length zero counts as empty, just like content never set.
		return contentSize == null || contentSize == 0;
	}

	@Override
	@Transient
	public Long getRetryTimeout()
	{
		return retryTimeout;
	}

	/**
	 * Sets the time before which a failed operation is not retried, or null.
	 */
	public void setRetryTimeout(Long retryTimeout)
	{
		setCmpRetryTimeout(retryTimeout);
	}

	@Override
	@Transient
	public boolean isGZipExport()
	{
		// A null column reads as false.
		return Boolean.TRUE.equals(gzipExport);
	}

	/**
	 * The file name pattern the storage gave for exports.
	 */
	@Override
	@Transient
	public String getExportFilename()
	{
		return exportFilename;
	}

	@Override
	@Transient
	public Integer getEntityReferenceId()
	{
		return entityReferenceId;
	}

	private static byte[] readAll(InputStream in)
	{
		// try-with-resources closes the stream even when reading fails.
		try (InputStream stream = in) {
			return stream.readAllBytes();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// mappedBy makes cmpFile on the operation entity the owning side, so that entity writes the
	// link. Only persist cascades; merge and remove do not.
	@OneToMany(mappedBy = "cmpFile", cascade = CascadeType.PERSIST)
	protected Collection<ExchangedFileOperationEntity> getCmpOperations()
	{
		return operations;
	}

	protected void setCmpOperations(Collection<ExchangedFileOperationEntity> operations)
	{
		this.operations = operations;
	}

	// Same mapping as operations: export rows own the link and are persisted with the file.
	@OneToMany(mappedBy = "cmpFile", cascade = CascadeType.PERSIST)
	protected Collection<ExchangedFileExportEntity> getCmpExports()
	{
		return exports;
	}

	protected void setCmpExports(Collection<ExchangedFileExportEntity> exports)
	{
		this.exports = exports;
	}

	// Scope, service and agency columns are non-null, and the public constructor always fills
	// them.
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

	@Column(name = "CONFIGURATION")
	protected byte[] getCmpConfiguration()
	{
		return configuration;
	}

	protected void setCmpConfiguration(byte[] configuration)
	{
		this.configuration = configuration;
	}

	@Column(name = "EMPLOYEE_CENTER")
	protected Integer getCmpEmployeeCenter()
	{
		return employeeCenter;
	}

	protected void setCmpEmployeeCenter(Integer employeeCenter)
	{
		this.employeeCenter = employeeCenter;
	}

	@Column(name = "EMPLOYEE_ID")
	protected Integer getCmpEmployeeId()
	{
		return employeeId;
	}

	protected void setCmpEmployeeId(Integer employeeId)
	{
		this.employeeId = employeeId;
	}

	// Enums are stored by constant name, so renaming a constant leaves existing rows that no
	// longer match it.
	@Enumerated(EnumType.STRING)
	@Column(name = "MODE", nullable = false)
	protected ExchangedFileMode getCmpMode()
	{
		return mode;
	}

	protected void setCmpMode(ExchangedFileMode mode)
	{
		this.mode = mode;
	}

	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS", nullable = false)
	protected ExchangedFileStatus getCmpStatus()
	{
		return status;
	}

	protected void setCmpStatus(ExchangedFileStatus status)
	{
		this.status = status;
	}

	@Column(name = "EXPORTED", nullable = false)
	protected boolean getCmpExported()
	{
		return exported;
	}

	protected void setCmpExported(boolean exported)
	{
		this.exported = exported;
	}

	@Column(name = "RECORDS")
	protected Integer getCmpRecords()
	{
		return records;
	}

	protected void setCmpRecords(Integer records)
	{
		this.records = records;
	}

	@Column(name = "AMOUNT")
	protected BigDecimal getCmpAmount()
	{
		return amount;
	}

	protected void setCmpAmount(BigDecimal amount)
	{
		this.amount = amount;
	}

	@Column(name = "ERRORS")
	protected Integer getCmpErrors()
	{
		return errors;
	}

	protected void setCmpErrors(Integer errors)
	{
		this.errors = errors;
	}

	@Column(name = "ENTRY_TIME", nullable = false)
	protected long getCmpEntryTime()
	{
		return entryTime;
	}

	protected void setCmpEntryTime(long entryTime)
	{
		this.entryTime = entryTime;
	}

	@Column(name = "CURRENT_OPERATION")
	protected String getCmpCurrentOperation()
	{
		return currentOperation;
	}

	protected void setCmpCurrentOperation(String currentOperation)
	{
		this.currentOperation = currentOperation;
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

	@Column(name = "FILESYSTEM_LOCATION")
	protected String getCmpFilesystemLocation()
	{
		return filesystemLocation;
	}

	protected void setCmpFilesystemLocation(String filesystemLocation)
	{
		this.filesystemLocation = filesystemLocation;
	}

	@Column(name = "EXCHANGED_SCHEDULE_ID")
	protected Integer getCmpExchangedScheduleId()
	{
		return exchangedScheduleId;
	}

	protected void setCmpExchangedScheduleId(Integer exchangedScheduleId)
	{
		this.exchangedScheduleId = exchangedScheduleId;
	}

	@Column(name = "SCHEDULE_TIME")
	protected Long getCmpScheduleTime()
	{
		return scheduleTime;
	}

	protected void setCmpScheduleTime(Long scheduleTime)
	{
		this.scheduleTime = scheduleTime;
	}

	@Column(name = "FILENAME")
	protected String getCmpFilename()
	{
		return filename;
	}

	protected void setCmpFilename(String filename)
	{
		this.filename = filename;
	}

	@Column(name = "MIME_TYPE")
	protected String getCmpMimeType()
	{
		return mimeType;
	}

	protected void setCmpMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}

	@Column(name = "ZIPPED", nullable = false)
	protected boolean getCmpZipped()
	{
		return zipped;
	}

	protected void setCmpZipped(boolean zipped)
	{
		this.zipped = zipped;
	}

	// Null for content kept only in the filesystem; CONTENT_SIZE still holds its length.
	@Column(name = "CONTENT")
	protected byte[] getCmpContent()
	{
		return content;
	}

	protected void setCmpContent(byte[] content)
	{
		this.content = content;
	}

	@Column(name = "CONTENT_SIZE")
	protected Integer getCmpContentSize()
	{
		return contentSize;
	}

	protected void setCmpContentSize(Integer contentSize)
	{
		this.contentSize = contentSize;
	}

	@Column(name = "TIMEOUT_TIME")
	protected Long getCmpTimeoutTime()
	{
		return timeoutTime;
	}

	protected void setCmpTimeoutTime(Long timeoutTime)
	{
		this.timeoutTime = timeoutTime;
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

	@Column(name = "EARLIEST_EXECUTION_TIME")
	protected Long getCmpEarliestExecutionTime()
	{
		return earliestExecutionTime;
	}

	protected void setCmpEarliestExecutionTime(Long earliestExecutionTime)
	{
		this.earliestExecutionTime = earliestExecutionTime;
	}

	@Column(name = "RETRY_TIMEOUT")
	protected Long getCmpRetryTimeout()
	{
		return retryTimeout;
	}

	protected void setCmpRetryTimeout(Long retryTimeout)
	{
		this.retryTimeout = retryTimeout;
	}

	// Nullable on purpose, so the export gzip choice can be left unset.
	@Column(name = "GZIP_EXPORT")
	protected Boolean getCmpGzipExport()
	{
		return gzipExport;
	}

	protected void setCmpGzipExport(Boolean gzipExport)
	{
		this.gzipExport = gzipExport;
	}

	@Column(name = "EXPORT_FILENAME")
	protected String getCmpExportFilename()
	{
		return exportFilename;
	}

	protected void setCmpExportFilename(String exportFilename)
	{
		this.exportFilename = exportFilename;
	}

	@Column(name = "ENTITY_REFERENCE_ID")
	protected Integer getCmpEntityReferenceId()
	{
		return entityReferenceId;
	}

	protected void setCmpEntityReferenceId(Integer entityReferenceId)
	{
		this.entityReferenceId = entityReferenceId;
	}
}
