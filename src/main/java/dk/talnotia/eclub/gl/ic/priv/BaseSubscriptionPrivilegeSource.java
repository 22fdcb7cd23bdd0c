/*
 * Ties a deductable privilege source to one subscription, given by the reference key. Pricing,
 * selling and crediting happen at the subscription's center, which is looked up from the global
 * scope provider. Identity rests on the reference alone: equals and hashCode ignore the owner,
 * granter and periods. The class also carries the extended validity periods used for extension and
 * reports itself as a subscription source.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.source.ExtendablePrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.Collection;

/**
 * Base class for all subscription based {@link PrivilegeSource}s. Provides an implementation of methods for deducting and cancellation of
 * usage against the subscription.
 */
public abstract class BaseSubscriptionPrivilegeSource<G> extends BaseDeductablePrivilegeSource<G, FederatedIntegerKey> implements
		ExtendablePrivilegeSource<G, FederatedIntegerKey> {
	private static final long serialVersionUID = 1L;

    /**
     * Subscription key. It drives getScope, equality, hashing and toString.
     */
    final FederatedIntegerKey reference;
    private final Collection<LimitedValidity> extendedValidPeriods;

    BaseSubscriptionPrivilegeSource() {
    	// Package-private. It leaves every field null except the payment agreement key, which is
    	// absent so that the base class holds a non-null Optional.
    	this(null, null, null, Optional.<FederatedIntegerSubKey>absent(), null, null, null);
    }

	public BaseSubscriptionPrivilegeSource(FederatedIntegerKey owner, FederatedIntegerKey reference,
			SubscriptionTypeType subscriptionTypeType, Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse,
			Collection<LimitedValidity> validPeriods, Collection<LimitedValidity> extendedValidPeriods,
			PrivilegeGranter<G> granter) {
		super(owner, subscriptionTypeType, paymentAgreementKeyToUse, validPeriods, granter);

	    this.reference = reference;
	    this.extendedValidPeriods = extendedValidPeriods;
    }

	@Override
	public final CenterInfo getScope()
	{
		// Looked up on every call rather than stored.
		return ScopeProvider.getGlobal().getCenter(reference);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash is 31 plus the reference's hash, which stays consistent with equals comparing
		// only the reference.
		result = prime * result + reference.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses instanceof rather than getClass, so two different subclasses with the same
		// reference are equal.
		if (!(obj instanceof BaseSubscriptionPrivilegeSource<?>))
			return false;
		BaseSubscriptionPrivilegeSource<?> other = (BaseSubscriptionPrivilegeSource<?>) obj;
		return reference.equals(other.reference);
	}

	@Override
	public String toString() {
	    // Produces the granter name followed by the subscription key in SUBSCRIPTION login-name
	    // form, inside brackets.
	    return getGranter().getName() + " [" + getReference().toLoginName(LoginNameType.SUBSCRIPTION) + "]";
	}

	@Override
	public final FederatedIntegerKey getReference() {
	    return reference;
	}

	@Override
	public final Collection<? extends LimitedValidity> getExtendedValidPeriods()
	{
	    return extendedValidPeriods;
	}

    @Override
    public PrivilegeSourceType getPrivilegeType() {
        return PrivilegeSourceType.SUBSCRIPTION;
    }
}
