/*
 * Immutable value holding what completes a batch log: the job status, error and fatal counts, the
 * log document and the completion time.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.util.MIMEDocument;

public final class BatchLogCompletionUpdateTO {
    private final BatchJobStatus status;
    private final int errors;
    private final int fatals;
    private final MIMEDocument log;
    private final long completionTime;

    public BatchLogCompletionUpdateTO(final BatchJobStatus status, final int errors, final int fatals, final MIMEDocument log, final Long completionTime) {
        this.status = status;
        this.errors = errors;
        this.fatals = fatals;
        this.log    = log;
        // The Long argument is unboxed into a primitive field, so a null completionTime throws
        // NullPointerException.
        this.completionTime = completionTime;
    }

    public BatchJobStatus getStatus() {
        return status;
    }

    public int getErrors() {
        return errors;
    }

    public int getFatals() {
        return fatals;
    }

    public MIMEDocument getLog() {
        return log;
    }

    public long getCompletionTime() {
        return completionTime;
    }
}
