/*
 * Defines the PARSE step of a product file import. The step runs only on a file in CREATED status,
 * and only when no CANCEL operation is current. It hands the file and a progress listener to
 * ProductImportService.importFromFile, and reports IMPORTED as the status that follows. The step
 * is flagged both automatic and manually runnable. The framework checks getValidity before it
 * calls execute.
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

import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An operation that imports a file containing product data.
 * 
 */
public class ProductImportProcessOperation implements ExchangedFileAtomicOperation {

    private static final Logger log = LoggerFactory.getLogger(ProductImportProcessOperation.class);

    @Override
    public String getId() {
        // Fixed id for this step; getValidity in this and the rollout step compares the current
        // operation id against literal ids in the same way.
        return "PARSE";
    }

    @Override
    public boolean isAutomatic() {
        return true;
    }

    @Override
    public ExchangedFileStatus getNextStatus() {
        return ExchangedFileStatus.IMPORTED;
    }

    @Override
    public ExchangedFileOperationValidity getValidity(final ExchangedFileStatus status,
            final String currentOperationId, final boolean errors) {
        // A current CANCEL operation blocks the step before the status is examined, and the errors
        // flag is never consulted.
        if ("CANCEL".equals(currentOperationId)) {
            return ExchangedFileOperationValidity.NOT_VALID;
        }

        // Only CREATED qualifies, which puts this step before the rollout step: CREATED, then this
        // step, then IMPORTED, then rollout.
        if (status == ExchangedFileStatus.CREATED) {
            return ExchangedFileOperationValidity.VALID;
        }
        return ExchangedFileOperationValidity.NOT_VALID;
    }

    @Override
    public String getResourceKeyName() {
        return "ProductImportProcessOperation.name";
    }

    @Override
    public ExchangedFileOperationResult execute(final ExchangedFile file,
            final ExchangedFileProgressListener listener) throws LicenseException {

        try {
            log.info("File: " + file.getFilename());
            // The service is looked up on every call rather than kept in a field.
            ProductImportService productImportService = FacadeFactory
                    .getService(ProductImportService.class);
            return productImportService.importFromFile(file, listener);
        } catch (ReportAbortedException e) {
            // ReportAbortedException is wrapped in an unchecked EJBException, so LicenseException
            // is the only checked exception this method declares.
            throw new EJBException(e);
        }
    }

    @Override
    public boolean isManualRunSupported() {
        return true;
    }

}
