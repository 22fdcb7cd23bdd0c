package com.dorviren.clublead.hardware.device.signature;

import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Order of use: register a state callback if the driver must wait for a button press, then call
 * sign, which yields a receipt or a SignatureException. With automatic stop off, the caller
 * decides when the screen closes and must call endSign itself. cancelSign only applies while the
 * user has not yet confirmed. validate picks its validator from the key. It reports an unusable
 * format through the returned status and a hash mismatch through InvalidSignatureException.
 */
public interface SignatureDevice extends Device {

	/**
	 * <p>
	 * Provides information about the signature device.
	 * </p>
	 * 
	 * @return the unique Signature Device Key
	 */
	public SignatureDeviceKey getDeviceKey();

	/**
	 * <p>
	 * Display a simple GUI for the device (no callback provided) with an option to sign and/or encrypt the document.
	 * </p>
	 * 
	 * @param originalDocument    {@link MIMEDocument} going to be signed
	 * @param signerName          {@link String} the signature is going to be linked with
	 * @param signingReason       {@link String} the reason for signing
	 * @param signaturePositionProperties which page, and dimentions for the signature
	 * @return {@link SignatureReceipt} created once signing was a success
	 * @throws SignatureException
	 */
	public SignatureReceipt sign(MIMEDocument originalDocument, String signerName, String signingReason, SignatureGraphicProperties signaturePositionProperties, String glueKey) throws SignatureException;

	/**
	 * Validates and returns a {@link SignatureValidationStatus}.
	 *
	 * @param signatureKey {@link SignatureDeviceKey}to find correct validator
	 * @param originalDocument
	 * @param signedDocument
	 * @param signatureBytes bytes to be processed
	 * @param documentHash hash of the original document
	 * @param signatureHash hash of the document
	 * @return SignatureValidationStatus will never be null
	 * @throws InvalidSignatureException
	 */
	public SignatureValidationStatus validate(SignatureDeviceKey signatureKey, MIMEDocument originalDocument, MIMEDocument signedDocument, byte[] signatureBytes, String documentHash, String signatureHash) throws InvalidSignatureException;
	
	/**
	 * Allows the caller to take control on when the screen (i.e. signature client) should be closed. 
	 *  
	 * @param state
	 */
	public void setAutomaticStop(boolean state);
	
	/**
	 * Returns true if automatically should be closed. False otherwise.
	 * NB: Default is true.
	 * 
	 * @return
	 */
	public boolean getAutomaticStop();

	/**
	 * <p>
	 * Try to cancel a signing operation, if we are waiting on the user to confirm the proceeding.
	 * </p>
	 */
	public void cancelSign();

	/**
	 * <p>
	 * This method is called once the signing process is done or no signing request is expected. This would happen "upon closing" so
	 * the screen can reset and while automatic stop is set (i.e. true)
	 * </p>
	 */
	public void endSign();

	/**
	 * <p>
	 * When driver should be waiting to start signing upon button press this {@link SignatureClientStateCallback} callback mechanism
	 * is set so the driver will be notified once reached.
	 * </p>
	 */
	public void setSignatureStateCallback(SignatureClientStateCallback signatureStateCallback);

}
