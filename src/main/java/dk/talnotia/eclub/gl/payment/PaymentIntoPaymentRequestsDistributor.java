package dk.talnotia.eclub.gl.payment;

import java.math.BigDecimal;

/**
 * The returned remainder is what is still undistributed. The payment reference is documented as
 * optional and may be absent.
 */
public interface PaymentIntoPaymentRequestsDistributor {

  /**
   * Distribute the payment amount into the related request
   *
   * @param paymentReference
   *          - optional payment reference
   * @param amountLeft
   *          - amount to distribute
   * @return - amount left after distribution
   * @throws PaymentRequestsMissingException
   *           - in case payment requests not found
   */
  BigDecimal distributePaymentIntoPaymentRequests(String paymentReference,
      BigDecimal amountLeft) throws PaymentRequestsMissingException;
}
