/*
 * Applies one parsed clearing-house message (payment confirmation, rejection, revocation, reversal
 * outcome, pending notice or indemnity claim) to the matching payment request, agreement or
 * account receivable. The public handle method maps the message type to a target request state and
 * request type, sends the message to one handler, and adds one to either the matched or the
 * unmatched count of the progress DTO it returns. Handlers find the request either through
 * FileMessageResolver or through findPaymentRequest, chosen by the useNewPaymentResolver flag set
 * at construction, and some also try the creditor's receiving-for creditors when the main one
 * yields nothing. A confirmed payment that cannot be placed falls back to lenient crediting of the
 * agreement's account receivable and then to an unplaced automated payment. Most problems are
 * recorded as errors on the ClearingIn when one is present, while unsupported types and states and
 * some exceptions are rethrown as EJBException.
 */
package dk.talnotia.eclub.gl.payment.eft;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.gl.payment.eft.InvoiceRoundingAmountPerformerFactory;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AgreementNotFoundException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingIn;
import dk.talnotia.eclub.gl.payment.FinancialAccountType;
import dk.talnotia.eclub.gl.payment.FullPaymentReferenceModifier;
import dk.talnotia.eclub.gl.payment.IncomingDeliveryHandlingProgressDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.PaymentCollectionDAO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.UnplacedAutomatedPaymentEntityService;
import dk.talnotia.eclub.gl.payment.UnplacedAutomatedPaymentUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCheckCommand;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.WriteOffPaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.IndemnityMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonNotEditableException;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentMessageHandler {

    private static final Logger log = LoggerFactory.getLogger(PaymentMessageHandler.class);

    /**
     * Chooses between FileMessageResolver and findPaymentRequest in the confirmation, revocation
     * and rejection lookups; the two reversal handlers call findPaymentRequest whatever this flag
     * says.
     */
    private boolean useNewPaymentResolver;

    /**
     * When true, requests already rejected by the clearing house, the bank or the debtor stay
     * eligible for matching an incoming confirmation, but only on the new-resolver path in
     * getAllowedStatesForNewPaymentResolver.
     */
    private final boolean externalRetriesOfRejectedPaymentRequests;

    private final PaymentRequestEntityService paymentRequestEntityService;
    private final PaymentRequestService paymentRequestService;
    private final UnplacedAutomatedPaymentEntityService unplacedPaymentService;
    /**
     * Supplies the localized text bundle used for the revocation ledger text; setBundleFactory can
     * replace it with another bundle source.
     */
    private BundleHandleFactory bundleFactory = new BundleHandleFactory() {
        @Override
        public BundleHandle getCustom(Class clazz, int center) {
            return ServerBundleHandleFactory.getCustom( getClass(), center );
        }
    };

    /**
     * Convenience constructor that takes both entity services from their local homes; the
     * five-argument constructor lets callers pass them in directly.
     */
    public PaymentMessageHandler( boolean useNewPaymentResolver,
                                  boolean externalRetriesOfRejectedPaymentRequests,
                                  PaymentRequestService paymentRequestService ) {
        this( useNewPaymentResolver, externalRetriesOfRejectedPaymentRequests, paymentRequestService,
                PaymentRequestUtil.getLocalHome(), UnplacedAutomatedPaymentUtil.getLocalHome() );
    }

    public PaymentMessageHandler( boolean useNewPaymentResolver,
                                  boolean externalRetriesOfRejectedPaymentRequests,
                                  PaymentRequestService paymentRequestService,
                                  PaymentRequestEntityService paymentRequestEntityService,
                                  UnplacedAutomatedPaymentEntityService unplacedPaymentService ) {
        this.useNewPaymentResolver = useNewPaymentResolver;
        this.externalRetriesOfRejectedPaymentRequests = externalRetriesOfRejectedPaymentRequests;
        // The service dependencies are null-checked here, so a missing one fails at construction
        // instead of deep inside message handling.
        this.paymentRequestService = Preconditions.checkNotNull( paymentRequestService );
        this.paymentRequestEntityService = Preconditions.checkNotNull( paymentRequestEntityService );
        this.unplacedPaymentService = Preconditions.checkNotNull( unplacedPaymentService );
    }

    /**
     * Traced wrapper that resolves the agreement from the agreement identifier and the creditor
     * key, passing not-found, blocked-AR and not-editable conditions on as checked exceptions for
     * the lenient-match catch blocks.
     */
    @WithSpan
    private PaymentAgreement getPaymentAgreementForIncomingPayment( @SpanAttribute String clubleadAgreementIdentifier,
                                                                    ClearingHouseCreditorPK creditorKey  ) throws AgreementNotFoundException, AccountReceivableIsBlockedException, PersonNotEditableException {
        return paymentRequestService.getPaymentAgreementForIncomingPayment(clubleadAgreementIdentifier, creditorKey);
    }

    /**
     * Passes false as the second argument to getARForIncomingPayment; both the lenient match and
     * the indemnity claim handler reach the AR through this wrapper.
     */
    @WithSpan
    private AccountReceivable getARForIncomingPayment( PaymentAgreement paymentAgreementDataIntf ) throws PersonNotEditableException {
        return paymentRequestService.getARForIncomingPayment(paymentAgreementDataIntf, false);
    }

    /**
     * Books an optional invoice fee, then tries to place the payment, first with the given
     * creditor and then with each receiving-for creditor in turn, stopping at the first result
     * other than UNHANDLED. It returns true for a done or lenient match, and false when the
     * payment ends up unplaced, including when markPaymentAsDone itself created the unplaced
     * record. A failure in the fee booking is logged and recorded but never stops the matching of
     * the payment.
     */
    @WithSpan
    private boolean handlePaymentConfirmed( IClearingHousePlugin plugin, Optional<ClearingIn> clearingIn, int recordNo,
                                            SimpleDate paymentDate, BigDecimal amount, FullPaymentReference paymentReference,
                                            ClearingHouseCreditorDTO creditor, String info, boolean useLenientMatch,
                                            Optional<BigDecimal> invoiceFee, String authorisationCode  ) {

        doDebugLog( "handlePaymentConfirmed", clearingIn, recordNo, paymentDate, paymentReference, creditor );
        try {
            // The fee is booked only when the creditor has an invoice fee account and the message
            // also carries a fee; the booking runs between that invoice fee account and the
            // creditor's deposit account.
            if( creditor.getInvoiceFeeAccountKey().isPresent()
                    && invoiceFee.isPresent() ) {
                // The ClearingIn key is only passed on when the message came from a ClearingIn;
                // otherwise the booking gets an absent key.
                Optional<Integer> clearingInId = clearingIn.isPresent() ? Optional.of( clearingIn.get().getPrimaryKey() ) : Optional.absent();
                Account invoiceFeeAccount = AccountUtil.getLocalHome().findByPrimaryKey( creditor.getInvoiceFeeAccountKey().get().toFederatedIntegerKey() );
                final Account bankAccount = AccountUtil.getLocalHome().findByPrimaryKey( creditor.getDepositAccountKey() );
                ARInterface.bookInvoiceFeeFromPaymentService( "Paid invoice fee", invoiceFeeAccount, bankAccount, clearingInId, invoiceFee.get(), paymentDate );
            }
        } catch( Exception e ) {
            log.warn( e.getMessage(), e );
            if( clearingIn.isPresent() )
                clearingIn.get().addError( "Invoice fee collection failed for payment reference " + paymentReference + ".(Record number " + recordNo + " of amout " + amount + ")" );
        }

        // Each creditor attempt goes through handlePaymentConfirmedInternal, so the primary
        // creditor and every fallback creditor each apply their own reference modifier.
        HandleResult result = handlePaymentConfirmedInternal(plugin, clearingIn, recordNo, paymentDate, amount, paymentReference, creditor, info, useLenientMatch, authorisationCode);

        // HANDLED_UNPLACED counts as not matched: a blocked AR during markPaymentAsDone yields
        // HANDLED_UNPLACED and this returns false, while HANDLED_DONE and HANDLED_LENIENT return
        // true.
        if( result != HandleResult.UNHANDLED )
            return result != HandleResult.HANDLED_UNPLACED;

        // Fallback creditors are tried only after the primary one returns UNHANDLED, and the first
        // one that gives any handled result ends the search.
        for( ClearingHouseCreditorPK receivingForCreditorKey : creditor.getReceivingForCreditorKeys() ) {
            ClearingHouseCreditorDTO creditorOverride = ClearingHouseCache.getInstance().getClearingHouseCreditor( receivingForCreditorKey );
            result = handlePaymentConfirmedInternal(plugin, clearingIn, recordNo, paymentDate, amount, paymentReference, creditorOverride, info, useLenientMatch, authorisationCode);
            if( result != HandleResult.UNHANDLED )
                return result != HandleResult.HANDLED_UNPLACED;
        }

        // The unplaced payment is recorded against the primary creditor, not against any
        // receiving-for creditor that was tried.
        log.warn( "Could not match the incoming payment. Creating new UnplacedAutomatedPayment." );
        createUnplacedPayment( clearingIn, recordNo, paymentDate, amount, paymentReference, creditor, info );

        return false;
    }

    /**
     * Abstraction over the bundle lookup for the revocation text, so the handler can be given a
     * different bundle source through setBundleFactory.
     */
    public interface BundleHandleFactory {

        BundleHandle getCustom( Class clazz, int center );
    }

    /**
     * Outcome of one matching attempt: HANDLED_DONE when a request was marked done,
     * HANDLED_LENIENT when the amount was credited to the AR without a request, HANDLED_UNPLACED
     * when an unplaced payment was created instead, and UNHANDLED when nothing matched and the
     * caller should keep trying.
     */
    protected enum HandleResult {

        HANDLED_DONE,
        HANDLED_LENIENT,
        HANDLED_UNPLACED,
        UNHANDLED
    }

    /**
     * Tries the reference as received and, only if that gives UNHANDLED and the creditor has a
     * reference modifier, retries once with the modified reference. The lenient fallback inside
     * the inner method can therefore run twice, once for each form of the reference.
     */
    @WithSpan
    private HandleResult handlePaymentConfirmedInternal( IClearingHousePlugin plugin, Optional<ClearingIn> clearingIn, int recordNo,
                                                         SimpleDate paymentDate, BigDecimal amount, FullPaymentReference paymentReference,
                                                         ClearingHouseCreditorDTO creditor, String info, boolean useLenientMatch, String authorisationCode ) {
        HandleResult result = handlePaymentConfirmedInternal2(plugin, clearingIn, recordNo, paymentDate, amount, paymentReference, creditor, info, useLenientMatch, authorisationCode);
        if( result != HandleResult.UNHANDLED )
            return result;

        // The modifier comes from the creditor passed in, so a receiving-for creditor tried by the
        // caller applies its own modifier, or none.
        FullPaymentReferenceModifier modifier = creditor.getReferenceModifier();
        if( modifier != null ) {
            FullPaymentReference modifiedPaymentReference = modifier.modify( paymentReference );
            result = handlePaymentConfirmedInternal2(plugin, clearingIn, recordNo, paymentDate, amount, modifiedPaymentReference, creditor, info, useLenientMatch, authorisationCode);
            if( result != HandleResult.UNHANDLED )
                return result;
        }

        return HandleResult.UNHANDLED;
    }


    /**
     * One matching attempt for a single reference and creditor. A found request is marked done;
     * otherwise, with lenient matching on and an agreement reference present, the amount is
     * credited to the agreement's AR. It returns UNHANDLED when neither applies.
     */
    @WithSpan
    private HandleResult handlePaymentConfirmedInternal2( IClearingHousePlugin plugin, Optional<ClearingIn> clearingIn, int recordNo,
                                                          SimpleDate paymentDate, BigDecimal amount, FullPaymentReference paymentReference,
                                                          ClearingHouseCreditorDTO creditor, String info, boolean useLenientMatch, String authorisationCode  ) {
        PaymentRequest req = null;

        // The new resolver also gets the payment date and amount, and takes its allowed states
        // from getAllowedStatesForNewPaymentResolver, which adds PS_FAIL_REJ_DEB_REVOKED and can
        // add the rejected states; the legacy branch below builds a shorter list.
        if( useNewPaymentResolver ) {
            FileMessageResolver resolver = new FileMessageResolver( creditor, plugin );
            req = resolver.resolvePayment(
                    paymentReference,
                    paymentDate,
                    amount,
                    Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION, PaymentRequestType.SERVICE_CHARGE),
                    getAllowedStatesForNewPaymentResolver( plugin ) );

        } else {
            // The list is copied into an ArrayList because PS_DONE_MANUAL may be appended; the
            // list from Arrays.asList has a fixed size and add on it would throw.
            List<PaymentRequestState> allowedStates = new ArrayList<PaymentRequestState>( Arrays.asList(
                    PaymentRequestState.PS_SENT,
                    PaymentRequestState.PS_FAIL_NO_CREDITOR,
                    PaymentRequestState.PS_DONE_PARTIAL,
                    PaymentRequestState.PS_FAIL_TIMED_OUT ) );
            // With manual reconciliation on, a request already marked manually paid can still be
            // matched; the allowed states then become PS_SENT, PS_FAIL_NO_CREDITOR,
            // PS_DONE_PARTIAL, PS_FAIL_TIMED_OUT and PS_DONE_MANUAL.
            if (plugin.getClearingHouseConfiguration().shouldReconcileManuallyPaid()) {
                allowedStates.add(PaymentRequestState.PS_DONE_MANUAL);
            }
            req = findPaymentRequest( plugin, paymentReference, creditor,
                    Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION, PaymentRequestType.SERVICE_CHARGE),
                    allowedStates.toArray(new PaymentRequestState[allowedStates.size()]));
        }

        // A found request always ends this attempt, even when markPaymentAsDone turns it into an
        // unplaced payment, so lenient matching is not tried after a request was found.
        if( req != null )
            return markPaymentAsDone( clearingIn, recordNo, paymentDate, amount, paymentReference, creditor, info, req, authorisationCode);

        // Lenient matching needs an agreement reference to look up the agreement; a payment
        // identified only by payment or invoice reference goes straight to UNHANDLED.
        if( useLenientMatch && paymentReference.getAgreementRef() != null ) {
            log.info( "Did not find sent PaymentRequest for debitor " + paymentReference.getAgreementRef() + ": Trying lenient matching." );
            boolean handledLeniently = handlePaymentConfirmedLenient(clearingIn, recordNo, paymentDate, amount, paymentReference, creditor );
            if (handledLeniently) {
                log.debug( "Incoming payment for debitor " + paymentReference.getAgreementRef() + " was Matched leniently. returning true." );
                return HandleResult.HANDLED_LENIENT;
            }
        }

        return HandleResult.UNHANDLED;
    }

    /**
     * Marks the matched request done with the received amount, then runs the follow-up steps: a
     * debt collection check for representations and the invoice rounding for the request's center.
     * A blocked AR or a non-editable person turns the payment into an unplaced payment, while a
     * blocked GL account or a ClientException is wrapped in EJBException.
     */
    @WithSpan
    private HandleResult markPaymentAsDone( Optional<ClearingIn> clearingIn, int recordNo, SimpleDate paymentDate,
                                   BigDecimal amount, FullPaymentReference paymentReference, ClearingHouseCreditorDTO creditor,
                                   String info, PaymentRequest paymentRequest, String authorisationCode ) {

        try {
            // A message without an amount is treated as paying exactly the requested amount, so a
            // null amount on a request for 250.00 books 250.00. Because the parameter is
            // reassigned, the catch blocks below also see the substituted value.
            if( amount == null ) {
                amount = paymentRequest.getRequestedAmount();
            }

            // The financial account type is derived from the request type, so the posting type
            // follows the matched request rather than the message.
            FinancialAccountType financialAccountType = FinancialAccountType.from(paymentRequest.getRequestType());

            Optional<Integer> clearingInKey = clearingIn.isPresent() ? Optional.of(clearingIn.get().getPrimaryKey()) : Optional.<Integer>absent();
            paymentRequestService.markAsDone(paymentRequest, clearingInKey, info, paymentDate, amount, financialAccountType, paymentReference, authorisationCode);

            // Unless the backwards-compatibility flag is set, a paid representation immediately
            // runs a debt collection check for the customer of the request's AR.
            if( !BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DO_NOT_HANDLE_DEPT_COLLECTION_CASES_RIGHT_AFTER_MARK_AS_DONE)) {
                log.trace("Handle dept collection right after 'mark as done': {}", paymentRequest.getRequestType());
                if (paymentRequest.getRequestType().equals(PaymentRequestType.REPRESENTATION)) {
                    final AccountReceivableEntityService ts = ServiceLookup.byType(AccountReceivableEntityService.class);
                    // The customer is reached by using the primary key of the request's payment
                    // account as an AR key.
                    Person customer = ts.get(AccountReceivableKey.of(paymentRequest.getPaymentAccount().getPrimaryKey())).getCustomerLocal();
                    final DebtCollectionCheckCommand command = new DebtCollectionCheckCommand(customer, false);
                    command.execute();
                }
            }

            if( log.isTraceEnabled() ) {
                log.trace( "Matched the payment for debitor " + paymentReference.getAgreementRef() +
                        " with PaymentRequest " + paymentRequest.getPrimaryKey() );
            }
            // The center of the request's specification selects the rounding performer that
            // processes the request once it is paid.
            int center = paymentRequest.getSpecificationId().cmpCenter;
            InvoiceRoundingAmountPerformerFactory.getInstance().createRoundingAmountPerformer( ScopeProvider.getGlobal().getCenter( center ) ).perform( paymentRequest );
            return HandleResult.HANDLED_DONE;
        } catch( AccountReceivableIsBlockedException e ) {
            createUnplacedPayment( clearingIn, recordNo, paymentDate, amount, paymentReference, creditor, info );
            return HandleResult.HANDLED_UNPLACED;
        } catch( PersonNotEditableException e ) {
            createUnplacedPayment( clearingIn, recordNo, paymentDate, amount, paymentReference, creditor, info );
            return HandleResult.HANDLED_UNPLACED;
        } catch( AccountBlockedException|ClientException e ) {
            // Unlike the cases above, these failures leave this class as an EJBException, which
            // propagates out of handle.
            throw new EJBException( e );
        }
    }

    /**
     * Credits the payment amount straight to the AR behind the agreement reference when no payment
     * request matched, and records a leniently matched unplaced payment entry for it. It returns
     * false when the amount is null or when the agreement, the AR or the booking cannot be used;
     * some of these failures are also added to the ClearingIn errors.
     */
    @WithSpan
    protected boolean handlePaymentConfirmedLenient( Optional<ClearingIn> clearingIn, int recordNo,
                                                     SimpleDate paymentDate, BigDecimal amount, FullPaymentReference paymentReference,
                                                     ClearingHouseCreditorDTO creditor ) {

        // Without an amount there is nothing to credit; unlike markPaymentAsDone, there is no
        // request here whose requested amount could be used instead.
        if( amount == null ) {
            String er = "Could not find a matching payment request for record: "
                    + ". A lenient match could not be performed since payment amount is null";
            log.warn( er );
            if( clearingIn.isPresent() )
                clearingIn.get().addError( er );

            return false;
        }

        try {
            PaymentAgreement paymentAgreement = getPaymentAgreementForIncomingPayment( paymentReference.getAgreementRef(), creditor.getKey() );
            // The lenient credit depends on the agreement resolving to an AR; if either lookup
            // throws, nothing is credited.
            AccountReceivable accountReceivable = getARForIncomingPayment( paymentAgreement );

            Optional<Integer> clearingInId = clearingIn.isPresent() ? Optional.of( clearingIn.get().getPrimaryKey() ) : Optional.<Integer>absent();
            // The transaction text is the translated LenientMatchFrom label for the AR's center,
            // then the creditor id and the ClearingIn key in brackets; creditor 1234 and
            // ClearingIn 57 give the label followed by " 1234 (57)", and without a ClearingIn the
            // brackets are empty.
            String text = ServerBundleHandleFactory.get( Bundle.NATIONAL_TRANSLATION, accountReceivable.getKey().getCenterKey() ).getText( "LenientMatchFrom" )
                    + " " + creditor.getKey().getCreditorId()
                    + " (" + clearingInId.transform( value -> String.valueOf( value ) ).or( "" ) + ")";

            // A lenient credit is posted without a specification id because no payment request was
            // matched.
            FederatedIntegerSubKey specificationId = null;
            ARInterface.creditAccountReceivableFromClearingHouseCreditor( accountReceivable, creditor.getKey(), FinancialAccountType.DEPOSIT, amount, text, clearingInId, paymentDate, paymentReference.getPaymentRef(), specificationId, paymentAgreement.getAgreementKeyForARTransaction(), Optional.absent() );

            if( log.isTraceEnabled() ) {
                log.trace( "Completed lenient match of amount " + amount + " for debitor " + paymentReference.getAgreementRef() + ". Amount credited to to Account Receivable " +
                        accountReceivable.getPrimaryKey().toLoginName( LoginNameType.ACCOUNT_RECEIVABLE ) );
            }

            // The lenient match is also recorded as an unplaced automated payment entry tied to
            // the AR, the agreement reference and the creditor.
            UnplacedAutomatedPaymentUtil.getLocalHome().createLenientlyMatched( clearingIn.orNull(), recordNo, paymentDate, amount, "Leniently matched", accountReceivable, paymentReference.getAgreementRef(), creditor.getKey() );
            return true;


        } catch( AgreementNotFoundException e ) {
            // The not-found and blocked cases only log at debug level and return false, leaving
            // the caller to try other creditors or to create an unplaced payment.
            log.debug( "Could not find AR for debitor " + paymentReference.getAgreementRef() + " using creditor " + creditor.getKey() );
            return false;
        } catch( AccountReceivableIsBlockedException e ) {
            log.debug( "Could not find unblocked AR for debitor " + paymentReference.getAgreementRef() );
            return false;
        } catch( AccountBlockedException e ) {
            log.debug( "Could not find unblocked GL account" );
            return false;
        } catch( PersonNotEditableException e ) {
            String error = "Could not revoke payment requests since person is not editable: "
                    + e.getPersonKey().toLoginName(LoginNameType.PERSON) + " - Agreement " + paymentReference.getAgreementRef();
            if( clearingIn.isPresent() )
                clearingIn.get().addError( error );

            return false;
            } catch( DebitMaxException e ) {
            // A debit max breach is recorded with the exception's own message.
            if( clearingIn.isPresent() )
                clearingIn.get().addError( e.getMessage() );

            return false;
        }
    }

    /**
     * Handles a debtor's revocation of an earlier payment. It finds a sent or done request, trying
     * receiving-for creditors too, and refuses when that request was paid manually under manual
     * reconciliation; otherwise paymentRequestService revokes it, reversing a transaction only
     * when the request was done. It returns true only on a successful revoke, and every other
     * outcome is appended to a running message that ends up as a ClearingIn error.
     */
    @WithSpan
    protected boolean handlePaymentConfirmationRevoked( IClearingHousePlugin plugin, Optional<ClearingIn> clearingIn, int recordNo,
                                                        SimpleDate paymentDate, BigDecimal amount, FullPaymentReference paymentReference,
                                                        ClearingHouseCreditorDTO creditor, String info, Optional<RejectionFee> rejectionFee,
                                                        PaymentRequestType paymentRequestType, String reasonCode ) {


        doDebugLog( "handlePaymentConfirmationRevoked", clearingIn, recordNo, paymentDate, paymentReference, creditor );

        String message = "Received notification about a revoked payment for " + paymentReference;

        PaymentRequest req = findRequestToRevoke( plugin, paymentDate, amount, paymentReference, creditor, paymentRequestType );

        // Check alternative creditors if there was no match for the input creditor
        if( req == null ) {
            // Stops at the first alternative creditor that yields a request; the revocation text
            // further down still uses the original creditor's id.
            for( final ClearingHouseCreditorPK receivingForCreditorKey : creditor.getReceivingForCreditorKeys() ) {
                final ClearingHouseCreditorDTO creditorOverride = ClearingHouseCache.getInstance().getClearingHouseCreditor( receivingForCreditorKey );
                req = findRequestToRevoke( plugin, paymentDate, amount, paymentReference, creditorOverride, paymentRequestType );
                if( req != null ) break;
            }
        }


        // In this configuration PS_DONE_MANUAL is among the allowed revoke states, so a manually
        // paid request can be found here; it is reported and left unchanged.
        if (plugin.getClearingHouseConfiguration().shouldReconcileManuallyPaid()
                && req != null
                && req.getState() == PaymentRequestState.PS_DONE_MANUAL) {
            if (clearingIn.isPresent()) {
                clearingIn.get().addError("Payment was manually paid, so no revocation was done.");
            }
            return false;
        }

        // When no request matched, the message is logged at info level, recorded on the
        // ClearingIn, and the record is counted as unmatched by handle.
        if( req == null ) {
            message += "The system could not identify any payment requests in state done or sent.";
            log.info( message );

            if( clearingIn.isPresent() )
                clearingIn.get().addError( message );

            return false;
        }

        try {

            Optional<Integer> clearingInId = clearingIn.isPresent() ? Optional.of( clearingIn.get().getPrimaryKey() ) : Optional.<Integer>absent();

            // As with confirmations, a missing amount falls back to the request's requested
            // amount.
            if( amount == null ) {
                amount = req.getRequestedAmount();
            }

            message += "\nMatched revoked payment of " + amount +
                    " with PaymentRequest " + req.getPrimaryKey() +
                    " in state " + req.getState();

            // The text comes from the bundle of the request's center: the
            // PaymentRevokedByClearingHouse label, then ": ", the info and the creditor id in
            // brackets.
            int center = req.getSpecificationId().cmpCenter;
            String text = bundleFactory.getCustom( getClass(), center ).getText( "PaymentRevokedByClearingHouse" ) + ": " + info + " (" + creditor.getKey().cmpCreditorId + ")";


            // The boolean tells whether a transaction was reversed (the request was done) or not
            // (the request was only sent); both count as a successful revocation.
            boolean revokePaymentRequest = paymentRequestService.revokePaymentRequest(paymentDate, amount, paymentReference.getAgreementRef(), creditor, info, req, clearingInId, text, rejectionFee, reasonCode);
            if (revokePaymentRequest) {
                message += "\n The payment request was in state done, so the transaction was reversed";
            } else {
                message += "\n The payment request was in state sent, so no transaction was reversed";
            }
            // A revoked representation or service charge can also end the payment agreement,
            // depending on the clearing house setting.
            cancelPaymentAgreementIfConfigured(req, info, clearingIn);
            return true;

        } catch( AccountReceivableIsBlockedException e ) {
            // A blocked AR, a blocked GL account and a non-editable person all fall through to
            // recording the message as an error and returning false.
            message += "The system could not find an unblocked payment account to revoke the payment request: "+req.getPrimaryKey().toLoginName( SubLoginNameType.PAYMENT_AGREEMENT );

        } catch( AccountBlockedException e ) {
            message += "The GL account is blocked so the payment could not be revoked "+req.getPrimaryKey().toLoginName( SubLoginNameType.PAYMENT_AGREEMENT );

        } catch( PersonNotEditableException e ) {
            message += "Could not revoke payment requests since person is not editable: "
                    + e.getPersonKey().toLoginName(LoginNameType.PERSON) + " - Agreement" + req.getPrimaryKey().toLoginName(SubLoginNameType.PAYMENT_AGREEMENT);

        } catch( DebitMaxException e ) {
            // Unlike the other failures, a debit max breach stops the handling by being wrapped in
            // EJBException.
            throw new EJBException("Received a debitmax exception when trying to revoke a confirmed payment on a account receivable for " + paymentReference + ". "
                    + "This should not happen, except in very rare circumstances, where the debitmax has been changed after the money went into the accountreceivable, or the paid amount was withdrawn after it was received, so it could not be revoked. Damn ..."
                    , e);

        }

        if( clearingIn.isPresent() )
            clearingIn.get().addError( message );

        log.info( message );
        return false;
    }

    /**
     * Finds the request that a revocation refers to, among requests in the sent or done state, or
     * manually done under manual reconciliation. On the new-resolver path the message's own
     * request type is searched first; the legacy path ignores it and uses the fixed type list.
     */
    @WithSpan
    private PaymentRequest findRequestToRevoke( IClearingHousePlugin plugin, SimpleDate paymentDate,
                                                BigDecimal amount, FullPaymentReference paymentReference, ClearingHouseCreditorDTO creditor,
                                                PaymentRequestType paymentRequestType ) {

        log.trace("Finding payment request to revoke for creditor {}", creditor.getKey());
        PaymentRequest req = null;

        List<PaymentRequestType> searchRequestTypes = Arrays.asList( PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION, PaymentRequestType.SERVICE_CHARGE );


        if( useNewPaymentResolver ) {
            FileMessageResolver resolver = new FileMessageResolver( creditor, plugin );

            // Reorders the type list so that the message's request type, when one is given, comes
            // first.
            searchRequestTypes = updateSearchRequestTypes(paymentRequestType, searchRequestTypes);

            req = resolver.resolvePayment(
                    paymentReference,
                    paymentDate,
                    amount,
                    searchRequestTypes,
                    getAllowedStatesForPaymentRevoke( plugin ) );

        } else {
            req = findPaymentRequest( plugin, paymentReference, creditor,
                    searchRequestTypes,
                    getAllowedStatesForPaymentRevoke( plugin ) );
        }

        return req;
    }

    /**
     * Returns a new list that starts with the given type, followed by the default types without
     * duplicates; SERVICE_CHARGE gives SERVICE_CHARGE, PAYMENT, REPRESENTATION. A null type
     * returns the default list unchanged.
     */
    @WithSpan
    private List<PaymentRequestType> updateSearchRequestTypes(@SpanAttribute PaymentRequestType paymentRequestType, List<PaymentRequestType> searchRequestTypes) {
        if (paymentRequestType == null) {
            return searchRequestTypes;
        }
        List<PaymentRequestType> newSearchRequestTypes = new ArrayList<>();
        newSearchRequestTypes.add(paymentRequestType);
        for(PaymentRequestType type : searchRequestTypes) {
            if (!newSearchRequestTypes.contains(type)) {
                newSearchRequestTypes.add(type);
            }
        }
        return newSearchRequestTypes;
    }

    /**
     * Marks a sent payment request as rejected with the given rejection state, then handles the
     * rejection fee, the dynamic fee reversal, the optional agreement cancellation and the API
     * write-off, and finally stores the reason code. Only requests in PS_SENT are considered. An
     * unmatched rejection is logged, recorded on the ClearingIn, and returns false.
     */
    @WithSpan
    protected boolean handlePaymentRejection( IClearingHousePlugin plugin, Optional<ClearingIn> clearingIn, int recordNo,
                                              @SpanAttribute PaymentRequestState paymentRequestRejectionState, SimpleDate paymentDate, FullPaymentReference paymentReference,
                                            ClearingHouseCreditorDTO creditor, String info, Optional<RejectionFee> rejectionFee,
                                            String reasonCode, boolean reverseDynamicTransactionFee, ClearingHouseDO clearingHouseDO ) {

        doDebugLog( "handlePaymentRejection", clearingIn, recordNo, paymentDate, paymentReference, creditor );
        List<PaymentRequestType> searchRequestTypes = Arrays.asList( PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION, PaymentRequestType.SERVICE_CHARGE );
        PaymentRequest req;

        if( useNewPaymentResolver ) {
            FileMessageResolver resolver = new FileMessageResolver( creditor, plugin );
            // The new resolver is called with BigDecimal.ZERO as the amount and with PS_SENT as
            // the only allowed state.
            req = resolver.resolvePayment(
                    paymentReference,
                    paymentDate,
                    BigDecimal.ZERO,
                    searchRequestTypes,
                    new PaymentRequestState[]{ PaymentRequestState.PS_SENT } );

        } else {
            req = findPaymentRequest( plugin, paymentReference, creditor,
                    searchRequestTypes,
                    PaymentRequestState.PS_SENT );
        }

        if( req != null ) {
            Optional<Integer> clearingInId = clearingIn.isPresent() ? Optional.of( clearingIn.get().getPrimaryKey() ) : Optional.<Integer>absent();

            // The rejection state is the one derived from the message type; a debtor rejection,
            // for example, stores PS_FAIL_REJ_DEB.
            req.markAsRejected( clearingInId, info, paymentRequestRejectionState);

            log.info( "Matched the rejected payment for debitor " + paymentReference +
                    " with PaymentRequest " + req.getPrimaryKey() );

            // Rejection fee handling has three branches. With a rejection fee account, only a
            // custom-amount fee is booked here; without such an account, the fee is delayed when
            // delayRejectionFee allows it, and is otherwise added as a product.
            if( rejectionFee.isPresent() ) {
                if( creditor.getRejectionFeeAccountKey().isPresent() ) {
                    // Handle rejection fee via receivable account
                    if( rejectionFee.get().isUseCustomAmount() ) {
                        // Handle a rejection fee with custom amount
                        paymentRequestService.bookCustomRejectionFee( req, creditor, rejectionFee.get().getAmount(), clearingInId, paymentDate );
                    }
                } else if( delayRejectionFee( plugin, clearingHouseDO, req.getKey().getCenterKey() ) ) {
                    // The delay starts from the ClearingIn's generated date when there is one, and
                    // otherwise from the current server date.
                    int rejectionFeeDelay = clearingHouseDO.getRejectionFeeDelay();

                    SimpleDate date = clearingIn.isPresent() ? clearingIn.get().getGeneratedDate() : new SimpleDate(ServerTimeSource.getDate());
                    paymentRequestService.setRejectionFeeDelayTime( req, rejectionFeeDelay, date );
                } else {
                    // Handle rejection fee as product
                    paymentRequestService.addRejectionFeeProduct( req );
                }
            }

            // The collection fee is reversed only when the message asks for it and the clearing
            // house also supports dynamic transaction fees.
            reverseDynamicTransactionFee(plugin, reverseDynamicTransactionFee, req);

            cancelPaymentAgreementIfConfigured(req, info, clearingIn);
            // The write-off runs after the rejection is recorded; a write-off failure is only
            // added to the ClearingIn errors and does not change the true result.
            writeOffPayment(plugin, clearingIn, clearingHouseDO, req);
            // The reason code is stored last, after the fee handling, the fee reversal, the
            // agreement cancellation and the write-off.
            req.setRejectedReasonCode( reasonCode );

            return true;
        }

        String er = "Could not match the incoming payment rejection with id: " + paymentReference + ". It is not handled ...";
        log.warn( er );
        if( clearingIn.isPresent() )
            clearingIn.get().addError( er );

        return false;
    }

    /**
     * Asks the clearing house's outgoing API handler to write off the request, identified by its
     * clearing house payment reference. It does nothing when there is no ClearingHouseDO, no such
     * reference, or no API handler for the plugin.
     */
    private void writeOffPayment( final IClearingHousePlugin plugin, final Optional<ClearingIn> clearingIn, final ClearingHouseDO clearingHouseDO,
            final PaymentRequest req )
    {
        try
        {
            // Write off rejected payments (API) if needed
            final String clearinghousePaymentReference = req.getClearinghousePaymentReference();
            if( clearingHouseDO != null && StringUtils.isNotEmpty( clearinghousePaymentReference ) )
            {
                // A plugin without an outgoing API handler has nothing to write off, so the method
                // returns without recording anything.
                final IPaymentRequestOutAPIHandler paymentRequestHandler = plugin.getOutgoingPaymentAPIHandler( clearingHouseDO );
                if( paymentRequestHandler == null ) return;

                paymentRequestHandler.writeOffPaymentRequest( clearinghousePaymentReference );
            }
        }
        catch( final WriteOffPaymentRequestException e )
        {
            if( clearingIn.isPresent() )
            {
                clearingIn.get().addError( e.getMessage() );
            }
        }
    }

    /**
     * Logs the collection fee that is being reversed and delegates to paymentRequestService; it
     * does nothing unless shouldCreditDynamicTransactionFee returns true.
     */
    @WithSpan
    private void reverseDynamicTransactionFee( IClearingHousePlugin plugin, @SpanAttribute boolean dynamicTransactionFee, PaymentRequest req) {
        if( shouldCreditDynamicTransactionFee(plugin, dynamicTransactionFee)) {
            log.debug( "Reverse dynamic transaction fee {} for failed payment request {}",
                    req.getSpecification().getCollectionFee(), req.getPrimaryKey() );
            paymentRequestService.reverseDynamicTransactionFee( req );
        }
    }

    @WithSpan
    private boolean shouldCreditDynamicTransactionFee( IClearingHousePlugin plugin, @SpanAttribute boolean creditDynamicTransactionFee ) {
        return plugin.getClearingHouseConfiguration().supportDynamicTransactionFee() &&
                creditDynamicTransactionFee;
    }

    /**
     * All four conditions must hold: a ClearingHouseDO exists, its delay is positive, the plugin
     * supports delayed fees, and the center's delayed rejection fee job property is on. A delay of
     * 0 therefore falls through to booking the fee as a product.
     */
    private boolean delayRejectionFee( IClearingHousePlugin plugin, ClearingHouseDO clearingHouseDO, CenterKey centerKey ) {
        return clearingHouseDO != null
                && clearingHouseDO.getRejectionFeeDelay() > 0
                && plugin.getClearingHouseConfiguration().supportsDelayedRejectionFee()
                && isDelayedRejectionFeeJobEnabled( centerKey );
    }

    /**
     * Boolean.TRUE.equals treats a missing or non-Boolean property value as disabled instead of
     * failing.
     */
    private boolean isDelayedRejectionFeeJobEnabled( CenterKey centerKey ) {
        return Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.APPLY_DELAYED_REJECTION_FEE_JOB_ENABLED, centerKey));
    }

    /**
     * Handles the clearing house rejecting a reversal: the sent REVERSAL request moves to
     * PS_FAIL_REJ_CH with the info text. This handler always uses findPaymentRequest.
     */
    @WithSpan
    protected boolean handlePaymentCancellationRejection( IClearingHousePlugin plugin, Optional<ClearingIn> clearingIn, int recordNo, SimpleDate paymentDate,
                                                          FullPaymentReference paymentReference, ClearingHouseCreditorDTO creditor, String info ) {

        doDebugLog( "handlePaymentCancellationRejection", clearingIn, recordNo, paymentDate, paymentReference, creditor );

        // Reversals are searched only among REVERSAL requests that are still in PS_SENT.
        PaymentRequest req = findPaymentRequest( plugin, paymentReference, creditor,
                Arrays.asList( PaymentRequestType.REVERSAL ),
                PaymentRequestState.PS_SENT );

        if( req != null ) {
            req.setState( PaymentRequestState.PS_FAIL_REJ_CH, info );
            log.info( "Matched the reversal of payment rejection for debitor " + paymentReference +
                    " with PaymentRequest " + req.getPrimaryKey() );

            return true;
        }

        String er = "Could not match the incoming payment reversal rejection with id: " + paymentReference + ". It is not handled ...";
        log.warn( er );
        if( clearingIn.isPresent() )
            clearingIn.get().addError( er );

        return false;
    }

    /**
     * Logs one debug line per handled record; the ClearingIn key is logged as null when there is
     * no ClearingIn.
     */
    public void doDebugLog( @SpanAttribute String function, Optional<ClearingIn> clearingIn, @SpanAttribute int recordNo,
            SimpleDate paymentDate, FullPaymentReference paymentReference,ClearingHouseCreditorDTO creditor  ) {
        log.debug( "{}: record no {} with payment date {} payed by customer {}, for incoming file {} and creditor {}",
                function, recordNo, paymentDate, paymentReference, clearingIn.isPresent() ? clearingIn.get().getPrimaryKey() : null, creditor.getKey() );

    }

    /**
     * Handles the confirmation of a reversal: the sent REVERSAL request becomes PS_DONE with no
     * info text. Unlike the rejection variant, a miss is only logged and is not added to the
     * ClearingIn.
     */
    @WithSpan
    protected boolean handlePaymentCancellationConfirmation( IClearingHousePlugin plugin, Optional<ClearingIn> clearingIn, int recordNo, SimpleDate paymentDate,
                                                             FullPaymentReference paymentReference, ClearingHouseCreditorDTO creditor ) {

        doDebugLog( "handlePaymentCancellationConfirmation", clearingIn, recordNo, paymentDate, paymentReference, creditor );

        PaymentRequest req = findPaymentRequest( plugin, paymentReference, creditor,
                Arrays.asList( PaymentRequestType.REVERSAL ),
                PaymentRequestState.PS_SENT );

        if( req != null ) {


            req.setState( PaymentRequestState.PS_DONE, null );
            log.info( "Matched the reversal of payment confirmation for debitor " + paymentReference +
                    " with PaymentRequest " + req.getPrimaryKey() );

            return true;
        }

        log.warn( "Could not match the incoming payment reversal confirmation with id: " + paymentReference + ". It is not handled ..." );
        return false;
    }

    /**
     * Books an indemnity claim, or its revocation, between the creditor's indemnity account (or
     * deposit account) and the AR of the single matching agreement. It can mark the AR transaction
     * as collected and writes a journal note on the customer. It returns false, with a
     * record-level ClearingIn error, when no single agreement matches or the booking is refused.
     */
    @WithSpan
    public boolean handleIndemnityClaim( Optional<ClearingIn> clearingIn, IndemnityMessageDO messageDO, ClearingHouseCreditorDTO creditor ) {
        IndemnityMessageDO indemnityMessage = messageDO;
        String agreementRef = indemnityMessage.getClubleadIdentifier();
        String paymentRef = indemnityMessage.getPaymentIdentifier();
        SimpleDate paymentDate = indemnityMessage.getPaymentDate();
        BigDecimal amount = indemnityMessage.getAmount();
        int recordNumber = indemnityMessage.getRecordNumber();
        String info = indemnityMessage.getInfoMessage();
        Optional<Integer> clearingInKey = clearingIn.isPresent() ? Optional.of( clearingIn.get().getPrimaryKey() ) : Optional.<Integer>absent();

        try {


            final ClearingHouseCreditorPK creditorKey = creditor.getKey();
            log.debug(
                    "Handling credit transaction from clearing in " + clearingInKey.orNull() + " for clearing house creditor with id " + creditorKey );
            log.info( "Trying to find the payment account for the credit transaction on debitor" );
            // Look up by agreement ref first, then by agreement ref followed by payment ref
            Collection<? extends PaymentAgreement> agreements = PaymentAgreementUtil.getLocalHome()
                    .findByRefAndCreditorNotTransferred( agreementRef, creditorKey.getClearingHouseId(), creditorKey.getCreditorId() );
            // The second lookup uses the agreement reference and the payment reference joined
            // together, so "A12" and "34" search for "A1234".
            if( agreements.isEmpty() ) {
                agreements = PaymentAgreementUtil.getLocalHome()
                        .findByRefAndCreditorNotTransferred( agreementRef + paymentRef, creditorKey.getClearingHouseId(), creditorKey.getCreditorId() );
            }
            if( agreements.isEmpty() ) {
                // We try to find the payment account by sort code and account number
                agreements = PaymentAgreementUtil.getLocalHome()
                        .findBySortCodeAndBankAccountNumber( indemnityMessage.getPayerSortCode(), indemnityMessage.getPayerAccount() );
            }
            if( agreements.isEmpty() ) {
                String error = "There is no payment agreement with payment agreement ref " + agreementRef
                        + ". The transaction could not be matched to a member's payment account.";
                if( clearingIn.isPresent() )
                    clearingIn.get().addError( recordNumber, error );

                return false;
            }
            // An ambiguous match is refused rather than resolved by picking one agreement, and the
            // record is reported as not matched.
            if( agreements.size() > 1 ) {
                String error = "There is more than one payment agreement with payment agreement ref " + agreementRef
                        + ". The transaction could not be matched to a member's payment account.";
                if( clearingIn.isPresent() )
                    clearingIn.get().addError( recordNumber, error );

                return false;
            }
            // The AR of the single agreement is the receivable side of the booking.
            final AccountReceivable ar = getARForIncomingPayment( agreements.iterator().next() );
            FederatedIntegerKey accountKey = creditor.getIndemnityAccountKey();
            if( accountKey == null ) { // fall back to deposit account key
                accountKey = creditor.getDepositAccountKey();
            }
            final Account glBankAccount = AccountUtil.getLocalHome().findByPrimaryKey( accountKey );
            // The center of the AR's customer is used for the start-of-day timestamp of the
            // booking and for the system property lookup below.
            int centerId = ar.getCustomerKey().cmpCenter;
            TransactionsDTO dto = null;
            String journalEntryName = "DDIC";
            final TransactionService transactionService = ServiceLookup.byType(TransactionService.class);

            // A revoked claim passes the two accounts in the opposite order to a claim, and its
            // journal entry name becomes "DDIC Revoked" instead of "DDIC".
            if( messageDO.getType().equals( PaymentMessageType.PAYMENT_INDEMNITY_CLAIM_REVOKED ) ) {
                dto = transactionService.doTransaction( glBankAccount, ar, amount, "Indemnity claim revoked: " + info,
                        null, AccountTransactionInfoType.CLEARING_HOUSE_FILE, clearingInKey.isPresent() ? clearingInKey.get().toString() : null,
                        paymentDate.getStartOfDay( new CenterKey( centerId ) ), Optional.absent(),
                        Optional.absent() );
                journalEntryName += " Revoked";
            }
            else {
                dto = transactionService.doTransaction( ar, glBankAccount, amount, "Indemnity claim: " + info,
                        null, AccountTransactionInfoType.CLEARING_HOUSE_FILE, clearingInKey.isPresent() ? clearingInKey.get().toString() : null,
                        paymentDate.getStartOfDay( new CenterKey( centerId ) ), Optional.absent(),
                        Optional.absent() );
            }
            final boolean collectIndemnityClaimTransactions = (boolean)SystemPropertyCache.getInstance().getValue( SystemPropertyKey.COLLECT_INDEMNITY_CLAIM_TRANSACTIONS, centerId );
            if( !collectIndemnityClaimTransactions ) {
                // Mark AR transaction as collected (processed) if no collection will be performed for indemnity claim transactions
                // This will ensure the transaction will not be picked up for later collection jobs
                AccountReceivableTransaction transaction = dto.getArTransaction();
                new PaymentCollectionDAO().markARTransAsCollected( transaction.getId(), null );
            }

            // The journal note puts the indemnity reason code and the info text on the customer.
            JournalEntryCreateDTO journalNote = JournalEntryCreateDTO.getNoteSimple( ar.getCustomerKey(), journalEntryName, "Code: " + indemnityMessage.getReasonCode() + "; " + info );
            JournalEntryUtil.getLocalHome().create( journalNote );

            return true;

        } catch( PersonNotEditableException e ) {
            String error = "Person is not editable: " + e.getPersonKey().toLoginName( LoginNameType.PERSON );
            if( clearingIn.isPresent() )
                clearingIn.get().addError( recordNumber, error );

            return false;
        } catch( DebitMaxException e ) {
            String error = "Found the paymentaccount for debitor, but the transactions was not processed due to a debit max exception on the customers payment account.";
            log.error( error );
            if( clearingIn.isPresent() )
                clearingIn.get().addError( recordNumber, error );

            return false;
        } catch( AccountBlockedException e ) {
            String error = "Found the paymentaccount for debitor, but the transactions was not processed due to the GL account is blocked.";
            log.error( error );
            if( clearingIn.isPresent() )
                clearingIn.get().addError( recordNumber, error );

            return false;
        } catch( AccountReceivableIsBlockedException e ) {
            String error = "Could not find an unblocked payment account for debitor. The transaction was not processed.";
            if( clearingIn.isPresent() )
                clearingIn.get().addError( recordNumber, error );

            return false;
        } catch( ObjectNotFoundException e ) {
            // A missing GL account stops the whole handling through EJBException instead of
            // becoming a record error.
            throw new EJBException( "Caught ObjectNotFoundException in ClearingHousePluginBase.handleIncomingPayment", e );
        }
    }

    /**
     * Entry point for one record. It derives the target state and request type from the message
     * type, calls the matching handler, and adds one to either the matched or the unmatched count
     * of the given progress DTO, which it returns. Message types outside the mapped set, and state
     * and type combinations without a handler, throw EJBException.
     */
    @WithSpan
    public IncomingDeliveryHandlingProgressDTO handle( IClearingHousePlugin plugin,
                                                       Optional<ClearingIn> clearingIn,
                                                       ClearingHouseCreditorDTO creditor,
                                                       @SpanAttribute int recordNumber,
                                                       PaymentMessageDO paymentMessageDO,
                                                       IncomingDeliveryHandlingProgressDTO dto,
                                                       @SpanAttribute final boolean useLenientMatch,
                                                       @Nullable ClearingHouseDO clearingHouseDO
    ) {

        PaymentMessageType paymentMessageType = paymentMessageDO.getType();
        // Both lookups throw for an unsupported message type, so an unknown type fails here before
        // any handling starts.
        PaymentRequestState state = getPaymentStateFromMessageType( paymentMessageType );
        PaymentRequestType requestType = getRequestTypeFromMessageType( paymentMessageType );
        SimpleDate paymentDate = paymentMessageDO.getPaymentDate();
        FullPaymentReference paymentReference = paymentMessageDO.getFullPaymentReference();
        String clearingHouseAgreementReference = paymentMessageDO.getClearingHouseAgreementReference();
        BigDecimal amount = paymentMessageDO.getAmount();
        String info = paymentMessageDO.getInfoMessage();
        Optional<BigDecimal> invoiceFee = paymentMessageDO.getInvoiceFee();
        boolean match = false;

        // Every type except the two callback types maps to PAYMENT; PAYER_DECEASED, for example,
        // maps to PS_FAIL_REJ_BANK and is handled as a bank rejection.
        if( requestType == PaymentRequestType.PAYMENT ) {
            if( state == PaymentRequestState.PS_FAIL_REJ_CH ||
                    state == PaymentRequestState.PS_FAIL_REJ_BANK ||
                    state == PaymentRequestState.PS_FAIL_REJ_DEB ) {
                match = handlePaymentRejection( plugin, clearingIn, recordNumber, state, paymentDate, paymentReference,
                        creditor, info, paymentMessageDO.getRejectionFee(), paymentMessageDO.getReasonCode(), paymentMessageDO.isReverseDynamicTransactionFee(), clearingHouseDO );
                // After a rejection the clearing house agreement reference is stored but the
                // agreement state is left alone (setStateOK false); after a confirmation below,
                // the agreement may be promoted to CS_AGREEMENT.
                if( clearingHouseAgreementReference != null ) {
                    setClearingHouseAgreementReference( paymentReference, creditor, clearingIn, recordNumber, false );
                }

            } else if( state == PaymentRequestState.PS_DONE ) {
                match = handlePaymentConfirmed( plugin, clearingIn, recordNumber, paymentDate, amount, paymentReference,
                        creditor, info, useLenientMatch, invoiceFee, paymentMessageDO.getAuthCode().orNull() );
                if( clearingHouseAgreementReference != null ) {
                    setClearingHouseAgreementReference( paymentReference, creditor, clearingIn, recordNumber, true );
                }
            } else if( state == PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED ) {
                match = handlePaymentConfirmationRevoked( plugin, clearingIn, recordNumber, paymentDate, amount, paymentReference,
                        creditor, info, paymentMessageDO.getRejectionFee(), paymentMessageDO.getRequestType(), paymentMessageDO.getReasonCode() );
            }
            else if( state == PaymentRequestState.PS_SENT && paymentMessageType == PaymentMessageType.PAYMENT_PENDING ) {
                // Pending payments need no handling
            }
            else if( state == null && (paymentMessageType == PaymentMessageType.PAYMENT_INDEMNITY_CLAIM
                    || paymentMessageType == PaymentMessageType.PAYMENT_INDEMNITY_CLAIM_REVOKED) ) {

                // Indemnity types must arrive as IndemnityMessageDO because the claim handler
                // reads the payer bank details and the reason code from it.
                if( !(paymentMessageDO instanceof IndemnityMessageDO) ) {
                    throw new EJBException( "Unexpected " + paymentMessageDO.getClass().getSimpleName() + " must be of type "
                            + IndemnityMessageDO.class.getSimpleName() );
                }
                handleIndemnityClaim( clearingIn, (IndemnityMessageDO) paymentMessageDO, creditor );
            }
            else {
                throw new EJBException( "Illegal state for PAYMENT " + state );
            }
        } else if( requestType == PaymentRequestType.REVERSAL ) {

            // The callback types map to REVERSAL with state PS_DONE or PS_FAIL_REJ_CH, so state is
            // not null here, and isDone or isRejected is expected to pick the reversal handler.
            if( state.isDone() ) {
                match = handlePaymentCancellationConfirmation( plugin, clearingIn, recordNumber, paymentDate, paymentReference, creditor );

            } else if( state.isRejected() ) {
                match = handlePaymentCancellationRejection( plugin, clearingIn, recordNumber, paymentDate, paymentReference, creditor, info );

            } else {
                throw new EJBException( "Illegal state for REVERSAL: " + state );
            }

        } else {
            throw new EJBException( "Illegal request type " + requestType );
        }

        // A pending notice leaves match false and is therefore counted as unmatched.
        if( match ) {
            dto.addMatchedPaymentCount( 1 );

        } else {
            dto.addUnMatchedPaymentCount( 1 );
        }

        return dto;
    }

    /**
     * Stores the clearing house agreement reference on the one agreement that matches the
     * agreement reference and creditor, but only if that agreement has none yet. With setStateOK
     * it also promotes the agreement to CS_AGREEMENT unless it is cancelled or ended. Zero or
     * several matches are logged and added as line errors, and a blank clearing house reference
     * does nothing.
     */
    @WithSpan
    protected void setClearingHouseAgreementReference( FullPaymentReference paymentReference,
                                                       ClearingHouseCreditorDTO creditor,
                                                       Optional<ClearingIn> clearingIn, @SpanAttribute int lineNo,
                                                       @SpanAttribute boolean setStateOK ) throws EJBException {
        String clearingHouseAgreementIdentifier = paymentReference.getClearingHouseAgreementRef().orNull();
        String clubleadAgreementIdentifier = paymentReference.getAgreementRef();

        if( StringUtils.isBlank( clearingHouseAgreementIdentifier ) )
            return;

        Collection<? extends PaymentAgreement> agreements = null;
        agreements = PaymentAgreementUtil.getLocalHome().findByRefAndCreditorNotTransferred( clubleadAgreementIdentifier,
                    creditor.getKey().getClearingHouseId(), creditor.getKey().getCreditorId() );

        // A null result is treated like an empty one and goes to case 0.
        int agreementsSize = agreements == null ? 0 : agreements.size();

        switch( agreementsSize ) {
        case 0: {
            String warningMsg = "Found no matching payment agreement to place agreement number: " + paymentReference;
            if( clearingIn.isPresent() ) {
                clearingIn.get().addError( lineNo, warningMsg );
            }
            log.info( warningMsg );
            break;
        }

        case 1: {
            PaymentAgreement agr = agreements.iterator().next();

            // only set the clearing house ref once, never overwrite an existing one
            if( StringUtils.isBlank( agr.getClearingHouseReference() ) ) {
                agr.setClearingHouseReference( String.valueOf( clearingHouseAgreementIdentifier ) );

                if( setStateOK &&
                        agr.getState() != PaymentAgreementState.CS_AGR_CANCEL &&
                        agr.getState() != PaymentAgreementState.CS_AGR_SENT_END ) { // do not change cancelled agreements

                    // The state change carries "AgreementNo" followed by the clearing house
                    // reference as its change info.
                    PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo( "AgreementNo " + clearingHouseAgreementIdentifier );
                    agr.setState( PaymentAgreementState.CS_AGREEMENT, agreementInfoChange, clearingIn.orNull() );
                }
            }

            break;
        }

        default: {
            String errorMsg = "Found more than one agreement while trying to place agreement number for: " + paymentReference;

            log.info( errorMsg );
            if( clearingIn.isPresent() ) {
                clearingIn.get().addError( lineNo, errorMsg );
            }
            break;
        }
        }
    }

    /**
     * Maps a message type to the request state it implies; the indemnity types map to null, which
     * handle treats as a branch of its own, and unknown types throw.
     */
    @WithSpan
    private PaymentRequestState getPaymentStateFromMessageType( @SpanAttribute final PaymentMessageType type ) {
        switch( type ) {
            case PAYMENT_CONFIRMED:
            case PAYMENT_CALLBACK_CONFIRMED:
                return PaymentRequestState.PS_DONE;
            case PAYMENT_CONFIRMATION_REVOKED:
            return PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED;
            case PAYER_DECEASED:
            case PAYMENT_REJECTED_BANK:
            return PaymentRequestState.PS_FAIL_REJ_BANK;
            case PAYMENT_REJECTED_CLEARINGHOUSE:
            return PaymentRequestState.PS_FAIL_REJ_CH;
            case PAYMENT_REJECTED_DEBTOR:
                return PaymentRequestState.PS_FAIL_REJ_DEB;
            // A callback rejection uses the clearing house rejection state; with request type
            // REVERSAL it reaches the reversal rejection handler.
            case PAYMENT_CALLBACK_REJECTED:
                return PaymentRequestState.PS_FAIL_REJ_CH;
            case PAYMENT_INDEMNITY_CLAIM:
            case PAYMENT_INDEMNITY_CLAIM_REVOKED:
                return null;
            case PAYMENT_PENDING:
                return PaymentRequestState.PS_SENT;
            default:
                throw new EJBException( "Received unsupported payment notification type from file: " + type );
        }
    }

    /**
     * Only the two callback types stand for reversals; every other mapped type is a payment.
     */
    @WithSpan
    private PaymentRequestType getRequestTypeFromMessageType( @SpanAttribute PaymentMessageType type ) {
        switch( type ) {
            case PAYER_DECEASED:
            case PAYMENT_CONFIRMED:
            case PAYMENT_CONFIRMATION_REVOKED:
            case PAYMENT_REJECTED_BANK:
            case PAYMENT_REJECTED_CLEARINGHOUSE:
            case PAYMENT_REJECTED_DEBTOR:
            case PAYMENT_INDEMNITY_CLAIM:
            case PAYMENT_INDEMNITY_CLAIM_REVOKED:
            case PAYMENT_PENDING:
                return PaymentRequestType.PAYMENT;
            case PAYMENT_CALLBACK_CONFIRMED:
            case PAYMENT_CALLBACK_REJECTED:
                return PaymentRequestType.REVERSAL;
            default:
                throw new EJBException( "Received unsupported payment notification type from file: " + type );
        }
    }

    /**
     * Records money that matched no request, unless the creditor disables unplaced payments.
     * Without an amount nothing is created, and an error is recorded instead.
     */
    @WithSpan
    protected void createUnplacedPayment( Optional<ClearingIn> clearingIn, int recordNo, SimpleDate paymentDate,
                                          BigDecimal amount, FullPaymentReference paymentReference,
                                          ClearingHouseCreditorDTO creditor, String info ) {

        if( amount == null ) {
            String er = "Could not find a matching payment request for record: "
                    + ". An unplaced payment could not be created since payment amount is null";
            log.warn( er );
            if( clearingIn.isPresent() )
                clearingIn.get().addError( er );

            return;
        }
        if( creditor.getDisableUnplacedPayments() == false ) {
            // The transfer text is the payment reference, or the invoice reference when the
            // payment reference is null, followed directly by any non-blank detail text; "P77" and
            // "rent" give "P77rent".
            String xfrText = StringUtils.defaultString( paymentReference.getPaymentRef(), paymentReference.getInvoiceRef() );

            if( !StringUtils.isBlank( paymentReference.getDetailText() ) )
                xfrText += paymentReference.getDetailText();

            unplacedPaymentService.createNew( clearingIn.orNull(), recordNo, paymentDate, amount, info, xfrText, paymentReference.getAgreementRef(), creditor.getKey()
            );
        }
    }

    /**
     * Picks the first request of an already filtered list and logs a warning when more than one
     * qualified; it returns null for an empty list.
     */
    @WithSpan
    private PaymentRequest findFirstRequestInList( ClearingHouseCreditorDTO creditor,
                                                   List<PaymentRequest> paymentRequests ) {
        log.debug( "Found " + paymentRequests.size() + " PaymentRequest for creditor "+creditor.getKey() );

        if( paymentRequests.isEmpty() )
            return null;
        if( paymentRequests.size() > 1 ) {
            log.warn( "No exact match possible. Matching will be done on first match. " );
        }
        return paymentRequests.iterator().next();
    }

    /**
     * Legacy lookup. It queries by clearing house agreement reference and payment reference when
     * the plugin matches on that; otherwise by payment reference alone when there is no agreement
     * reference; otherwise by creditor agreement reference and payment reference. It falls back to
     * the invoice reference when that found nothing, and the results are filtered to the allowed
     * states and request types.
     */
    @WithSpan
    protected PaymentRequest findPaymentRequest( IClearingHousePlugin plugin,
                                                 FullPaymentReference paymentReference,
                                                 ClearingHouseCreditorDTO creditor,
                                                 List<PaymentRequestType> requestTypes,
                                                 PaymentRequestState... states ) {

        ClearingHouseCreditorPK pk = creditor.getKey();
        // With no states passed, this list is empty and no request can match.
        Collection<PaymentRequestState> statesList = Arrays.asList( states );
        Collection<? extends PaymentRequest> allPaymentRequests;
        if( plugin.getClearingHouseConfiguration().matchPaymentOnClearingHouseAgreementRef() ) {
            allPaymentRequests =
                    paymentRequestEntityService.findByClearingHouseAgreementRefAndPaymentRef( pk.getClearingHouseId(), pk.cmpCreditorId, paymentReference.getAgreementRef(), paymentReference.getPaymentRef() );
        } else {
            if (paymentReference.getAgreementRef() == null && !Strings.isNullOrEmpty(paymentReference.getPaymentRef())) {
                allPaymentRequests = paymentRequestEntityService.findByPaymentRef( pk.getClearingHouseId(), pk.cmpCreditorId, paymentReference.getPaymentRef() );
            } else {
                allPaymentRequests =
                        paymentRequestEntityService.findByCreditorRef( pk.getClearingHouseId(), pk.cmpCreditorId, paymentReference.getAgreementRef(), paymentReference.getPaymentRef() );
            }
        }

        // The invoice reference query runs only when the first query returned null or nothing.
        if( ( allPaymentRequests == null || allPaymentRequests.isEmpty() ) && !StringUtils.isBlank( paymentReference.getInvoiceRef() ) ) {
            allPaymentRequests = paymentRequestEntityService.findByInvoiceRef( pk.getClearingHouseId(), pk.cmpCreditorId, paymentReference.getInvoiceRef() );
        }

        List<PaymentRequest> paymentRequests = new ArrayList<PaymentRequest>();

        for( PaymentRequest paymentRequest : allPaymentRequests ) {
            if( statesList.contains( paymentRequest.getState() ) &&
                    requestTypes.contains( paymentRequest.getRequestType() ) ) {
                // Inserting at index 0 reverses the query order, so findFirstRequestInList picks
                // the last qualifying request the query returned; qualifying results R1, R2, R3
                // yield R3.
                paymentRequests.add( 0, paymentRequest );

            }
        }

        return findFirstRequestInList( creditor, paymentRequests );
    }

    /**
     * Only representation and service charge requests can end the agreement, and only when the
     * agreement's clearing house has cancel-on-rejection enabled; the new state is CS_AGR_END_DEB,
     * with the message info as change info. Both rejections and revocations call this.
     */
    @WithSpan
    private void cancelPaymentAgreementIfConfigured( PaymentRequest req, String info, Optional<ClearingIn> clearingIn ) {
        if( req.getRequestType()==PaymentRequestType.REPRESENTATION ||
                req.getRequestType()==PaymentRequestType.SERVICE_CHARGE ) {
            PaymentAgreement paymentAgreement = req.getPaymentAgreement();
            if ( paymentAgreement.getClearingHouseDTO().isCancelAgreementOnRepSCRejection() ) {
                paymentAgreement.setState(PaymentAgreementState.CS_AGR_END_DEB, new PaymentAgreementChangeInfo(info), clearingIn.orNull());
            }
        }
    }

    /**
     * Replaces the bundle source used for the revocation text in handlePaymentConfirmationRevoked.
     */
    public void setBundleFactory( BundleHandleFactory bundleFactory ) {
        this.bundleFactory = bundleFactory;
    }

    /**
     * Allowed states for matching a confirmation on the new-resolver path: the five base states,
     * the three rejected states when external retries are on, and PS_DONE_MANUAL under manual
     * reconciliation; with both options on, that gives nine states.
     */
    @WithSpan
    private PaymentRequestState[] getAllowedStatesForNewPaymentResolver( IClearingHousePlugin plugin ) {
        Collection<PaymentRequestState> states = new ArrayList<>( Arrays.asList(
                PaymentRequestState.PS_SENT,
                PaymentRequestState.PS_FAIL_NO_CREDITOR,
                PaymentRequestState.PS_DONE_PARTIAL,
                PaymentRequestState.PS_FAIL_TIMED_OUT,
                PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED
        ) );

        if( externalRetriesOfRejectedPaymentRequests ) {
            states.addAll( Arrays.asList(
                    PaymentRequestState.PS_FAIL_REJ_CH,
                    PaymentRequestState.PS_FAIL_REJ_BANK,
                    PaymentRequestState.PS_FAIL_REJ_DEB ) );
        }
        if (plugin.getClearingHouseConfiguration().shouldReconcileManuallyPaid()) {
            states.add(PaymentRequestState.PS_DONE_MANUAL);
        }
        return states.toArray( new PaymentRequestState[states.size()] );
    }

    /**
     * States a revocation may target: sent and done, plus manually done under manual
     * reconciliation, so that handlePaymentConfirmationRevoked can find such a request and report
     * it.
     */
    @WithSpan
    private PaymentRequestState[] getAllowedStatesForPaymentRevoke( IClearingHousePlugin plugin ) {
        Collection<PaymentRequestState> states =  new ArrayList<>( Arrays.asList(
                PaymentRequestState.PS_SENT,
                PaymentRequestState.PS_DONE));
        if (plugin.getClearingHouseConfiguration().shouldReconcileManuallyPaid()) {
            states.add(PaymentRequestState.PS_DONE_MANUAL);
        }
        return states.toArray( new PaymentRequestState[states.size()] );
    }

}
