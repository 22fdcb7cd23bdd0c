/*
 * Bundles the center, the basket of main subscriptions with their add-ons, and the available
 * add-on map, passed by reference from the previous wizard page to the add-on page's model.
 * Neither the constructor nor the getters copy or null-check anything. Each getter returns the
 * caller's own field object, so changes made through it are seen on both pages.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;

/**
 * Fields imported from the previous wizard page's model before
 * initialization.
 */
public class MembershipSaleSelectAddOnFieldImport {
	private final CenterField center;
	private final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase;
	private final MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnProducts;


	public MembershipSaleSelectAddOnFieldImport( CenterField center,
			Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase,
			MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnProducts ) {
		this.center = center;
		this.mainSubscriptionProductsAndAddOnsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase;
		this.availableAddOnProducts = availableAddOnProducts;
	}


	public CenterField getCenter() {
		return center;
	}


	public Field<SelectedSubscriptionsAndAddonsMap> getMainSubscriptionProductsAndAddOnsToPurchase() {
		return mainSubscriptionProductsAndAddOnsToPurchase;
	}


	public MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> getAvailableAddOnProducts() {
		return availableAddOnProducts;
	}
}
