/*
 * Gives IPaymentListener callbacks empty or default bodies, so a payment listener subclass
 * overrides only the events it needs. Four of them are final here, so a subclass of this adapter
 * can never react to those events.
 */
package com.dorviren.clublead.client.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

/**
 * This listener implementation is an Adapter, with empty methods. Simply override the methods for the events needed.
 */
public abstract class AbstractPaymentListener implements IPaymentListener {

    @Override
    public void customerChanged(FederatedIntegerKey customerKey) {
        // no-op
    }

    /**
     * Final, so a subclass cannot observe remaining-amount changes through this adapter; the
     * notification is always ignored.
     */
    @Override
    public final void remainingAmountChanged(PaymentAmounts remaining, boolean started) {
        // no-op
    }

    @Override
    public void sessionCancelled() {
        // no-op
    }

    /**
     * Final like sessionFailed below: start and failure events are always swallowed for subclasses
     * of this adapter.
     */
    @Override
    public final void sessionStarted() {
        // no-op
    }

    @Override
    public final void sessionFailed() {
        // no-op
    }

    @Override
    public void handleBeforeSellingItem(List<ShoppingBasketItemDTO> shoppingBasketItemDTOs) throws ClientException {
        // no-op
    }

    @Override
    public void preHandleSoldItems() {
        // no-op
    }

    @Override
    public void postHandleSoldItems() {
        // no-op
    }

    @Override
    public void sessionReset() {
        // no-op
    }

    /**
     * Final and always false, so no listener built on this adapter can report itself as
     * persistent.
     */
    @Override
    public final boolean isPersistentListener() {
        return false;
    }

    @Override
    public void sessionCompleted() {
        // no-op
    }

    @Override
    public boolean handleSoldItem(SalesInfoTO infoTO) {
        // Default answer is false unless a subclass overrides it.
        return false;
    }

    @Override
    public void preRegisterPayment() {
        // no-op
    }

    @Override
    public void postRegisterPayment() {
        // no-op
    }

}
