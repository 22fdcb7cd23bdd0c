/*
 * Builds the immutable input for creating a new subscription: it resolves the subscription type
 * and either an existing person or a person not yet created at a center, obtains a payment cycle
 * factory and renewal policy, and stores optional price and binding/end-date overrides. The
 * shorter person-key get overloads fill in defaults (null overrides, null company agreement,
 * absent deduction day, null clearing house type, false, null pinned context) and pass them down
 * the chain to the fullest person-key variant. The center-key variant creates info for a person
 * who does not exist yet, and the NewSubscriptionDTO variant takes its prices, binding date and
 * campaign code from the DTO. Every get path sends its payment cycle factory through
 * setupPaymentCycle, which sets the center's EFT renewal override behaviour on it; getForTest
 * skips this step.
 */
package dk.talnotia.eclub.subscription.policy.info;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.time.SimpleDateService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeROUtil;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.EFTRenewalPolicyTypeOverrideBehavior;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.PaymentCycleSelectParameter;
import dk.talnotia.eclub.gl.payment.PinnedCollectionContext;
import dk.talnotia.eclub.gl.payment.SubscriptionFullySponsoredChecker;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subscription info for a subscription that has not been created yet. It adds the binding/end-date
 * override to the person, type, price overrides, renewal/cycle info and campaign code that the
 * base class holds. Instances can only come from the static factories.
 */
public class CreationInfo extends AbstractSubscriptionInfo implements CreationInfoIntf {

    private static final Logger log = LoggerFactory.getLogger(CreationInfo.class);

    /** Explicit binding end date or end date override */
    private final @Nullable SimpleDate bindingEndDateSlashEndDateOverride;

    /**
     * Private, so each instance is built by one of the static get methods or getForTest. Null
     * price overrides mean the subscription type's standard price, as the factory Javadoc states.
     */
    private CreationInfo(@NonNull final PersonNotCreated person, @NonNull final SubscriptionType subscriptionType,
                         @Nullable final BigDecimal newPriceOverride, @Nullable final BigDecimal adminFeePriceOverride,
                         @Nullable final BigDecimal unitPeriodPriceOverride,
                         @Nullable final SimpleDate bindingEndDateSlashEndDateOverride,
                         @NonNull final RenewalAndCycleInfo renewalAndCycleInfo, @Nullable final String campaignCode) {
        // Intentionally private
        super(person, subscriptionType, newPriceOverride, adminFeePriceOverride, unitPeriodPriceOverride,
              renewalAndCycleInfo, campaignCode);
        this.bindingEndDateSlashEndDateOverride = bindingEndDateSlashEndDateOverride;
    }

    /**
     * Creates creation info with a given payment cycle factory and renewal policy.
     *
     * @param personKey                   Person key for the person to create the subscription for.
     * @param subscriptionTypeKey         The subscription type.
     * @param newPriceOverride            The new price. <code>null</code> for standard price for subscription type,
     *                                    otherwise override.
     * @param adminFeePriceOverride       The admin fee price. <code>null</code> for standard price for subscription
     *                                    type, otherwise override.
     * @param unitPeriodPriceOverride     The unit period price. <code>null</code> for standard price for subscription
     *                                    type, otherwise override.
     * @param bindingEndDateOverride      if not <code>null</code> override binding or end date.
     * @param paymentCycleFactory         The payment cycle factory.
     * @param renewalPolicy               The renewal policy.
     * @return The creation info.
     */
    public static @NonNull CreationInfo getForTest(@NonNull final PersonKey personKey,
                                                   @NonNull final SubscriptionTypeKey subscriptionTypeKey,
                                                   @Nullable final BigDecimal newPriceOverride,
                                                   @Nullable final BigDecimal adminFeePriceOverride,
                                                   @Nullable final BigDecimal unitPeriodPriceOverride,
                                                   @Nullable final SimpleDate bindingEndDateOverride,
                                                   final PaymentCycleFactory paymentCycleFactory,
                                                   final RenewalPolicy renewalPolicy) {
        // The person must already exist, because the lookup is by key. The renewal info is built
        // directly from the caller's policy and factory, with UserInterfaceType.OTHER and no
        // campaign code. setupPaymentCycle is not called, so the factory gets no EFT override
        // behaviour from here.
        final Person person = PersonUtil.getLocalHome().get(personKey);
        log.debug("Finding subscription type with id " + subscriptionTypeKey);
        final SubscriptionType subscriptionType =
                SubscriptionTypeROUtil.getLocalHome().get(subscriptionTypeKey);
        return new CreationInfo(
                new PersonNotCreated(person.getDTO(), UserInterfaceType.OTHER),
                subscriptionType, newPriceOverride, adminFeePriceOverride, unitPeriodPriceOverride,
                bindingEndDateOverride, new RenewalAndCycleInfo(renewalPolicy, paymentCycleFactory),
                null);
    }

