/*
 * Holds the exclusion dialog's check box flag and the subscription key the controller needs when
 * saving.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangePriceUpdateExclusionModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ChangePriceUpdateExclusionModel.class);

    final BooleanField priceUpdateExcluded = new BooleanField();

    /**
     * Set from the DTO id, then converted to a SubscriptionKey when saving.
     */
    final FederatedIntegerKeyField subscriptionKey = new FederatedIntegerKeyField();

}
