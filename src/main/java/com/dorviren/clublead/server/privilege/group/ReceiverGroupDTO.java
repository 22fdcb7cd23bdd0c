/*
 * Read-only snapshot of a receiver group as handed to callers: all fields are final and set once
 * by the constructor, which rejects only a null configuration. Identity for equals and hashCode is
 * the key alone, while natural ordering is by name, so sorting and hashing rely on different
 * attributes. Besides the getters, it derives the group's person targets from its configuration
 * and decides whether the group applies to a given person type.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.campaign.CampaignCodeConfigurationProvider;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.person.privilege.group.BasePersonReceiverGroupPlugin;
import com.dorviren.clublead.server.person.privilege.group.ReceiverGroupPersonTarget;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class ReceiverGroupDTO implements Serializable, Comparable<ReceiverGroupDTO>, CampaignCodeConfigurationProvider {
	private final Integer key;
	private final Scope scope;
	private final ReceiverGroupType type;
	private final String name;
	private final boolean blocked;
	private final MultiplePropertyConfiguration configuration;
	private final List<PrivilegeGrantDTO> privilegeGrants;
	private final TimeInterval interval;
	private final ReceiverGroupStatus status;
	private final String webText;
	private final ScopeList availableScopes;
	private final CampaignCodesPlugin campaignCodesPlugin;
	private final PropertyConfiguration campaignCodesPluginConfiguration;
	private final String freeText;
	/**
	 * Audit details; unlike configuration, this value is not null-checked.
	 */
	private final AuditData auditData;
	
	public ReceiverGroupDTO(Integer key, Scope scope, ReceiverGroupType type, String name, boolean blocked, MultiplePropertyConfiguration configuration, List<PrivilegeGrantDTO> privilegeGrants, TimeInterval interval, ReceiverGroupStatus status, String webText, ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration, String freeText, AuditData auditData) {
		this.key = key;
		this.scope = scope;
		this.type = type;
		this.name = name;
		this.blocked = blocked;
		this.configuration = Preconditions.checkNotNull(configuration);
		this.privilegeGrants = privilegeGrants;
		this.interval = interval;
		this.status = status;
		this.webText = webText;
		this.availableScopes = availableScopes;
		this.campaignCodesPlugin = campaignCodesPlugin;
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
		this.freeText = freeText;
		this.auditData = auditData;
	}
	@Override
	public int hashCode() {
		// Standard 31-based hash over the key only; key 5 gives 31 * 1 + 5 = 36, and a null key
		// gives 31.
		final int prime = 31;
		int result = 1;
		result = prime * result	+ ((key == null) ? 0 : key.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so a subclass instance never equals a plain ReceiverGroupDTO
		// even with the same key; two null keys count as equal.
		if (getClass() != obj.getClass())
			return false;
		ReceiverGroupDTO other = (ReceiverGroupDTO) obj;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		return true;
	}
	@Override
	public int compareTo(ReceiverGroupDTO o) {
		// Case-insensitive name order; both names must be non-null, and "Gold" against "gold"
		// compares as 0 even when the keys differ.
		return name.compareToIgnoreCase(o.name);
	}
	public Integer getKey() {
		return key;
	}
	public Scope getScope() {
		return scope;
	}
	public String getName() {
		return name;
	}
	public boolean isBlocked() {
		return blocked;
	}
	public MultiplePropertyConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Collects the person-target lists of every configuration section into one set, so a target
	 * listed in two sections appears once; sections without that property add nothing.
	 */
	public Set<ReceiverGroupPersonTarget> getPersonTargets() {
		Set<ReceiverGroupPersonTarget> targets = Sets.newHashSet();
		for (String key : configuration.getSectionKeys()) {
			PropertyConfiguration pc = configuration.getPropertyConfiguration(key);
			List<ReceiverGroupPersonTarget> t = pc.getValue(BasePersonReceiverGroupPlugin.PERSON_TARGET_PROPERTY);
			if (t != null) {
				targets.addAll(t);
			}
		}
		return targets;
	}

	public List<PrivilegeGrantDTO> getPrivilegeGrants() {
		return privilegeGrants;
	}
	public ReceiverGroupType getType() {
		return type;
	}
	public TimeInterval getInterval() {
		return interval;
	}
	public ReceiverGroupStatus getStatus() {
		return status;
	}
	public String getWebText() {
		return webText;
	}
	public ScopeList getAvailableScopes() {
		return availableScopes;
	}
	/**
	 * Only an ACTIVE, unblocked group can apply. Within that, the ALL target matches every person
	 * type and any other target matches only its own type; for example, targets {ALL} apply to
	 * every type, while an inactive group returns false whatever its targets.
	 */
	public boolean appliesForPersonType(PersonType personType) {
		if (status == ReceiverGroupStatus.ACTIVE && !blocked) {
			for (ReceiverGroupPersonTarget target : getPersonTargets()) {
				if (target == ReceiverGroupPersonTarget.ALL || target.getPersonType() == personType) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public CampaignCodesPlugin getCampaignCodesPlugin() {
		return campaignCodesPlugin;
	}
	@Override
	public PropertyConfiguration getCampaignCodesPluginConfiguration() {
		return campaignCodesPluginConfiguration;
	}
	public String getFreeText() {
		return freeText;
	}
	public AuditData getAuditData() {
		return auditData;
	}
}
