package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reason of an Ezypay credit note: "REFUND" or "CHARGEBACK". Any other value is mapped to UNMAPPED.
 */
public enum EzypayCreditNoteReason {

  REFUND,
  CHARGEBACK,
  UNMAPPED;

  private static final Logger log = LoggerFactory.getLogger(EzypayCreditNoteReason.class);

  public static EzypayCreditNoteReason parse(String creditNoteReason) {
    try {
      // Case is ignored, so "refund" gives REFUND. A null reason throws NullPointerException here
      // and, like any unknown text, falls through to UNMAPPED with a warning.
      return EzypayCreditNoteReason.valueOf(creditNoteReason.toUpperCase());
    } catch(Exception e) {
      log.warn("Unknown Ezypay credit note reason {} mapped to {}", creditNoteReason, UNMAPPED);
      return UNMAPPED;
    }
  }

}
