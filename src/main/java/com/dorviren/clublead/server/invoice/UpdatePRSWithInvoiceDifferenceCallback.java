/*
 * Callback that applies a BigDecimal invoice difference to the subscription identified by the
 * given sub key.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

public interface UpdatePRSWithInvoiceDifferenceCallback {

    public void update(FederatedIntegerSubKey subscriptionId, BigDecimal difference);
}
