/*
 * Immutable result of a successful sign call on SignatureDevice. It bundles the raw signature
 * bytes, a signature image, a receipt number and hash for both the signature and the document, and
 * the signed document.
 */
package com.dorviren.clublead.hardware.device.signature;

import dk.talnotia.eclub.util.MIMEDocument;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Return value for the {@link SignatureDevice} when a sign is performed.
 */
public final class SignatureReceipt {

	/**
	 * The array is stored and returned exactly as given, so the caller and the receipt share one
	 * mutable array.
	 */
	private final byte[] signature;
	private final MIMEDocument signatureImage; // of type MIMEDocument
	private final int signatureReceipt;
	private final String signatureHash;
	private final int documentReceipt;
	private final String documentHash;
	private final MIMEDocument signedDocument;
	
	public SignatureReceipt(byte[] signature, MIMEDocument signatureImage, int signatureReceipt, String signatureHash, int documentReceipt, String documentHash, MIMEDocument signedDocument) {
		super();
		this.signature = signature;
		this.signatureImage = signatureImage;
		this.signatureReceipt = signatureReceipt;
		this.signatureHash = signatureHash;
		this.documentReceipt = documentReceipt;
		this.documentHash = documentHash;
		this.signedDocument = signedDocument;
	}
	
	@Override
	public String toString() {
		// Reflection lists every field, so a field added later shows up in the output without any
		// edit here.
		return ToStringBuilder.reflectionToString(this);
	}

	public byte[] getSignature() {
		return signature;
	}

	public MIMEDocument getSignatureImage() {
		return signatureImage;
	}

	public int getSignatureReceipt() {
		return signatureReceipt;
	}

	public String getSignatureHash() {
		return signatureHash;
	}

	public int getDocumentReceipt() {
		return documentReceipt;
	}

	public String getDocumentHash() {
		return documentHash;
	}

	public MIMEDocument getSignedDocument() {
		return signedDocument;
	}
}
