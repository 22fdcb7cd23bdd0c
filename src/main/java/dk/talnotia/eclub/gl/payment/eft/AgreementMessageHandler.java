/*
 * Applies incoming clearing-house agreement messages to stored payment agreements for one
 * creditor. `handle` first settles which agreement reference a record means: the reference as
 * given, one derived from a person key, one from a payment identifier, or one from the clearing
 * house's initial payment reference. It then dispatches on the message type to a handler. Each
 * handler finds the matching agreements and changes their state, bank account, notes,
 * clearing-house reference or the account's default agreement, and reports success as a boolean.
 * `handle` turns that boolean into a counter on the progress DTO, while unmatched records add an
 * error to the optional `ClearingIn` and a log warning. Bank-account block details carried in the
 * change info are passed on to `PaymentAgreementService` after failure, bank-details and note
 * messages.
 */
package dk.talnotia.eclub.gl.payment.eft;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.payment.DuplicateReferenceException;
import com.dorviren.clublead.server.gl.payment.eft.BankAccountBuilder;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.payment.AgreementMessageHandlerException;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorState;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseState;
import dk.talnotia.eclub.gl.payment.ClearingIn;
import dk.talnotia.eclub.gl.payment.IncomingDeliveryHandlingProgressDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.util.ClientException;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the three final fields set at construction and a static logger, so every `handle`
 * call works on its arguments and on the services alone.
 */
public class AgreementMessageHandler {

  private static final Logger log = LoggerFactory
      .getLogger(AgreementMessageHandler.class);

  /**
   * When true, agreement lookups go through a `FileMessageResolver` built per call from the
   * creditor and plugin; when false, they query `paymentAgreementEntityService` directly. This
   * switch is read in `getAgreementByReferenceAndCreditor` and `handleAgreementSignupFailure`.
   */
  private final boolean useNewMatchHandler;

  /**
   * Backs the flag-off lookups by reference and by reference plus state, and also the
   * initial-reference lookup, which uses it whatever the flag says.
   */
  private final PaymentAgreementEntityService paymentAgreementEntityService;

  /**
   * Used only by `setDefaultAgreement` to change an account's default agreement.
   */
  private final PaymentAccountService paymentAccountService;

  /**
   * Resolves both services itself through the local entity home and `ServiceLookup`, then
   * delegates to the full constructor.
   */
  public AgreementMessageHandler(final boolean useNewMatchHandler) {
    this(useNewMatchHandler,
        PaymentAgreementUtil.getLocalHome(),
        ServiceLookup.byType(PaymentAccountService.class));
  }

  /**
   * Lets the caller supply both services; `checkNotNull` throws a `NullPointerException` here on a
   * null service rather than later during message handling.
   */
  public AgreementMessageHandler(final boolean useNewMatchHandler,
      final PaymentAgreementEntityService paymentAgreementEntityService,
      final PaymentAccountService paymentAccountService) {
    this.useNewMatchHandler = useNewMatchHandler;
    this.paymentAgreementEntityService = Preconditions.checkNotNull(paymentAgreementEntityService);
    this.paymentAccountService = Preconditions.checkNotNull(paymentAccountService);
  }

  /**
   * Handles the four ended message types. It finds the agreements for the reference and creditor
   * and moves every one of them to the ended state that matches the message type. It returns false
   * when nothing matches, which `handle` counts as an unrecognized agreement. Any other message
   * type would make `getEndedStateFromMessageType` throw `EJBException`, but `handle` only routes
   * ended types here.
   */
  @WithSpan
  protected boolean handleAgreementCancellation(
      final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      @SpanAttribute final int recordNo,
      final BankAccount bankAccount,
      final AgreementMessageType messageType,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final PaymentAgreementChangeInfo info) {
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleAgreementCancellation() of debitor " +
        clubleadAgreementIdentifier + " for creditor " + creditorPK);

    Collection<PaymentAgreement> agreements = getAgreementByReferenceAndCreditor(
        plugin, clubleadAgreementIdentifier, creditor);
    if (agreements.isEmpty()) {
      String message = "Agreement Cancellation for record number " + recordNo +
          ": Could not find PaymentAgreement for debitor id " +
          clubleadAgreementIdentifier + ". It does not exist in Dorviren.";
      // The error goes to the delivery only when one is present, while the warning is always
      // logged, so deliveries without a `ClearingIn` still leave a trace.
      if (clearingIn.isPresent()) {
        clearingIn.get().addError(message);
      }
      log.warn(message);
      return false;
    }

