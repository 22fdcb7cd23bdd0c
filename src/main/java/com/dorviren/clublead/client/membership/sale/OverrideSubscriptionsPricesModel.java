/*
 * Holds the input of the subscription price dialog: the center and, for each new subscription, its
 * list of sales periods.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.MapField;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;

import java.util.List;

public final class OverrideSubscriptionsPricesModel extends BaseModel {

    final CenterField center = new CenterField();

    /**
     * Not persisted. Its keys are the subscriptions, and each one gets its own child controller.
     */
    final MapField<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> periods = MapField.createDefaultNotPersisted();

}
