/*
 * Holds a credit-note line that its Builder creates, supplying the self type that the inherited
 * setters return. A negated copy comes from a second private constructor, and the line always
 * reports itself as a CREDIT_LINE.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

/**
 * A line of a credit note. Its amounts are built as on the credit note and negated for the consolidated invoice.
 */
public final class CreditNoteLineDO extends ConsolidatedInvoiceLineDO {

	private static final long serialVersionUID = 1L;

	private CreditNoteLineDO(Builder builder) {
		super(builder);
	}

	/**
	 * Hands the line and true to the superclass copy constructor; negate relies on this
	 * constructor for its negated copy.
	 */
	private CreditNoteLineDO(CreditNoteLineDO line) {
		super(line, true);
	}

	/**
	 * A copy of the line with every amount negated.
	 */
	public CreditNoteLineDO negate() {
		return new CreditNoteLineDO(this);
	}

	@Override
	public ConsolidatedInvoiceLineType getConsolidatedInvoiceLineType() {
		return ConsolidatedInvoiceLineType.CREDIT_LINE;
	}

	/**
	 * Builds an {@link CreditNoteLineDO}.
	 */
	public static final class Builder extends AbstractBuilder<CreditNoteLineDO, Builder> {

		/**
		 * Lets the setters inherited from AbstractBuilder return this concrete Builder, so a chain
		 * of calls can still end in build.
		 */
		@Override
		protected Builder self() {
			return this;
		}

		@Override
		public CreditNoteLineDO build() {
			return new CreditNoteLineDO(this);
		}
	}
}
