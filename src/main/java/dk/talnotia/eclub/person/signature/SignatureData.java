/*
 * Holds the captured parts of one signature in final fields: document and signature hashes and
 * receipts, raw signature bytes, the received image, the signed document, the capturing device and
 * an optional creation time. Small predicates report which binary parts are missing.
 * toTemplateData exposes only the textual and numeric parts to templates. dropSignedDocument makes
 * a copy without the signed document.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.hardware.device.signature.SignatureDeviceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

/**
 * This class contains the information of a signature.
 */
public final class SignatureData implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	/**
	 * Document hash.
	 */
	private final String documentHash;
	/**
	 * Document receipt.
	 */
	private final long documentReceipt;
	/**
	 * Signature document
	 */
	private final byte[] signatureDocument;
	/**
	 * Received signature image
	 */
	private final MIMEDocument signatureImage;
	/**
	 * Signature hash.
	 */
	private final String signatureHash;
	/**
	 * Signature receipt.
	 */
	private final long signatureReceipt;
	/**
	 * Document of signature.
	 */
	private final MIMEDocument signedDocument;
	/**
	 * Signature device key
	 */
	private final SignatureDeviceKey signatureDeviceKey;

	/**
	 * Creation time, may be null.
	 */
	private final Timestamp creationTime;

	/**
	 * Construct signature data with all parameters
	 */
	public SignatureData(SignatureDeviceKey signatureDeviceKey, String documentHash, long documentReceipt, byte[] signatureDocument, MIMEDocument signatureImage,
			String signatureHash, long signatureReceipt, MIMEDocument signedDocument, Timestamp creationTime) {

		// References are stored as given, so the signatureDocument array is the caller's own
		// array, and any holder that changes its contents changes this instance too.
		this.signatureDeviceKey = signatureDeviceKey;
		this.documentHash = documentHash;
		this.documentReceipt = documentReceipt;
		this.signatureDocument = signatureDocument;
		this.signatureImage = signatureImage;
		this.signedDocument = signedDocument;
		this.signatureHash = signatureHash;
		this.signatureReceipt = signatureReceipt;
		this.creationTime = creationTime;
	}

	public String getDocumentHash() {
		return documentHash;
	}

	public long getDocumentReceipt() {
		return documentReceipt;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getSignatureDocument() {
		return signatureDocument;
	}

	public MIMEDocument getSignatureImage() {
		return signatureImage;
	}

	public String getSignatureHash() {
		return signatureHash;
	}

	public long getSignatureReceipt() {
		return signatureReceipt;
	}

	public MIMEDocument getSignedDocument() {
		return signedDocument;
	}

	public SignatureDeviceKey getSignatureDeviceKey() {
		return signatureDeviceKey;
	}

	/**
	 * A null creation time becomes an absent Optional, so callers never receive null here.
	 */
	public Optional<Timestamp> getCreationTime() {
		return Optional.fromNullable(creationTime);
	}

	public boolean hasNoSignatureImage() {
		return signatureImage == null;
	}

	/**
	 * True only when both the image and the signed document are null. For example, an image
	 * present with no signed document gives false.
	 */
	public boolean isNotSigned() {
		return hasNoSignatureImage() && getSignedDocument() == null;
	}

	/**
	 * Only the two hashes and the two receipts reach the template. The device key, binary parts
	 * and creation time are left out.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("documentHash", documentHash);
		data.addNode("documentReceipt", documentReceipt);
		data.addNode("signatureHash", signatureHash);
		data.addNode("signatureReceipt", signatureReceipt);

		return data;
	}

	/**
	 * Sample data with STEP_OVER as the device, both receipts set to 999, a fixed millisecond
	 * creation time and all three binary parts null, so isNotSigned returns true on it.
	 */
	public static SignatureData getDefaultTestInstance() {

		return new SignatureData(SignatureDeviceKey.STEP_OVER,
				"document_hash",
				999,
				null,
				null,
				"signature_hash",
				999,
				null,
				Timestamp.fromMillis(1469527200000L));
	}

	/**
	 * Returns a new instance and leaves this one unchanged. The raw creationTime field is passed
	 * rather than the Optional getter, so a null time stays null. If the image is also null, the
	 * copy reports isNotSigned.
	 */
	public SignatureData dropSignedDocument() {
		return new SignatureData(
				getSignatureDeviceKey(), 
				getDocumentHash(), 
				getDocumentReceipt(), 
				getSignatureDocument(), 
				getSignatureImage(), 
				getSignatureHash(), 
				getSignatureReceipt(), 
				null, 
				creationTime);
	}

	@Override
	public String toString() {
		// The binary parts are left out of the string, so logging an instance does not print
		// documents or images.
		return "SignatureData [documentHash=" + documentHash + ", documentReceipt=" + documentReceipt + ", signatureHash=" + signatureHash + ", signatureReceipt="
				+ signatureReceipt + ", signatureDeviceKey=" + signatureDeviceKey + ", creationTime=" + creationTime + "]";
	}

}
