/*
 * A payment exception for a payment found in a state other than the required one; the localized
 * message reports both states.
 */
package dk.talnotia.eclub.gl.cr.payment;

import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a payment is not in the expected state.
 */
public final class PaymentStateException extends PaymentException {
    private final PaymentState currentState;
    private final PaymentState expectedState;

    public PaymentStateException(PaymentState currentState, PaymentState expectedState) {
        this.currentState = currentState;
        this.expectedState = expectedState;
    }

    /**
     * Returns the current state's text first and the expected state's text second, both from the
     * general bundle, so message placeholders must follow that order.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{ formatter.getGeneralBundle().getText(currentState), formatter.getGeneralBundle().getText(expectedState) };
    }
}
