/*
 * A serializable form of RecurrenceInformation that adds no state of its own: all five values go
 * unchanged to the superclass constructor.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * The recurrence information of a card stored with a payment, as handed to a clearing house's
 * agreement handler.
 */
public class RecurrenceInformationDO extends RecurrenceInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	public RecurrenceInformationDO(final String initialReference, final String cardSummary, final String clearingReference,
			final SimpleDate expiryDate, final String paymentMethodVariant) {
		super(initialReference, cardSummary, clearingReference, expiryDate, paymentMethodVariant);
	}
}
