/*
 * Holds the add-on price dialog's state: the center, the add-ons shown, and one field per price
 * override.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.subscription.PriceOverride;
import com.google.common.collect.Lists;

import java.util.List;

public class OverrideSubscriptionAddOnPricesModel extends BaseModel {
    /**
     * A plain list that is index-aligned with addOns and filled by the controller's constructor.
     */
    final List<Field<PriceOverride>> priceOverrideFields = Lists.newArrayList();
    final ListField<SelectedAddOnProduct> addOns = ListField.createDefaultEmptyPersisted(SelectedAddOnProduct.class);

    final CenterField center = new CenterField();

    OverrideSubscriptionAddOnPricesModel() {
    }

}
