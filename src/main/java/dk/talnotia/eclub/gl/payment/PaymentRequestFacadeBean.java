/*
 * Exposes payment-request operations as a stateless EJB facade. Callers need the STAFF or SYSTEM
 * role, and some methods widen that to MEMBER, REST_API or API. Most methods load a
 * PaymentRequest, specification, agreement, config or unplaced payment by key through an injected
 * entity service, wrap a missing entity's ObjectNotFoundException in an EJBException, and hand the
 * real work to PaymentRequestService, TransferObjectBuilder or a lazily created
 * PaymentCollectionDAO. Creating a request runs in a fixed order: agreement ownership check,
 * PS_NEW duplicate check, account settlement, then transaction collection. Scope-based role checks
 * guard config edits, unplaced-payment placement and searches. API payments are registered through
 * a chain of handler objects built per call that share one account provider.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.gl.payment.CashCollectionService;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationPluginService;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.ReprintEventData;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.payment.AccountProviderImpl;
import com.dorviren.clublead.server.gl.payment.InvoicePayHandlerImpl;
import com.dorviren.clublead.server.gl.payment.PaymentExternalServicePerformerImpl;
import com.dorviren.clublead.server.gl.payment.PaymentIntoPaymentRequestsDistributorImpl;
import com.dorviren.clublead.server.gl.payment.RegisterPaymentIntoPaymentRequestAPI;
import com.dorviren.clublead.server.gl.payment.RegisterPaymentIntoPaymentRequestAPIImpl;
import com.dorviren.clublead.server.gl.payment.TransactionRegisterHandlerImpl;
import com.dorviren.clublead.server.invoice.DummyUpdatePRSWithInvoiceDifferenceCallback;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.invoice.InvoiceDetailExtractor;
import com.dorviren.clublead.server.invoice.LegacyInvoiceContentProviderPlugin;
import com.dorviren.clublead.server.invoice.NoAggregationInvoiceContentProviderPlugin;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.payment.PaymentSessionEntityService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.server.applystep.ApplyPlugin;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableService;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodService;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.ic.AccountNotFoundException;
import dk.talnotia.eclub.gl.ic.IllegalPaymentAgreementStateException;
import dk.talnotia.eclub.gl.payment.builders.PaymentRequestExportDTOBuilder;
import dk.talnotia.eclub.gl.payment.builders.TransferObjectBuilder;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotEditableException;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.reports.exap.ApplyPluginRegistryProvider;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.statelog.ReportPeriodCheckerImpl;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Container-managed stateless bean. The class-level RolesAllowed applies to every method that does
 * not declare its own list, so methods that also serve members or API callers repeat the
 * annotation with the wider set of roles.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class PaymentRequestFacadeBean extends FacadeBeanBase implements
        PaymentRequestFacade {

    private final static Logger log = LoggerFactory.getLogger(PaymentRequestFacadeBean.class);

    // Not injected; it stays null until getPaymentsDAO first creates it, and is then reused by the
    // search and open-specification methods.
    private PaymentCollectionDAO paymentsDAO;

    // Creates the DAO on first use and keeps it for the life of this bean instance. No locking is
    // used, because the EJB container runs one call at a time per stateless instance. Pooled
    // instances may therefore each hold their own DAO.
    private PaymentCollectionDAO getPaymentsDAO () {
        if (paymentsDAO==null)
            paymentsDAO = new PaymentCollectionDAO();
        return paymentsDAO;
    }

    @EJB
    private PaymentCycleConfigEntityService paymentCycleConfigEntityService;

    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;

    @EJB
    private ArTransactionMatchService arTransactionMatchService;

    @EJB
    private PaymentAgreementService paymentAgreementService;

    @EJB
    private ClearingHouseEntityService clearingHouseEntityService;

    @EJB
    private PaymentRequestService paymentRequestService;

    @EJB
    private PaymentAccountService paymentAccountService;
    @EJB
    private DeductionDayValidationPluginService deductionDayValidationPluginService;
    @EJB
    private PersonService personService;
    @EJB
    private PersonEntityService personEntityService;
    @EJB
    private SystemPropertyProvider systemPropertyProvider;
    @EJB
    private AccountEntityService accountEntityService;
    @EJB
    private TransactionService transactionService;
    @EJB
    private ClearingHouseAPIService clearingHouseAPIService;
    @EJB
    private CreditCardTransactionEntityService creditCardTransactionEntityService;
    @EJB
    private ApplyPluginRegistryProvider applyPluginRegistryProvider;
    @EJB
    private ConfigurablePaymentMethodService configurablePaymentMethodService;
    // Handed only to RegisterPaymentIntoPaymentRequestAPIImpl when API payments are registered.
    @EJB
    private CashCollectionService debtCollectionService;
    // Injected time source. It is used to time the specification list lookup and is passed to
    // TransferObjectBuilder and to the API payment distributor, so those read time from the same
    // clock instead of from the system directly.
    @EJB
    private Clock clock;
    @EJB
    private PaymentSessionEntityService paymentSessionEntityService;

    @EJB
    private AccountReceivableService accountReceivableService;

    @EJB
    private PaymentRequestSpecificationEntityService paymentRequestSpecificationEntityService;

    @EJB
    private PaymentAgreementEntityService paymentAgreementEntityService;

    @EJB
    private PaymentRequestEntityService paymentRequestEntityService;

    @EJB
    private ClearingOutEntityService clearingOutEntityService;

    @EJB
    private UnplacedAutomatedPaymentEntityService unplacedAutomatedPaymentEntityService;

    // Container-managed persistence context. It is passed into TransferObjectBuilder and
    // PaymentRequestExportDTOBuilder for the DTO builds that need direct entity access.
    @PersistenceContext(unitName="clublead_persistence_ctx")
    private EntityManager em;

    /**
     * Main function for creating a payment request
     * @param personId the id for the customer.
     * @param paymentAgreementId The payment agreement id. If the optional has no value, means the autopay agreement should be used
     * @param dueDate Date when the payment request is due, aka the payment day, for manually created requests
     * @param deductionDate Date when the payment should actually be deducted, for manually created requests
     * @param bookDate The date the payment request will be registered on in AR
     * @param optionalTransactions Optional transactions IDs. If none present, its same as absent, means all transactions should be matched. If none, nothing is matched
     * @param text A free text that should be added to the payment request. Can be null
     * @param creationType Mark from which context the PR is created, like if it is dunning, revoking or auto creation ...
     * @param recollectAccountBalance true if we need to recalculate the collected invoices, which update in the AR also
     * @param collectDebtOnCashAccounts if debt should be collected on Cash AR accounts or not
     * @param collectDebtOnInstallmentPlanAccounts if debt should be collected on Installment plan AR accounts or not
     * @return The key of the latest payment request if one could be created, otherwise null.
     * @throws NoTransactionsToCollectException
     * @throws NewPaymentRequestAlreadyExistsException
     */
    @Override
    public FederatedIntegerSubKey createPaymentRequestSpecification(FederatedIntegerKey personId,
                                                                    Optional<FederatedIntegerSubKey> paymentAgreementId,
                                                                    SimpleDate dueDate, SimpleDate deductionDate,
                                                                    SimpleDate bookDate,
                                                                    Optional<List<FederatedIntegerSubKey>> optionalTransactions,
                                                                    String text, PaymentRequestCreationType creationType,
                                                                    boolean recollectAccountBalance, boolean collectDebtOnCashAccounts,
                                                                    boolean collectDebtOnInstallmentPlanAccounts)
                                                                    throws NoTransactionsToCollectException,
                                                                            NewPaymentRequestAlreadyExistsException,
                                                                            PaymentAgreementDoNotBelongsToPersonException,
                                                                            ClientException {
        // Both must be non-null. An absent Optional, not null, means "no agreement", and a null
        // argument throws NullPointerException before any lookup happens.
        Preconditions.checkNotNull(personId);
        Preconditions.checkNotNull(paymentAgreementId);

        try {
            // The person entity is loaded first because settlement and the installment decision
            // work on the entity, not the key. A missing person raises ObjectNotFoundException,
            // which becomes an EJBException at the bottom of the method.
            Person person = personEntityService.findByPrimaryKey(personId);

            // Stays absent when no payment agreement id is given
            Optional<PaymentAgreement> paymentAgreement = Optional.absent();
            // Only set when a payment agreement is given; it then uses the agreement's payment cycle
            Optional<PaymentCycleFactory> paymentCycleFactory = Optional.absent();
            // With an agreement id, the agreement is loaded, and a cycle factory is built from its
            // cycle config, its payment account and the agreement itself. Without one, both stay
            // absent, and collectTransactions receives an absent factory.
            if (paymentAgreementId.isPresent())  {
                paymentAgreement = Optional.of(paymentAgreementEntityService.findByPrimaryKey(paymentAgreementId.get()));
                PaymentAccount paymentAccount =  paymentAgreement.get().getPaymentAccount();
                paymentCycleFactory = Optional.of(new PaymentCycleFactory(paymentAgreement.get().getPaymentCycleConfig(), paymentAccount, paymentAgreement.get()));
            }
            // Ownership is checked before the duplicate check and before settlement. A foreign
            // agreement therefore fails with PaymentAgreementDoNotBelongsToPersonException before
            // any account of the person is changed.
            checkAgreementBelongsToPerson(personId, paymentAgreement);

            // Throws NewPaymentRequestAlreadyExistsException when a PS_NEW request already exists:
            // on the same agreement when an agreement id is given, or on any agreement when none
            // is given.
            checkNewPaymentRequests(personId, paymentAgreementId);

            // Runs settlement through ArTransactionMatchService before anything is collected, so
            // the collection step works on the accounts as they stand after settlement.
            settleAccounts(person);

            Collection<AccountReceivable> collectableInstallmentPlanARs;
            // The service decides from the person, the caller's flag and the creation type whether
            // installment plan ARs take part. When they don't, an empty list is passed, so
            // collection sees no installment ARs at all.
            boolean shallInstallmentsBeCollected = paymentRequestService.shallInstallmentsBeCollected(person, collectDebtOnInstallmentPlanAccounts, creationType);
            if (shallInstallmentsBeCollected) {
               // Collect the collectable installment plan ARs for this person
               collectableInstallmentPlanARs = paymentRequestService.getCollectableInstallmentPlanARs(person);
            } else {
                collectableInstallmentPlanARs = new ArrayList<>();
            }

            // Does the actual collection and returns the new specification key. Null means nothing
            // was created, and this method then returns null as well.
            FederatedIntegerSubKey key =  paymentRequestService.collectTransactions(person, paymentCycleFactory, dueDate, deductionDate, bookDate, optionalTransactions, creationType, collectableInstallmentPlanARs, recollectAccountBalance, collectDebtOnCashAccounts);
            if (key == null)
                return null;

            // The specification is loaded again by the returned key only to attach the free text.
            // A null text leaves the stored text unchanged.
            PaymentRequestSpecification reqSpec  = paymentRequestSpecificationEntityService.findByPrimaryKey(key);
            if (text != null)
                reqSpec.setText(text);
            // Only the latest request's key is returned. A specification that ended up without any
            // request yields null, although the specification itself exists.
            PaymentRequest paymentRequest = reqSpec.getLatestPaymentRequest();
            if (paymentRequest == null)
                return null;
            return paymentRequest.getPrimaryKey();
        } catch (ClientException cx) {
            // A ClientException is a checked application exception and does not roll back the
            // container transaction by itself. Marking rollback-only ensures that settlement and
            // collection done so far are not committed when it is rethrown.
            ctx.setRollbackOnly();
            throw cx;
        } catch (ObjectNotFoundException e) {
            // A missing person, agreement or specification is treated as a system failure.
            // Wrapping it in EJBException makes the container roll back the transaction.
            throw new EJBException(e);
        }
    }

    // Compares the customer key of the AR behind the agreement's payment account with personId. An
    // absent agreement passes without any check.
    private void checkAgreementBelongsToPerson(FederatedIntegerKey personId, Optional<PaymentAgreement> paymentAgreement) throws PaymentAgreementDoNotBelongsToPersonException {
        if (paymentAgreement.isPresent()) {
            // If we have a paymentAgreement, make sure it belongs to the person
            if (!paymentAgreement.get().getPaymentAccount().getAccountReceivable().getCustomerKey().equals(personId))
                throw new PaymentAgreementDoNotBelongsToPersonException();
        }
    }


    /**
     * Verifies that the customer does not have any payment requests in state PS_NEW on the given payment agreement
     * (or on any agreement, if none is given).
     * @param customerId id of customer
     * @throws NewPaymentRequestAlreadyExistsException
     */
    private void checkNewPaymentRequests(FederatedIntegerKey customerId, Optional<FederatedIntegerSubKey> paymentAgreementId) throws NewPaymentRequestAlreadyExistsException {
        // Only the customer's payment AR is searched, so PS_NEW requests on other ARs of the
        // customer never block creation.
        AccountReceivable pa = ARInterface.getPaymentAccountReceivable(customerId);
        Collection<? extends PaymentRequest> openRequests = paymentRequestEntityService.findByAccountReceivableAndState(pa, PaymentRequestState.PS_NEW.getId());
        // Example: the customer has a PS_NEW request on agreement A. Creating on agreement B skips
        // that request and passes. Creating on A, or with no agreement at all, throws.
        for (PaymentRequest request : openRequests) {
            if (paymentAgreementId.isPresent()) {
                // If we try to create paymentRequest on payment agreement, then if we have a new request on same agreement, we throw exception
                // If we have new request, but on other payment agreement, it is ok to continue
                if (!request.getPaymentAgreement().getKey().equals(paymentAgreementId.get()))
                    continue;
            }
            throw new NewPaymentRequestAlreadyExistsException();
        }
    }

    // TransactionTimeout gives this call a transaction limit of 1800 seconds, covering the full
    // specification DTO build in TransferObjectBuilder.
    @Override
    @FlushControl
    @TransactionTimeout(1800)
    public PaymentRequestSpecificationDTO getPaymentRequestSpecificationWithoutDocument(FederatedIntegerSubKey paymentRequestKey) {
        try {
            // A missing request is wrapped in EJBException, like in most key lookups in this bean.
            PaymentRequest paymentRequest = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            log.debug("Creating PaymentRequestSpecificationDTO");
            return TransferObjectBuilder.buildPaymentRequestSpecificationDTO(em,paymentRequest);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }



    // Same lookup as getPaymentRequestSpecificationWithoutDocument, but builds a
    // SimplePaymentRequestSpecificationDTO through the same entity manager.
    @Override
    @FlushControl
    public SimplePaymentRequestSpecificationDTO getSimplePaymentRequestSpecification(
        FederatedIntegerSubKey paymentRequestKey) {
        try {
            PaymentRequest paymentRequest = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            return TransferObjectBuilder.buildSimplePaymentRequestSpecificationDTO(em,paymentRequest);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Formatting is delegated entirely to PaymentRequestService, using the request key exactly as
    // given.
    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public MIMEDocument getFormattedPaymentRequestSpecification(FederatedIntegerSubKey paymentRequestKey) {
        return paymentRequestService.getFormattedPaymentRequestSpecification(paymentRequestKey);
    }

    // The invoice number is stored first, so it is already on the request when the formatted
    // document is produced in the next call. That call takes the sub-key form of the same key.
    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public MIMEDocument getFormattedPaymentRequestSpecificationWithInvoiceNumber(PaymentRequestKey key) {
        // First make sure an invoice number is stored on the payment request
        paymentRequestService.storeInvoiceNumberOnPaymentRequest(key);
        return paymentRequestService.getFormattedPaymentRequestSpecification(key.toFederatedIntegerSubKey());
    }

    @Override
    @FlushControl
    public List<PaymentRequestSpecificationItemDTO> getPaymentRequestSpecificationList(
        FederatedIntegerKey personId,
        SimpleDateInterval interval) {
        // The start time is always read from the injected clock, but the elapsed time is only
        // computed and logged when trace logging is on.
        long start = clock.timeMillis();
        if (log.isTraceEnabled()) {
            log.trace("Getting payment request spec list for {} in interval {}.", personId, interval);
        }
        List<PaymentRequestSpecificationItemDTO> list = TransferObjectBuilder.buildPaymentRequestSpecificationList(personId, clock, interval);
        if (log.isTraceEnabled()) {
            long total = clock.timeMillis() - start;
            log.trace("getPaymentRequestSpecificationList took {}ms.", total);
        }
        return list;
    }

    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public Collection<PaymentRequestForListDTO> getPaymentRequests(
            FederatedIntegerKey personKey, SimpleDate dateFrom, SimpleDate dateTo, boolean includeCredits) {
        // Convenience overload. A null type set keeps only PAYMENT requests (see isTypeInList),
        // and includeNew false hides both PS_NEW and PS_REQUIRE_APPROVAL requests.
        return getPaymentRequests(personKey,dateFrom, dateTo, includeCredits, null, false);
    }

    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public Collection<PaymentRequestForListDTO> getPaymentRequests(
            FederatedIntegerKey personKey, SimpleDate dateFrom, SimpleDate dateTo, boolean includeCredits, Set<PaymentRequestType> includeTypes, boolean includeNew) {

        // Checks the caller against VIEW_PERSON_ACCOUNTS for personKey, either as that member or
        // through the role, before any account data is read.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS,personKey);

        List<PaymentRequestForListDTO> paymentRequests = new ArrayList<PaymentRequestForListDTO>();
        //get payment account
        List<AccountReceivable> arAccounts = Lists.newArrayList();

        // The person's own payment AR is added first and may be null. Null entries are skipped in
        // the main loop further down.
        arAccounts.add(ARInterface.getPaymentAccountReceivable(personKey));

        try {
            // The person is loaded only to walk the merge chain. Its own payment AR is already in
            // the list from ARInterface.
            Person person = personEntityService.findByPrimaryKey(personKey);
            //and all accounts for all merged profiles
            person = person.getTransferredFrom();
            if(person != null){
                while (person != null){
                    arAccounts.addAll(paymentAccountService.getPaymentARs(person));
                    person = person.getTransferredFrom();
                }
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

        for (AccountReceivable arAccount : arAccounts)
        {
            if(arAccount != null){
                PaymentAccount paymentAccount = arAccount.getPaymentAccount();

                // Widens the range to whole days: from the start of dateFrom to the end of dateTo.
                // Both are computed in the center of personKey, including for ARs that belong to
                // merged profiles.
                PaymentRequestSpecification[] specifications = paymentAccount.getPaymentRequestSpecifications(dateFrom.getStartOfDay(personKey.getCenter()), dateTo.getEndOfDay(personKey.getCenter()));

                for (PaymentRequestSpecification prs : specifications) {
                    Collection<? extends PaymentRequest> requests = prs.getPaymentRequests();
                    // A specification without requests only produces a warning. The inner loop
                    // then adds nothing for it, so it never appears in the result.
                    if (requests.isEmpty())
                        log.warn("Ignoring payment request specification without payment request: " + prs.getPrimaryKey());

                    for (PaymentRequest request : requests) {
                        PaymentRequestState state = request.getState();
                        // Filters each request in this order: PS_NEW and PS_REQUIRE_APPROVAL are
                        // hidden unless includeNew is set, PS_CANCELLED is always hidden, and the
                        // request type must then pass isTypeInList.
                        if (state == PaymentRequestState.PS_NEW && !includeNew){
                            //don't add new requests to the list if flag is false
                            continue;
                        }
                        if (state == PaymentRequestState.PS_REQUIRE_APPROVAL && !includeNew){
                            //don't add requests awaiting approval to the list if flag is false
                            continue;
                        }
                        if (state == PaymentRequestState.PS_CANCELLED){
                            continue;
                        }
                        if(!isTypeInList(request.getRequestType(), includeTypes)) {
                            continue;
                        }

                        // Stays null when the request has no clearing house creditor. Otherwise
                        // the type comes from ClearingHouseCache, looked up by the creditor's
                        // clearing house id.
                        ClearingHouseType clearingHouseType = null;
                        if (request.getClearingHouseCreditorKey() != null) {
                            clearingHouseType = ClearingHouseCache.getInstance().getClearingHouse(request.getClearingHouseCreditorKey().getClearingHouseId()).getClearingHouse().getClearingHouseType();
                        }

                        // A missing fee counts as zero. Example: when the service returns null for
                        // the collection fee, fromNullable gives absent, transform is skipped, and
                        // or yields BigDecimal.ZERO.
                        BigDecimal requestCollectionFee = Optional.fromNullable(paymentRequestService.getCollectionFee(prs, request))
                                .transform(fee -> fee.getFeeAmount())
                                .or(BigDecimal.ZERO);

                        BigDecimal requestRejectionFee = Optional.fromNullable(paymentRequestService.getRejectionFee(prs, request))
                                .transform(fee -> fee.getFeeAmount())
                                .or(BigDecimal.ZERO);
                        SimpleDate requestedDate = request.getRequestedDate();
                        // The log date is the request's entry time turned into a date in the
                        // specification's center. That center is taken from the specification key,
                        // not from personKey.
                        int center = ((FederatedIntegerKey)prs.getPrimaryKey()).getCenter();
                        SimpleDate logDate = new SimpleDate(request.getEntryTime(),center);

                        // Each row mixes specification-level values (reference, invoice total,
                        // open amount, paid state) with request-level values (dates, requested
                        // amount, fees, state, type, agreement). Several rows can share one
                        // specification.
                        paymentRequests.add(new PaymentRequestForListDTO(request.getPrimaryKey(),
                                                                         prs.getPrimaryKey(),
                                                                         prs.getRef(),
                                                                         clearingHouseType,
                                                                         requestedDate,
                                                                         request.getDueDate(),
                                                                         logDate,
                                                                         prs.getTotalInvoiceAmount(),
                                                                         request.getRequestedAmount(),
                                                                         requestCollectionFee,
                                                                         requestRejectionFee,
                                                                         state,
                                                                         prs.getOpenAmount(),
                                                                         prs.getPaidState(),
                                                                         request.getRequestType(),
                                                                         request.getPaymentAgreementKey()));
                    }
                }
            }
        }

        return paymentRequests;
    }

    // A null set keeps only PAYMENT requests. An empty set matches nothing, so every request is
    // left out of the list.
    private boolean isTypeInList(PaymentRequestType type, Set<PaymentRequestType> includeTypes) {
         //if no types are given, use default of returning only real payments
        if(includeTypes == null)
           return type == PaymentRequestType.PAYMENT;
        //if types were given, check if the given type is one of them
        for(PaymentRequestType paymentRequestType : includeTypes){
            if(paymentRequestType.equals(type))
                return true;
        }
        return false;
    }

    @Override
    @FlushControl
    public TableDataDTO getPaymentRequestTransactionList(FederatedIntegerSubKey key) {
        return TransferObjectBuilder.buildPaymentRequestTransactionList(key);
    }

    @Override
    @FlushControl
    public TableDataDTO getPaymentRequestList(PaymentRequestState status, PaymentRequestFilterDTO filter) {
        return TransferObjectBuilder.buildPaymentRequestList(status, filter);
    }

    @Override
    @FlushControl
    public PaymentRequestDTO getPaymentRequest(FederatedIntegerSubKey paymentRequestKey) {
        try {
            PaymentRequest paymentLocal = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            return paymentLocal.getPaymentRequest();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Builds a table with one row per unplaced payment in the given state for the clearing house.
    // Each row is keyed by the payment id.
    @FlushControl
    public TableDataDTO getUnplacedPaymentsList(Integer clearingHouseId, UnplacedAutomatedPaymentState status) {
        Collection<? extends UnplacedAutomatedPayment> col = getUnplacedAutomatedPaymentEntityService().findByClearingHouseAndState(clearingHouseId, status.getId());
        log.debug("getUnplacedPaymentList for clearing house " + clearingHouseId + " with status " + status + ". Found " + col.size() + ".");
        Iterator<? extends UnplacedAutomatedPayment> paymentIter = col.iterator();
        TableDataDTO table = new TableDataDTO(PaymentRequestFacadeInterface.UNPLACED_PAYMENT_REQUEST_TYPES, PaymentRequestFacadeInterface.UNPLACED_PAYMENT_REQUEST_HEADER);
        UnplacedAutomatedPaymentDTO payment;
        while (paymentIter.hasNext()) {
            payment = paymentIter.next().getPayment();
            // The nine columns must stay in the order of UNPLACED_PAYMENT_REQUEST_TYPES and
            // UNPLACED_PAYMENT_REQUEST_HEADER. Changing one without the others misaligns the
            // table.
            Object[] row = new Object[9];
            row[0] = payment.getId();
            row[1] = payment.getDate();
            row[2] = payment.getAmount();
            row[3] = payment.getDebtorId();
            row[4] = payment.getCreditorId();
            row[5] = payment.getText();
            row[6] = payment.getInfo();
            row[7] = payment.getIncomingDelivery();
            row[8] = payment.getFileName();
            table.addTableRow(payment.getId(), row);
        }
        return table;
    }
    
    @Override
    @FlushControl
    public List<UnplacedAutomatedPaymentDTO> getUnplacedPayments( UnplacedPaymentsSearchCriteria criteria ) {
        // The criteria object must be non-null, and its clearing house, state and both dates are
        // read directly. A null state or date fails with NullPointerException.
        Preconditions.checkNotNull(criteria);
        log.debug(criteria.toString());
        Collection<? extends UnplacedAutomatedPayment> col = getUnplacedAutomatedPaymentEntityService().findByClearingHouseAndState(
                criteria.getClearingHouseId(),
                criteria.getState().getId(),
                criteria.getFromDate().getDateForSQL(),
                criteria.getToDate().getDateForSQL());
        log.debug("Found " + col.size() + ".");
        
        // Collections2.transform returns a lazy view. Copying it into a new ArrayList calls
        // getPayment once per entity right here, while the transaction is still open.
        return Lists.newArrayList( Collections2.transform( col,  new Function<UnplacedAutomatedPayment, UnplacedAutomatedPaymentDTO>() {
            @Override
            public UnplacedAutomatedPaymentDTO apply( UnplacedAutomatedPayment local ) {
                return local.getPayment();
            }
        } ) );
    }

    // Runs the scope check on the request key's center, loads both entities, and lets markAsDone
    // settle the request with the unplaced payment. The creditor key is read only for the trace
    // log.
    @Override
    public void placeUnplacedPayment(Integer unplacedPaymentId, FederatedIntegerSubKey paymentRequestId) throws AccountBlockedException, AccountReceivableIsBlockedException, DebitMaxException {
        try {
            checkPlacement( paymentRequestId );
            log.trace("placeUnplacedPayment(): Will place UnplacedPayment with id " + unplacedPaymentId + " on PaymentRequest with id " + paymentRequestId);
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestId);
            UnplacedAutomatedPayment unplaced = getUnplacedAutomatedPaymentEntityService().findByPrimaryKey(unplacedPaymentId);

            ClearingHouseCreditorPK creditorKey = unplaced.getClearingHouseCreditorKey();
            log.trace("placeUnplacedPayment() ClearingHouseCreditor of unplaced payment is " + creditorKey);
            // A PersonNotEditableException from the service is wrapped below as EJBException, so
            // the placement rolls back.
            paymentRequestService.markAsDone(request, unplaced);

        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } catch (PersonNotEditableException e) {
            throw new EJBException(e);
        }
    }
    
    // Resolves the center scope from the key's center and requires ASSIGN_UNPLACED_PAYMENT in it.
    // Any FederatedIntegerKey is accepted, so request keys and AR keys are both checked by their
    // center part.
    private void checkPlacement( FederatedIntegerKey accountReceivableId ) {
        Scope scope = ScopeProvider.getGlobal().getCenter( accountReceivableId );
        getSecurityChecker().checkCallerInScopedRole( Actions.ASSIGN_UNPLACED_PAYMENT, scope );
    }
    
    // Only flags the unplaced payment as old. Nothing is booked here, and no scope check is made.
    public void markUnplacedPaymentAsOld(Integer unplacedPaymentId) {
        try {
            UnplacedAutomatedPayment unplaced = getUnplacedAutomatedPaymentEntityService().findByPrimaryKey(unplacedPaymentId);
            unplaced.setOld();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        
    }

    // Books an unplaced payment directly onto an AR. The steps are: scope check on the AR's
    // center, refusal of a blocked AR, a credit of the AR from the clearing house creditor, and
    // finally marking the payment as placed on that AR.
    @Override
    public void placeUnplacedPayment(Integer unplacedPaymentId, FederatedIntegerKey accountReceivableId) throws AccountBlockedException, AccountReceivableIsBlockedException, DebitMaxException {
        try {
            log.info("placeUnplacedPayment(): Will place UnplacedPayment with id " + unplacedPaymentId + " on account recievable with id " + accountReceivableId);
            checkPlacement( accountReceivableId);
            UnplacedAutomatedPayment unplaced = getUnplacedAutomatedPaymentEntityService().findByPrimaryKey(unplacedPaymentId);
            
            AccountReceivable arLocal = accountReceivableEntityService.get(AccountReceivableKey.of(accountReceivableId));
            // IllegalArgumentException is a runtime exception, so the container rolls back the
            // transaction rather than the caller receiving one of the declared checked exceptions.
            if( arLocal.isBlocked() ) {
                throw new IllegalArgumentException("Cannot place unplaced payment on a blocked Account Receivable");
            }
            ClearingHouseCreditorPK creditorPK = unplaced.getClearingHouseCreditorKey();
            Integer deliveryId = unplaced.getXfrDelivery().getPrimaryKey();
            // The booking text is the translated ManualPlacementFrom label, taken from the
            // national bundle of the AR's center and followed by the creditor id.
            String text = ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, arLocal.getKey().getCenterKey()).getText("ManualPlacementFrom") + " " + creditorPK.cmpCreditorId;
            SimpleDate xfrDate = unplaced.getXfrDate();
            FederatedIntegerKey accountKey = arLocal.getPrimaryKey();
            // When the reporting period of the transfer date is closed, the booking is moved to
            // today in the customer's center, and the original date is kept by appending it to the
            // text in parentheses. Example: a transfer in a closed month is booked today with text
            // "label creditor (original date)".
            boolean periodClosed = new ReportPeriodCheckerImpl(getSecurityChecker()).isReportPeriodClosed(xfrDate, ScopeProvider.getGlobal().getCenter(accountKey.getCenter()));
            if( periodClosed ) {
                text = text+" ("+DateFormatTools.format(xfrDate, accountKey.getCenter())+")";
                xfrDate = SimpleDate.getToday(arLocal.getCustomerKey().cmpCenter);
            }
            // Stays null, so the credit is not linked to any payment request specification.
            FederatedIntegerSubKey specificationId = null;
              
            // Credits the AR with FinancialAccountType.LIABILITY for the unplaced amount, passing
            // the delivery id, the chosen booking date and the payment's own transfer text. The
            // two trailing optionals are left absent.
            ARInterface.creditAccountReceivableFromClearingHouseCreditor(arLocal, creditorPK, FinancialAccountType.LIABILITY, unplaced.getXfrAmount(), text, Optional.of(deliveryId), xfrDate, unplaced.getXfrText(), specificationId, Optional.absent(), Optional.absent() );
            // The payment is marked placed only after the credit call returns. A failing credit
            // therefore leaves it unplaced.
            unplaced.setPlaced(arLocal);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @FlushControl
    public UnplacedAutomatedPaymentDTO getUnplacedPayment(Integer unplacedPaymentId) {
        try {
            return getUnplacedAutomatedPaymentEntityService().findByPrimaryKey(unplacedPaymentId).getPayment();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }


    // At most one request is expected per specification. More than one is an illegal state and
    // rolls back. Exactly one is reversed through the service. None cancels the specification
    // itself.
    @Override
    public void reversePaymentRequestSpecification(
        FederatedIntegerSubKey key)
            throws AccountReceivableIsBlockedException {
        log.debug("reversePaymentRequest(" + key+")");
        Collection<? extends PaymentRequest> requests = paymentRequestEntityService.findBySpecification(key.getCenter(), key.getId(), key.getSubId());
        if (requests.size() > 1)
            throw new EJBException(new IllegalStateException("Found more than one payment request for "+key.toLoginName(SubLoginNameType.ACCOUNT_RECEIVABLE_INVOICE_COLLECTION)));
        if (requests.size() == 1) {
            PaymentRequest request = requests.iterator().next();
            paymentRequestService.reversePaymentRequest(request);
        } else {
            // No payment request for this specification, so just cancel the specification
            log.debug("No request found for specification "+key);
            paymentRequestService.cancelPaymentRequestSpecification(key);
        }
    }

    // Applies the rejection fee. The two-argument overload lets a caller revoke without it.
    @Override
    public void revokePaymentRequest(PaymentRequestKey paymentRequestKey) {
        // Default is to apply rejection fee
        revokePaymentRequest(paymentRequestKey, true);
    }

    // Refunds go through the service's own revokeRefundRequest path, not revokePaymentRequest, so
    // the rejection fee flag plays no part here.
    @Override
    public void revokeRefundRequest(PaymentRequestKey refundKey) {
        try {
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(refundKey.toFederatedIntegerSubKey());
            paymentRequestService.revokeRefundRequest(request);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

    }


    @Override
    public void revokePaymentRequest(PaymentRequestKey paymentRequestKey, boolean applyRejectionFee) {
        try {
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey.toFederatedIntegerSubKey());
            paymentRequestService.revokePaymentRequest(request, applyRejectionFee);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void reversePaymentRequests(Integer deliveryId) throws AccountReceivableIsBlockedException {
        //reverse all payment requests
        try {
            // A missing delivery is wrapped in EJBException.
            ClearingOut clearingOut = clearingOutEntityService.findByPrimaryKey(deliveryId);
            // Only a ClearingOut in state SENT may be reversed. Any other state throws before a
            // single request is touched.
            if( clearingOut.getState() != ClearingOutState.SENT ) {
                throw new IllegalStateException("To reverse a ClearingOut it must be in state SENT.");
            }
            Collection<? extends PaymentRequest> reqs = clearingOut.getIncludedPaymentRequests();
            log.debug("Found "+reqs.size()+" PaymentRequsts on OutgoingDelivery "+deliveryId+" which will be marked as ReversedNew");
            // Each included request is reversed separately through reversePaymentRequest, which
            // loads it again by its key before calling the service.
            for( PaymentRequest reqLocal : reqs ) {
                reversePaymentRequest(reqLocal.getPrimaryKey());
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void reversePaymentRequest(
        FederatedIntegerSubKey paymentRequestKey)
        throws AccountReceivableIsBlockedException {
        try {
            log.debug("reversePaymentRequest(" + paymentRequestKey+") ");
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            paymentRequestService.reversePaymentRequest(request);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Registers a manual payment on a request against a deposit account, book date, text and
    // amount.
    @Override
    public void registerManualPaymentOfRequest(
        FederatedIntegerSubKey paymentRequestKey,
        SimpleDate bookDate, FederatedIntegerKey depositAccountKey, String additionalText, BigDecimal paidAmount)
                throws AccountBlockedException, AccountReceivableIsBlockedException {
        try {
            log.debug("registerManualPayment(" + paymentRequestKey+") ");
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            // With no deposit account given, the account configured on the request's clearing
            // house creditor is used, read from ClearingHouseCache.
            if (depositAccountKey == null) {
                ClearingHouseCreditorPK clearingHouseCreditorKey = request.getClearingHouseCreditorKey();
                ClearingHouseCreditorDTO clearingHouseCreditor = ClearingHouseCache.getInstance()
                        .getClearingHouseCreditor(clearingHouseCreditorKey);
                depositAccountKey = clearingHouseCreditor.getDepositAccountKey();
            }
            // Whether given or taken from the creditor, the deposit account must exist, or the
            // lookup fails and is wrapped in EJBException.
            Account depositAccount = accountEntityService.findByPrimaryKey(depositAccountKey);
            paymentRequestService.registerManualPaymentOfRequest(request, depositAccount, bookDate, additionalText, paidAmount);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } catch (PersonNotEditableException e) {
            throw new EJBException(e);
        }
    }

    // Uses the service's one-argument registration, with no deposit account, book date, text or
    // amount.
    @Override
    public void registerManualPaymentOfRequestWithoutTransaction(
        FederatedIntegerSubKey paymentRequestKey) {
        try {
            log.debug("registerManualPayment(" + paymentRequestKey+") ");
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            paymentRequestService.registerManualPaymentOfRequest(request);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Passes the key straight to markPaymentRequestAsSent and returns the service's boolean
    // unchanged.
    @Override
    public boolean markPaymentRequestSpecificationAsSent(
        FederatedIntegerSubKey paymentRequestKey) {
        return paymentRequestService.markPaymentRequestAsSent(paymentRequestKey);
    }

    // Plain accessor over the injected field. Every unplaced-payment method in this bean reads the
    // service through it.
    private UnplacedAutomatedPaymentEntityService getUnplacedAutomatedPaymentEntityService() {
        return unplacedAutomatedPaymentEntityService;
    }

    // Loads every config and keeps those whose scope contains the given scope or is contained in
    // it. Configs in unrelated scopes are dropped. A null scope fails with NullPointerException
    // here, unlike in anyRelativePaymentCycleAvailable.
    @Override
    @FlushControl
    public Collection<PaymentCycleConfigDTO> getPaymentCycleConfigs(Scope scope) {

        Collection<? extends PaymentCycleConfig> paymentCycleConfigs = paymentCycleConfigEntityService.findAll();
        Collection<PaymentCycleConfigDTO> dtos = new ArrayList<PaymentCycleConfigDTO>();
        for (PaymentCycleConfig paymentCycleConfig : paymentCycleConfigs ) {
            if ( scope.contains(paymentCycleConfig.getScope()) || paymentCycleConfig.getScope().contains(scope) ) {
                PaymentCycleConfigDTO dto = paymentCycleConfig.getDTO();
                dtos.add( dto );
            }
        }

        return dtos;
    }

    @Override
    @FlushControl
    public boolean anyRelativePaymentCycleAvailable(Scope scope) {
        Collection<? extends PaymentCycleConfig> paymentCycleConfigs = paymentCycleConfigEntityService.findAll();
        for (PaymentCycleConfig paymentCycleConfig : paymentCycleConfigs ) {
            if ( ( scope == null ||  scope.contains(paymentCycleConfig.getScope()) || paymentCycleConfig.getScope().contains(scope) ) && paymentCycleConfig.getCycleType() == PaymentCycleType.RELATIVE) {
                return true;
            }
        }

        return false;
    }


    // Read from the PaymentCycleConfigCache singleton, not through the entity service.
    @Override
    @FlushControl
    public PaymentCycleConfigDTO getPaymentCycleConfig(int paymentCycleConfigKey) {
        return PaymentCycleConfigCache.getInstance().getConfiguration(paymentCycleConfigKey);
    }


    // Resolves the config through the request's payment agreement rather than by config id.
    @Override
    @FlushControl
    public PaymentCycleConfigDTO getPaymentCycleConfig(
        FederatedIntegerSubKey key) {
        //Returns the configuration for the invoice payment request.
        try {
            return paymentRequestEntityService.findByPrimaryKey(key).getPaymentAgreement().getPaymentCycleConfig();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // EDIT_PAYMENT_CYCLE is required in the scope of the stored config, not in a scope named in
    // the DTO, and it is checked before the update is applied.
    @Override
    public PaymentCycleConfigDTO updatePaymentCycleConfig(
        PaymentCycleConfigDTO newDTO) throws IllegalInvoiceIntervalException {
        try {
            PaymentCycleConfig iil =  paymentCycleConfigEntityService.findByPrimaryKey( newDTO.getKey() );
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PAYMENT_CYCLE, iil.getScope());
            return iil.updateInvoiceIntervalConfig(newDTO);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Settles the customer's accounts first, so the creation DTO is built after settlement.
    @Override
    public PaymentRequestCreateDTO getPaymentRequestCreationDTO(
            FederatedIntegerKey customerId) throws NoTransactionsToCollectException, ClientException {
        settleAccounts(customerId);
        return paymentRequestService.getPaymentRequestCreationDTO(customerId);
    }

    // Converts the key with PersonKey.orNull and loads the person through get before settling.
    private void settleAccounts(FederatedIntegerKey customerId) {
        settleAccounts(personEntityService.get(PersonKey.orNull(customerId)));
    }

    private void settleAccounts(Person customer) {
        arTransactionMatchService.settleAccounts(customer);
    }

    // Passes when the caller owns the AR behind the specification key. It also passes when the
    // owner profile's current person key is the caller, which is the case when the owner was
    // transferred to the caller. Otherwise it throws an EJBException that names both login names.
    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public void checkPaymentRequestSpecificationOwner(FederatedIntegerSubKey paymentRequestSpecificationKey) {
        // The AR key is derived directly from the specification key, without loading the
        // specification.
        AccountReceivable account = accountReceivableEntityService.get(AccountReceivableKey.of(paymentRequestSpecificationKey));
        FederatedIntegerKey personKeyCaller = getSecurityChecker().getCustomerKey();
        FederatedIntegerKey personKeyOwner = account.getCustomerKey();

        if (!personKeyOwner.equals(personKeyCaller)) {
            //since the profile is not the owner. Maybe it has been merged
            Person owner = personEntityService.get(PersonKey.orNull(personKeyOwner));
            //check that caller has been merged beneath this profile
            if (!owner.getCurrentPersonKey().equals(personKeyCaller))
                throw new EJBException("Person '"+ personKeyCaller.toLoginName(LoginNameType.PERSON) +"' is not owner of payment request (is '" + personKeyOwner.toLoginName(LoginNameType.PERSON)+"')");
            if (log.isDebugEnabled()) {
                log.debug("Owner was transferred to caller.");
            }
        }

    }

    // Loads the request and clears its invoice on the entity, so the change is persisted with the
    // transaction.
    @Override
    public void clearInvoice(FederatedIntegerSubKey paymentRequestKey) {
        try {
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            request.clearInvoice();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Requires VIEW_PAYMENT_REQUEST in the given scope, then passes every filter unchanged to the
    // lazily created DAO.
    @FlushControl
    public Collection<PaymentRequestSpecificationDTO> getPaymentRequestSpecifications(
            FederatedIntegerKey personId, Scope scope, BigDecimal minAmount, BigDecimal maxAmount, Integer sentFileId, Integer receivedFileId,
            Collection<PaymentRequestState> paymentStates, String paymentReference, Integer clearingHouse, String dateSearchColumn,
            SimpleDateInterval interval, Integer maxRows, PaymentRequestType paymentRequestType) {

        getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_PAYMENT_REQUEST, scope);
        return getPaymentsDAO().getPaymentRequestSpecifications(personId, scope, minAmount, maxAmount, sentFileId, receivedFileId,
                                            paymentStates, paymentReference, clearingHouse, dateSearchColumn,
                                            interval, maxRows, paymentRequestType);
    }

    // Uses the same role check and filters as getPaymentRequestSpecifications, but the results
    // come from PaymentRequestService as customer invoices.
    @FlushControl
    public List<CustomerInvoiceDTO> getCustomerInvoicesFromPaymentRequests (
            FederatedIntegerKey personId, Scope scope, BigDecimal minAmount, BigDecimal maxAmount, Integer sentFileId, Integer receivedFileId,
            Collection<PaymentRequestState> paymentStates, String paymentReference, Integer clearingHouse, String dateSearchColumn,
            SimpleDateInterval interval, Integer maxRows, PaymentRequestType paymentRequestType) {

        getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_PAYMENT_REQUEST, scope);
        return paymentRequestService.getCustomerInvoicesFromPaymentRequests(personId, scope, minAmount, maxAmount, sentFileId, receivedFileId,
                paymentStates, paymentReference, clearingHouse, dateSearchColumn,
                interval, maxRows, paymentRequestType);
    }

   /**
    * Checks if the payment request with the given key is reversable or not.
    *
    * @return Flag that indicates whether this payment request is reversable or not.
    */
    @Override
    @FlushControl
    public boolean isPaymentRequestReversable(FederatedIntegerSubKey paymentRequestKey) {
        try {
            PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
            return request.isReversable();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }


    // Resends a request in four steps. It loads the request, checks the resend plugin's required
    // role and license against the request's center, and for RELATIVE cycles rejects dates earlier
    // than the computed defaults. It resends only when the current state allows it.
    @Override
    public void resendPaymentRequest(FederatedIntegerSubKey paymentRequestKey,
                                     String serviceFeeGlobalId, Boolean sendNotification, final SimpleDate deductionDate, SimpleDate dueDate,
                                     boolean recollectAccountBalance) {

        try {
            PaymentRequest pr = paymentRequestEntityService.findByPrimaryKey(new FederatedIntegerSubKey(paymentRequestKey));
            CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter((FederatedIntegerKey)pr.getPrimaryKey());
            // The plugin is fetched by a fixed id. getResendPaymentRequestPlugin uses the same id,
            // so the two must change together.
            ApplyPlugin plugin = applyPluginRegistryProvider.getPlugin(48);

            LicenseResolverImpl featureResolver = new LicenseResolverImpl(LicenseCache.getInstance());
            // A missing role or missing license ends in a bare EJBException with no message, which
            // rolls back the transaction.
            if (plugin
                    .getRequiredRole() != null && (! getSecurityChecker().isCallerInScopedRole(plugin.getRequiredRole(), centerInfo)))
            {
                throw new EJBException();
            }

            if (plugin.getRequiredLicense() != null
                    && (!featureResolver.isLicenseEnabled(plugin
                    .getRequiredLicense(), centerInfo))) {
                throw new EJBException();
            }

            PaymentAgreementDTO paymentAgrementDTO = paymentAgreementService.getDTO(pr.getPaymentAgreement());

            // Example: the defaults give deduction on the 10th and due on the 14th. A
            // deductionDate of the 9th or a dueDate of the 13th throws, while later dates pass.
            // Non-RELATIVE cycles skip this check entirely.
            if (paymentAgrementDTO.getPaymentCycleConfig().getType() == PaymentCycleType.RELATIVE) {
                PaymentRequestDatesDTO defaultPaymentRequestDates = getDefaultPaymentRequestDates(paymentRequestKey);
                if (deductionDate.before(defaultPaymentRequestDates.getDeductionDate()) || dueDate.before(defaultPaymentRequestDates.getDueDate()))  {
                   throw new EJBException("Dates are not correct");
                }
            }

            // When the state does not allow resending, the method returns quietly without an
            // error.
            if (pr.getState().canPaymentBeResent()) {

                try {
                    paymentRequestService.resendPaymentRequest(pr,
                            deductionDate,
                            dueDate,
                            serviceFeeGlobalId,
                            recollectAccountBalance,
                            sendNotification);
                } catch (ClientException e) {
                    // A ClientException from the service is wrapped as EJBException, so the resend
                    // rolls back instead of reaching the caller as a checked exception.
                    throw new EJBException(e);
                }
            }

        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

    }

    // Returns the descriptor of the same fixed-id plugin whose role and license
    // resendPaymentRequest checks.
    public PluginDescriptor getResendPaymentRequestPlugin() {
        ApplyPlugin plugin = applyPluginRegistryProvider.getPlugin(48);

        return applyPluginRegistryProvider.getDescriptor(plugin);
    }


    //also recalculates for relative cycle
    @Override
    @FlushControl
    public PaymentRequestDatesDTO getDefaultPaymentRequestDates(FederatedIntegerSubKey paymentRequestKey) {
        try {
            PaymentRequest pr = paymentRequestEntityService.findByPrimaryKey(new FederatedIntegerSubKey(paymentRequestKey));
            PaymentAgreement paymentAgreement = pr.getPaymentAgreement();
            PaymentAgreementDTO paymentAgrementDTO = paymentAgreementService.getDTO(paymentAgreement);
            //to get today
            CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter((FederatedIntegerKey)pr.getPrimaryKey());
            //to get number of days before deduction, will be used in case of relative paymentCycle
            ClearingHouse clearingHouse = clearingHouseEntityService.findByPrimaryKey(pr.getClearingHouseCreditorKey().getClearingHouseId());
            // May be null. The RELATIVE calculation then falls back to the cycle config's payment
            // collection day.
            Integer sendDaysBeforeDeduction = clearingHouse.getDTO().getConfiguration().sendDaysBeforeDeduction();

            //TODO Move the date logic into the PaymentCycle type

            PaymentCycleFactory cycleFactory = paymentAccountService.getPaymentCycle(
                    paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal(),
                    SubscriptionSponsorInfo.constructDefault(),
                    Optional.of(paymentAgreement),
                    Optional.absent());

            SimpleDate today = SimpleDate.getToday(centerInfo);

            // The next collection cycle from today, in the agreement's center, supplies the due
            // and deduction dates. Non-RELATIVE cycles use these dates unchanged.
            PaymentCycle cycle = cycleFactory.getNextPaymentCollectionCycle(today, paymentAgrementDTO.getID().getCenter());

            SimpleDate dueDate = cycle.getDueDate();
            SimpleDate deductionDate = cycle.getPaymentDeductionDate();

            // For RELATIVE cycles, deduction is today plus sendDaysBeforeDeduction (or the
            // collection day when that is null), and due is deduction plus daysBeforeDue. Example:
            // today is the 1st, send days are 3 and daysBeforeDue is 5, giving deduction on the
            // 4th and due on the 9th before the availability shift.
            SimpleDate defaultDeductionDate = paymentAgrementDTO.getPaymentCycleConfig().getType() == PaymentCycleType.RELATIVE ? today.add(TimeUnit.DAY, (sendDaysBeforeDeduction != null?sendDaysBeforeDeduction:paymentAgrementDTO.getPaymentCycleConfig().getPaymentCollectionDayInPeriod()).intValue()) : deductionDate;
            SimpleDate defaultDueDate = paymentAgrementDTO.getPaymentCycleConfig().getType() == PaymentCycleType.RELATIVE ? defaultDeductionDate.add(TimeUnit.DAY, paymentAgrementDTO.getPaymentCycleConfig().getDaysBeforeDue().intValue()) : dueDate ;

            // RELATIVE dates are then moved to the next date allowed by the banking processing
            // availability for the center and the clearing house type, in the center's time zone.
            // Cycle dates of other types are never moved.
            if (paymentAgrementDTO.getPaymentCycleConfig().getType() == PaymentCycleType.RELATIVE) {
                Availability bankingProcessingTimeAvailability = paymentRequestService.getBankingProcessingTimeAvailability(centerInfo.getScopeKey(), clearingHouse.getType());
                defaultDeductionDate = defaultDeductionDate.getNextAvailableDate(bankingProcessingTimeAvailability, centerInfo.getTimeZone());
                defaultDueDate = defaultDueDate.getNextAvailableDate(bankingProcessingTimeAvailability, centerInfo.getTimeZone());
            }

            // sendDaysBeforeDeduction is returned as read, so it can be null in the DTO.
            return new PaymentRequestDatesDTO(defaultDeductionDate,
                    defaultDueDate,
                    sendDaysBeforeDeduction,
                    paymentAgreement.getClearingHousePluginType(),
                    paymentAgrementDTO.getPaymentCycleConfig());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Returns false, rather than failing, when the customer has no payment AR.
    @Override
    @FlushControl
    public boolean hasNewPaymentRequests(FederatedIntegerKey customerKey) {
        AccountReceivable pa = ARInterface.getPaymentAccountReceivable(customerKey);
        boolean result = false;

        if(pa != null){
            List<PaymentRequest> openRequests = paymentRequestEntityService.findByAccountReceivableAndState(pa,
                                                                                            PaymentRequestState.PS_NEW.getId());
            result = !openRequests.isEmpty();
        }

        return result;
    }

    // Returns true as soon as any listed customer has a PS_NEW request on their payment AR. A null
    // or empty list gives false.
    @Override
    @FlushControl
    public boolean hasNewPaymentRequests(List<PaymentRequestSpecificationDTO> paymentSpecifications) {
        if(paymentSpecifications!=null){
            for(PaymentRequestSpecificationDTO paymentSpecification: paymentSpecifications) {
                AccountReceivable pa = ARInterface.getPaymentAccountReceivable(paymentSpecification.getCustomerKey());
    
                List<PaymentRequest> openRequests = paymentRequestEntityService.findByAccountReceivableAndState(pa,
                                                                                                PaymentRequestState.PS_NEW.getId());
                if (!openRequests.isEmpty())
                    return true;
            }
        }

        return false;
    }

    // Resends each specification's request in turn through resendPaymentRequest, with the same
    // dates and options for all. These are plain in-bean calls sharing one transaction, so an
    // EJBException on one request also rolls back the resends before it.
    @Override
    public void resendPaymentRequests(List<PaymentRequestSpecificationDTO> paymentSpecifications,
                                      String serviceFeeGlobalId,
                                      Boolean sendNotification,
                                      SimpleDate deductionDate,
                                      SimpleDate dueDate,
                                      boolean recollectAccountBalance) {

        //TODO: Possibly change this to a plural version.

        for (PaymentRequestSpecificationDTO paymentRequest : paymentSpecifications) {
            resendPaymentRequest(paymentRequest.getPaymentRequestKey(),
                    serviceFeeGlobalId,
                    sendNotification,
                    deductionDate,
                    dueDate,
                    recollectAccountBalance);
        }

    }

    // Also open to REST_API. A null result from the DAO is replaced with an empty list, so callers
    // never receive null.
    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER", "REST_API" })
    @FlushControl
    public List<OpenPaymentRequestSpecificationDTO> getOpenPaymentRequestSpecifications(FederatedIntegerKey personKey) {
        List<OpenPaymentRequestSpecificationDTO> openPayments = getPaymentsDAO().getOpenPaymentRequestSpecifications(personKey);
        if (openPayments == null) {
            // Make sure we have a list, and not null, to return
            openPayments = Lists.newArrayList();
        }
        return openPayments;
    }
    

    @Override
    public void approvePaymentRequests(Collection<FederatedIntegerSubKey> paymentRequestKeys) {

        // The approval note names the employee's login name when the caller is an employee. For
        // any other caller it is just "Approved".
        FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
        String info;
        if (employeeKey != null)
            info = "Approved by employee ("+LoginNameType.EMPLOYEE.toLoginName(employeeKey)+")";
        else
            info = "Approved";
        try {
            // Each request is moved to PS_NEW with that note. A missing key aborts the batch with
            // EJBException, which rolls back the approvals already made.
            for (FederatedIntegerSubKey paymentRequestKey : paymentRequestKeys) {
                PaymentRequest paymentRequest = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
                paymentRequest.setState(PaymentRequestState.PS_NEW, info);

            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

    }

    // Reverses each request in turn. A missing key throws EJBException, which rolls back the
    // reversals already done in this call.
    @Override
    public void reversePaymentRequests(Collection<FederatedIntegerSubKey> paymentRequestKeys)
            throws AccountReceivableIsBlockedException {
        try {
        for (FederatedIntegerSubKey paymentRequestKey : paymentRequestKeys) {
                PaymentRequest paymentRequest = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
                paymentRequestService.reversePaymentRequest(paymentRequest);

            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Unlike most lookups here, a missing request reaches the caller as ObjectNotFoundException
    // instead of being wrapped.
    @Override
    @FlushControl
    public ClearingHouseDTO getClearingHouse(FederatedIntegerSubKey paymentRequestKey) throws ObjectNotFoundException  {
        PaymentRequest request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
        ClearingHouseCreditorPK clearingHouseCreditorKey = request.getClearingHouseCreditorKey();
        return ClearingHouseCache.getInstance().getClearingHouse(clearingHouseCreditorKey.cmpClearingHouseId).getClearingHouse();

    }

    /**
     * Get the detailed (aggregated) invoice specification (excel file) from this paymentRequestSpecification <br>
     * If the detailed content is missing in the database we need to build it now.
     *
     * @return MIMEDocument of the detailed invoice specification excel
     */
    @FlushControl
    public MIMEDocument getDetailsInvoiceSpecification (Scope scope, IPaymentRequestExport paymentRequestSpecificationDTO, boolean showTransactions) {

        Preconditions.checkNotNull(paymentRequestSpecificationDTO);
        // Asks the service first for detailed content that is already stored for the request.
        MIMEDocument detailsInvoiceContent = paymentRequestService.getDetailsPaymentRequestSpecification(paymentRequestSpecificationDTO.getPaymentRequestKey());


        if(detailsInvoiceContent == null) { // couldn't be found, so we need to generate
            // For generation, a full PaymentRequestSpecificationDTO gets the legacy content
            // provider, and any other IPaymentRequestExport gets the no-aggregation provider.
            InvoiceContentProviderPlugin contentProvider = new NoAggregationInvoiceContentProviderPlugin();
            if(paymentRequestSpecificationDTO instanceof PaymentRequestSpecificationDTO){
                contentProvider = new LegacyInvoiceContentProviderPlugin();
            }
            // A DummyUpdatePRSWithInvoiceDifferenceCallback is passed as the invoice difference
            // callback. The extractor's bytes are then wrapped as an MSEXCELX document, which is
            // returned without being stored here.
            InvoiceDO invoiceDO = contentProvider.getInvoiceContent(paymentRequestSpecificationDTO, new DummyUpdatePRSWithInvoiceDifferenceCallback(), showTransactions);
            InvoiceDetailExtractor invoiceDetailExtractor = new InvoiceDetailExtractor(scope, invoiceDO).run();
            detailsInvoiceContent = MIMEDocument.getFromBytes(MIMEType.MSEXCELX, invoiceDetailExtractor.getInvoiceDetailBytes());
        }

        return detailsInvoiceContent;
    }

    @Override
    public void updatePRSWithInvoiceDifferenceCallback(FederatedIntegerSubKey specificationKey, BigDecimal invoiceDifference) {
        // Forwards the specification key and the difference unchanged to the service.
        paymentRequestService.updatePRSWithInvoiceDifferenceCallback(specificationKey, invoiceDifference );
    }


    @Override
    @FlushControl
    public PaymentAgreementDTO getPaymentAgreement(FederatedIntegerSubKey paymentRequestKey) {
        PaymentRequest request;
        try {
            request = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
    }
        // The agreement DTO is built by PaymentAgreementService from the request's agreement
        // entity.
        return paymentAgreementService.getDTO(request.getPaymentAgreement());
    }

    @Override
    @FlushControl
    public List<DeductionDayValidationPluginDTO> getAvailableDeductionDayPlugins() {
        // Copies the service's plugin DTOs into a new list.
        return Lists.newArrayList(deductionDayValidationPluginService.getAllPluginDTOs());
    }

    // Uses the same scope filter as getPaymentCycleConfigs, and pairs each kept config with the
    // deduction-day plugins configured for its key.
    @Override
    @FlushControl
    public Collection<PaymentCycleDeductionDayValidationConfigDTO> getPaymentCycleConfigsExtendedWithDeductionDayValidation(Scope scope) {

        Collection<? extends PaymentCycleConfig> paymentCycleConfigs = paymentCycleConfigEntityService.findAll();
        Collection<PaymentCycleDeductionDayValidationConfigDTO> extendedDTOs = new ArrayList<PaymentCycleDeductionDayValidationConfigDTO>();
        for (PaymentCycleConfig paymentCycleConfig : paymentCycleConfigs ) {
            if ( scope.contains(paymentCycleConfig.getScope()) || paymentCycleConfig.getScope().contains(scope) ) {
                PaymentCycleConfigDTO dto = paymentCycleConfig.getDTO();
                Collection<DeductionDayValidationPluginDTO> configuredPlugins = deductionDayValidationPluginService.getConfiguredPluginDTOs(dto.getKey());
                extendedDTOs.add( new PaymentCycleDeductionDayValidationConfigDTO(dto, Lists.newArrayList(configuredPlugins)) );
            }
        }

        return extendedDTOs;
    }

    @Override
    @FlushControl
    public PaymentCycleDeductionDayValidationConfigDTO getPaymentCycleConfigsExtendedWithDeductionDayValidation(Integer agreementKey) {
        try {
            // The argument is used as the PaymentCycleConfig primary key.
            PaymentCycleConfig paymentCycleConfig = paymentCycleConfigEntityService.findByPrimaryKey(agreementKey);
            PaymentCycleConfigDTO dto = paymentCycleConfig.getDTO();
            Collection<DeductionDayValidationPluginDTO> configuredPlugins = deductionDayValidationPluginService.getConfiguredPluginDTOs(dto.getKey());
            return new PaymentCycleDeductionDayValidationConfigDTO(dto, Lists.newArrayList(configuredPlugins));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public PaymentCycleDeductionDayValidationConfigDTO updatePaymentCycleExtendedWithDeductionDayValidationConfig(PaymentCycleDeductionDayValidationConfigDTO dto) throws IllegalInvoiceIntervalException {
        try {
            PaymentCycleConfig iil =  paymentCycleConfigEntityService.findByPrimaryKey( dto.getPaymentCycleConfigDTO().getKey() );
            // Requires EDIT_PAYMENT_CYCLE in the stored config's scope before the config is
            // updated or the plugins are stored.
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PAYMENT_CYCLE, iil.getScope());
            PaymentCycleConfigDTO updatedDTO = iil.updateInvoiceIntervalConfig(dto.getPaymentCycleConfigDTO());

            List<DeductionDayValidationPluginDTO> configuredDeductionDayValidationPlugins = dto.getPluginDTOs();
            int paymentCycleConfigId = iil.getDTO().getKey();
            // Stores the plugin list against the config id read after the update, in the same
            // transaction as the config change.
            deductionDayValidationPluginService.storePlugins(paymentCycleConfigId, configuredDeductionDayValidationPlugins);

            // Pairs the updated config with the plugin list as it was passed in, not with a list
            // read back from storage.
            return new PaymentCycleDeductionDayValidationConfigDTO(updatedDTO, configuredDeductionDayValidationPlugins);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    @Override
    @FlushControl
    public Collection<ClearingHousePluginType> getClearingHouseTypesWithHolidayFile() {
        // Copies every type from getClearingHouseTypes into a new list.
        ClearingHousePluginType[] clearingHousePluginTypes = ClearingHousePluginType.getClearingHouseTypes();

        Collection<ClearingHousePluginType> clearingsHouseTypesWithHolidays = new ArrayList<>();
        clearingsHouseTypesWithHolidays.addAll(Arrays.asList(clearingHousePluginTypes));
        return clearingsHouseTypesWithHolidays;
    }

    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER", "REST_API", "API" })
    @FlushControl
    public void registerManualPaymentRequestFromAPIMapi(final RegisterAPIPaymentRequest apiPaymentRequest) throws PaymentFailedException, AccountNotFoundException, PaymentRequestsMissingException, PaymentMethodBlockedException, RoleNotFoundException, ConfigurablePaymentMethodException {
        // Both API entry points build the same handler chain. This one also carries FlushControl.
        constructRequestAndRegisterManualPaymentFromAPIMapi(apiPaymentRequest);
    }

    @Override
    @RolesAllowed({"STAFF","SYSTEM","MEMBER", "REST_API", "API" })
    public void registerManualPaymentRequestFromAPIMapiNew(final RegisterAPIPaymentRequest apiPaymentRequest) throws PaymentFailedException, AccountNotFoundException, PaymentRequestsMissingException, PaymentMethodBlockedException, RoleNotFoundException, ConfigurablePaymentMethodException {
        constructRequestAndRegisterManualPaymentFromAPIMapi(apiPaymentRequest);
    }


    // Builds new collaborators for each call. A single AccountProvider instance is shared by the
    // transaction handler, the distributor and the invoice pay handler, and
    // RegisterPaymentIntoPaymentRequestAPIImpl then runs the registration with all of them.
    private void constructRequestAndRegisterManualPaymentFromAPIMapi(final RegisterAPIPaymentRequest apiPaymentRequest) throws ConfigurablePaymentMethodException, RoleNotFoundException, PaymentRequestsMissingException, PaymentMethodBlockedException, PaymentFailedException {
        Preconditions.checkNotNull(apiPaymentRequest);
        // Created first, because three of the following handlers take it as a constructor
        // argument.
        RegisterPaymentIntoPaymentRequestAPI.AccountProvider accountProvider = new AccountProviderImpl(systemPropertyProvider, accountEntityService, configurablePaymentMethodService, apiPaymentRequest);
        RegisterPaymentIntoPaymentRequestAPI.TransactionRegisterHandler transactionDealer = new TransactionRegisterHandlerImpl(apiPaymentRequest, transactionService, paymentAccountService, personEntityService, creditCardTransactionEntityService, accountProvider);
        RegisterPaymentIntoPaymentRequestAPI.PaymentIntoPaymentRequestsDistributor paymentRequestDistributor = new PaymentIntoPaymentRequestsDistributorImpl(apiPaymentRequest, accountProvider, paymentRequestService, systemPropertyProvider, clock);
        RegisterPaymentIntoPaymentRequestAPI.InvoicePayHandler invoicePayHandler = new InvoicePayHandlerImpl(apiPaymentRequest, accountProvider, transactionService, arTransactionMatchService, accountReceivableService);
        RegisterPaymentIntoPaymentRequestAPI.PaymentExternalServicePerformer paymentExternalServicePerformer = new PaymentExternalServicePerformerImpl(apiPaymentRequest, clearingHouseAPIService, personService);
        RegisterPaymentIntoPaymentRequestAPI paymentIntoPaymentRequestAPI = new RegisterPaymentIntoPaymentRequestAPIImpl(paymentExternalServicePerformer, paymentRequestDistributor, invoicePayHandler, transactionDealer, debtCollectionService, paymentSessionEntityService);
        // The request object is given both to every handler's constructor and to this final call.
        paymentIntoPaymentRequestAPI.registerManualPaymentRequestFromAPIMapi(apiPaymentRequest);
    }

    @Override
    public Collection<PaymentRequestDTO> getPaymentRequestForPersonAndState(PersonKey personKey, PaymentRequestState state) {
        // Only requests on the person's payment AR are searched, filtered by the given state's id.
        AccountReceivable pa = ARInterface.getPaymentAccountReceivable(personKey.toFederatedIntegerKey());

        Collection<? extends PaymentRequest> requests = paymentRequestEntityService.findByAccountReceivableAndState(pa, state.getId());

        // Each entity is converted with getPaymentRequest into its DTO, and the results are
        // collected into a list.
        return requests.stream().map(PaymentRequest::getPaymentRequest).collect(Collectors.toList());
    }

    @Override
    public void notifyPrintingPaymentRequest(FederatedIntegerSubKey reference, String fiscalReference) {
        // The event scope is the scope of the reference's center.
        Scope scope = reference.getCenterKey().getScopeKey().getScope();
        // Triggers REPRINT_PAYMENT_REQUEST for the reference. The ReprintEventData is built by a
        // supplier lambda and carries the reference, the PAYMENT_REQUEST document type and the
        // fiscal reference.
        EventUtil.trigger(EventType.REPRINT_PAYMENT_REQUEST , scope, reference, () -> {
            return new ReprintEventData(
                reference, FiscalDocumentType.PAYMENT_REQUEST, fiscalReference);
        });
    }

    @Override
    public PaymentAgreementDTO updatePaymentAgreementReference(PaymentAgreementKey key, String clearingHouseInitialReference,
                                                               String clearingHouseReference, @Nullable String paymentMethodId) throws IllegalPaymentAgreementStateException {
        // Updates the references first, then reads the agreement back by key, so the returned DTO
        // reflects the update.
        paymentAgreementService.updatePaymentAgreementReference(key, clearingHouseInitialReference, clearingHouseReference, paymentMethodId);
        return paymentAgreementService.getDTO(key);
    }

    @Override
    public int getClearingHouseId(PaymentRequestKey key) {
        try {
            PaymentRequest paymentRequest = paymentRequestEntityService.findByPrimaryKey(key.toFederatedIntegerSubKey());
            // Reads the clearing house id from the request's creditor key.
            return paymentRequest.getClearingHouseCreditorKey().getClearingHouseId();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public IPaymentRequestExport getPaymentRequestExportForDetails(PaymentRequestKey paymentRequestKey, boolean requiresFullPaymentRequestSpecification) {
        try {
            PaymentRequest paymentRequest = paymentRequestEntityService.findByPrimaryKey(paymentRequestKey.toFederatedIntegerSubKey());
            // Chooses between the full specification DTO build and the export built by
            // PaymentRequestExportDTOBuilder.
            if(requiresFullPaymentRequestSpecification) {
                return TransferObjectBuilder.buildPaymentRequestSpecificationDTO(em, paymentRequest);
            } else {
                return new PaymentRequestExportDTOBuilder(em).buildDTO(paymentRequest);
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public Availability getBankingProcessingTimeAvailability(ScopeKey scopeKey, ClearingHousePluginType clearingHousePluginType) {
        // Forwards the scope key and clearing house type to the service.
        return paymentRequestService.getBankingProcessingTimeAvailability(scopeKey, clearingHousePluginType);
    }

    @Override
    public AccountReceivableTransaction[] getTransactionsObjectsForTest(FederatedIntegerSubKey key, boolean useNew) {
        // Creates a new DAO on each call instead of using getPaymentsDAO, and passes an empty
        // state array to both variants. useNew chooses between the current query and the Old one.
        if (useNew)
            return new PaymentCollectionDAO().getTransactionsInPaymentRequest(key, (new ArTransactionCollectionState[0]));
        else
           return new PaymentCollectionDAO().getTransactionsInPaymentRequestOld(key, (new ArTransactionCollectionState[0]));
    }

    @Override
    public PaymentCycleSimulationDatesDTO getSimulationDates(@NonNull CenterKey centerKey, @Nullable PaymentCycleConfigDTO dto, @NonNull SimpleDate date) {
        DefaultPaymentAgreementData data = null;
        // Without a dto, no DefaultPaymentAgreementData is built, so both the config and the data
        // reach the factory as null. The payment account argument is always null here.
        if (dto != null) {
            data = new DefaultPaymentAgreementData(centerKey, Optional.absent(), Optional.absent());
        }
        // The cycle that applies to the given date is mapped into simulation dates by the DTO's
        // static function.
        PaymentCycle periodPaymentCycle = new PaymentCycleFactory(dto, null, data).getCycle(date);
        return PaymentCycleSimulationDatesDTO.funcPaymentCycleIntoSimulationDatesDTO.apply(periodPaymentCycle);
    }


    @Override
    public @Nullable Formattable getInvoiceFormattable(FederatedIntegerSubKey paymentRequestKey) {
        // Forwards to the service, which may return null.
        return paymentRequestService.getInvoiceFormattable(paymentRequestKey);
    }

    public HashMap<FederatedIntegerSubKey, CreditCardPaymentInfoDTO> findCreditCardInfoOfPRs(Set<FederatedIntegerSubKey> paymentSpecificationId) {
        // Passes the set of specification ids straight to the entity service and returns its map.
        return paymentRequestSpecificationEntityService.findCreditCardInfoOfPRs(paymentSpecificationId);
    }
}
