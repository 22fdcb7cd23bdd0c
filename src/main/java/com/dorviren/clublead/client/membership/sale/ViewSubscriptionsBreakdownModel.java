/*
 * Holds the list of new subscriptions that the breakdown dialog displays.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The model for the {@link com.dorviren.clublead.client.membership.sale.ViewSubscriptionsBreakdownView}.<br>
 */
public class ViewSubscriptionsBreakdownModel
        extends BaseModel
{
    /**
     * This is the field passed in by the controller, not a copy; the view reads it once to build
     * its rows.
     */
    final @NonNull ListField<NewSubscriptionDTO> subscriptions;
    
    public ViewSubscriptionsBreakdownModel(@NonNull ListField<NewSubscriptionDTO> subscriptions)
    {
        this.subscriptions = subscriptions;
    }
}
