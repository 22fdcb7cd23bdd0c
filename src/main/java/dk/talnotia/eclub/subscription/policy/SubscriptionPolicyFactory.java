package dk.talnotia.eclub.subscription.policy;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.util.Maps;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.cancellation.CourseCancelationPolicy;
import dk.talnotia.eclub.subscription.policy.cancellation.CourseClipCardCancelationPolicy;
import dk.talnotia.eclub.subscription.policy.cancellation.DefaultCancelationPolicy;
import dk.talnotia.eclub.subscription.policy.cancellation.RecurringClipcardCancelationPolicy;
import dk.talnotia.eclub.subscription.policy.change.CashChangePolicy;
import dk.talnotia.eclub.subscription.policy.change.EFTChangePolicy;
import dk.talnotia.eclub.subscription.policy.change.RecurringClipcardChangePolicy;
import dk.talnotia.eclub.subscription.policy.creation.DefaultCashCreationPolicy;
import dk.talnotia.eclub.subscription.policy.creation.NewDefaultEFTCreationPolicy;
import dk.talnotia.eclub.subscription.policy.creation.NewDefaultRecurringClipcardCreationPolicy;
import dk.talnotia.eclub.subscription.policy.creation.ProrataPolicy;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.subscription.policy.info.SubscriptionInfo;
import dk.talnotia.eclub.subscription.policy.payout.PayoutPolicyVariant1;
import dk.talnotia.eclub.subscription.policy.periodsale.DefaultPeriodSalePolicy;
import dk.talnotia.eclub.subscription.policy.periodsale.RecurringClipcardPeriodSalePolicy;
import dk.talnotia.eclub.subscription.policy.renewal.CASHRenewalPolicy;
import dk.talnotia.eclub.subscription.policy.renewal.RecurringClipcardRenewPrePaymentPolicy;
import dk.talnotia.eclub.subscription.policy.renewal.RecurringClipcardRenewalDailyCollectionPolicy;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * NOTE: policy instances *MUST* be stateless and thereby also threadsafe !
 *
 * @see SubscriptionPolicyProvider
 */
