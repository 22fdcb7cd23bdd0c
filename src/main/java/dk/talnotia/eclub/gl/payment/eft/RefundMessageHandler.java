/*
 * Processes one refund record from an incoming clearing-house delivery and records the outcome in
 * a progress DTO. An executed refund is matched to a sent or partially done refund payment request
 * and marked done, with an optional dynamic fee credited first. A rejected refund is matched to a
 * done, manually done or sent refund request and revoked. An executed refund with no matching
 * request falls back to posting a transaction between the member's payment account (found by
 * lenient matching) and the creditor's deposit account. Business failures are written as errors on
 * the optional ClearingIn and the record is counted as unmatched.
 */
package dk.talnotia.eclub.gl.payment.eft;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AgreementNotFoundException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingIn;
import dk.talnotia.eclub.gl.payment.FinancialAccountType;
import dk.talnotia.eclub.gl.payment.IncomingDeliveryHandlingProgressDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.PersonNotEditableException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance state, so one instance can process records in any order; every lookup goes
 * through service locators or entity homes per call.
 */
public class RefundMessageHandler {

  private static final Logger log = LoggerFactory.getLogger(RefundMessageHandler.class);

  /**
   * Returns the same dto it was given, after adding one to either its matched or its unmatched
   * refund count. For example, a REFUND_PENDING record leaves match false and so adds one to the
   * unmatched count.
   */
  @WithSpan
  public IncomingDeliveryHandlingProgressDTO handle(@Nullable ClearingIn clearingIn,
      ClearingHouseCreditorDTO creditor, @SpanAttribute int recordNumber,
      RefundMessageDO refundMessageDO, IncomingDeliveryHandlingProgressDTO dto) {
    SimpleDate paymentDate = refundMessageDO.getRefundDate();
    String clubleadAgreementReference = refundMessageDO.getClubleadIdentifier();
    String paymentReference = refundMessageDO.getPaymentIdentifier();
    BigDecimal amount = refundMessageDO.getAmount();
    String info = refundMessageDO.getInfoMessage();
    RefundMessageType type = refundMessageDO.getType();

    // Stays false for REFUND_PENDING and for any executed or rejected record the helpers could not
    // process.
    boolean match = false;
    switch (type) {
      case REFUND_EXECUTED: {
        match = handleRefundTransactionConfirmed(
            clearingIn,
            recordNumber,
            paymentDate,
            amount,
            clubleadAgreementReference,
            paymentReference,
            creditor,
            info,
            refundMessageDO.getFullPaymentReference(),
            refundMessageDO.getDynamicTransactionFee(),
            refundMessageDO.getExternalPaymentId().orElse(null),
            refundMessageDO.getAuthCode().orElse(null));
        break;
      }
      case REFUND_REJECTED: {
        match = handleRefundTransactionRejected(
            clearingIn,
            recordNumber,
            paymentDate,
            amount,
            clubleadAgreementReference,
            paymentReference,
            creditor,
            info,
            refundMessageDO.getReasonCode(),
            refundMessageDO.getFullPaymentReference());
        break;
      }
      case REFUND_PENDING: {
        break;
      }
      // An unknown type throws before the counters are touched, so such a record is counted
      // neither as matched nor as unmatched.
      default:
        throw new EJBException("Illegal refund message type in record " + recordNumber);
    }
    if (match) {
      dto.addMatchedRefundCount(1);
    } else {
      dto.addUnMatchedRefundCount(1);
    }
    return dto;
  }