    /**
     * Creates creation info without price or date overrides.
     *
     * @param personKey                   Person key for the person to create the subscription for.
     * @param subscriptionTypeKey         The subscription type.
     * @param campaignCode                A campaign code or <code>null</code>.
     * @param  paymentAgreementKeyToUse   Optional payment agreement key to use.
     * @param individualDeductionDay      Optional deduction day.
     * @return The creation info.
     */
    public static @NonNull CreationInfo get(@NonNull final PersonKey personKey,
                                            @Nullable final CompanyAgreementKey companyAgreementKey,
                                            @NonNull final SubscriptionTypeKey subscriptionTypeKey,
                                            @Nullable final String campaignCode,
                                            final UserInterfaceType userInterfaceType,
                                            final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse,
                                            final Optional<Integer> individualDeductionDay) {
        // Passes null for all four price and date overrides, so standard prices apply and the
        // type's own binding/end date is kept.
        return get(personKey, companyAgreementKey, subscriptionTypeKey, null, null,
                   null, null, campaignCode, userInterfaceType, paymentAgreementKeyToUse, individualDeductionDay);
    }

    /**
     * Creates creation info without company agreement and deduction day.
     *
     * @param personKey                   Person key for the person to create the subscription for.
     * @param subscriptionTypeKey         The subscription type.
     * @param newPriceOverride            The new price. <code>null</code> for standard price for subscription type,
     *                                    otherwise override.
     * @param adminFeePriceOverride       The admin fee price. <code>null</code> for standard price for subscription
     *                                    type, otherwise override.
     * @param unitPeriodPriceOverride     The unit period price. <code>null</code> for standard price for subscription
     *                                    type, otherwise override.
     * @param bindingEndDateOverride      if not <code>null</code> override binding or end date.
     * @param campaignCode                A campaign code or <code>null</code>.
     * @param paymentAgreementKeyToUse    Optional payment agreement key to use.
     * @return The creation info.
     */
    public static @NonNull CreationInfo get(@NonNull final PersonKey personKey,
                                            @NonNull final SubscriptionTypeKey subscriptionTypeKey,
                                            @Nullable final BigDecimal newPriceOverride,
                                            @Nullable final BigDecimal adminFeePriceOverride,
                                            @Nullable final BigDecimal unitPeriodPriceOverride,
                                            @Nullable final SimpleDate bindingEndDateOverride,
                                            @Nullable final String campaignCode,
                                            final UserInterfaceType userInterfaceType,
                                            final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse) {
        // Uses no company agreement and an absent deduction day. Choosing the payment cycle still
        // goes through the full person-based path.
        return get(personKey, null, subscriptionTypeKey, newPriceOverride, adminFeePriceOverride,
                   unitPeriodPriceOverride, bindingEndDateOverride, campaignCode, userInterfaceType,
                   paymentAgreementKeyToUse, Optional.absent());
    }

    /**
     * Creates creation info without clearing house type and pinned collection context.
     *
     * @param personKey                   Person key for the person to create the subscription for.
     * @param subscriptionTypeKey         The subscription type.
     * @param newPriceOverride            The new price. <code>null</code> for standard price for subscription type,
     *                                    otherwise override.
     * @param adminFeePriceOverride       The admin fee price. <code>null</code> for standard price for subscription
     *                                    type, otherwise override.
     * @param unitPeriodPriceOverride     The unit period price. <code>null</code> for standard price for subscription
     *                                    type, otherwise override.
     * @param bindingEndDateOverride      if not <code>null</code> override binding or end date.
     * @param campaignCode                A campaign code or <code>null</code>.
     * @param  paymentAgreementKeyToUse   Optional payment agreement key to use.
     * @param individualDeductionDay      Optional deduction day.
     * @return The creation info.
     */
    public static @NonNull CreationInfo get(@NonNull final PersonKey personKey,
                                            @Nullable final CompanyAgreementKey companyAgreementKey,
                                            @NonNull final SubscriptionTypeKey subscriptionTypeKey,
                                            @Nullable final BigDecimal newPriceOverride,
                                            @Nullable final BigDecimal adminFeePriceOverride,
                                            @Nullable final BigDecimal unitPeriodPriceOverride,
                                            @Nullable final SimpleDate bindingEndDateOverride,
                                            @Nullable final String campaignCode,
                                            final UserInterfaceType userInterfaceType,
                                            final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse,
                                            final Optional<Integer> individualDeductionDay) {
        // Completes the chain with a null clearing house type, which becomes Optional.absent when
        // passed to getPaymentCycle, and with false for ignorePersonPaymentAgreement, so the
        // person's own agreement is taken into account. The pinned collection context is null.
        return get(personKey, companyAgreementKey, subscriptionTypeKey, newPriceOverride, adminFeePriceOverride,
                   unitPeriodPriceOverride, bindingEndDateOverride, campaignCode, userInterfaceType,
                   paymentAgreementKeyToUse, individualDeductionDay, null, false, null);
    }

