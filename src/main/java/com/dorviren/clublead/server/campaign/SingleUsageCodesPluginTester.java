/*
 * Judges a privilege receiver's code for one campaign and type under single-use rules. A stored
 * code with usage count 0 is valid and unused, any higher count makes it used and invalid, and
 * when the receiver has no code for the campaign the result is CampaignCodeInfo.EMPTY.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import org.eclipse.jdt.annotation.NonNull;

public class SingleUsageCodesPluginTester implements CampaignCodesPluginTester {

    private final int campaignId;
    private final CampaignType type;
    private final boolean singleUsage;
    private final boolean campaignIsExclusive;

    public SingleUsageCodesPluginTester(final int campaignId, final CampaignType type, final boolean singleUsage,
            final boolean campaignIsExclusive) {
        this.campaignId = campaignId;
        this.type = type;
        this.singleUsage = singleUsage;
        this.campaignIsExclusive = campaignIsExclusive;
    }

    @Override
    public @NonNull CampaignCodeInfo getValidity(@NonNull final PrivilegeReceiver privilegeReceiver) {
        CampaignCode code = privilegeReceiver.getCampaignCode(campaignId, type);
        if (code != null) {
            final boolean used = code.getUsageCount() > 0;
            final boolean valid = code.getUsageCount() == 0;
            final boolean exist = true;
            final int campaignCodeId = code.getId();
            final int usageLimit = 1;
            // Usages is capped at 1 to match the fixed limit, so a stored count of 3 is reported
            // as 1.
            final int usages = used ? 1 : 0;
            return new CampaignCodeInfo(valid, used, exist, campaignCodeId, code.getCode(), type, singleUsage, campaignId, usageLimit,
                    usages, campaignIsExclusive);
        }
        return CampaignCodeInfo.EMPTY;
    }
}
