package dk.talnotia.eclub.gl.payment;

/**
 * Interface describing implementation of queries or updates that would get
 * external service to perform payment.
 */
public interface PaymentExternalServicePerformer {

  /**
   * If implementation of this interface is a query on external service, we
   * return external transaction reference ID of a payment. If it is an update,
   * we expect reference ID to be unknown and return <code>null</code>.
   * 
   * @return external transaction reference ID or <code>null</code>.
   * @throws PaymentFailedException
   *           if payment was declined by external service.
   */
  public abstract String performPayment() throws PaymentFailedException;

}
