/*
 * The result of running a step, held as two flags: performed and retry. toString lists both
 * through reflection.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CashCollectionStepResult {

    private boolean retry;
    private boolean performed;

    /**
     * Retry defaults to false.
     */
    public CashCollectionStepResult(boolean performed) {
        this(performed, false);
    }

    public CashCollectionStepResult(boolean performed, boolean retry) {
        this.retry = retry;
        this.performed = performed;
    }

    public boolean isRetry() {
        return retry;
    }

    public boolean isPerformed() {
        return performed;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