  /**
   * Returns true only when a matching request was marked done or the fallback posted a
   * transaction. Checked business exceptions become ClearingIn errors and a false result.
   * ObjectNotFoundException is rethrown unchecked and escapes handle without updating the
   * counters.
   */
  @WithSpan
  private boolean handleRefundTransactionConfirmed(
      @Nullable ClearingIn clearingIn,
      @SpanAttribute int recordNo,
      SimpleDate paymentDate,
      BigDecimal amount,
      String clubleadAgreementIdentifier,
      String paymentId,
      ClearingHouseCreditorDTO creditor,
      String info,
      FullPaymentReference fullPaymentReferenceOptional,
      BigDecimal dynamicTransactionFee, @Nullable String externalPaymentId,
      @Nullable String authorisationCode) {
    PaymentRequest paymentRequest;
    try {
      // The external payment id overwrites the clearing-house reference on the passed object
      // before the lookup. The lookup then uses it, and markAsDone later receives the same
      // modified reference.
      if (fullPaymentReferenceOptional != null && externalPaymentId != null) {
        fullPaymentReferenceOptional.setClearingHousePaymentRef(externalPaymentId);
      }
      paymentRequest = findPaymentRequest(
          clubleadAgreementIdentifier,
          paymentId,
          getClearinghousePaymentRef(fullPaymentReferenceOptional),
          creditor,
          Arrays.asList(PaymentRequestType.REFUND),
          PaymentRequestState.PS_DONE_PARTIAL,
          PaymentRequestState.PS_SENT);
      // No sent or partially done refund request matched, so the record is booked directly against
      // the member's payment account instead.
      if (paymentRequest == null) {
        return handleConfirmedFallback(clearingIn, recordNo, paymentDate, amount,
            clubleadAgreementIdentifier, paymentId, creditor);
      }

      BigDecimal receivedAmount;
      // Normalises the amount to a negative value: 50.00 becomes -50.00, and -50.00 stays as is. A
      // null amount falls back to the request's own requested amount, used without any sign
      // change.
      if (amount == null) {
        receivedAmount = paymentRequest.getRequestedAmount();
      } else if (amount.signum() > 0) {
        //amount need to be negate.
        receivedAmount = amount.negate();
      } else {
        receivedAmount = amount;
      }

      FinancialAccountType financialAccountType
          = FinancialAccountType.from(paymentRequest.getRequestType());

      PaymentRequestService paymentRequestService = ServiceLookup.byType(
          PaymentRequestService.class);

      // The fee is credited before markAsDone, and only when the record carries one.
      if (dynamicTransactionFee != null) {
        paymentRequestService.creditDynamicTransactionFee(
            paymentRequest,
            creditor,
            dynamicTransactionFee,
            Optional.fromNullable(clearingIn).transform(KeyedEntity::getPrimaryKey),
            paymentDate);
      }
      paymentRequestService.markAsDone(
          paymentRequest,
          Optional.fromNullable(clearingIn).transform(KeyedEntity::getPrimaryKey),
          info,
          paymentDate,
          receivedAmount,
          financialAccountType,
          fullPaymentReferenceOptional, authorisationCode);

    } catch (PersonNotEditableException e) {
      // This message is added without the record number, unlike the other failures in this method.
      String error
          = "Could not revoke payment requests since person is not editable: "
          + e.getPersonKey().toLoginName(LoginNameType.PERSON)
          + " - Agreement "
          + clubleadAgreementIdentifier;
      addErrorToClearingIn(clearingIn, error);
      return false;
    } catch (DebitMaxException e) {
      String error
          = "Found the paymentaccount for debitor id:  "
          + clubleadAgreementIdentifier
          + ". But the transactions was not processed due to a debit max exception on the customers payment account.";
      log.error(error);
      addErrorToClearingIn(clearingIn, recordNo, error);
      return false;
    } catch (AccountBlockedException e) {
      String error
          = "Found the paymentaccount for debitor id:  "
          + clubleadAgreementIdentifier
          + ". But the transactions was not processed due to the GL account is blocked.";
      log.error(error);
      addErrorToClearingIn(clearingIn, recordNo, error);
      return false;
    } catch (AccountReceivableIsBlockedException e) {
      String error
          = "Could not find an unblocked payment account for debitor id:  "
          + clubleadAgreementIdentifier
          + ". The transaction was not processed.";
      addErrorToClearingIn(clearingIn, recordNo, error);
      return false;
    } catch (ObjectNotFoundException e) {
      // Wraps the checked exception so it aborts processing of the record rather than being
      // counted.
      throw new EJBException(
          "Caught ObjectNotFoundException in ClearingHousePluginBase.handleIncomingPayment", e);
    }
    return true;
  }

