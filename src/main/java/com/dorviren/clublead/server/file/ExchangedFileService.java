package com.dorviren.clublead.server.file;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB for the life of exchanged files: creating, listing, running operations and chunked
 * uploads. In createFile, maxErrors uses Guava's Optional, so a missing value is Optional.absent()
 * rather than null. handlingType is the one createFile parameter marked as allowed to be null.
 * getExchangedFiles likewise allows a null date. setContent, appendChunkContent and
 * createImportedFile may throw ExchangedFileAlreadyImportedException, so callers must handle
 * content that is already present.
 */
@Local
public interface ExchangedFileService {
    /**
     * Creates a file. The returned instance must be used for all updates.
     */
    ExchangedFile createFile(
    		final Scope scope, 
    		final ExchangedFileMode mode,
    		final ExchangedFileAgency agency, 
    		final PropertyConfiguration agencyConfiguration,
    		final String filename, 
    		final ExchangedFileStorageDTO storage, 
    		final TimeSpan timeToLive, 
    		final Long sequenceNumber,
    		final Integer batchSize, 
    		final Optional<Integer> maxErrors,
    		final @Nullable ExchangedFilesHandlingType handlingType);
    
    /**
     * Creates a file for quick processing.
     */
    ExchangedFile createFileForQuickProcess(
    		Scope scope, 
    		ExchangedFileMode mode, 
    		ExchangedFileAgency agency, 
    		PropertyConfiguration agencyConfiguration, 
    		String string,
    		ExchangedFileStorageDTO storage);

    /**
     * Returns exchanged files
     */
    Collection<? extends ExchangedFile> getExchangedFiles(
    		List<ExchangedFileManager> managers, 
    		Scope scope,
    		ExchangedFileAgency agency, 
    		ExchangedFileMode mode, 
    		SimpleDateInterval interval, 
    		@Nullable SimpleDate date,
    		boolean includeErrored, 
    		boolean includeCompleted);
    
    /**
     * Executes the given operation.
     */
    ExchangedFileOperationResultCode execute(
    		ExchangedFile file, 
    		String operation, 
    		boolean errorRetry,
    		ExchangedFileProgressListener listener, 
    		long deadline) throws ClientException;
    
    /**
     * Get location of file on the server.
     */
    File getFileLocation(ExchangedFile file) throws IOException;
    
    /**
     * Update file content on the given file.
     */
    void setContent(ExchangedFile file, ExchangedFileContentDTO content) throws ExchangedFileAlreadyImportedException;

    /**
     * Marks the given entity as errored.
     */
    void markEntityAsErrored(ExchangedFileCollectionOperation operation, Object entity);

    /**
     * Performs automatic operations for the given file.
     */
    ExchangedFileAutomaticResultCode executeAutomatic(ExchangedFile file, long deadline) throws ClientException;
    
    /**
     * Returns the next automatic operation for the given file.
     */
    ExchangedFileOperation getNextAutomaticOperation(ExchangedFile file);

    /**
     * Returns the valid operations for the given file at this point in time
     */
    Collection<ExchangedFileOperationDTO> getValidOperations(ExchangedFile file);

    /**
     * Marks the file as timed out.
     */
    void timeout(ExchangedFile ex);

    /**
     * Executes an operation on a single entity.
     */ 
    ExchangedFileEntityOperationResult executeEntityOperation(ExchangedFileCollectionOperation operation, Object entity);
    
    /**
     * API for chunked upload.
     */
    void appendChunkContent(int fileId, ExchangedChunkFileContentDTO content) throws ExchangedFileAlreadyImportedException;
    
    /**
     * Returns the chunked-upload content held for the file id; reading it may throw IOException.
     */
    ByteBuffer getChunkFileContentAndFlush(int fileId) throws IOException;
    
    /**
     * The boolean reports whether the chunk file for the id was deleted.
     */
    boolean deleteChunkFile(int fileId);
    
    /**
     * Creates a new file imported using the provided agency
     */
    ExchangedFile createImportedFile(
    		final Scope scope, 
    		final ExchangedFileAgency agency,
            final PropertyConfiguration configuration, 
            final String filename, 
            final ExchangedFileContentDTO content,
            boolean overwriteExisting) throws ExchangedFileAlreadyImportedException;
}
