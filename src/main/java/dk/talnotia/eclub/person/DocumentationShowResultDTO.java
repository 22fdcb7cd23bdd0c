/*
 * Immutable, serializable pair of an expiry date and a signable receipt, both fixed at
 * construction. The constructor does not check either, so either may be null.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class DocumentationShowResultDTO implements Serializable {

	private final SimpleDate expireDate;
	private final SignableReceiptDTO receipt;

	public DocumentationShowResultDTO(SimpleDate expireDate, SignableReceiptDTO receipt) {
		this.expireDate = expireDate;
		this.receipt = receipt;
	}

	public SimpleDate getExpireDate() {
		return expireDate;
	}

	public SignableReceiptDTO getReceipt() {
		return receipt;
	}
}