  /**
   * Returns false when no done, manually done or sent refund request matches, or when the person
   * is not editable or the debit maximum is hit. Otherwise the matched request is revoked and true
   * is returned.
   */
  @WithSpan
  private boolean handleRefundTransactionRejected(
      @Nullable ClearingIn clearingIn,
      @SpanAttribute int recordNo,
      SimpleDate paymentDate,
      BigDecimal amount,
      String clubleadAgreementIdentifier,
      String paymentId,
      ClearingHouseCreditorDTO creditor,
      String info, String reasonCode,
      @Nullable FullPaymentReference fullPaymentReference) {

    PaymentRequest paymentRequest;
    // Starts as null so the finally block can run even when the failure happens before a service
    // is obtained.
    PaymentRequestService service = null;
    try {
      //first find the refund request
      paymentRequest = findPaymentRequest(
          clubleadAgreementIdentifier,
          paymentId,
          getClearinghousePaymentRef(fullPaymentReference),
          creditor,
          Arrays.asList(PaymentRequestType.REFUND),
          PaymentRequestState.PS_DONE,
          PaymentRequestState.PS_DONE_MANUAL,
          PaymentRequestState.PS_SENT);

      // An unmatched rejection is only logged and recorded as an error; nothing is revoked.
      if (paymentRequest == null) {
        String error = "Could not match the incoming refund rejection with id: " + paymentId +
            " to any payment request in state done or sent. It is not handled ...";
        log.warn(error);
        addErrorToClearingIn(clearingIn, error);
        return false;
      }

      // The rejection is always passed as a positive amount: -50.00 or 50.00 both become 50.00,
      // and a null amount uses the absolute requested amount.
      BigDecimal receivedAmount =
          amount == null ? paymentRequest.getRequestedAmount().abs() : amount.abs();
      // The request's center selects the localized bundle, so the revocation text is in that
      // center's language.
      int center = paymentRequest.getSpecificationId().cmpCenter;
      // The text reads as the localized label, then the clearing-house info, then the creditor id
      // in parentheses.
      String text = ServerBundleHandleFactory.getCustom(getClass(), center)
          .getText("RefundRevokedByClearingHouse") + ": " + info + " (" +
          creditor.getKey().cmpCreditorId + ")";
      service =
          FacadeFactory.getService(PaymentRequestService.class);
      service.revokeRefundRequest(paymentDate,
          receivedAmount,
          clubleadAgreementIdentifier,
          creditor,
          info,
          paymentRequest,
          Optional.fromNullable(clearingIn).transform(KeyedEntity::getPrimaryKey),
          text, false, reasonCode);
    } catch (PersonNotEditableException e) {
      String error
          = "Could not revoke payment requests since person is not editable: "
          + e.getPersonKey().toLoginName(LoginNameType.PERSON)
          + " - Agreement "
          + clubleadAgreementIdentifier;
      addErrorToClearingIn(clearingIn, error);
      return false;
    } catch (DebitMaxException e) {
      String error
          = "Found the paymentaccount for debitor id:  "
          + clubleadAgreementIdentifier
          + ". But the transactions was not processed due to a debit max exception on the customers payment account.";
      log.error(error);
      addErrorToClearingIn(clearingIn, recordNo, error);
      return false;
    } finally {
      // Runs on both success and failure, so a service obtained here is always handed back.
      FacadeFactory.releaseService(service);
    }
    return true;
  }

  /**
   * When clearingIn is null there is nowhere to record the error, so it is dropped.
   */
  @WithSpan
  private void addErrorToClearingIn(
      ClearingIn clearingIn, String error) {
    if (clearingIn != null) {
      clearingIn.addError(error);
    }
  }

  /**
   * Same as the two-argument form, but ties the error to the given record number.
   */
  @WithSpan
  private void addErrorToClearingIn(
      ClearingIn clearingIn, @SpanAttribute int recordNo, String error) {
    if (clearingIn != null) {
      clearingIn.addError(recordNo, error);
    }
  }

  /**
   * Chooses the finder by which identifiers are present. With both person id and payment ref it
   * searches by creditor reference. With only a payment ref it searches by payment reference. With
   * neither of those but a clearing-house ref it searches by that ref. A person id without a
   * payment ref leaves the list empty, so the result is null.
   */
  @WithSpan
  private PaymentRequest findPaymentRequest(
      String clearingHousePersonId,
      String paymentRef,
      String clearinghousePaymentRef,
      ClearingHouseCreditorDTO creditor,
      List<PaymentRequestType> requestTypes,
      PaymentRequestState... states) {

    ClearingHouseCreditorPK creditorKey = creditor.getKey();

    // The states are compared as a plain list, so the order of the varargs has no effect on
    // matching.
    Collection<PaymentRequestState> statesList = Arrays.asList(states);
    Collection<? extends PaymentRequest> allPaymentRequests = Collections.emptyList();

    if (clearingHousePersonId != null && paymentRef != null) {
      allPaymentRequests = PaymentRequestUtil.getLocalHome()
          .findByCreditorRef(
              creditorKey.getClearingHouseId(),
              creditorKey.cmpCreditorId,
              clearingHousePersonId,
              paymentRef);

    } else if (clearingHousePersonId == null && paymentRef != null) {

      allPaymentRequests = PaymentRequestUtil.getLocalHome()
          .findByPaymentRef(
              creditorKey.getClearingHouseId(),
              creditorKey.cmpCreditorId,
              paymentRef);

    } else if (clearingHousePersonId == null && clearinghousePaymentRef != null) {

      allPaymentRequests = PaymentRequestUtil.getLocalHome()
          .findByClearinghousePaymentRef(
              creditorKey.getClearingHouseId(),
              creditorKey.cmpCreditorId,
              clearinghousePaymentRef);
    }
    List<PaymentRequest> paymentRequests = new ArrayList<>();

    //filter
    for (PaymentRequest paymentRequest : allPaymentRequests) {
      // A request is kept only if both its state and its request type are among the allowed
      // values.
      if (statesList.contains(paymentRequest.getState())) {
        if (requestTypes.contains(paymentRequest.getRequestType())) {
          // Inserting at index 0 reverses the finder's order, so the request the finder returned
          // last becomes the one chosen.
          paymentRequests.add(0, paymentRequest);
        }
      }
    }

    return findFirstRequestInList(creditor, paymentRequests);
  }

