/*
 * Wraps one encrypted card-data string, set at construction and returned unchanged.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import java.io.Serializable;

/**
 * Card data that the payment terminal or web page encrypted for the clearing house; the system
 * passes it on unread.
 */
public class EncryptedCardDataDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given, null included; no method here reads or alters its content.
	 */
	private final String encryptedCardData;

	public EncryptedCardDataDO(String encryptedCardData) {
		this.encryptedCardData = encryptedCardData;
	}

	public String getEncryptedCardData() {
		return encryptedCardData;
	}
}
