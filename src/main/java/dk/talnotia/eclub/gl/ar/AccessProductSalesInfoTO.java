/*
 * Sales info for one invoice line that may also carry single-access sales info. The one-argument
 * constructor leaves that info null, and the getter returns whatever was stored, null included.
 */
package dk.talnotia.eclub.gl.ar;

/**
 * Sales info for an access product, optionally carrying single access sales info.
 */
public class AccessProductSalesInfoTO extends SalesInfoTO implements ISingleAccessPostSales {
	
	private final SingleAccessSalesInfoTO singleAccessSalesInfo;
	
	public AccessProductSalesInfoTO(InvoiceLine invoiceLine) {
		this(invoiceLine, null);
	}
	
	public AccessProductSalesInfoTO(InvoiceLine invoiceLine, SingleAccessSalesInfoTO singleAccessSalesInfo) {
		super(invoiceLine);
		this.singleAccessSalesInfo = singleAccessSalesInfo;
	}
	
	@Override
	public SingleAccessSalesInfoTO getSingleAccessSalesInfoTO() {
		return singleAccessSalesInfo;
	}
}
