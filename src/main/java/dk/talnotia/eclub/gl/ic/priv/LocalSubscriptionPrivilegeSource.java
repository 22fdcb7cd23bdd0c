/*
 * Wraps a local subscription as a privilege source keyed by federated integer keys. It passes all
 * of its state unchanged to BaseSubscriptionPrivilegeSource, and it narrows getGranter to
 * LocalSubscriptionPrivilegeGranter.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.Collection;

/**
 * A Privilege source generated from a LocalSubscription.
 */
public class LocalSubscriptionPrivilegeSource extends BaseSubscriptionPrivilegeSource<FederatedIntegerKey> {

    private static final long serialVersionUID = 8288259008731740121L;

    public LocalSubscriptionPrivilegeSource(FederatedIntegerKey owner, FederatedIntegerKey reference,
            SubscriptionTypeType subscriptionTypeType, Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse,
            Collection<LimitedValidity> validPeriods, Collection<LimitedValidity> extendedValidPeriods,
            LocalSubscriptionPrivilegeGranter granter) {
        // Unlike the global source, the keys arrive already federated, so no conversion is done.
        super(owner, reference, subscriptionTypeType, paymentAgreementKeyToUse, validPeriods, extendedValidPeriods,
                granter);
    }

    @Override
    public LocalSubscriptionPrivilegeGranter getGranter() {
        // The cast relies on the base class returning the granter from the constructor, which
        // accepts only this type.
        return (LocalSubscriptionPrivilegeGranter) super.getGranter();
    }

}
