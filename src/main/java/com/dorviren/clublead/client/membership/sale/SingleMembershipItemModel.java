/*
 * Holds the state of one main subscription entry: a field of its own for the selected main
 * product, and the products-and-add-ons field received from the creator.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

final class SingleMembershipItemModel extends BaseModel {

    final Field<SelectedSubscriptionProduct> mainSubscriptionProduct = new Field<>(SelectedSubscriptionProduct.class);
    /**
     * Not created here but stored by reference, so a set on it is seen wherever the creator holds
     * the same field.
     */
    final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOns;

    SingleMembershipItemModel(final SelectedSubscriptionProduct mainSubscriptionProduct,
            final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOns) {
        this.mainSubscriptionProduct.set(mainSubscriptionProduct);
        this.mainSubscriptionProductsAndAddOns = mainSubscriptionProductsAndAddOns;
    }

}