public class SubscriptionPolicyFactory
        implements SubscriptionPolicyProvider {
    /**
     * Created eagerly at class initialisation, so the constructor's renewal-policy loading and
     * duplicate check run once. An exception thrown there surfaces as ExceptionInInitializerError
     * and leaves the class unusable.
     */
    private static final SubscriptionPolicyFactory INSTANCE = new SubscriptionPolicyFactory();

    /**
     * Returns an instance of the SubscriptionPolicyFactory
     *
     * @return a SubscriptionPolicyFactory
     */
    public static SubscriptionPolicyFactory getInstance() {
        // Every caller shares this instance and its caches of policy instances per property and
        // scope.
        return INSTANCE;
    }

    /**
     * Constructor
     */
    private SubscriptionPolicyFactory() {
        // DAILY and DAILY_POSTPAID share the daily-collection policy, and PRE and POST share the
        // pre-payment policy. A clipcard lookup for any other renewal type returns null.
        recurringClipcardRenewalPolicyByType.put(EFTRenewalPolicyType.DAILY, new RecurringClipcardRenewalDailyCollectionPolicy());
        recurringClipcardRenewalPolicyByType.put(EFTRenewalPolicyType.DAILY_POSTPAID, new RecurringClipcardRenewalDailyCollectionPolicy());
        recurringClipcardRenewalPolicyByType.put(EFTRenewalPolicyType.PRE, new RecurringClipcardRenewPrePaymentPolicy());
        recurringClipcardRenewalPolicyByType.put(EFTRenewalPolicyType.POST, new RecurringClipcardRenewPrePaymentPolicy());

        // Picks up every RenewalPolicy registered through ServiceLoader. Each one needs a public
        // no-argument constructor. A renewal type that no registered class reports is absent from
        // the map, so its lookups return null.
        for (RenewalPolicy renewalPolicy : ServiceLoader.load(RenewalPolicy.class)) {
            // Two registered classes reporting the same type are rejected rather than letting the
            // later one silently replace the earlier one. The message names both classes.
            if (renewalPoliciesByType.containsKey(renewalPolicy.getType())) {
                throw new IllegalStateException("Duplicate renewal policy id for " + renewalPolicy.getClass().getName() + " and " + renewalPoliciesByType.get(renewalPolicy.getType()).getClass().getName());
            }
            renewalPoliciesByType.put(renewalPolicy.getType(), renewalPolicy);
        }
    }

    /**
     * Internal helper
     */
    private class SubscriptionPolicyConfiguration {
        private Map<Scope, SubscriptionPolicy> policies = new HashMap<>();

        /**
         * Always holds the class name of the instance cached under the same scope in policies.
         */
        private Map<Scope, String> classNames = new HashMap<>();

        /**
         * class name Returns
         *
         * @param scope a Scope
         * @return a String
         */
        String getSubscriptionClassName(Scope scope) {
            return classNames.get(scope);
        }

        /**
         * policy Returns
         *
         * @param scope a Scope
         * @return a SubscriptionPolicy
         */
        SubscriptionPolicy getSubscriptionPolicy(Scope scope) {
            return policies.get(scope);
        }

        /**
         * Adds a mapping between the specified <text>scope</text> and the
         * specified value <text>policy</text> to this subscription
         * configuration. Neither the scope nor value can be <text>null</text>.
         *
         * @param scope the scope where policy is applied
         * @param policy a subscription policy
         */
        void setSubscriptionPolicy(Scope scope, SubscriptionPolicy policy) {
            // Both maps are written together, so the stored name always describes the cached
            // instance.
            policies.put(scope, policy);
            classNames.put(scope, policy.getClass().getName());
        }
    }

    /**
     * Returns the change policy for the subscription information supplied
     *
     * @param subscriptionInfo the subscription information
     * @return a ChangePolicy for the supplied SubscriptionInfo
     */
    @Override
    public ChangePolicy getChangePolicy(SubscriptionInfo subscriptionInfo) {
        SubscriptionTypeType type = subscriptionInfo.getSubscriptionType();
        return getChangePolicy(type);
    }

    /**
     * Returns the change policy for the subscription information supplied
     *
     * @param type subscription type
     * @return a ChangePolicy for the SubscriptionTypeType
     */
    @Override
    public ChangePolicy getChangePolicy(SubscriptionTypeType type) {
        // Each call returns a new instance. Any type not matched below, including null, ends in
        // IllegalArgumentException.
        if (type == SubscriptionTypeType.CASH) {
            return new CashChangePolicy();
        }

        if (type == SubscriptionTypeType.EFT) {
            return new EFTChangePolicy();
        }

        // Courses reuse the EFT change policy.
        if (type == SubscriptionTypeType.COURSE) {
            return new EFTChangePolicy();
        }

        if (type == SubscriptionTypeType.CLIPCARD) {
            return new RecurringClipcardChangePolicy();
        } else {
            throw new IllegalArgumentException("Unknown type, should be CASH, EFT or Recurring clipcard");
        }
    }

    /**
     * Returns the change policy for the subscription information supplied
     *
     * @param createInfo the creation information
     * @return ProrataPolicy
     */
    @Override
    public ProrataPolicy getProrataPolicy(CreationInfoIntf createInfo) {
        // Read from the per-center system property on every call. The plugin must be a
        // ProrataPolicy, otherwise the cast throws ClassCastException.
        return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SUBSCRIPTION_POLICY_PRORATA, createInfo.getSubscriptionCenter()).getPlugin();
    }

    /**
     * Returns the creation policy for the subscription information supplied
     *
     * @param subscriptionInfo the subscription information
     * @return a CreationPolicy
     */
    @Override
    public CreationPolicy getCreationPolicy(SubscriptionInfo subscriptionInfo) {
        return getCreationPolicy(subscriptionInfo.getSubscriptionType());
    }

    /**
     * Returns a new instance per call. EFT and COURSE both get NewDefaultEFTCreationPolicy, and
     * the recurring policies are given this factory. Any other type, including null, throws
     * IllegalArgumentException.
     */
    public CreationPolicy getCreationPolicy(SubscriptionTypeType type) {
        if (type == SubscriptionTypeType.CASH) {
            return new DefaultCashCreationPolicy();
        }

        if (type == SubscriptionTypeType.EFT) {
            return new NewDefaultEFTCreationPolicy(this);
        }

        if (type == SubscriptionTypeType.CLIPCARD) {
            return new NewDefaultRecurringClipcardCreationPolicy(this);
        }

        if (type == SubscriptionTypeType.COURSE) {
            // same as default eft creation policy
            return new NewDefaultEFTCreationPolicy(this);
        } else {
            throw new IllegalArgumentException("Unknown type, should be CASH, EFT or Recurring clipcard");
        }
    }

    /**
     * Returns the extension policy for the subscription type supplied
     *
     * @param subscription the subscription
     * @return a ExtensionPolicy
     */
    public ExtensionPolicy getExtensionPolicy(Subscription subscription) {
        SubscriptionTypeType type = subscription.getSubscriptionType().getType();
        // Extension policies are configured per center, so the center's scope selects the property
        // value.
        Scope scope = getScope(subscription.getCenterKey());

        // The class named by the property must implement ExtensionPolicy, otherwise the cast
        // throws ClassCastException.
        if (type == SubscriptionTypeType.CASH) {
            return (ExtensionPolicy) getPolicyFromSystemProperty(SystemPropertyKey.SUBSCRIPTION_POLICY_CASH_EXTENSION, scope);
        }

        if (type == SubscriptionTypeType.EFT) {
            return (ExtensionPolicy) getPolicyFromSystemProperty(SystemPropertyKey.SUBSCRIPTION_POLICY_EFT_EXTENSION, scope);
        }

        // Courses are rejected before any property lookup.
        if (type == SubscriptionTypeType.COURSE) {
            throw new IllegalArgumentException("Extensions not supported for Courses");
        }

        if (SubscriptionTypeType.CLIPCARD == type) {
            return (ExtensionPolicy) getPolicyFromSystemProperty(SystemPropertyKey.SUBSCRIPTION_POLICY_RECURRING_CLIPCARDS_EXTENSION, scope);
        } else {
            throw new IllegalArgumentException("Unknown type, should be CASH or EFT");
        }
    }

    /**
     * CASH carries no payment cycle (null). The recurring types return the subscription's own
     * cycle together with the policy.
     */
    @Override
    public RenewalAndCycleInfo getRenewalPolicy(LimitedSubscriptionIntf subscription) {
        SubscriptionTypeType type = subscription.getType();
        if (type == SubscriptionTypeType.CASH) {
            return new RenewalAndCycleInfo(new CASHRenewalPolicy(), null);
        }

        if (type == SubscriptionTypeType.EFT) {
            PaymentCycleFactory paymentCycleFactory = subscription.getPaymentCycle();
            // When set, the override wins over the renewal type of the payment cycle. It is looked
            // up in the ServiceLoader map, so an override with no registered policy yields a null
            // policy.
            if (subscription.getRenewalPolicyOverride() != null) {
                return new RenewalAndCycleInfo(renewalPoliciesByType.get(EFTRenewalPolicyType.get(subscription.getRenewalPolicyOverride().intValue())), paymentCycleFactory);
            }
            return new RenewalAndCycleInfo(getRenewalPolicy(SubscriptionTypeType.EFT,
                    paymentCycleFactory.getRenewalPolicyType()), paymentCycleFactory);
        }

        if (type == SubscriptionTypeType.CLIPCARD) {
            PaymentCycleFactory paymentCycleFactory = subscription.getPaymentCycle();
            // Clipcard overrides resolve against the four built-in clipcard entries, not the
            // ServiceLoader map.
            if (subscription.getRenewalPolicyOverride() != null) {
                return new RenewalAndCycleInfo(recurringClipcardRenewalPolicyByType.get(EFTRenewalPolicyType.get(subscription.getRenewalPolicyOverride().intValue())), paymentCycleFactory);
            }
            return new RenewalAndCycleInfo(getRenewalPolicy(SubscriptionTypeType.CLIPCARD,
                    paymentCycleFactory.getRenewalPolicyType()), paymentCycleFactory);
        }

        // Courses never consult the override. They use the cycle's renewal type from the
        // ServiceLoader map.
        if (type == SubscriptionTypeType.COURSE) {
            PaymentCycleFactory paymentCycleFactory = subscription.getPaymentCycle();
            return new RenewalAndCycleInfo(getRenewalPolicy(SubscriptionTypeType.COURSE,
                    paymentCycleFactory.getRenewalPolicyType()), paymentCycleFactory);
        } else {
            throw new IllegalArgumentException("Unknown type, should be CASH, EFT or Recurring clipcard");
        }
    }

    /**
     * Returns the cancellation policy for subscription supplied
     *
     * @param subscription the subscription
     * @return a CancelationPolicy
     */
    @Override
    public CancelationPolicy getCancelationPolicy(Subscription subscription) {
        // A null subscription throws NullPointerException here, before any type check.
        SubscriptionTypeType type = Preconditions.checkNotNull(subscription)
                .getSubscriptionType().getType();
        // Must be checked before isCourse, otherwise such a course would get
        // CourseCancelationPolicy.
        if (isCourseWithRecurringClipCard(type, subscription)) {
            return new CourseClipCardCancelationPolicy();
        }
        if (type.isClipcard()) {
            return new RecurringClipcardCancelationPolicy();
        }
        if (type.isCourse()) {
            return new CourseCancelationPolicy();
        }
        // Cash, EFT and any other type not matched above share the default policy.
        return new DefaultCancelationPolicy();
    }

    /**
     * Returns the period sale policy for subscription supplied
     *
     * @param subscription the subscription
     * @return a PeriodSalePolicy
     */
    @Override
    public PeriodSalePolicy getPeriodSalePolicy(Subscription subscription) {
        SubscriptionTypeType type = Preconditions.checkNotNull(subscription)
                .getSubscriptionType().getType();
        // Courses with a recurring clipcard product are sold in periods like clipcards.
        if (type.isClipcard()
                || isCourseWithRecurringClipCard(type, subscription)) {
            return new RecurringClipcardPeriodSalePolicy();
        }
        return new DefaultPeriodSalePolicy();
    }

    /**
     * True only for a course whose subscription type carries a recurring clipcard product.
     */
    private boolean isCourseWithRecurringClipCard(SubscriptionTypeType type,
                                                  Subscription subscription) {
        return type.isCourse()
                && subscription.getSubscriptionType() != null
                && subscription.getSubscriptionType()
                .getRecurringClipcardProduct() != null;
    }

    /**
     * CASH returns no cycle and ignores paymentCycle. For recurring types paymentCycle must be
     * non-null, and type must be non-null or isRecurring throws.
     */
    public RenewalAndCycleInfo getRenewalPolicy(SubscriptionTypeType type, PaymentCycleFactory paymentCycle) {
        if (type == SubscriptionTypeType.CASH) {
            return new RenewalAndCycleInfo(new CASHRenewalPolicy(), null);
        }

        if (type.isRecurring()) {
            return new RenewalAndCycleInfo(getRenewalPolicy(type,
                    paymentCycle.getRenewalPolicyType()), paymentCycle);
        } else {
            throw new IllegalArgumentException("Unknown type, should be CASH, EFT or Recurring clipcard");
        }
    }

    /**
     * Returns the renewal policy for a subscription type and renewal policy type
     *
     * @param subscriptionType a SubscriptionTypeType
     * @param policy an EFTRenewalPolicyType
     * @return a RenewalPolicy
     */
    public RenewalPolicy getRenewalPolicy(SubscriptionTypeType subscriptionType, EFTRenewalPolicyType policy) {
        // Only CLIPCARD uses the built-in map. Every other type, COURSE included, uses the
        // ServiceLoader map. A missing entry returns null.
        if (SubscriptionTypeType.CLIPCARD == subscriptionType) {
            return recurringClipcardRenewalPolicyByType.get(policy);
        }
        return renewalPoliciesByType.get(policy);
    }

    /**
     * Returns the renewal policy and the payment cycle associated with the specified subscription type
     *
     * @param paymentAgreementKey specifies which account should provide the cycle and discount
     * @return a RenewalPolicy and a payment cycle factory as a pair
     */
    public RenewalAndCycleInfo getRenewalPolicy(SubscriptionTypeType type, FederatedIntegerKey personKey, Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // CASH needs no payment cycle, so the payer and agreement keys are not looked up.
        if (type == SubscriptionTypeType.CASH) {
            return new RenewalAndCycleInfo(new CASHRenewalPolicy(), null);
        }

        if (type.isRecurring()) {
            // Looks up the payer and, if a key is given, the agreement before the cycle is
            // computed.
            PaymentCycleFactory paymentCycle = getPaymentCycleFactory(personKey, paymentAgreementKey);
            return new RenewalAndCycleInfo(getRenewalPolicy(type, paymentCycle.getRenewalPolicyType()), paymentCycle);
        } else {
            throw new IllegalArgumentException("Unknown type, should be CASH or EFT");
        }
    }

    /**
     * Returns the payment cycle associated with the specified payer
     *
     * @param payerKey specifies which account the cycle should be derived from
     * @param paymentAgreementKey specifies which account should provide the cycle and discount
     * @return the PaymentCycleFactory
     */
    public static PaymentCycleFactory getPaymentCycleFactory(FederatedIntegerKey payerKey, Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // A missing payer or agreement (ObjectNotFoundException) is rethrown as the unchecked
        // EJBException, so callers need not declare it.
        try {
            return ServiceLookup.byType(PaymentAccountService.class).getPaymentCycle(PersonUtil.getLocalHome().findByPrimaryKey(payerKey), SubscriptionSponsorInfo.constructDefault(), getPaymentAgreement(paymentAgreementKey), Optional.absent());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Returns the payment agreement associated with the specified payer
     *
     * @param paymentAgreementKey specifies which account should provide the agreement
     * @return the PaymentAgreement, or absent if no key was given
     * @throws ObjectNotFoundException if the payment agreement does not exist
     */
    private static com.google.common.base.Optional<PaymentAgreement> getPaymentAgreement(com.google.common.base.Optional<FederatedIntegerSubKey> paymentAgreementKey) throws ObjectNotFoundException {
        // An absent key means no agreement lookup is made.
        if (!paymentAgreementKey.isPresent()) {
            return Optional.<PaymentAgreement>absent();
        } else {
            return Optional.of(PaymentAgreementUtil.getLocalHome().findByPrimaryKey(paymentAgreementKey.get()));
        }
    }

    /**
     * Returns the termination policy for subscription supplied
     * <p>
     * The rule for selecting policy is based on the termination policy system property value.
     *
     * @param subscription the subscription
     * @return a TerminationPolicy
     */
    public TerminationPolicy getTerminationPolicy(Subscription subscription) {
        SubscriptionTypeType type = subscription.getSubscriptionType().getType();
        Scope scope = getScope(subscription.getCenterKey());

        if (type == SubscriptionTypeType.CASH) {
            return (TerminationPolicy) getPolicyFromSystemProperty(SystemPropertyKey.SUBSCRIPTION_TERMINATION_CASH_VARIANT, scope);
        }

        if (type == SubscriptionTypeType.EFT ) {
            return (TerminationPolicy) getPolicyFromSystemProperty(SystemPropertyKey.SUBSCRIPTION_TERMINATION_EFT_VARIANT, scope);
        }

        if (SubscriptionTypeType.CLIPCARD == type) {
            return (TerminationPolicy) getPolicyFromSystemProperty(SystemPropertyKey.SUBSCRIPTION_TERMINATION_RECURRING_CLIPCARDS_VARIANT, scope);
        }

        // Courses use a fixed class instead of a property. A fresh configuration is passed on each
        // call, so the class is instantiated anew every time and never cached.
        if (type == SubscriptionTypeType.COURSE) {
            return (TerminationPolicy) instancePolicy(scope, "dk.talnotia.eclub.subscription.policy.termination.course.CourseTerminationXDaysNoticePolicy",
                    new SubscriptionPolicyConfiguration());
        } else {
            throw new IllegalArgumentException("Unknown type, should be CASH, EFT, Course or Recurring clipcard");
        }
    }

    /**
     * Returns the regret policy for subscription supplied
     * <p>
     * The rule for selecting policy is based on the regret policy system property value.
     *
     * @param subscription the subscription
     * @return a RegretPolicy
     */
    public RegretPolicy getRegretPolicy(Subscription subscription) {
        SubscriptionTypeType type = subscription.getSubscriptionType().getType();
        Scope scope = getScope(subscription.getCenterKey());
        // Clipcards have their own regret property. All other types, courses included, share the
        // general one.
        if (type == SubscriptionTypeType.CLIPCARD) {
            return (RegretPolicy) getPolicyFromSystemProperty(SystemPropertyKey.RECURRING_CLIPCARD_REGRET_VARIANT, scope);
        }
        return (RegretPolicy) getPolicyFromSystemProperty(SystemPropertyKey.SUBSCRIPTION_REGRET_VARIANT, scope);
    }

    /**
     * Returns the payout policy for the subscription information supplied
     *
     * @return a PayoutPolicy
     */
    @Override
    public PayoutPolicy getPayoutPolicy() {
        // Returns a new instance per call, whatever the subscription.
        return new PayoutPolicyVariant1();
    }

    private Scope getScope(CenterKey centerKey) {
        return ScopeProvider.getGlobal().getCenter(centerKey);
    }

    private synchronized SubscriptionPolicy getPolicyFromSystemProperty(SystemPropertyKey<String> systemProperty, Scope scope) {
        // The property value can differ per scope, so it is resolved for the given center on every
        // call.
        String policyClassName = SystemPropertyCache.getInstance().getValue(systemProperty, scope);
        // One configuration per property key, created lazily on first use and kept for the
        // lifetime of the factory.
        SubscriptionPolicyConfiguration config = subscriptionPolicyConfigurations.get(systemProperty);
        if (config == null) {
            config = new SubscriptionPolicyConfiguration();
            subscriptionPolicyConfigurations.put(systemProperty, config);
        }
        return instancePolicy(scope, policyClassName, config);
    }

    private SubscriptionPolicy instancePolicy(Scope scope, String policyClassName, SubscriptionPolicyConfiguration config) {
        // Re-instantiates when nothing is cached for this scope or the configured class name has
        // changed. Otherwise the cached instance is returned, which relies on policies being
        // stateless.
        if (config.getSubscriptionClassName(scope) == null || !policyClassName.equals(config.getSubscriptionClassName(scope))) {
            SubscriptionPolicy policy;
            try {
                // The class needs an accessible no-argument constructor. Reflection failures
                // become EJBException, while a class that is not a SubscriptionPolicy fails the
                // cast with ClassCastException.
                SubscriptionPolicy policyClass
                        = (SubscriptionPolicy) Class.forName(policyClassName).newInstance();
                policy = policyClass;
            } catch (InstantiationException e) {
                throw new EJBException(e);
            } catch (IllegalAccessException e) {
                throw new EJBException(e);
            } catch (ClassNotFoundException e) {
                throw new EJBException(e);
            }
            config.setSubscriptionPolicy(scope, policy);
        }
        return config.getSubscriptionPolicy(scope);
    }

    /**
     * Wraps the subscription so that the LimitedSubscriptionIntf dispatch above applies.
     */
    public RenewalAndCycleInfo getRenewalPolicy(Subscription subscription) {
        return getRenewalPolicy(new LimitedSubscriptionInfo(subscription));
    }

    /**
     * Instance field initializers run before the constructor body, so these maps already exist
     * when the constructor fills them, even though they are declared last.
     */
    private Map<SystemPropertyKey, SubscriptionPolicyConfiguration> subscriptionPolicyConfigurations = new HashMap<>();
    /**
     * Filled only from ServiceLoader registrations, each type at most once.
     */
    private Map<EFTRenewalPolicyType, RenewalPolicy> renewalPoliciesByType = new HashMap<>();
    /**
     * Holds exactly the four fixed entries added in the constructor.
     */
    private Map<EFTRenewalPolicyType, RenewalPolicy> recurringClipcardRenewalPolicyByType = Maps.newHashMap();
}
