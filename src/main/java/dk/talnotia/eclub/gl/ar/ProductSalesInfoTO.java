/*
 * A SalesInfoTO subclass with no state of its own; a sale gives one for each line that made
 * nothing beyond itself.
 */
package dk.talnotia.eclub.gl.ar;

/**
 * Sales info of a sold good or service: the sale makes nothing beyond its invoice line.
 */
public class ProductSalesInfoTO extends SalesInfoTO {

	private static final long serialVersionUID = 1L;

	public ProductSalesInfoTO(InvoiceLine invoiceLine) {
		super(invoiceLine);
	}
}
