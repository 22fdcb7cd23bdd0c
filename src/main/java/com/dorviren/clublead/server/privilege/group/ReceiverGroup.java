/*
 * Contract for a stored receiver group: a named, scoped, time-bounded entity that can be blocked,
 * exposes its plugin tester and its campaign code tester, and converts to a ReceiverGroupDTO
 * snapshot. update replaces the editable attributes, including both plugin configurations and the
 * interval, in one call that also receives the editor's key.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.availability.HasAvailability;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

public interface ReceiverGroup extends KeyedEntity<Integer>, Scoped, HasAvailability {
	/**
	 * Blocking is a flag separate from the interval; ReceiverGroupDTO treats a blocked group as
	 * applying to no person type.
	 */
	boolean isBlocked();
	void block();
	void unblock();
	String getName();
	ReceiverGroupDTO getDTO();
	ReceiverGroupPrivilegeGranter getPrivilegeGranter();
	TimeInterval getInterval();
	ReceiverGroupPluginTester getTester();
	CampaignCodesPluginTester getCampaignCodeTester();
	@Override
	ScopeList getAvailableScopes();
	@Override
	void setAvailableScopes(ScopeList availableScopes);
	String getWebText();
	String getPluginCodeName();
	boolean isCampaignCodePluginConfigured();
	void logUpdate(FederatedIntegerKey editorKey);
	ReceiverGroupType getType();
	void update(String name, String webText, String freeText, MultiplePropertyConfiguration configuration, ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration, TimeInterval interval, FederatedIntegerKey editorKey);
}
