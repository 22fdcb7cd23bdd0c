/*
 * Pairs one rate of a VATRatesGroup with the VAT amount it carries in a split made by
 * splitVATAmounts; both values are kept as given, with no null check.
 */
package dk.talnotia.eclub.gl;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The VAT that one rate of a group puts on an amount.
 */
public final class VATRateAndAmount implements Serializable {

	private static final long serialVersionUID = 1L;

	private final VATRate vatRate;
	private final BigDecimal vatAmount;

	public VATRateAndAmount(final VATRate vatRate, final BigDecimal vatAmount) {
		this.vatRate = vatRate;
		this.vatAmount = vatAmount;
	}

	public VATRate getVATRate() {
		return vatRate;
	}

	public BigDecimal getVATAmount() {
		return vatAmount;
	}

	@Override
	public String toString() {
		return vatRate + ": " + vatAmount;
	}
}
