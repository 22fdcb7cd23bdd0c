/*
 * Shares the override-price state between its controller and view: the editable price, the
 * subscription, its ordered sales periods, the selling center, and the override flag.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;

public final class OverridePriceModel
        extends BaseModel
{
    final BigDecimalField price = new BigDecimalField();
    final Field<NewSubscriptionDTO> subscription = new Field<>(NewSubscriptionDTO.class);
    /**
     * The controller reads the first entry of this list, so it must hold at least one period
     * before any price work is done.
     */
    final ListField<SubscriptionSalesPeriod> orderedPeriods = ListField.createDefaultEmptyNotPersisted(SubscriptionSalesPeriod.class);
    final CenterField center = new CenterField();
    /**
     * Starts false, so no overridden price is reported until the box is ticked or the controller
     * seeds true from an already overridden period.
     */
    final BooleanField override = new BooleanField(false);
}
