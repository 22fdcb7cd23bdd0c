/*
 * Builds one outgoing debt-collection file. The operation is offered only while the file is in
 * status CREATED. execute looks up the CashCollectionService entity by the DTO's id, asks it to
 * generate outgoing deliveries with the agency's positiveAmounts choice and the caller's deadline,
 * writes the plugin's unzipped delivery data to the output stream, and reports the result code
 * together with the request count and total amount.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCounts;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutGenerationResult;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionOut;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class DebtCollectionGenerateOperation extends BaseExchangedFileGenerateOperation {

    /**
     * Both fields are set once from the agency's configuration; positiveAmounts is true only for
     * the new-requests file type.
     */
    private CashCollectionServiceDTO collectionService;
    private boolean positiveAmounts;

    public DebtCollectionGenerateOperation(CashCollectionServiceDTO collectionService,
            boolean positiveAmounts) {
        this.collectionService = collectionService;
        this.positiveAmounts = positiveAmounts;
    }

    /**
     * Only the file status matters; currentOperationId and errors are ignored.
     */
    public ExchangedFileOperationValidity getValidity(final ExchangedFileStatus status,
            final String currentOperationId, final boolean errors) {
        if (status == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    public ExchangedFileGenerateResult execute(final ExchangedFile file,
            final ExchangedFileProgressListener listener, final OutputStream out,
            final long deadline) {

        // execute declares no checked exceptions, so a missing service entity is rethrown wrapped
        // in the unchecked EJBException.
        CashCollectionService service;
        try {
            service = CashCollectionServiceUtil.getLocalHome().findByPrimaryKey(
                    collectionService.getId());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        // Passes the caller's deadline on unchanged. The partial flag of the result decides the
        // result code below.
        final CashCollectionOutGenerationResult cashCollectionResult =
                service.generateOutgoingDeliveries(positiveAmounts, deadline);

        final PluginCashCollectionOut cashCollectionOut =
                cashCollectionResult.getCashCollectionOut();
        try {
            // The whole delivery is held in memory as one byte array, and it is written
            // uncompressed.
            final byte[] data = cashCollectionOut.getUnzippedDeliveryData();
            out.write(data);
        } catch (IOException e) {
            throw new EJBException(e);
        }

        final ExchangedFileOperationResultCode code;
        // A partial generation, for example one cut short at the deadline, yields DEADLINE;
        // otherwise DONE.
        if (cashCollectionResult.getPartial()) {
            code = ExchangedFileOperationResultCode.DEADLINE;
        } else {
            code = ExchangedFileOperationResultCode.DONE;
        }
        final String filename = cashCollectionOut.getFileName();
        // The MIME type is looked up from the file name the plugin produced.
        final MIMEType mimeType = MIMEType.getByFilename(filename);
        final Integer records = cashCollectionOut.getNumberOfRequests();
        final BigDecimal amount = cashCollectionOut.getTotalAmountRequested();
        // The error count is always zero; the record count and the amount come from the plugin's
        // totals.
        final Integer errors = Integer.valueOf(0);
        final ExchangedFileCounts processed = new ExchangedFileCounts(records, amount, errors);
        return new ExchangedFileGenerateResult(code, filename, mimeType, processed);
    }
}
