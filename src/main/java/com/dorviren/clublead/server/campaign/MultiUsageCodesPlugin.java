/*
 * Declares a campaign-codes plugin whose configuration is a fixed list of codes, an optional
 * per-code usage limit and an exclusivity flag. generateCodes stores each configured code through
 * CampaignService and reports duplicates with a localized message. getTester hands the limit and
 * flag to a MultiUsageCodesPluginTester, which checks them later when a receiver presents a code.
 * Because isSingleUsage is always false, the tester lets a code be used more than once. The
 * statistics method combines three CampaignService counts for the campaign.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringListPropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Plugin to configured campaign. Used for managed campaign codes. Each code can be used for multiple times.
 * Campaign usage can be limited inidividually for each code.  
 */
public class MultiUsageCodesPlugin implements CampaignCodesPlugin {
	private static final long serialVersionUID = -4402741698815101357L;

	public static final Property<List<String>> CODES = new SimpleProperty<>("codes",
			new StringListPropertyType(1000), true);

	/**
	 * The tester treats an unset value or 0 as no limit on how often a receiver may use a code.
	 */
	public static final Property<Integer> MAX_USAGE = new SimpleProperty<>("maxUsage", (PropertyType) new IntegerPropertyType(0), false);
	
	public static final Property<Boolean> CAMPAIGN_IS_EXCLUSIVE = new SimpleProperty<>("campaignIsExclusive", (PropertyType) BooleanPropertyType.NO, false);

	@Override
	public List<? extends Property<?>> getProperties() {
		return Arrays.asList(CODES, MAX_USAGE, CAMPAIGN_IS_EXCLUSIVE);
	}

	@Override
	public String getResourceKeyName() {
		return "CampaignCodesPlugin.multiUsageCodes";
	}

	@Override
	public String getId() {
		return "UNIQUE";
	}

	/**
	 * Every instance has the same hash because equals below makes all instances of this class
	 * equal.
	 */
	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The plugin keeps no instance state, so any two objects of exactly this class compare
		// equal.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return true;
	}

	@Override
	public @Nullable MultiUsageCodesPluginTester getTester(PropertyConfiguration config, Integer campaignId, CampaignType type) {		
		// The value may be null; the tester's constructor turns null into 0, which means
		// unlimited.
		Integer maxUsage = config.getValue(MAX_USAGE);
		boolean campaignIsExclusive = config.getValue(CAMPAIGN_IS_EXCLUSIVE);
		
		return new MultiUsageCodesPluginTester(campaignId, type, isSingleUsage(), maxUsage, campaignIsExclusive);
	}

	@Override
	public List<String> generateCodes(PropertyConfiguration config, CampaignType type, int campaignId, Scope scope) {
		// The service is looked up on each call rather than held in a field.
		CampaignService service = FacadeFactory.getService(CampaignService.class);
		
		List<String> generatedCodes = new ArrayList<>();
		List<String> codes = config.getValue(CODES);
		
		// The result has one entry per configured code, in the same order as the configured list.
		for(String code : codes) {
			CampaignCode createCampaignCode = service.createCampaignCodeCheckDuplicates(campaignId, type, code);
			// A null result means the code already existed for this campaign, so a localized text
			// that names the code takes its place in the result.
			if(createCampaignCode != null)
				generatedCodes.add(createCampaignCode.getCode());
			else
				generatedCodes.add(ServerBundleHandleFactory.getCustom(getClass(), scope).getText("codeAlreaydyGenerated", code));
		}

		return generatedCodes;
	}

	@Override
	public boolean isCodeGenerationEnabled() {
		return true;
	}

	@Override
	public int getPreCodesGenerationInfo(PropertyConfiguration config) {
		List<String> codesToGenerate = config.getValue(CODES);
		return codesToGenerate.size();
	}

	@Override
	public boolean isSingleUsage() {
		return false;
	}

	@Override
	public CampaignCodesInfo getCampaignCodeStatistics(CampaignService campaignService, CampaignType type,
			Integer campaignId) {
		int allCodes = campaignService.getNumberOfCodesForCampaign(type, campaignId);
		// Free codes are the campaign's codes minus the unique-usage count; for example, 10 codes
		// with 3 unique usages leaves 7 free.
		int freeCodes = allCodes - campaignService.getNumberOfUniqueCodeUsages(type, campaignId);
		// This is the total usage count for the campaign, so it can be larger than the number of
		// used codes.
		int usagesCount = campaignService.getNumberOfCodeUsagesForCampaign(type, campaignId);

		return new CampaignCodesInfo(allCodes, freeCodes, usagesCount);
	}
}
