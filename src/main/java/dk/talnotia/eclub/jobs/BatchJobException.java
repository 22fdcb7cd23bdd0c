/*
 * Checked exception that pairs a cause with a BatchJobStatus, which subclasses cannot override
 * because the getter is final.
 */
package dk.talnotia.eclub.jobs;

public class BatchJobException extends Exception {

    private static final long serialVersionUID = 2622221969503041622L;

    private final BatchJobStatus status;

    public BatchJobException(BatchJobStatus status, Throwable e) {
        super(e);
        this.status = status;
    }

    public final BatchJobStatus getStatus() {
        return status;
    }
}
