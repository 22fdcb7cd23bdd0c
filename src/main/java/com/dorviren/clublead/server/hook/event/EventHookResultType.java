/*
 * Outcome of a hook run, expressed as two flags: only OK is successful and only RETRY asks for
 * another attempt, while ERROR sets neither flag.
 */
package com.dorviren.clublead.server.hook.event;

public enum EventHookResultType {

    OK(true, false),
    ERROR(false, false),
    RETRY(false, true);

    private boolean successful;
    private boolean retry;

    private EventHookResultType(boolean successful, boolean retry) {
        this.successful = successful;
        this.retry = retry;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isRetry() {
        return retry;
    }
}