    /**
     * Main person-based factory: it loads the person and type, resolves an explicit payment
     * agreement if one is given, works out sponsorship, asks PaymentAccountService for a cycle
     * factory, applies the center override and gets the renewal policy. The person must exist,
     * because its DTO and center key are used.
     */
    public static @NonNull CreationInfo get(@NonNull final PersonKey personKey,
                                   @Nullable final CompanyAgreementKey companyAgreementKey,
                                   @NonNull final SubscriptionTypeKey subscriptionTypeKey,
                                   @Nullable final BigDecimal newPriceOverride,
                                   @Nullable final BigDecimal adminFeePriceOverride,
                                   @Nullable final BigDecimal unitPeriodPriceOverride,
                                   @Nullable final SimpleDate bindingEndDateOverride,
                                   @Nullable final String campaignCode,
                                   final UserInterfaceType userInterfaceType,
                                   final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse,
                                   final Optional<Integer> individualDeductionDay,
                                   final ClearingHouseType clearingHouseType,
                                   final boolean ignorePersonPaymentAgreement,
                                   final @Nullable PinnedCollectionContext pinnedCollectionContext) {
        final Person person = PersonUtil.getLocalHome().get(personKey);
        log.debug("Finding subscription type with id " + subscriptionTypeKey);
        final SubscriptionType subscriptionType =
                SubscriptionTypeROUtil.getLocalHome().get(subscriptionTypeKey);

        // Stays absent unless the caller supplies a key, so getPaymentCycle chooses the agreement
        // itself in the default case.
        Optional<PaymentAgreement> agreementToUse = Optional.absent();
        if (paymentAgreementKeyToUse.isPresent()) {
            // A key that finds no agreement is turned into an unchecked EJBException, so creation
            // stops instead of quietly ignoring the requested agreement.
            try {
                agreementToUse = Optional.of(PaymentAgreementUtil.getLocalHome()
                        .findByPrimaryKey(paymentAgreementKeyToUse.get()));
            } catch (final ObjectNotFoundException onfx) {
                throw new EJBException(onfx);
            }
        }

        // These services, the system properties and the default clock exist only to build the
        // fully-sponsored checker below.
        final PaymentAccountService pas = ServiceLookup.byType(PaymentAccountService.class);
        final ProductPriceService pps = ServiceLookup.byType(ProductPriceService.class);
        final SimpleDateService sds = ServiceLookup.byType(SimpleDateService.class);
        final SystemPropertyProvider spp = SystemPropertyCache.getInstance();
        final Clock clock = Clocks.defaultClock();

        // Create checker, and check for fully sponsored
        final SubscriptionFullySponsoredChecker isfs = new 
                SubscriptionFullySponsoredChecker(pps, sds, spp, clock);

        // Checks whether the person is fully sponsored for this type. The result goes into
        // SubscriptionSponsorInfo and so can change which payment cycle is returned.
        final boolean isFullySponsored = isfs.isFullySponsored(person, subscriptionType);

        // Create subscription info
        final Optional<TimeSpan> subscriptionInterval =
                !subscriptionType.getType().isRecurring() ? Optional.absent() :
                    Optional.fromNullable(subscriptionType.getPeriodSpan());
        // The interval is absent for a non-recurring type even when it has a period span, and also
        // for a recurring type whose period span is null. For example, a recurring type with a
        // one-month span gives Optional.of(that span).
        final SubscriptionSponsorInfo subscriptionInfo = new SubscriptionSponsorInfo(isFullySponsored,
                                                                                     subscriptionInterval);

        // Create payment cycle factory
        final PaymentCycleFactory paymentCycleFactory = pas.getPaymentCycle(person, subscriptionInfo,
                                                                            agreementToUse,
                                                                            individualDeductionDay,
                                                                            Optional.fromNullable(clearingHouseType),
                                                                            ignorePersonPaymentAgreement,
                                                                            pinnedCollectionContext);

        // Uses the person's own center to read the override property. It runs before
        // getRenewalPolicy, so the factory handed to the policy factory already carries the
        // behaviour.
        setupPaymentCycle(person.getCenterKey(), paymentCycleFactory);

        // Get RenewalAndCycleInfo, create the object and return
        final RenewalAndCycleInfo renewalAndCycleInfo = SubscriptionPolicyFactory.getInstance()
                .getRenewalPolicy(subscriptionType.getType(), paymentCycleFactory);

        // The wrapper keeps the existing person's DTO together with the company agreement,
        // campaign code and interface type. The campaign code is also passed separately to the
        // base class.
        return new CreationInfo(
                new PersonNotCreated(person.getDTO(), companyAgreementKey, campaignCode, userInterfaceType),
                subscriptionType, newPriceOverride, adminFeePriceOverride,
                unitPeriodPriceOverride,
                bindingEndDateOverride, renewalAndCycleInfo, campaignCode);
    }

