package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.clublead.server.subscription.SubscriptionCacheService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Stateless facade whose class-level roles admit only STAFF and SYSTEM. Methods that annotate
 * their own roles replace that default.
 */
@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

    @EJB
    private SubscriptionEntityService subscriptionEntityService;

    @EJB
    private SubscriptionService subscriptionService;

    @EJB
    private SubscriptionCacheService subscriptionCacheService;

    @EJB
    private SubscriptionTypeEntityService subscriptionTypeEntityService;

    @EJB
    private SubscriptionRequiredActionChecker subscriptionRequiredActionChecker;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private ClipcardTypeEntityService clipcardTypeEntityService;

    @Override
    @RolesAllowed({ "SYSTEM", "STAFF", "MEMBER", "REST_API" })
    @FlushControl
    public @NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(@NonNull FederatedIntegerKey memberKey, boolean activeSubscriptionsAndAddonsOnly, boolean getExtendedData)
    {
        // Delegates to the PersonKey overload after converting the federated key.
        return getSubscriptionsForCustomer(PersonKey.orNull(memberKey), activeSubscriptionsAndAddonsOnly, getExtendedData);
    }

    private void loadExtendedData(Subscription element, SubscriptionDTO dto) {
        SubscriptionDTOExtendedData extendedData = new SubscriptionDTOExtendedData();
        extendedData.setCanRegretSubscription(canRegretSubscription(element.getSubscriptionKey()));
        // Only recurring subscription types get next-payment info; for all others it is null.
        extendedData.setNextPaymentInfo(element.getSubscriptionType().getType().isRecurring() ? subscriptionService.getDeductionInfo(element) : null);
        extendedData.setPlannedFreezeDays(subscriptionService.getPlannedFreezeDays(element));
        dto.setExtendedSubscriptionData(extendedData);
    }

    // Active subscriptions always come first and inactive ones are appended to the same list, so
    // the list from findByOwnerAndActive must be modifiable.
    private @NonNull List<Subscription> findSubscriptionsForCustomer(@NonNull PersonKey personKey, boolean onlyActive) {
        List<Subscription> subscriptionsForCustomer = subscriptionEntityService.findByOwnerAndActive(personKey.getCenterId(), personKey.getId());
        if (!onlyActive) {
            // The person is loaded only when inactive subscriptions are wanted, because the
            // transfer chain starts from that entity.
            Person person = personEntityService.get(personKey);
            subscriptionsForCustomer.addAll(findInactiveSubscriptionsForCustomer(person));
        }
        return subscriptionsForCustomer;
    }

    // Walks the transfer chain backwards: this person's inactive subscriptions come first, then
    // those of each earlier person it was transferred from. The chain must end at a person with no
    // predecessor, since each step adds one level of recursion.
    private @NonNull List<Subscription> findInactiveSubscriptionsForCustomer(@NonNull Person person) {
        List<Subscription> subscriptions = subscriptionEntityService.findByOwnerAndInactive(person.getPersonKey());
        Person transferredFrom = person.getTransferredFrom();
        if (transferredFrom != null) {
            subscriptions.addAll(findInactiveSubscriptionsForCustomer(transferredFrom));
        }
        return subscriptions;
    }

    /**
     * @param personKey PersonKey
     * @param existingSubscriptionKey current SubscriptionKey
     * @return available subscription products
     */
    @FlushControl
    @Deprecated
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(FederatedIntegerKey personKey, FederatedIntegerKey existingSubscriptionKey)
    {
        Optional<CenterKey> alternativeCenter = Optional.absent();
        String noCampaignCode = null;
        boolean onlyAvailableOnWeb = false;
        boolean onlyAvailableOnMobileAPI = false;
        boolean onlyAllowSaleOutsideHome = false;

        PersonKey convertedPersonKey = PersonKey.orNull(personKey);
        // Fails fast with NullPointerException if the person key converts to null. The
        // subscription key below may stay null.
        Preconditions.checkNotNull(convertedPersonKey);
        SubscriptionKey convertedSubscriptionKey = SubscriptionKey.orNull(existingSubscriptionKey);

        // The required-action check runs before any product lookup, so if it throws, no products
        // are returned.
        subscriptionRequiredActionChecker.checkRequiredAction(convertedPersonKey, getSecurityChecker());
        // Passes no campaign code, an empty set and two absent optionals.
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(convertedPersonKey,
                convertedSubscriptionKey, getSecurityChecker(), onlyAvailableOnWeb, onlyAvailableOnMobileAPI, false, noCampaignCode,
                Sets.newHashSet(), alternativeCenter, Optional.absent());
    }

    /**
     * Version of getAvailableSubscriptionProducts() which enables getting available SubscriptionProducts
     * with contract value computed based on a start date.
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(PersonKey personKey, Optional<SubscriptionKey> existingSubscriptionKey, Optional<CenterKey> alternativeCenter, Optional<SimpleDate> startDate, String campaignCode) {
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        // The required-action check above runs first; the start date and campaign code are then
        // handled entirely by the service.
        return subscriptionService.getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(personKey, existingSubscriptionKey, alternativeCenter, startDate, campaignCode);

    }

    /**
     * @param personKey PersonKey
     * @param existingSubscriptionKey current SubscriptionKey
     * @param onlyAvailableOnWeb only products available on web
     * @param startDate From date of new membership
     * @param campaignCode A particular campaign code
     * @return available subscription products
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForChange(@NonNull PersonKey personKey, @NonNull SubscriptionKey existingSubscriptionKey, boolean onlyAvailableOnWeb, @Nullable CenterKey alternativeCenter, @Nullable SimpleDate startDate, @Nullable String campaignCode) {
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        return subscriptionService.getAvailableSubscriptionProductsForChange(personKey, existingSubscriptionKey, onlyAvailableOnWeb, alternativeCenter, startDate, campaignCode);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public List<SubscriptionKey> getSubscriptionKeysForMAPI(PersonKey personKey) {
        // Access is checked before any subscription is read.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        // Returns keys of active subscriptions only. Inactive and transferred ones are not
        // included.
        List<Subscription> subscriptions = subscriptionEntityService.findByOwnerAndActive(personKey.getCenterId(), personKey.getId());
        return subscriptions.stream().map(Subscription::getSubscriptionKey).collect(Collectors.toList());
    }

    @RolesAllowed("MEMBER")
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForMobileAPI(PersonKey personKey,
                                                                                                       Optional<SubscriptionKey> existingSubscriptionKey,
                                                                                                       String campaignCode
    )
    {
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        SubscriptionKey subscriptionKey = existingSubscriptionKey.orNull();
        SecurityChecker securityChecker = getSecurityChecker();
        boolean onlyAvailableOnWeb = false;
        boolean onlyAvailableOnMobileAPI = true;
        boolean onlyAllowSaleOutsideHome = false;
        Optional<CenterKey> alternativeCenter = Optional.absent();
        // The fifth argument true sits where the other callers pass onlyAvailableOnMobileAPI, and
        // the fourth, false, where they pass onlyAvailableOnWeb.
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(personKey,
                subscriptionKey, securityChecker, false, true, false,
                campaignCode, Sets.newHashSet(), alternativeCenter,
                Optional.absent());
    }

    /**
     * @param personKey PersonKey
     * @param existingSubscriptionKey current SubscriptionKey
     * @return available subscription products
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(FederatedIntegerKey personKey,
            FederatedIntegerKey existingSubscriptionKey,
            String campaignCode, boolean onlyAvailableOnWeb, boolean onlyAvailableOnMobileAPI)
    {
        PersonKey convertedPersonKey = PersonKey.orNull(personKey);
        Preconditions.checkNotNull(convertedPersonKey);
        SubscriptionKey convertedSubscriptionKey = SubscriptionKey.orNull(existingSubscriptionKey);

        subscriptionRequiredActionChecker.checkRequiredAction(convertedPersonKey, getSecurityChecker());
        // The view check is made with the federated key, not the converted one.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        Optional<CenterKey> alternativeCenter = Optional.absent();
        boolean onlyAllowSaleOutsideHome = false;
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(convertedPersonKey,
                convertedSubscriptionKey, getSecurityChecker(), onlyAvailableOnWeb, onlyAvailableOnMobileAPI, false,
                campaignCode, Sets.newHashSet(), alternativeCenter, Optional.absent());
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(PersonKey personKey,
                                                                                           boolean onlyAvailableOnWeb, boolean onlyAvailableOnMobileAPI, String campaignCode)
    {
        // Same lookup as the five-argument overload, with no alternative center.
        Optional<CenterKey> alternativeCenter = Optional.absent();
        return getAvailableSubscriptionProducts(personKey, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, campaignCode,
                alternativeCenter);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(PersonKey personKey,
                                                                                           boolean onlyAvailableOnWeb, boolean onlyAvailableOnMobileAPI, String campaignCode,
                                                                                           Optional<CenterKey> alternativeCenter)
    {
        Preconditions.checkNotNull(personKey);
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        // A campaign code is ignored unless the CAMPAIGN_CODES license is enabled for the person's
        // own center. The alternative center is not consulted for this.
        if (!(new LicenseResolverImpl(LicenseCache.getInstance())).isLicenseEnabled(LicenseType.CAMPAIGN_CODES, personKey.getCenterId())) {
            campaignCode = null;
        }
        // No existing subscription is given, so products are listed as for a new sale, not a
        // change.
        SubscriptionKey existingSubscriptionKey = null;
        boolean onlyAllowSaleOutsideHome = false;
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(personKey,
                existingSubscriptionKey, getSecurityChecker(), onlyAvailableOnWeb, onlyAvailableOnMobileAPI, false,
                campaignCode, Sets.newHashSet(), alternativeCenter, Optional.absent());
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API" })
    @FlushControl
    public @NonNull LocalSubscriptionProductInterface getSubscriptionProductFromSubscriptionTypeId(@NonNull FederatedIntegerKey subscriptionTypeKey) {
        SubscriptionType subscriptionType = getSubscriptionType(subscriptionTypeKey);
        return subscriptionType.getDTO();
    }

    // Turns the checked ObjectNotFoundException into an EJBException that names the key. As an EJB
    // system exception, it rolls back a container-managed transaction.
    private @NonNull SubscriptionType getSubscriptionType(@NonNull FederatedIntegerKey subscriptionTypeKey) {
        try
        {
            return subscriptionTypeEntityService.findByPrimaryKey(subscriptionTypeKey);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException("The subscription product was not found for: " + subscriptionTypeKey);
        }
    }

    // No method-level roles here, so only the class defaults STAFF and SYSTEM may call this.
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(
            @NonNull CenterKey centerKey,
            PersonType personType,
            @Nullable FederatedIntegerKey personKey,
            @Nullable FederatedIntegerKey companyKey,
            FederatedIntegerSubKey agreementKey,
            @Nullable String campaignCode,
            SubscriptionTypeType subscriptionType,
            Optional<ProductGroupsKey> productGroupOptions,
            Collection<ProductKey> existingSubscriptionProductKeys,
            boolean onlyAllowSaleOutsideHome,
            @NonNull SubscriptionFamilyMembershipType familyMembershipType
    )
    {
        // For a null personKey, the required-action check receives whatever PersonKey.orNull
        // yields for null. The product lookup below uses the nullable conversions instead.
        subscriptionRequiredActionChecker.checkRequiredAction(PersonKey.orNull(personKey), getSecurityChecker());
        // Always uses the CLIENT interface type, whatever the caller is.
        return subscriptionService.getAvailableSubscriptionProducts(centerKey, personType,
                PersonKey.fromNullableFederatedIntegerKey(personKey).orNull(),
                CompanyKey.fromNullableFederatedIntegerKey(companyKey).orNull(),
                agreementKey, UserInterfaceType.CLIENT, campaignCode, subscriptionType, productGroupOptions, existingSubscriptionProductKeys, onlyAllowSaleOutsideHome, familyMembershipType);
    }

    // No method-level roles, so the class defaults STAFF and SYSTEM apply. Unlike the other
    // overloads, this one runs no required-action check and passes no person, no company and an
    // empty list of existing products.
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey,
                                                                                           PersonType personType, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType,
                                                                                           String campaignCode, Optional<ProductGroupsKey> productGroupsKey,
                                                                                           SubscriptionTypeType subscriptionType
    ) {
        return subscriptionService.getAvailableSubscriptionProducts(centerKey, personType, null, null,
                agreementKey, userInterfaceType, campaignCode, subscriptionType, productGroupsKey, Lists.newArrayList());
    }

    @RolesAllowed({"SYSTEM", "STAFF", "WEB", "REST_API"})
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, UserInterfaceType userInterfaceType, Optional<SubscriptionTypeType> type, Optional<PersonType> personType, Optional<PersonKey> personKey, Optional<ProductGroupsKey> productGroupOptions, Collection<ProductKey> existingSubscriptionProductKeys) {
        // The Optionals themselves must be non-null, but they may be absent. productGroupOptions
        // and the existing product keys are not checked.
        Preconditions.checkNotNull(centerKey);
        Preconditions.checkNotNull(userInterfaceType);
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(personType);
        Preconditions.checkNotNull(personKey);
        subscriptionRequiredActionChecker.checkRequiredAction(personKey.orNull(), getSecurityChecker());
        return subscriptionService.getAvailableSubscriptionProducts(centerKey, userInterfaceType, type, personType, personKey, productGroupOptions, existingSubscriptionProductKeys);
    }

    @FlushControl
    @RolesAllowed({ "MEMBER" })
    public Optional<ClipcardPrivilegePriceDTO> getClipcardProductForPerson(ClipcardTypeKey clipcardProductKey, PersonKey personKey, UserInterfaceType userInterfaceType, String campaignCode) {
        Preconditions.checkNotNull(clipcardProductKey);
        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(userInterfaceType);
        // The caller must be the member in question or hold the role for VIEW_PERSON_CLIPCARDS
        // before any pricing is done.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_CLIPCARDS, personKey);

        CenterKey centerKey = personKey.getCenterKey();
        FederatedIntegerKey personFedKey = personKey.toFederatedIntegerKey();
        PersonType personType = null;
        FederatedIntegerKey companyKey = null;
        FederatedIntegerSubKey agreementKey = null;

        // With type, company and agreement left null, the receiver is built from the person and
        // center alone. The cast fails with ClassCastException if the util returns another
        // receiver kind.
        PersonPrivilegeReceiver privilegeReceiver = (PersonPrivilegeReceiver) SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, personFedKey, companyKey, agreementKey, userInterfaceType, campaignCode);
        return getClipcardProductForReceiver(clipcardProductKey, privilegeReceiver);
    }

    // Only MEMBER may call this. The person record is read from the receiver's key, so the
    // receiver must refer to an existing person.
    @FlushControl
    @RolesAllowed({ "MEMBER" })
    public Optional<ClipcardPrivilegePriceDTO> getClipcardProductForReceiver(ClipcardTypeKey clipcardProductKey, PersonPrivilegeReceiver privilegeReceiver) {
        PersonTO personRecord = personEntityService.get(privilegeReceiver.getKey()).getRecord();
        ClipcardType clipcardType = clipcardTypeEntityService.get(clipcardProductKey);
        // The type's DTO is cast to ClipcardProductDTO, so the key must name a clipcard product.
        return getClipcardProductForReceiver((ClipcardProductDTO) clipcardType.getDTO(), privilegeReceiver, personRecord);
    }

}
