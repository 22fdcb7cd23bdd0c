/*
 * Immutable pairing of one parsed record with the id of the delivery it came in, so a handling
 * command can book against that delivery.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.util.ArrayList;
import java.util.List;

/**
 * One record of an incoming cash collection delivery, with the delivery it came in.
 *
 * @param <T> the record as the plugin's parser gives it
 */
public final class IncomingCashCollectionRecord<T> {

	private final int cashInId;
	private final T value;

	public IncomingCashCollectionRecord(final int cashInId, final T value) {
		this.cashInId = cashInId;
		this.value = value;
	}

	/**
	 * The records of one delivery, in order.
	 */
	public static <T> List<IncomingCashCollectionRecord<T>> fromList(final int cashInId, final List<? extends T> values) {
		// Every record gets the same cashInId, and the list keeps the input order. A null list
		// throws NullPointerException.
		final List<IncomingCashCollectionRecord<T>> records = new ArrayList<>(values.size());
		for (final T value : values) {
			records.add(new IncomingCashCollectionRecord<>(cashInId, value));
		}
		return records;
	}

	public int getCashInId() {
		return cashInId;
	}

	public T getValue() {
		return value;
	}
}
