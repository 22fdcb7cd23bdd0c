/*
 * Represents a privilege receiver with no stored person, holding only a person type, optional
 * company and agreement keys, the interface type, a center and a campaign code. The constructor
 * allows company and agreement keys only for the CORPORATE person type. Campaign code lookups go
 * to a CampaignCodeCache built from the code passed in, and no alternative center is ever
 * reported. Equality and hashing cover the five key fields but not the campaign code cache.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public final class UndefinedPersonPrivilegeReceiver implements PrivilegeReceiver
{
    private final CenterInfo center;
    private final UserInterfaceType userInterfaceType;
    private final PersonType personType;
    private final FederatedIntegerKey companyKey;
    private final FederatedIntegerSubKey agreementKey;
    private final CampaignCodeCache campaignCodeCache;

    public UndefinedPersonPrivilegeReceiver(PersonType personType, FederatedIntegerKey companyKey,
            FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, CenterInfo center,
            String campaignCode)
    {
        // A null personType also counts as non-CORPORATE, so it too requires both keys to be null.
        // A CORPORATE type accepts the keys but does not require them.
        if (personType != PersonType.CORPORATE)
        {
            if (companyKey != null)
                throw new IllegalArgumentException("Company Key must be null unless the person type is CORPORATE");
            if (agreementKey != null)
                throw new IllegalArgumentException(
                        "Company Agreement Key must be null unless the person type is CORPORATE");
        }

        this.companyKey = companyKey;
        this.agreementKey = agreementKey;
        this.personType = personType;
        this.userInterfaceType = userInterfaceType;
        this.center = center;
        // Each instance gets its own cache around the campaign code, and that code may be null
        // because callers pass a nullable value.
        this.campaignCodeCache = new CampaignCodeCache(campaignCode);
    }

    @Override
    public CenterInfo getCenter()
    {
        return center;
    }

    public UserInterfaceType getUserInterfaceType()
    {
        return userInterfaceType;
    }

    public PersonType getPersonType()
    {
        return personType;
    }

    @Override
    public String getName()
    {
        // Returns a fixed display name, since there is no person to name.
        return "Undefined";
    }

    public FederatedIntegerKey getCompanyKey()
    {
        return this.companyKey;
    }

    public FederatedIntegerSubKey getAgreementKey()
    {
        return this.agreementKey;
    }

    @Override
    public String getCampaignCode()
    {
        return campaignCodeCache.getCode();
    }

    @Override
    public Optional<CenterInfo> getAlternativeCenter()
    {
        // Always absent, so the center given at construction is the only center this receiver
        // reports.
        return Optional.absent();
    }

    @Override
    public CampaignCode getCampaignCode(int campaignId, CampaignType type)
    {
        // Delegates to the cache that the constructor created from the campaign code string.
        return campaignCodeCache.getCampaignCode(campaignId, type);
    }

    @Override
    public String toString()
    {
        // Includes the campaign code cache in the text, even though equality ignores it.
        return MoreObjects.toStringHelper(this).add("center", center).add("userInterfaceType", userInterfaceType)
                .add("personType", personType).add("companyKey", companyKey).add("agreementKey", agreementKey)
                .add("campaignCodeCache", campaignCodeCache).toString();
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes the same five fields that equals compares, and a null field contributes 0. Two
        // receivers built from equal arguments but with different campaign codes therefore share a
        // hash.
        result = prime * result + ((agreementKey == null) ? 0 : agreementKey.hashCode());
        result = prime * result + ((center == null) ? 0 : center.hashCode());
        result = prime * result + ((companyKey == null) ? 0 : companyKey.hashCode());
        result = prime * result + ((personType == null) ? 0 : personType.hashCode());
        result = prime * result + ((userInterfaceType == null) ? 0 : userInterfaceType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UndefinedPersonPrivilegeReceiver other = (UndefinedPersonPrivilegeReceiver) obj;
        // Compares each field null-safely: two null values match, but a null and a non-null value
        // do not.
        if (agreementKey == null)
        {
            if (other.agreementKey != null)
                return false;
        } else if (!agreementKey.equals(other.agreementKey))
            return false;
        if (center == null)
        {
            if (other.center != null)
                return false;
        } else if (!center.equals(other.center))
            return false;
        if (companyKey == null)
        {
            if (other.companyKey != null)
                return false;
        } else if (!companyKey.equals(other.companyKey))
            return false;
        if (personType == null)
        {
            if (other.personType != null)
                return false;
        } else if (!personType.equals(other.personType))
            return false;
        if (userInterfaceType == null)
        {
            if (other.userInterfaceType != null)
                return false;
        } else if (!userInterfaceType.equals(other.userInterfaceType))
            return false;
        return true;
    }
}
