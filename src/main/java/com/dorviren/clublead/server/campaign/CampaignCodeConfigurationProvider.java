package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * Provides access to the current campaign codes plugin and its configuration.
 */
public interface CampaignCodeConfigurationProvider {

	/**
	 * @return
	 * The current campaign codes plugin configuration.
	 */
	public PropertyConfiguration getCampaignCodesPluginConfiguration();

	/**
	 * @return
	 * The current campaign codes plugin.
	 */
	public CampaignCodesPlugin getCampaignCodesPlugin();

}