  /**
   * Returns null for an empty collection. Otherwise it returns the first element, logging a
   * warning when there were several candidates.
   */
  @WithSpan
  private PaymentRequest findFirstRequestInList(
      ClearingHouseCreditorDTO creditor, Collection<PaymentRequest> paymentRequests) {
    log.debug(
        "Found " + paymentRequests.size() + " PaymentRequest for creditor " +
            creditor.getKey());
    if (paymentRequests.isEmpty()) {
      return null;
    }
    if (paymentRequests.size() > 1) {
      log.warn(
          "No exact match possible. Matching will be done on first match. ");
    }
    return paymentRequests.iterator().next();
  }

  /**
   * Returns true once the transaction is posted, and false with a ClearingIn error only when no
   * agreement is found. The other checked exceptions propagate to
   * handleRefundTransactionConfirmed, which converts them into errors.
   */
  @WithSpan
  private boolean handleConfirmedFallback(
      @Nullable ClearingIn clearingIn,
      int recordNo,
      SimpleDate paymentDate,
      BigDecimal amount,
      String clubleadAgreementIdentifier,
      String paymentId,
      ClearingHouseCreditorDTO creditor) throws AccountBlockedException, DebitMaxException,
      EJBException,
      AccountReceivableIsBlockedException, PersonNotEditableException, ObjectNotFoundException {
    ClearingHouseCreditorPK creditorKey = creditor.getKey();

    // The clearing-in key is cast to Integer for the transaction record; without a clearingIn a
    // single space is used instead.
    String clearingInPrimaryKey =
        Optional.fromNullable(clearingIn)
            .transform(KeyedEntity::getPrimaryKey)
            .transform(x -> Integer.toString((Integer) x))
            .or(" ");

    log.debug("Handling credit transaction from clearing in " +
        clearingInPrimaryKey + " for clearing house creditor with id " + creditorKey);

    try {

      log.info("Trying to find the payment account for the credit transaction on debitor "
          + clubleadAgreementIdentifier + ": Using lenient matching.");

      //find the ar using Lenient matching.
      AccountReceivable ar = getARForIncomingPayment(clubleadAgreementIdentifier, creditorKey);

      // The creditor's deposit account is the general-ledger side of the posting.
      Account glBankAccount = AccountUtil.getLocalHome().findByPrimaryKey(
          creditor.getDepositAccountKey());
      // The text bundle is chosen by the payment account's center, not by the creditor.
      BundleHandle bundle = ServerBundleHandleFactory.getCustom(getClass(), ar.getKey().cmpCenter);
      String text = bundle.getText("RefundToMembersBankAccountByEFT");
      TransactionService transactionService = ServiceLookup.byType(TransactionService.class);
      // The amount is passed exactly as received, with none of the sign normalisation the matched
      // path applies, and it is booked against the payment id.
      transactionService.doTransaction(ar, glBankAccount, amount, text, paymentId,
          AccountTransactionInfoType.CLEARING_HOUSE_FILE, //Transaction type
          clearingInPrimaryKey, //Clearing in id
          paymentDate.getStartOfDay(ar.getCustomerKey().cmpCenter),
          Optional.absent(),
          Optional.absent());
      return true;
    } catch (AgreementNotFoundException e) {
      // Only a missing agreement is handled here; a blocked account or a non-editable person is
      // thrown further up.
      String error
          = "Could not find payment account by lenient matching for debitor id:  "
          + clubleadAgreementIdentifier
          + ". The transaction was not processed.";
      addErrorToClearingIn(clearingIn, recordNo, error);
      return false;
    }
  }

  /**
   * Obtains a PaymentRequestService for this one call and releases it in finally, even if the
   * lookup throws.
   */
  private @WithSpan
  AccountReceivable getARForIncomingPayment(
      @SpanAttribute String clearingHousePersonId, ClearingHouseCreditorPK creditorKey) throws
      AgreementNotFoundException,
      AccountReceivableIsBlockedException, PersonNotEditableException {
    PaymentRequestService service = null;
    try {
      service =
          FacadeFactory.getService(PaymentRequestService.class);
      return service.getARForIncomingPayment(clearingHousePersonId,
          creditorKey);
    } finally {
      FacadeFactory.releaseService(service);
    }
  }

  /**
   * Returns null when there is no reference object or it carries no clearing-house reference;
   * findPaymentRequest treats that as absent.
   */
  @WithSpan
  private String getClearinghousePaymentRef(FullPaymentReference ref) {
    if (ref != null && ref.getClearingHousePaymentRef().isPresent()) {
      return ref.getClearingHousePaymentRef().get();
    }
    return null;
  }
}
