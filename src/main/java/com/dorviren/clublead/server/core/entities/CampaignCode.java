/*
 * Stores one campaign code in CAMPAIGN_CODES: the campaign and campaign type it belongs to, the
 * code text, how often it has been used, and its creation and usage times. The campaign type is
 * kept as the enum constant name and converted on each get and set. One named query finds codes by
 * their text; the other counts the codes belonging to a campaign. Ids come from TABLE_SEQUENCES
 * under the CampaignCodesId row, 200 per allocation.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "CAMPAIGN_CODES")
@TableGenerator(
    name = "CAMPAIGN_CODES_SEQ",
    table = "TABLE_SEQUENCES",
    pkColumnName = "NAME",
    valueColumnName = "VALUE",
    pkColumnValue = "CampaignCodesId",
    allocationSize = 200)
@NamedQueries(
{
    @NamedQuery(
            name = CampaignCode.QUERY_FIND_BY_CODE,
            query = "from CampaignCode where code = :code"
    ),
    @NamedQuery(
            name = CampaignCode.COUNT_CODES_FOR_CAMPAIGN,
            query = "SELECT COUNT(c) FROM CampaignCode c WHERE campaign_id = :campaignId"
    )
})
public class CampaignCode
{
    public static final String QUERY_FIND_BY_CODE = "CampaignCode.QUERY_FIND_BY_CODE";
    public static final String COUNT_CODES_FOR_CAMPAIGN = "CampaignCode.COUNT_CODES_FOR_CAMPAIGN";

    // No setter is provided; the value comes from the table generator when the entity is
    // persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "CAMPAIGN_CODES_SEQ")
    private int id;

    @Column(name = "CAMPAIGN_ID")
    private int campaignId;

    // Read back with CampaignType.valueOf, so a null or unknown stored value makes getCampaignType
    // throw.
    @Column(name = "CAMPAIGN_TYPE")
    private String campaignType;

    @Column(name = "CODE")
    private String code;
    
    // This class never increments the counter; callers set the new total through setUsageCount.
    @Column(name = "USAGE_COUNT")
    private int usageCount;
    
    @Column(name = "CREATION_TIME")
    private long creationTime;
    
    @Column(name = "USAGE_TIME")
    private long usageTime;

    public int getId()
    {
        return id;
    }

    public int getCampaignId()
    {
        return campaignId;
    }

    public void setCampaignId(int campaignId)
    {
        this.campaignId = campaignId;
    }

    public CampaignType getCampaignType()
    {
        return CampaignType.valueOf(campaignType);
    }

    public void setCampaignType(CampaignType campaignType)
    {
        this.campaignType = campaignType.name();
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }
    
    public int getUsageCount()
    {
        return usageCount;
    }
    
    public void setUsageCount(int usageCount)
    {
        this.usageCount = usageCount;
    }

    // Prints the raw stored fields, including the campaign type as its stored string.
    @Override
    public String toString()
    {
        return "CampaignCode [id=" + id + ", campaignId=" + campaignId + ", campaignType=" + campaignType + ", code=" + code + ", usageCount=" + usageCount + ", creationTime=" + creationTime + ", usageTime=" +  usageTime + "]";
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
    }

    public long getUsageTime()
    {
        return usageTime;
    }

    public void setUsageTime(long usageTime)
    {
        this.usageTime = usageTime;
    }
}
