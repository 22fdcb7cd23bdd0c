/*
 * Carries the values needed to create a subscription campaign, as a serializable, mutable bean.
 * The no-argument constructor fixes state to ACTIVE, while the full constructor takes state along
 * with most other fields. The binding end date, free period and add-on flag are set only through
 * setters, and state has no setter, so it stays as constructed. The two codes-plugin setters
 * satisfy CampaignCodeConfigurationAware, and isCampaignCodePluginConfigured tells whether a real
 * codes plugin was chosen.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Collection;

import org.apache.commons.lang3.builder.ToStringBuilder;

public final class SubscriptionCampaignCreateDTO implements Serializable, CampaignCodeConfigurationAware {

	private static final long serialVersionUID = 5563533966737352334L;

	private Scope scope;
	private String name;
	private String webText;
	private SubscriptionCampaignApplyFor campaignApplyFor;
	private MultiplePropertyConfiguration configuration;
	private TimeInterval interval;
	private SubscriptionCampaignPeriod period;
	private SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate;
	private Collection<SubscriptionCampaignSubscriptionDTO> subscriptions;
	private Collection<PrivilegeGrantDTO> privilegeGrants;
	private ScopeList availableScopes;
	private PropertyConfiguration campaignCodesPluginConfiguration;
	private CampaignCodesPlugin campaignCodesPlugin;
	private SubscriptionFreePeriodDTO freePeriod;
	private boolean applyToExistingAddonSales;
	/**
	 * Final, so only a constructor can choose it; an object made with the no-argument constructor
	 * is always ACTIVE.
	 */
	private final SubscriptionCampaignState state;

	/**
	 * Every other field starts as null, or false for applyToExistingAddonSales, until a setter is
	 * called.
	 */
	public SubscriptionCampaignCreateDTO() {
		this.state = SubscriptionCampaignState.ACTIVE;
	}

	/**
	 * Arguments are stored as given, without checks; the collections are kept by reference, so
	 * later changes by the caller show through here. privilegeChangesBindingEndDate, freePeriod
	 * and applyToExistingAddonSales are not set by this constructor.
	 */
	public SubscriptionCampaignCreateDTO(Scope scope,
										 String name, MultiplePropertyConfiguration configuration,
										 Collection<PrivilegeGrantDTO> privilegeGrants, TimeInterval interval,
										 String webText, SubscriptionCampaignApplyFor campaignApplyFor,
										 SubscriptionCampaignPeriod period,
										 ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin,
										 PropertyConfiguration campaignCodesPluginConfiguration,
										 Collection<SubscriptionCampaignSubscriptionDTO> subscriptions,
										 SubscriptionCampaignState state
	) {
		this.scope = scope;
		this.name = name;
		this.configuration = configuration;
		this.privilegeGrants = privilegeGrants;
		this.interval = interval;
		this.webText = webText;
		this.campaignApplyFor = campaignApplyFor;
		this.period = period;
		this.availableScopes = availableScopes;
		this.campaignCodesPlugin = campaignCodesPlugin;
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
		this.subscriptions = subscriptions;
		this.state = state;
	}

	public Scope getScope() {
		return scope;
	}

	public void setScope(Scope scope) {
		this.scope = scope;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWebText() {
		return webText;
	}

	public void setWebText(String webText) {
		this.webText = webText;
	}

	public SubscriptionCampaignApplyFor getCampaignApplyFor() {
		return campaignApplyFor;
	}

	public void setCampaignApplyFor(SubscriptionCampaignApplyFor campaignApplyFor) {
		this.campaignApplyFor = campaignApplyFor;
	}

	public MultiplePropertyConfiguration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(MultiplePropertyConfiguration configuration) {
		this.configuration = configuration;
	}

	public TimeInterval getInterval() {
		return interval;
	}

	public void setInterval(TimeInterval interval) {
		this.interval = interval;
	}

	public SubscriptionCampaignPeriod getPeriod() {
		return period;
	}

	public void setPeriod(SubscriptionCampaignPeriod period) {
		this.period = period;
	}

	public SubscriptionCampaignPrivilegeChangesBindingEndDateDTO getPrivilegeChangesBindingEndDate() {
		return privilegeChangesBindingEndDate;
	}

	public void setPrivilegeChangesBindingEndDate(
			final SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate) {
		this.privilegeChangesBindingEndDate = privilegeChangesBindingEndDate;
	}

	public Collection<SubscriptionCampaignSubscriptionDTO> getSubscriptions() {
		return subscriptions;
	}

	public void setSubscriptions(Collection<SubscriptionCampaignSubscriptionDTO> subscriptions) {
		this.subscriptions = subscriptions;
	}

	public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
		return privilegeGrants;
	}

	public void setPrivilegeGrants(Collection<PrivilegeGrantDTO> privilegeGrants) {
		this.privilegeGrants = privilegeGrants;
	}

	public ScopeList getAvailableScopes() {
		return availableScopes;
	}

	public void setAvailableScopes(ScopeList availableScopes) {
		this.availableScopes = availableScopes;
	}

	/**
	 * Part of CampaignCodeConfigurationAware, so code that only knows that interface can fill in
	 * the plugin configuration.
	 */
	@Override
	public void setCampaignCodesPluginConfiguration(PropertyConfiguration campaignCodesPluginConfiguration) {
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
	}

	public PropertyConfiguration getCampaignCodesPluginConfiguration() {
		return campaignCodesPluginConfiguration;
	}

	@Override
	public void setCampaignCodesPlugin(CampaignCodesPlugin campaignCodesPlugin) {
		this.campaignCodesPlugin = campaignCodesPlugin;
	}

	public CampaignCodesPlugin getCampaignCodesPlugin() {
		return campaignCodesPlugin;
	}

	public boolean isCampaignCodePluginConfigured() {
		// False when no plugin is set or when its id is NO_CODES in any letter case; e.g.
		// SingleUsageCodesPlugin, whose id is GENERATED, counts as configured.
		return campaignCodesPlugin != null && !"NO_CODES".equalsIgnoreCase(campaignCodesPlugin.getId());
	}

	public void setFreePeriod(SubscriptionFreePeriodDTO freePeriod) {
		this.freePeriod = freePeriod;
	}

	public SubscriptionFreePeriodDTO getFreePeriod() {
		return freePeriod;
	}

	public SubscriptionCampaignState getState() {
		return state;
	}

	public boolean isApplyToExistingAddonSales() {
		return applyToExistingAddonSales;
	}

	public void setApplyToExistingAddonSales(boolean applyToExistingAddonSales) {
		this.applyToExistingAddonSales = applyToExistingAddonSales;
	}

	@Override
	public String toString() {
		// Lists every field by reflection, so newly added fields appear without changes here;
		// nested objects print through their own toString.
		return ToStringBuilder.reflectionToString(this);
	}
}
