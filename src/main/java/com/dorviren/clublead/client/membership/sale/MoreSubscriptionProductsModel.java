/*
 * Holds the state for picking further subscription products: a typed list of the products on offer
 * and a single field for the one chosen to purchase.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

class MoreSubscriptionProductsModel
        extends BaseModel
{
    final ListField<AvailableSubscriptionProductDTO> mainSubscriptionProducts = new ListField<>(AvailableSubscriptionProductDTO.class);
    /**
     * Stays empty until a product from the list above is chosen.
     */
    final Field<SelectedSubscriptionProduct> mainSubscriptionProductToPurchase = new Field<>(SelectedSubscriptionProduct.class);
}
