/*
 * Contract for changing add-ons that are sold with a subscription. A stop ends the add-on on a
 * chosen date, which is normally one of the dates from getPossibleSubscriptionAddOnStopDates. A
 * cancel undoes the sale entirely. Both return a result with a receipt and any credit notes made
 * for days already billed; the cash register is optional. Changing the center affects only which
 * center the add-on belongs to.
 */
package com.dorviren.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;

import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Changes to add-ons of subscriptions: moving them to another center, stopping and cancelling
 * them.
 */
@Local
public interface SubscriptionAddOnService {

    /**
     * In SubscriptionAddOnServiceBean this only sets the center id; no credit note, receipt or
     * privilege refresh follows.
     */
    void changeSubscriptionAddonCenter(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull CenterKey centerKey) throws ClientException;

    /**
     * The dates the add-on may be stopped at.
     *
     * @param includeBindingPeriod whether dates inside the binding period are offered
     * @param fromMainSubscriptionBindingEndDate whether dates start at the main subscription's binding end
     */
    List<TerminationDate> getPossibleSubscriptionAddOnStopDates(@NonNull SubscriptionAddOnKey subscriptionAddOnKey,
            boolean includeBindingPeriod, boolean fromMainSubscriptionBindingEndDate);

    /** Stops the add-on at the date; a final invoice or credit note is made on the cash register when given. */
    SubscriptionAddonTerminationResultDTO stopSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey,
            @NonNull SimpleDate stopDate, @Nullable CashRegisterKey cashRegisterKey) throws ClientException;

    /** Cancels the add-on as if it was never sold. */
    SubscriptionAddonTerminationResultDTO cancelSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey,
            @Nullable CashRegisterKey cashRegisterKey) throws ClientException;
}
