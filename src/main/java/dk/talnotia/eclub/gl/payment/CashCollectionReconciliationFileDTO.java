/*
 * Holds the result of generating a reconciliation file: how many records it holds, their total
 * amount and the file content.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashCollectionReconciliationFileDTO implements Serializable {
	private final int totalRecords;
	private final BigDecimal totalAmount;
	/**
	 * getBytes returns this same array reference as the constructor received.
	 */
	private final byte[] bytes;
	
	public CashCollectionReconciliationFileDTO(final int totalRecords, final BigDecimal totalAmount, final byte[] bytes) {
		this.totalRecords = totalRecords;
		this.totalAmount = totalAmount;
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public int getTotalRecords() {
		return totalRecords;
	}
}
