/*
 * Callback through which main subscription product buttons report a selection, as
 * SelectedSubscriptionProduct, or a deselection, as an available product, to their parent.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

interface IMainSubscriptionProductButtonParentController {

	void selectMainSubscriptionProduct(SelectedSubscriptionProduct product);
	
	void deselectMainSubscriptionProduct(AvailableSubscriptionProductDTO product);
	
}
