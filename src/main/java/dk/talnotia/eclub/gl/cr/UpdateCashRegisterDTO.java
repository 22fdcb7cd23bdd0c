/*
 * Carries one cash register update as an immutable, serializable value. It holds the register's
 * recorded balance and card amount, the counted notes, coins and card amount, a text reason for
 * any difference, and an optional control device id. Each constructor sets every field once, and
 * the shorter one leaves the device id null. The only derived value is the counted cash, which
 * adds notes and coins on each call.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class UpdateCashRegisterDTO implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized instances be read back across compatible class
	 * changes; changing it makes existing streams fail to deserialize.
	 */
	private static final long serialVersionUID = -2978216L;
	private final FederatedIntegerKey cashRegisterKey;
	private final BigDecimal cashRegisterBalance;
	private final BigDecimal cashRegisterCreditCardAmount;
	private final BigDecimal noteAmountCounted;
	private final BigDecimal coinAmountCounted;
	private final BigDecimal creditCardAmountCounted;
	private final String differenceReason;
	private final String controlDeviceId;

	public UpdateCashRegisterDTO(final FederatedIntegerKey cashRegisterKey, final BigDecimal cashRegisterBalance, final BigDecimal cashRegisterCreditCardAmount,
			final BigDecimal noteAmountCounted,
			final BigDecimal coinAmountCounted, final BigDecimal creditCardAmountCounted, final String differenceReason) {
		this.cashRegisterKey = cashRegisterKey;
		this.cashRegisterBalance = cashRegisterBalance;
		this.cashRegisterCreditCardAmount = cashRegisterCreditCardAmount;
		this.noteAmountCounted = noteAmountCounted;
		this.coinAmountCounted = coinAmountCounted;
		this.creditCardAmountCounted = creditCardAmountCounted;
		this.differenceReason = differenceReason;
		// Callers of this constructor get a null device id, so users of getControlDeviceId must
		// handle null.
		this.controlDeviceId = null;
	}

	public UpdateCashRegisterDTO(final FederatedIntegerKey cashRegisterKey, final BigDecimal cashRegisterBalance,
			final BigDecimal cashRegisterCreditCardAmount,
			final BigDecimal noteAmountCounted,
			final BigDecimal coinAmountCounted, final BigDecimal creditCardAmountCounted,
			final String differenceReason, final String controlDeviceId) {
		this.cashRegisterKey = cashRegisterKey;
		this.cashRegisterBalance = cashRegisterBalance;
		this.cashRegisterCreditCardAmount = cashRegisterCreditCardAmount;
		this.noteAmountCounted = noteAmountCounted;
		this.coinAmountCounted = coinAmountCounted;
		this.creditCardAmountCounted = creditCardAmountCounted;
		this.differenceReason = differenceReason;
		this.controlDeviceId = controlDeviceId;
	}

	public FederatedIntegerKey getCashRegisterKey() {
		return cashRegisterKey;
	}

	public BigDecimal getCashRegisterCreditCardAmount() {
		return cashRegisterCreditCardAmount;
	}

	public BigDecimal getCashRegisterBalance() {
		return cashRegisterBalance;
	}

	public BigDecimal getNoteAmountCounted() {
		return noteAmountCounted;
	}

	public BigDecimal getCoinAmountCounted() {
		return coinAmountCounted;
	}

	public BigDecimal getCreditCardAmountCounted() {
		return creditCardAmountCounted;
	}

	public String getDifferenceReason() {
		return differenceReason;
	}

	/**
	 * Sums notes and coins again on every call. BigDecimal.add keeps the larger scale, so 500.00
	 * in notes plus 12.5 in coins gives 512.50. If either amount is null this throws
	 * NullPointerException, while the plain getters return null unchanged.
	 */
	public BigDecimal getCashAmountCounted() {
		return noteAmountCounted.add(coinAmountCounted);
	}

	public String getControlDeviceId() {
		return controlDeviceId;
	}

	@Override
	public String toString() {
		// Includes all eight fields, and a null device id or reason prints as null.
		return "UpdateCashRegisterDTO [cashRegisterKey=" + cashRegisterKey + ", cashRegisterBalance=" + cashRegisterBalance + ", cashRegisterCreditCardAmount="
				+ cashRegisterCreditCardAmount + ", noteAmountCounted=" + noteAmountCounted + ", coinAmountCounted="
				+ coinAmountCounted + ", creditCardAmountCounted=" + creditCardAmountCounted + ", differenceReason="
				+ differenceReason + ", controlDeviceId=" + controlDeviceId + "]";
	}
}
