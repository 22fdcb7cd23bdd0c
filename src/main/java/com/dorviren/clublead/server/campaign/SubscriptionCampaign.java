/*
 * Defines the contract for a subscription campaign entity that is keyed by an Integer, scoped and
 * has availability. It exposes its name, texts, interval, period, privilege grants, codes plugin,
 * state and the subscriptions it holds, and hands out testers for receiver groups and campaign
 * codes. Callers change a campaign through update, setState, setAvailableScopes and the add/remove
 * subscription methods.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.server.availability.HasAvailability;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A SubscriptionCampaign is a campaign granting a list of PrivilegeGrants to subscriptions
 * The campaign has a time interval when it is active
 * The campaign applies for a limited set of subscriptions
 *
 */
public interface SubscriptionCampaign extends KeyedEntity<Integer>,
		Scoped, HasAvailability {

	public String getName();

	public String getWebText();

	public SubscriptionCampaignDTO getDTO();

	/**
	 * Nullable: a campaign may have no free period, so callers must check before use.
	 */
	public @Nullable SubscriptionFreePeriodDTO getFreePeriod();

	public Collection<PrivilegeGrantDTO> getPrivilegeGrants();

	public SubscriptionCampaignPrivilegeChangesBindingEndDateDTO getPrivilegeChangesBindingEndDate();

	public CampaignCodesPlugin getCampaignCodesPlugin();

	/**
	 * Replaces the campaign's editable settings in one call, taking the codes plugin together with
	 * its own PropertyConfiguration; the parameters are the values SubscriptionCampaignCreateDTO
	 * carries, minus scope, subscriptions and state.
	 */
	public void update(final String name, String webText,
					   SubscriptionCampaignApplyFor campaignApplyFor,
					   MultiplePropertyConfiguration configuration, TimeInterval interval,
					   SubscriptionCampaignPeriod period,
					   SubscriptionCampaignPrivilegeChangesBindingEndDateDTO subscriptionCampaignPrivilegeChangesBindingEndDateDTO,
					   Collection<PrivilegeGrantDTO> privilegeGrants, ScopeList availableScopes,
					   CampaignCodesPlugin campaignCodesPlugin,
					   PropertyConfiguration campaignCodesPluginConfiguration,
					   SubscriptionFreePeriodDTO freePeriod,
					   boolean applyToExistingAddonSales);

	public SubscriptionCampaignPrivilegeGranter getPrivilegeGranter();

	public TimeInterval getInterval();

	public SubscriptionCampaignPeriod getPeriod();

	public void setState(SubscriptionCampaignState state);

	public SubscriptionCampaignState getState();

	public Collection<? extends CampaignSubscription> getSubscriptions();

	public ReceiverGroupPluginTester getTester();

	@Override
	public ScopeList getAvailableScopes();

	@Override
	public void setAvailableScopes(ScopeList availableScopes);

	/**
	 * Nullable, like the getTester of the codes plugins, so callers must handle a campaign whose
	 * plugin yields no tester.
	 */
	public @Nullable CampaignCodesPluginTester getCampaignCodeTester();

	public void moveUp(Tree newTree);

	/**
	 * Subscriptions change one at a time through these two methods; update takes no subscription
	 * list.
	 */
	void addSubscription(CampaignSubscription subscription);

	void removeSubscription(CampaignSubscription subscription);

	SubscriptionCampaignApplyFor getCampaignApplyFor();

	boolean isApplyToExistingAddonSales();
}
