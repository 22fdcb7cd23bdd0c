/*
 * Runs one configured step of a debt collection case and decides when the case may be closed.
 * perform loads the debtor, flags the case when the debtor is below the configured minimum age,
 * and then dispatches on the step type to a handler. Depending on the type, the handler sends
 * messages, blocks subscriptions, hands requests to a collection agency, or stops subscriptions
 * and invoices what remains. Most handlers work on one shared list, the debtor plus everyone the
 * debtor pays for, and compare the case amount with a step minimum that can be scaled by that
 * list's size. checkAndClose closes the case and, depending on the case kind, lifts blocked
 * periods, end dates and company agreement blocks. All lasting state lives in the case object and
 * the services, and the performer only holds references to them.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventTriggerService;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionPrivilegeUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableTemplateData;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.DueDateInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.VATRateFactory;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentCollectionDAO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionReminderMessageData;
import dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionRequestBuyoutAndStopMessageData;
import dk.talnotia.eclub.gl.payment.cashcollection.messages.data.CashCollectionRequestRemainingAndStopMessageData;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChange;
import dk.talnotia.eclub.subscription.SubscriptionChangeEntityService;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionEndDateService;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionInvoiceResult;
import dk.talnotia.eclub.subscription.SubscriptionInvoiceService;
import dk.talnotia.eclub.subscription.SubscriptionSalesEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.TerminationPolicy;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Execute cash collection steps depending on case and settings.
 * 
 */
public final class StepPerformer {

    private static final Logger log = LoggerFactory.getLogger(StepPerformer.class);

    /**
     * The case being worked on. Every handler reads the amount, settings and flags from it, and
     * writes back the agency service, the underage flag, the updated amount and the closed state.
     */
    private final ICashCollectionCase caseImpl;
    // services
    private final CashCollectionCaseEntityService cashCollectionCaseEntityService;
    private final CashCollectionRequestEntityService cashCollectionRequestEntityService;
    private final CashCollectionServiceEntityService cashCollectionServiceEntityService;
    private final CompanyAgreementEntityService companyAgreementEntityService;
    private final EventTriggerService eventTriggerService;
    private final PaymentAccountService paymentAccountService;
    private final PaymentAgreementService paymentAgreementService;
    private final PersonEntityService personEntityService;
    private final ProductService productService;
    private final RelationEntityService relationEntityService;
    private final SalesDTOBuilderService salesDTOBuilderService;
    private final SalesPerformerService salesPerformerService;
    private final ScopeProviderService scopeProviderService;
    private final SubscriptionChangeEntityService subscriptionChangeEntityService;
    private final SubscriptionEntityService subscriptionEntityService;
    private final SubscriptionInvoiceService subscriptionInvoiceService;
    private final SubscriptionPeriodService subscriptionPeriodService;
    private final SubscriptionSalesEntityService subscriptionSalesEntityService;
    /**
     * Source of the per-center settings that switch behaviour in this class: the minimum age, the
     * payment account choice, proportional minimums, due date handling and end date removal.
     */
    private final SystemPropertyProvider systemPropertyProvider;
    private final SubscriptionEndDateService subscriptionEndDateService;

    /**
     * Creates a new {@code StepPerformer} for the given case, looking up all needed services.
     *
     * @param caseImpl
     *            Case implementation
     */
    public StepPerformer(final ICashCollectionCase caseImpl) {
        // Each service below is resolved once through ServiceLookup, so a performer is meant to be
        // built per use. It is not meant to be kept across deployments of those services.
        log.trace("StepPerformer() - initialized");
        this.caseImpl = caseImpl;
        this.systemPropertyProvider = ServiceLookup.byType(SystemPropertyProvider.class);
        this.personEntityService = ServiceLookup.byType(PersonEntityService.class);
        this.scopeProviderService = ServiceLookup.byType(ScopeProviderService.class);
        this.eventTriggerService = ServiceLookup.byType(EventTriggerService.class);
        this.salesPerformerService = ServiceLookup.byType(SalesPerformerService.class);
        this.productService = ServiceLookup.byType(ProductService.class);
        this.subscriptionPeriodService = ServiceLookup.byType(SubscriptionPeriodService.class);
        this.salesDTOBuilderService = ServiceLookup.byType(SalesDTOBuilderService.class);
        this.paymentAccountService = ServiceLookup.byType(PaymentAccountService.class);
        this.subscriptionInvoiceService = ServiceLookup.byType(SubscriptionInvoiceService.class);
        this.paymentAgreementService = ServiceLookup.byType(PaymentAgreementService.class);
        this.cashCollectionCaseEntityService = ServiceLookup.byType(CashCollectionCaseEntityService.class);
        this.subscriptionEntityService = ServiceLookup.byType(SubscriptionEntityService.class);
        this.subscriptionSalesEntityService = ServiceLookup.byType(SubscriptionSalesEntityService.class);
        this.cashCollectionServiceEntityService = ServiceLookup.byType(CashCollectionServiceEntityService.class);
        this.cashCollectionRequestEntityService = ServiceLookup.byType(CashCollectionRequestEntityService.class);
        this.companyAgreementEntityService = ServiceLookup.byType(CompanyAgreementEntityService.class);
        this.subscriptionChangeEntityService = ServiceLookup.byType(SubscriptionChangeEntityService.class);
        this.relationEntityService = ServiceLookup.byType(RelationEntityService.class);
        this.subscriptionEndDateService = ServiceLookup.byType(SubscriptionEndDateService.class);
    }

    /** Creates a {@code StepPerformer} with the given services. */
    StepPerformer(final ICashCollectionCase caseImpl,
                  final SystemPropertyProvider systemPropertyProvider,
                  final PersonEntityService personEntityService,
                  final ScopeProviderService scopeProviderService,
                  final EventTriggerService eventTriggerService,
                  final SalesPerformerService salesPerformerService,
                  final ProductService productService,
                  final SubscriptionPeriodService subscriptionPeriodService,
                  final SalesDTOBuilderService salesDTOBuilderService,
                  final PaymentAccountService paymentAccountService,
                  final SubscriptionInvoiceService subscriptionInvoiceService,
                  final SubscriptionEntityService subscriptionEntityService,
                  final PaymentAgreementService paymentAgreementService,
                  final CashCollectionCaseEntityService cashCollectionCaseEntityService,
                  final CashCollectionServiceEntityService cashCollectionServiceEntityService,
                  final SubscriptionSalesEntityService subscriptionSalesEntityService,
                  final CompanyAgreementEntityService companyAgreementEntityService,
                  final CashCollectionRequestEntityService cashCollectionRequestEntityService,
                  final SubscriptionChangeEntityService subscriptionChangeEntityService,
                  RelationEntityService relationEntityService,
                  SubscriptionEndDateService subscriptionEndDateService) {
        // The parameters come in a different order from the field declarations, so a caller must
        // match this signature's order, not the field order. Swapping two services of the same
        // type would not be caught by the compiler.
        this.caseImpl = caseImpl;
        this.systemPropertyProvider = systemPropertyProvider;
        this.personEntityService = personEntityService;
        this.scopeProviderService = scopeProviderService;
        this.eventTriggerService = eventTriggerService;
        this.salesPerformerService = salesPerformerService;
        this.productService = productService;
        this.subscriptionPeriodService = subscriptionPeriodService;
        this.salesDTOBuilderService = salesDTOBuilderService;
        this.paymentAccountService = paymentAccountService;
        this.subscriptionInvoiceService = subscriptionInvoiceService;
        this.subscriptionEntityService = subscriptionEntityService;
        this.paymentAgreementService = paymentAgreementService;
        this.cashCollectionCaseEntityService = cashCollectionCaseEntityService;
        this.cashCollectionServiceEntityService = cashCollectionServiceEntityService;
        this.subscriptionSalesEntityService = subscriptionSalesEntityService;
        this.companyAgreementEntityService = companyAgreementEntityService;
        this.cashCollectionRequestEntityService = cashCollectionRequestEntityService;
        this.subscriptionChangeEntityService = subscriptionChangeEntityService;
        this.relationEntityService = relationEntityService;
        this.subscriptionEndDateService = subscriptionEndDateService;
    }

