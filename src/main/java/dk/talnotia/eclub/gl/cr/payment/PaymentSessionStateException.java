/*
 * A payment exception raised when a payment session is in a state that does not fit the operation;
 * the state is kept for callers and for the localized message.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Thrown when a payment session is in an unexpected state.
 */
public final class PaymentSessionStateException extends PaymentException {

    private final PaymentSessionState state;

    public PaymentSessionStateException(PaymentSessionState state) {
        this.state = state;
    }

    public PaymentSessionState getState() {
        return state;
    }

    /**
     * Supplies a single message argument: the state's text, looked up in the general resource
     * bundle.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{ formatter.getGeneralBundle().getText(state) };
    }
}
