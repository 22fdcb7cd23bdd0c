package com.dorviren.clublead.gl.ar;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A {@link PayoutRequestTO} exception is thrown if it contains a card on file key, but the corresponding payment agreement state
 * does not support payouts (e.g. the payment agreement is deactivated).
 *
 */
public class PaymentAgreementForCardOnFileNotValidForPayoutException extends ClientRuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * the key of the payment agreement
    */
   private final PaymentAgreementKey paymentAgreementKey;

   /**
    * the state of the payment agreement
    */
   private final PaymentAgreementState state;

   /**
    * Constructs an exception
    *
    * @param paymentAgreementKey The key of the payment agreement
    * @param state The state of the payment agreement
    */
   public PaymentAgreementForCardOnFileNotValidForPayoutException(PaymentAgreementKey paymentAgreementKey,
         PaymentAgreementState state) {
      // Both values are stored without checks and are only read when the message arguments are
      // built.
      this.paymentAgreementKey = paymentAgreementKey;
      this.state = state;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
      // The key is passed as is. The state is looked up in the general bundle, so the message
      // shows the localized state name rather than the enum constant.
      return new Object[] { paymentAgreementKey, formatter.getGeneralBundle().getText(state, new Object[0]) };
   }
}
