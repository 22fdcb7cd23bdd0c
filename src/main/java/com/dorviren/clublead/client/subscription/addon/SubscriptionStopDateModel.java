/*
 * Holds the stop-date picker's state. The controller fills the dates and keys once at
 * construction. The model also holds the fetched termination dates and the user's choice. That
 * choice is either an entry from the list or a manually entered date, depending on
 * dateSelectionType.
 */
package com.dorviren.clublead.client.subscription.addon;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.subscription.policy.TerminationDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionStopDateModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SubscriptionStopDateModel.class);

    enum DateSelectionType {
        SELECT_FROM_LIST,
        SELECT_MANUALLY,
    };

    final DateField startDate = new DateField();
    final DateField endDate = new DateField();
    final DateField selectedCustomDate = new DateField();
    final Field<DateSelectionType> dateSelectionType = new Field<DateSelectionType>(DateSelectionType.class);
    final FederatedIntegerKeyField subscriptionKey = new FederatedIntegerKeyField();
    /**
     * Null when the picker is for a plain subscription. The controller then loads dates from the
     * subscription facade instead of the add-on facade.
     */
    final IntegerField subscriptionAddonKey = new IntegerField();
    final BooleanField isNotCashSubscription = new BooleanField();
    final CollectionField<TerminationDate> terminationDates = new CollectionField<>();
    /**
     * Starts false, so the first fetch is made with false. Each later change triggers a refetch in
     * the controller.
     */
    final BooleanField showDatesInsideBinding = new BooleanField(false);
    /**
     * Only this entry's last paying date is exposed as the picker's selection.
     */
    final Field<TerminationDate> selectedListDate = new Field<>(TerminationDate.class);
    final DateField subscriptionBindingEndDate = new DateField();
    final DateField subscriptionAddOnBindingEndDate = new DateField();

    public SubscriptionStopDateModel() {
    }

}
