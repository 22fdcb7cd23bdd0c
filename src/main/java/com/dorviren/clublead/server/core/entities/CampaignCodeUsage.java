/*
 * Counts how many times a campaign code has been used in CAMPAIGN_CODE_USAGES, either by one
 * person identified by an external id or anonymously when that id is null. One named query finds
 * the row for a code and a given person; the other finds the code's anonymous row. Parameters are
 * bound through the name constants. addUsage then raises the row's count by one. setPerson fills
 * the external id only when one is given, so a usage without a person stays anonymous.
 */
package com.dorviren.clublead.server.core.entities;

import com.google.common.base.MoreObjects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A campaign code usage counts the usages of a campaign code per member, or anonymously when no member is given.
 * Not to be confused with {@link BundleCampaignUsage}, which records an invoice line that used a bundle campaign.
 *
 */
@Entity
@Table(name = "CAMPAIGN_CODE_USAGES")
@TableGenerator
(
  name = "CAMPAIGN_CODE_USAGES_SEQ",
  table = "TABLE_SEQUENCES",
  pkColumnName = "NAME",
  valueColumnName = "VALUE",
  pkColumnValue = "CampaignCodeUsageId",
  allocationSize = 200
)
@NamedQueries
({
    /**
     * Use {@link #QUERY_PARAM_MEMBER_EXTERNAL_ID} for member/staff key
     * Use {@link #QUERY_PARAM_CAMPAIGN_CODE} for campaign code id
     */
    @NamedQuery(
      name = CampaignCodeUsage.QUERY_FIND_BY_CODE_AND_MEMBER,
      query = CampaignCodeUsage.QUERY_FIND_BY_CODE_AND_MEMBER_JPQL
    ),
    /**
     * Use {@link #QUERY_PARAM_CAMPAIGN_CODE} for campaign code id
     */
    @NamedQuery(
      name = CampaignCodeUsage.QUERY_FIND_BY_CODE_ANONYMOUS,
      query = CampaignCodeUsage.QUERY_FIND_BY_CODE_ANONYMOUS_JPQL
    )
})
public class CampaignCodeUsage
{
    // These are the parameter names used inside the JPQL strings below; bind values under exactly
    // these names.
    public static final String QUERY_PARAM_CAMPAIGN_CODE = "campaignCodeId";
    public static final String QUERY_PARAM_MEMBER_EXTERNAL_ID = "externalId";
    public static final String QUERY_FIND_BY_CODE_AND_MEMBER_JPQL = "FROM CampaignCodeUsage WHERE campaignCodeId = :campaignCodeId AND externalId = :externalId";
    // Uses is null because comparing with = against a null value matches no rows, so anonymous
    // usages need their own query.
    public static final String QUERY_FIND_BY_CODE_ANONYMOUS_JPQL = "FROM CampaignCodeUsage WHERE campaignCodeId = :campaignCodeId AND externalId is null";    
    public static final String QUERY_FIND_BY_CODE_AND_MEMBER = "findByCodeAndMember";
    public static final String QUERY_FIND_BY_CODE_ANONYMOUS = "findByCodeAnonymous";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "CAMPAIGN_CODE_USAGES_SEQ")
    private int id;

    // The field is boxed, but getCampaignCodeId unboxes it, so calling that getter while the id is
    // unset throws a NullPointerException.
    @Column(name = "CAMPAIGN_CODE_ID")
    private Integer campaignCodeId;

    @Column(name = "EXTERNAL_ID")
    private String externalId;
    
    @Column(name = "USAGE_COUNT")
    private int usageCount;

    public int getId()
    {
        return id;
    }

    public int getCampaignCodeId()
    {
        return campaignCodeId;
    }

    public void setCampaignCodeId(Integer campaignCodeId)
    {
        this.campaignCodeId = campaignCodeId;
    }

    public String getExternalId()
    {
        return externalId;
    }

    public void setExternalId(String externalId)
    {
        this.externalId = externalId;
    }
    
    public int getUsageCount()
    {
        return usageCount;
    }
    
    public void setUsageCount(int usageCount)
    {
        this.usageCount = usageCount;
    }
    
    // A null argument leaves the current external id unchanged instead of clearing it.
    public void setPerson(@Nullable String externalId)
    {
        if (externalId != null)
        { 
          this.setExternalId(externalId);
        }
    }

    // Changes only the in-memory count; for example, a usage count of 2 becomes 3. The new value
    // reaches the table when the entity is next written.
    public void addUsage()
    {
        this.usageCount++;
    }
    
    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("campaignCodeId", this.campaignCodeId)
                .add("externalId", this.externalId)
                .add("usageCount", this.usageCount)
                .toString();
    }
}
