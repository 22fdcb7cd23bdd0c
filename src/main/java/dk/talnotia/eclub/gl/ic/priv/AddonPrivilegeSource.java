/*
 * Provides a deductable add-on privilege source built on BaseDeductablePrivilegeSource. The base
 * receives the owner, subscription type, optional payment agreement key, validity periods and
 * granter. This class adds only an integer reference and a center id, resolves the scope from that
 * center id in the global scope, and reports its type as ADDON.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.util.Collection;
import java.util.Collections;

public class AddonPrivilegeSource extends BaseDeductablePrivilegeSource<Integer, Integer> {

    private static final long serialVersionUID = -3731588292978030806L;

    private final Integer     reference;
    /**
     * Kept separate from the reference and used only by getScope to find the center.
     */
    private final Integer     centerId;

    public AddonPrivilegeSource(FederatedIntegerKey owner,
                                Integer reference,
                                Integer centerId,
                                SubscriptionTypeType subscriptionTypeType,
                                Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse,
                                Collection<LimitedValidity> validPeriods,
                                AddonPrivilegeGranter granter) {
        // The base class holds the owner, validity and granter state; this class stores only its
        // own two fields.
        super(owner, subscriptionTypeType, paymentAgreementKeyToUse, validPeriods, granter);
        this.reference = reference;
        this.centerId = centerId;
    }

    @Override
    public AddonPrivilegeGranter getGranter() {
        // The constructor accepts only an AddonPrivilegeGranter, so the narrowing cast relies on
        // the base returning the granter it was given.
        return (AddonPrivilegeGranter) super.getGranter();
    }

    public static AddonPrivilegeSource getDefaultTestInstance() {
        // Test fixture: reference 1, center 100, EFT type, no payment agreement key, one validity
        // period over the test interval, and the default add-on granter.
        return new AddonPrivilegeSource(
                TestDataConstants.PERSON_ID,
                1,
                100,
                SubscriptionTypeType.EFT,
                Optional.<FederatedIntegerSubKey>absent(),
                Collections.<LimitedValidity>singleton(new ValidityPeriod(TestDataConstants.TIME_INTERVAL)),
                AddonPrivilegeGranter.getDefaultTestInstance());
    }

    @Override
    public Integer getReference() {
        return reference;
    }

    @Override
    public CenterInfo getScope() {
        // The center is looked up on each call; in the test fixture this resolves center 100.
        return ScopeProvider.getGlobal().getCenter(centerId);
    }

    @Override
    public PrivilegeSourceType getPrivilegeType() {
        return PrivilegeSourceType.ADDON;
    }

}