    /**
     * Runs the step with the given number from the case's settings and returns the handler's
     * result. The minimum-age check runs first because several step types are skipped once the
     * case is flagged. Missing settings for the number, or a step object whose class does not
     * match its type, surface as runtime exceptions from the settings lookup or the casts in the
     * dispatcher.
     */
    public CashCollectionStepResult perform(int stepNumber) throws AccountReceivableIsBlockedException, AccountBlockedException,
            DebitMaxException {
        Person person = getPerson();
        CashCollectionSettingsDTO settings = caseImpl.getCashCollectionSettings();
        CashCollectionStepDTO step = settings.getStep(stepNumber);

        if (log.isDebugEnabled()) {
            log.debug("perform {} for case {}", step.getClass(), caseImpl.getPk().toLoginName(LoginNameType.CASHCOLLECTIONCASE));
        }

        // This must run before the dispatch. It sets the below-minimum-age flag that the
        // dispatcher reads, and it only ever sets the flag to true, never back to false.
        updateCaseIfUnderage(person);

        return performCashCollectionStepBasedOnStepType(step, settings, person);
    }

    /**
     * Loads the debtor of the case. A missing person is turned into an unchecked EJBException, so
     * callers such as perform and checkAndClose do not declare ObjectNotFoundException.
     */
    private @NonNull
    Person getPerson() {
        try {
            FederatedIntegerKey personId = caseImpl.getPersonId();
            return personEntityService.findByPrimaryKey(personId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Chooses a handler by step type. MESSAGE, REMINDER, CASHCOLLECTION, REQUESTANDSTOP and
     * REQUESTBUYOUTANDSTOP run only when the case is not flagged as below minimum age.
     * BLOCKMEMBERSHIP, WAIT and PUSH run regardless of age. A flagged case on a skipped type, or
     * any other type, falls through to the final branch. Each branch casts the step to its DTO
     * subclass, which relies on the settings producing the matching class for each type.
     */
    private @NonNull
    CashCollectionStepResult performCashCollectionStepBasedOnStepType(CashCollectionStepDTO step, CashCollectionSettingsDTO settings, Person person)
            throws DebitMaxException {
        CashCollectionStepResult stepResult;
        if (step.getType() == CashCollectionStepType.MESSAGE && !caseImpl.getCmpIsBelowMinimumAge()) {
            stepResult = performCashCollectionStep(step, settings, person);
        } else if (step.getType() == CashCollectionStepType.REMINDER && !caseImpl.getCmpIsBelowMinimumAge()) {
            stepResult = performCashCollectionReminder((CashCollectionStepReminderDTO) step, settings, person);
        } else if (step.getType() == CashCollectionStepType.BLOCKMEMBERSHIP) {
            stepResult = performCashCollectionBlock((CashCollectionStepBlockDTO) step, settings, person);
        } else if (step.getType() == CashCollectionStepType.CASHCOLLECTION && !caseImpl.getCmpIsBelowMinimumAge()) {
            stepResult = performCashCollectionCashCollect((CashCollectionStepCashCollectionDTO) step, person);
        } else if (step.getType() == CashCollectionStepType.REQUESTANDSTOP && !caseImpl.getCmpIsBelowMinimumAge()) {
            stepResult = performCashCollectionRequestAndStop((CashCollectionStepRequestAndStopDTO) step, settings, person);
        } else if (step.getType() == CashCollectionStepType.WAIT) {
            stepResult = performCashCollectionWait((CashCollectionStepWaitDTO) step, person);
        } else if (step.getType() == CashCollectionStepType.REQUESTBUYOUTANDSTOP && !caseImpl.getCmpIsBelowMinimumAge()) {
            stepResult = performCashCollectionRequestBuyoutAndStop((CashCollectionStepRequestBuyoutAndStopDTO) step, settings, person);
        } else if (step.getType() == CashCollectionStepType.PUSH) {
            stepResult = performCashCollectionPushStep((CashCollectionStepPushDTO) step, settings, person);
        } else {
            // Reached for unknown step types and for age-restricted steps on a flagged case. It
            // returns the same two-flag result that a WAIT step gives for an agreement case.
            stepResult = new CashCollectionStepResult(false, false);
        }
        return stepResult;
    }

    /**
     * Flags the case only for a real person, not a company, when a positive minimum age is
     * configured and the age is known and strictly below it. For example, with a minimum of 18, a
     * person aged 17 is flagged, while an age of 18, a null age or a minimum of 0 leaves the case
     * unchanged.
     */
    private void updateCaseIfUnderage(@NonNull Person person) {
        CenterKey center = person.getCenterKey();
        Integer debtCollectionMinimumAge = getDebtCollectionMinimumAge(center);
        if (person.isPerson() && debtCollectionMinimumAge > 0 && person.getAge() != null && person.getAge() < debtCollectionMinimumAge) {
            this.caseImpl.setCmpIsBelowMinimumAge(true);
            log.debug("Creating a case for an underage person, case id: {}", this.caseImpl.getCmpId());
        }
    }

    private Integer getDebtCollectionMinimumAge(CenterKey center) {
        return systemPropertyProvider.getValue(SystemPropertyKey.DEBT_COLLECTION_MINIMUM_AGE, center);
    }

    /**
     * Companies are treated as paying for nobody, so company cases act only on the company itself,
     * plus its agreements in the block and close paths. For persons, the list comes straight from
     * the person entity.
     */
    private static @NonNull List<FederatedIntegerKey> getPersonsPaidForBy(@NonNull final Person person) {
        if (person.isCompany()) {
            return new ArrayList<>();
        } else {
            return person.getPayingFor();
        }
    }

    /**
     * Builds the debtor-plus-dependants list that the handlers iterate and whose size scales
     * minimum amounts. The debtor is appended last, so a person paying for two others gives three
     * keys, and a company gives one.
     */
    private static @NonNull List<FederatedIntegerKey> getPersonsPaidForByIncludingPerson(@NonNull final Person person) {
        List<FederatedIntegerKey> keys = getPersonsPaidForBy(person);
        keys.add(person.getPrimaryKey());
        return keys;
    }

    /**
     * The event source records the procedure type and the step's day offset from the procedure
     * start, so messages from different steps of one procedure can be told apart.
     */
    private @NonNull
    EventSource getMessageSource(CashCollectionStepDTO step, final @NonNull CashCollectionSettingsDTO settings) {
        return new CashCollectionProcedureEventSource(settings.getType(), settings.whatDayAfterStart(step));
    }

    /**
     * Central send path for most step messages, though not for push steps. The receiver comes from
     * the event data itself. A receiver with a known age below the center's minimum is silently
     * skipped when IGNORE_CC_MESSAGES_FOR_KIDS is true for that center, and a receiver with no
     * recorded age is always sent the message. The event carries the case key, linking the message
     * to this case.
     */
    private void sendCashCollectionMessage(EventType<FederatedIntegerKey> type, final @NonNull EventData data, EventSource source) {
        PersonTO personTO = data.getReceiver();
        int eftMinimumAge = getDebtCollectionMinimumAge(personTO.getPersonKey().getCenterKey());
        Integer age = personTO.getAge();
        int centerId = personTO.getPersonKey().getCenterId();
        boolean ignoreMessagesForKids = doIgnoreCCMessagesForKids(centerId);
        if (age != null && age < eftMinimumAge && ignoreMessagesForKids) {
            return;
        }

        Event<FederatedIntegerKey> event = new Event<>(type, data, caseImpl.getPk(), source);
        EventUtil.trigger(event);
    }

    /**
     * Uses the static property cache rather than the injected provider. Any value other than
     * Boolean.TRUE, including null, counts as off.
     */
    private static boolean doIgnoreCCMessagesForKids(int centerId) {
        return Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.IGNORE_CC_MESSAGES_FOR_KIDS,
            centerId));
    }

    /**
     * Sends the step's message type to the debtor and to each dependant that passes
     * shouldPaidForGetNotified. Message data is built per receiver, so each message is addressed
     * with that receiver's own record. The result is always the one-flag true result, even if
     * every receiver was skipped or filtered out by age.
     */
    private @NonNull
    CashCollectionStepResult performCashCollectionStep(@NonNull final CashCollectionStepDTO step, final CashCollectionSettingsDTO settings,
                                                       final Person person) {
        try {
            log.debug("perform(CashCollectionStepMessageDTO)");

            List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
            for (FederatedIntegerKey pKey : persons) {
                // A key in the paying-for list that has no person record aborts the whole step
                // with an EJBException, including any messages not yet sent.
                Person p = personEntityService.findByPrimaryKey(pKey);
                if (!shouldPaidForGetNotified(p, person)) {
                    continue;
                }
                EventData data = getMessageData(p.getRecord(), step);
                EventSource source = getMessageSource(step, settings);
                sendCashCollectionMessage(step.getMessageType(), data, source);
            }
            return new CashCollectionStepResult(true);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Triggers the cash collection push message for the person through the event trigger service.
     */
    private @NonNull CashCollectionStepResult performCashCollectionPushStep(final CashCollectionStepPushDTO step, final CashCollectionSettingsDTO settings,
                                                                            final @NonNull Person person) {
        log.debug("perform(CashCollectionStepPushDTO)");

        // Push messages go through the event trigger service with the center scope of the debtor,
        // not through sendCashCollectionMessage. For that reason neither the dependants nor the
        // underage filter apply here, and only the debtor is targeted.
        EventSource source = getMessageSource(step, settings);
        Scope scope = scopeProviderService.getCenter(person.getPersonKey().toFederatedIntegerKey());
        boolean triggered = eventTriggerService.trigger(EventType.CASH_COLLECTION_PUSH_MESSAGE, scope, caseImpl.getPk(), source,
            new BaseEventDataProvider() {
                @Override
                public EventData getEventData() {
                    // The message data is built inside the provider's getEventData instead of
                    // being computed up front. The step's outcome is whatever boolean the trigger
                    // service returns.
                    return StepPerformer.this.getMessageData(person.getRecord(), step);
                }
            });
        return new CashCollectionStepResult(triggered);
    }

    /** A helper predicate method to determine if a paid-for person P should get messages for the given debtor. */
    private boolean shouldPaidForGetNotified(final @NonNull Person p, final @NonNull Person person) {
        // Compares the persons by primary key rather than by object identity, so a freshly loaded
        // copy of the debtor still matches.
        if (Objects.equals(p.getPrimaryKey_2(), person.getPrimaryKey_2())) {
            return true; // the debtor itself is always notified
        }

        return hasNotCashWindowOrEnded((FederatedIntegerKey) p.getPrimaryKey_2());
    }

    /**
     * Returns true as soon as the owner has one subscription that is not a cash type and not in
     * window or ended state. An owner with no subscriptions, or with only cash, window or ended
     * ones, gets false, so such dependants receive no case messages.
     */
    private boolean hasNotCashWindowOrEnded(@NonNull FederatedIntegerKey ownerKey) {
        List<Subscription> subscriptions = subscriptionEntityService.findByOwner(ownerKey.getCenter(), ownerKey.getId());
        for (Subscription subscription : subscriptions) {
            SubscriptionState subscriptionState = subscription.getState();
            SubscriptionTypeType subscriptionTypeType = subscription.getSubscriptionType().getType();

            if (isNotCashWindowOrEnded(subscriptionTypeType, subscriptionState)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A subscription counts only when all three checks pass: it is not a cash type, not in a
     * window state and not ended. Blocking uses the same rule, with an added end-date test.
     */
    private static boolean isNotCashWindowOrEnded(SubscriptionTypeType subscriptionTypeType, SubscriptionState subscriptionState) {
        return !subscriptionTypeType.isCash() && !subscriptionState.isWindow() && !subscriptionState.isEnded();
    }

    /**
     * Charges and notifies only the debtor, not the dependants. The result is the one-flag true
     * result whether or not anything was sent or invoiced, so skipping for an agreement case or a
     * low amount is not reported as failure.
     */
    private @NonNull CashCollectionStepResult performCashCollectionReminder(@NonNull CashCollectionStepReminderDTO step,
                                                                            final CashCollectionSettingsDTO settings, final @NonNull Person person) {
        log.debug("perform(CashCollectionStepReminderDTO)");

        PersonKey personKey = person.getPersonKey();

        // Reminders are only sent for non-agreement cases with a fee product
        if (!caseImpl.getCashCollectionSettings().getType().isAgreement() && step.getFeeProductGlobalId() != null) {
            BigDecimal amountToBeCollected = caseImpl.getCmpAmount();
            BigDecimal minimumAmount = step.getMinimumAmount();

            List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
            // When proportional minimums are on, the step minimum is multiplied by the number of
            // persons. For example, a minimum of 100 for a debtor paying for two others becomes
            // 300, and a case amount of 300 then does not pass the strict greater-than test that
            // follows.
            if (getCCRequestRemainingUseProportionateAmountForPayers(personKey.getCenterKey())) {
                minimumAmount = minimumAmount.multiply(new BigDecimal(persons.size()));
            }
            if (amountToBeCollected.compareTo(minimumAmount) > 0) {
                // The cast assumes the message data factory returns reminder data for reminder
                // steps. The fee invoice needs the fee product carried by that data.
                CashCollectionReminderMessageData data = (CashCollectionReminderMessageData) getMessageData(person.getRecord(), step);
                EventSource source = getMessageSource(step, settings);
                sendCashCollectionMessage(step.getMessageType(), data, source);
                if (step.getFeeProductGlobalId() != null) {
                    // The fee is invoiced after the message has been triggered. A failure while
                    // invoicing therefore leaves the reminder already triggered.
                    createInvoiceForFee(data, personKey);
                }
            }
        }
        return new CashCollectionStepResult(true);
    }

    /**
     * Sells one line of the fee product, with quantity 1 at the product's price, marked as a
     * reminder fee, on the debtor's payment account. The DEBT_REMINDER_FEE_DUE_IMMEDIATELY flag
     * decides how the due date info built from yesterday is applied. Afterwards the created AR
     * transaction is marked as collected under the specification of the debtor's last overdue
     * payment request. A ClientException from the sale is rethrown as EJBException.
     */
    private void createInvoiceForFee(@NonNull CashCollectionReminderMessageData data, @NonNull PersonKey personKey) {
        try {
            InvoiceLine[] lines = new InvoiceLine[1];
            SalesType salesType = SalesType.NORMAL;
            Product product = getProduct(data);
            // The VAT rates come from the full Product loaded through the product service, while
            // the price and commission values come from the ProductDTO on the message data.
            VATRatesGroup rate = VATRateFactory.get(product);

            boolean dueImmediately = getDebtReminderFeeDueImmediately(personKey.getCenterKey());
            DueDateInfo dueDateInfo = DueDateInfo.ofYesterday(personKey.getCenterKey(), dueImmediately);

            ProductDTO feeProduct = data.getFeeProduct();
            lines[0] = new InvoiceLine(data.getFeeProduct().getProductKey(), rate.getRates(), 1, data.getFeeProduct().getPrice(), false,
                    "Reminder fee", personKey, null, null, data
                    .getFeeProduct().getCostPrice(), data.getFeeProduct()
                    .getNormalPrice(), salesType, ARLineReasonType.REMINDER_FEE, null, null,
                    feeProduct.getSalesCommission(), feeProduct.getSalesUnits(), feeProduct
                    .getPeriodCommission(), feeProduct.getFlatRateCommission().orNull(), null);

            Invoice invoice = new Invoice(ServerTimeSource.getMillis(), null, "Payment Reminder", lines);

            SalesResult salesResult = salesPerformerService.sellOnPaymentAccount(personKey.getCenterId(), null, invoice, null,
                    PersonKey.orNull(personKey), dueDateInfo, Optional.absent());

            // Null when the debtor has no overdue payment request, and in that case the
            // transaction is still marked as collected, without a specification.
            FederatedIntegerSubKey specificationId = findLastOverduePaymentRequestSpecificationKey(personKey);
            PaymentCollectionDAO collectionDAO = new PaymentCollectionDAO();
            collectionDAO.markARTransAsCollected(salesResult.getTransaction().getId(), specificationId);

        } catch (ClientException e) {
            throw new EJBException(e);
        }
    }

    private @NonNull
    Product getProduct(CashCollectionReminderMessageData data) {
        return productService.getProduct(data.getFeeProduct().getKey());
    }

    /**
     * Returns the specification of the debtor's last overdue payment request, or null when
     * ARInterface reports none.
     */
    private @Nullable
    FederatedIntegerSubKey findLastOverduePaymentRequestSpecificationKey(final PersonKey personKey) {
        PaymentRequest lastOverduePaymentRequest = ARInterface.getLastOverduePaymentRequest(PersonKey.orNull(personKey));
        if (lastOverduePaymentRequest != null) {
            return lastOverduePaymentRequest.getSpecificationId();
        }

        return null;
    }

    /**
     * Triggers nothing and only reports whether the case amount is still above the possibly scaled
     * minimum. Agreement cases always get the same result as an amount above the minimum.
     */
    private @NonNull
    CashCollectionStepResult performCashCollectionWait(@NonNull CashCollectionStepWaitDTO step, @NonNull Person person) {
        log.debug("perform(CashCollectionStepWaitDTO)");

        FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();

        if (!caseImpl.getCashCollectionSettings().getType().isAgreement()) {
            BigDecimal amountToBeCollected = caseImpl.getCmpAmount();
            BigDecimal minimumAmount = step.getMinimumAmount();

            List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
            if (getCCRequestRemainingUseProportionateAmountForPayers(personKey.getCenterKey())) {
                minimumAmount = minimumAmount.multiply(new BigDecimal(persons.size()));
            }
            // For example, with a minimum of 50 and proportional minimums off, an amount of 50
            // returns the result whose second flag is true, while 50.01 returns both flags false.
            if (amountToBeCollected.compareTo(minimumAmount) > 0) {
                // amount to be collected is above minimum amount
                return new CashCollectionStepResult(false, false);
            } else {
                // amount to be collected is not above minimum amount
                return new CashCollectionStepResult(false, true);
            }
        } else {
            return new CashCollectionStepResult(false, false);
        }
    }

    /**
     * First blocks the subscriptions of the debtor and each dependant, and sends a block message
     * only to those for whom at least one blocked period was created. For a company debtor it then
     * also blocks every company agreement and messages each person related to it.
     */
    private @NonNull
    CashCollectionStepResult performCashCollectionBlock(@NonNull CashCollectionStepBlockDTO step, final CashCollectionSettingsDTO settings,
                                                        final @NonNull Person person) {
        log.debug("perform(CashCollectionStepBlockDTO)");

        List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
        for (FederatedIntegerKey p : persons) {
            if (!blockSubscriptions(p)) {
                continue;
            }
            // Uses get with the nullable key wrapper instead of findByPrimaryKey, so a missing
            // person does not surface as ObjectNotFoundException here.
            PersonTO record = personEntityService.get(PersonKey.orNull(p)).getRecord();
            EventData data = getMessageData(record, step);
            EventSource source = getMessageSource(step, settings);
            // The event type is fixed to CASH_COLLECTION_BLOCK instead of the step's configured
            // message type. That differs from the message, reminder and request-and-stop handlers.
            sendCashCollectionMessage(EventType.CASH_COLLECTION_BLOCK, data, source);
        }

        // handle company agreement
        if (person.isCompany()) {
            log.debug("perform(CashCollectionStepBlockDTO) - blocking all agreement of the company");
            List<CompanyAgreement> agreements = companyAgreementEntityService.findByCompany(CompanyKey.of((FederatedIntegerKey) person
                    .getPrimaryKey_2()));
            for (CompanyAgreement ca : agreements) {
                // Agreements are blocked unconditionally. Their employees are messaged whether or
                // not anyone's subscriptions were blocked. unblockCompanyAgreements reverses this
                // when the case is closed.
                ca.setBlocked(true);

                Collection<? extends Relation> employees = relationEntityService.getByRelative((FederatedIntegerKey) ca.getPrimaryKey_2(),
                        RelationTarget.COMPANYAGREEMENT);

                for (Relation rel : employees) {
                    Person emp = rel.getPersonEntity();
                    EventData data = getMessageData(emp.getRecord(), step);
                    EventSource source = getMessageSource(step, settings);
                    sendCashCollectionMessage(EventType.CASH_COLLECTION_BLOCK, data, source);
                }
            }
        }
        return new CashCollectionStepResult(true);
    }

    /**
     * All step message data is built by CashCollectionMessageDataFactory from the receiver, this
     * case and the step, so the concrete data class depends on the step type.
     */
    private EventData getMessageData(PersonTO receiver, CashCollectionStepDTO step) {
        return CashCollectionMessageDataFactory.getMessageData(receiver, caseImpl, step);
    }

    /**
     * Creates a debt collection blocked period on each subscription that passes
     * isNotCashWindowOrEnded and either has no end date or an end date that is not yet past in the
     * owner's center. A ClientException on one subscription is only logged, and the loop moves on.
     * The return value is true when at least one block was created, and it decides whether the
     * owner gets a block message.
     */
    private boolean blockSubscriptions(@NonNull FederatedIntegerKey personKey) {
        boolean isAnySubscriptionBlocked = false;
        List<Subscription> subscriptions = subscriptionEntityService.findByOwner(personKey.getCenter(), personKey.getId());
        for (Subscription subscription : subscriptions) {
            SubscriptionTypeType subscriptionTypeType = subscription.getSubscriptionType().getType();
            SubscriptionState subscriptionState = subscription.getState();
            SimpleDate endDate = subscription.getEndDate();
            if (isNotCashWindowOrEnded(subscriptionTypeType, subscriptionState) && (endDate == null || !endDate.isInThePast(personKey
                    .getCenter()))) {

                try {
                    subscriptionPeriodService.createDebtCollectionBlockedPeriod(subscription);
                    isAnySubscriptionBlocked = true;
                } catch (ClientException e) {
                    log.error("Unable to block subscription", e);
                }
            }
        }
        return isAnySubscriptionBlocked;
    }

    /**
     * Hands the case to the agency configured on the step when the amount is strictly above the
     * possibly scaled minimum. It stores that agency on the case and then sends every request of
     * the case still in the CREATED state. An unknown agency key aborts with an EJBException
     * before any request is sent.
     */
    private @NonNull
    CashCollectionStepResult performCashCollectionCashCollect(@NonNull CashCollectionStepCashCollectionDTO step, @NonNull Person person)
            throws AccountReceivableIsBlockedException, AccountBlockedException {
        log.debug("perform(CashCollectionStepCashCollectionDTO) - sending to cashCollection Agency");

        FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
        BigDecimal amountToBeCollected = caseImpl.getCmpAmount();
        BigDecimal minimumAmount = step.getMinimumAmount();

        List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
        if (getCCRequestRemainingUseProportionateAmountForPayers(personKey.getCenterKey())) {
            minimumAmount = minimumAmount.multiply(new BigDecimal(persons.size()));
        }
        if (amountToBeCollected.compareTo(minimumAmount) > 0) {
            try {
                CashCollectionService service = cashCollectionServiceEntityService.findByPrimaryKey(step.getCashCollectionService());
                // The agency is recorded on the case even when no CREATED requests exist.
                // hasBeenSentToCashCollectionAgency, which checkAndClose consults, may depend on
                // this.
                caseImpl.setCmrCashCollectionService(service);
                // send all requests of the case that are still in state CREATED
                @SuppressWarnings("unchecked")
                Collection<? extends CashCollectionRequest> notsent = cashCollectionRequestEntityService.findByCashCollectionCaseAndState(caseImpl
                        .getCmpCenter(), caseImpl.getCmpId(), CashCollectionRequestState.CREATED.getId());
                for (CashCollectionRequest request : notsent) {
                    String caseLogKey = request.getPrimaryKey().toLoginName(LoginNameType.CASHCOLLECTIONCASE);
                    log.debug("Sending request for case {} for person {} with amount {} to agency", caseLogKey, PersonKey
                            .fromFederatedIntegerKey(personKey), request.getRequestedAmount());
                    ARInterface.sendCashCollectionRequest(request);
                }
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            return new CashCollectionStepResult(true);
        } else {
            return new CashCollectionStepResult(false);
        }
    }

    /**
     * Counts the debtor's closed cases whose start date lies strictly after fromDate and whose
     * missing-payment flag matches the current case's flag. So closed agreement cases do not count
     * toward missing-payment cases and the reverse. A case starting exactly on fromDate is not
     * counted.
     */
    private int countInitiatedProcedures(@NonNull Person person, SimpleDate fromDate) {
        int initiatedProceduresCount = 0;
        FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
        caseImpl.getCmpAmount();
        CashCollectionCaseTO caseTO = caseImpl.getData();
        @SuppressWarnings({"unchecked"})
        Collection<? extends ICashCollectionCase> cases = cashCollectionCaseEntityService.findClosedByPerson(personKey.cmpCenter, personKey
                .cmpId);
        if (log.isDebugEnabled()) {
            log.debug("performCashCollectionStepRequestAndStopDTO - found {} closed cases for {}", cases.size(), personKey.toLoginName(
                    LoginNameType.PERSON));
        }
        for (ICashCollectionCase cashCollectionCaseLocal : cases) {
            CashCollectionCaseTO oldCaseTO = cashCollectionCaseLocal.getData();
            if (oldCaseTO.getStartDate().after(fromDate) && caseTO.isMissingPayment() == oldCaseTO.isMissingPayment()) {
                initiatedProceduresCount++;
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("performCashCollectionStepRequestAndStopDTO - found {} matching old cases for {}", initiatedProceduresCount, personKey
                    .toLoginName(LoginNameType.PERSON));
        }
        return initiatedProceduresCount;
    }

    private @NonNull
    CashCollectionStepResult performCashCollectionRequestAndStop(@NonNull CashCollectionStepRequestAndStopDTO step,
                                                                 final CashCollectionSettingsDTO settings,
                                                                 final @NonNull Person person) throws AccountReceivableIsBlockedException,
            AccountBlockedException, DebitMaxException {
        log.debug("perform(CashCollectionStepRequestAndStopDTO)");

        FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
        // The window is counted back from today in the debtor's center. For example, a period of 6
        // with unit MONTH makes fromDate six months before today, and only closed cases started
        // after that point count.
        SimpleDate now = SimpleDate.getToday(personKey.cmpCenter);
        SimpleDate fromDate = now.remove(step.getTimePeriodUnit(), step.getWithinTimePeriod());
        int initiatedProceduresCount = countInitiatedProcedures(person, fromDate);

        BigDecimal amountToBeCollected = caseImpl.getCmpAmount();
        BigDecimal minimumAmount = step.getMinimumAmount();
        List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
        if (getCCRequestRemainingUseProportionateAmountForPayers(personKey.getCenterKey())) {
            minimumAmount = minimumAmount.multiply(new BigDecimal(persons.size()));
        }
        // BigDecimal.compareTo returns only -1, 0 or 1, so the condition at or above 1 means
        // strictly above the minimum. Both the procedure count and the amount must pass, or
        // nothing is stopped or invoiced.
        if (initiatedProceduresCount >= step.getNumberOfInitiatedProcedures() && amountToBeCollected.compareTo(minimumAmount) >= 1) {
            log.debug("perform(CashCollectionStepRequestAndStopDTO) - number of initiated procedures : {} - Stopping all EFT subscriptions",
                    initiatedProceduresCount);

            // Stop subscriptions
            RequestRemainingAndStopResultHelper helper = new RequestRemainingAndStopResultHelper();
            // Every recurring subscription of the debtor and dependants that is active, frozen or
            // blocked is stopped before any invoicing. If invoicing later fails, the result is
            // false but those stops have already been applied.
            for (FederatedIntegerKey p : persons) {
                stopSubscriptions(p, helper);
            }

            // Use the cash collection account unless SystemPropertyKey.CC_REQUEST_REMAINING_USE_PAYMENT_ACCOUNT is true;
            // fall back to the payment account when there is no cash collection account.
            AccountReceivable account = null;
            boolean alwaysUsePaymentAccount = getCCRequestRemainingUsePaymentAccount(personKey.getCenterKey());
            if (!alwaysUsePaymentAccount) {
                account = ARInterface.getCashCollectionAR((FederatedIntegerKey) person.getPrimaryKey_2());
            }
            if (account == null) {
                try {
                    // Reached when the payment account is forced by the property, or when the
                    // debtor has no cash collection account. A blocked or missing payment account
                    // ends the step with a false result, after subscriptions were already stopped.
                    account = ARInterface.getAccountReceivableByARType((FederatedIntegerKey) person.getPrimaryKey_2(), AccountReceivableType.PAYMENT);
                } catch (EJBException | AccountReceivableIsBlockedException e) {
                    log.info("Could not perform request remaining and stop step for person {}", person.getPrimaryKey_2(), e);
                    return new CashCollectionStepResult(false);
                }
            }

            // Invoice
            for (InvoiceAndPaymentAgreement invoiceAndPA : helper.invoices) {
                try {
                    AccountReceivable accountReceivableToUse = account;
                    // In the forced-payment-account mode the account is chosen per invoice, using
                    // the subscription's payment agreement, so an invoice may land on another
                    // payer's account. Otherwise every invoice goes to the one account chosen
                    // above.
                    if (alwaysUsePaymentAccount || accountReceivableToUse == null) {
                        accountReceivableToUse = paymentAccountService.getPaymentOrOtherPayerAR(person, Optional
                                .fromNullable(invoiceAndPA.paymentAgreementToUse));
                    }
                    SaleTarget saleTarget = new SaleTarget(null, accountReceivableToUse, Optional
                            .fromNullable(invoiceAndPA.paymentAgreementToUse));
                    SalesResult salesResult = salesPerformerService.sellOnAccountReceivable(saleTarget, invoiceAndPA.invoice, null, null,
                            Optional.absent());
                    if (salesResult.getInvoice() != null) {
                        // Only sales that produced an invoice are turned into DTOs for the
                        // message. The helper's invoice list and its DTO list can therefore differ
                        // in length.
                        helper.invoiceDTOs.add(salesDTOBuilderService.buildInvoiceDTO(salesResult.getInvoice().getId()));
                    }
                } catch (ClientException e) {
                    log.info("Could not perform request remaining and stop step for person {}", person.getPrimaryKey_2(), e);
                    return new CashCollectionStepResult(false);
                }
            }

            // The case amount is refreshed from the debtor's overdue payments after invoicing, so
            // the new invoices can be reflected before the case is next checked. This also happens
            // when hasChanges is false.
            BigDecimal overduePaymentsAmount = ARInterface.getOverduePaymentsAmount((FederatedIntegerKey) person.getPrimaryKey_2(), true);
            caseImpl.updateAmount(overduePaymentsAmount);

            // hasChanges is set only when an end date moved or a non-zero invoice was built. With
            // neither, no message is sent and the step reports false even though the amount was
            // refreshed.
            if (!helper.hasChanges) {
                return new CashCollectionStepResult(false);
            }

            List<AccountReceivableTemplateData> accountsInformation = CashCollectionMessageDataFactory.getAccountsInfomation(personKey);
            EventSource source = getMessageSource(step, settings);
            for (FederatedIntegerKey receiverKey : persons) {
                // amountToBeCollected was read before the refresh above, so the messages show the
                // amount as it was when the step started. Every receiver gets the same
                // subscription and invoice lists, which cover all persons.
                sendRequestRemainingAndStopMessage(step, person, receiverKey, helper, amountToBeCollected, accountsInformation, source);
            }

            return new CashCollectionStepResult(true);

        } else {

            return new CashCollectionStepResult(false);
        }

    }

    /**
     * Filters receivers with the same rule as the message step: the debtor always gets the
     * message, dependants only when they still hold a qualifying subscription.
     */
    private void sendRequestRemainingAndStopMessage(@NonNull CashCollectionStepRequestAndStopDTO step, final @NonNull Person person, FederatedIntegerKey receiverKey, RequestRemainingAndStopResultHelper helper, BigDecimal amountToBeCollected, List<AccountReceivableTemplateData> accountsInformation, EventSource source) {
        Person receiver = personEntityService.get(PersonKey.orNull(receiverKey));
        if (!shouldPaidForGetNotified(receiver, person)) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("Sending request remaining and stop message to {}", receiverKey.toLoginName(LoginNameType.PERSON));
            log.debug("Number of invoices: {}", helper.invoices.size());
            log.debug("Number of subscriptions {}", helper.subscriptions.size());
            log.debug("Amount to be collected: {}", amountToBeCollected);
        }
        CashCollectionRequestRemainingAndStopMessageData messageData = new CashCollectionRequestRemainingAndStopMessageData(receiver
                .getRecord(), step, helper.subscriptions, helper.invoiceDTOs, amountToBeCollected, accountsInformation);
        sendCashCollectionMessage(step.getMessageType(), messageData, source);
    }

    /**
     * Mirrors the request-and-stop flow with three differences. Subscriptions are bought out up to
     * their billed-until date through the buyout helper type. Every invoice is sold on the single
     * account chosen here. Each sold transaction may be marked collected and back-dated. An
     * ObjectNotFoundException from loading a receiver is rethrown as EJBException.
     */
    private CashCollectionStepResult performCashCollectionRequestBuyoutAndStop(@NonNull CashCollectionStepRequestBuyoutAndStopDTO step, final CashCollectionSettingsDTO settings, final @NonNull Person person) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
        try {
            log.debug("perform(CashCollectionStepRequestBuyoutAndStopDTO)");

            FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
            SimpleDate now = SimpleDate.getToday(personKey.cmpCenter);
            SimpleDate fromDate = now.remove(step.getTimePeriodUnit(), step.getWithinTimePeriod());
            int initiatedProceduresCount = countInitiatedProcedures(person, fromDate);

            BigDecimal amountToBeCollected = caseImpl.getCmpAmount();
            BigDecimal minimumAmount = step.getMinimumAmount();
            List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
            if (getCCRequestRemainingUseProportionateAmountForPayers(personKey.getCenterKey())) {
                minimumAmount = minimumAmount.multiply(new BigDecimal(persons.size()));
            }
            if (initiatedProceduresCount >= step.getNumberOfInitiatedProcedures() && amountToBeCollected.compareTo(minimumAmount) >= 1) {
                log.debug("perform(CashCollectionStepRequestBuyoutAndStopDTO) - number of initiated procedures : {} - Stopping all EFT subscriptions",
                        initiatedProceduresCount);

                // Stop subscriptions
                RequestBuyoutAndStopResultHelper helper = new RequestBuyoutAndStopResultHelper();
                for (FederatedIntegerKey p : persons) {
                    stopSubscriptions(p, helper);
                }

                // Use the cash collection account unless SystemPropertyKey.CC_REQUEST_REMAINING_USE_PAYMENT_ACCOUNT is true;
                // fall back to the payment account when there is no cash collection account.
                AccountReceivable account = null;
                boolean alwaysUsePaymentAccount = getCCRequestRemainingUsePaymentAccount(personKey.getCenterKey());
                if (!alwaysUsePaymentAccount) {
                    account = ARInterface.getCashCollectionAR((FederatedIntegerKey) person.getPrimaryKey_2());
                }
                if (account == null) {
                    try {
                        account = ARInterface.getAccountReceivableByARType((FederatedIntegerKey) person.getPrimaryKey_2(), AccountReceivableType.PAYMENT);
                    } catch (EJBException | AccountReceivableIsBlockedException e) {
                        log.info("Could not perform request buyout and stop step for person {}", person.getPrimaryKey_2(), e);
                        return new CashCollectionStepResult(false);
                    }
                }

                // Computed once for all invoices. It is null unless the account is a payment
                // account and the due-date property is on, and in that case transactions are left
                // as the sale created them.
                SimpleDate transactionDueDate = getTransactionDueDate(person, account);

                // Invoice
                for (InvoiceAndPaymentAgreement invoiceAndPA : helper.invoices) {
                    try {
                        SaleTarget saleTarget = new SaleTarget(null, account, Optional.fromNullable(invoiceAndPA.paymentAgreementToUse));
                        SalesResult salesResult = salesPerformerService.sellOnAccountReceivable(saleTarget, invoiceAndPA.invoice, null, null,
                                Optional.absent());
                        // Runs before the null check on the invoice, so the transaction is marked
                        // even when no invoice object came back. It expects salesResult to always
                        // carry a transaction.
                        setTransactionCollectionAndDueDate(transactionDueDate, salesResult.getTransaction());
                        if (salesResult.getInvoice() != null) {
                            helper.invoiceDTOs.add(salesDTOBuilderService.buildInvoiceDTO(salesResult.getInvoice()
                                    .getId()));
                        }
                    } catch (ClientException e) {
                        log.info("Could not perform request remaining and stop step for person {}", person.getPrimaryKey_2(), e);
                        return new CashCollectionStepResult(false);
                    }
                }

                BigDecimal overduePaymentsAmount = ARInterface.getOverduePaymentsAmount((FederatedIntegerKey) person.getPrimaryKey_2(), true);
                caseImpl.updateAmount(overduePaymentsAmount);

                if (!helper.hasChanges) {
                    return new CashCollectionStepResult(false);
                }

                List<AccountReceivableTemplateData> accountsInformation = CashCollectionMessageDataFactory.getAccountsInfomation(personKey);
                EventSource source = getMessageSource(step, settings);
                for (FederatedIntegerKey receiverKey : persons) {
                    sendRequestBuyoutAndStopMessage(step, person, receiverKey, helper, amountToBeCollected, accountsInformation, source);
                }

                return new CashCollectionStepResult(true);
            }

            return new CashCollectionStepResult(false);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Unlike the request-and-stop variant, this loads the receiver with findByPrimaryKey, so a
     * missing receiver throws ObjectNotFoundException to the caller's catch. The log text is
     * shared with the other variant.
     */
    private void sendRequestBuyoutAndStopMessage(@NonNull CashCollectionStepRequestBuyoutAndStopDTO step, @NonNull Person person,
                                                 @NonNull FederatedIntegerKey receiverKey, @NonNull RequestBuyoutAndStopResultHelper helper,
                                                 BigDecimal amountToBeCollected, List<AccountReceivableTemplateData> accountsInformation, EventSource source)
            throws ObjectNotFoundException {
        Person receiver = personEntityService.findByPrimaryKey(receiverKey);
        if (!shouldPaidForGetNotified(receiver, person)) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("Sending request remaining and stop message to {}", receiverKey.toLoginName(LoginNameType.PERSON));
            log.debug("Number of invoices: {}", helper.invoices.size());
            log.debug("Number of subscriptions {}", helper.subscriptions.size());
            log.debug("Amount to be collected: {}", amountToBeCollected);
        }
        CashCollectionRequestBuyoutAndStopMessageData messageData = new CashCollectionRequestBuyoutAndStopMessageData(receiver
                .getRecord(), step, helper.subscriptions, helper.invoiceDTOs, amountToBeCollected, accountsInformation);
        sendCashCollectionMessage(step.getMessageType(), messageData, source);
    }

    /**
     * Both the collected mark, which carries no specification, and the due date are written only
     * when a due date was computed. With null, the transaction keeps its default collection state
     * and due date.
     */
    private void setTransactionCollectionAndDueDate(@Nullable SimpleDate transactionDueDate, AccountReceivableTransaction arTransaction) {
        if (transactionDueDate != null) {
            PaymentCollectionDAO paymentCollectionDAO = new PaymentCollectionDAO();
            paymentCollectionDAO.markARTransAsCollected(arTransaction.getId(), null);
            paymentCollectionDAO.setTransactionDueDate(arTransaction.getId(), transactionDueDate);
        }
    }

    private SimpleDate getTransactionDueDate(@NonNull Person person, @NonNull AccountReceivable account) {
        // For payment accounts, and only when the system property is enabled, the due date is moved into the past,
        // taking the cash collection delay of the default payment agreement into account. Otherwise null is returned.
        Preconditions.checkNotNull(person);
        Preconditions.checkNotNull(account);
        boolean isSetDueDateRequestStopRemaining = systemPropertyProvider.getValue(SystemPropertyKey.SET_DUE_WHEN_REQUEST_REMAINING_AMOUNT_AND_STOP_AT_DEBT_COLLECTION, person
                .getCenterKey())
                .booleanValue();
        // For example, a default agreement with a collection delay of 5 gives max(5, 1) + 1 = 6
        // days back, and a delay of 0 gives 2. Without a default agreement, the due date is one
        // day back.
        if (AccountReceivableType.PAYMENT == account.getARType() && isSetDueDateRequestStopRemaining) {
            SimpleDate transactionDueDate = SimpleDate.getToday(person.getCenterKey());
            int daysInPastForDueDate = 1;
            if (account.getPaymentAccount().getDefaultAgreement().isPresent()) {
                daysInPastForDueDate = Math.max(
                        account.getPaymentAccount().getDefaultAgreement().get().getPaymentCycleConfig().getCashCollectionDelay(),
                        daysInPastForDueDate)
                        + 1;
            }
            return transactionDueDate.remove(TimeUnit.DAY, daysInPastForDueDate);
        }
        return null;
    }

    private boolean getCCRequestRemainingUsePaymentAccount(CenterKey center) {
        return systemPropertyProvider.getValue(SystemPropertyKey.CC_REQUEST_REMAINING_USE_PAYMENT_ACCOUNT, center)
                .booleanValue();
    }

    private boolean getDebtReminderFeeDueImmediately(CenterKey center) {
        return systemPropertyProvider.getValue(SystemPropertyKey.DEBT_REMINDER_FEE_DUE_IMMEDIATELY, center).booleanValue();
    }

    private boolean getCCRequestRemainingUseProportionateAmountForPayers(CenterKey center) {
        return systemPropertyProvider.getValue(SystemPropertyKey.CC_REQUEST_REMAINING_USE_PROPORTIONATE_AMOUNT_FOR_PAYERS, center)
                .booleanValue();
    }

    /**
     * Collects into the helper for one owner. Candidates are recurring subscriptions that are
     * active or frozen, or that have a blocked sub-state. Each candidate's DTO is always reported.
     * Its end is moved to the date found from its end, billed-until and binding-end dates. A stop
     * invoice is added when billing stops short of both the end date and the binding end date.
     */
    private void stopSubscriptions(final @NonNull FederatedIntegerKey personKey, @NonNull RequestRemainingAndStopResultHelper result) {
        List<Subscription> subscriptions = subscriptionEntityService.findByOwner(personKey.getCenter(), personKey.getId());
        List<Subscription> subscriptionCandidates = subscriptions.stream()
                .filter(sub1 -> sub1.getSubscriptionType().getType().isRecurring())
                .filter(sub1 -> sub1.getState().isActive() || sub1.getState().isFrozen() || sub1.getSubState()
                .isBlocked())
                .collect(Collectors.toList());
        for (Subscription sub : subscriptionCandidates) {
            SimpleDate newEndDate = this.subscriptionEndDateService.findNewEndDate(sub.getEndDate(), sub.getBilledUntilDate(), sub
                    .getBindingEndDate(), personKey.cmpCenter);

            // Return all subscriptions regardless of if we invoice them or not
            result.subscriptions.add(sub.getSubscriptionDTO());
            // A subscription whose end date already equals the computed date is not stopped again
            // and does not count as a change. This keeps a repeated step from re-terminating it.
            if (sub.getEndDate() == null || !sub.getEndDate().equals(newEndDate)) {
                result.hasChanges = true;
                stopSubscription(newEndDate, sub);
            }
            // This runs after stopSubscription, so the check uses the end date as the subscription
            // reports it after the stop. A null billed-until date fails both checks and always
            // leads to an invoice attempt.
            if (!isBillUntilDateAfterOrEqualToEndDate(sub) && !isBillUntilDateAfterOrEqualToBindingEndDate(sub)) {
                Invoice rawInvoice = getInvoiceForStop(sub, result);
                if (rawInvoice != null) {
                    addInvoiceAndPaymentAgreementToInvoice(personKey, result, sub, rawInvoice);
                }
            }
        }
    }

    /**
     * Rewraps the raw invoice lines under the center's national translation text for the
     * request-remaining-and-stop message. A zero-total invoice is still queued and sold, but on
     * its own it does not make the step report changes.
     */
    private static void addInvoiceAndPaymentAgreementToInvoice(@NonNull FederatedIntegerKey personKey, @NonNull RequestRemainingAndStopResultHelper result, Subscription sub, Invoice rawInvoice) {
        String translationText = ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, personKey.getCenterKey())
                .getText("CashCollectionRequestRemainingAmountAndStop");
        Invoice invoice = new Invoice(ServerTimeSource.getMillis(), null, translationText, rawInvoice.getLines());
        InvoiceAndPaymentAgreement invoiceAndPaymentAgreement = new InvoiceAndPaymentAgreement();
        invoiceAndPaymentAgreement.invoice = invoice;
        invoiceAndPaymentAgreement.paymentAgreementToUse = sub.getPaymentAgreementToUse().orNull();
        result.invoices.add(invoiceAndPaymentAgreement);
        if (invoice.getTotalAmount().signum() != 0) {
            result.hasChanges = true;
        }
    }

    private static boolean isBillUntilDateAfterOrEqualToBindingEndDate(@NonNull Subscription sub) {
        return sub.getBilledUntilDate() != null && sub.getBindingEndDate() != null && sub.getBilledUntilDate().compareTo(sub
                .getBindingEndDate()) >= 0;
    }

    private static boolean isBillUntilDateAfterOrEqualToEndDate(@NonNull Subscription sub) {
        return sub.getBilledUntilDate() != null && sub.getBilledUntilDate().compareTo(sub.getEndDate()) >= 0;
    }

    /**
     * The helper's runtime type selects the invoicing mode. A buyout helper first ends freezes at
     * the billed-until date and then asks for a buyout invoice, which may be absent and then
     * yields null. Any other helper asks for an invoice up to the subscription's end. Client
     * errors are rethrown as EJBException.
     */
    private Invoice getInvoiceForStop(@NonNull Subscription sub, RequestRemainingAndStopResultHelper result) {
        try {
            if (result instanceof RequestBuyoutAndStopResultHelper) {
                SimpleDate endDate = sub.getBilledUntilDate();
                CenterInfo center = this.scopeProviderService.getCenter(sub.getOwnerPk().getCenter());
                subscriptionPeriodService.stopFreezesForTermination(sub, center, null, endDate, UserInterfaceType.OTHER);
                Optional<SubscriptionInvoiceResult> invoiceForBuyoutResult = subscriptionInvoiceService.invoiceForBuyoutAndStop(sub,
                        SubscriptionChangeType.CASHCOLLECTION_CASE, sub.getBilledUntilDate(), ServerTimeSource.getMillis());
                if (!invoiceForBuyoutResult.isPresent()) {
                    return null;
                }
                return invoiceForBuyoutResult.get().getInvoice();
            }
            SubscriptionInvoiceResult invoiceUpToEndResult = subscriptionInvoiceService.invoiceUpToEnd(sub, null, SubscriptionChangeType.CASHCOLLECTION_CASE, ServerTimeSource.getMillis());
            return invoiceUpToEndResult.getInvoice();
        } catch (ClientException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Order matters here. The latest sale is terminated first, then freezes are ended at the new
     * end date. Next the subscription type's termination policy applies the end date, and
     * privileges are updated as cancelled. Only after that is the END_DATE change that the policy
     * created tagged with this case.
     */
    private void stopSubscription(SimpleDate endDate, final @NonNull Subscription sub) {
        try {
            FederatedIntegerKey subscriptionKey = (FederatedIntegerKey) sub.getPrimaryKey_2();
            subscriptionSalesEntityService.terminateLatest(subscriptionKey);
            UserInterfaceType userInterfaceType = UserInterfaceType.OTHER;
            CenterInfo center = this.scopeProviderService.getCenter(sub.getOwnerPk().getCenter());
            subscriptionPeriodService.stopFreezesForTermination(sub, center, null, endDate, userInterfaceType);
            TerminationPolicy policy = SubscriptionPolicyFactory.getInstance().getTerminationPolicy(sub);
            policy.perform(center, null, sub, endDate, UserInterfaceType.OTHER, false);
            SubscriptionPrivilegeUtil.subscriptionChanged(sub, CancelUsageType.CANCEL);
            assignCurrentCaseToJustCreatedSubscriptionChangeThatStopsSubcription(sub);
        } catch (ClientException e) {
            throw new EJBException(e);
        }
    }

    private void assignCurrentCaseToJustCreatedSubscriptionChangeThatStopsSubcription(final @NonNull Subscription subscription) {
        // The case reference is stored on the END_DATE subscription change, so that closing the case can remove the end date again
        // when SystemPropertyKey.SHOULD_REMOVE_END_DATE_IF_WAS_ASSIGNED_WITH_DEBT_COLLECTION_CASE is true.
        List<? extends SubscriptionChange> subscriptionChanges = subscriptionChangeEntityService.findForOldSubscriptionAndType(subscription
                .getSubscriptionKey(), SubscriptionChangeLogType.END_DATE);
        if (!subscriptionChanges.isEmpty()) {
            // Only the first END_DATE change returned is tagged.
            // removeEndDateIfWasAssignedWithCashCollectionCase later reads the same first entry,
            // so the two methods depend on the same ordering from the entity service.
            subscriptionChanges.get(0).setReference(LoginNameType.CASHCOLLECTIONCASE.toLoginName(caseImpl.getPk()));
            if (subscriptionChanges.size() > 1) {
                log.warn("There are multiple active end_date status changes for subscription {}", subscription.getKey());
            }

        }
    }

    /**
     * Pairs an invoice to be sold with the subscription's payment agreement. That agreement may be
     * null, and it is passed as an optional sale target.
     */
    private static class InvoiceAndPaymentAgreement {
        protected Invoice invoice;
        protected @Nullable
        PaymentAgreement paymentAgreementToUse;
    }

    /**
     * Shared accumulator for one stop step across all persons. It holds the subscription DTOs to
     * report, the invoices to sell, the invoice DTOs built after selling, and whether anything
     * actually changed.
     */
    private static class RequestRemainingAndStopResultHelper {
        protected List<SubscriptionDTO> subscriptions = new ArrayList<>();
        protected List<InvoiceAndPaymentAgreement> invoices = new ArrayList<>();
        protected List<InvoiceDTO> invoiceDTOs = new ArrayList<>();
        protected boolean hasChanges = false;
    }

    /**
     * Has no members of its own. Its type alone makes getInvoiceForStop invoice by buyout instead
     * of up to the end date.
     */
    private static class RequestBuyoutAndStopResultHelper extends RequestRemainingAndStopResultHelper {
    }

    /**
     * Returns true and closes the case when its closing rule holds. A missing-payment case closes
     * when nothing is owed, or when the amount is at or below the closing amount and the case was
     * never sent to an agency. Any other case closes once the debtor no longer lacks a payment
     * agreement.
     */
    public boolean checkAndClose() {
        String caseLogKey = caseImpl.getPk().toLoginName(LoginNameType.CASHCOLLECTIONCASE);
        Person person = getPerson();

        log.debug("CheckAndClose for case: {}", caseLogKey);

        if (caseImpl.isMissingPayment()) {
            // Close when the amount is not above the closing amount and the case was not sent to an agency,
            // or when nothing is owed anymore.

            boolean isBelowMinimumAmount = caseImpl.getCmpAmount().add(caseImpl.getCashCollectionSettings().getClosingAmount()
                            .negate()).signum() <= 0;
            boolean sentToCCAgency = caseImpl.hasBeenSentToCashCollectionAgency();
            log.debug("For case: {}, is below minimum amount: {}, is sent to agency: {}, amount: {}", caseLogKey, isBelowMinimumAmount,
                    sentToCCAgency, caseImpl.getCmpAmount());
            // && binds tighter than ||, so a zero or negative amount closes the case even after it
            // was sent to an agency. For example, with a closing amount of 50, an amount of 40
            // closes the case only if it was never sent, while 0 always closes it. This test reads
            // getAmount, not getCmpAmount.
            if (isBelowMinimumAmount && !sentToCCAgency || caseImpl.getAmount().signum() <= 0) {
                log.debug("Closing case {} for {} since amount is inferior or equal to zero, or inferior to minimum amount and not sent to agency",
                        caseLogKey, person.getPersonKey());
                close(person, person.getKey());
                return true;
            }
        } else {
            if (!paymentAgreementService.isMissingPaymentAgreement(person, MissingAgreementCheckType.CASE)) {
                log.debug("Closing case {} for {} since payment agreement is not missing", caseLogKey, person.getPersonKey());
                close(person, person.getKey());
                return true;
            }
        }
        return false;
    }

    /**
     * Lifting blocks and end dates is skipped for an agreement case while the debtor still has an
     * open missing-payment case, so that case's blocks stay in place. The case itself is always
     * closed at the end.
     */
    private void close(@NonNull Person person, @NonNull FederatedIntegerKey personKey) {
        boolean noMissingPaymentCase = false;
        if (!caseImpl.isMissingPayment()) {
            try {
                // Only the outcome matters here. The lookup throwing ObjectNotFoundException is
                // how the absence of an open missing-payment case is detected.
                cashCollectionCaseEntityService.findOpenedPaymentByPerson(personKey.cmpCenter, personKey.cmpId);
            } catch (ObjectNotFoundException onfx) {
                noMissingPaymentCase = true;
            }
        }

        if (caseImpl.isMissingPayment() || noMissingPaymentCase) {
            // remove blocked periods of the subscriptions only when this is a missing payment case
            // or no missing payment case is open for the person
            List<FederatedIntegerKey> persons = getPersonsPaidForByIncludingPerson(person);
            for (FederatedIntegerKey pKey : persons) {
                // Every subscription of every person has its debt collection blocked periods
                // stopped, and the first client error aborts the close with an EJBException before
                // the case is closed.
                List<Subscription> subscriptions = subscriptionEntityService.findByOwner(pKey.getCenter(), pKey.getId());
                for (Subscription subscription : subscriptions) {
                    log.debug("Removing blocked periods if any {}", subscription.getKey());
                    try {
                        subscriptionPeriodService.stopDebtCollectionBlockedPeriods(subscription);
                    } catch (ClientException e) {
                        throw new EJBException(e);
                    }
                    removeEndDateIfWasAssignedWithCashCollectionCase(subscription);
                }
            }

            // handle company agreement
            if (person.isCompany()) {
                unblockCompanyAgreements(personKey);
            }
        }

        // Close case
        caseImpl.close();
    }

    /**
     * Reverses the agreement blocking done by the block step. It unblocks all of the company's
     * agreements, whether or not this case blocked them.
     */
    private void unblockCompanyAgreements(@NonNull FederatedIntegerKey personKey) {
        log.debug("perform(CashCollectionStepBlockDTO) - unblocking all agreements of the company");
        List<CompanyAgreement> agreements = companyAgreementEntityService.findByCompany(CompanyKey.of(personKey));
        for (CompanyAgreement ca : agreements) {
            ca.setBlocked(false);
        }
    }

    /**
     * Clears the end date only for a subscription that is neither ended nor in window and still
     * has an end date, when the center's property allows it. The first END_DATE change must also
     * carry this case's reference, so end dates set by other cases or by hand are kept.
     */
    private void removeEndDateIfWasAssignedWithCashCollectionCase(final @NonNull Subscription subscription) {
        if (!subscription.getState().isEnded() && !subscription.getState().isWindow() && subscription.getEndDate() != null && shouldRemoveEndDateIfWasAssignedWithCashCollectionCase(subscription
                .getKey().getCenterKey())) {
            List<? extends SubscriptionChange> subscriptionChanges = subscriptionChangeEntityService.findForOldSubscriptionAndType(subscription
                    .getSubscriptionKey(), SubscriptionChangeLogType.END_DATE);
            if (!subscriptionChanges.isEmpty()) {
                String ref = subscriptionChanges.get(0).getReference();
                if (!StringUtils.isEmpty(ref) && ref.equals(caseImpl.getPk().toLoginName(LoginNameType.CASHCOLLECTIONCASE))) {
                    subscription.setEndDate(null);
                }
                if (subscriptionChanges.size() > 1) {
                    log.warn("Multiple active END_DATE changes for subscription {}", subscription.getKey());
                }
            }
        }
    }

    private boolean shouldRemoveEndDateIfWasAssignedWithCashCollectionCase(CenterKey centerKey) {
        return systemPropertyProvider.getValue(SystemPropertyKey.SHOULD_REMOVE_END_DATE_IF_WAS_ASSIGNED_WITH_DEBT_COLLECTION_CASE,
                centerKey)
                .booleanValue();
    }

}
