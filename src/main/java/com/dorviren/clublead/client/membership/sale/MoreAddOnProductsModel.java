/*
 * Holds the state shared by the add-on dialog and its controller. This is the home center, the
 * add-ons grouped by product group, and the group chosen in the filter. It also holds the
 * selection map that the add-on buttons update and the mapping from each add-on to the
 * subscriptions it goes with.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.collect.ArrayListMultimap;

public class MoreAddOnProductsModel extends BaseModel {

	final CenterField homeCenter;

	/**
	 * Keyed by each add-on's primary product group key, as built by the controller.
	 */
	final Field<ArrayListMultimap<Integer, AvailableAddOnProduct>> addOnProducts;
	
	/**
	 * Key of the product group chosen in the filter; null means all groups are shown.
	 */
	final IntegerField productGroupId;
	
	final Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionAndAddOnProducts;
	
	final MultimapField<AvailableAddOnProduct, AvailableSubscriptionProductDTO> addOnProductsToSubscriptions;

	public MoreAddOnProductsModel() {
		homeCenter = new CenterField();
		addOnProducts = new Field(ArrayListMultimap.class, false);
		productGroupId = new IntegerField();
		selectedSubscriptionAndAddOnProducts = new Field(SelectedSubscriptionsAndAddonsMap.class);
		addOnProductsToSubscriptions = new MultimapField<AvailableAddOnProduct, AvailableSubscriptionProductDTO>();
	}

}
