/*
 * Value object used as a lookup key for the subscriptions available at a center. It combines
 * center, person type, person, company, agreement, user interface type, campaign code and
 * requested subscription types. All eight fields take part in equals and hashCode, each tolerating
 * null, so two keys match only when every field matches.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class CenterAvailableSubscriptionsCacheKey implements Serializable{

	private final CenterKey centerKey;
	private final PersonType personType;
	private final FederatedIntegerKey personKey;
	private final FederatedIntegerKey companyKey;
	private final FederatedIntegerSubKey agreementKey;
	private final UserInterfaceType userInterfaceType;
	/**
	 * May be null; hashCode counts null as 0, and Objects.equals treats two nulls as equal.
	 */
	private final @Nullable String campaignCode;
	/**
	 * Kept as the caller's list without copying and compared with List equality, so element order
	 * matters, and changing the list after the key is stored changes its hash.
	 */
	private final List<SubscriptionTypeType> subscriptionTypes;


	public CenterAvailableSubscriptionsCacheKey(CenterKey centerKey, PersonType personType, FederatedIntegerKey personKey, FederatedIntegerKey companyKey,
			FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, @Nullable String campaignCode, List<SubscriptionTypeType> subscriptionTypes) {
		this.centerKey = centerKey;
		this.personType = personType;
		this.personKey = personKey;
		this.companyKey = companyKey;
		this.agreementKey = agreementKey;
		this.userInterfaceType = userInterfaceType;
		this.campaignCode = campaignCode;
		this.subscriptionTypes = subscriptionTypes;
	}

	public CenterKey getCenterKey() {
		return centerKey;
	}

	public PersonType getPersonType() {
		return personType;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public FederatedIntegerKey getCompanyKey() {
		return companyKey;
	}

	public FederatedIntegerSubKey getAgreementKey() {
		return agreementKey;
	}

	public UserInterfaceType getUserInterfaceType() {
		return userInterfaceType;
	}

	public @Nullable String getCampaignCode() {
		return campaignCode;
	}

	public List<SubscriptionTypeType> getSubscriptionTypes() {
		return subscriptionTypes;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result = 31 * result + hash, with null adding 0 and int overflow
		// wrapping; e.g. with null agreementKey and campaignCode the steps give 31, then 961, then
		// 961 * 31 + the centerKey hash = 29791 + h.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((agreementKey == null) ? 0 : agreementKey.hashCode());
		result = prime * result + ((campaignCode == null) ? 0 : campaignCode.hashCode());
		result = prime * result + ((centerKey == null) ? 0 : centerKey.hashCode());
		result = prime * result + ((companyKey == null) ? 0 : companyKey.hashCode());
		result = prime * result + ((personKey == null) ? 0 : personKey.hashCode());
		result = prime * result + ((personType == null) ? 0 : personType.hashCode());
		result = prime * result + ((subscriptionTypes == null) ? 0 : subscriptionTypes.hashCode());
		result = prime * result + ((userInterfaceType == null) ? 0 : userInterfaceType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact class rather than using instanceof, so a subclass instance never
		// equals a plain key even when its fields match.
		if (getClass() != obj.getClass())
			return false;
		CenterAvailableSubscriptionsCacheKey other = (CenterAvailableSubscriptionsCacheKey) obj;
		return Objects.equals(agreementKey, other.agreementKey)
				&& Objects.equals(campaignCode, other.campaignCode)
				&& Objects.equals(centerKey, other.centerKey)
				&& Objects.equals(companyKey, other.companyKey)
				&& Objects.equals(personKey, other.personKey)
				&& Objects.equals(personType, other.personType)
				&& Objects.equals(subscriptionTypes, other.subscriptionTypes)
				&& Objects.equals(userInterfaceType, other.userInterfaceType);					
	}

	@Override
	public String toString() {
		return "CenterAvailableSubscriptionsCacheKey [centerKey=" + centerKey + ", personType=" + personType
				+ ", personKey=" + personKey + ", companyKey=" + companyKey + ", agreementKey=" + agreementKey
				+ ", userInterfaceType=" + userInterfaceType + ", campaignCode=" + campaignCode + ", subscriptionType="
				+ subscriptionTypes + "]";
	}
}
