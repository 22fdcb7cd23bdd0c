/*
 * Campaign-codes plugin for campaigns that need no code at all. It has no properties, generates no
 * codes, reports 0 codes before generation and returns empty statistics. getTester returns null,
 * so callers get no tester to check codes with. Instances are stateless and all compare equal.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.receiver.CampaignType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Plugin which allows to create campaigns which are not restricted by campaign codes.
 */
public class NoCampaignCodesPlugin implements CampaignCodesPlugin {
	private static final long serialVersionUID = -5047915899939450320L;

	public static final String ID = "NO_CODES";

	@Override
	public List<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public String getResourceKeyName() {
		return "CampaignCodesPlugin." + "NoCodes"; //$NON-NLS-1$
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		return true;
	}

	@Override
	public @Nullable CampaignCodesPluginTester getTester(PropertyConfiguration config, Integer camapignCode, CampaignType type) {
		return null;
	}

	@Override
	public List<String> generateCodes(PropertyConfiguration propertyConfiguration, CampaignType type, int campaignId, Scope scope) {
		return Collections.emptyList();
	}

	@Override
	public boolean isCodeGenerationEnabled() {
		return false;
	}

	@Override
	public int getPreCodesGenerationInfo(PropertyConfiguration config) {
		return 0;
	}
	
	@Override
	public boolean isSingleUsage() {
		return false;
	}

	@Override
	public CampaignCodesInfo getCampaignCodeStatistics(CampaignService campaignService, CampaignType type, Integer campaignId) {
		return CampaignCodesInfo.EMPTY;
	}
}
