/*
 * Generates the letters output for an exchanged file. The agency creates it with the selected
 * message type groups and the group-by-center flag, and those values stay fixed for that instance.
 * When executed, it looks up LettersService and passes it the file, the progress listener, the
 * output stream and those two settings, and the service produces the result. The timeout is not
 * passed on, which fits the letters service not allowing timeouts.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.privilege.receiver.LettersService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.templates.EventTypeGroup;

import java.io.OutputStream;
import java.util.List;

public class LettersGenerationOperation extends BaseExchangedFileGenerateOperation {

    private final List<EventTypeGroup> groups;
    private final boolean groupByCenter;

    public LettersGenerationOperation(List<EventTypeGroup> groups, boolean groupByCenter) {
        this.groups = groups;
        this.groupByCenter = groupByCenter;
    }

    /**
     * Generation is allowed only once, while the file is still CREATED; any later status makes it
     * NOT_VALID, whether the run is scheduled or not.
     */
    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId,
            boolean isScheduledExecution) {
        if (status == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationValidity.VALID;
        }

        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener progressListener,
            OutputStream outputStream, long timeOutMillis) {
        // The service is looked up on each execute instead of being held, so no service reference
        // is stored in this object.
        LettersService receiverService = ServiceLookup.byType(LettersService.class);

        return receiverService.generate(file, progressListener, outputStream, groups, groupByCenter);
    }

}
