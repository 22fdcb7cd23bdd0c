/*
 * Immutable outcome of running a file operation: a result code, optional counts of processed
 * records, amount and errors, and an optional error log. The static factories pick the code and
 * build the counts from loose values.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.MIMEType;

import java.math.BigDecimal;

public final class ExchangedFileOperationResult {
    private final ExchangedFileOperationResultCode code;
    /**
     * Null when the result carries no counts, as with the no-argument aborted().
     */
    private final ExchangedFileCounts processed;
    /**
     * Only the constructor and the four-argument done factory can set it; every other factory
     * leaves it null.
     */
    private final String errorLog;
    
    public ExchangedFileOperationResult(final ExchangedFileOperationResultCode code, ExchangedFileCounts processed, final String errorLog) {
        this.code = code;
        this.processed = processed;
        this.errorLog = errorLog;
    }

    @Override
	public String toString() {
		// Leaves out the error log. For example, it gives "Code: DONE, processed: " followed by
		// the counts' own string, or "processed: null" for aborted().
		return "Code: " + code + ", processed: " + processed;
	}

	public ExchangedFileOperationResultCode getCode() {
        return code;
    }

    public ExchangedFileCounts getProcessed() {
        return processed;
    }

    public String getErrorLog() {
        return errorLog;
    }
    
    public static ExchangedFileOperationResult aborted() {
    	return new ExchangedFileOperationResult(ExchangedFileOperationResultCode.ABORTED, null, null);
    }

    public static ExchangedFileOperationResult aborted(final Integer records, final BigDecimal amount, final Integer errors) {
        ExchangedFileCounts counts = new ExchangedFileCounts(records, amount, errors);
    	return new ExchangedFileOperationResult(ExchangedFileOperationResultCode.ABORTED, counts, null);
    }

    public static ExchangedFileOperationResult deadline(final Integer records, final BigDecimal amount, final Integer errors) {
        ExchangedFileCounts counts = new ExchangedFileCounts(records, amount, errors);
       	return new ExchangedFileOperationResult(ExchangedFileOperationResultCode.DEADLINE, counts, null);
    }
    
    public static ExchangedFileOperationResult done(final Integer records, final BigDecimal amount, final Integer errors) {
        ExchangedFileCounts counts = new ExchangedFileCounts(records, amount, errors);
        return new ExchangedFileOperationResult(ExchangedFileOperationResultCode.DONE, counts, null);
    }

    public static ExchangedFileOperationResult done(String filename, MIMEType mimeType, Integer errors, String errorLog) {
        // The counts hold only the error total, with records and amount left null, and the error
        // log is kept alongside them.
        return new ExchangedFileOperationResult(ExchangedFileOperationResultCode.DONE, new ExchangedFileCounts(null, null, errors), errorLog);
    }
}
