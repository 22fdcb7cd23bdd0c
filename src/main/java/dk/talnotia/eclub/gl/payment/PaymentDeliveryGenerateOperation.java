/*
 * Produces the outgoing scheduled payment delivery file for one clearing house by handing the work
 * to a ClearingHouseFileService looked up at run time. The operation can run only on files in
 * CREATED status. execute passes the stored clearing house data and file type to the service,
 * together with the file, the progress listener, the output stream and the deadline. It returns
 * the service's result unchanged.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.util.ClientException;

import java.io.OutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates the scheduled payment delivery file for a clearing house.
 */
public class PaymentDeliveryGenerateOperation extends BaseExchangedFileGenerateOperation {
    private static final Logger log = LoggerFactory.getLogger(PaymentDeliveryGenerateOperation.class);
    
    /**
     * Both fields are set once in the constructor and passed as they are on every execute call, so
     * an instance always generates the same file type for the same clearing house.
     */
    private OutgoingFileTypeEnum fileType;
    private ClearingHouseData clearingHouseData;
    
    public PaymentDeliveryGenerateOperation(OutgoingFileTypeEnum fileType,
                                            ClearingHouseData clearingHouseData) {
        this.fileType = fileType;
        this.clearingHouseData = clearingHouseData;
    }

    /**
     * Only the status decides validity; the current operation id and errorsEnabled are ignored, so
     * every status except CREATED gives NOT_VALID.
     */
    @Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus exchangedFileStatus, 
                                                      String currentOperationId, 
                                                      boolean errorsEnabled) {
        if (exchangedFileStatus == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public ExchangedFileGenerateResult execute(ExchangedFile file, 
                                               ExchangedFileProgressListener listener,
                                               OutputStream out, 
                                               long deadline) throws ClientException {
        // The service is looked up on each call, so the operation keeps no service reference
        // between runs.
        ClearingHouseFileService service=ServiceLookup.byType(ClearingHouseFileService.class);
        return service.generateScheduledPaymentDelivery(clearingHouseData, fileType, file, listener, out, deadline);
    }
}
