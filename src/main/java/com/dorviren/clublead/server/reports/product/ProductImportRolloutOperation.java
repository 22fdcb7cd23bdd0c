/*
 * Defines the ROLLOUT step of the product import. The step accepts only a file already in IMPORTED
 * status, which is the status the PARSE step reports, and it is invalid while a CANCEL operation
 * is current. It delegates to ProductImportService.rollout with the caller's progress listener and
 * reports PROCESSED as the next status. Like the parse step, it is automatic and can also be run
 * manually.
 */
package com.dorviren.clublead.server.reports.product;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.product.ProductImportService;

import dk.talnotia.eclub.util.ClientException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductImportRolloutOperation implements ExchangedFileAtomicOperation {

    private static final Logger log = LoggerFactory.getLogger(ProductImportRolloutOperation.class);

    @Override
    public String getId() {
        return "ROLLOUT";
    }

    @Override
    public boolean isAutomatic() {
        return true;
    }

    @Override
    public ExchangedFileOperationValidity getValidity(final ExchangedFileStatus status,
            final String currentOperationId, final boolean errors) {
        // CANCEL wins over any status, and the errors argument plays no part in the decision.
        if ("CANCEL".equals(currentOperationId)) {
            return ExchangedFileOperationValidity.NOT_VALID;
        }

        // Requiring IMPORTED chains this step after the parse step, whose only valid status is
        // CREATED.
        if (status == ExchangedFileStatus.IMPORTED) {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public ExchangedFileStatus getNextStatus() {
        return ExchangedFileStatus.PROCESSED;
    }

    @Override
    public String getResourceKeyName() {
        return "ProductImportRolloutOperation.name";
    }

    @Override
    public ExchangedFileOperationResult execute(final ExchangedFile file,
            final ExchangedFileProgressListener listener) throws ClientException {
        // Logged at debug level, whereas the parse step logs its file name at info.
        log.debug("Rolling out file: " + file.getFilename());
        ProductImportService productImportService = FacadeFactory
                .getService(ProductImportService.class);
        // A ClientException from the service propagates unchanged, unlike the parse step, which
        // wraps its abort exception in EJBException.
        return productImportService.rollout(file, listener);
    }

    @Override
    public boolean isManualRunSupported() {
        return true;
    }

}
