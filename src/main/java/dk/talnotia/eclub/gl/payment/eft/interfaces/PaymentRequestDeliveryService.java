package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * A service that delivers payment requests for clearing houses that need one, such as sending
 * invoices by e-mail.
 */
public interface PaymentRequestDeliveryService {
}
