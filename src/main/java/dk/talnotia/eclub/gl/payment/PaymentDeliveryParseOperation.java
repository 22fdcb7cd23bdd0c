/*
 * Imports an incoming clearing house file. It reads the exchanged file's content into bytes, lets
 * PaymentFileService create ClearingIn deliveries for the configured clearing house, and then
 * links each created delivery to the exchanged file. The operation is valid only in CREATED status
 * and moves the file to PARSED, where PaymentDeliveryHandleOperation finds the linked deliveries.
 * The result gives the number of deliveries created and how many of them are in BAD state.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentDeliveryParseOperation implements ExchangedFileAtomicOperation {
    private static final Logger log = LoggerFactory.getLogger(PaymentDeliveryParseOperation.class);

    /**
     * The clearing house id is fixed per instance and is passed to the import service for every
     * file parsed.
     */
    private Integer clearingHouseId;
    
    public PaymentDeliveryParseOperation(Integer clearingHouseId) {
        this.clearingHouseId=clearingHouseId;
    }
    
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
    public ExchangedFileOperationResult execute(ExchangedFile file, 
                                                ExchangedFileProgressListener listener) throws ClientException {
        try {
            ExchangedFileContentDTO content=file.getContent();
            // The whole stream is read into memory before import, so the file size is bounded by
            // available heap.
            byte[] fileContent= IOUtils.toByteArray(content.getFileStream());
            PaymentFileService paymentFileService=ServiceLookup.byType(PaymentFileService.class);
            List<Integer> incomingFile=paymentFileService.importIncomingFile(
                clearingHouseId,
                fileContent,
                file.getFilename());
            ClearingInEntityService entityService=ClearingInUtil.getLocalHome();
            int errors=0;
            for (Integer id : incomingFile) {
                ClearingIn clearingIn=entityService.findByPrimaryKey(id);
                // This link is what lets the handle operation and its counts query find these
                // deliveries by exchanged file key.
                clearingIn.setExchangedFile(file.getKey());
                // Deliveries in BAD state count as errors; for example, three imported deliveries
                // with one BAD give done(3, null, 1).
                if (clearingIn.getState() == ClearingInState.BAD) {
                    errors++;
                }
            }
            return ExchangedFileOperationResult.done(incomingFile.size(), null, errors);
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new EJBException(e);
        }
    }

    @Override
    public String getId() {
        return "PARSE";
    }

    @Override
    public boolean isAutomatic() {
        return true;
    }

    @Override
    public ExchangedFileStatus getNextStatus() {
        return ExchangedFileStatus.PARSED;
    }

    @Override
    public boolean isManualRunSupported() {
        return true;
    }

    @Override
    public String getResourceKeyName() {
        return "PaymentDeliveryParseOperation.name";
    }
}
