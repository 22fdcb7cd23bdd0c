/*
 * Serializable value holder for an add-on product definition: its key, quantity bounds, selection
 * flags, secondary-membership settings, scope data, and price and binding periods. Every field is
 * final, set once in the constructor and read back through plain getters. equals and hashCode
 * cover every instance field, so two instances built from equal data compare equal and hash alike.
 * The Scope itself is not stored: getScope looks it up by scopeKey in the global ScopeProvider on
 * each call.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

public class SimpleAddOnProductDTO implements Serializable {
	private static final long serialVersionUID = -49375475422969230L;

	/**
	 * Marked non-null, and both hashCode and equals call methods on it without a null check, so an
	 * instance built with null here throws NullPointerException as soon as it is hashed or
	 * compared.
	 */
	private final @NonNull
	AddOnProductDefinitionKey definitionKey;

	/**
	 * Only the key is held; getScope resolves it through the global ScopeProvider on every call,
	 * so the Scope returned reflects that provider at call time, not at construction.
	 */
	private final ScopeKey scopeKey;
	
	private final boolean isRequired;
	private final String name;
	private final String globalId;
	private final boolean isShowOnWeb;
	private final SecondaryMembershipType secondaryMembershipType;
	private final boolean isSecondaryMembershipAddOn;
	private final Set<Integer> productGroupKeys;
	private final int primaryProductGroupKey;
	private final boolean mustSelectCenter;
	private final boolean mustSelectQuantity;
	private final boolean mustConfigure;
	/**
	 * Stored exactly as given: the constructor does not relate minimum, default and maximum to
	 * each other, so any ordering between them is up to whoever builds this object.
	 */
	private final int defaultQuantity;
	private final int minimumQuantity;
	private final int maximumQuantity;
	private final boolean includeHomeCenter;
	private final ProductRestrictionDTO secondaryMembershipProductRestriction;
	private final int numberOfSecondaryMembersPerUnit;
	private final ScopeSelection scopeSelection;
	private final TimeSpan pricePeriod;
	private final TimeSpan bindPeriodSpan;
	private final String comment;
	private final ScopeList availableScope;

    private final boolean isDefault;

    /**
     * Typed as a plain Collection, so equals and hashCode on this DTO rely on the concrete
     * collection's own equality; List and Set compare by contents, while a collection type that
     * keeps Object's identity equality would make two otherwise identical DTOs unequal.
     */
    private final Collection<Integer> subscriptionProductKeys;

	/**
	 * Assigns each argument to its field unchanged, with no validation and no defensive copy, so
	 * collections passed in stay shared with the caller and later changes to them show up here and
	 * in hashCode. Many neighbouring parameters share a type (booleans, ints), so swapping two of
	 * them still compiles; match the declared order exactly.
	 */
	public SimpleAddOnProductDTO(
			@NonNull AddOnProductDefinitionKey definitionKey,
			ScopeKey scopeKey,
			boolean isRequired,
			String name, 
			String globalId, 
			boolean isShowOnWeb,
			SecondaryMembershipType secondaryMembershipType,
			boolean isSecondaryMembershipAddOn,
			Set<Integer> productGroupKeys,
			int primaryProductGroupKey,
			boolean mustSelectCenter,
			boolean mustSelectQuantity, 
			boolean mustConfigure,
			int defaultQuantity,
			int minimumQuantity,
			int maximumQuantity,
			boolean includeHomeCenter,
			ProductRestrictionDTO secondaryMembershipProductRestriction,
			int numberOfSecondaryMembersPerUnit,
			ScopeSelection scopeSelection,
			TimeSpan pricePeriod,
			TimeSpan bindPeriodSpan,
			String comment,
			ScopeList availableScope,
            boolean isDefault,
            Collection<Integer> subscriptionProductKeys) {
		this.definitionKey = definitionKey;
		this.scopeKey = scopeKey;
		this.isRequired = isRequired;
		this.name = name;
		this.globalId = globalId; 
		this.isShowOnWeb = isShowOnWeb;
		this.secondaryMembershipType = secondaryMembershipType;
		this.isSecondaryMembershipAddOn = isSecondaryMembershipAddOn;
		this.productGroupKeys = productGroupKeys;
		this.primaryProductGroupKey = primaryProductGroupKey;
		this.mustSelectCenter = mustSelectCenter;
		this.mustSelectQuantity = mustSelectQuantity;
		this.mustConfigure = mustConfigure;
		this.defaultQuantity = defaultQuantity;
		this.minimumQuantity = minimumQuantity;
		this.maximumQuantity = maximumQuantity;
		this.includeHomeCenter = includeHomeCenter;
		this.secondaryMembershipProductRestriction = secondaryMembershipProductRestriction;
		this.numberOfSecondaryMembersPerUnit = numberOfSecondaryMembersPerUnit;
		this.scopeSelection = scopeSelection;
		this.pricePeriod = pricePeriod;
		this.bindPeriodSpan = bindPeriodSpan;
		this.comment = comment;
		this.availableScope = availableScope;
        this.isDefault = isDefault;
        this.subscriptionProductKeys = subscriptionProductKeys;
	}

	public @NonNull AddOnProductDefinitionKey getDefinitionKey() {
		return definitionKey;
	}

	public boolean getRequired() {
		return isRequired;
	}

	public String getName() {
		return name;
	}
	
	public String getGlobalId() {
		return globalId;
	}
	
	public boolean isShowOnWeb() {
		return isShowOnWeb;
	}

	public SecondaryMembershipType getSecondaryMembershipType() {
		return secondaryMembershipType;
	}

	public boolean isSecondaryMembershipAddOn() {
		return isSecondaryMembershipAddOn;
	}

	public Set<Integer> getProductGroupKeys() {
		return productGroupKeys;
	}

	public int getPrimaryProductGroupKey() {
		return primaryProductGroupKey;
	}

	public boolean mustSelectCenter() {
		return mustSelectCenter;
	}

	public boolean mustSelectQuantity() {
		return mustSelectQuantity;
	}

	public boolean mustConfigure() {
		return mustConfigure;
	}
	
	public int getDefaultQuantity() {
		return defaultQuantity;
	}
	
	public int getMinimumQuantity() {
		return minimumQuantity;
	}
	
	public int getMaximumQuantity() {
		return maximumQuantity;
	}

	public boolean getIncludeHomeCenter() {
		return includeHomeCenter;
	}

	public ProductRestrictionDTO getSecondaryMembershipProductRestriction() {
		return secondaryMembershipProductRestriction;
	}

	public int getNumberOfSecondaryMembersPerUnit() {
		return numberOfSecondaryMembersPerUnit;
	}

	public ScopeSelection getScopeSelection() {
		return scopeSelection;
	}

    /**
     * @return the scope from the global ScopeProvider with {@link #scopeKey}
     */
    public Scope getScope() {
    	// scopeKey is passed on unchanged, including when it is null, and nothing is cached, so
    	// repeated calls repeat the lookup.
    	return ScopeProvider.getGlobal().getScope(scopeKey);
    }

	/**
	 * Returns bindPeriodSpan; the getter name differs from the field name.
	 */
	public TimeSpan getBindingPeriodSpan() {
		return bindPeriodSpan;
	}

	public String getComment() {
		return comment;
	}

	public TimeSpan getPricePeriod() {
		return pricePeriod;
	}

	/**
	 * Returns the availableScope field under a plural getter name.
	 */
	public ScopeList getAvailableScopes() {
		return availableScope;
	}

    public boolean isDefault() {
        return isDefault;
    }

    public Collection<Integer> getSubscriptionProductKeys() {
        return subscriptionProductKeys;
    }

	/**
	 * Folds every field into result with result = 31 * result + h, where a null object counts as
	 * 0, a boolean as 1231 for true or 1237 for false, and an int as itself. Example: from 1, a
	 * null availableScope gives 31 * 1 + 0 = 31, then a null bindPeriodSpan gives 31 * 31 + 0 =
	 * 961. The int arithmetic wraps silently on overflow. Keep the field set here identical to the
	 * one in equals so equal objects always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((availableScope == null) ? 0 : availableScope.hashCode());
		result = prime * result
				+ ((bindPeriodSpan == null) ? 0 : bindPeriodSpan.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + defaultQuantity;
		// No null guard here, unlike the other object fields, because definitionKey is declared
		// non-null.
		result = prime * result + definitionKey.hashCode();
		result = prime * result + ((globalId == null) ? 0 : globalId.hashCode());
		result = prime * result + (includeHomeCenter ? 1231 : 1237);
		result = prime * result + (isDefault ? 1231 : 1237);
		result = prime * result + (isRequired ? 1231 : 1237);
		result = prime * result + (isSecondaryMembershipAddOn ? 1231 : 1237);
		result = prime * result + (isShowOnWeb ? 1231 : 1237);
		result = prime * result + maximumQuantity;
		result = prime * result + minimumQuantity;
		result = prime * result + (mustConfigure ? 1231 : 1237);
		result = prime * result + (mustSelectCenter ? 1231 : 1237);
		result = prime * result + (mustSelectQuantity ? 1231 : 1237);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + numberOfSecondaryMembersPerUnit;
		result = prime * result + ((pricePeriod == null) ? 0 : pricePeriod.hashCode());
		result = prime * result + primaryProductGroupKey;
		result = prime * result
				+ ((productGroupKeys == null) ? 0 : productGroupKeys.hashCode());
		result = prime * result + ((scopeKey == null) ? 0 : scopeKey.hashCode());
		result = prime * result
				+ ((scopeSelection == null) ? 0 : scopeSelection.hashCode());
		result = prime
				* result
				+ ((secondaryMembershipProductRestriction == null) ? 0
						: secondaryMembershipProductRestriction.hashCode());
		result = prime * result + ((secondaryMembershipType == null) ? 0 : secondaryMembershipType.hashCode());
		result = prime
				* result
				+ ((subscriptionProductKeys == null) ? 0
						: subscriptionProductKeys.hashCode());
		return result;
	}

	/**
	 * Compares every field that hashCode uses, treating two nulls as equal, calling equals on
	 * non-null object fields, and returning false at the first difference.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class rather than using instanceof, so an instance of a
		// subclass never equals a SimpleAddOnProductDTO even with identical field values, which
		// keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		SimpleAddOnProductDTO other = (SimpleAddOnProductDTO) obj;
		if (availableScope == null) {
			if (other.availableScope != null)
				return false;
		} else if (!availableScope.equals(other.availableScope))
			return false;
		if (bindPeriodSpan == null) {
			if (other.bindPeriodSpan != null)
				return false;
		} else if (!bindPeriodSpan.equals(other.bindPeriodSpan))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (defaultQuantity != other.defaultQuantity)
			return false;
		// Dereferences definitionKey directly, matching the unguarded use in hashCode.
		if (!definitionKey.equals(other.definitionKey))
			return false;
		if (globalId == null) {
			if (other.globalId != null)
				return false;
		} else if (!globalId.equals(other.globalId))
			return false;
		if (includeHomeCenter != other.includeHomeCenter)
			return false;
		if (isDefault != other.isDefault)
			return false;
		if (isRequired != other.isRequired)
			return false;
		if (isSecondaryMembershipAddOn != other.isSecondaryMembershipAddOn)
			return false;
		if (isShowOnWeb != other.isShowOnWeb)
			return false;
		if (maximumQuantity != other.maximumQuantity)
			return false;
		if (minimumQuantity != other.minimumQuantity)
			return false;
		if (mustConfigure != other.mustConfigure)
			return false;
		if (mustSelectCenter != other.mustSelectCenter)
			return false;
		if (mustSelectQuantity != other.mustSelectQuantity)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (numberOfSecondaryMembersPerUnit != other.numberOfSecondaryMembersPerUnit)
			return false;
		if (pricePeriod == null) {
			if (other.pricePeriod != null)
				return false;
		} else if (!pricePeriod.equals(other.pricePeriod))
			return false;
		if (primaryProductGroupKey != other.primaryProductGroupKey)
			return false;
		if (productGroupKeys == null) {
			if (other.productGroupKeys != null)
				return false;
		} else if (!productGroupKeys.equals(other.productGroupKeys))
			return false;
		if (scopeKey == null) {
			if (other.scopeKey != null)
				return false;
		} else if (!scopeKey.equals(other.scopeKey))
			return false;
		if (scopeSelection == null) {
			if (other.scopeSelection != null)
				return false;
		} else if (!scopeSelection.equals(other.scopeSelection))
			return false;
		if (secondaryMembershipProductRestriction == null) {
			if (other.secondaryMembershipProductRestriction != null)
				return false;
		} else if (!secondaryMembershipProductRestriction
				.equals(other.secondaryMembershipProductRestriction))
			return false;
		if (secondaryMembershipType == null) {
			if (other.secondaryMembershipType != null)
				return false;
		} else if (!secondaryMembershipType.equals(other.secondaryMembershipType))
			return false;
		if (subscriptionProductKeys == null) {
			if (other.subscriptionProductKeys != null)
				return false;
		} else if (!subscriptionProductKeys.equals(other.subscriptionProductKeys))
			return false;
		return true;
	}
	
}
