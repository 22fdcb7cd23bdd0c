/*
 * Prints a member card by passing the person's name and external id straight to the given card
 * printer device; a CardPrinterException from the device goes to the caller.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.hardware.device.cardprinter.CardPrinterDevice;
import com.dorviren.clublead.hardware.device.cardprinter.CardPrinterException;

import dk.talnotia.eclub.base.PersonName;

/**
 * The MemberCardPrintAction will print the member card.
 * 
 */
public class MemberCardPrintAction extends ClubLeadAction {

	public void printCard(PersonName personName, String externalId, CardPrinterDevice printerDevice) throws CardPrinterException {
		printerDevice.printCard(personName, externalId);
	}
}
