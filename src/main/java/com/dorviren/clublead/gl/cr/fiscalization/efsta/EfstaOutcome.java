package com.dorviren.clublead.gl.cr.fiscalization.efsta;

/**
 * How an EFSTA call ended.
 */
public enum EfstaOutcome {
  /**
   * Among the failures, only NOT_SENT rules out that the request was booked. UNKNOWN leaves it
   * open.
   */
  OK,

  BAD,

  /**
   * The cash register answered, but no signature module was available.
   */
  TSE_NF,

  /** Shipping failed - nothing reached the cash register. */
  NOT_SENT,

  /**
   * The request may have reached the cash register, but whether it was booked remained unknown.
   */
  UNKNOWN
}
