/*
 * A consolidated invoice line whose only addition is its fixed type, AGGREGATED_LINE; all its
 * values come from the shared builder fields, which the base constructor copies when build is
 * called.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

/**
 * The lines of several invoices or credit notes summed into one.
 */
public final class AggregatedLineDO extends ConsolidatedInvoiceLineDO {

	private static final long serialVersionUID = 1L;

	/**
	 * Private, so Builder is the only way to make one.
	 */
	private AggregatedLineDO(Builder builder) {
		super(builder);
	}

	@Override
	public ConsolidatedInvoiceLineType getConsolidatedInvoiceLineType() {
		return ConsolidatedInvoiceLineType.AGGREGATED_LINE;
	}

	/**
	 * Builds an {@link AggregatedLineDO}.
	 */
	public static final class Builder extends AbstractBuilder<AggregatedLineDO, Builder> {

		@Override
		protected Builder self() {
			return this;
		}

		@Override
		public AggregatedLineDO build() {
			return new AggregatedLineDO(this);
		}
	}
}
