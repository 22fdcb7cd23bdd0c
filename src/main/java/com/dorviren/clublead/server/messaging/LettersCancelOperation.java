/*
 * Cancels a letters exchanged file by handing it to the LettersService looked up at call time,
 * except for files that never left the CREATED status.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCancelOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.privilege.receiver.LettersService;
import com.dorviren.clublead.util.ServiceLookup;

public class LettersCancelOperation extends ExchangedFileCancelOperation {

    /**
     * Offered in every status and for both scheduled and manual runs, unlike the generation
     * operation, which is offered only in CREATED.
     */
    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId,
            boolean isScheduledExecution) {
        return ExchangedFileOperationValidity.VALID;
    }

    @Override
    public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener progressListener) {

        // A CREATED file has no generated output yet, so it completes at once with an empty result
        // and the service is never looked up.
        if (file.getStatus() == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationResult.done(null, null, null);
        }

        LettersService receiverService = ServiceLookup.byType(LettersService.class);
        return receiverService.cancel(file, progressListener);
    }

}
