/*
 * Carries one API/MAPI payment through its booking steps in a fixed order. A transaction reference
 * is fixed first, taken from the credit card details or, for Adyen, returned by the external
 * payment, so every later booking carries it. The paid amount is then passed through the payment
 * request distributor and the invoice handler, each returning what is left, and any positive rest
 * goes into the customer's payment account. After that the full amount is booked between the
 * interim and API/MAPI accounts, a credit card transaction is recorded, the debt case is checked
 * and clients are told to refresh the payment session.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.gl.payment.DebtCollectionCheckCommandInterface;
import com.dorviren.clublead.server.payment.PaymentSessionEntityService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;
import dk.talnotia.eclub.gl.payment.PayWithCreditCardOnPaymentRequestDetails;
import dk.talnotia.eclub.gl.payment.PaymentFailedException;
import dk.talnotia.eclub.gl.payment.PaymentRequestsMissingException;
import dk.talnotia.eclub.gl.payment.RegisterAPIPaymentRequest;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides the ability to register payment into payment request.
 * The step in here that binds it all together is {@link #registerManualPaymentRequestFromAPIMapi(RegisterAPIPaymentRequest)}
 *
 */
public class RegisterPaymentIntoPaymentRequestAPIImpl implements RegisterPaymentIntoPaymentRequestAPI {
  private static final Logger log = LoggerFactory.getLogger(RegisterPaymentIntoPaymentRequestAPIImpl.class);

  private final PaymentExternalServicePerformer paymentExternalServicePerformer;
  private final PaymentIntoPaymentRequestsDistributor paymentRequestDistributor;
  private final InvoicePayHandler invoicePayHandler;
  private final TransactionRegisterHandler transactionRegisterHandler;
  private final DebtCollectionCheckCommandInterface debtCollectionCommand;

  /**
   * Stored without a null check; it is read only when the request carries a payment session key.
   */
  private final PaymentSessionEntityService paymentSessionEntityService;

    public RegisterPaymentIntoPaymentRequestAPIImpl(PaymentExternalServicePerformer externalServicePerformer,
                                                  PaymentIntoPaymentRequestsDistributor paymentIntoPaymentRequestsDistributor,
                                                  InvoicePayHandler invoicePayHandler,
                                                  TransactionRegisterHandler transactionRegisterHandler,
                                                  DebtCollectionCheckCommandInterface debtCollectionCommand,
                                                  PaymentSessionEntityService paymentSessionEntityService) {
    this.paymentExternalServicePerformer = Preconditions.checkNotNull(externalServicePerformer);
    this.paymentRequestDistributor = Preconditions.checkNotNull(paymentIntoPaymentRequestsDistributor);
    this.invoicePayHandler = Preconditions.checkNotNull(invoicePayHandler);
    this.transactionRegisterHandler = Preconditions.checkNotNull(transactionRegisterHandler);
    this.debtCollectionCommand = Preconditions.checkNotNull(debtCollectionCommand);
    this.paymentSessionEntityService = paymentSessionEntityService;
  }

  /**
   * Registers the paid amount into open payment requests and invoices, puts any rest into the customer's payment
   * account, reconciles the interim account with the API/MAPI account and records the credit card transaction.
   */
  @Override
  public void registerManualPaymentRequestFromAPIMapi(RegisterAPIPaymentRequest apiPaymentRequest)
          throws PaymentFailedException, AccountNotFoundException, PaymentRequestsMissingException,
          PaymentMethodBlockedException, RoleNotFoundException, ConfigurablePaymentMethodException {


    String transactionReference = apiPaymentRequest.getCreditCardPaymentRequestDetails().getDetails();
    // For Adyen the external payment is performed here and its returned reference replaces the one
    // from the details; a PaymentFailedException stops the flow before anything is booked.
    if (apiPaymentRequest.getCreditCardPaymentRequestDetails().getType() == PayWithCreditCardOnPaymentRequestDetails.Type.ADYEN) {
      transactionReference = paymentExternalServicePerformer.performPayment();
      log.debug("Adyen {} registered transference", transactionReference);
    }

    BigDecimal remainingAmount = apiPaymentRequest.getPaidAmount();
    // Zero or negative amounts are rejected, but for Adyen this check comes after the external
    // payment has already been performed.
    if (remainingAmount.signum() <= 0) {
      throw new IllegalArgumentException("Amount must be positive");
    }

    // Example: with 200 paid, open payment requests worth 120 and invoices worth 50, 80 is left
    // after distribution and 30 after invoices, and that 30 goes to the payment account; with
    // exactly 0 left, nothing is put there.
    remainingAmount = paymentRequestDistributor.distributePaymentIntoPaymentRequests(transactionReference, remainingAmount);
    remainingAmount = invoicePayHandler.payInvoices(transactionReference, remainingAmount);

    if (remainingAmount.signum() < 0) {
      throw new IllegalArgumentException("Remaining amount became negative: "+remainingAmount);
    } else if (remainingAmount.signum() > 0) {
      // we still have money left in the total payment - let's put the rest into the customer's payment account
      transactionRegisterHandler.registerAmountIntoPaymentAccount(apiPaymentRequest.getPersonKey(), remainingAmount, transactionReference, apiPaymentRequest.getPaymentText());
    }

    // The handler books the request's full paid amount here, whatever way it was split above.
    TransactionDetailsDTO transactionDetailsDTO = transactionRegisterHandler.registerAmountFromInterimAccountToAPIAccount(transactionReference);

    // Finally register the transaction in the credit card transaction log (for transaction history)
    transactionRegisterHandler.registerCreditCardTransaction(transactionDetailsDTO, transactionReference);
    // Check and close debt case
    debtCollectionCommand.checkAndCloseDebtCase(apiPaymentRequest.getPersonKey());
    notifyCentersForPaymentSession(apiPaymentRequest);
  }

  /**
   * Does nothing when the request has no payment session key or no session is found for it;
   * otherwise it flushes the payment session cache entry for that key on clients of the session's
   * center.
   */
  private void notifyCentersForPaymentSession(RegisterAPIPaymentRequest apiPaymentRequest) {
    if(apiPaymentRequest.getPaymentSessionKey() != null){
      PaymentSession paymentSession = paymentSessionEntityService.getPaymentSession(apiPaymentRequest.getPaymentSessionKey());
      if(paymentSession != null){
        // requireNonNull throws NullPointerException if the global scope has no center for the
        // session's center id.
        ServerControlUtil.sendFlushToClients(Objects.requireNonNull(ScopeProvider.getGlobal().getCenter(paymentSession.getCenterId().intValue())), ClientCacheType.PAYMENT_SESSION_KEY, apiPaymentRequest.getPaymentSessionKey());
      }
    }
  }
}
