/*
 * Export file operation that produces an invoice export from parameters fixed at construction. It
 * accepts work only while the exchanged file is still in CREATED state. On execute it looks up
 * InvoiceExportService, converts the stored DTO into service parameters and delegates generation
 * to the service, returning the service's result.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Preconditions;

import java.io.OutputStream;

public class InvoiceExportGenerationOperation extends BaseExchangedFileGenerateOperation {

    private final InvoiceExportParamsDTO exportParamsDTO;

    public InvoiceExportGenerationOperation(InvoiceExportParamsDTO exportParamsDTO) {
        // Fails with NullPointerException when the operation is built, rather than later inside
        // execute.
        this.exportParamsDTO = Preconditions.checkNotNull(exportParamsDTO);
    }

    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean isAutomatic) {
        // Only CREATED counts; the operation id and automatic flag do not affect the answer, so a
        // file in any later status is NOT_VALID.
        if (status == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public ExchangedFileGenerateResult execute(ExchangedFile fileToGenerate, ExchangedFileProgressListener progressListener,
            OutputStream outputStream, long assignedTimeout) {

        // Resolved on every execute call, not held in a field.
        InvoiceExportService service = ServiceLookup.byType(InvoiceExportService.class);
        InvoiceExportParams exportParams = service.convertParams(this.exportParamsDTO);
        return service.generate(fileToGenerate, progressListener, outputStream, exportParams);
    }
}
