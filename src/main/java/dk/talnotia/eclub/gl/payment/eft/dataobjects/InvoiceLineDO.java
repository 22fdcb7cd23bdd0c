/*
 * Holds one plain invoice line, built only through its nested Builder; data and building steps
 * come from ConsolidatedInvoiceLineDO, and this class adds only its kind.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

/**
 * A line of an invoice.
 */
public final class InvoiceLineDO extends ConsolidatedInvoiceLineDO {

	private static final long serialVersionUID = 1L;

	private InvoiceLineDO(Builder builder) {
		super(builder);
	}

	@Override
	public ConsolidatedInvoiceLineType getConsolidatedInvoiceLineType() {
		// Code that reads a mixed list of consolidated lines uses this constant to tell plain
		// invoice lines apart.
		return ConsolidatedInvoiceLineType.INVOICE_LINE;
	}

	/**
	 * Builds an {@link InvoiceLineDO}.
	 */
	public static final class Builder extends AbstractBuilder<InvoiceLineDO, Builder> {

		@Override
		protected Builder self() {
			return this;
		}

		@Override
		public InvoiceLineDO build() {
			return new InvoiceLineDO(this);
		}
	}
}
