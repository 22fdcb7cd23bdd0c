package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Exception thrown if a representation payment request already exists for an account receivable in the same cycle on which another representation
 * payment request is tried added. Only one representation per cycle is allowed.
 *
 */
public final class NewRepresentationPaymentRequestAlreadyExistsException extends ClientRuntimeException {

  private final PaymentRequestKey existingPaymentRequestKey;
  private final PaymentRequestState existingPaymentRequestState;

  private static final String EXCEPTION_MESSAGE_MODEL = "The payment request of type representation: %s already exists in state %s";

  /**
   * Constructor with payment request information
   * @param paymentRequest
   * The payment request which already exists. Cannot be null
   */
  public NewRepresentationPaymentRequestAlreadyExistsException(@NonNull PaymentRequest paymentRequest) {
    // getState() must not return null here, since getExternalName() is called on it while the
    // message is built.
    super(String.format(EXCEPTION_MESSAGE_MODEL, paymentRequest.getPaymentRequestKey(), paymentRequest.getState().getExternalName()));
    this.existingPaymentRequestKey = paymentRequest.getPaymentRequestKey();
    this.existingPaymentRequestState = paymentRequest.getState();
  }

  @Override
  public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
    // The raw key and state objects are kept for localisation, in the same order as in the
    // message: key first, then state.
    return new Object[] { existingPaymentRequestKey, existingPaymentRequestState };
  }
}
