/*
 * Client exception with a fixed message, raised when a payment session has already been started in
 * the basket.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;

public class PaymentSessionAlreadyStartedException extends ClientException {

    public PaymentSessionAlreadyStartedException() {
        super("Payment session has already been started. End the payment session in the shopping basket first");
    }


}
