/*
 * Mutable, serializable carrier of everything needed to create a receiver group: scope, type,
 * name, plugin configuration, privilege grants, interval, texts, available scopes and campaign
 * code settings. It can be filled through the full constructor or through the no-argument
 * constructor and setters. The campaign code setters are also reachable through
 * CampaignCodeConfigurationAware. A static factory builds a ready default campaign instance.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.campaign.CampaignCodeConfigurationAware;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.dorviren.clublead.server.person.privilege.group.ReceiverGroupPersonTargetProperty;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;

public class ReceiverGroupCreateDTO implements Serializable, CampaignCodeConfigurationAware {
	private static final long serialVersionUID = -182015093505352170L;
	private Scope scope;
	private ReceiverGroupType type;
	private String name;
	private MultiplePropertyConfiguration configuration;
	/**
	 * May be null when the object is built with the no-argument constructor; the default instance
	 * uses an empty list.
	 */
	private Collection<PrivilegeGrantDTO> privilegeGrants;
	private TimeInterval interval;
	private String webText;
	private ScopeList availableScopes;
	private CampaignCodesPlugin campaignCodesPlugin;
	private PropertyConfiguration campaignCodesPluginConfiguration;
	private String freeText;

	/**
	 * Leaves every field null, including configuration; only the full constructor rejects a null
	 * configuration, and setConfiguration accepts any value.
	 */
	public ReceiverGroupCreateDTO() {
	}

	public ReceiverGroupCreateDTO(Scope scope, ReceiverGroupType type, String name, @NonNull MultiplePropertyConfiguration configuration, Collection<PrivilegeGrantDTO> privilegeGrants, TimeInterval interval, String webText, String freeText, ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration) {
		this.scope = scope;
		this.type = type;
		this.name = name;
		this.configuration = Preconditions.checkNotNull(configuration);
		this.privilegeGrants = privilegeGrants;
		this.interval = interval;
		this.webText = webText;
		this.freeText = freeText;
		this.availableScopes = availableScopes;
		this.campaignCodesPlugin = campaignCodesPlugin;
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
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
	public MultiplePropertyConfiguration getConfiguration() {
		return configuration;
	}
	public void setConfiguration(MultiplePropertyConfiguration configuration) {
		this.configuration = configuration;
	}
	public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
		return privilegeGrants;
	}
	public void setPrivilegeGrants(Collection<PrivilegeGrantDTO> privilegeGrants) {
		this.privilegeGrants = privilegeGrants;
	}
	public ReceiverGroupType getType() {
		return type;
	}
	public void setType(ReceiverGroupType type) {
		this.type = type;
	}
	public TimeInterval getInterval() {
		return interval;
	}
	public void setInterval(TimeInterval interval) {
		this.interval = interval;
	}
	public String getWebText() {
		return webText;
	}
	public void setWebText(String webText) {
		this.webText = webText;
	}
	public ScopeList getAvailableScopes() {
		return availableScopes;
	}
	public void setAvailableScopes(ScopeList scopeList) {
		this.availableScopes = scopeList;
	}

	public CampaignCodesPlugin getCampaignCodesPlugin() {
		return campaignCodesPlugin;
	}
	
	@Override
	public void setCampaignCodesPlugin(CampaignCodesPlugin campaignCodesPlugin) {
		this.campaignCodesPlugin = campaignCodesPlugin;
	}
	
	public PropertyConfiguration getCampaignCodesPluginConfiguration() {
		return campaignCodesPluginConfiguration;
	}
	
	@Override
	public void setCampaignCodesPluginConfiguration(PropertyConfiguration campaignCodesPluginConfiguration) {
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
	}
	
	/**
	 * Treats both a null plugin and a NoCampaignCodesPlugin as unconfigured. Ids are compared
	 * ignoring case, so a plugin whose id differs from NoCampaignCodesPlugin's id only in letter
	 * case also counts as unconfigured; any other id gives true.
	 */
	public boolean isCampaignCodePluginConfigured() {
		if(campaignCodesPlugin != null) {
			// A fresh NoCampaignCodesPlugin is created only to read its id.
			return !new NoCampaignCodesPlugin().getId().equalsIgnoreCase(campaignCodesPlugin.getId());
		}
		return false;
	}
	public String getFreeText() {
		return freeText;
	}
	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}

	//Creates a default campaign test instance
	public static ReceiverGroupCreateDTO getDefaultCampaignTestInstance() {
		// Fields are assigned directly rather than through the setters; the result is a global,
		// campaign-type group named "Default" with no grants, empty texts and no campaign code
		// plugin.
		ReceiverGroupCreateDTO createDTO = new ReceiverGroupCreateDTO();
		createDTO.scope = ScopeKey.GLOBAL.getScope();
		createDTO.type = ReceiverGroupType.CAMPAIGN;
		createDTO.name = "Default";
		createDTO.configuration = new MultiplePropertyConfiguration();
		createDTO.configuration.setValue("ALL", new ReceiverGroupPersonTargetProperty(), new ArrayList<>());
		createDTO.privilegeGrants = new ArrayList<PrivilegeGrantDTO>();
		// The interval covers one fixed day from 00:00 to 23:59 in the earliest time zone of the
		// chosen scope, so it can only be computed after scope is set.
		createDTO.interval = new TimeInterval(new SimpleDateTime("2006-08-10 00:00"), new SimpleDateTime("2006-08-10 23:59"), createDTO.scope.getEarliestTimeZone());
		createDTO.webText = "";
		createDTO.freeText = "";
		// This also depends on scope being set first; the available scopes are the global scope
		// expanded downwards.
		createDTO.availableScopes = ScopeList.expandDown(createDTO.scope);
		// With this plugin, isCampaignCodePluginConfigured returns false, and the plugin
		// configuration is left null to match.
		createDTO.campaignCodesPlugin = new NoCampaignCodesPlugin();
		createDTO.campaignCodesPluginConfiguration = null;
		return createDTO;
	}

}
