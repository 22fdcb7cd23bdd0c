/*
 * Immutable result of parsing a delivery, pairing its records with an optional error text. The
 * one-argument constructor leaves the errors null.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The records read from an incoming cash collection delivery, and the errors met reading it (a
 * delivery that could not be read has no records and an error text).
 *
 * @param <T> the record as the plugin's parser gives it
 */
public class ParsedIncomingDelivery<T> {

	private final List<IncomingCashCollectionRecord<T>> records;
	private final String errors;

	public ParsedIncomingDelivery(final List<IncomingCashCollectionRecord<T>> records) {
		this(records, null);
	}

	public ParsedIncomingDelivery(final List<IncomingCashCollectionRecord<T>> records, final String errors) {
		// The list is copied and then wrapped, so later changes to the caller's list do not show
		// and getRecords cannot be modified. A null list throws NullPointerException.
		this.records = Collections.unmodifiableList(new ArrayList<>(records));
		this.errors = errors;
	}

	public List<IncomingCashCollectionRecord<T>> getRecords() {
		return records;
	}

	/**
	 * The errors met reading the delivery, or null when there were none.
	 */
	public String getErrors() {
		return errors;
	}
}