    /**
     * Center-based factory for a person who does not exist yet. The person is described only by
     * center, person type and company agreement, and the payment cycle is the center's default
     * rather than one chosen for a person.
     */
    public static @NonNull CreationInfo get(@NonNull final CenterKey centerKey,
                                            final PersonType personType,
                                            @Nullable final ClearingHouseType clearingHouseType,
                                            @Nullable final CompanyAgreementKey companyAgreementKey,
                                            @NonNull final SubscriptionTypeKey subscriptionTypeKey,
                                            @Nullable final BigDecimal newPriceOverride,
                                            @Nullable final BigDecimal adminFeePriceOverride,
                                            @Nullable final BigDecimal unitPeriodPriceOverride,
                                            @Nullable final SimpleDate bindingEndDateOverride,
                                            @Nullable final String campaignCode,
                                            final Integer paymentAgreementDeductionDay) {

        log.debug("Finding subscription type with id " + subscriptionTypeKey);
        final SubscriptionType subscriptionType =
                SubscriptionTypeROUtil.getLocalHome().get(subscriptionTypeKey);

        // Stays null for cash subscription types, and that null is what getRenewalPolicy receives
        // for them.
        PaymentCycleFactory paymentCycleFactory = null;

        // Only for non-cash payments...
        if (!subscriptionType.getType().isCash()) {

            final PaymentAccountService paymentService = ServiceLookup.byType(PaymentAccountService.class);
            // Selects the cycle by this center and the type's time span. The flag and the
            // deduction day are passed through as given.
            final PaymentCycleSelectParameter cycleSelectParameter =
                    new PaymentCycleSelectParameter(false, centerKey,
                                                    Optional.of(subscriptionType.getTimeSpan()));

            paymentCycleFactory = paymentService.getDefaultPaymentCycle(Optional.fromNullable(clearingHouseType),
                                                                        cycleSelectParameter,
                                                                        paymentAgreementDeductionDay);

            // Runs only when a factory was created, with the caller's center key, not a person's.
            setupPaymentCycle(centerKey, paymentCycleFactory);
        }

        // Get RenewalAndCycleInfo, create the object and return
        final RenewalAndCycleInfo renewalAndCycleInfo = SubscriptionPolicyFactory.getInstance()
                .getRenewalPolicy(subscriptionType.getType(), paymentCycleFactory);

        // The center info is resolved from the global scope provider, so the key must name a known
        // center.
        final CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerKey);

        // The interface type comes from the current security context, because this overload takes
        // no interface-type parameter.
        final PersonNotCreated personNotCreated = new PersonNotCreated(centerInfo, personType, companyAgreementKey,
                                                                       false, null, campaignCode,
                                                                       SecurityUtil.get().getUserInterfaceType());

