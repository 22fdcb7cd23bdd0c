/*
 * format and parse convert between a payment method ID with an optional network transaction ID and
 * a single reference string. parse returns a ReferenceData holder whose payment method getter is
 * package-private.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Formats and parses clearinghouse references of the form paymentMethodId[;networkTransactionId].
 */
public class OdinClearinghouseReferenceFormatter {

  private static final String REFERENCE_SEPARATOR = ";";

  public String format(String paymentMethodId, @Nullable String networkTransactionId) {
    if (paymentMethodId == null) {
      throw new IllegalArgumentException("Payment method ID cannot be null");
    }

    // A null transaction ID yields the bare payment method ID: format("pm1", null) gives "pm1",
    // while format("pm1", "tx9") gives "pm1;tx9".
    if (networkTransactionId == null) {
      return paymentMethodId;
    }

    return paymentMethodId + REFERENCE_SEPARATOR + networkTransactionId;
  }

  public ReferenceData parse(String clearinghouseReference) {
    if (clearinghouseReference == null) {
      throw new IllegalArgumentException("Clearinghouse reference cannot be null");
    }

    // String.split drops trailing empty parts, so "pm1;" yields one part and parses with a null
    // transaction ID, ";tx9" yields an empty payment method ID, and "a;b;c" yields three parts and
    // is rejected below.
    final String[] referenceParts = clearinghouseReference.split(REFERENCE_SEPARATOR);

    if(referenceParts.length==1) {
      return new ReferenceData(referenceParts[0], null);
    }

    if(referenceParts.length==2) {
      return new ReferenceData(referenceParts[0], referenceParts[1]);
    }

    throw new IllegalArgumentException("Invalid clearinghouse reference format: " + clearinghouseReference);
  }

  public static class ReferenceData {
    private final String paymentMethodId;
    private final String networkTransactionId;

    ReferenceData(String paymentMethodId, @Nullable String networkTransactionId) {
      this.paymentMethodId = paymentMethodId;
      this.networkTransactionId = networkTransactionId;
    }

    String getPaymentMethodId() {
      return paymentMethodId;
    }

    public String getNetworkTransactionId() {
      return networkTransactionId;
    }
  }
}
