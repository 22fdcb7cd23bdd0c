package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Exception which describes the error state where multiple payment agreements are present
 * where only one is expected.
 *
 */
public class MultiplePaymentAgreementNotSupportedException extends ClientRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * The message takes no arguments, so an empty array is returned rather than null.
   */
  @Override
  public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
    return new Object[0];
  }
}
