/*
 * Holds the state of the billed-until dialog as observable fields, which the dialog reads and
 * edits through bindings and conditions.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.IntegerField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeBilledUntilDateModel extends BaseModel {

    private final static Logger log = LoggerFactory
            .getLogger(ChangeBilledUntilDateModel.class);


    /**
     * The fields are package-private so the dialog and its controller in this package can reach
     * them directly.
     */
    final FederatedIntegerKeyField subscriptionKey = new FederatedIntegerKeyField();
    final DateField currentBilledUntilDate = new DateField();
    final DateField startDate = new DateField();
    final DateField endDate = new DateField();
    final DateField bindingEndDate = new DateField();
    final DateField standardBilledUntilDate = new DateField();
    final DateField billedUntilDate = new DateField();
    /**
     * Number of days between the current and the new billed-until date; a value of 0 leaves OK
     * disabled.
     */
    final IntegerField daysChanged = new IntegerField();

}
