/*
 * Holds the basket panel's state: a page flag owned by this model, two fields shared with the
 * caller, and four totals written only by the controller.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;

final class MembershipShoppingBasketModel extends BaseModel
{
	final BooleanField																	isMainSubscriptionProductsPage;
	final Field<SelectedSubscriptionsAndAddonsMap>			mainSubscriptionProductsAndAddOnsToPurchase;
	final BooleanField																	nextMainSubscriptionProductToPurchaseIsAddition;
	/**
	 * Each total starts as a fresh field and is filled by the controller's price refresh.
	 */
	final BigDecimalField																joiningFeeTotal								= new BigDecimalField();
	final BigDecimalField																adminFeeTotal									= new BigDecimalField();
	final BigDecimalField																recurringPriceTotal						= new BigDecimalField();
	final BigDecimalField																cashPriceTotal								= new BigDecimalField();
	
	
	
	MembershipShoppingBasketModel(final boolean isMainSubscriptionProductsPage,
																final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase,
																final BooleanField nextMainSubscriptionProductToPurchaseIsAddition)
	{
		// Wrapped in a field of its own so view conditions can watch it, although nothing in this
		// panel changes it.
		this.isMainSubscriptionProductsPage = new BooleanField(isMainSubscriptionProductsPage);
		// The same instances the caller passed in, so changes made here or by the caller are seen
		// by both sides.
		this.mainSubscriptionProductsAndAddOnsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase;
		this.nextMainSubscriptionProductToPurchaseIsAddition = nextMainSubscriptionProductToPurchaseIsAddition;
	}
	
}
