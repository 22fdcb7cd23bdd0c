/*
 * Decides whether a privilege receiver's campaign code is currently valid for one campaign, using
 * the usage limit and flags captured at construction. getValidity loads the receiver's code and,
 * for person receivers, the person's external id. It then looks up that receiver's usage record
 * through CampaignService and packs the result into a CampaignCodeInfo. If the receiver has no
 * code for the campaign, the result is CampaignCodeInfo.EMPTY.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.core.entities.CampaignCodeUsage;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Tester for {@link MultiUsageCodesPlugin}.
 */
public class MultiUsageCodesPluginTester implements CampaignCodesPluginTester {
	private final int campaignId;
	private final CampaignType type;
	private final boolean singleUsage;
	private final int maxUsage;
	private final boolean campaignIsExclusive;

	public MultiUsageCodesPluginTester(int campaignId, CampaignType type, boolean singleUsage, Integer maxUsage, boolean campaignIsExclusive) {
		this.campaignId = campaignId;
		this.type = type;
		this.singleUsage = singleUsage;
		// Storing 0 for a missing limit lets getValidity treat both cases as unlimited.
		this.maxUsage = maxUsage == null ? 0 : maxUsage;
		this.campaignIsExclusive = campaignIsExclusive;
	}

	@Override
	public @NonNull
	CampaignCodeInfo getValidity(@NonNull PrivilegeReceiver privilegeReceiver) {
		CampaignCode campaignCode = privilegeReceiver.getCampaignCode(campaignId, type);
		if (campaignCode != null) {
			
			String externalId = null;
			// Only person receivers get an external id; other receivers look up the usage record
			// with a null external id.
			if (privilegeReceiver instanceof PersonPrivilegeReceiver) {
				PersonPrivilegeReceiver receiver = (PersonPrivilegeReceiver) privilegeReceiver;
				Person member = ServiceLookup.byType(PersonEntityService.class).get(receiver.getKey());
				externalId = member.getExternalId();
			}
			
			Optional<CampaignCodeUsage> codeUsage = ServiceLookup.byType(CampaignService.class).findCampaignCodeUsage(campaignCode.getId(), externalId);
			int usages = codeUsage.isPresent() ? codeUsage.get().getUsageCount() : 0;
			// Without a usage record the code counts as within limits. With maxUsage 3, usages 2
			// passes and 3 fails; with maxUsage 0, any count passes.
			boolean maxUsageValid = codeUsage.isPresent() ? (usages < maxUsage || maxUsage == 0) : true;
			
			// the privilege is only valid while the receiver's code still matches this campaign code
			boolean validPrivilege = campaignCode.getCode().equals(privilegeReceiver.getCampaignCode());
			boolean exist = validPrivilege;
			boolean valid = validPrivilege && maxUsageValid;
			// This flag comes from the code's own usage count across all receivers, while usages
			// counts only this receiver's usages.
			boolean used = campaignCode.getUsageCount() > 0;
			int campaignCodeId = campaignCode.getId();

			return new CampaignCodeInfo(valid, used, exist, campaignCodeId, campaignCode.getCode(), type, singleUsage, campaignId, maxUsage, usages, campaignIsExclusive);
		}

		return CampaignCodeInfo.EMPTY;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
		.add("campaignId", campaignId)
		.add("type", type)
		.add("singleUsage", singleUsage)
		.add("maxUsage", maxUsage)
		.add("campaignIsExclusive", campaignIsExclusive)
		.toString();
	}

}
