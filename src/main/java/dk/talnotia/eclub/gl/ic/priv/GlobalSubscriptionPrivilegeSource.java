/*
 * Wraps a global subscription as a privilege source. The constructor turns typed person and
 * subscription keys into federated integer keys, and BaseSubscriptionPrivilegeSource holds all the
 * state.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * A Privilege source generated from a GlobalSubscription.
 */
public class GlobalSubscriptionPrivilegeSource extends BaseSubscriptionPrivilegeSource<Integer> {

    private static final long serialVersionUID = 9137220104364929062L;

    public GlobalSubscriptionPrivilegeSource(PersonKey owner, SubscriptionKey reference,
            SubscriptionTypeType subscriptionTypeType, Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse,
            Collection<LimitedValidity> validPeriods, Collection<LimitedValidity> extendedValidPeriods,
            GlobalSubscriptionPrivilegeGranter granter) {
        // The conversions run before the base constructor, so a null owner or reference fails
        // here.
        super(owner.toFederatedIntegerKey(), reference.toFederatedIntegerKey(), subscriptionTypeType,
                paymentAgreementKeyToUse, validPeriods, extendedValidPeriods, granter);
    }

    @Override
    public GlobalSubscriptionPrivilegeGranter getGranter() {
        // The cast depends on the base class giving back the granter passed in, and the only
        // constructor accepts just this type.
        return (GlobalSubscriptionPrivilegeGranter) super.getGranter();
    }

    public static GlobalSubscriptionPrivilegeSource getDefaultTestInstance() {
        // EFT fixture with no payment agreement, one validity period over the test interval and an
        // empty list of extended periods.
        return new GlobalSubscriptionPrivilegeSource(
                TestDataConstants.PERSON_KEY,
                TestDataConstants.SUBSCRIPTION_KEY,
                SubscriptionTypeType.EFT,
                Optional.<FederatedIntegerSubKey> absent(),
                Collections.<LimitedValidity> singleton(new ValidityPeriod(TestDataConstants.TIME_INTERVAL)),
                new ArrayList<LimitedValidity>(),
                GlobalSubscriptionPrivilegeGranter.getDefaultTestInstance());
    }

}
