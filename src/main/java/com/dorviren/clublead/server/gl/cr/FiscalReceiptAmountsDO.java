package com.dorviren.clublead.server.gl.cr;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Transfer object holding the amounts of a fiscal receipt: the total, the tax
 * groups and the payment groups.
 */
public final class FiscalReceiptAmountsDO {

	/**
	 * One tax group of the fiscal receipt.
	 */
	public static final class TaxGroup {

		private final @NonNull String taxG;
		private final @NonNull BigDecimal rate;
		private final @NonNull BigDecimal gross;
		private final @NonNull BigDecimal tax;

		public TaxGroup(@NonNull String taxG, @NonNull BigDecimal rate, @NonNull BigDecimal gross, @NonNull BigDecimal tax) {
			this.taxG = taxG;
			this.rate = rate;
			this.gross = gross;
			this.tax = tax;
		}

		public @NonNull String getTaxG() {
			return taxG;
		}

		public @NonNull BigDecimal getRate() {
			return rate;
		}

		public @NonNull BigDecimal getGross() {
			return gross;
		}

		public @NonNull BigDecimal getTax() {
			return tax;
		}

	}

	/**
	 * One payment group of the fiscal receipt.
	 */
	public static final class Payment {

		private final @NonNull String payG;
		private final @NonNull BigDecimal amount;

		public Payment(@NonNull String payG, @NonNull BigDecimal amount) {
			this.payG = payG;
			this.amount = amount;
		}

		public @NonNull String getPayG() {
			return payG;
		}

		public @NonNull BigDecimal getAmount() {
			return amount;
		}

	}

	private final @NonNull BigDecimal total;
	private final @NonNull List<TaxGroup> taxGroups;
	private final @NonNull List<Payment> payments;

	/**
	 * The total is stored as given; it is not derived from the tax groups or the payments.
	 */
	public FiscalReceiptAmountsDO(@NonNull BigDecimal total, @NonNull List<TaxGroup> taxGroups, @NonNull List<Payment> payments) {
		this.total = total;
		// The caller's lists are copied, so later changes to them do not show here. The
		// unmodifiable wrapper makes the returned lists read-only, and their elements have only
		// final fields.
		this.taxGroups = Collections.unmodifiableList(new ArrayList<>(taxGroups));
		this.payments = Collections.unmodifiableList(new ArrayList<>(payments));
	}

	/**
	 * @return the receipt total
	 */
	public @NonNull BigDecimal getTotal() {
		return total;
	}

	/**
	 * @return the tax groups (unmodifiable)
	 */
	public @NonNull List<TaxGroup> getTaxGroups() {
		return taxGroups;
	}

	/**
	 * @return the payment groups (unmodifiable)
	 */
	public @NonNull List<Payment> getPayments() {
		return payments;
	}

}
