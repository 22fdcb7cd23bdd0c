package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.VATRate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Super class for data used for returning back info about a performed sale from one of the sales services to the up level service. The services work as
 * a chain of responsibility, where it is not necessary to go through all of them if a successful one is found earlier.
 */
public abstract class SalesInfoTO implements Serializable {

	private final InvoiceLine invoiceLine;

	protected SalesInfoTO(InvoiceLine invoiceLine) {
		super();
		this.invoiceLine = invoiceLine;
	}

	public InvoiceLine getInvoiceLine() {
		return invoiceLine;
	}

	/**
	 * An anonymous subclass is needed because this class is abstract.
	 */
	public static SalesInfoTO getDefaultTestInstance() {
		return new SalesInfoTO(InvoiceLine
				.getTestInvoiceLine(new BigDecimal("50"), VATRate.getDefaultTestInstance(), "a product sale", 1)) {
		};
	}

}
