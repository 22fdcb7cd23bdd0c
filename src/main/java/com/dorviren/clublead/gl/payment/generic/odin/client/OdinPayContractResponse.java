/*
 * Reply to a pay-contract call; the client treats it as successful only when isApproved holds.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;

public class OdinPayContractResponse {
	
	private String transactionId;
	private String code;
	private String message;
	private BigInteger amount;
	private String id;
	private String networkTransactionId;
	
	public String getTransactionId() {
		return transactionId;
	}
	
	public boolean isApproved() {
		// Case-insensitive, so "approved" also passes; a null code gives false.
		return "APPROVED".equalsIgnoreCase(code);
	}
	
	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public BigDecimal getAmount() {
		// Converts cents to dollars, e.g. 50000 gives 500.00; a null amount gives null.
		return OdinAmount.ofCents(amount).toDollars();
	}

	public String getId() {
		return id;
	}

	public String getNetworkTransactionId() {
		return networkTransactionId;
	}
}
