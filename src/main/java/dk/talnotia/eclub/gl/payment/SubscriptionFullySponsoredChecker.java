/*
 * Decides whether a person's subscription product is fully sponsored under a corporate company
 * agreement. Both public entry points feed one private check. One uses the current clock time for
 * a person and subscription type. The other uses the end of the subscription's bill-from day in
 * its center. The check first reads a per-center system property and answers false when it is off,
 * then asks the price service for the person's price only when the person is corporate and has a
 * company agreement.
 */
package dk.talnotia.eclub.gl.payment;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.server.time.SimpleDateService;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.Clock;

import org.eclipse.jdt.annotation.NonNull;

public final class SubscriptionFullySponsoredChecker {
    private final ProductPriceService productPriceService;
    private final SimpleDateService dateService;
    private final SystemPropertyProvider propertyProvider;
    private final Clock clock;

    public SubscriptionFullySponsoredChecker(ProductPriceService productPriceService, SimpleDateService dateService, SystemPropertyProvider propertyProvider, Clock clock) {
        this.productPriceService = checkNotNull(productPriceService);
        this.dateService = checkNotNull(dateService);
        this.propertyProvider = checkNotNull(propertyProvider);
        this.clock = checkNotNull(clock);
    }

    /**
     * Returns true only when all of these hold: the property is on for the person's center, the
     * person is corporate, the person has a company agreement, and the price found at the given
     * time is marked fully sponsored. Every other case yields false. The time must be positive, so
     * a zero or negative timestamp throws IllegalArgumentException before any lookup.
     */
    private boolean isFullySponsoredInternal(Person person, FederatedIntegerKey productKey, long time) {
        checkNotNull(person);
        checkNotNull(productKey);
        checkArgument(time > 0);

        boolean useCompanyPaymentCycle = propertyProvider.getValue(SystemPropertyKey.USE_COMPANY_PAYMENTCYCLE_FOR_FULLY_SPONSORED, person.getCenterKey());
        //If it is not activated exit with false
        if (!useCompanyPaymentCycle) {
            return false;
        }

        boolean isCorporate = (person.getPersonType() == PersonType.CORPORATE);
        FederatedIntegerSubKey companyAgreement = person.getCompanyAgreement();

        // Non-corporate persons and persons without an agreement never reach the price service, so
        // no price lookup happens for them.
        if (isCorporate && (companyAgreement != null)) {
            ProductPrice priceForPerson = productPriceService
                    .getPriceForPerson(
                            person.getPersonKey().toFederatedIntegerKey(),
                            productKey,
                            time
                    );
            return priceForPerson.isFullySponsored();
        }

        return false;
    }

    public boolean isFullySponsored(@NonNull Person person, @NonNull SubscriptionType subscriptionType) {
        checkNotNull(person);
        checkNotNull(subscriptionType);

        // Checks against the current clock time, so the same person and type can give different
        // answers as prices change over time.
        return isFullySponsoredInternal(person, subscriptionType.getKey(), clock.timeMillis());
    }


    public boolean isFullySponsored(Subscription subscription) {
        checkNotNull(subscription);

        // The end of the bill-from day is computed in the subscription's own center and passed as
        // the lookup time, so the price is looked up for that moment rather than for now.
        long endOfDay = dateService.getEndOfDay(subscription.getBillFromDate(), subscription.getCenterKey());
        return isFullySponsoredInternal(subscription.getOwner(), subscription.getSubscriptionType().getKey(), endOfDay);
    }

}
