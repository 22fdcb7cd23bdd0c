/*
 * Describes changing a person's existing subscription to a new subscription type. The static get
 * loads the person, the existing subscription and the new type by key. It checks full sponsorship,
 * builds the payment cycle from the existing subscription's payment agreement and picks the
 * renewal policy for the new type before construction. getExistingSubscriptionCampaignPriceChanges
 * lazily finds, within the next two years, the dates on which the existing subscription's rebated
 * period price changes. addPriceToMap recursively gathers the candidate dates for it, and the
 * result is cached while callers receive only copies.
 */
package dk.talnotia.eclub.subscription.policy.info;

import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeSource;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.time.SimpleDateService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeROUtil;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.SubscriptionFullySponsoredChecker;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPrice;
import dk.talnotia.eclub.subscription.SubscriptionPriceChangeDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class ChangeInfo extends AbstractSubscriptionInfo {

    private final @NonNull Subscription existingSubscription;
    /**
     * Fixed at construction in the person's center, unlike the inherited getToday, which uses the
     * subscription center on each call.
     */
    private final @NonNull SimpleDate today;
    private final boolean renewBindingPeriod;
    /**
     * Stays null until the first call to getExistingSubscriptionCampaignPriceChanges, then holds
     * the computed list for reuse.
     */
    private List<SubscriptionPriceChangeDTO> existingSubscriptionCampaignPrices = null;

    private ChangeInfo(@NonNull PersonNotCreated person,
                       @NonNull Subscription existingSubscription,
                       @NonNull SubscriptionType newSubscriptionProduct,
                       @Nullable BigDecimal periodPriceOverride,
                       @NonNull RenewalAndCycleInfo renewalAndCycleInfo,
                       boolean renewBindingPeriod,
                       @Nullable String campaignCode) {
        // No new-price or admin-fee override is passed; only the period price override reaches the
        // base class.
        super(person, newSubscriptionProduct, null, null, periodPriceOverride, renewalAndCycleInfo, campaignCode);

        // getPerson() can be used here because the super constructor has already stored the
        // person.
        this.today = SimpleDate.getToday(getPerson().getCenter().getId());
        this.existingSubscription = existingSubscription;
        this.renewBindingPeriod = renewBindingPeriod;
    }

    public final @NonNull Subscription getExistingSubscription() {
        return existingSubscription;
    }

    public boolean isRenewalBindingPeriod() {
        return renewBindingPeriod;
    }

    @Override
    public final @NonNull List<SubscriptionPriceChangeDTO> getExistingSubscriptionCampaignPriceChanges() {
        // Each call after the first returns a copy of the cache, so callers cannot alter it.
        if (existingSubscriptionCampaignPrices != null) {
            return Lists.newArrayList(existingSubscriptionCampaignPrices);
        }

        // The cache is set before the type check, so types that do not qualify cache an empty list
        // and skip the check on later calls.
        existingSubscriptionCampaignPrices = new ArrayList<>();

        // price changes of the existing subscription have to be retrieved from the price service
        if (getSubscriptionType().isRecurringNotClipcard() &&
                getSubscriptionProduct().getUseIndividualPrice()) {

            SubscriptionPriceService priceService = ServiceLookup.byType(SubscriptionPriceService.class);
            // Fetches stored prices for the existing subscription across today up to two years
            // ahead.
            Collection<? extends SubscriptionPrice> oldPrices = priceService.getPrices(
                    existingSubscription.getPrimaryKey(),
                    new SimpleDateInterval(today, today.add(TimeUnit.YEAR, 2)),
                    true, true);

            Map<SimpleDate, ProductPrice> mapPriceChangeDates = Maps.newHashMap();
            // Today is the earliest possible key, since addPriceToMap drops earlier dates. If a
            // unit period override is set, every call returns early, the map stays empty and no
            // changes are reported.
            addPriceToMap(mapPriceChangeDates, today);

            for (SubscriptionPrice subPrice : oldPrices) {
                // Duplicate or past from-dates are skipped inside addPriceToMap.
                addPriceToMap(mapPriceChangeDates, subPrice.getFromDate());
            }
            List<SimpleDate> dates = Lists.newArrayList(mapPriceChangeDates.keySet());
            // Sorting lets each price be compared with the one in effect just before it.
            Collections.sort(dates);

            ProductPrice previousPrice = null;
            for (SimpleDate date : dates) {
                ProductPrice productPrice = mapPriceChangeDates.get(date);

                // The first date never yields a change. compareTo ignores scale, so 100 and 100.00
                // count as equal. Example: 100 today, 80 from the day after a campaign starts, and
                // 100 again after it ends gives two entries, at 80 and then at 100.
                if (previousPrice != null && previousPrice.getRebatedPrice().compareTo(productPrice.getRebatedPrice()) != 0) {
                    SubscriptionPriceChangeDTO priceChange = new SubscriptionPriceChangeDTO(
                            productPrice,
                            true,
                            date,
                            null
                    );
                    existingSubscriptionCampaignPrices.add(priceChange);
                }
                previousPrice = productPrice;
            }
            return Lists.newArrayList(existingSubscriptionCampaignPrices);
        }

        return Lists.newArrayList(existingSubscriptionCampaignPrices);
    }

    /**
     * Records the period price for priceDate and recurses on campaign boundaries. The containsKey
     * check stops a date from being visited twice, and dates before today or any unit period
     * override end the call at once.
     */
    private void addPriceToMap(Map<SimpleDate, ProductPrice> mapPriceChangeDates, SimpleDate priceDate) {
        if (mapPriceChangeDates.containsKey(priceDate) || getUnitPeriodPriceOverride() != null ||
                priceDate.before(today)) {
            return;
        }

        // The price is looked up for the person's privilege receiver at the end of priceDate in
        // the person's center.
        final ProductPrice price = ProductPriceUtil.getPriceForPrivilegeReceiver(getPerson().toPrivilegeReceiver(), getPeriodProduct().getSimpleDTO(), priceDate.getEndOfDay(getPerson().getCenter().getId()));

        // The date is stored before recursing, so a recursive call that reaches the same date
        // returns immediately.
        mapPriceChangeDates.put(priceDate, price);
        ResolvedPrivilege privilege = price.getPrivilege();
        if (privilege != null && privilege.getSource() instanceof SubscriptionCampaignPrivilegeSource) {
            // the price start is within the campaign
            // set campaign override prices at the start date the next day and at the end of the campaign the next day
            SubscriptionCampaignPrivilegeSource startupSource = (SubscriptionCampaignPrivilegeSource) privilege.getSource();
            SubscriptionCampaignPrivilegeGranter startupGranter = (SubscriptionCampaignPrivilegeGranter) startupSource.getGranter();

            // The campaign's validity period is resolved relative to the start date of that
            // privilege source.
            final SimpleDateInterval validPeriod = startupGranter.getPrivilegePeriod().resolve(startupSource.getStartDate());

            // When the campaign began before yesterday, this start boundary falls before today and
            // is dropped, so only its end contributes.
            addPriceToMap(mapPriceChangeDates, validPeriod.getFromDate().getNextDay());
            addPriceToMap(mapPriceChangeDates, validPeriod.getToDate().getNextDay());
        }
    }

    /**
     * Loads the three entities by key, then derives the sponsorship flag, payment cycle and
     * renewal policy that the constructor needs. The order matters because the cycle factory is an
     * input to the renewal policy lookup.
     */
    public static ChangeInfo get(
            @NonNull PersonKey personKey,
            @NonNull SubscriptionKey existingSubscriptionKey,
            @NonNull SubscriptionTypeKey newSubscriptionProductKey,
            @Nullable BigDecimal periodPriceOverride,
            boolean renewBindingPeriod,
            @Nullable String campaignCode) {
        Person person = PersonUtil.getLocalHome().get(personKey);
        Subscription existingSubscription = SubscriptionUtil.getLocalHome().get(existingSubscriptionKey);
        SubscriptionType newSubscriptionProduct = SubscriptionTypeROUtil.getLocalHome().get(newSubscriptionProductKey);

        PaymentAccountService pas = ServiceLookup.byType(PaymentAccountService.class);

        boolean isFullySponsored = isFullySponsored(person, newSubscriptionProduct);
        // The span is sent only for recurring types that are not clip cards, and fromNullable
        // turns a missing period span into absent.
        Optional<TimeSpan> newSubscriptionInterval = newSubscriptionProduct.getType().isRecurringNotClipcard() ? Optional.fromNullable(newSubscriptionProduct.getPeriodSpan()) : Optional.<TimeSpan> absent();
        SubscriptionSponsorInfo subscriptionInfo = new SubscriptionSponsorInfo(isFullySponsored, newSubscriptionInterval);
        // The payment cycle is based on the payment agreement of the existing subscription, not on
        // a new one.
        PaymentCycleFactory paymentCycleFactory = pas.getPaymentCycle(person, subscriptionInfo, existingSubscription.getPaymentAgreementToUse(), Optional.<Integer> absent());
        RenewalAndCycleInfo renewalAndCycleInfo = SubscriptionPolicyFactory.getInstance().getRenewalPolicy(newSubscriptionProduct.getType(), paymentCycleFactory);
        // Wraps the person together with the campaign code and the current user interface type
        // taken from SecurityUtil.
        PersonNotCreated personNotCreated = new PersonNotCreated(person.getDTO(), campaignCode, SecurityUtil.get().getUserInterfaceType());
        return new ChangeInfo(personNotCreated, existingSubscription, newSubscriptionProduct, periodPriceOverride, renewalAndCycleInfo, renewBindingPeriod, campaignCode);
    }

    @SuppressWarnings("deprecation")
    private static boolean isFullySponsored(@NonNull Person person, @NonNull SubscriptionType newSubscriptionProduct) {
        ProductPriceService pps = ServiceLookup.byType(ProductPriceService.class);
        SimpleDateService sds = ServiceLookup.byType(SimpleDateService.class);
        SystemPropertyProvider spp = SystemPropertyCache.getInstance();
        Clock clock = Clocks.defaultClock();
        SubscriptionFullySponsoredChecker checker = new SubscriptionFullySponsoredChecker(pps, sds, spp, clock);
        return checker.isFullySponsored(person, newSubscriptionProduct);
    }
}
