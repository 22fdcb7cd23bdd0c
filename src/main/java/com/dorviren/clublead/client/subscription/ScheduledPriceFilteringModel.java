/*
 * Holds the filter dialog's state: two flags that start false, the chosen price state and person
 * type, and the two lists those choices come from. The constructor copies an earlier filter's four
 * choices when one is given; with null the flags stay false and neither choice is set.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionFilterDTO;

public final class ScheduledPriceFilteringModel extends BaseModel {

    final BooleanField showInBindingField = new BooleanField(false);
    final BooleanField showExcludedField = new BooleanField(false);

    final Field<SubscriptionPriceState> subscriptionPriceState = new Field<SubscriptionPriceState>( SubscriptionPriceState.class );
    final Field<PersonType> personType = new Field<PersonType>( PersonType.class );

    /**
     * Marked SecondaryState, the choice lists are filled by the controller after construction
     * rather than from the previous filter.
     */
    @SecondaryState
    final CollectionField<SubscriptionPriceState> allSubscriptionPriceStates = new CollectionField<SubscriptionPriceState>();

    @SecondaryState
    final CollectionField<PersonType> allPersonTypes = new CollectionField<PersonType>();

    public ScheduledPriceFilteringModel(AggregatedSubscriptionFilterDTO previousFilter ) {

        // Only the four user choices are copied; the earlier filter's other parts are rebuilt by
        // the controller when a new filter is made.
        if(previousFilter != null) {

            this.showInBindingField.set(previousFilter.isShowBinding());
            this.showExcludedField.set(previousFilter.isShowExcluded());
            this.subscriptionPriceState.set(previousFilter.getSubscriptionPriceState());
            this.personType.set(previousFilter.getPersonType());
        }

    }

}
