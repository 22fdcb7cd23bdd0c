package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * Interface for beans that take {@link dk.talnotia.eclub.base.props.PropertyConfiguration} from the outside, because they depend on the configuration.
 */
public interface CampaignCodeConfigurationAware {

	/**
	 * Set the campaign codes plugin.
	 * 
	 * @param campaignCodesPlugin to set.
	 */
	public void setCampaignCodesPlugin(CampaignCodesPlugin campaignCodesPlugin);

	/**
	 * Set the campaign code plugin configuration.
	 * 
	 * @param campaignCodesConfiguration to set thus changing the current configuration of the {@link CampaignCodesPlugin}.
	 */
	public void setCampaignCodesPluginConfiguration(PropertyConfiguration campaignCodesConfiguration);

}
