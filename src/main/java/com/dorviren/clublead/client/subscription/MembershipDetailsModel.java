/*
 * Holds the state the membership details controller and dialog share: the price group and
 * subscription list set once by the controller's constructor, and the row selected in the visible
 * table.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;

import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;

public class MembershipDetailsModel extends BaseModel {
	/**
	 * Read by the dialog's new price, variance and state columns for every row.
	 */
	final Field<AggregatedSubscriptionPriceGroupDTO> group = new Field<AggregatedSubscriptionPriceGroupDTO>(AggregatedSubscriptionPriceGroupDTO.class);
	final CollectionField<SubscriptionDetailsDTO> subscriptions = new CollectionField<SubscriptionDetailsDTO>();
	/**
	 * Follows the visible table's single selection. The owner action is enabled only while it is
	 * non-null.
	 */
	final Field<SubscriptionDetailsDTO> selectedSubscription = new Field<SubscriptionDetailsDTO>(SubscriptionDetailsDTO.class);
}
