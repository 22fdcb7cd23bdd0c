package com.dorviren.clublead.client.file;

/**
 * Listener to the <code>ExchangedFileAgencyController</code>.
 *
 */
public interface ExchangedFileAgencyControllerListener {

	/** Signals that the agency changed. */
	void agencyChanged();

}
