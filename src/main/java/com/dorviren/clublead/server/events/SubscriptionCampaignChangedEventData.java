package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.List;

/**
 * Event data for a subscription campaign change. The event concerns a campaign rather than a
 * person.
 */
public class SubscriptionCampaignChangedEventData extends EventData {

	public static enum SubscriptionCampaignType {
		
		STARTUP,
		
		CHANGE,
		
		RETENTION
		
	}
	
	private final CampaignChanged campaignChanged;
	
	private final SubscriptionCampaignType type;
	
	private final List<CampaignSubscriptionsDescriptor> campaignSubscriptions;
	
	private final PrivilegePeriodDescriptor privilegePeriod;
	
	private final PrivilegeExtendEndDateDescriptor privilegeExtendEndDate;
	
	/**
	 * Creates an instance of this class.
	 * 
	 * @param campaignChanged The base campaign changed event data. 
	 * @param type The type of the subscription campaign (startup, change or retention).
	 * @param campaignSubscriptions Details about campaign subscriptions.
	 * @param privilegePeriod The privileges period grant, if contained in the campaign. 
	 * @param privilegeExtendEndDate The privileges extend end date grant, if contained in the campaign.
	 */
	public SubscriptionCampaignChangedEventData(CampaignChanged campaignChanged, SubscriptionCampaignType type, List<CampaignSubscriptionsDescriptor> campaignSubscriptions, PrivilegePeriodDescriptor privilegePeriod, PrivilegeExtendEndDateDescriptor privilegeExtendEndDate)  {
		// There is no receiver. Scope, template data and session id all come from campaignChanged,
		// which must be non-null.
		super(null);
		this.campaignChanged = campaignChanged;
		this.type = type;
		this.campaignSubscriptions = campaignSubscriptions;
		this.privilegePeriod = privilegePeriod;
		this.privilegeExtendEndDate = privilegeExtendEndDate;
	}
	
	public CampaignChanged getCampaignChanged() {
		return campaignChanged;
	}

	public SubscriptionCampaignType getType() {
		return type;
	}

	public List<CampaignSubscriptionsDescriptor> getCampaignSubscriptions() {
		return campaignSubscriptions;
	}

	public PrivilegePeriodDescriptor getPrivilegePeriod() {
		return privilegePeriod;
	}

	public PrivilegeExtendEndDateDescriptor getPrivilegeExtendEndDate() {
		return privilegeExtendEndDate;
	}
	
	@Override
	public Scope getScope() {
		return campaignChanged.getScope();
	}
	
	@Override
	public Data toTemplateData() {
		// Starts from the campaign's own template data instead of super.toTemplateData(), so
		// eventTime is added here explicitly.
		Data data = campaignChanged.toTemplateData();
		data.addNode("eventTime", getEventTime());
		// type must be non-null; its name() is the value written.
		data.addNode("type", type.name());
		
		data.addList(campaignSubscriptions, "campaignSubscriptions", "campaignSubscription");
		// Either privilege descriptor may be absent from the campaign, per the constructor's
		// description.
		data.addNode("privilege.period", privilegePeriod);
		data.addNode("privilege.extendEndDate", privilegeExtendEndDate);
		return data;
	}
	
	@Override
	public String getSessionId() {
		// this identifies events for a single campaign, so the session ID contains only the campaign ID
		return String.valueOf(campaignChanged.getId()); 
	}
	
	public static TestData[] getTestDataInstances() {
		return SubscriptionCampaignChangedEventTestData.getTestInstances();
	}
}
