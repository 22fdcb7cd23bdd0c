/*
 * Holds the dialog state: the restrict-all-changes flag bound to the checkbox and the subscription
 * key. The controller constructor fills both.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;

/**
 * The fields are package-private, so the controller and the dialog in this package read and set
 * them directly.
 */
public final class UpdateRestrictChangesModel extends BaseModel {

    final BooleanField restrictAllChanges = new BooleanField();
    final FederatedIntegerKeyField subscriptionKey = new FederatedIntegerKeyField();
}
