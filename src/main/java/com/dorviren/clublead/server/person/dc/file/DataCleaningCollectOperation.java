/*
 * First outgoing data cleaning step, valid on a CREATED file that is not being cancelled, and run
 * automatically or by hand. It passes the file and the parameters captured at construction to
 * DataCleaningService.collectFile. It moves the file to COLLECTED, the status
 * DataCleaningGenerateOperation needs.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.person.dc.DataCleaningService;
import com.dorviren.clublead.util.ServiceLookup;

/**
 * Data cleaning COLLECT operation.
 */
public class DataCleaningCollectOperation implements ExchangedFileAtomicOperation
{

    /**
     * Outgoing file parameters, read from the agency's property configuration when
     * DataCleaningExchangedFileAgency builds its outgoing operations.
     */
    private final DCOutgoingFileParameters parameters;

    public DataCleaningCollectOperation(DCOutgoingFileParameters parameters)
    {
        this.parameters = parameters;
    }

    @Override
    public String getId()
    {
        return "COLLECT";
    }

    @Override
    public boolean isAutomatic()
    {
        return true;
    }

    @Override
    public ExchangedFileStatus getNextStatus()
    {
        return ExchangedFileStatus.COLLECTED;
    }

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors)
    {
        // CREATED with a current operation other than CANCEL gives VALID, and anything else gives
        // NOT_VALID; the errors flag is ignored.
        if (status == ExchangedFileStatus.CREATED && !"CANCEL".equals(currentOperationId))
        {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public String getResourceKeyName()
    {
        return "DataCleaningCollectOperation.name";
    }

    @Override
    public ExchangedFileOperationResult execute(final ExchangedFile file, final ExchangedFileProgressListener listener)
    {
        // The service is looked up on every run, and its result is returned unchanged.
        final DataCleaningService service = ServiceLookup.byType(DataCleaningService.class);
        return service.collectFile(file, parameters, listener);
    }

    @Override
    public boolean isManualRunSupported()
    {
        return true;
    }
}
