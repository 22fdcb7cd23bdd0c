package com.dorviren.clublead.hardware.device.cardprinter;

import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.util.Collection;

/**
 * Interface for card printers.
 */
public interface CardPrinterDevice extends Device {

    /**
     * Prints the card.
     *
     * @param name   the name of the card holder.
     * @param idText the id text to use for card and barcode.
     * @throws CardPrinterException if it fails.
     */
    void printCard(PersonName name, String idText) throws CardPrinterException;

    /**
     * Lets callers learn which identity methods this printer supports before they call printCard.
     */
    Collection<IdentityMethod> getSupportedIdentityMethod();
}
