package com.dorviren.clublead.client.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;
import java.util.List;

/**
 * Listener interface for events of a payment process
 */
public interface IPaymentListener extends Serializable {

	/**
	 * Is this IPaymentListener persistent?
	 *
	 * @return true if it is, or false if not
	 */
	boolean isPersistentListener();

	/**
	 * Called when the customer in the payment process is changed, with the key of the new customer,
	 * or with null in case of an anonymous customer.
	 *
	 * @param customerKey
	 *            The {@link FederatedIntegerKey} of the customer
	 */
	default void customerChanged(FederatedIntegerKey customerKey) {
	}

	/**
	 * Called when the session has started
	 */
	default void sessionStarted() {
	}

	/**
	 * Called when the remaining amount has changed.
	 *
	 * @param remaining
	 *            The amounts remaining to finalize the payment
	 * @param started
	 *            Is the session already started
	 */
	default void remainingAmountChanged(PaymentAmounts remaining, boolean started) {
	}

	/**
	 * Called before the sold items are handled
	 *
	 * @param shoppingBasketItemDTOs
	 *            The {@link ShoppingBasketItemDTO}s being sold
	 * @throws ClientException
	 *             if an error occurs
	 */
	default void handleBeforeSellingItem(List<ShoppingBasketItemDTO> shoppingBasketItemDTOs) throws ClientException {
	}

	/**
	 * Called when an item has been sold
	 *
	 * @param infoTO
	 *            The {@link SalesInfoTO}
	 * @return true if this listener has handled the sold item, false otherwise
	 */
	default boolean handleSoldItem(SalesInfoTO infoTO) {
		// The default reports that the sold item was not handled. Override and return true only
		// when this listener has dealt with the sale info.
		return false;
	}

	/**
	 * Called before the sold items are handled
	 */
	default void preHandleSoldItems() {

	}

	/**
	 * Called after the sold items are handled
	 */
	default void postHandleSoldItems() {

	}

	/**
	 * Called when the payment session is completed
	 */
	default void sessionCompleted() {
	}

	/**
	 * Called when the payment is waiting for a response in the background
	 */
	default void sessionWaitingForPaymentInBackground() {
	}

	/**
	 * Called when the session is cancelled
	 */
	default void sessionCancelled() {
	}

	/**
	 * Called when the session is reset
	 */
	default void sessionReset() {
	}

	/**
	 * Called when the session fails
	 */
	default void sessionFailed() {
	}

	/**
	 * Called before the payment is registered
	 */
	default void preRegisterPayment() {
	}

	/**
	 * Called after the payment is registered
	 */
	default void postRegisterPayment() {
	}

	/**
	 * Called when the payment accounts have changed
	 *
	 * @param personsInShoppingBasket
	 *            A list of {@link PersonTO}s in the shopping basket
	 */
	default void paymentAccountsChanged(List<PersonTO> personsInShoppingBasket) {

	}
}
