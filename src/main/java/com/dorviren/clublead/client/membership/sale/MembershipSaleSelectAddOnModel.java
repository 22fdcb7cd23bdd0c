/*
 * Holds the state of the add-on selection step of a membership sale. Its own fields are the
 * product groups, the chosen group key and two filtered add-on multimaps. The home center, the
 * available add-ons and the chosen subscriptions are not created here: init copies them in from
 * the import object, so those three stay null until init has run.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.google.common.collect.ListMultimap;

//package-private
class MembershipSaleSelectAddOnModel extends BaseModel
{
	CenterField homeCenter;
	final Field<ListMultimap<Integer, AvailableAddOnProduct>> productGroupMap = new Field<>(ListMultimap.class);
	
	// User selected settings
	final IntegerField selectedProductGroupKey = new IntegerField();
	MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnSubscriptionProducts;
	final MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> purchaseFilteredAddOnSubscriptionProducts = new MultimapField<>(true);
	final MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> productGroupFilteredAddOnSubscriptionProducts = new MultimapField<>(true);
	Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase;
	
	/**
	 * Must run before any listener or binding touches homeCenter,
	 * availableAddOnSubscriptionProducts or mainSubscriptionProductsAndAddOnsToPurchase, because
	 * until then those fields are null.
	 */
	void init(
			MembershipSaleSelectAddOnFieldImport sharedModelFields)
	{
		this.homeCenter = sharedModelFields.getCenter();
		this.availableAddOnSubscriptionProducts = sharedModelFields.getAvailableAddOnProducts();
		this.mainSubscriptionProductsAndAddOnsToPurchase = sharedModelFields.getMainSubscriptionProductsAndAddOnsToPurchase();
	}
}
