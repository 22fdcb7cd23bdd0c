/*
 * Defines the automatic, manually runnable step that imports a legacy member card file. It is
 * valid only on a CREATED file that is not being cancelled. It hands the work to
 * MemberCardIntegrationService, looked up at run time, and moves the file on to IMPORTED.
 */
package com.dorviren.clublead.server.person.card;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.identifier.MemberCardIntegrationService;
import com.dorviren.clublead.util.ServiceLookup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemberCardImportFileOperation implements ExchangedFileAtomicOperation
{

    private static final Logger log = LoggerFactory.getLogger(MemberCardImportFileOperation.class);

    @Override
    public String getResourceKeyName()
    {
        return "MemberCardImportFileOperation.name";
    }

    @Override
    public String getId()
    {
        return "Legacy member cards import";
    }

    @Override
    public boolean isAutomatic()
    {
        return true;
    }

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors)
    {
        // A CREATED file whose current operation is anything but CANCEL gets VALID. A CREATED file
        // being cancelled, or any file already IMPORTED, gets NOT_VALID. The errors flag is not
        // consulted.
        if (status == ExchangedFileStatus.CREATED && !"CANCEL".equals(currentOperationId))
        {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public ExchangedFileStatus getNextStatus()
    {
        return ExchangedFileStatus.IMPORTED;
    }

    @Override
    public ExchangedFileOperationResult execute(final ExchangedFile file, final ExchangedFileProgressListener listener)
    {
        log.debug("execute {}", file);

        // The service is resolved on every run rather than stored, so the operation holds no
        // state; the result and progress reporting come straight from importMemberCards.
        final MemberCardIntegrationService service = ServiceLookup.byType(MemberCardIntegrationService.class);
        return service.importMemberCards(file, listener);
    }

    @Override
    public boolean isManualRunSupported()
    {
        return true;
    }

}
