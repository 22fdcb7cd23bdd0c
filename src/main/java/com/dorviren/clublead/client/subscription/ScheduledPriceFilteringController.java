/*
 * Drives the scheduled price filter dialog. It builds the model from an earlier filter, fills the
 * lists of price states and person types to choose from, creates the dialog and then initializes
 * itself. ok only closes the dialog; getCurrentFilter turns the model's choices into a new filter,
 * adding fixed values for the current center, the recurring subscription types and every
 * subscription state except ENDED.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionFilterDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class ScheduledPriceFilteringController extends BaseDialogController<ScheduledPriceFilteringModel> {

    private final ScheduledPriceFilteringDialog dialog;

    public ScheduledPriceFilteringController( final Shell parent, final AggregatedSubscriptionFilterDTO previousFilter ) {
        super( new ScheduledPriceFilteringModel( previousFilter ) );

        // The four price states are given explicitly, in the order the dialog's combo receives
        // them.
        List<SubscriptionPriceState> subscriptionPriceStates = new ArrayList<SubscriptionPriceState>();
        subscriptionPriceStates.add( SubscriptionPriceState.NONE );
        subscriptionPriceStates.add( SubscriptionPriceState.DRAFT );
        subscriptionPriceStates.add( SubscriptionPriceState.APPROVED );
        subscriptionPriceStates.add( SubscriptionPriceState.PENDING );
        getModel().allSubscriptionPriceStates.set( subscriptionPriceStates );

        getModel().allPersonTypes.set( Lists.newArrayList(PersonType.getAll()) );

        // The dialog is created only after both choice lists are set, and initController runs
        // last, once the dialog exists.
        dialog = new ScheduledPriceFilteringDialog( parent, this );

        initController();
    }

    @Override
    public ScheduledPriceFilteringDialog getDialog() {
        return dialog;
    }

    /**
     * Closing builds no filter; the filter comes from getCurrentFilter, which reads whatever the
     * model holds at the time it is called.
     */
    public void ok() {

        close();
    }

    public AggregatedSubscriptionFilterDTO getCurrentFilter() {


        //Initialize accepted states to all except ENDED.
        List<SubscriptionState> acceptedSubscriptionStates = new ArrayList<>();
        // remove drops the first ENDED entry; if getAll held no ENDED, the list would stay as it
        // is.
        acceptedSubscriptionStates.addAll(SubscriptionState.getAll());
        acceptedSubscriptionStates.remove(SubscriptionState.ENDED);

        // The center id is read from DataCache when this method runs, not when the dialog was
        // opened.
        return new AggregatedSubscriptionFilterDTO(getModel().showInBindingField.get(), getModel().showExcludedField.get(),
                                                   getModel().subscriptionPriceState.get(),
                                                   getModel().personType.get(),
                                                   DataCache.getCenter().getId(),
                                                   Arrays.asList(SubscriptionTypeType.getRecurringTypes()),
                                                   acceptedSubscriptionStates);
    }


}
