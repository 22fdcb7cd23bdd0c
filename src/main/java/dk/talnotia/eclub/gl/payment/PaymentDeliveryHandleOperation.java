/*
 * Processes the incoming deliveries that parsing linked to an exchanged file, handling one
 * delivery per execute call, and moves the file from PARSED to PROCESSED. execute fetches the
 * unhandled ClearingIn ids for the file and passes the first one to PaymentFileHandlerFacade. It
 * reports DONE only when that delivery finished and no other delivery was pending; otherwise it
 * reports DONE_PARTIAL to signal that work remains. The record, amount and error counts are
 * rebuilt each round from every delivery of the file.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileCounts;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.util.ServiceLookup;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentDeliveryHandleOperation implements ExchangedFileAtomicOperation {
    private static final Logger log = LoggerFactory.getLogger(PaymentDeliveryHandleOperation.class);

    /**
     * PARSED is the status that PaymentDeliveryParseOperation moves a file to, so this step can
     * only follow a parse; any other status gives NOT_VALID.
     */
    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus exchangedFileStatus,
                                                      String currentOperationId,
                                                      boolean errorsEnabled) {
        if (exchangedFileStatus == ExchangedFileStatus.PARSED) {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public String getId() { return "HANDLE"; }

    @Override
    public boolean isAutomatic() {
        return true;
    }

    @Override
    public ExchangedFileStatus getNextStatus() {
        return ExchangedFileStatus.PROCESSED;
    }

    @Override
    public boolean isManualRunSupported() {
        return true;
    }

    @Override
    public String getResourceKeyName() { return "PaymentDeliveryHandleOperation.name"; }

    @Override
    public ExchangedFileOperationResult execute(ExchangedFile file,
                                                ExchangedFileProgressListener listener) {

        List<Integer> clearingIns=ClearingInUtil
                .getLocalHome()
                .findUnhandledByExchangedFile(file.getKey());
        // If the file has no unhandled deliveries, the method logs a warning and returns a done
        // result with a count of 0 and a zero amount instead of calling the handler.
        if (clearingIns.isEmpty()) {
            log.warn("No incoming delivery were created for the exchanged file {}, skipping handle operation", file.getKey());
            return ExchangedFileOperationResult.done(0, BigDecimal.ZERO, null);
        }
        // Removing the first id leaves only the other pending ids in the list, and the done check
        // below relies on that remainder.
        final int id=clearingIns.remove(0);
        PaymentFileHandlerFacade fileFacade=ServiceLookup.byType(PaymentFileHandlerFacade.class);

        // handle 1 file by each round
        IncomingDeliveryHandlingProgressDTO status=fileFacade.handleIncomingFile(id);
        // With three unhandled ids and the first finishing, two ids remain, so the code is
        // DONE_PARTIAL. With one id that finishes, the code is DONE. With one id whose handling is
        // not finished, the code is DONE_PARTIAL.
        final boolean done=status.isFinished() && clearingIns.isEmpty();
        final ExchangedFileOperationResultCode code=done ? ExchangedFileOperationResultCode.DONE
                : ExchangedFileOperationResultCode.DONE_PARTIAL;
        // The counts cover all deliveries on the file, handled or not, and not just the one
        // processed in this round.
        ExchangedFileCounts counts=calculateFileCounts(file.getKey());
        return new ExchangedFileOperationResult(code, counts, null);
    }

    /**
     * Adds up the payment counts and total amounts of every ClearingIn on the file, and counts one
     * error for each line of every non-blank error text.
     */
    private ExchangedFileCounts calculateFileCounts(int fileId) {
        int records=0;
        int errors=0;
        BigDecimal amount= BigDecimal.ZERO;
        Collection<ClearingIn> clearingIns=ClearingInUtil
                .getLocalHome()
                .findByExchangedFile(fileId);
        for (ClearingIn clearingIn : clearingIns) {
            records+=clearingIn.getPaymentCount();
            amount=amount.add(clearingIn.getTotalAmount());
            if (!StringUtils.isBlank(clearingIn.getErrors())) {
                // The error text is split on CRLF, CR or LF, so "a\r\nb\nc" counts as 3 errors;
                // split drops trailing empty strings, so a final line break adds nothing.
                errors+=clearingIn.getErrors().split("\r\n|\r|\n").length;
            }
        }
        return new ExchangedFileCounts(records, amount, errors);
    }
}
