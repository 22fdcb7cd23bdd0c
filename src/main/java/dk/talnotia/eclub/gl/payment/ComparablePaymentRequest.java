package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * An object that contains all the information you need to determine whether two payments are similar.
 */
public interface ComparablePaymentRequest {

  /**
   * Amount, requested date and request type together decide whether two payments count as similar.
   */
  public BigDecimal getRequestedAmount();

  public SimpleDate getRequestedDate();

  public PaymentRequestType getRequestType();
}
