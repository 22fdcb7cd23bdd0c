/*
 * One line of a bill, storing its sub-key as three ints (center, id, subId), a main account
 * transaction, a list of VAT transactions and text. getId rebuilds the full sub-key, while getBill
 * drops subId to give the key of the owning bill, which matches Bill.getId for that bill. The VAT
 * list is kept and returned exactly as passed, with no copy, unlike Bill's line array.
 */
package dk.talnotia.eclub.gl.ap;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BillLine implements Serializable {
	private static final long serialVersionUID = 5895505551160094995L;
	private int subId;
	private int center;
	private int id;
	private AccountTransaction transaction;
	private List<AccountTransaction> vatTransactions;
	private String text;
	
	public BillLine(FederatedIntegerSubKey billLineKey, AccountTransaction transaction, List<AccountTransaction> vatTransactions, String text) {
		// The key must be non-null; reading its fields from a null key throws
		// NullPointerException.
		this.center = billLineKey.cmpCenter;
		this.id = billLineKey.cmpId;
		this.subId = billLineKey.cmpSubId;
		this.transaction = transaction;
		this.vatTransactions = vatTransactions;
		this.text = text;
	}
	
	public FederatedIntegerSubKey getId() {
		return new FederatedIntegerSubKey(this.center, this.id, this.subId);
	}
	
	public FederatedIntegerKey getBill() {
		return new FederatedIntegerKey(this.center, this.id);
	}
	
	public AccountTransaction getTransaction() {
		return this.transaction;
	}
	
	public List<AccountTransaction> getVatTransactions() {
		return this.vatTransactions;
	}
	
	/**
	 * Sums the amounts of the VAT transactions, starting from zero, so a null or empty list gives
	 * 0; amounts 2.50 and 1.25 give 3.75.
	 */
	public BigDecimal getTotalVatTransactionsAmount() {
		BigDecimal totalVatTransaction = BigDecimal.ZERO;
		if (vatTransactions != null) {
			for (AccountTransaction at : vatTransactions) {
				totalVatTransaction = totalVatTransaction.add(at.getAmount());
			}
		}
		return totalVatTransaction;
	}
	
	public String getText() {
		return this.text;
	}
}
