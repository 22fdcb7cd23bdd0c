/*
 * An immutable summary line created through its Builder. build hands the builder to the private
 * constructor, which copies the values and wraps the two optional keys. The static funcAmount maps
 * a line to its amount, so a list of lines can be turned into a list of amounts with Guava's
 * transforms.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One summary line of a consolidated invoice: an amount from outside the invoice's own lines, such
 * as an overdue amount or a payment on account, with its text, its date and the transaction or
 * instalment plan it comes from.
 */
public final class SummaryLineDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The amount of a summary line. */
	public static final Function<SummaryLineDO, BigDecimal> funcAmount = new Function<SummaryLineDO, BigDecimal>() {
		@Override
		public BigDecimal apply(SummaryLineDO line) {
			return line.getAmount();
		}
	};

	private final BigDecimal amount;

	private final String text;

	private final SimpleDate bookDate;

	private final Optional<FederatedIntegerSubKey> arTransactionKey;

	private final Optional<InstallmentPlanKey> installmentPlanKey;

	private SummaryLineDO(Builder b) {
		this.amount = b.amount;
		this.text = b.text;
		this.bookDate = b.bookDate;
		// Nulls from the builder become absent here, so the two key getters never return null.
		this.arTransactionKey = Optional.fromNullable(b.arTransactionKey);
		this.installmentPlanKey = Optional.fromNullable(b.installmentPlanKey);
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getText() {
		return text;
	}

	public SimpleDate getBookDate() {
		return bookDate;
	}

	/** The account transaction the line comes from, if any. */
	public Optional<FederatedIntegerSubKey> getArTransactionKey() {
		return arTransactionKey;
	}

	/** The instalment plan the line comes from, if any. */
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		return installmentPlanKey;
	}

	/**
	 * Builds a {@link SummaryLineDO}.
	 */
	public static final class Builder {

		/**
		 * Defaults to zero, so a line built without setAmount has amount 0 rather than null.
		 * setAmount(null) still stores null.
		 */
		private BigDecimal amount = BigDecimal.ZERO;

		/**
		 * Text and book date stay null unless set, because the constructor copies them without
		 * checks.
		 */
		private String text;

		private SimpleDate bookDate;

		private FederatedIntegerSubKey arTransactionKey;

		private InstallmentPlanKey installmentPlanKey;

		public Builder setAmount(BigDecimal amount) {
			this.amount = amount;
			return this;
		}

		public Builder setText(String text) {
			this.text = text;
			return this;
		}

		public Builder setBookDate(SimpleDate bookDate) {
			this.bookDate = bookDate;
			return this;
		}

		public Builder setArTransactionKey(FederatedIntegerSubKey arTransactionKey) {
			// Null clears the key, and the built line then reports it as absent.
			this.arTransactionKey = arTransactionKey;
			return this;
		}

		/** The instalment plan, or null for none. */
		public Builder setInstallmentPlanKey(InstallmentPlanKey installmentPlanKey) {
			this.installmentPlanKey = installmentPlanKey;
			return this;
		}

		public SummaryLineDO build() {
			// The builder keeps its values after build, so it can make several lines that differ
			// only in what is changed between calls.
			return new SummaryLineDO(this);
		}
	}
}
