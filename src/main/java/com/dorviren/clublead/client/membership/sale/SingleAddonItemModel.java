/*
 * Holds the two values an add-on row shows: the selected add-on and the period its price covers.
 * The constructor sets both once, and the view binds its labels to them.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.time.TimeSpan;

final class SingleAddonItemModel extends BaseModel {

    final Field<SelectedAddOnProduct> addOnSubscriptionProduct =
            new Field<>(SelectedAddOnProduct.class);
    final Field<TimeSpan> addOnSubscriptionProductPeriod =
            new Field<>(TimeSpan.class);

    SingleAddonItemModel(SelectedAddOnProduct addOnSubscriptionProduct,
            TimeSpan addOnSubscriptionProductPeriod) {

        this.addOnSubscriptionProduct.set(addOnSubscriptionProduct);
        this.addOnSubscriptionProductPeriod.set(addOnSubscriptionProductPeriod);
    }
}