        return new CreationInfo(personNotCreated, subscriptionType, newPriceOverride, adminFeePriceOverride,
                                unitPeriodPriceOverride, bindingEndDateOverride, renewalAndCycleInfo, campaignCode);
    }

    /**
     * Creates creation info from a NewSubscriptionDTO.
     *
     * @param newSubscriptionDTO The NewSubscriptionDTO object
     */
    public static @NonNull CreationInfo get(@NonNull final NewSubscriptionDTO newSubscriptionDTO) {
        // DTO-based factory: the renewal policy is resolved from the person key and the optional
        // specific payment agreement key in the DTO, not from a factory built here.
        log.debug("Creation info from NewSubscriptionDTO object");

        // A null DTO fails with NullPointerException before any lookup or policy call is made.
        Preconditions.checkNotNull(newSubscriptionDTO);

        log.debug("Finding subscription type with id " + newSubscriptionDTO.getSubscriptionTypeKey());
        final SubscriptionType subscriptionType =
                SubscriptionTypeROUtil.getLocalHome().get(newSubscriptionDTO.getSubscriptionTypeKey());

        log.debug("Creation info before fetching renewal and cycle info");

        // Get RenewalAndCycleInfo
        final RenewalAndCycleInfo renewalAndCycleInfo = SubscriptionPolicyFactory.getInstance()
                .getRenewalPolicy(subscriptionType.getType(), newSubscriptionDTO.getPersonKey().toFederatedIntegerKey(),
                                  newSubscriptionDTO.getUseSpecificPaymentAgreementKey());

        // Unlike the other paths, setup runs after getRenewalPolicy and acts on the factory held
        // in the returned info, so the override is set on the factory the subscription will
        // actually use. A null factory is left unchanged.
        setupPaymentCycle(newSubscriptionDTO.getPersonKey().getCenterKey(),
                          renewalAndCycleInfo.getPaymentCycleFactory());

        log.debug("Payment cycle after setup " + renewalAndCycleInfo.getPaymentCycleFactory());

        // The person must exist; the lookup comes after the renewal policy, so a policy failure is
        // raised first.
        final Person person = PersonUtil.getLocalHome().get(newSubscriptionDTO.getPersonKey());

        final PersonNotCreated personNotCreated =
                new PersonNotCreated(person.getDTO(), SecurityUtil.get().getUserInterfaceType());

        // In the return below, the new price is the normal EFT period's rebated override and the
        // admin fee is the admin-fee product's rebated override. The unit period price is the
        // normal period's resolved rebated price, not its override. Each is null when that part of
        // the DTO is missing, which means standard price.
        log.debug("Person not created " + personNotCreated);

        // Create the object and return
        return new CreationInfo(personNotCreated,
                                subscriptionType,
                                newSubscriptionDTO.getNormalEFTPeriod() != null ?
                                        newSubscriptionDTO.getNormalEFTPeriod().getRebatedPriceOverride() : null,
                                newSubscriptionDTO.getAdminFeeProduct() != null ?
                                        newSubscriptionDTO.getAdminFeeProduct().getRebatedPriceOverride() : null,
                                newSubscriptionDTO.getNormalPeriod() != null ?
                                        newSubscriptionDTO.getNormalPeriod().getResolvedRebatedPrice() : null,
                                newSubscriptionDTO.getBindingEndDate(),
                                renewalAndCycleInfo, newSubscriptionDTO.getCampaignCode());
    }

    /**
     * Sets on the factory, in place, the EFT renewal-policy override behaviour configured for the
     * given center. The center key is checked first, so a null key fails even when the factory is
     * null. A null factory, which happens for cash types, is a no-op.
     */
    private static void setupPaymentCycle(@NonNull final CenterKey centerKey,
                                          @Nullable final PaymentCycleFactory paymentCycleFactory) {
        Preconditions.checkNotNull(centerKey);

        if (paymentCycleFactory == null) {
            return;
        }

        // Set the overriding behaviour on the payment cycle...
        final EFTRenewalPolicyTypeOverrideBehavior eftRenewalPolicyOverrideBehaviour = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.EFT_RENEWAL_POLICY_OVERRIDE_BEHAVIOR, centerKey);

        // Changes the factory object itself, so anyone holding the same factory, including the
        // renewal info built from it, sees the new behaviour.
        paymentCycleFactory.setOverrideEFTRenewalPolicyType(eftRenewalPolicyOverrideBehaviour);
    }

    /*
     * Intf methods
     */
    @Override
    public @Nullable SimpleDate getBindingEndDateSlashEndDateOverride() {
        // Null means no override was given, and the subscription type's own binding or end date
        // applies.
        return bindingEndDateSlashEndDateOverride;
    }

    /**
     * Prorata counts as enabled exactly when the subscription product from the base class has a
     * prorata product set.
     */
    @Override
    public boolean isProrataEnabled() {
        return getSubscriptionProduct().getProrataProduct() != null;
    }
    
    @Override
    public Integer getProrataPeriodCount() {
        // Returned as the product holds it; the value is not checked against isProrataEnabled.
        return getSubscriptionProduct().getProrataPeriodCount();
    }

    /*
     * Object methods
     */
    @Override
    public String toString() {
        // Includes the base class's string under "super", so the person, type, price overrides and
        // renewal info show alongside the binding/end-date override.
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("bindingEndDateSlashEndDateOverride", bindingEndDateSlashEndDateOverride)
                .toString();
    }
}
