package com.dorviren.clublead.gl.ar;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * A {@link PayoutRequestTO} exception is thrown if it contains a card on file key, but the corresponding payment agreement
 * cannot be found.
 */
public class NoPaymentAgreementForCardOnFilePayoutException extends ClientRuntimeException {
   /**
    * The fixed version keeps serialized instances readable across builds; this class declares no
    * fields of its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructs an exception
    */
   public NoPaymentAgreementForCardOnFilePayoutException() {} // NOSONAR
}
