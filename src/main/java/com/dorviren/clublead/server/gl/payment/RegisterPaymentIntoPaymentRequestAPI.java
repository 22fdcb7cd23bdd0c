package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;

import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.gl.cr.CreditCardTransaction;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;
import dk.talnotia.eclub.gl.payment.PaymentFailedException;
import dk.talnotia.eclub.gl.payment.PaymentRequestsMissingException;
import dk.talnotia.eclub.gl.payment.RegisterAPIPaymentRequest;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;

/**
 * Interface for API-Payment register into Payment Requests.
 *
 */
public interface RegisterPaymentIntoPaymentRequestAPI {

  /**
   * Pay a {@link RegisterAPIPaymentRequest}, including distribution into open payment requests and invoices.
   *
   * @param apiPaymentRequest the payment request, contains all needed information for this payment
   */
  void registerManualPaymentRequestFromAPIMapi(final RegisterAPIPaymentRequest apiPaymentRequest)
          throws PaymentFailedException, AccountNotFoundException, PaymentRequestsMissingException,
          PaymentMethodBlockedException, RoleNotFoundException, ConfigurablePaymentMethodException;

  /**
   * Handles the allocation of money to receivable invoices in the system.
   */
  interface InvoicePayHandler {
    /**
     * Gets what the payment requests left unpaid and returns what is left after invoices.
     */
    BigDecimal payInvoices(String transactionReference, BigDecimal remainingAmount);
  }

  /**
   * Distribute a portion of the paid money from the customer into open payment requests in the system.
   */
  interface PaymentIntoPaymentRequestsDistributor {
    /**
     * Gets what is left of the total payment and returns the unused part. The caller rejects a
     * negative result.
     */
    BigDecimal distributePaymentIntoPaymentRequests(String transactionReference, BigDecimal remainingAmount) throws PaymentRequestsMissingException;
  }

  /**
   * Performs any payment-ServerFacade that we might need before individually paying into each payment request.
   */
  interface PaymentExternalServicePerformer {

    /**
     * Performs the external payment.
     * @return transactionReference
     * @throws PaymentFailedException if the payment fails
     */
    String performPayment() throws PaymentFailedException;

  }

  /**
   * Moves money between the interim account, the customer's payment account and the API/MAPI
   * account, and logs the credit card transaction.
   */
  interface TransactionRegisterHandler {
    TransactionsDTO registerAmountIntoPaymentAccount(PersonKey personKey, BigDecimal amount, String transactionReference, String paymentText);
    /**
     * Use the InterimAccount to transfer the paid money into the API/MAPI payment account.
     */
    TransactionDetailsDTO registerAmountFromInterimAccountToAPIAccount(String transactionReference)
            throws AccountNotFoundException,
            PaymentMethodBlockedException, RoleNotFoundException, ConfigurablePaymentMethodException;

    /**
     * Registers a creditcard transaction for the given internal transaction.
     *
     * @param internalTransaction an internal transaction (cannot be null)
     * @return the credit card transaction
     */
    CreditCardTransaction registerCreditCardTransaction(
            TransactionDetailsDTO internalTransaction, String transactionReference);
  }

  /**
   * Supplies the API/MAPI account and the interim account, which payments into requests are booked
   * against.
   */
  interface AccountProvider {
    public Account getAccountToRegisterManualPaymentRequestFromAPIMapi() throws AccountNotFoundException, RoleNotFoundException, PaymentMethodBlockedException, ConfigurablePaymentMethodException;
    /**
     * The same interim account is used by the distributor and the transaction handler.
     */
    public Account getInterimAccount() throws AccountNotFoundException;
  }

}
