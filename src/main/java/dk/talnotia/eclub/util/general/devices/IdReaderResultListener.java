/*
 * Callback that receives one result of type T each time a reader produces one.
 */
package dk.talnotia.eclub.util.general.devices;

public interface IdReaderResultListener<T> {
	void resultReturned(T result);
}
