/*
 * Decides whether a period product is the one configured as most popular for MAPI. The
 * subscription type picks a system property key, that property is read for the product's center,
 * and the stored value is compared with the product's global id.
 */
package dk.talnotia.eclub.subscription.mapi;

import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

public final class MapiMostPopularSubscriptionProviderImpl implements MapiMostPopularSubscriptionProvider {

    private final SystemPropertyProvider systemPropertyProvider;

    /** Constructor. */
    public MapiMostPopularSubscriptionProviderImpl(SystemPropertyProvider systemPropertyProvider) {
        this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
    }

    /**
     * {@inheritDoc}
     * 
     * @see dk.talnotia.eclub.subscription.mapi.MapiMostPopularSubscriptionProvider#isMostPopularInMAPI(dk.talnotia.eclub.gl.ic.SimpleProductDTO,
     *      dk.talnotia.eclub.subscription.SubscriptionTypeType)
     */
    @Override
    public boolean isMostPopularInMAPI(SimpleProductDTO periodProductDTO, SubscriptionTypeType subscriptionProductType) {
        Preconditions.checkNotNull(periodProductDTO);
        Preconditions.checkNotNull(subscriptionProductType);
        // Only EFT selects the EFT key; every other subscription type falls back to the cash key.
        SystemPropertyKey<String> key = (subscriptionProductType == SubscriptionTypeType.EFT) ? SystemPropertyKey.MAPI_MOST_POPULAR_EFT
                : SystemPropertyKey.MAPI_MOST_POPULAR_CASH;
        String productName = systemPropertyProvider.getValue(key, periodProductDTO.getKey().getCenterKey());
        // The comparison starts from the product's global id, so if the property lookup returns
        // null, the result is simply false.
        return periodProductDTO.getGlobalId().equals(productName);
    }

}
