/*
 * Serializable result of an add-on sale that holds an invoice's key and total amount, both read
 * once from an Invoice when it is built.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class AddOnSaleResultDTO implements Serializable {
  private final BigDecimal invoiceAmount;
  private final FederatedIntegerKey invoiceKey;

  /**
   * A result with no invoice: the key stays null and the amount is zero rather than null.
   */
  public AddOnSaleResultDTO() {
    this.invoiceKey = null;
    this.invoiceAmount = BigDecimal.ZERO;
  }

  public AddOnSaleResultDTO(Invoice invoice) {
    invoiceKey = invoice.getId();
    invoiceAmount = invoice.getTotalAmount();
  }

  public BigDecimal getInvoiceAmount() {
    return invoiceAmount;
  }

  public FederatedIntegerKey getInvoiceKey() {
    return invoiceKey;
  }
}