    Iterator<PaymentAgreement> agreementIter = agreements.iterator();
    while (agreementIter.hasNext()) {
      PaymentAgreement agr = agreementIter.next();
      // `orNull` turns an absent delivery into a null argument, because `setState` takes a plain
      // reference rather than an `Optional`.
      agr.setState(
          getEndedStateFromMessageType(messageType),
          info,
          clearingIn.orNull());

      log.info("PaymentAgreement with key " + agr.getPrimaryKey() + " and debitor id " +
          clubleadAgreementIdentifier + " was ended by ClearingHouse");
    }
    return true;
  }

  /**
   * Used for both `SIGNUP_CONFIRMED` and `ENDING_REVOKED`. Each matched agreement that is not yet
   * in `CS_AGREEMENT` is confirmed and may become the account's default. After that, every matched
   * agreement has its bank details merged, its clearing-house reference set when one is given, and
   * an approval journal written, whether or not it was already confirmed.
   */
  @WithSpan
  protected boolean handleAgreementSignupConfirmation(
      final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      @SpanAttribute final int recordNo,
      final BankAccount bankAccount,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final PaymentAgreementChangeInfo info,
      final String clearingHouseAgreementIdentifier) {
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleAgreementSignupConfirmation() of debitor " +
        clubleadAgreementIdentifier + " for creditor " + creditorPK);

    Collection<PaymentAgreement> agreements = getAgreementByReferenceAndCreditor(
        plugin, clubleadAgreementIdentifier, creditor);
    if (agreements.isEmpty()) {
      String message = "Found no agreements with the ref = " +
          clubleadAgreementIdentifier;
      log.warn("Could not find PaymentAgreement for debitor id " +
          clubleadAgreementIdentifier);
      if (clearingIn.isPresent()) {
        clearingIn.get().addError(
            "Agreement Signup Confirmation for record number " + recordNo +
                " for debitor " + clubleadAgreementIdentifier + " failed: " + message);
      }
      return false;
    }
    Iterator<PaymentAgreement> accountIter = agreements.iterator();
    while (accountIter.hasNext()) {
      PaymentAgreement agr = accountIter.next();

      // An already confirmed agreement skips confirmation and default selection, but it still
      // falls through to the bank merge, reference update and journal below.
      if (agr.getState() == PaymentAgreementState.CS_AGREEMENT) {
        log.debug("Trying to set agreement " + clubleadAgreementIdentifier +
            " to state OK, but it is already OK");
      } else {
        agr.confirmAgreement(clearingIn);
        // Set default agreement only if multiple agreements are not enabled,
        // since if they are, we should leave this up to the user to define
        PaymentAccount paymentAccount = agr.getPaymentAccount();
        // The default is read only after `confirmAgreement`, so the comparison below sees the
        // agreement in its confirmed state.
        Optional<PaymentAgreement> defaultAgreement = paymentAccount.getDefaultAgreement();
        // If no default agreement exists, then set the current as default. This case shall always
        // be executed.
        if (!defaultAgreement.isPresent()) {
          // Example: an account with no default and one newly confirmed agreement `B` ends with
          // `B` as the default.
          setDefaultAgreement(paymentAccount, agr);
        }
        // Current agreement ref is not same as default agreement ref
        else if (!agr.getCurrentPaymentAgreement().getKey().equals(defaultAgreement.get().getKey())) {
          // Multiple agreements are disabled
          boolean multipleAgreementEnabled = (boolean) SystemPropertyCache.getInstance().getValue(
              SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, agr.getKey().getCenter());
          // The default is replaced only when multiple agreements are off, the current default is
          // not confirmed, and both creditor and clearing house are `ACTIVE`. Example: the default
          // `A` is in `CS_AGR_CANCEL`, `B` was just confirmed, the property is false and both
          // parties are `ACTIVE`, so `B` becomes the default. If `A` were in `CS_AGREEMENT`, `A`
          // would stay the default. When the property is true, the existing default is never
          // touched here.
          if (!multipleAgreementEnabled) {
            // Default agreement state is not CS_AGREEMENT
            if (defaultAgreement.get().getState() != PaymentAgreementState.CS_AGREEMENT) {
              ClearingHouseDTO clearingHouse = agr.getClearingHouseDTO();
              // Creditor is active and clearingHouse is active
              if (creditor != null && clearingHouse != null &&
                  ClearingHouseCreditorState.ACTIVE == creditor.getState() &&
                  ClearingHouseState.ACTIVE == clearingHouse.getState()) {
                // Set current agreement as default
                setDefaultAgreement(paymentAccount, agr);
              }
            }
          }
        }
      }
      // Only the non-null fields of the incoming account overwrite the stored one, because the
      // builder starts from the agreement's current account. Example: a message carrying only IBAN
      // and BIC keeps the stored registration and account numbers.
      if (bankAccount != null) {
        BankAccountBuilder builder = new BankAccountBuilder(agr.getBankAccount());
        if (bankAccount.getRegistrationNumber() != null) {
          builder = builder.setRegistrationNumber(bankAccount.getRegistrationNumber());
        }
        if (bankAccount.getAccountNumber() != null) {
          builder = builder.setAccountNumber(bankAccount.getAccountNumber());
        }
        if (bankAccount.getIban() != null) {
          builder = builder.setIban(bankAccount.getIban());
        }
        if (bankAccount.getBic() != null) {
          builder = builder.setBic(bankAccount.getBic());
        }
        if (bankAccount.getExtraInfo() != null) {
          builder = builder.setExtraInfo(bankAccount.getExtraInfo());
        }
        agr.setBankAccount(builder.build());
      }
      // A null clearing-house identifier means the message carried none, so the stored reference
      // is kept.
      if (clearingHouseAgreementIdentifier != null) {
        agr.setClearingHouseReference(clearingHouseAgreementIdentifier);
      }
      // The service is looked up per agreement inside the loop, and the journal is written for
      // each matched agreement.
      final PaymentAgreementService paymentAgreementService = (PaymentAgreementService) FacadeFactory
          .getService(PaymentAgreementService.class);
      paymentAgreementService.createAgreementJournal("approveAgreement.journal", true, agr);

      log.info("PaymentAgreement with key " + agr.getPrimaryKey() + " and debitor id " +
          clubleadAgreementIdentifier + " was Confirmed by ClearingHouse");
    }
    return true;
  }

  /**
   * Rethrows the checked `ClientException` as an unchecked `EJBException`, so the signup handler's
   * signature does not need to declare it.
   */
  @WithSpan
  private void setDefaultAgreement(final PaymentAccount paymentAccount,
      final PaymentAgreement paymentAgreement) {
    try {
      paymentAccountService.setDefaultAgreement(paymentAccount, paymentAgreement);
    } catch (ClientException e) {
      throw new EJBException(e);
    }
  }

  /**
   * Used for `SIGNUP_FAILED` and `CANCEL_REJECTED`. With the new match handler it accepts
   * agreements in either `CS_AGR_SENT` or `CS_AGREEMENT`; otherwise it accepts only `CS_AGR_SENT`.
   * Each match is marked failed, and any block details are applied once per agreement.
   */
  @WithSpan
  protected boolean handleAgreementSignupFailure(
      final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      @SpanAttribute final int recordNo,
      final BankAccount bankAccount,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final PaymentAgreementChangeInfo info) {
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleAgreementSignupFalure() of debitor "
        + clubleadAgreementIdentifier + " for creditor " + creditorPK);
    Collection<PaymentAgreement> agreements = new ArrayList<>();
    if (useNewMatchHandler) {
      FileMessageResolver resolver = new FileMessageResolver(creditor, plugin);
      agreements = resolver.resolveAgreementByStates(
          new FullAgreementReference(clubleadAgreementIdentifier),
          new PaymentAgreementState[] { PaymentAgreementState.CS_AGR_SENT, PaymentAgreementState.CS_AGREEMENT });
    } else {
      // try to find the agreement marked as sent to clearing house only (CS_AGR_SENT)
      agreements = getAgreementByReferenceAndCreditorInStateSent(clubleadAgreementIdentifier,
        creditor);
    }

    // A false return makes `handle` count the record as unrecognized instead of failed.
    if (agreements.isEmpty()){
      log.warn("Could not find PaymentAgreement with state CS_AGR_SENT for debitor id " +
          clubleadAgreementIdentifier + "");
      String message = "Found no agreements with the ref = " + clubleadAgreementIdentifier;

      if (clearingIn.isPresent()) {
        clearingIn.get().addError(
            "Agreement signup failure for record number " + recordNo +
                " for debitor " + clubleadAgreementIdentifier + ": " + message);
      }
      return false;
    }
    Iterator<PaymentAgreement> agreementIter = agreements.iterator();
    while (agreementIter.hasNext()) {
      PaymentAgreement agr = agreementIter.next();
      agr.agreementSignupFailed(info, clearingIn);

      log.info("PaymentAgreement with key " + agr.getPrimaryKey() + " and debitor id " +
          clubleadAgreementIdentifier + " was marked as failed ");
      // Each call uses that agreement's own center key. Two matched agreements in different
      // centers therefore lead to two block-or-update calls, one per center.
      handleBankAccountBlocking(bankAccount, info, creditorPK, agr.getKey().getCenterKey());
    }
    return true;
  }

  /**
   * Queries by reference, the creditor key's clearing-house and creditor ids, and the id of
   * `CS_AGR_SENT`. It returns whatever the service finds, possibly several agreements.
   */
  @WithSpan
  private Collection<PaymentAgreement> getAgreementByReferenceAndCreditorInStateSent(
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor) {

    Collection<? extends PaymentAgreement> agreements = null;
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    agreements = paymentAgreementEntityService.findByRefAndCreditorWithState(
        clubleadAgreementIdentifier, creditorPK.cmpClearingHouseId, creditorPK.cmpCreditorId,
        PaymentAgreementState.CS_AGR_SENT.getId());

    return (Collection<PaymentAgreement>) agreements;
  }

  /**
   * Handles `CANCEL_CONFIRMED` by moving every matched agreement to `CS_AGR_END_CRED`. `info` must
   * be non-null, because its text is read before anything else.
   */
  @WithSpan
  protected boolean handleAgreementCancellationConfirmed(
      final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      @SpanAttribute final int recordNo,
      final BankAccount bankAccount,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final PaymentAgreementChangeInfo info) {
    // `isEmpty` is true for null or "". In that case a default text is written into the caller's
    // change-info object, so the same text is stored with the state change below.
    if (StringUtils.isEmpty(info.getInfo())) {
      info.setInfo("Cancellation confirmed by CH");
    }

    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleAgreementCancellationConfirmed() of debitor " +
        clubleadAgreementIdentifier + " for creditor " + creditorPK);
    Collection<PaymentAgreement> agreements = getAgreementByReferenceAndCreditor(plugin,
        clubleadAgreementIdentifier, creditor);
    if (agreements.isEmpty()) {
      String message = "Agreement Cancellation confirmation for record number " + recordNo +
          ": Could not find PaymentAgreement for debitor id " +
          clubleadAgreementIdentifier + ". It does not exist in Dorviren.";
      if (clearingIn.isPresent()) {
        clearingIn.get().addError(message);
      }
      log.warn(message);
      return false;
    }
    for (PaymentAgreement agr : agreements) {
      agr.setState(PaymentAgreementState.CS_AGR_END_CRED, info, clearingIn.orNull());
    }
    return true;
  }

  /**
   * Public entry taking a non-optional `ClearingIn`, which must be non-null since errors are added
   * to it directly. `handle` does not route here: `ENDING_REVOKED` goes to
   * `handleAgreementSignupConfirmation`. An agreement is reactivated only from the bank,
   * clearing-house or debtor ended states, or re-set if already in `CS_AGREEMENT`.
   */
  @WithSpan
  public boolean handleAgreementCancellationRevoked(
      final IClearingHousePlugin plugin,
      final ClearingIn clearingIn,
      @SpanAttribute final int recordNo,
      final String bankRegNo,
      final String bankAccountNo,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final PaymentAgreementChangeInfo info) {
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleAgreementCancellationRevoked() of debitor " +
        clubleadAgreementIdentifier + " for creditor " + creditorPK);

    Collection<PaymentAgreement> agreements = getAgreementByReferenceAndCreditor(plugin,
        clubleadAgreementIdentifier, creditor);
    if (agreements.isEmpty()) {
      log.warn("Could not find PaymentAccount with for debitor id " +
          clubleadAgreementIdentifier);
      clearingIn.addError(
          "Agreement Cancellation Revoked for record number " + recordNo +
              ": Could not find PaymentAccount with for debitor id " +
              clubleadAgreementIdentifier);
      return false;
    }
    for (PaymentAgreement agr : agreements) {
      PaymentAgreementState currentState = agr.getState();
      // Example: an agreement in `CS_AGR_END_CRED` is not in this list, so it gets a record error
      // and keeps its state, yet the method still returns true because a match was found.
      if (currentState != PaymentAgreementState.CS_AGR_END_CH &&
          currentState != PaymentAgreementState.CS_AGR_END_DEB &&
          currentState != PaymentAgreementState.CS_AGR_END_BANK &&
          currentState != PaymentAgreementState.CS_AGREEMENT) {
        String message = "Received revocation of cancellation, but the agreement is not in state cancelled." +
            " (agreement=" + agr.getPrimaryKey() + " and debitor id " +
            clubleadAgreementIdentifier + ")";
        log.info(message);
        clearingIn.addError(recordNo, message);
      } else {
        log.info("Payers cancellation was revoked, and the agreement has been activated again.");
        agr.setState(PaymentAgreementState.CS_AGREEMENT, info, clearingIn);
      }
    }
    return true;
  }

  /**
   * The shared lookup behind most handlers. More than one match is logged as a warning but all are
   * returned. The cancellation, signup and revocation handlers act on every match, while
   * reinitialization, bank-details update and note act only on the first one iterated.
   */
  @WithSpan
  private Collection<PaymentAgreement> getAgreementByReferenceAndCreditor(
      final IClearingHousePlugin plugin,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor) {

    Collection<? extends PaymentAgreement> agreements = null;
    if (useNewMatchHandler) {
      FileMessageResolver resolver = new FileMessageResolver(creditor, plugin);
      agreements = resolver.resolveAgreement(new FullAgreementReference(clubleadAgreementIdentifier));
    } else {
      ClearingHouseCreditorPK creditorPK = creditor.getKey();
      // The flag-off path uses the entity service's not-transferred query, keyed by the reference
      // and both ids of the creditor key.
      agreements = paymentAgreementEntityService.findByRefAndCreditorNotTransferred(
          clubleadAgreementIdentifier, creditorPK.cmpClearingHouseId, creditorPK.cmpCreditorId);
    }

    if (agreements.size() > 1) {
      log.warn("Found " + agreements.size() + " PaymentAgreements for debitor" +
          clubleadAgreementIdentifier + ". Only expecting 1!");
    }

    return (Collection<PaymentAgreement>) agreements;
  }

  /**
   * Entry point for one record. It first resolves the agreement reference, then dispatches on the
   * message type, and returns the same progress DTO after incrementing exactly one counter. That
   * DTO is mutated in place, so a caller can pass one instance through every record of a delivery.
   */
  @WithSpan
  public IncomingDeliveryHandlingProgressDTO handle(final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      final ClearingHouseCreditorDTO creditor,
      @SpanAttribute final int recordNumber, final AgreementMessageDO not,
      final IncomingDeliveryHandlingProgressDTO dto) {
    String clubleadAgreementIdentifier = not.getClubleadIdentifier();
    BankAccount bankAccount = not.getBankAccount();
    String payerName = not.getAccountHolderName();
    String clearingHouseAgreementIdentifier = not.getClearingHouseAgreementReference();
    PaymentAgreementChangeInfo agreementInfo = not.getInfo();
    String clearingHousePaymentReference = not.getClearingHousePaymentReference();

    // A blank reference is resolved from the message itself. A payment identifier takes priority
    // over the initial clearing-house reference, and with neither the record is counted
    // unrecognized without dispatching.
    if (StringUtils.isBlank(clubleadAgreementIdentifier)) {
      String paymentIdentifier = not.getPaymentIdentifier();
      boolean hasInitialReference = StringUtils.isNotBlank(clearingHousePaymentReference);
      boolean hasPaymentIdentifier = StringUtils.isNotBlank(paymentIdentifier);
      if (hasPaymentIdentifier) {
        // When no payment request matches, the payment-identifier lookup throws `EJBException`. It
        // is not caught here, so it leaves `handle`.
        clubleadAgreementIdentifier = getAgreementRef(creditor, paymentIdentifier);
      } else if (!hasInitialReference) {
        if (clearingIn.isPresent()) {
          clearingIn.get().addError("The account number " +
              (bankAccount != null ? bankAccount.getAccountNumber() : null) +
              " in the record number " + recordNumber +
              " is missing payment identifier and clubleadagreementidentifier ");
        }
        dto.addUnrecognizedAgreement();
        return dto;
      } else {
        // Returns null when no non-transferred agreement carries this initial reference, which the
        // next check turns into an unrecognized record.
        clubleadAgreementIdentifier = getAgreementRefFromInitialRef(creditor,
            clearingHousePaymentReference);
        if (clubleadAgreementIdentifier == null) {
          if (clearingIn.isPresent()) {
            clearingIn.get().addError("The initial reference " +
                clearingHousePaymentReference + " in the record number " +
                recordNumber + " does not match any payment agreement");
          }
          dto.addUnrecognizedAgreement();
          return dto;
        }
      }
    } else {
      // A reference that parses as a person key is replaced by the reference of one of that
      // person's agreements for this creditor. A reference that does not parse, giving null, is
      // used unchanged as the agreement reference.
      FederatedIntegerKey personKey = FederatedIntegerKey.parse(
          clubleadAgreementIdentifier,
          LoginNameType.PERSON
      );
      // try person number lookup
      if (personKey != null) {
        try {
          clubleadAgreementIdentifier = getAgreementRef(creditor, personKey, not.getType());
        } catch (AgreementMessageHandlerException e) {
          // On failure the error is recorded, but processing continues with the unchanged
          // identifier as the reference, so the dispatch below still runs.
          if (clearingIn.isPresent()) {
            clearingIn.get().addError("The incoming agreement for debitor " +
                clubleadAgreementIdentifier + " and notification type " +
                not.getType() + " failed for the following reason: " +
                e.getMessage());
          }

        }
      }
    }
    AgreementMessageType type = not.getType();
    boolean match = false;
    // Counter mapping on success: ended types count as cancelled, `ENDING_REVOKED` and
    // `SIGNUP_CONFIRMED` as new, `SIGNUP_FAILED` and `CANCEL_REJECTED` as failed,
    // `CANCEL_CONFIRMED` as ended, and bank-details update, reinitialization and note also as new.
    // Every false result counts as unrecognized.
    switch (type) {
    case ENDED_BY_BANK:
    case PAYER_DECEASED:
    case ENDED_BY_CLEARING_HOUSE:
    case ENDED_BY_DEBTOR:
      match = handleAgreementCancellation(plugin, clearingIn,
          recordNumber, bankAccount, type, clubleadAgreementIdentifier, creditor, agreementInfo);
      if (match) {
        dto.addCancelledAgreement();
      } else {
        dto.addUnrecognizedAgreement();
      }
      break;
    case ENDING_REVOKED:
    case SIGNUP_CONFIRMED:
      match = handleAgreementSignupConfirmation(plugin, clearingIn,
          recordNumber, bankAccount, clubleadAgreementIdentifier, creditor, agreementInfo,
          clearingHouseAgreementIdentifier);
      if (match) {
        dto.addNewAgreement();
      } else {
        dto.addUnrecognizedAgreement();
      }
      break;
    case SIGNUP_FAILED:
    case CANCEL_REJECTED:
      match = handleAgreementSignupFailure(plugin, clearingIn,
          recordNumber, bankAccount, clubleadAgreementIdentifier, creditor, agreementInfo);
      if (match) {
        dto.addFailedAgreement();
      } else {
        dto.addUnrecognizedAgreement();
      }
      break;
    case CANCEL_CONFIRMED:
      match = handleAgreementCancellationConfirmed(plugin, clearingIn,
          recordNumber, bankAccount, clubleadAgreementIdentifier, creditor, agreementInfo);
      if (match) {
        dto.addEndedAgreement();
      } else {
        dto.addUnrecognizedAgreement();
      }
      break;
    case BANK_DETAILS_UPDATE:
      match = handleBankDetailsUpdate(plugin, clearingIn,
          recordNumber, bankAccount, payerName, clubleadAgreementIdentifier, creditor, agreementInfo);
      if (match) {
        dto.addNewAgreement();
      } else {
        dto.addUnrecognizedAgreement();
      }
      break;
    case REINITIALIZE_AGREEMENT:
      match = handleAgreementReinitialization(plugin, clearingIn,
          recordNumber, bankAccount, payerName, clubleadAgreementIdentifier, creditor, clearingHouseAgreementIdentifier, agreementInfo);
      if (match) {
        dto.addNewAgreement();
      } else {
        dto.addUnrecognizedAgreement();
      }
      break;
    case AGREEMENT_NOTE:
      match = handleAgreementNote(plugin, clearingIn, recordNumber, bankAccount, payerName,
          clubleadAgreementIdentifier, creditor, agreementInfo);
      if (match) {
        dto.addNewAgreement();
      } else {
        dto.addUnrecognizedAgreement();
      }
      break;
    // Any other type aborts the record with `EJBException` before any counter is changed. A null
    // type would already throw `NullPointerException` at the switch.
    default:
      throw new EJBException(
          "Received unsupported agreement notification type from file");
    }
    return dto;
  }

  /**
   * Acts only on the first matched agreement. It rebuilds the agreement's bank account from the
   * message and re-runs `reinitializeAgreement` with all other settings kept as stored, then
   * appends the change info as a note. A false return without an error happens when no bank
   * account was sent.
   */
  @WithSpan
  private boolean handleAgreementReinitialization(
      final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      @SpanAttribute final int recordNumber,
      final BankAccount bankAccount,
      final String payerName,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final String clearingHouseReference,
      final PaymentAgreementChangeInfo info) {
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleBankDetailsUpdate() of debitor " +
        clubleadAgreementIdentifier + " for creditor " + creditorPK);

    try {
      Collection<PaymentAgreement> agreements =
          getAgreementByReferenceAndCreditor(
              plugin, clubleadAgreementIdentifier, creditor);
      if (agreements.isEmpty()) {
        String message = "Agreement Cancellation for record number " + recordNumber +
            ": Could not find PaymentAgreement for debitor id " +
            clubleadAgreementIdentifier + ". It does not exist in Dorviren.";
        if (clearingIn.isPresent()) {
          clearingIn.get().addError(message);
        }
        log.warn(message);
        return false;
      }
      // This false return adds no error to the delivery, yet `handle` still counts the record as
      // unrecognized.
      if (bankAccount == null) {
        // no bank account update should be done
        return false;
      }

      Iterator<PaymentAgreement> agreementIter = agreements.iterator();

      if (!agreementIter.hasNext()) {
        return false;
      }
      // should in fact not be more than one payment agreement to re-init
      PaymentAgreement agr = agreementIter.next();
      BankAccount agrBankAccount = agr.getBankAccount();

      // Only the payer name, registration number and account number come from the message. Branch,
      // bank name, extra info, IBAN and BIC are kept from the stored account, and the sixth and
      // last arguments are null.
      BankAccount newAccount = new BankAccount(
          payerName,
          bankAccount.getRegistrationNumber(),
          agrBankAccount.getBranchNumber(),
          agrBankAccount.getBankName(),
          bankAccount.getAccountNumber(),
          null,
          agrBankAccount.getExtraInfo(),
          agrBankAccount.getIban(),
          agrBankAccount.getBic(),
          null);

      // The agreement's own reference, maximum deduction, deduction day, approval configuration
      // and missing-agreement flag are passed back unchanged, so only the bank account differs.
      agr.reinitializeAgreement(
          agr.getMaximumDeductionAmount(),
          newAccount,
          agr.getClubleadReference(),
          agr.getClearingHouseReference(),
          agr.getIndividualDeductionDay(),
          clearingIn,
          agr.getPaymentRequestApprovalConfiguration(),
          agr.isIgnoreMissingAgreement());

      // The note is added after reinitialization, so it is recorded against the agreement in its
      // reinitialized form.
      agr.addAgreementNote(info, clearingIn);

      log.info("Bank details of paymentAgreement with key " + agr.getPrimaryKey() + " and debitor id " +
          clubleadAgreementIdentifier + " was updated by ClearingHouse");

    } catch (DuplicateReferenceException e) {
      // `DuplicateReferenceException` is checked; it is wrapped unchecked because the reference
      // passed in is the agreement's existing one.
      throw new EJBException("Got duplicate payment agreement reference when re-initializing agreement, which shold not happen since agreement ref stays the same ", e);
    }
    return true;
  }

  /**
   * Acts only on the first matched agreement. It replaces the agreement's bank account with one
   * assembled by `BankAccountUtil`, makes sure the agreement ends in `CS_AGREEMENT`, writes the
   * approval journal and applies any block details.
   */
  @WithSpan
  private boolean handleBankDetailsUpdate(
      final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      @SpanAttribute final int recordNumber,
      final BankAccount bankAccount,
      final String payerName,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final PaymentAgreementChangeInfo info) {
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleBankDetailsUpdate() of debitor " +
        clubleadAgreementIdentifier + " for creditor " + creditorPK);

    Collection<PaymentAgreement> agreements = getAgreementByReferenceAndCreditor(
        plugin, clubleadAgreementIdentifier, creditor);
    if (agreements.isEmpty()) {
      String message = "Agreement update for record number " + recordNumber +
          ": Could not find PaymentAgreement for debitor id " +
          clubleadAgreementIdentifier + ". It does not exist in Dorviren.";
      if (clearingIn.isPresent()) {
        clearingIn.get().addError(message);
      }
      log.warn(message);
      return false;
    }

    Iterator<PaymentAgreement> agreementIter = agreements.iterator();

    if (agreementIter.hasNext()) {
      PaymentAgreement agr = agreementIter.next();

      BankAccount updatedBankAccount = BankAccountUtil.assembleUpdatedBankAccount(
          bankAccount, payerName, agr);
      agr.setBankAccount(updatedBankAccount);

      // An agreement that is already confirmed only gets a note. Any other state is moved to
      // `CS_AGREEMENT`; for example, an agreement in `CS_AGR_END_DEB` is reactivated by a
      // bank-details update.
      if (agr.getState() == PaymentAgreementState.CS_AGREEMENT) {
        agr.addAgreementNote(info, clearingIn);
      } else {
        agr.setState(PaymentAgreementState.CS_AGREEMENT, info,
            clearingIn.orNull());
      }

      final PaymentAgreementService paymentAgreementService =
          (PaymentAgreementService) FacadeFactory.getService(
              PaymentAgreementService.class);
      paymentAgreementService.createAgreementJournal("approveAgreement.journal", true, agr);

      // The incoming bank account is passed as received, and nothing happens unless the change
      // info carries block details.
      handleBankAccountBlocking(bankAccount, info, creditorPK, agr.getKey().getCenterKey());

      log.info("Bank details of paymentAgreement with key " + agr.getPrimaryKey() + " and debitor id " +
          clubleadAgreementIdentifier + " was updated by ClearingHouse");
      return true;
    }
    return false;
  }

  /**
   * Adds the change info as a note on the first matched agreement only, then applies any block
   * details for that agreement's center.
   */
  @WithSpan
  private boolean handleAgreementNote(
      final IClearingHousePlugin plugin,
      final Optional<ClearingIn> clearingIn,
      @SpanAttribute final int recordNumber,
      final BankAccount bankAccount,
      final String payerName,
      final String clubleadAgreementIdentifier,
      final ClearingHouseCreditorDTO creditor,
      final PaymentAgreementChangeInfo info) {
    ClearingHouseCreditorPK creditorPK = creditor.getKey();
    log.debug("handleAgreementNote() of debitor " +
        clubleadAgreementIdentifier + " for creditor " + creditorPK);

    Collection<PaymentAgreement> agreements = getAgreementByReferenceAndCreditor(
        plugin, clubleadAgreementIdentifier, creditor);
    if (agreements.isEmpty()) {
      String message = "Agreement note for record number " + recordNumber +
          ": Could not find PaymentAgreement for debitor id " +
          clubleadAgreementIdentifier + ". It does not exist in Dorviren.";
      if (clearingIn.isPresent()) {
        clearingIn.get().addError(message);
      }
      log.warn(message);
      return false;
    }

    Iterator<PaymentAgreement> agreementIter = agreements.iterator();

    if (agreementIter.hasNext()) {
      PaymentAgreement agr = agreementIter.next();
      agr.addAgreementNote(info, clearingIn);


      handleBankAccountBlocking(bankAccount, info, creditorPK, agr.getKey().getCenterKey());
      return true;
    }
    return false;
  }

  /**
   * `ENDED_BY_BANK` and `PAYER_DECEASED` both map to `CS_AGR_END_BANK`. Any non-ended type throws,
   * which also covers a type outside these four reaching this method.
   */
  @WithSpan
  private PaymentAgreementState getEndedStateFromMessageType(@SpanAttribute final AgreementMessageType type) {
    switch (type) {
    case ENDED_BY_BANK:
    case PAYER_DECEASED:
      return PaymentAgreementState.CS_AGR_END_BANK;
    case ENDED_BY_CLEARING_HOUSE:
      return PaymentAgreementState.CS_AGR_END_CH;
    case ENDED_BY_DEBTOR:
      return PaymentAgreementState.CS_AGR_END_DEB;
    default:
      throw new EJBException("The agreement message type " + type + " is not an ended state");
    }
  }

  /**
   * Finds payment requests by clearing-house id, creditor id and payment reference, and returns
   * the reference of the first request's agreement. Throws `EJBException` when none match.
   */
  @WithSpan
  private String getAgreementRef(final ClearingHouseCreditorDTO creditor,
      @SpanAttribute final String paymentIdentifier) {
    ClearingHouseCreditorPK pk = creditor.getKey();
    Collection<? extends PaymentRequest> paymentRequests = PaymentRequestUtil.getLocalHome()
        .findByPaymentRef(pk.getClearingHouseId(), pk.getCreditorId(),
            paymentIdentifier);
    log.debug("Found " + paymentRequests.size() + " PaymentRequest for creditor " +
        creditor.getKey());
    if (paymentRequests.isEmpty()) {
      throw new EJBException("No PaymentRequest found");
    }

    if (paymentRequests.size() > 1) {
      log.warn("No exact match possible. Matching will be done on first match. ");
    }
    // With several requests, the one used is whichever the query's collection yields first.
    PaymentRequest paymRequest = paymentRequests.iterator().next();
    PaymentAgreement paymentAgreement = paymRequest.getPaymentAgreement();
    return paymentAgreement.getClubleadReference();
  }

  /**
   * Like the payment-identifier lookup, but keyed by the clearing house's initial reference over
   * non-transferred agreements. It returns null instead of throwing when nothing matches.
   */
  @WithSpan
  private String getAgreementRefFromInitialRef(final ClearingHouseCreditorDTO creditor,
      @SpanAttribute final String clearingHousePaymentReference) {
    ClearingHouseCreditorPK pk = creditor.getKey();

    Collection<? extends PaymentAgreement> agreements = paymentAgreementEntityService
        .findByClearingHouseInitialRefAndCreditorNotTransferred(
            clearingHousePaymentReference,
            pk.cmpClearingHouseId,
            pk.cmpCreditorId);
    log.debug("Found {} for creditor {}", agreements.size(), creditor.getKey());
    if (agreements.isEmpty()) {
      return null;
    }

    if (agreements.size() > 1) {
      log.warn("No exact match possible. Matching will be done on first match. ");
    }
    PaymentAgreement paymentAgreement = agreements.iterator().next();
    return paymentAgreement.getClubleadReference();
  }

  /**
   * Resolves a person key to one agreement reference for this creditor. A missing person, a
   * blocked receivable, a null list or an empty list each become an
   * `AgreementMessageHandlerException`. One agreement is returned directly; several are sorted by
   * how well they fit the message type and the last one is taken.
   */
  @WithSpan
  private String getAgreementRef(
      final ClearingHouseCreditorDTO creditor,
      @SpanAttribute final FederatedIntegerKey personKey,
      @SpanAttribute final AgreementMessageType agreementMessageType)
      throws AgreementMessageHandlerException {
    PersonEntity entity;
    try {
      entity = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
    } catch (ObjectNotFoundException e) {
      throw new AgreementMessageHandlerException(e);
    }
    PaymentAgreementService paymentAgreementService = (PaymentAgreementService) FacadeFactory
        .getService(PaymentAgreementService.class);
    List<? extends PaymentAgreement> agreements;
    try {
      agreements = paymentAgreementService.getPaymentAgreementsByPersonAndCreditor(
          (Person) entity, creditor.getKey());
    } catch (AccountReceivableIsBlockedException e) {
      throw new AgreementMessageHandlerException(e);
    }
    if (agreements == null) {
      throw new AgreementMessageHandlerException(
          "Person has no payment account receivable: " + personKey);
    } else if (agreements.size() == 0) {
      throw new AgreementMessageHandlerException(
          "No payment agreement exist for person: " + personKey);
    } else if (agreements.size() == 1) {
      return agreements.get(0).getClubleadReference();
    }
    // Sort so the agreement in the expected state, otherwise the newest one, ends up last
    Collections.sort(agreements, new Comparator<PaymentAgreement>() {

      @Override
      public int compare(PaymentAgreement a, PaymentAgreement b) {
        // Example for `SIGNUP_CONFIRMED`: X is `CS_AGR_CREATED` at time 100, Y is `CS_AGR_SENT` at
        // time 50, Z is `CS_AGR_CREATED` at time 200. Y beats both because it is `CS_AGR_SENT`. X
        // against Z ties on both states, so creation time puts Z after X. The order is X, Z, Y,
        // and Y's reference is returned.
        switch (agreementMessageType) {
        case ENDED_BY_BANK:
        case PAYER_DECEASED:
        case ENDED_BY_CLEARING_HOUSE:
        case ENDED_BY_DEBTOR:
        case ENDING_REVOKED:
        case BANK_DETAILS_UPDATE:
        case REINITIALIZE_AGREEMENT: // fall through
        // For these types an agreement already in `CS_AGREEMENT` is preferred, and among equals
        // the newest wins.
        case AGREEMENT_NOTE: {
          // prioritize agreement if it has correct state
          int result = compareStates(
              a.getState(), b.getState(), PaymentAgreementState.CS_AGREEMENT);
          if (result == 0) { // If same or not both, compare creation time
            result = compareCreationTime(a.getCreationTime(), b.getCreationTime());
          }
          return result;
        }
        case SIGNUP_CONFIRMED:
        case SIGNUP_FAILED: {
          int result = compareStates(
              a.getState(), b.getState(), PaymentAgreementState.CS_AGR_SENT);
          if (result == 0) { // If same or not both, compare against the next state
            result = compareStates(
                a.getState(), b.getState(), PaymentAgreementState.CS_AGR_CREATED);
          }
          if (result == 0) { // If same or not both, compare creation time
            result = compareCreationTime(a.getCreationTime(), b.getCreationTime());
          }
          return result;
        }
        // Cancel replies prefer an agreement waiting for cancellation (`CS_AGR_CANCEL`), then a
        // confirmed one, then the newest.
        case CANCEL_REJECTED:
        case CANCEL_CONFIRMED: {
          int result = compareStates(
              a.getState(), b.getState(), PaymentAgreementState.CS_AGR_CANCEL);
          if (result == 0) { // If same or not both, compare against the next state
            result = compareStates(
                a.getState(), b.getState(), PaymentAgreementState.CS_AGREEMENT);
          }
          if (result == 0) { // If same or not both, compare creation time
            result = compareCreationTime(a.getCreationTime(), b.getCreationTime());
          }
          return result;
        }
        // Reached only for types missing from the lists above; the exception is raised from inside
        // the sort and ends the lookup.
        default:
          throw new EJBException(
              "Received unsupported agreement notification type from file: " +
                  agreementMessageType);
        }
      }

      // An agreement in the target state sorts after one that is not
      private int compareStates(
          PaymentAgreementState a,
          PaymentAgreementState b,
          PaymentAgreementState target) {
        // if both has same state, then they are same
        if (a == target && b == target) {
          // A zero from here lets the caller fall back to its next criterion; the zero at the end
          // does the same when neither agreement is in the target state.
          return 0;
        } else if (a == target) {
          return 1;
        } else if (b == target) {
          return -1;
        }
        return 0; // both has another state than the target
      }

      // Both creation times must be non-null: `compareTo` is called on `a` and unboxes `b`. An
      // older time sorts first, so the newest ends last.
      private int compareCreationTime(
          Long a,
          Long b) {
        return a.compareTo(b);
      }
    });

    // This is last in the sorted list
    return agreements.get(agreements.size() - 1).getClubleadReference();
  }

  /**
   * Does nothing when `info` is null or carries no block details. Otherwise it looks up
   * `PaymentAgreementService` and blocks or updates the bank account for the given center and
   * creditor.
   */
  @WithSpan
  private void handleBankAccountBlocking(BankAccount bankAccount, PaymentAgreementChangeInfo info,
      ClearingHouseCreditorPK creditorPK, CenterKey centerKey) {
    if (info == null) {
      return;
    }
    info.getBankAccountBlockDetails().ifPresent(
        details -> ((PaymentAgreementService) FacadeFactory
        .getService(PaymentAgreementService.class))
            .blockOrUpdateBankAccount(centerKey, creditorPK, bankAccount, details));
  }
}
