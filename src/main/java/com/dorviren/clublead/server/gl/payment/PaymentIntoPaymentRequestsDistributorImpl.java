/*
 * Pays the remaining part of an API payment into the payment request specifications listed on the
 * request, in list order, and returns whatever is left. The person's center must first allow
 * customers to settle debt. Every specification key is then resolved through the payment request
 * service before anything is paid. Each specification gets the smaller of its open amount and the
 * money still left, is checked for debt collection and ownership, and is then registered as a
 * manual payment from the interim account, dated today in the person's center.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.PayWithCreditCardOnPaymentRequestDetails;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestsMissingException;
import dk.talnotia.eclub.gl.payment.RegisterAPIPaymentRequest;
import dk.talnotia.eclub.gl.payment.TransactionInfoProvider;
import dk.talnotia.eclub.person.PersonNotEditableException;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles paying a portion of the given remaining amount (of the total API register payment) into the open payment
 * requests of the API payment request.
 *
 */
public final class PaymentIntoPaymentRequestsDistributorImpl implements RegisterPaymentIntoPaymentRequestAPI.PaymentIntoPaymentRequestsDistributor {
  private static final Logger log = LoggerFactory.getLogger(PaymentIntoPaymentRequestsDistributorImpl.class);

  private final RegisterAPIPaymentRequest apiPaymentRequest;
  private final PaymentRequestService paymentRequestService;
  private final RegisterPaymentIntoPaymentRequestAPI.AccountProvider accountProvider;
  private final Clock clock;
  private final SystemPropertyProvider systemPropertyProvider;
  /**
   * Resolves a specification key to its specification through the payment request service; it is
   * used with Iterables.transform when distributing.
   */
  private final Function<FederatedIntegerSubKey, PaymentRequestSpecification> funcPaymentRequestSpecificationKeyToSpecification;

  public PaymentIntoPaymentRequestsDistributorImpl(RegisterAPIPaymentRequest apiPaymentRequest,
                                                   RegisterPaymentIntoPaymentRequestAPI.AccountProvider accountProvider,
                                                   PaymentRequestService paymentRequestService,
                                                   SystemPropertyProvider systemPropertyProvider,
                                                   Clock clock) {
    // The anonymous function reads paymentRequestService through the outer instance, so it must
    // only run after the constructor has assigned that field; this holds because the function is
    // only applied inside distributePaymentIntoPaymentRequests.
    this.funcPaymentRequestSpecificationKeyToSpecification = new Function<FederatedIntegerSubKey, PaymentRequestSpecification>() {
      @Override public PaymentRequestSpecification apply(FederatedIntegerSubKey key) {
        return PaymentIntoPaymentRequestsDistributorImpl.this.paymentRequestService.getPaymentRequestSpecification(key);
      }
    };
    this.apiPaymentRequest = Preconditions.checkNotNull(apiPaymentRequest);
    this.paymentRequestService = Preconditions.checkNotNull(paymentRequestService);
    this.accountProvider = Preconditions.checkNotNull(accountProvider);
    this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
    this.clock = Preconditions.checkNotNull(clock);
  }

