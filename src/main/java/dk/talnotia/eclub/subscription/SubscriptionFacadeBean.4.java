package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeGranter;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.CannotChangeIndividualClipsSubscriptionException;
import com.dorviren.clublead.server.subscription.SubscriptionCacheService;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods without their own annotation are limited to STAFF and SYSTEM; several methods widen this
 * to MEMBER.
 */
@RolesAllowed({"STAFF","SYSTEM"})
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionFacadeBean.class);

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private SubscriptionEntityService subscriptionEntityService;

    @EJB
    private SubscriptionCacheService subscriptionCacheService;

    @EJB
    private SubscriptionTypeEntityService subscriptionTypeEntityService;

    @EJB
    private ProductService productService;

    @EJB
    private SubscriptionChangeService subscriptionChangeService;

    @EJB
    private SystemPropertyProvider systemPropertyProvider;

    @EJB
    private SubscriptionRequiredActionChecker subscriptionRequiredActionChecker;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private ScopeProviderService scopeProviderService;

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public Optional<ClipcardPrivilegePriceDTO> getClipcardProductForReceiver(ClipcardProductDTO clipcardProduct,
        PrivilegeReceiver privilegeReceiver, PersonTO personRecord) {

        // Stays absent when the clipcard cannot be bought or the purchase right is missing.
        Optional<ClipcardPrivilegePriceDTO> clipcardDtoResult = Optional.absent();
        boolean buyAllowed = canBuyClipcard(clipcardProduct, personRecord, privilegeReceiver);
        if (buyAllowed) {
            FederatedIntegerKey clipcardFedKey = clipcardProduct.getProductKey();
            boolean showOnWeb = clipcardProduct.isShownOnWeb();
            boolean shownOnMobileAPI = clipcardProduct.isShownOnMobileAPI();

            // calculate special prices
            ProductPrice productPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver,
                ProductKey.fromFederatedIntegerKey(clipcardFedKey));

            String campaignText = null;
            // Campaign text is taken only from receiver-group granters; prices from other granters
            // leave it null.
            if (productPrice.getPrivilege() != null) {
                PrivilegeGranter<?> granter = productPrice.getPrivilege().getSource().getGranter();
                if (granter instanceof ReceiverGroupPrivilegeGranter) {
                    campaignText = granter.getWebText();
                }
            }

            // Products that require a privilege to be purchased are dropped unless the receiver's
            // price grants that purchase right.
            if (!clipcardProduct.isPurchaseRequiresPrivilege() || productPrice.hasPrivilegePurchaseRight()) {
                ClipcardPrivilegePriceDTO clipcardDto = new ClipcardPrivilegePriceDTO(clipcardFedKey,
                    clipcardProduct.toSimpleProductDTO(), clipcardProduct.getExternalId(), clipcardFedKey,
                    clipcardProduct.getValidity().isPresent() ? clipcardProduct.getValidity().get().getSpan() : null,
                    showOnWeb, shownOnMobileAPI, clipcardProduct.isBlocked(), productPrice, clipcardProduct.getNumberOfClips(),
                    clipcardProduct.getPrimaryProductGroupName(), clipcardProduct.getPrimaryProductGroupKey(), clipcardProduct.getRequiredSalesRole(),
                    clipcardProduct.isInstallmentPlanConfigAvailable(), campaignText, clipcardProduct.getAssignedStaffGroup(), clipcardProduct.getClipsPackSize(),
                    clipcardProduct.getMinPrice(), clipcardProduct.getGlobalId());

                clipcardDto.setWebSalesDescription(clipcardProduct.getWebSalesDescription().orNull());
                SystemPropertyKey<String> key = SystemPropertyKey.MAPI_MOST_POPULAR_CLIPCARD;
                String productName = systemPropertyProvider.getValue(key, clipcardFedKey.getCenterKey());
                // The system property holds a product global id, not a display name, and is read
                // for the clipcard's own center; when the property is unset the comparison is
                // false and no clipcard is flagged most popular.
                boolean mostPopular = clipcardProduct.getGlobalId().equals(productName);
                clipcardDto.setMostPopular(mostPopular);
                clipcardDtoResult = Optional.of(clipcardDto);
            }
        }
        return clipcardDtoResult;
    }

    // Unlike the other overloads, this entry point is limited to the MEMBER role.
    @RolesAllowed({ "MEMBER" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(PersonKey personKey,
        UserInterfaceType userInterfaceType, String campaignCode, MarketFilter marketFilter) {

        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(userInterfaceType);
        // Flush mode is switched to COMMIT so the product and person queries below do not force
        // pending changes in the persistence context to be flushed first.
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            CenterKey centerKey = personKey.getCenterKey();
            FederatedIntegerKey personFedKey = personKey.toFederatedIntegerKey();
            // Person type, company and agreement are passed as null; the receiver is built from
            // center, person, interface type and campaign code only.
            PersonType personType = null;
            FederatedIntegerKey companyKey = null;
            FederatedIntegerSubKey agreementKey = null;

            PersonPrivilegeReceiver privilegeReceiver = (PersonPrivilegeReceiver) SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(
                centerKey, personType, personFedKey, companyKey, agreementKey, userInterfaceType, campaignCode);

            Integer productGroupKey = null;
            return getListOfClipcardTypes(centerKey.toInt(), productGroupKey, privilegeReceiver, marketFilter);
        } finally {
            // Restored in finally so the caller's flush mode survives both normal return and
            // exceptions.
            em.setFlushMode(previousFlushMode);
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(int centerKey, Integer productGroupKey,
        PrivilegeReceiver privilegeReceiver) {
        // Defaults the market filter to ANY.
        return getListOfClipcardTypes(centerKey, productGroupKey, privilegeReceiver, MarketFilter.ANY);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(int centerKey, Integer productGroupKey,
        PrivilegeReceiver privilegeReceiver, MarketFilter marketFilter) {
        // Same flush-mode guard as the person-key overload; nesting is harmless because each level
        // restores the mode it found.
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            PersonKey personKey = null;
            if (privilegeReceiver instanceof PersonPrivilegeReceiver) {
                personKey = ((PersonPrivilegeReceiver) privilegeReceiver).getKey();
            }
            // The member-or-role check applies only to person receivers; other receivers rely on
            // the method's role annotation alone.
            if (personKey != null) {
                SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_CLIPCARDS, personKey);
            }
            List<ClipcardPrivilegePriceDTO> returnCollection = new java.util.ArrayList<ClipcardPrivilegePriceDTO>();
            try {
                Set<ProductType> productTypes = new HashSet<ProductType>();
                productTypes.add(ProductType.CLIPCARD);
                // Person record is null for non-person receivers, which turns off restriction
                // checks and makes add-on clipcards unavailable.
                PersonTO personTO = personKey == null ? null : personEntityService.findByPrimaryKey(personKey).getRecord();
                List<LocalProductInterface> clipcardProducts = productService.getProductsByCenterTypeAndProductGroupKey(
                    CenterKey.of(centerKey), productTypes, productGroupKey, false, marketFilter,
                    ClipcardTypeType.getCollectionStandard());
                for (LocalProductInterface lpi : clipcardProducts) {

                    // Relies on every CLIPCARD product being returned as a ClipcardProductDTO.
                    ClipcardProductDTO clipcardProduct = ((ClipcardProductDTO) lpi);
                    Optional<ClipcardPrivilegePriceDTO> clipcardTypeResult = getClipcardProductForReceiver(clipcardProduct, privilegeReceiver, personTO);
                    if (clipcardTypeResult.isPresent()) {
                        returnCollection.add(clipcardTypeResult.get());
                    }
                }
                return returnCollection;
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        } finally {
            em.setFlushMode(previousFlushMode);
        }
    }

    // Checks run in a fixed order and the first failure returns false: required sales role,
    // blocked flag, anonymous receiver, person restrictions, then add-on ownership.
    private boolean canBuyClipcard(ClipcardProductDTO clipcardProduct, PersonTO personTo, PrivilegeReceiver privilegeReceiver) {
        if (clipcardProduct.getRequiredSalesRole() != null && !SecurityUtil.get().isCallerInScopedRole(clipcardProduct.getRequiredSalesRoleName(),
            scopeProviderService.getGlobal().getCenter(clipcardProduct.getProductKey()))) {
            return false;
        }
        if (clipcardProduct.isBlocked()) {
            return false;
        }
        if (privilegeReceiver instanceof AnonymousPrivilegeReceiver) {
            return false;
        }
        // Restrictions are checked only for a known person and only when the product restricts age
        // or sex; without a person record they are skipped entirely.
        final boolean knownPersonWithProductRestrictions = personTo != null && clipcardProduct.getProductRestriction() != null;
        if (knownPersonWithProductRestrictions) {
            final boolean hasAgeRestriction = clipcardProduct.getProductRestriction().getAgeType() != ProductRestrictionAgeType.NORESTRICTION;
            final boolean hasGenderRestriction = clipcardProduct.getProductRestriction().getSex() != ProductRestrictionSex.BOTH;
            if (hasAgeRestriction || hasGenderRestriction) {
                final boolean restrictionsNotValidForPerson = !clipcardProduct.getProductRestriction().isPersonValid(personTo);
                if (restrictionsNotValidForPerson) {
                    return false;
                }
            }
        }
        try {
            // Check whether the clipcard is an addon to some subscription (in which case the Person should have such a subscription)
            if (clipcardProduct.getMainSubscriptionProductKey() != null) {
                log.debug("found add-on - looking up main sub");
                SubscriptionType mainSubType = subscriptionTypeEntityService.findByPrimaryKey(clipcardProduct.getMainSubscriptionProductKey());

                // Look for main subs with same type
                boolean subscriptionFound = false;

                if (personTo != null) {
                    List<Subscription> mainSubsCol = subscriptionEntityService.findBySubscriptionTypeAndOwner(mainSubType, personTo
                        .getPk().getCenter(), personTo.getPk().getId());
                    for (Subscription mainSub : mainSubsCol) {
                        log.debug("found main sub - check status");
                        SubscriptionState mainSubState = mainSub.getState();
                        if (mainSubState == SubscriptionState.ACTIVE || mainSubState == SubscriptionState.CREATED
                            || mainSubState == SubscriptionState.FROZEN) {
                            subscriptionFound = true;
                        }
                    }
                }
                return subscriptionFound;
            }
            return true;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public CreateSubscriptionPriceDTO getSubscriptionChangeBasketItems(final FederatedIntegerKey personKey,
        FederatedIntegerKey existingSubscriptionKey, final FederatedIntegerKey newSubscriptionProductKey,
        SimpleDate startDate, BigDecimal periodPriceOverride, BigDecimal changePriceOverride, boolean renewalBindingPeriod,
        Collection<SubscriptionAddonCreateDTO> addons, String campaignCode, @Nullable SaleRecurringServiceProductDTO recurringService,
        boolean updateRecurringServicePrice) {

        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        // Overriding the recurring-service price needs an extra scoped role in the new product's
        // center.
        if (updateRecurringServicePrice) {
            getSecurityChecker().checkCallerInScopedRole(Actions.OVERRIDE_RECURRING_SERVICE_PRICE, newSubscriptionProductKey.getCenterKey());
        }
        // Start dates that are null or already past are clamped to today in the existing
        // subscription's center, so a start date of yesterday becomes today.
        final SimpleDate today = SimpleDate.getToday(existingSubscriptionKey.getCenter());
        if (startDate == null || startDate.before(today)) {
            startDate = today;
        }
        // The existing subscription's end date is read here and handed to the change service as an
        // argument.
        final SimpleDate existingSubscriptionEndDate = subscriptionEntityService.get(SubscriptionKey.of(existingSubscriptionKey)).getEndDate();
        AvailableSubscriptionProductDTO product = getAvailableSubscriptionProductDTO(PersonKey.fromFederatedIntegerKey(personKey),
            existingSubscriptionKey, newSubscriptionProductKey, startDate, campaignCode);
        CreateSubscriptionPriceDTO dto = subscriptionChangeService.getSubscriptionChangeBasketItems(
            PersonKey.orNull(personKey), SubscriptionKey.of(existingSubscriptionKey), SubscriptionTypeKey.of(newSubscriptionProductKey),
            startDate, periodPriceOverride, changePriceOverride, renewalBindingPeriod, addons, existingSubscriptionEndDate, false,
            campaignCode, recurringService, updateRecurringServicePrice);

        // Campaign details are added only when exactly one matching available product was found
        // and it carries a campaign price.
        boolean isCampaign = product != null && product.getCampaignPrice() != null;
        if (isCampaign) {
            dto = addCampaignDetails(product, dto);
        }
        return dto;
    }

    // Returns true only when the existing subscription has a binding end date, the center of the
    // new product has binding-renewal settings, and the new product is available to the owner. No
    // role annotation, so only the class-level STAFF and SYSTEM roles may call it.
    public boolean shouldRenewBindingPeriod(final PersonKey personKey, final SubscriptionKey existingSubscriptionKey,
        final ProductKey newSubscriptionProductKey, final SimpleDate startDate) {

        final CenterKey centerKey = newSubscriptionProductKey.getCenterKey();
        final SubscriptionDTO existingSubscription = getSubscription(existingSubscriptionKey, false, false);
        if (existingSubscription.getBindingEndDate() != null) {
            final RenewalBindingPeriodSettings bindingPeriodSettings = systemPropertyProvider.getValue(
                SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, centerKey);
            if (bindingPeriodSettings != null) {
                final AvailableSubscriptionProductDTO availableSubscriptionProductDTO = getAvailableSubscriptionProductDTO(
                    existingSubscription.getOwnerKey(), existingSubscriptionKey.toFederatedIntegerKey(),
                    newSubscriptionProductKey.toFederatedIntegerKey(), startDate, null);
                if (availableSubscriptionProductDTO != null) {
                    // For EFT subscriptions with the remaining-contract property enabled, renewal
                    // is decided by remaining contract value against the new product's contract
                    // value; otherwise it is decided by comparing ranks.
                    if (isSubscriptionEFT(existingSubscription) && isRemainingContractPropertyEnabled(centerKey)) {
                        final BigDecimal remainingContractValue = getRemainingContractValueForSubscription(existingSubscription.getSubscriptionKey(),
                            Optional.of(startDate));
                        return bindingPeriodSettings.canRenewalBindingPeriodBeDone(existingSubscription.getBindingEndDate(), startDate,
                            remainingContractValue, availableSubscriptionProductDTO.getContractValue());

                    }
                    return bindingPeriodSettings.canRenewalBindingPeriodBeDone(existingSubscription.getBindingEndDate(),
                        startDate, existingSubscription.getRank(), availableSubscriptionProductDTO.getRank());
                }
            }
        }
        return false;
    }

    private boolean isSubscriptionEFT(SubscriptionDTO existingSubscription) {
        SubscriptionTypeType subscriptionType = existingSubscription.getType();
        return subscriptionType == SubscriptionTypeType.EFT;
    }

    private boolean isRemainingContractPropertyEnabled(CenterKey centerKey) {
        return systemPropertyProvider.getValue(SystemPropertyKey.USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY, centerKey);
    }

    private @Nullable AvailableSubscriptionProductDTO getAvailableSubscriptionProductDTO(PersonKey personKey,
        FederatedIntegerKey existingSubscriptionKey, FederatedIntegerKey newSubscriptionProductKey, SimpleDate startDate,
        String campaignCode) {

        // The required-action check runs first, even when no new product key is given.
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        List<AvailableSubscriptionProductDTO> availableProducts = null;
        if (newSubscriptionProductKey != null) {
            // The lookup is narrowed to the single requested product, so a result of size one is
            // the requested product.
            Set<ProductKey> subscriptionProduct = Sets.newHashSet(ProductKey.fromFederatedIntegerKey(newSubscriptionProductKey));
            SubscriptionKey subscriptionKey = SubscriptionKey.orNull(existingSubscriptionKey);
            availableProducts = subscriptionCacheService.getAvailableSubscriptionProductsForPerson(personKey, subscriptionKey,
                getSecurityChecker(), false, false, false, campaignCode, Collections.emptySet(), Optional
                    .absent(), Optional.fromNullable(startDate), subscriptionProduct);
        }

        // Null when no new product key was given, or when the lookup returned zero or several
        // products; callers treat null as "not available".
        return availableProducts != null && availableProducts.size() == 1 ? availableProducts.get(0) : null;
    }

    private CreateSubscriptionPriceDTO addCampaignDetails(final AvailableSubscriptionProductDTO product,
        CreateSubscriptionPriceDTO dto) {

        // Campaign dates come from the product's campaign period, and name and web text from the
        // granter of the campaign price's privilege.
        PrivilegeGranter<?> granter = product.getCampaignPrice().getPrivilege().getSource().getGranter();
        dto = dto.withSubscriptionCampaignInfo(product.getCampaignPeriod().getFromDate(), product.getCampaignPeriod().getToDate(),
            granter.getName(), granter.getWebText(), product.getCampaignPrice().getCustomerPrice());
        return dto;
    }

    // Web entry point that fixes the interface type to WEB.
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public ChangeSubscriptionTypeReceiptDTO changeSubscriptionTypeFromWeb(int centerId,
        FederatedIntegerKey cashRegisterKey, CreateSubscriptionPriceDTO subscriptionCreationDTO, SimpleDate startDate, boolean shouldGenerateContracts) throws ClientException {
        return changeSubscriptionType(centerId, cashRegisterKey, subscriptionCreationDTO, startDate,
            UserInterfaceType.WEB, shouldGenerateContracts);
    }

    // Any present pack size is rejected, whatever its value.
    private void checkChangeIndividualClips(Optional<PackSize> packSize) throws CannotChangeIndividualClipsSubscriptionException
    {
        if (packSize.isPresent())
        {
            throw new CannotChangeIndividualClipsSubscriptionException();
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @Override
    public ChangeSubscriptionTypeReceiptDTO changeSubscriptionType(int centerId,
        FederatedIntegerKey cashRegisterKey,
        CreateSubscriptionPriceDTO subscriptionCreationDTO,
        SimpleDate startDate, UserInterfaceType userInterfaceType, boolean shouldGenerateContracts) throws ClientException {
        return changeSubscriptionType(centerId, cashRegisterKey,
            subscriptionCreationDTO, startDate, userInterfaceType, shouldGenerateContracts , false, null  );
    }

}
