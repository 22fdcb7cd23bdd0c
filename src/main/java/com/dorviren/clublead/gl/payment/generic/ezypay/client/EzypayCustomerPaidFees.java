/*
 * Wrapper whose only field, data, holds the fee items; it stays null when the JSON has no data
 * key.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import java.util.List;

/**
 * The fees a merchant's customers pay, as Ezypay lists them (read from JSON).
 */
public class EzypayCustomerPaidFees {

  private List<EzypayCustomerPaidFeeItem> data;

  public List<EzypayCustomerPaidFeeItem> getData() {
    return data;
  }
}
