/*
 * Unchecked client exception raised with the payment cycle type that was not allowed; that type is
 * its only state and is handed back as the single argument for its localized message.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentCycleType;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class PaymentCycleTypeNotAllowedException extends ClientRuntimeException {
  private static final long serialVersionUID = 1L;
  private final PaymentCycleType paymentCycleType;

  public PaymentCycleTypeNotAllowedException(final @NonNull PaymentCycleType paymentCycleType) {
    this.paymentCycleType = paymentCycleType;
  }

  public Object[] getResourceKeyArguments(final @NonNull LocalizableArgumentsFormatter formatter) {
    return new Object[] {this.paymentCycleType};
  }
}
