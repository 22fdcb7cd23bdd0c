/*
 * Carries one record of a gift card being used: when it happened, which employee did it, the
 * amount, the usage type and the key of the linked account transaction. All fields are final and
 * exposed only through getters, and the class is Serializable so it can be passed between tiers.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.gl.ic.GiftCardUsageType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GiftCardUsageDTO implements Serializable {
	private static final Logger log = LoggerFactory.getLogger(GiftCardUsageDTO.class);

	private final SimpleDateTime time;
	private final FederatedIntegerKey employeeKey;
	private final BigDecimal amount;
	private final GiftCardUsageType type;
	private final FederatedIntegerSubKey accountTransactionKey;

	/**
	 * Stores each argument as given, with no null checks or validation, so a null amount or type
	 * passes through to the getters.
	 */
	public GiftCardUsageDTO(SimpleDateTime time, FederatedIntegerKey employeeKey, BigDecimal amount, GiftCardUsageType type, FederatedIntegerSubKey accountTransactionKey) {
		this.time = time;
		this.employeeKey = employeeKey;
		this.amount = amount;
		this.type = type;
		this.accountTransactionKey = accountTransactionKey;
	}

	public SimpleDateTime getTime() {
		return time;
	}

	public FederatedIntegerKey getEmployeeKey() {
		return employeeKey;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public GiftCardUsageType getType() {
		return type;
	}

	public FederatedIntegerSubKey getAccountTransactionKey() {
		return accountTransactionKey;
	}
}
