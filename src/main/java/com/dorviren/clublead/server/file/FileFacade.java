package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.schedule.ExchangedFileKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface FileFacade
{
    /**
     * Get active exchanged file managers/services for specified {@link ExchangedFileMode}.
     *
     * @param mode
     * @param onlyWithRegistedOperations
     * @return list of managers
     */
    public List<ExchangedFileManager> getServices(ExchangedFileMode mode, boolean onlyWithRegistedOperations);

    /**
     * Get active exchanged file agencies for specified manager and {@link ExchangedFileMode}.
     *
     * @param serviceId
     * @param mode
     * @return list of agencies
     */
    public List<ExchangedFileAgency> getAgencies(String serviceId, ExchangedFileMode mode);

    /**
     * Get active exchanged file managers/services. Optionally filtered by only returning services that has registered operations.
     *
     * @param onlyWithRegistedOperations
     * @return list of managers
     */
    public List<ExchangedFileManager> getServices(boolean onlyWithRegistedOperations);

    /**
     * Get active exchanged file agencies for specified manager and scope.
     *
     * @param serviceId
     * @param scope
     * @return list of agencies
     */
    public List<ExchangedFileAgency> getAgencies(String serviceId, Scope scope);

    /**
     * Import specified file for exchange and store the file. Invokes associated operations.
     *
     * Will throw an exception if the file has already been imported.
     *
     * @param serviceId
     * @param agencyId
     * @param scope
     * @param configuration - extra configuration used by the ExchangedFileManager
     * @param fileName
     * @param content
     * @return id of created exchanged file.
     * @throws ExchangedFileAlreadyImportedException if the file has already been imported.
     */
    public Integer importFile(String serviceId,
            int agencyId,
            Scope scope,
            PropertyConfiguration configuration,
            String fileName,
            ExchangedFileContentDTO content) throws ExchangedFileAlreadyImportedException;


    /**
     * Get details for exchanged file belonging to specified id. Only get details, and not the content.
     *
     * @param fileId
     * @return details
     */
    public ExchangedFileDetailsDTO getDetails(int fileId);
    /**
     * Generate a exchange file. Invokes associated operations.
     *
     * @param serviceId
     * @param agencyId
     * @param scope
     * @param configuration - extra configuration used by GenerateOperation
     * @param fileName
     * @param metaData
     * @param exportedClientName
     * @param collectedFileId
     * @return Id of created Export
     */
    public int exportFile(String serviceId,
            int agencyId,
            Scope scope,
            PropertyConfiguration configuration,
            String fileName,
            ExchangedFileStorageDTO metaData,
            String exportedClientName,
            Optional<Integer> collectedFileId);

    /**
     * Get list of exchanged file. Optionally filter by either content or only details.
     *
     * @param serviceId
     * @param scope
     * @param agencyId, null means all.
     * @param mode
     * @param interval
     * @param status, null means all.
     * @param onlyDetails
     * @param includeArchived is set to true if sub-center files is to be included
     * @return list of exchanged files
     */
    public List<ExchangedFileListDTO> getFiles(String serviceId,
            Scope scope,
            Integer agencyId,
            ExchangedFileMode mode,
            SimpleDateInterval interval,
            @Nullable SimpleDate status,
            boolean onlyDetails,
            boolean includeArchived);

    /**
     * Get all details for a single exchanged file.
     *
     * @param exportFileId
     * @return all relavent file information
     */
    public ExchangedFileListDTO getExchangedFile(int exportFileId);

    /**
     * Get the content of an exchanged file.
     *
     * If byte[] is empty, there is no content associated with the file.
     *
     * @param fileId
     * @return fileContent of the exchanged file
     */
    public ExchangedFileContentDTO getContent(int fileId);

    /**
     * Set a exchange file process status to exported and calculate the exported date.
     * Changing a file status to exported is only possible if the file has not been exported before. This is to only allow one export for the lifecycle of the file.
     *
     * Generate the export for the file.
     *
     * @param fileId
     */
    public void exportFile(int fileId);


    /**
     * Import specified file for exchange and store the file. Invokes associated operations.
     *
     * File will be saved in chunks using the saveChunk(ExchangedChunKFileContentDTO contentDTO);
     *
     * Will throw an exception if the file has already been imported.
     *
     * @param serviceId
     * @param agencyId
     * @param scope
     * @param configuration - extra configuration used by the ExchangedFileManager
     * @param fileName
     * @param contentDTO  to be chunked and saved onto file system
     * @return id of created exchanged file.
     * @throws ExchangedFileAlreadyImportedException if the file has already been imported.
     */
    public ExchangedChunkFileContentResultDTO importChunkedFile(String serviceId,
            int agencyId,
            Scope scope,
            PropertyConfiguration configuration,
            String fileName,
            ExchangedChunkFileContentDTO contentDTO) throws ExchangedFileAlreadyImportedException;

    /**
     * @param scheduleId
     * @param centerKey
     * @param date
     * @return the key to the exchanged file
     */
    public ExchangedFileKey getExchangedFileKeyByScheduleCenterAndDate(Integer scheduleId, CenterKey centerKey, SimpleDate date);

    /**
	 * @param createDTO
	 * @return
	 */
	public SFTPTargetKey createSFTPTarget(SFTPTargetCreateDTO createDTO);

	/**
	 * @param updateDTO
	 */
	public void updateSFTPTarget(SFTPTargetUpdateDTO updateDTO);

	/**
	 * @param scopeKey
	 * @param activeOnly
	 * @return
	 */
	public Collection<SFTPTargetListDTO> getSFTPTargetsForList(ScopeKey scopeKey, boolean activeOnly);

	/**
	 * @param targetKey
	 * @return
	 */
	public SFTPTargetEditDTO getSFTPTargetForEdit(SFTPTargetKey targetKey);

	/**
	 * @param targetKey
	 */
	public void activateSFTPTarget(SFTPTargetKey targetKey);

	/**
	 * @param targetKey
	 * @throws FileImportTargetInUseException
	 */
	public void deactivateSFTPTarget(SFTPTargetKey targetKey) throws FileImportTargetInUseException;

	/**
	 * @param targetKey
	 * @throws FileImportTargetInUseException
	 */
	public void deleteSFTPTarget(SFTPTargetKey targetKey) throws FileImportTargetInUseException;

	/**
	 * @param scopeKey
	 * @return
	 */
	public Collection<SFTPTargetSelectionDTO> getSFTPTargetsForSelection(ScopeKey scopeKey);

	/**
	 * @param scopeKey
	 * @param activeOnly
	 * @return
	 */
	public Collection<FileImportConfigurationListDTO> getFileImportConfigurationsForList(ScopeKey scopeKey, boolean activeOnly);

    /**
     * @param key
     * @return
     */
    public FileImportConfigurationDTO getFileImportConfiguration(FileImportConfigurationKey key);

    /**
     * @param key
     */
    public void activateFileImportConfiguration(FileImportConfigurationKey key);

    /**
     * @param key
     */
    public void deactivateFileImportConfiguration(FileImportConfigurationKey key);

    /**
     * @param key
     */
    public void deleteFileImportConfiguration(FileImportConfigurationKey key);

	/**
	 * @param fileImportConfigurationCreateDTO
	 * @return
	 */
	public FileImportConfigurationKey createFileImportConfiguration(FileImportConfigurationCreateDTO fileImportConfigurationCreateDTO);

	/**
	 * @param fileImportConfigurationUpdateDTO 
	 * 
	 */
	public void updateFileImportConfiguration(FileImportConfigurationUpdateDTO fileImportConfigurationUpdateDTO);
}
