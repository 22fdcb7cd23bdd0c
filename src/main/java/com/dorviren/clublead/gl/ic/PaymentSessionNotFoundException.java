package com.dorviren.clublead.gl.ic;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when a payment session could not be found
 */
@ApplicationException(rollback = true, inherited = false)
public class PaymentSessionNotFoundException extends ClientRuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * The key of the payment session.
    */
   private final PaymentSessionKey paymentSessionKey;

   /**
    * Constructor
    *
    * @param paymentSessionKey The key of the payment session
    */
   public PaymentSessionNotFoundException(PaymentSessionKey paymentSessionKey) {
      // The key is joined into the message through its toString, so a null key prints as "null".
      // The class annotation makes the container roll back the transaction and pass this exception
      // to the caller unwrapped. Subclasses do not get that behaviour.
      super("Payment session not found. Key " + paymentSessionKey);
      // Kept apart from the message so callers can read the key without parsing text.
      this.paymentSessionKey = paymentSessionKey;
   }

   /**
    * @see #paymentSessionKey
    */
   public PaymentSessionKey getPaymentSessionKey() {
      return paymentSessionKey;
   }

}
