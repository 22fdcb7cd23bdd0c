/*
 * Flat, serializable listing of one exchanged file. The of method copies the stored file's state
 * into the final fields; the employee name, comment and next automatic operation are left unset
 * there and are set afterwards by whoever builds the list. compareTo sorts newest first, while
 * equals and hashCode use the id alone.
 */
package com.dorviren.clublead.server.file;

import com.google.common.base.Optional;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * An exchanged file as listed: its agency, state, totals and dates.
 */
public class ExchangedFileListDTO implements java.io.Serializable, Comparable<ExchangedFileListDTO>
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final Scope scope;
	private final ExchangedFileAgency agency;
	/**
	 * The agency's manager; null when the file has no agency, as of shows.
	 */
	private final ExchangedFileManager service;
	private final PropertyConfiguration configuration;
	private final FederatedIntegerKey employeeKey;
	private final ExchangedFileMode mode;
	private final ExchangedFileStatus status;
	private final boolean exported;
	private final String reference;
	private final ExchangedFileCounts totals;
	private final long entryTime;
	private final String fileName;
	private final Long timeoutTime;
	/**
	 * These nullable wrappers are kept as they are and exposed through Optional getters, so "not
	 * set" stays distinct from false or zero.
	 */
	private final Boolean gzipWhenExport;
	private final Integer entityReferenceId;
	private final Long earliestTime;
	/**
	 * Not final: these three are filled after construction and stay null until set.
	 */
	private String employeeName;
	private String comment;
	private ExchangedFileOperation nextAutomaticOperation;

	/**
	 * Arguments are stored as given, without checks; of is the caller shown here.
	 */
	public ExchangedFileListDTO(int id, Scope scope, ExchangedFileAgency agency, ExchangedFileManager service, PropertyConfiguration configuration, FederatedIntegerKey employeeKey, ExchangedFileMode mode, ExchangedFileStatus status, boolean exported, String reference, ExchangedFileCounts totals, long entryTime, String fileName, Long timeoutTime, Boolean gzipWhenExport, Integer entityReferenceId, Long earliestTime)
	{
		this.id = id;
		this.scope = scope;
		this.agency = agency;
		this.service = service;
		this.configuration = configuration;
		this.employeeKey = employeeKey;
		this.mode = mode;
		this.status = status;
		this.exported = exported;
		this.reference = reference;
		this.totals = totals;
		this.entryTime = entryTime;
		this.fileName = fileName;
		this.timeoutTime = timeoutTime;
		this.gzipWhenExport = gzipWhenExport;
		this.entityReferenceId = entityReferenceId;
		this.earliestTime = earliestTime;
	}

	public int getId()
	{
		return id;
	}

	public Scope getScope()
	{
		return scope;
	}

	public ExchangedFileAgency getAgency()
	{
		return agency;
	}

	public ExchangedFileManager getService()
	{
		return service;
	}

	public PropertyConfiguration getConfiguration()
	{
		return configuration;
	}

	public FederatedIntegerKey getEmployeeKey()
	{
		return employeeKey;
	}

	public ExchangedFileMode getMode()
	{
		return mode;
	}

	public ExchangedFileStatus getStatus()
	{
		return status;
	}

	public boolean isExported()
	{
		return exported;
	}

	public String getReference()
	{
		return reference;
	}

	public ExchangedFileCounts getTotals()
	{
		return totals;
	}

	public long getEntryTime()
	{
		return entryTime;
	}

	public String getFileName()
	{
		return fileName;
	}

	public Long getTimeoutTime()
	{
		return timeoutTime;
	}

	public Optional<Boolean> getGzipWhenExport()
	{
		// Returns a Guava Optional, unlike getEarliestTime, which returns java.util.Optional;
		// callers must use the matching type.
		return Optional.fromNullable(gzipWhenExport);
	}

	public Optional<Integer> getEntityReferenceId()
	{
		return Optional.fromNullable(entityReferenceId);
	}

	/**
	 * @return the earliest time the file is to be executed (handled), when one is set
	 */
	public java.util.Optional<Long> getEarliestTime()
	{
		return java.util.Optional.ofNullable(earliestTime);
	}

	public String getEmployeeName()
	{
		return employeeName;
	}

	public void setEmployeeName(String employeeName)
	{
		this.employeeName = employeeName;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public ExchangedFileOperation getNextAutomaticOperation()
	{
		return nextAutomaticOperation;
	}

	public void setNextAutomaticOperation(ExchangedFileOperation nextAutomaticOperation)
	{
		this.nextAutomaticOperation = nextAutomaticOperation;
	}

	/**
	 * Reads the list data of a stored file.
	 */
	public static ExchangedFileListDTO of(ExchangedFile file)
	{
		// A null agency gives a null service here rather than an exception.
		return new ExchangedFileListDTO(file.getPrimaryKey(), file.getScope(), file.getAgency(),
				file.getAgency() == null ? null : file.getAgency().getService(), file.getConfiguration(), file.getEmployeeKey(),
				file.getMode(), file.getStatus(), file.isExported(), file.getReference(), file.getTotals(), file.getEntryTime(),
				file.getFilename(), file.getTimeoutTime(), file.isGZipExport(), file.getEntityReferenceId(),
				file.getEarliestExecutionTime());
	}

	/**
	 * @return the entity the file refers to as a login name of the given type, e.g. "100p5" for person 5
	 *         of center 100; just the id when the file is not scoped to a center; null when the file
	 *         refers to no entity
	 */
	public String parseEntityReferenceKeyString(LoginNameType type)
	{
		// When no entity is referenced, the method returns null before the scope is looked at.
		if (entityReferenceId == null) {
			return null;
		}
		// Only a center scope supplies the center half of the key; any other scope with reference
		// id 5 gives just "5".
		if (scope instanceof CenterInfo) {
			return new FederatedIntegerKey(((CenterInfo) scope).getId(), entityReferenceId).toLoginName(type);
		}
		return entityReferenceId.toString();
	}

	/**
	 * Newest first; files entered at the same time by id, highest first.
	 */
	@Override
	public int compareTo(ExchangedFileListDTO other)
	{
		// The arguments are reversed to sort in descending order, so entry times 200 and 100 put
		// 200 first. Long.compare avoids the overflow that a subtraction could hit.
		int result = Long.compare(other.entryTime, entryTime);
		// Equal times fall back to the id, also descending, so id 9 comes before id 4.
		return result != 0 ? result : Integer.compare(other.id, id);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Only the id counts, so two listings of the same file taken at different states are
		// equal, and a set keeps only one of them.
		return obj instanceof ExchangedFileListDTO && ((ExchangedFileListDTO) obj).id == id;
	}

	@Override
	public int hashCode()
	{
		// Consistent with equals, because both use the same id.
		return id;
	}
}
