package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Exposes access to the payment account through the account receivable.
 *
 */
@Local
public interface PaymentAccountService {

  /**
   * This function will return a collection of all payment account receivables received from the client where payment requests should be created
   * from. Request types like primary, optional etc. are used to determine the list bytpre.
   *
   * @param person The payer
   * @return List of account receivables. See private getAllPaymentARsExcludingPinned and getPrimaryPaymentAR for details on logic/filtering.
   */
  @NonNull
  List<AccountReceivable> getPaymentARs(@NonNull Person person);

  /**
   * Finds an existing payment account receivable. The existing payment account receivable is found by finding all existing open payment account
   * receivables and then selecting the most recently set as primary. There can be only ONE primary payment account receivable at any one time, thus
   * the logic is stable.
   *
   * @param person person to get payment account receivable from.
   * @return
   */
  @Nullable
  AccountReceivable getExistingPaymentAR(Person person);

  /**
   * When a payment account receivable is needed later the following will be auto generated: 1) The person is a payment creditor 2) The person
   * doesn't have any account receivable a. If the account receivable already has a reference to payment request but shall be used for another
   * treatment (i.e. sale), another account receivable is generated for paying the rest by eft. b. If the account receivable already has a payment
   * request, but the user explicitly whats to use an account receivable for paying further by EFT/DD. In both situation a second account receivable
   * will be generated.
   *
   * In all other cases the person's first account receivable is presented.
   *
   * The set primary payment account AR is the account receivable which is associated with the most recent payment agreement connected to the person.
   * If there is no existing primary AR an exception will be thrown. It is important to use setPrimaryPaymentAR() prior to this call to ensure the
   * most recently changed payment AR is flagged correctly(!).
   *
   *
   * @param person
   * @return
   * @throws AccountReceivableIsBlockedException
   */
  AccountReceivable getPaymentAR(Person person) throws AccountReceivableIsBlockedException;

  /**
   * This declares the same AccountReceivableIsBlockedException as getPaymentAR.
   */
  PaymentAccount getPaymentAccount(Person person) throws AccountReceivableIsBlockedException;

  /**
   * When a payment account receivable is needed later the following will be auto generated: 1) The person is a payment creditor 2) The person
   * doesn't have any account receivable a. If the account receivable already has a reference to payment request but shall be used for another
   * treatment (i.e. sale), another account receivable is generated for paying the rest by eft. b. If the account receivable already has a payment
   * request, but the user explicitly whats to use an account receivable for paying further by EFT/DD. In both situation a second account receivable
   * will be generated.
   *
   * In all other cases the person's first account receivable is presented.
   *
   * @param person
   * @return
   */
  boolean hasPaymentOrOtherPayerAR(Person person);

  /**
   * Returns a reference to the payment account receivable associated with the supplied person.
   *
   * @param person
   * @return
   */
  AccountReceivable getPaymentARValidForSale(Person person);

  boolean hasPaymentAR(Person person);

  /**
   * This name differs from hasPaymentOrOtherPayerAR only in word order. Both take a Person and
   * return boolean, so check which one a caller actually uses.
   */
  boolean hasPaymentARorOtherPayer(Person person);

  /**
   * withPaymentAgreement is a Guava Optional. Pass Optional.absent(), not null, when no agreement
   * is given.
   */
  AccountReceivable getPaymentOrOtherPayerAR(Person person, Optional<PaymentAgreement> withPaymentAgreement)
      throws AccountReceivableIsBlockedException;

  AccountReceivable getExistingPaymentOrOtherPayerAR(Person person) throws AccountReceivableIsBlockedException;

  /**
   * This overload looks up by payment account key instead of person. It takes an optional payment
   * request id rather than a subscription key.
   */
  PaymentCycleFactory getPaymentCycle(FederatedIntegerKey paymentAccountKey, SubscriptionSponsorInfo sponsorInfo, Optional<FederatedIntegerSubKey> paymentRequestId);

  /**
   * Each longer overload adds parameters to this one: first the clearing house type and the
   * cash-division flag, then a pinned collection context.
   */
  PaymentCycleFactory getPaymentCycle(Person person, SubscriptionSponsorInfo sponsorInfo, Optional<PaymentAgreement> withPaymentAgreement, Optional<Integer> subscriptionDePaymentRequestKey);

  PaymentCycleFactory getPaymentCycle(Person person, SubscriptionSponsorInfo sponsorInfo, Optional<PaymentAgreement> withPaymentAgreement, Optional<Integer> subscriptionDePaymentRequestKey, Optional<ClearingHouseType> clearingHouseType, boolean applyCashDivision);

  /**
   * context is the only parameter marked nullable. The Optional parameters take absent instead of
   * null.
   */
  PaymentCycleFactory getPaymentCycle(Person person, SubscriptionSponsorInfo sponsorInfo, Optional<PaymentAgreement> withPaymentAgreement, Optional<Integer> subscriptionDePaymentRequestKey, Optional<ClearingHouseType> clearingHouseType, boolean applyCashDivision, @Nullable PinnedCollectionContext context);
  
  /**
   * This works from an existing payment account and its default agreement, without a Person or
   * sponsor info.
   */
  PaymentCycleFactory getPaymentCycleForDefaultAgreement(PaymentAccount paymentAccount, boolean applyCashDivision);

  /**
   * Get the debtor of the payment account.
   *
   * @return If debtor payment pr is not set return payer
   */
  Person getPayer(Person person);

  boolean hasMinimumDebtOnPaymentAccount(Person person);

  /**
   * This selects by PaymentCycleSelectParameter, the same type MatchingPaymentCycleFilter uses to
   * filter cycle configs by center and period.
   */
  PaymentCycleFactory getDefaultPaymentCycle(Optional<ClearingHouseType> clearingHouseType, PaymentCycleSelectParameter paymentCycleSelectParameter, Integer accountType);

  /**
   * This declares NoUsableCreditorException, which callers can also catch as a ClientException.
   */
  SimpleDate getNextInvoiceDate(Person person, Optional<PaymentAgreement> withPaymentAgreement) throws NoUsableCreditorException;

  /**
   * Unlike PaymentAccount.setDefaultAgreement, this declares ClientException.
   */
  void setDefaultAgreement(PaymentAccount paymentAccount, PaymentAgreement paymentAgreement) throws ClientException;

  /**
   * Both Optional parameters take absent when no deferred-payment agreement or yearly repeat
   * expiry date applies.
   */
  InstallmentPlanKey settleDebtWithInstallment(Person person, InstallmentPlanConfigKey installmentPlanConfigKey, String description,
      Optional<PaymentAgreementKey> paymentAgreementForDeferred, Optional<SimpleDate> yearlyRepeatExpiryDate) throws ClientException;
}
