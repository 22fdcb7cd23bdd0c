package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizeService;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.PrivilegeUsagesService;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupEntityService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.BuyoutFeeService;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.dorviren.clublead.server.subscription.ClipcardService;
import com.dorviren.clublead.server.subscription.FreezeCreateDTO;
import com.dorviren.clublead.server.subscription.FreezeNotAllowedException;
import com.dorviren.clublead.server.subscription.SubscriptionAuthorizationService;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionCacheService;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodIntervalService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.subscription.SubscriptionStateValidator;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.dorviren.server.contract.ContractService;
import com.dorviren.server.person.recurringservice.RecurringServiceService;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.StopFreezePeriodInfo;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.subscription.policy.RegretPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionService;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.transfer.SubscriptionTransferService;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionFacadeBean.class);

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private CardClipUsageService clipCardUsageService;

    @EJB
    private ClipcardEntityService clipcardEntityService;

    @EJB
    private StateChangeLogDAO stateChangeLogDAO;

    @EJB
    private SubscriptionInvoiceService subscriptionInvoiceService;

    @EJB
    private SubscriptionPriceService subscriptionPriceService;

    @EJB
    private SubscriptionStopService subscriptionStopService;

    @EJB
    private JournalService journalService;

    @EJB
    private dk.talnotia.eclub.subscription.SubscriptionEntityService subscriptionEntityService;

    @EJB
    private SubscriptionService subscriptionService;

    @EJB
    private SubscriptionAuthorizationService subscriptionAuthorizationService;

    @EJB
    private SubscriptionCacheService subscriptionCacheService;

    @EJB
    private SubscriptionTypeEntityService subscriptionTypeEntityService;

    @EJB
    private ContractService contractService;

    @EJB
    private ProductService productService;

    @EJB
    private PrivilegeUsagesService privilegeUsagesService;

    @EJB
    private SubscriptionPrivilegePriceService subscriptionPrivilegePriceService;

    @EJB
    private SubscriptionChangeService subscriptionChangeService;

    @EJB
    private SubscriptionSalesEntityService subscriptionSalesService;

    @EJB
    private ClipcardService clipcardService;

    @EJB
    private SubscriptionPeriodIntervalService subscriptionPeriodIntervalService;

    @EJB
    private Clock clock;

    @EJB
    private SystemPropertyProvider systemPropertyProvider;

    @EJB
    private ReassignSubscriptionService reassignSubscriptionService;

    @EJB
    private InvoiceTransactionsService invoiceTransactionsService;

    @EJB
    private SalesPerformerService salesPerformerService;
    
    @EJB
    private CashRegisterFiscalizeService cashRegisterFiscalizeService;

    @EJB
    private SubscriptionPeriodService subscriptionPeriodService;

    @EJB
    private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

    @EJB
    private SubscriptionTransferService subscriptionTransferService;

    @EJB
    private SubscriptionRequiredActionChecker subscriptionRequiredActionChecker;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private CompanyAgreementEntityService companyAgreementEntityService;

    @EJB
    private PaymentAgreementService paymentAgreementService;

    @EJB
    private PaymentAgreementEntityService paymentAgreementEntityService;

    @EJB
    private CashRegisterEntityService cashRegisterEntityService;

    @EJB
    private ScopeProviderService scopeProviderService;

    @EJB
    private RecurringParticipationService recurringParticipationService;

    @EJB
    private InstallmentPlanService installmentPlanService;

    @EJB
    private SubscriptionStateValidator subscriptionStateValidator;

    @EJB
    private ReceiverGroupEntityService receiverGroupEntityService;

    @EJB
    private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

    @EJB
    private ClipcardTypeEntityService clipcardTypeEntityService;

    @EJB
    private SubscriptionSalesEntityService subscriptionSalesEntityService;

    @EJB
    private CardClipUsageEntityService cardClipUsageEntityService;

    @EJB
    private JournalEntryEntityService journalEntryEntityService;

    @EJB
    private SubscriptionReducedPeriodEntityService subscriptionReducedPeriodEntityService;

    @EJB
    private SubscriptionBlockedPeriodEntityService subscriptionBlockedPeriodEntityService;

    @EJB
    private SubscriptionPriceEntityService subscriptionPriceEntityService;

    @EJB
    private BuyoutFeeService buyoutFeeService;

    @EJB
    private SubscriptionAddOnFacade subscriptionAddOnFacade;

    @EJB
    private JournalFacade journalFacade;

    @EJB
    private RecurringServiceService recurringServiceService;

    @EJB
    private SalesDTOBuilderService salesDTOBuilderService;

    @RolesAllowed({"MEMBER", "STAFF", "SYSTEM"})
    @FlushControl
    public Collection<CardClipUsageDTO> getCardUsages(FederatedIntegerSubKey cardKey) {
        Clipcard card = clipcardEntityService.get(ClipcardKey.fromFederatedIntegerSubKey(cardKey));
        return clipCardUsageService.getUsages(card);
    }

    public Collection<CardClipUsageDTO> getCardUsagesForTest(ClipcardKey cardKey) {
        return clipCardUsageService.getUsages(clipcardEntityService.get(cardKey));
    }

    /**
     * Gets regret info key for a subscription.
     *
     * @param subscriptionKey the subscription key
     * @return description key
     */
    @FlushControl
    public String getRegretDescriptionKey(FederatedIntegerKey subscriptionKey) {
        Subscription subscriptionLocal = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        final RegretPolicy regretPolicy = SubscriptionPolicyFactory.getInstance().getRegretPolicy(subscriptionLocal);
        return regretPolicy.getDescriptionResourceKey();
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    @FlushControl
    public @NonNull SubscriptionDTO getSubscription(@NonNull SubscriptionKey subscriptionKey, boolean includeAddons, boolean includeExtendedData) {
        return subscriptionService.getSubscription(subscriptionKey, includeAddons, includeExtendedData);
    }

    /**
     * Returns the subscription for the key, including add-ons. If getExtendedData is <code>true</code> all data is included in the
     * DTO returned.
     *
     * @param subscriptionKey the subscription key
     * @param getExtendedData <code>true</code> to include all data in DTO, <code>false</code> to include only part of it.
     * @return Identified subscription
     * @Deprecated Use getSubscription(SubscriptionKey key, boolean getExtendedData) instead
     */
    @Deprecated
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public SubscriptionDTO getSubscription(FederatedIntegerKey subscriptionKey, boolean getExtendedData) {
        return subscriptionService.getSubscription(SubscriptionKey.of(subscriptionKey), true, getExtendedData);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public SubscriptionDTO getSubscription(SubscriptionKey subscriptionKey, boolean getExtendedData) {
        return subscriptionService.getSubscription(subscriptionKey, true, getExtendedData);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API", "WEB"})
    @FlushControl
    public @NonNull LocalSubscriptionProductInterface getSubscriptionType(@NonNull SubscriptionTypeKey subscriptionTypeKey) {
        return subscriptionTypeEntityService.get(subscriptionTypeKey).getDTO();
    }

    @FlushControl
    public @NonNull StopFreezePeriodInfo getStopFreezePeriodInfo(@NonNull SubscriptionFreezePeriodKey freezePeriodKey) throws FreezeNotAllowedException {
        Preconditions.checkNotNull(freezePeriodKey);

        SubscriptionFreezePeriod existingFreezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
        Subscription subscription = existingFreezePeriod.getSubscription();
        SimpleDate freezeStopDay = SimpleDate.getToday(existingFreezePeriod.getSubscription().getCenterKey());
        if (existingFreezePeriod.getInterval().getToDate().before(freezeStopDay)) {
            throw new FreezeNotAllowedException();
        }

        if (subscription.getSubscriptionType().getType().isRecurringNotClipcard()) {
            DeductionInfo deductionInfo = subscriptionService.getDeductionInfo(subscription, subscription.getBillFromDate(), new ReducedPeriodIntervalResolverBuilder().getStoppingFreezePeriodResolver(freezeStopDay, existingFreezePeriod));
            return StopFreezePeriodInfo.getStopFreezePeriodInfo(deductionInfo);
        } else {
            SimpleDateInterval newFreezeInterval = existingFreezePeriod.getInterval();
            if (newFreezeInterval.getFromDate().before(freezeStopDay) && newFreezeInterval.getToDate().compareTo(freezeStopDay) >= 0) {
                newFreezeInterval = new SimpleDateInterval(freezeStopDay, newFreezeInterval.getToDate());
            }

            // In the normal case freeze is begun but not ended
            SimpleDate newEndDate = subscription.getEndDate();
            if (!freezeStopDay.after(newFreezeInterval.getToDate())) {
                //Update end date for period
                newEndDate = subscription.getEndDate().remove(TimeUnit.DAY, newFreezeInterval.getDays());
            }
            return StopFreezePeriodInfo.getStopFreezePeriodInfo(newEndDate);
        }
    }

    @RolesAllowed({"SYSTEM", "WEB"})
    @FlushControl
    public Optional<DeductionInfo> getDeductionInfo(FederatedIntegerKey personKey, final NewSubscriptionDTO subscription, final int centerKey,
                                                    final FederatedIntegerKey subscriptionTypeId, final SimpleDate billFromDate, final List<SubscriptionPricePeriod> pricePeriods) {
        SubscriptionType subscriptionType;
        try {
            subscriptionType = subscriptionTypeEntityService.findByPrimaryKey(subscriptionTypeId);
        } catch (ObjectNotFoundException e) {
            return Optional.absent();
        }

        return Optional.of(subscriptionService.getDeductionInfo(personKey, subscriptionType, SimpleDate.getToday(centerKey), subscription.getStartDate(), subscriptionService.getBillFromDate(billFromDate, subscription.getPricePeriods(true)), pricePeriods, Optional.absent()));
    }

    /**
     * @Deprecated Use getClipcard(ClipcardKey clipcardKey) instead
     */
    @Deprecated
    @FlushControl
    public ClipcardDTO getClipcard(FederatedIntegerSubKey clipcardkey) {
        ClipcardKey key = ClipcardKey.fromFederatedIntegerSubKey(clipcardkey);
        return getClipcard(key);
    }

    @FlushControl
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    public dk.talnotia.eclub.subscription.ClipcardDTO getClipcard(ClipcardKey clipcardkey) {
        try {
            Clipcard local = clipcardEntityService.findByPrimaryKey(clipcardkey.toFederatedIntegerSubKey());
            return local.getClipcardDTO();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public ClipcardContractData getClipcardContract(ProductKey clipcardProductKey, PersonKey customerKey, Optional<PersonKey> assignedStaffPersonKey, BigDecimal price, int clipcardQuantity) {
        return clipcardService.getClipcardContractDataWithVat(clipcardProductKey, customerKey, assignedStaffPersonKey, price, clipcardQuantity);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    public void validateFreeze(@NonNull FreezeCreateDTO dto) throws ClientException {
        final Subscription subscription = subscriptionEntityService.get(dto.getSubscriptionKey());
        subscriptionPeriodService.validateFreezePeriod(subscription, dto.getType(), dto.getInterval());
    }

    @FlushControl
    public Collection<dk.talnotia.eclub.subscription.ClipcardDTO> getClipcardsForCustomer(
        FederatedIntegerKey customerKey) {
        return getClipcardsForCustomer(PersonKey.fromFederatedIntegerKey(customerKey), Optional.absent());
    }

    @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
    @FlushControl
    public Collection<dk.talnotia.eclub.subscription.ClipcardDTO> getClipcardsForCustomer(@NonNull PersonKey customerKey, Optional<Integer> numberOfOld) {
        if (SecurityUtil.getSecurityChecker().isMember()) {
            SecurityUtil.getSecurityChecker().checkMember(customerKey.toFederatedIntegerKey());
        }
        final List<Clipcard> clipCards = clipcardService.getClipCardsForMember(customerKey, numberOfOld.orNull());
        return clipCards.stream().map(Clipcard::getClipcardDTO).collect(Collectors.toList());
    }

    @FlushControl
    public List<ClipcardDTO> getClipcardsForCustomer(FederatedIntegerKey customerKey, boolean finished, boolean cancelled, boolean blocked) {
        Collection<? extends Clipcard> locals = clipcardEntityService.findByOwner(customerKey.getCenter(), customerKey.getId());
        List<ClipcardDTO> dtos = new ArrayList<>();
        for (Clipcard element : locals) {
            ClipcardDTO dto = element.getClipcardDTO();
            if (dto.isBlocked() == blocked && dto.isCancelled() == cancelled && dto.isFinished() == finished) {
                dtos.add(dto);
            }
        }
        return dtos;
    }

    @FlushControl
    public List<ClipcardInfo> getClipcardInfo(PersonKey personKey, boolean includeUnusable) {
        List<ClipcardInfoDTO> clipcardsInfos = ClipcardDAO.getClipcardInfo(personKey, includeUnusable);
        return aggregateClipcards(clipcardsInfos);
    }

    @Override
    @FlushControl
    public List<BuyoutClipcardInfoDTO> getBuyoutClipcardInfos(PersonKey personKey, RecurringParticipationKey recurringParticipationKey, boolean includeUnusable) {
        return (List<BuyoutClipcardInfoDTO>) ClipcardDAO.getClipcardInfo(personKey, includeUnusable).stream()
                .filter(clipcard -> recurringParticipationKey.equals(clipcard.getRecurringParticipationKey().orNull()))
                .filter(clipcard -> clipcard.getClipsLeft().intValue() > 0)
                .map(this::getBuyoutClipcardInfo)
                .collect(Collectors.toList());
    }

    @FlushControl
    public List<BuyoutClipcardInfoDTO> getBuyoutClipcardInfos(List<ClipcardInfoDTO> clipcardInfo) {
        return clipcardInfo.stream().map(this::getBuyoutClipcardInfo).collect(Collectors.toList());
    }

    @FlushControl
    public BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardKey clipcardKey) {
        Preconditions.checkNotNull(clipcardKey);

        final ClipcardInfoDTO clipcard = ClipcardDAO.getClipcardInfo(clipcardKey);
        if (clipcard.getState().isInactive()) {
            log.error("Not usabled clipcard {}", clipcard);
            throw new ClipcardNotUsableException();
        }

        return getBuyoutClipcardInfo(clipcard);
    }

}
