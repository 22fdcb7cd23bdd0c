/*
 * A consolidated invoice line of the transaction kind. Its Builder sets one amount as both the
 * amount with VAT and the amount without VAT, and negate makes a copy through the superclass copy
 * constructor.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import java.math.BigDecimal;

/**
 * An account transaction on a consolidated invoice. It has one amount, with no VAT.
 */
public final class TransactionLineDO extends ConsolidatedInvoiceLineDO {

	private static final long serialVersionUID = 1L;

	private TransactionLineDO(Builder builder) {
		super(builder);
	}

	private TransactionLineDO(TransactionLineDO line) {
		// negate builds its copy through here, passing true to the superclass copy constructor.
		super(line, true);
	}

	/**
	 * A copy of the line with every amount negated.
	 */
	public TransactionLineDO negate() {
		return new TransactionLineDO(this);
	}

	@Override
	public ConsolidatedInvoiceLineType getConsolidatedInvoiceLineType() {
		return ConsolidatedInvoiceLineType.TRANSACTION_LINE;
	}

	/**
	 * Builds an {@link TransactionLineDO}.
	 */
	public static final class Builder extends AbstractBuilder<TransactionLineDO, Builder> {

		/**
		 * The transaction's amount, which is both the amount with and without VAT.
		 */
		public Builder setAmount(BigDecimal amount) {
			setAmountIncludingVAT(amount);
			// Both setters get the same value, so the two amounts stay equal unless one is set
			// again afterwards. The second setter's return value gives back the builder for
			// chaining.
			return setAmountExcludingVAT(amount);
		}

		@Override
		protected Builder self() {
			// Returning this lets the inherited setters return the concrete Builder, so chains can
			// go on to setAmount and build.
			return this;
		}

		@Override
		public TransactionLineDO build() {
			return new TransactionLineDO(this);
		}
	}
}
