/*
 * Declares a pluggable source of campaign codes that is serializable, holds properties and can be
 * localized; it can generate codes, supply a tester for each campaign and report code statistics.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public interface CampaignCodesPlugin extends Serializable, PropertyHolder, Localizable  {
	
	public String getId();
	
	/**
	 * May return null, in which case there is no tester for that configuration and campaign.
	 */
	public @Nullable CampaignCodesPluginTester getTester(PropertyConfiguration campaignConfig, Integer campaignId, CampaignType campaignType);

	public List<String> generateCodes(PropertyConfiguration campaignConfig, CampaignType campaignType, int campaignId, Scope scope) throws ClientException;

	public boolean isCodeGenerationEnabled();

	public int getPreCodesGenerationInfo(PropertyConfiguration campaignConfig);
	
	public boolean isSingleUsage();
	
	/**
	 * Takes the CampaignService as an argument so that the statistics can be read through it.
	 */
	public CampaignCodesInfo getCampaignCodeStatistics(CampaignService campaignService, CampaignType campaignType, Integer campaignId);
}
