package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.CancellationFreezePeriodParameter;
import com.dorviren.clublead.server.subscription.SubscriptionAuthorizationService;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionCancellationResultDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;
import com.dorviren.server.person.recurringservice.RecurringServiceService;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.SubscriptionTransferException;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase
        implements SubscriptionFacade {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionFacadeBean.class);


    @EJB
    private SubscriptionEntityService subscriptionEntityService;

    @EJB
    private SubscriptionService subscriptionService;

    @EJB
    private SubscriptionAuthorizationService subscriptionAuthorizationService;

    @EJB
    private SubscriptionPeriodService subscriptionPeriodService;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private CashRegisterEntityService cashRegisterEntityService;

    @EJB
    private ScopeProviderService scopeProviderService;

    @EJB
    private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

    @EJB
    private SubscriptionReducedPeriodEntityService subscriptionReducedPeriodEntityService;

    @EJB
    private SubscriptionBlockedPeriodEntityService subscriptionBlockedPeriodEntityService;

    @EJB
    private RecurringServiceService recurringServiceService;

    public void checkNewCenter(final PersonKey personKey, final CenterKey newCenter, final CenterInfo newCenterInfo,
            final Person oldPerson)
            throws SubscriptionTransferException {
        if (newCenterInfo.isBlocked()) {
            throw new EJBException("Cannot transfer subscription to a blocked center. Blocked center is: " + newCenter);
        }

        final boolean isTransferToNotOpenedCenter = newCenterInfo.getStartupDate()
                .after(SimpleDate.getToday(personKey.getCenterKey())) && oldPerson.isStatusActive();

        if (isTransferToNotOpenedCenter) {
            throw new SubscriptionTransferException(ServerBundleHandleFactory.getCustom(getClass(),
                    oldPerson.getCenterKey()).getText("transferSubscriptionToCloseCenter",
                    new Object[]{newCenterInfo.getStartupDate()}));
        }
    }

    private Person getPerson(final PersonKey personKey) {
        try {
            return personEntityService.findByPersonKey(personKey);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException("Cannot find Person " + personKey, e);
        }
    }

    private InvoiceLine getInvoiceLineLocal(final FederatedIntegerSubKey invoiceLineKey) {
        final ARTransactionDAO transactionDAO = new ARTransactionDAOBean();
        final InvoiceLine[] lines = transactionDAO.getInvoice(invoiceLineKey).getLines();
        for (final InvoiceLine invoiceLine : lines) {
            if (invoiceLine.getId().equals(invoiceLineKey)) {
                return invoiceLine;
            }
        }
        return null;
    }


    @Override
    @RolesAllowed("MEMBER")
    @FlushControl
    public Collection<SubscriptionDTO> getRenewableSubscriptionsOnWeb(final FederatedIntegerKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, personKey);

        final Person person = personEntityService.get(PersonKey.orNull(personKey));
        if (person.getPersonType() == PersonType.CORPORATE) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, personKey);
        }

        final List<SubscriptionDTO> dtos = new ArrayList<>();
        final List<Subscription> locals = findSubscriptionsForCustomer(PersonKey.orNull(personKey), true);
        for (final Subscription local : locals) {
            log.debug("Checking {}", local.getPrimaryKey());
            final SubscriptionType subscriptionType = local.getSubscriptionType();
            if (subscriptionType.getType() != SubscriptionTypeType.CASH) {
                log.debug("Failed on != CASH");
                continue;
            }
            if (local.getState() != SubscriptionState.CREATED && local.getSubState() == SubscriptionSubState.EXTENDED) {
                log.debug("Failed on == EXTENDED");
                continue;
            }
            final Product periodProduct = subscriptionType.getProduct();
            if (!periodProduct.hasCallerRequiredSalesRole()) {
                log.debug("Does not have required sales role");
                continue;
            }
            if (periodProduct.getPurchaseRequiresPrivilege()) {
                final ProductPrice price = ProductPriceUtil.getPriceForPerson(
                        personKey, periodProduct.getSimpleDTO());
                if (!price.hasPrivilegePurchaseRight()) {
                    log.debug("Does not have privilege");
                    continue;
                }
            }
            if (periodProduct.isBlocked()) {
                log.debug("Period blocked");
                continue;
            }
            final Product newProduct = subscriptionType.getProductNew();
            if (!newProduct.getShowOnWeb()) {
                log.debug("Is not showonweb");
                continue;
            }
            if (newProduct.isBlocked()) {
                log.debug("New blocked");
                continue;
            }
            dtos.add(local.getSubscriptionDTO());
        }
        return dtos;
    }
    
    @Override
    public @NonNull SignableReceiptDTO cancelFreePeriod(@NonNull final CenterKey centerKey, @Nullable final CashRegisterKey cashRegisterKey,
                                                        @NonNull final SubscriptionReducedPeriodKey freePeriodKey,
            final UserInterfaceType userInterfaceType) throws ClientException {
            
        final SubscriptionReducedPeriod freePeriod = subscriptionReducedPeriodEntityService.get(freePeriodKey);
        final CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        final CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
        
        final SimpleDate billedUntilDate = freePeriod.getSubscription().getBilledUntilDate();
        final SubscriptionKey subscriptionKey = freePeriod.getSubscription().getSubscriptionKey();
        checkAssignFreePeriodAction(subscriptionKey, freePeriod.getInterval(), billedUntilDate);

        return subscriptionPeriodService.cancelFreePeriod(center, cashRegister, freePeriod, userInterfaceType, true);
    }
    
    @Override
    public SubscriptionCancellationResultDTO cancelSubscription(final int centerId,
            final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey subscriptionKey)
            throws ClientException {
        try {
            final CenterInfo center = scopeProviderService.getGlobal().getCenter(centerId);
            final Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
            subscriptionAuthorizationService.checkEditSponsoredSubscription(subscription);
            subscriptionAuthorizationService.checkCanCancelSubscription(subscription);
            if (subscription.getState() == SubscriptionState.WINDOW || subscription.getState() == SubscriptionState.ENDED) {
                throw new EJBException("Window or ended subscriptions may not be cancelled!");
            }

            final CashRegister cashRegister =
                    cashRegisterKey != null ? cashRegisterEntityService.findByPrimaryKey(cashRegisterKey) : null;

            final Collection<? extends SubscriptionAddon> addons = subscription.getAssignedAddons(true);
            for (final SubscriptionAddon addon : addons) {
                addon.setCancelled(true);
            }

            final SubscriptionCancellationResultDTO result =
                    subscriptionService.cancelSubscriptionFully(center, cashRegister, subscription,
                            UserInterfaceType.CLIENT);

            log.debug("Stopping recurring services for person : {}", subscription.getOwner().getPersonKey());
            this.recurringServiceService.stopRecurringServicesNotApplicable(subscription.getOwnerKey());

            triggerSubscriptionCancelledEvent(subscription, result);
            return result;
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    

    @Override
    @RolesAllowed({ "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public List<WebSubscriptionDTO> getWebSubscriptions(final FederatedIntegerKey personKey) {
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        final boolean freezeEnabled = ((Boolean) SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.UNCONDITIONNAL_FREEZE_ON_WEB, personKey.getCenter()))
                .booleanValue();
        final List<Subscription> subscriptions = subscriptionEntityService.findByOwner(personKey.getCenter(),
                personKey.getId());
        final List<WebSubscriptionDTO> dtos = new ArrayList<>();
        for (final Subscription subscription : subscriptions) {

            final SubscriptionState subscriptionState = subscription.getState();
            final SubscriptionSubState subscriptionSubState = subscription.getSubState();
            if (subscriptionState == SubscriptionState.ACTIVE || subscriptionState == SubscriptionState.CREATED
                    || subscriptionState == SubscriptionState.FROZEN) {
                final SubscriptionKey subscriptionKey = subscription.getSubscriptionKey();
                final SubscriptionType subscriptionType = subscription.getSubscriptionType();
                boolean mainSubscription;
                mainSubscription = subscriptionType.isMainSubscription();
                boolean canTerminateSubscription;
                boolean commonCondition = true;
                commonCondition &=
                        subscriptionState != SubscriptionState.CREATED
                                || subscriptionSubState != SubscriptionSubState.EXTENDED;
                commonCondition &=
                        subscription.getEndDate() == null
                                || subscription.getEndDate().after(SimpleDate.getToday(subscriptionKey.toCenterKey()));
                canTerminateSubscription = commonCondition;
                boolean canCancelTermination;
                canCancelTermination = commonCondition;
                canCancelTermination &= subscription.getSubscriptionType().getType() == SubscriptionTypeType.EFT;
                canCancelTermination &= subscription.getEndDate() != null;
                canCancelTermination &=
                        subscription.getBilledUntilDate() == null
                                || (subscription.getEndDate() != null
                                        && subscription.getEndDate().after(subscription.getBilledUntilDate()));

                final List<WebFreezeDTO> webFreezes = new ArrayList<>();
                final List<SubscriptionFreezePeriodDTO> freezes = getFreezePeriods(subscriptionKey, false, false);
                final FreezeLimit freezeLimit = subscriptionType.getFreezeLimit();
                for (final SubscriptionFreezePeriodDTO freeze : freezes) {
                    WebFreezeEditMode editMode;

                    if (freezeEnabled) {

                        if (freeze.getInterval().getFromDate().isInThePast(personKey.getCenter())) {

                            if (freeze.getInterval().getToDate().isInThePast(personKey.getCenter())) {
                                editMode = WebFreezeEditMode.NONE;
                            } else {

                                if (freezeLimit == null || freezeLimit.getMinDuration() == null) {
                                    editMode = WebFreezeEditMode.TERMINATE;
                                } else {
                                    final SimpleDate firstPossibleEndDate = freeze.getInterval().getFromDate()
                                            .add(freezeLimit.getMinDuration()).getPreviousDay();
                                    if (firstPossibleEndDate.isInThePast(personKey.getCenter())) {
                                        editMode = WebFreezeEditMode.TERMINATE;
                                    } else {
                                        editMode = WebFreezeEditMode.NONE;
                                    }
                                }

                            }

                        } else {
                            editMode = WebFreezeEditMode.CANCEL;
                        }
                    } else {
                        editMode = WebFreezeEditMode.NONE;
                    }
                    webFreezes.add(new WebFreezeDTO(freeze, editMode));
                }

                final boolean canCreateFreeze =
                        mainSubscription && freezeEnabled && subscriptionType.getFreezeLimit() != null;

                final SubscriptionDTO subscriptionDTO = subscription.getSubscriptionDTO();
                final PersonDTO personDTO = subscription.getOwner().getDTO();
                final boolean canChange = subscriptionDTO.canBeChanged() && commonCondition && personDTO.isEditable();
                final boolean isEFT = subscriptionType.getType() == SubscriptionTypeType.EFT;

                dtos.add(new WebSubscriptionDTO(subscriptionKey.toFederatedIntegerKey(), subscriptionType.getName(),
                        subscriptionType.getCmpRank(), subscription.getCreationDate(), subscription.getStartDate(),
                        subscription.getEndDate(), subscription.getState(), subscription.getSubState(),
                        canTerminateSubscription, canCancelTermination, webFreezes, canCreateFreeze, canChange,
                        isEFT));
            }

        }

        Collections.sort(dtos);
        return dtos;
    }

    @Override
    @RolesAllowed("MEMBER")
    public SignableReceiptDTO cancelTerminateWebFreeze(@NonNull final SubscriptionFreezePeriodKey freezePeriodKey)
            throws ClientException {
        final SubscriptionFreezePeriod freeze = subscriptionFreezePeriodEntityService.get(freezePeriodKey);

        final SubscriptionKey subscriptionKey = freeze.getSubscription().getSubscriptionKey();

        getSecurityChecker().checkMemberOrRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, freeze.getSubscription().getOwnerPk());

        if (freeze.getSubscription().getOwner().getPersonType() == PersonType.CORPORATE) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(
                    Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, freeze.getSubscription().getOwnerPk());
        }

        final CancellationFreezePeriodParameter parameter = new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder()
                .setUserInterfaceType(UserInterfaceType.WEB)
                .setUpdateSubscriptionStatus(true)
                .setCheckCancellationInThePast(true)
                .build();

        return subscriptionPeriodService.cancelOrTerminateFreezePeriod(
                scopeProviderService.getGlobal().getCenter(subscriptionKey.toCenterKey()),
                null,
                freeze,
                SimpleDate.getToday(subscriptionKey.toCenterKey()),
                TemplateLayout.WEB,
                parameter);
    }

    @Override
    public SignableReceiptDTO cancelTerminateFreeze(@NonNull final CenterKey centerKey, @Nullable final CashRegisterKey cashRegisterKey,
                                                    @NonNull final SubscriptionFreezePeriodKey freezePeriodKey,
            final UserInterfaceType userInterfaceType) throws ClientException {
        return cancelTerminateFreeze(centerKey, cashRegisterKey, freezePeriodKey, userInterfaceType,
                SimpleDate.getToday(centerKey));
    }

    @Override
    @RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
    public SignableReceiptDTO cancelTerminateFreeze(@NonNull final CenterKey centerKey, @Nullable final CashRegisterKey cashRegisterKey,
                                                    @NonNull final SubscriptionFreezePeriodKey freezePeriodKey, final UserInterfaceType userInterfaceType,
                                                    final SimpleDate freezeTerminationDate) throws ClientException {
        final SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
        final CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        final CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
        
        final CancellationFreezePeriodParameter parameter = new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder()
                .setUserInterfaceType(userInterfaceType)
                .setUpdateSubscriptionStatus(true)
                .setCheckCancellationInThePast(true)
                .setGenerateAdvanceNotice(true)
                .build();
        
        return subscriptionPeriodService.cancelOrTerminateFreezePeriod(
                center, cashRegister, freezePeriod, freezeTerminationDate, TemplateLayout.RECEIPT, parameter);
    }


    @FlushControl
    @Override
    public @NonNull List<SubscriptionBlockedPeriodDTO> getBlockedPeriods(@NonNull final SubscriptionKey subscriptionKey,
            final boolean includeCancelled) {
        if (subscriptionKey == null) {
            throw new IllegalArgumentException("SubscriptionKey can not be null");
        }
        return subscriptionEntityService.get(subscriptionKey).getBlockedPeriods().stream()
                .filter(blockedPeriod -> includeCancelled
                        || blockedPeriod.getState() != SubscriptionPeriodState.CANCELLED)
                .map(SubscriptionBlockedPeriod::getDTO)
                .sorted()
                .collect(Collectors.toList());
    }

    @Override
    public void createBlockedPeriod(
            @NonNull final SubscriptionKey subscriptionKey,
            @NonNull final SimpleDate startDate,
            final SimpleDate endDate,
            @NonNull final String text) throws ClientException {
        if (subscriptionKey == null) {
            throw new IllegalArgumentException("SubscriptionKey can not be null");
        }
        if (startDate == null) {
            throw new IllegalArgumentException("StartDate can not be null");
        }
        if (StringUtils.isBlank(text)) {
            throw new IllegalArgumentException("Text can not be blank");
        }

        final Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        subscriptionPeriodService.createEmployeeBlockedPeriod(subscription, startDate, endDate, text);
    }

    @Override
    public boolean cancelBlockedPeriod(@NonNull final SubscriptionBlockedPeriodKey blockedPeriodKey)
            throws ClientException {
        final SubscriptionBlockedPeriod blockedPeriod = subscriptionBlockedPeriodEntityService.get(blockedPeriodKey);
        return subscriptionPeriodService.cancelBlockedPeriod(blockedPeriod);
    }


}