  @Override public BigDecimal distributePaymentIntoPaymentRequests(String transactionReference, BigDecimal remainingAmount) throws PaymentRequestsMissingException {
    // With no specification keys, the amount comes back unchanged and the center property is not
    // consulted.
    if(!apiPaymentRequest.getPaymentRequestSpecifications().isEmpty())  {
      List<PaymentRequestSpecification> specifications = Lists.newArrayList();
      //Payment requests are not payable, just add error!
      boolean arePaymentRequestsPayable = systemPropertyProvider.getValue(SystemPropertyKey.CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER, apiPaymentRequest.getPersonKey().getCenterKey());
      // The setting is read for the center of the paying person, and this refusal happens before
      // any specification is looked up or paid.
      if(!arePaymentRequestsPayable) {
        throw new IllegalStateException("Customer cannot settle debt in center");
      }
      try {
        // Iterables.transform is lazy, so copying into a list forces every lookup inside this try;
        // an EJBException from any key therefore becomes PaymentRequestsMissingException before a
        // single payment is registered.
        specifications = Lists.newArrayList(Iterables.transform(apiPaymentRequest.getPaymentRequestSpecifications(), funcPaymentRequestSpecificationKeyToSpecification));
      } catch (EJBException e) {
        throw new PaymentRequestsMissingException("Payment request specification not found");
      }
      for (PaymentRequestSpecification prs : specifications) {
        // Once the money is used up, the loop stops and later specifications are left untouched.
        if (remainingAmount.compareTo(BigDecimal.ZERO) <= 0) {
          return remainingAmount;
        }

        // Example: with 150 remaining and open amounts of 100 then 80, the first pass pays 100
        // (remaining 50), the second pays 50 (remaining 0), and the third pass returns 0.
        BigDecimal paidAmount = prs.getOpenAmount();
        if (remainingAmount.compareTo(paidAmount) >= 0) {
          remainingAmount = remainingAmount.subtract(paidAmount);
        } else {
          paidAmount = remainingAmount;
          remainingAmount = BigDecimal.ZERO;
        }
        // Validation runs per specification inside the loop, so if it throws for a later one,
        // earlier specifications have already had their payments registered.
        validatePaymentRequestState(prs);
        // The interim account is the deposit side here; the orchestrating registration later books
        // the full paid amount between the interim and API/MAPI accounts.
        registerManualPaymentRequestAsCreditCardTransaction(paidAmount, transactionReference, prs, accountProvider.getInterimAccount());
      }
      return remainingAmount;
    }
    return remainingAmount;
  }

  private void validatePaymentRequestState(PaymentRequestSpecification specification) {
    if(paymentRequestService.isSentToDebtCollection(specification)){
      throw new IllegalStateException("Payment request specification is registered in debt collection. Not allowed to register payment.");
    }
    // Ownership compares the person key, in its federated form, with the customer on the account
    // receivable behind the latest payment request of the specification.
    if(!apiPaymentRequest.getPersonKey().toFederatedIntegerKey().equals(specification.getLatestPaymentRequest().getPaymentAccount().getAccountReceivable().getCustomerKey())) {
      throw new IllegalStateException("Payment request "+specification.getKey()+" does not belong to person "+apiPaymentRequest.getPersonKey());
    }
  }

  /**
   * Registers a manual payment of a payment request from the given deposit account as a credit card transaction.
   */
  private void registerManualPaymentRequestAsCreditCardTransaction(
          BigDecimal paidAmount, @Nullable final String transactionReference, PaymentRequestSpecification prs,
          Account depositAccount) {
    // PersonNotEditableException is checked, so it is rethrown wrapped in an unchecked
    // EJBException.
    try {
      log.debug("register manual payment of {} into payment request {}", paidAmount, prs.getKey());
      // The payment goes on the latest non-cancelled payment request, a null reference is stored
      // as an empty string, and the booking date is today in the person's center.
      paymentRequestService.registerManualPaymentOfRequest(
              prs.getLatestNonCancelledPaymentRequest(),
              depositAccount,
              clock.today(apiPaymentRequest.getPersonKey().getCenterKey()),
              Strings.nullToEmpty(transactionReference), paidAmount, new TransactionInfoProvider() {
                @Override
                public AccountTransactionInfoType getInfoType() {
                  return apiPaymentRequest.getAccountTransactionInfoType();
                }
                @Override
                public String getInfo(FederatedIntegerKey personKey, SimpleTime time) {
                  // The info text depends only on the credit card details type, Adyen or any
                  // other, and ignores the person key and time it is given.
                  return apiPaymentRequest.getCreditCardPaymentRequestDetails().getType() == PayWithCreditCardOnPaymentRequestDetails.Type.ADYEN ? "Adyen" : "External reference";
                }
              }
      );
    } catch (PersonNotEditableException e) {
      throw new EJBException(e);
    }
  }

}
