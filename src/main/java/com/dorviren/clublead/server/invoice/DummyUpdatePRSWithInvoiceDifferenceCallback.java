/*
 * Discards the specification key and invoice difference it receives, so passing it to
 * performCallback only triggers computing the difference.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

public class DummyUpdatePRSWithInvoiceDifferenceCallback implements UpdatePRSWithInvoiceDifferenceCallback {

  @Override
  public void update(final FederatedIntegerSubKey specificationKey,
      final BigDecimal invoiceDifference) {
    // dummy
  }

}
