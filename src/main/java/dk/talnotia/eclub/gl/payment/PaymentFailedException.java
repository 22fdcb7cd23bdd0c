/*
 * Checked client exception for a declined payment, carrying the amount, reason code and reason
 * message, filled either from an EFT payment response or from the values passed in directly.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public final class PaymentFailedException extends ClientException {

  private final BigDecimal amount;
  private final String reasonCode;
  private final String reasonMessage;

  public PaymentFailedException(final PaymentResponseDO paymentResponse) {
    Preconditions.checkNotNull(paymentResponse);
    // Only the response itself is null-checked; all three fields come from its payment message,
    // and the message's info text becomes the reason message.
    final PaymentMessageDO paymentMessage = paymentResponse.getPaymentMessage();
    this.amount = paymentMessage.getAmount();
    this.reasonCode = paymentMessage.getReasonCode();
    this.reasonMessage = paymentMessage.getInfoMessage();
  }

  public PaymentFailedException(final BigDecimal amount, final String reasonCode,
      final String reasonMessage) {
    this.amount = amount;
    this.reasonCode = reasonCode;
    this.reasonMessage = reasonMessage;
  }

  @Override
  public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
    // The order amount, reason code, reason message fixes each value's position in the localized
    // message arguments.
    return new Object[] {this.amount, this.reasonCode, this.reasonMessage};
  }
}
