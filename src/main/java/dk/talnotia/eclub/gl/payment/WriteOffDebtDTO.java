/*
 * Serializable carrier of a debt write-off request: transaction text, comment, amount, whether to
 * mark it as sent, and the cash collection case id. Values are stored without checks, so any
 * reference may be null.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class WriteOffDebtDTO implements Serializable{

	private final String transactionText;
	private final String comment;
	private final BigDecimal amount;
	private final boolean markAsSent;
	/**
	 * Not final, unlike the other fields, yet only set in the constructor; it is read through
	 * getCashCollectionCaseId.
	 */
	private FederatedIntegerKey caseId;

	public WriteOffDebtDTO(FederatedIntegerKey cashCollectionCaseId, String transactionText, BigDecimal amount, boolean markAsSent, String comment) {
		this.transactionText = transactionText;
		this.amount = amount;
		this.markAsSent = markAsSent;
		this.comment=comment;
		this.caseId = cashCollectionCaseId;
	}

	public String getTransactionText() {
		return transactionText;
	}

	public String getComment(){
		return comment;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public FederatedIntegerKey getCashCollectionCaseId() {
		return caseId;
	}

	public boolean isMarkAsSent() {
		return markAsSent;
	}
}
