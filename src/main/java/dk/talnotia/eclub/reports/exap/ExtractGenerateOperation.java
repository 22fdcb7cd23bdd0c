/*
 * Marks the extract generate operation as available only for newly created files and names the
 * executor class that performs the generation.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.file.BaseExchangedFileServerGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

/**
 * Extract implementation of the File Format abstraction export operation.
 *
 */
public class ExtractGenerateOperation extends BaseExchangedFileServerGenerateOperation {
    
    @Override
    public ExchangedFileOperationValidity getValidity(
            final ExchangedFileStatus status, final String currentOperationId, final boolean errors) {
        // The current operation id and the error flag are ignored; any status other than CREATED
        // is NOT_VALID.
        if (status == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    protected String getExecutorClassName() {
        return "com.dorviren.server.applystep.ExtractGenerateExecutor";
    }

}
