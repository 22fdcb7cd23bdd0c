/*
 * An exchanged-file cancel operation for extracts that does no work of its own. execute reports
 * done with no results, and getValidity allows the operation only while the file is in CREATED
 * status.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCancelOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

public class ExtractCancelOperation extends ExchangedFileCancelOperation {
    @Override
    public ExchangedFileOperationResult execute(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener) {
        // Nothing to cancel; the operation is simply marked as done.
        return ExchangedFileOperationResult.done(null, null, null);
    }

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean hasErrors) {
        // Every other status returns NOT_VALID. currentOperationId and hasErrors are not
        // consulted.
        if(status == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationValidity.VALID;
        } else {
            return ExchangedFileOperationValidity.NOT_VALID;
        }
    }
}
