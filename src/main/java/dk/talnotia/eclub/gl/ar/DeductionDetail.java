/*
 * Holds one deduction's date, amount and description in final fields that are set once in the
 * constructor and exposed through getters.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public class DeductionDetail {

	private final SimpleDate date;
	private final BigDecimal amount;
	private final String description;

	public DeductionDetail(SimpleDate date, BigDecimal amount, String description) {
		this.date = date;
		this.amount = amount;
		this.description = description;
	}

	public SimpleDate getDate() {
		return date;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getDescription() {
		return description;
	}
}
