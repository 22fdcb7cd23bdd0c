/*
 * Holds the state that the list controller and view share: the scope and filter values, the loaded
 * campaigns, the offered campaign types and the current selection. The fields are package-private,
 * so the controller and view read them and bind them directly.
 */
package com.dorviren.clublead.client.campaign;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionCampaignListModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionCampaignListModel.class);

	@SecondaryState
	final ScopeField scope = new ScopeField();

	@SecondaryState
	final BooleanField includeBlocked = new BooleanField();

	@SecondaryState
	final BooleanField includeExpired = new BooleanField();

	@SecondaryState
	final CollectionField<SubscriptionCampaignDTO> campaigns = new CollectionField<>();

	@SecondaryState
	final Field<SubscriptionCampaignDTO> selectedCampaign = new Field<>(SubscriptionCampaignDTO.class);

	@SecondaryState
	final CollectionField<SubscriptionCampaignApplyFor> campaignTypes = new CollectionField<>();

	/**
	 * Bound to the type combo, and its value is passed to the facade as the type filter. It is the
	 * only field without SecondaryState.
	 */
	final Field<SubscriptionCampaignApplyFor> selectedSubscriptionCampaignApplyFor = new Field<>(SubscriptionCampaignApplyFor.class);

}
