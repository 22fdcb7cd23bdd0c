/*
 * Books the ledger side of one API/MAPI payment request, which is fixed at construction, using
 * accounts from the account provider. It can move a leftover amount from the interim account into
 * the person's payment account receivable. It can also book the request's full paid amount between
 * the API/MAPI account and the interim account, and create a credit card transaction record for
 * that booking marked as captured. When the request's payment text is empty, fixed transaction
 * texts are used instead.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.CreditCardTransaction;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.RegisterAPIPaymentRequest;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

/**
 * Implements the {@link RegisterPaymentIntoPaymentRequestAPI.TransactionRegisterHandler interface}.
 *
 */
public final class TransactionRegisterHandlerImpl implements RegisterPaymentIntoPaymentRequestAPI.TransactionRegisterHandler {

  private final TransactionService transactionService;
  private final PaymentAccountService paymentAccountService;
  private final PersonEntityService personEntityService;
  /**
   * Every method reads this request, so an instance serves a single payment.
   */
  private final RegisterAPIPaymentRequest apiPaymentRequest;
  private final CreditCardTransactionEntityService creditCardTransactionEntityService;
  private final RegisterPaymentIntoPaymentRequestAPI.AccountProvider accountProvider;

  public TransactionRegisterHandlerImpl(RegisterAPIPaymentRequest apiPaymentRequest,
                                 TransactionService transactionService,
                                 PaymentAccountService paymentAccountService,
                                 PersonEntityService personEntityService,
                                 CreditCardTransactionEntityService creditCardTransactionEntityService,
                                 RegisterPaymentIntoPaymentRequestAPI.AccountProvider accountProvider) {
    this.transactionService = Preconditions.checkNotNull(transactionService);
    this.paymentAccountService = Preconditions.checkNotNull(paymentAccountService);
    this.personEntityService = Preconditions.checkNotNull(personEntityService);
    this.apiPaymentRequest = Preconditions.checkNotNull(apiPaymentRequest);
    this.creditCardTransactionEntityService = Preconditions.checkNotNull(creditCardTransactionEntityService);
    this.accountProvider = Preconditions.checkNotNull(accountProvider);
  }

  /**
   * Use the InterimAccount to transfer the given amount into the payment account of the person.
   */
  @Override
  public TransactionsDTO registerAmountIntoPaymentAccount(PersonKey personKey, BigDecimal amount, String transactionReference, String paymentText) {
    // An unknown person key is not a checked failure for callers: ObjectNotFoundException is
    // wrapped in an unchecked EJBException.
    Person person = null;
    try {
      person = personEntityService.findByPrimaryKey(personKey.toFederatedIntegerKey());
    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
    AccountReceivable personAccount = paymentAccountService.getPaymentAR(person);
    Account interimAccount = accountProvider.getInterimAccount();
    // The request's payment text wins when it is non-empty.
    final String transactionText = StringUtils.isNotEmpty(paymentText) ? paymentText : "API Register remaining money from payment request";
    // The info text is fixed, unlike the transaction text above, and both optional trailing
    // arguments of the transaction are passed absent.
    final String transactionInfo = "API Register remaining money from payment request";
    // Money is transferred from Interim-Account to personal payment account.
    TransactionsDTO transactionDTO = transactionService.doTransaction(interimAccount, personAccount, amount, transactionText, transactionReference,
            apiPaymentRequest.getAccountTransactionInfoType(), transactionInfo, Optional.absent(), Optional.absent());
    return transactionDTO;
  }

  @Override
  public TransactionDetailsDTO registerAmountFromInterimAccountToAPIAccount(String transactionReference) throws AccountNotFoundException, PaymentMethodBlockedException, RoleNotFoundException, ConfigurablePaymentMethodException {
    CenterKey centerKey = apiPaymentRequest.getPersonKey().getCenterKey();
    // The amount is the full paid amount of the request, not the remainder that went to the
    // payment account, so this booking covers the whole payment however it was split.
    BigDecimal amount = apiPaymentRequest.getPaidAmount();
    final String paymentText = apiPaymentRequest.getPaymentText();

    // Looking up the API/MAPI account can fail with the checked account, role, blocked and
    // configurable payment method exceptions this method declares.
    Account apiPaymentAccount = accountProvider.getAccountToRegisterManualPaymentRequestFromAPIMapi();
    Account interimAccount = accountProvider.getInterimAccount();
    final String transactionText = StringUtils.isNotEmpty(paymentText) ? paymentText : "Reconcile amount from interim to API/MAPI account";
    // The booking runs in the person's center, with the text defaulting as above and the current
    // server time in milliseconds.
    TransactionDetailsDTO transactionDetailsDTO = transactionService.doTransaction(centerKey.toInt(), apiPaymentAccount, interimAccount, amount, transactionText,
            apiPaymentRequest.getAccountTransactionInfoType(), transactionReference, ServerTimeSource.getMillis());

    return transactionDetailsDTO;
  }

  /**
   * @param internalTransaction an internal transaction (cannot be null)
   * @return the credit card transaction
   */
  @Override
  public CreditCardTransaction registerCreditCardTransaction(TransactionDetailsDTO internalTransaction, String transactionReference) {
    // A null transaction fails fast with NullPointerException before any record is created.
    Preconditions.checkNotNull(internalTransaction);

    // The record is tied to the internal booking by its local transaction id, for the person's
    // center, the full paid amount and the given reference, with API as payment method and the
    // remaining optional fields left null.
    CreditCardTransaction trans = creditCardTransactionEntityService.create(apiPaymentRequest.getPersonKey().getCenterKey(),
            null, null, internalTransaction.getLocalTransaction().getId(), apiPaymentRequest.getPaidAmount(),
            transactionReference, null, null, false, CreditCardPaymentMethod.API, null, null, null);
    // The state is set on the returned record after creation, so callers get it already marked
    // captured.
    trans.setTransactionState(PaymentState.CAPTURED);
    return trans;
  }

}
