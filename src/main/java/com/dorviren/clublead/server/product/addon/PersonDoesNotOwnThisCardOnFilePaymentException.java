/*
 * Final checked client exception with a fixed message about a card on file the person does not
 * own, and no other state.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.util.ClientException;

public final class PersonDoesNotOwnThisCardOnFilePaymentException extends ClientException {
	public PersonDoesNotOwnThisCardOnFilePaymentException() {
		super("This person does not own this card on file");
	}

	private static final long serialVersionUID = 1149664295870328063L;
}
