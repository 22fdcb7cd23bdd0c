/*
 * Contract creation reply; the buyer fee arrives in cents and is returned in dollars, for example
 * 250 as 2.50.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OdinCreateContractResponse {

  private String id;
  private BigInteger buyerFee;

  public String getId() {
    return id;
  }

  public BigDecimal getBuyerFee() {
    return OdinAmount.ofCents(buyerFee).toDollars();
  }
}
