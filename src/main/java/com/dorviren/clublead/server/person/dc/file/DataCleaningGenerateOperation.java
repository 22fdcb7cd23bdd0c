/*
 * Outgoing data cleaning step that follows collection, valid only for a COLLECTED file that is not
 * being cancelled. It finds the data cleaning output record tied to the file. It then has
 * DataCleaningService.generateFile write that record's content to the given stream.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.person.dc.DataCleaningOut;
import com.dorviren.clublead.server.person.dc.DataCleaningOutUtil;
import com.dorviren.clublead.server.person.dc.DataCleaningService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.license.LicenseException;

import java.io.OutputStream;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class DataCleaningGenerateOperation extends BaseExchangedFileGenerateOperation
{

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors)
    {
        // Requiring COLLECTED means it can run only after DataCleaningCollectOperation, whose next
        // status is COLLECTED; a current CANCEL operation blocks it, and the errors flag is
        // ignored.
        if (status == ExchangedFileStatus.COLLECTED && !"CANCEL".equals(currentOperationId))
        {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public ExchangedFileGenerateResult execute(final ExchangedFile file, final ExchangedFileProgressListener listener, final OutputStream out,
            final long deadline) throws LicenseException
    {
        try
        {
            // The output record is looked up by its exchanged file. If none exists, the
            // ObjectNotFoundException is rethrown as an unchecked EJBException, while a
            // LicenseException from generation passes through as declared. The deadline is not
            // used.
            final DataCleaningOut dataCleaningOut = DataCleaningOutUtil.getLocalHome().findByExchangedFile(file);
            final DataCleaningService service = ServiceLookup.byType(DataCleaningService.class);
            return service.generateFile(dataCleaningOut, listener, out);
        }
        catch (final ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
}
