package com.dorviren.clublead.client.file;

/**
 * Listener to the <code>ExchangedFileServiceController</code>.
 *
 */
public interface ExchangedFileServiceControllerListener {

	/** Signals that the service changed. */
	void serviceChanged();

}
