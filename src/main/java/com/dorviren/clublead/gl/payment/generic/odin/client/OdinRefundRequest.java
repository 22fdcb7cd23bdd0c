/*
 * Refund body: the transaction ID is required, the dollar amount is stored in cents, and metadata
 * is optional.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

@SuppressWarnings("unused") // Fields read by Json framework
class OdinRefundRequest {

  private final String transactionId;
  private final BigInteger amount;
  private Metadata metadata;

  OdinRefundRequest(String transactionId, BigDecimal amountInDollars, Metadata metadata) {
    this.transactionId = Objects.requireNonNull(transactionId);
    // Unlike the contract request, a null amount is accepted and stays null, so the mapper leaves
    // it out; 25.5 becomes 2550.
    this.amount = OdinAmount.ofDollars(amountInDollars).toCents();
    this.metadata = metadata;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public BigInteger getAmount() {
    return amount;
  }

  public Metadata getMetadata() {
    return metadata;
  }
}
