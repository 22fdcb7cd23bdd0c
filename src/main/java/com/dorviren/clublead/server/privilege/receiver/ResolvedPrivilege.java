/*
 * Holds one privilege resolved for a receiver, together with the set it came from, its source and
 * grant, an extension flag, a campaign type and the receiver. Instances are immutable, and
 * withSource returns a copy instead of changing the source. Equality and hashing use only
 * privilege, source, grant and the extension flag. Two instances that differ only in set, campaign
 * type or receiver therefore count as equal in sets and maps.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.FullPrivilege;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeSet;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrant;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.sponsor.NoSponsorship;

import java.io.Serializable;
import java.util.Objects;

/**
 * A privilege resolved for a receiver, together with its set, source and grant
 */
public class ResolvedPrivilege implements Serializable
{
    private static final long serialVersionUID = -6975801196310719922L;

    private final Privilege privilege;
    private final PrivilegeSet set;
    private final PrivilegeSource source;
    private final PrivilegeGrant grant;
    private final boolean extension;
    private final CampaignType campaignType;
    private final PrivilegeReceiver receiver;

    /**
     * Takes the privilege and its set from the FullPrivilege and delegates to the main
     * constructor. A null first argument fails here with a NullPointerException, before the main
     * constructor's null checks run.
     */
    public ResolvedPrivilege(FullPrivilege resolvedWalkInPrivilege, PrivilegeSource source, PrivilegeGrant grant,
            boolean extension, CampaignType campaignWithCodes, PrivilegeReceiver receiver)
    {
        this(resolvedWalkInPrivilege.getPrivilege(), resolvedWalkInPrivilege.getSet(), source, grant, extension,
                campaignWithCodes, receiver);
    }

    public ResolvedPrivilege(Privilege privilege, PrivilegeSet set, PrivilegeSource source, PrivilegeGrant grant,
            boolean extension, CampaignType campaignWithCodes, PrivilegeReceiver receiver)
    {
        // Privilege, source and grant are required and are rejected when null. Set, campaign type
        // and receiver may be null, which is why isFrequencyOfUsageRestricted checks the set for
        // null before using it.
        this.campaignType = campaignWithCodes;
        if (privilege == null)
        {
            throw new NullPointerException("The privilege cannot be null");
        }
        if (source == null)
        {
            throw new NullPointerException("The source cannot be null");
        }
        if (grant == null)
        {
            throw new NullPointerException("The grant cannot be null");
        }

        this.privilege = privilege;
        this.set = set;
        this.source = source;
        this.grant = grant;
        this.extension = extension;
        this.receiver = receiver;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Combines the same four fields that equals compares, which keeps the two methods
        // consistent. The values 1231 and 1237 are the ones Boolean.hashCode uses for true and
        // false.
        result = prime * result + ((this.privilege == null) ? 0 : this.privilege.hashCode());
        result = prime * result + ((this.source == null) ? 0 : this.source.hashCode());
        result = prime * result + ((this.grant == null) ? 0 : this.grant.hashCode());
        result = prime * result + (this.extension ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ResolvedPrivilege other = (ResolvedPrivilege) obj;
        if (!Objects.equals(this.privilege, other.privilege))
        {
            return false;
        }
        if (!Objects.equals(this.source, other.source))
        {
            return false;
        }
        if (!Objects.equals(this.grant, other.grant))
        {
            return false;
        }
        if (this.extension != other.extension)
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "[GivenPrivilege: privilege=" + privilege + " source=" + source + " grant=" + grant + " extension="
                + extension + " set=" + set + "]";
    }

    public Privilege getPrivilege()
    {
        return privilege;
    }

    public PrivilegeSet getSet()
    {
        return set;
    }

    public PrivilegeSource getSource()
    {
        return source;
    }

    public PrivilegeGrant getGrant()
    {
        return grant;
    }

    public boolean isExtension()
    {
        return extension;
    }

    public boolean isSponsored()
    {
        // Treats both a missing sponsorship and the NoSponsorship singleton as not sponsored; the
        // singleton is compared by identity.
        return grant.getSponsorship() != null && grant.getSponsorship() != NoSponsorship.getInstance();
    }

    public CampaignType getCampaignType()
    {
        return campaignType;
    }

    public PrivilegeReceiver getReceiver()
    {
        return receiver;
    }

    public boolean isFrequencyOfUsageRestricted()
    {
        // Returns false when there is no set, or when the set carries no frequency restriction.
        return getSet() != null && getSet().getFrequencyRestriction() != null;
    }

    public ResolvedPrivilege withSource(PrivilegeSource source)
    {
        // Copies every field, including the ones equals ignores, and builds the copy through the
        // main constructor, so a null source still throws.
        return new ResolvedPrivilege(this.privilege, this.set, source, this.grant, this.extension, this.campaignType,
                this.receiver);
    }
}
