package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import javax.ejb.Remote;

/**
 * Facade to hold file import services
 *
 */
@Remote
public interface FileExecutionFacade {

    /**
     * Execute the file with the specified operation.
     *
     * If the operation is an automatic operation, it should just be executed regardless of the operationId parameter
     *
     * Newly uploaded files should be in the UNKNOWN state
     *
     * Files marked as IMPORTED, COLLECTED or EXPORTED cant be executed anymore
     *
     * All date- and amount-indexes should be updated accordingly (see ExchangedFileService)
     *
     * It should return the code of the action that was performed
     *
     * @param fileId
     * @param operationId
     * @param manualRun
     * @param clientInstanceRef
     * @return the status of the operation
     */
    public ExchangedFileOperationResultCode executeFile(int fileId, String operationId, boolean manualRun, ClientInstanceRef clientInstanceRef)
            throws ClientException;


}
