/*
 * Contract for a persisted file exchanged with an agency. It covers its scope, key, agency and
 * configuration, its mode and status, and the operations and exports recorded against it. Content
 * is set, read and stored per the filesystem and database flags. Counts, timing limits and the
 * current operation id track progress through the operations the agency defines.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;

public interface ExchangedFile extends Scoped, KeyedEntity<Integer>  {

	public ExchangedFileAgency getAgency();

	public PropertyConfiguration getConfiguration();
	
	public FederatedIntegerKey getEmployeeKey();

	public void exported();

	/**
	 * Declared to throw ExchangedFileAlreadyImportedException, whose arguments report who imported
	 * the earlier file, when, and under which filename.
	 */
	public void setContent(ExchangedFileContentDTO content, String filename, String mimeType) throws ExchangedFileAlreadyImportedException;
	
	public ExchangedFileMode getMode();

	public MIMEType getMimeType();
	
	public void setStatus(ExchangedFileStatus newStatus);

	public ExchangedFileStatus getStatus();

	public boolean isExported();
	
	public ExchangedFileListDTO getListDTO();

	public String getReference();

	public void setTotals(ExchangedFileCounts counts);
	
	public ExchangedFileCounts getTotals();

	public long getEntryTime();

	public Collection<IExchangedFileOperationEntity> getOperations();

	public Collection<? extends ExchangedFileExport> getExports();

	/**
	 * The id is a string of the kind operations return from getId, such as "GENERATE" or "CANCEL".
	 */
	public void setCurrentOperation(String id);

	public String getCurrentOperation();

	public boolean anyErrors();

	public boolean getStoreInFilesystem();
	
	public boolean getStoreInDatabase();

	public String getFilesystemLocation();

	public Integer getExchangedScheduleId();

	public boolean isZipped();

	public ExchangedFileContentDTO getContent();
	
	public String getFilename();

	public Long getTimeoutTime();

	public String getFileFormat();

	public Long getEarliestExecutionTime();

	public boolean isEmpty();

	public Long getRetryTimeout();

	public boolean isGZipExport();

	public String getExportFilename();
	
	public Integer getEntityReferenceId();

}
