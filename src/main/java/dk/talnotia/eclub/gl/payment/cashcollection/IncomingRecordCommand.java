/*
 * Strategy a plugin supplies for handling or reversing one record; it returns the outcome as a
 * value.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

/**
 * Handles (or reverses) one record of an incoming cash collection delivery.
 *
 * @param <T> the record as the plugin's parser gives it
 */
public interface IncomingRecordCommand<T> {

	IncomingCashCollectionRecordResult execute(IncomingCashCollectionRecord<T> record);
}
