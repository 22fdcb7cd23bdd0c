/*
 * Payment-completion task data holding only the key of the person whose subscriptions are to be
 * shown; the key is null-checked at construction.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

public final class ShowPersonSubscriptionTaskData implements
		ShoppingBasketPaymentCompletionTaskData {
	private static final long serialVersionUID = 1L;

	private final PersonKey personKey;

	public ShowPersonSubscriptionTaskData(PersonKey personKey) {
		this.personKey = Preconditions.checkNotNull(personKey);
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

}
