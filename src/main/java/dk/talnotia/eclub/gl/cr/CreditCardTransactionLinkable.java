/*
 * Lets the card transactions linked to an invoice be handed out exposing only their
 * CreditCardTransactionKey.
 */
package dk.talnotia.eclub.gl.cr;

/**
 * Something a card transaction of an invoice is linked through (found by
 * CreditCardTransactionEntityService.findKeysByInvoice): it names the card transaction.
 */
public interface CreditCardTransactionLinkable {

	CreditCardTransactionKey getCreditCardTransactionKey();
}
