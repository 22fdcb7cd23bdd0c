/*
 * Handles a card swipe: it looks up the person behind the read identifier and runs the front desk
 * handling for the event. Then, if the current shopping basket is empty, it opens that person's
 * parked basket.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.person.quick.FrontDeskDeviceHandler;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import org.eclipse.swt.widgets.Shell;

public class CardSwippedAction extends ClubLeadAction {
    private final Shell shell;
    private final IDReadEvent event;
    private final ShoppingSessionClient shoppingSessionClient;

    public CardSwippedAction(Shell shell, IDReadEvent event, ShoppingSessionClient shoppingSessionClient) {
        this.shell = shell;
        this.event = event;
        this.shoppingSessionClient = shoppingSessionClient;
    }

    @Override
    public void run() {
        // Unknown identifiers return no person and end the action without front desk handling or
        // basket changes.
        PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);

        if (person == null) {
            return;
        }

        // do frontdesk functionality
        new FrontDeskDeviceHandler(shell).eventOccurred(event);

        // Runs after the front desk handling for the same event.
        showupParkedBasket(person.getPersonKey());
    }

    private void showupParkedBasket(final PersonKey personKey) {
        // A parked basket is opened only when a session status exists and its item list is empty,
        // so a basket that already holds items is never replaced; with no status nothing happens.
        if ((shoppingSessionClient.getStatus() != null && shoppingSessionClient.getStatus().getItems().isEmpty())) {
            shoppingSessionClient.openParkedBasket(personKey.toFederatedIntegerKey());
        }
    }
}
