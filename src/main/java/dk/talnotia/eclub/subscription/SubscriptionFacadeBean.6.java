package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.SubscriptionCancelledEventData;
import com.dorviren.clublead.server.events.SubscriptionChangedEventData;
import com.dorviren.clublead.server.events.SubscriptionChangedEventDataProvider;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.PrivilegeUsagesService;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.clublead.server.subscription.SubscriptionAuthorizationService;
import com.dorviren.clublead.server.subscription.SubscriptionCancellationResultDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionHasEndDateException;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionPrivilegeUtil;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.subscription.TerminationDatesInsideOutsideBindingDTO;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.server.contract.ContractService;
import com.dorviren.server.person.recurringservice.RecurringServiceService;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCheckCommand;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.SubscriptionInWrongStateException;
import dk.talnotia.eclub.subscription.policy.RegretPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.policy.termination.TerminationDateFactory;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import java.sql.Date;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionFacadeBean.class);

    @EJB
    private JournalService journalService;

    @EJB
    private SubscriptionEntityService subscriptionEntityService;

    @EJB
    private SubscriptionService subscriptionService;

    @EJB
    private SubscriptionAuthorizationService subscriptionAuthorizationService;

    @EJB
    private ContractService contractService;

    @EJB
    private PrivilegeUsagesService privilegeUsagesService;

    @EJB
    private SubscriptionPeriodService subscriptionPeriodService;

    @EJB
    private SubscriptionRequiredActionChecker subscriptionRequiredActionChecker;

    @EJB
    private CompanyAgreementEntityService companyAgreementEntityService;

    @EJB
    private CashRegisterEntityService cashRegisterEntityService;

    @EJB
    private ScopeProviderService scopeProviderService;

    @EJB
    private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

    @EJB
    private SubscriptionSalesEntityService subscriptionSalesEntityService;

    @EJB
    private SubscriptionAddOnFacade subscriptionAddOnFacade;

    @EJB
    private JournalFacade journalFacade;

    @EJB
    private RecurringServiceService recurringServiceService;

    // Does nothing when the DTO names a recurring service definition. Otherwise it stops the
    // owner's recurring services that no longer apply as of the old subscription's end date. It
    // then reprices them only on request.
    private void handleRecurringServices(CreateSubscriptionPriceDTO subscriptionCreationDTO, Subscription oldSubscription, Subscription newSubscription) {

        java.util.Optional<RecurringServiceDefinitionKey> recurringServiceDefinitionKey = subscriptionCreationDTO.getRecurringServiceDefinitionKey();
        if (recurringServiceDefinitionKey.isPresent()) {
            return;
        }

        log.debug("No recurring service selected, checking if any active ones should be stopped");
        recurringServiceService.stopRecurringServicesNotApplicable(oldSubscription.getOwner().getPersonKey(), oldSubscription.getEndDate());
        if (!subscriptionCreationDTO.isUpdateRecurringServicePrice()) {
            return;
        }
        // The override role is checked against the new subscription's center, which may differ
        // from the old one, before the price is updated.
        getSecurityChecker().checkCallerInScopedRole(Actions.OVERRIDE_RECURRING_SERVICE_PRICE, newSubscription.getCenterKey());
        recurringServiceService.updatePrice(newSubscription.getOwnerKey(), ProductKey.fromSubscriptionTypeKey(newSubscription.getSubscriptionType().getSubscriptionTypeKey()));
    }

    private String getEmployeeName() {
        FederatedIntegerKey empKey = getSecurityChecker().getCallerEmployeeKey();
        return PersonFullNameCache.getInstance().getFullNameOfEmployee(empKey);
    }

    // Contracts are generated only when the caller asks for them and the legacy contract
    // generation flag is not set.
    private boolean shouldGenerateContractsForSubscriptionChange(boolean shouldGenerateContracts) {
        return shouldGenerateContracts && !BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.LEGACY_CONTRACT_GENERATION_ON_SUBSCRIPTION_CHANGE);
    }

    private JournalDocumentBundleDTO generateChangeContract(CreateSubscriptionPriceDTO dto, PersonDTO person, FederatedIntegerKey key, CenterInfo center, String employee) {
        SubscriptionFormattedContract formattedContract = getFormattedCustomerContract(dto, person, key, center, employee);
        JournalEntryDTO journalEntry = createChangeJournalEntry(person, key, formattedContract);
        return new JournalDocumentBundleDTO(formattedContract.getDocument(), journalEntry);
    }

    // Returns null when there is no formatted contract or it has no document, so no journal entry
    // is created then.
    private @Nullable JournalEntryDTO createChangeJournalEntry(PersonDTO person, FederatedIntegerKey key, SubscriptionFormattedContract formattedContract) {
        if (formattedContract != null && formattedContract.getDocument() != null) {
            return journalService.createJournalEntry(
                    JournalEntryCreateDTO.getSubscriptionContract(
                            person.getPersonKey(),
                            formattedContract.getDocument(),
                            null,
                            key,
                            formattedContract.isAggregated()),
                    true);
        } else {
            return null;
        }
    }

    private JournalDocumentBundleDTO generateChangeAddOnContract(SubscriptionAddonCreateDTO dto, PersonDTO person, SubscriptionKey key, CenterInfo center, String employee) throws ClientException {
        FormattedDocument formattedDocument = subscriptionAddOnFacade.getFormattedSubscriptionAddOnCustomerContractDocument(person, dto, center, employee, key);
        JournalEntryDTO journalEntry = createAddOnChangeJournalEntry(person, key.toFederatedIntegerKey(), formattedDocument);
        return new JournalDocumentBundleDTO(formattedDocument, journalEntry);
    }

    // Same null rule as for subscription contracts: without a document, no add-on journal entry is
    // written.
    private @Nullable JournalEntryDTO createAddOnChangeJournalEntry(PersonDTO person, FederatedIntegerKey key, FormattedDocument formattedContract) throws ClientException {
        if (formattedContract != null && formattedContract.getDocument() != null) {
            return journalFacade.createJournalEntry(
                    journalFacade.getAddonContract(
                            person.getPersonKey(),
                            formattedContract,
                            null,
                            key));
        } else {
            return null;
        }
    }

    private void triggerSubscriptionChangedEvent(final SubscriptionChangeType changeType, final Subscription oldSubscription,
                                                 final Subscription newSubscription, JournalDocumentBundleDTO documentBundleDTO) {

        // A missing bundle or journal entry still fires the event, just with a null journal key.
        Integer journalKey = (documentBundleDTO != null && documentBundleDTO.getJournalEntry() != null)
                ? documentBundleDTO.getJournalEntry().getKey()
                : null;

        triggerSubscriptionChangedEvent(changeType, oldSubscription, newSubscription, journalKey);
    }

    private void triggerSubscriptionChangedEvent(final SubscriptionChangeType changeType, final Subscription oldSubscription,
                                                 final Subscription newSubscription, Integer journalId) {

        // Receiver and reference both come from the new subscription, so the event goes to the new
        // owner even if ownership changed.
        final PersonTO receiver = newSubscription.getOwner().getRecord();
        final FederatedIntegerKey reference = (FederatedIntegerKey) newSubscription.getPrimaryKey();
        SubscriptionDTO oldDTO = oldSubscription.getSubscriptionDTO();
        SubscriptionDTO newDTO = newSubscription.getSubscriptionDTO();

        SubscriptionChangedEventDataProvider dataProvider = new SubscriptionChangedEventDataProvider(
                new SubscriptionChangedEventData(receiver, changeType, oldDTO, newDTO), journalId);
        EventUtil.trigger(EventType.SUBSCRIPTION_CHANGED, receiver.getScope(), reference, dataProvider);
    }

    private void triggerSubscriptionCancelledEvent(final Subscription subscription, final SubscriptionCancellationResultDTO result) {

        final PersonTO receiver = subscription.getOwner().getRecord();
        final FederatedIntegerKey reference = (FederatedIntegerKey) subscription.getPrimaryKey();

        // The DTO is built only when getEventData is called, not when the provider is created. The
        // event therefore carries the subscription's state at the time the data is read.
        BaseEventDataProvider dataProvider = new BaseEventDataProvider() {
            @Override
            public EventData getEventData() {
                SubscriptionDTO subscriptionDTO = subscriptionService.toSubscriptionDTO(subscription);
                return new SubscriptionCancelledEventData(receiver, subscriptionDTO, result);
            }
        };

        EventUtil.trigger(EventType.SUBSCRIPTION_CANCELLED, receiver.getScope(), reference, dataProvider);
    }

    @Override
    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER"})
    public BaseCustomerContractDTO getCustomerContractDTO(final CreateSubscriptionPriceDTO dto, final PersonDTO person,
                                                          final FederatedIntegerKey subscriptionKey, final CenterInfo center, String employeeName) {
        return contractService.getCustomerContract(subscriptionKey, dto, person, center, employeeName);

    }

    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER"})
    public SubscriptionFormattedContract getFormattedCustomerContract(final CreateSubscriptionPriceDTO dto,
                                                                      final PersonDTO person, final FederatedIntegerKey subscriptionKey, final CenterInfo center, String employeeName) {
        // This call goes through "this" and not the container proxy, so the role and flush
        // interceptors of getCustomerContractDTO do not run a second time.
        BaseCustomerContractDTO customerContractDTO = this.getCustomerContractDTO(dto, person, subscriptionKey, center, employeeName);
        FormattedDocument document = contractService.generateFormattedDocumentContract(customerContractDTO);
        return new SubscriptionFormattedContract(document, customerContractDTO.isAggregated());
    }

    @FlushControl
    public SubscriptionTerminationDTO getSubscriptionTerminationDTO(final SubscriptionKey subscriptionKey, final SimpleDate lastPayingDate) {
        return subscriptionService.getSubscriptionTerminationDTO(subscriptionKey, lastPayingDate);
    }

    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER", "REST_API"})
    public List<TerminationDate> getPossibleTerminationDates(FederatedIntegerKey subscriptionKey, boolean includeBinding, boolean fromSubscriptionBindingEndDate) throws ClientException {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        SubscriptionTypeType type = subscription.getSubscriptionType().getType();
        SubscriptionState state = subscription.getState();
        final SimpleDate endDate = subscription.getEndDate();

        log.debug("Getting possible termination dates for subscription {}, end-date {}, state {}", subscriptionKey, endDate, state);

        // A recurring subscription that already has an end date cannot get termination dates,
        // whatever its state.
        if (type.isRecurring() && (endDate != null)) {
            throw new SubscriptionHasEndDateException(endDate, state);
        }

        // A cash subscription can be asked for dates only while it has not ended. Cash
        // subscriptions with an end date are still allowed.
        if (type.isCash() && state.isEnded()) {
            throw new SubscriptionInWrongStateException(state, SubscriptionState.ACTIVE);
        }
        // The binding flag works out as includeBinding && (center allows termination in binding ||
        // fromSubscriptionBindingEndDate). With includeBinding true, a center that disallows it
        // and fromSubscriptionBindingEndDate true, the result is true. With includeBinding false,
        // it is always false.
        return TerminationDateFactory.getStandard(subscription,
                includeBinding && (subscriptionService.canTerminateInBinding(subscription.getCenterKey()) || (includeBinding && fromSubscriptionBindingEndDate)),
                fromSubscriptionBindingEndDate);
    }

    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER", "REST_API"})
    public TerminationDatesInsideOutsideBindingDTO getPossibleTerminationDates(SubscriptionKey subscriptionKey, boolean fromSubscriptionBindingEndDate) throws ClientException {
        TerminationDatesInsideOutsideBindingDTO result = new TerminationDatesInsideOutsideBindingDTO();

        // These calls also go through "this", so the roles of the other overload are not checked
        // again. Dates outside binding are added first with both flags false. Dates inside binding
        // follow, using the caller's fromSubscriptionBindingEndDate.
        List<TerminationDate> datesNotInBinding = getPossibleTerminationDates(subscriptionKey.toFederatedIntegerKey(),
                false,
                false
        );
        result.addTerminationDates(datesNotInBinding);

        List<TerminationDate> datesInBinding = getPossibleTerminationDates(
                subscriptionKey.toFederatedIntegerKey(),
                true,
                fromSubscriptionBindingEndDate
        );
        result.addTerminationDates(datesInBinding);

        return result;
    }

    @FlushControl
    public List<PrivilegeUsageDTO> getUsagesFromSubscriptionAfter(FederatedIntegerKey subscriptionKey, SimpleDate date) {
        return privilegeUsagesService.getUsagesFromSubscriptionAfter(subscriptionKey, date);
    }

    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER"})
    public SubscriptionTerminationResultDTO terminateSubscription(int centerId,
                                                                  FederatedIntegerKey cashRegisterKey, FederatedIntegerKey subscriptionKey, SimpleDate lastDayPaidFor,
                                                                  TemplateLayout layout, UserInterfaceType userInterfaceType,
                                                                  CancelUsageType cancelUsage, boolean isWriteOff) throws ClientException {
        return subscriptionService.terminateSubscription(centerId, cashRegisterKey,
                subscriptionKey, lastDayPaidFor, layout, userInterfaceType, cancelUsage, isWriteOff);
    }

    @FlushControl
    public boolean canRegretSubscription(SubscriptionKey subscriptionId) {
        return subscriptionService.canRegretSubscription(subscriptionId);
    }

    public RegretSubscriptionDTO regretSubscription(final int centerId, final FederatedIntegerKey cashRegisterKey,
                                                    final FederatedIntegerKey subscriptionId, UserInterfaceType userInterfaceType) throws ClientException {
        try {
            CenterInfo center = scopeProviderService.getGlobal().getCenter(centerId);
            CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.findByPrimaryKey(cashRegisterKey) : null;
            Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionId));
            // The sponsored-edit check runs before anything is read or changed for the regret.
            subscriptionAuthorizationService.checkEditSponsoredSubscription(subscription);

            RegretPolicy policy = SubscriptionPolicyFactory.getInstance().getRegretPolicy(subscription);
            // "Today" is taken for the center in the subscription key. Any freeze period ending
            // today or later blocks the regret. Only the first one returned is reported in the
            // exception.
            List<SubscriptionFreezePeriod> freezePeriods = subscriptionFreezePeriodEntityService
                    .findBySubscriptionAndNotBefore(subscription, SimpleDate.getToday(subscriptionId.getCenter()).getDateForSQL());
            if (!freezePeriods.isEmpty()) {
                SubscriptionFreezePeriod freezePeriod = freezePeriods.iterator().next();
                SimpleDateInterval freezePeriodInterval = freezePeriod.getInterval();
                // Marking the transaction rollback-only keeps it from committing even if
                // FreezeRegretException is handled as an application exception, which on its own
                // does not roll back a container transaction.
                ctx.setRollbackOnly();
                throw new FreezeRegretException(freezePeriodInterval);
            }

            // Regrettability is checked only after the freeze-period check, so a frozen
            // subscription always reports the freeze first.
            policy.checkRegrettable(subscription);
            policy.regret(center, cashRegister, subscription, userInterfaceType);

            // These steps run after the policy has regretted the subscription. The first sale is
            // cancelled and privilege usages are cancelled, not kept.
            subscriptionSalesEntityService.cancelFirst(subscriptionId);
            SubscriptionPrivilegeUtil.subscriptionChanged(subscription, CancelUsageType.CANCEL);

            // When the regretted subscription was an extension, its predecessor's extended-to link
            // is cleared.
            Subscription extendedFrom = subscription.getExtendedFrom();
            if (extendedFrom != null) {
                setExtendedTo(extendedFrom);
            }

            Date date = ServerTimeSource.getSqlDate();
            // The subscription is read again after the changes above, so the DTO reflects the
            // regretted state.
            return new RegretSubscriptionDTO(getSubscription(subscriptionId, false), center, date);

        } catch (ObjectNotFoundException e) {
            // Wrapping in EJBException makes this a system exception, so the container rolls back
            // the transaction instead of committing a partial regret.
            throw new EJBException(e);
        }
    }

    @FlushControl
    public SimpleDate getRegretSubscriptionEndDate(FederatedIntegerKey subscriptionKey) {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        RegretPolicy policy = SubscriptionPolicyFactory.getInstance().getRegretPolicy(subscription);
        return policy.getSubscriptionEndDateForRegret(subscription);
    }

    private void setExtendedTo(Subscription extendedFrom) throws ClientException {
        subscriptionService.setExtendedTo(extendedFrom, null);
    }

    // The cash register is optional and stays null when no key is given.
    public SignableReceiptDTO useSavedFreeDays(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, SimpleDate startDate, int days, Integer months, UserInterfaceType userInterfaceType, @Nullable String text) throws ClientException {
        CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
        SignableReceiptDTO useSavedFreeDays = subscriptionPeriodService.useSavedFreeDays(center, cashRegister, subscription, startDate, days, months, userInterfaceType, true, true, text);
        // The owner's debt collection check runs after the free days are applied, so it sees the
        // updated periods.
        new DebtCollectionCheckCommand(subscription.getOwner(), false).execute();
        return useSavedFreeDays;
    }

    @RolesAllowed(value = {"SYSTEM", "STAFF", "WEB", "REST_API", "MEMBER"})
    @FlushControl
    public List<AvailableSubscriptionProductDTO> getSubscriptionPricesForWeb(
            String companyAgreementRef, PersonType personType, FederatedIntegerKey customerKey, int centerId, Integer productGroupKey,
            boolean onlyWithPrivilege, String campaignCode
    ) {
        FederatedIntegerSubKey companyAgreementKey = null;
        CompanyKey companyKey = null;

        // An empty reference means no agreement. A null reference is not accepted here and fails
        // on isEmpty.
        if (!companyAgreementRef.isEmpty()) {
            try {
                CompanyAgreement agreement = companyAgreementEntityService.findByRef(companyAgreementRef);
                companyAgreementKey = (FederatedIntegerSubKey) agreement.getPrimaryKey();
            } catch (ObjectNotFoundException e) {
                // An unknown agreement reference is allowed, companyAgreementKey stays null
            }
        }

        Optional<ProductGroupsKey> groupOptions = (productGroupKey != null)
                ? Optional.of(new ProductGroupsKey(productGroupKey)) : Optional.absent();

        PersonKey personKey = null;
        // A person key is used only when the security checker reports the caller as member for
        // customerKey. For other callers, prices are looked up without a person.
        if (getSecurityChecker().isMember(customerKey)) {
            personKey = (PersonKey) PersonKey.fromNullableFederatedIntegerKey(customerKey).orNull();
        }
        // This runs for every caller, with a null person key when the caller is not that member.
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());

        // The company key is always null here, and the interface type is always WEB whatever the
        // caller's role.
        return subscriptionService.getAvailableSubscriptionProducts(new CenterKey(centerId), personType, personKey, companyKey, companyAgreementKey,
                UserInterfaceType.WEB, campaignCode, null, groupOptions, Lists.newArrayList());
    }

}
