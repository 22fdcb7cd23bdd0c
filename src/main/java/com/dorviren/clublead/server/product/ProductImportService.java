/*
 * Declares two file-driven operations, import and rollout. Each takes an exchanged file and a
 * progress listener and returns an operation result. Either may end with ReportAbortedException,
 * and being @Local, both are reachable only inside the same application.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.reports.v2.ReportAbortedException;

import javax.ejb.Local;

/**
 * Service to support the import/rollout of products from a file.
 */
@Local
public interface ProductImportService {

	public ExchangedFileOperationResult importFromFile(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener) throws ReportAbortedException;
	public ExchangedFileOperationResult rollout(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener) throws ReportAbortedException;
}
