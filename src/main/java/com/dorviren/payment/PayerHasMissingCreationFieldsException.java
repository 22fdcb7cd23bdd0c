/*
 * Client-facing failure that reports which payer fields a payment method still needs, keeping
 * their names for callers to read.
 */
package com.dorviren.payment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dk.talnotia.eclub.util.ClientException;

/**
 * The payer lacks person fields that the chosen payment method requires before it may be used
 * (for example an address or a national id). The names of the missing fields are kept.
 */
public class PayerHasMissingCreationFieldsException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final List<String> missingFields;

	public PayerHasMissingCreationFieldsException(final List<String> missingFields) {
		// The message includes the list's toString, for example "[address, nationalId]".
		super("The payer is missing fields required by the payment method: " + missingFields);
		// The fields are copied and then wrapped, so later changes to the caller's list don't
		// affect the exception. Callers can't change the list that getMissingFields returns.
		this.missingFields = Collections.unmodifiableList(new ArrayList<>(missingFields));
	}

	public List<String> getMissingFields() {
		return missingFields;
	}
}
