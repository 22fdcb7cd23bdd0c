package com.dorviren.clublead.hardware.device.signature;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * A signature device that can also show a document without signing it; viewDocument returns before
 * the view is closed.
 */
public interface ExtendedDisplaySignatureDevice extends SignatureDevice {
	/**
	 * Displays a document for viewing. Returns immediately without watining for
	 * user to close the view.
	 *
	 * @param document
	 *            that should be displayed
	 * @throws ViewDocumentException
	 */
	public void viewDocument(MIMEDocument document) throws ViewDocumentException;

	/**
	 * Closes the currently displayed document.
	 */
	public void closeDocument();

}
