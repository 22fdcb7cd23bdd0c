package dk.talnotia.eclub.gl.payment;

/**
 * This selects the API type for PaymentAPIFacade.deliverOutgoing. PAYMENTS is the only value.
 */
public enum OutgoingAPIType {
  PAYMENTS;
}
