/*
 * Immutable, serializable record of one operation run on a file: when it ran, which employee ran
 * it, which operation, its result code, counts, retry flag and error log. Instances order by their
 * time interval, so a list of them sorts into the ordering that TimeInterval defines.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

public final class ExchangedFilePerformedOperationDTO implements Serializable, Comparable<ExchangedFilePerformedOperationDTO> {
    private final TimeInterval timeInterval;
    private final SimplePersonDTO employee;
    private final ExchangedFileOperationDTO operation;
    /**
     * Holds only the result code; counts and error log are kept in separate fields, as in
     * ExchangedFileOperationResult.
     */
    private final ExchangedFileOperationResultCode result;
    private final ExchangedFileCounts counts;
    private final boolean errorRetry;

    private final String errorLog;

    public ExchangedFilePerformedOperationDTO(TimeInterval timeInterval, SimplePersonDTO employee, ExchangedFileOperationDTO operation, ExchangedFileOperationResultCode result, ExchangedFileCounts counts, boolean errorRetry, String errorLog) {
        this.timeInterval = timeInterval;
        this.employee = employee;
        this.operation = operation;
        this.result = result;
        this.counts = counts;
        this.errorRetry = errorRetry;
        this.errorLog = errorLog;
    }

    @Override
    public int compareTo(ExchangedFilePerformedOperationDTO o) {
        return timeInterval.compareTo(o.timeInterval);
    }

    public TimeInterval getTimeInterval() {
        return timeInterval;
    }

    public SimplePersonDTO getEmployee() {
        return employee;
    }

    public ExchangedFileOperationDTO getOperation() {
        return operation;
    }

    public ExchangedFileOperationResultCode getResult() {
        return result;
    }

    public ExchangedFileCounts getCounts() {
        return counts;
    }
    
    public boolean isErrorRetry() {
        return errorRetry;
    }

    public String getErrorLog() {
        return errorLog;
    }
}
