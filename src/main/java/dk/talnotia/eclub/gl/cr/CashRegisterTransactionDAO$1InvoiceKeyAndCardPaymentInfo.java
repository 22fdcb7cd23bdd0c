/*
 * Pairs an invoice key with its card payment info in one mutable holder, whose public fields are
 * filled in after construction, and keeps a reference to the CashRegisterTransactionDAO passed in.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;

class CashRegisterTransactionDAO$1InvoiceKeyAndCardPaymentInfo {
  public FederatedIntegerKey invoiceKey;
  public CardPaymentInfo cardPaymentInfo;
  final CashRegisterTransactionDAO cashRegisterTransactionDAO;

  CashRegisterTransactionDAO$1InvoiceKeyAndCardPaymentInfo(
      final CashRegisterTransactionDAO cashRegisterTransactionDAO) {
    
    super();
    this.cashRegisterTransactionDAO = cashRegisterTransactionDAO;
  }
}
