/*
 * A PaymentException subtype with no data, told apart by its type alone.
 */
package dk.talnotia.eclub.gl.cr.payment.card.web2pay;

import dk.talnotia.eclub.gl.cr.payment.PaymentException;

public final class Web2payTimeoutException extends PaymentException {

}
