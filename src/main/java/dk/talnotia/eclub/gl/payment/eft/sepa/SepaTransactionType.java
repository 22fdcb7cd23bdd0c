package dk.talnotia.eclub.gl.payment.eft.sepa;

/**
 * identifies transactiontype in an exported file. The transactiontype is used to
 * identify and add information from the exported file, to the correct transaction/ Instruction (pmtInf)
 *
 */
public enum SepaTransactionType {
  PAYMENT,
  REJECTIONS, // Payments that was rejected or revoked (Refunds)
  OTHER; // FOR example sponsorship - lines included in file - but we can't identify PR<center>.... in the endToend ref.

  /**
   * Only PAYMENT counts as a payment; rejections and unidentified lines do not.
   */
  boolean isPayment() {
    return this == PAYMENT;
  }
}
