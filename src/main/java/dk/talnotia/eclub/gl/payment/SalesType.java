/*
 * Declares the sales type constants on the shared Type base, with NORMAL, id 0, as the only one.
 * The private constructor means get can only ever map ids back to constants declared here.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

/**
 * Kind of sale of an invoice line, stored by id in the SALES_TYPE column.
 */
public class SalesType extends Type<SalesType> {

	private static final long serialVersionUID = 1L;

	public static final SalesType NORMAL = new SalesType(0, "NORMAL");

	private SalesType(final int id, final String name) {
		super(id, "SalesType." + name, name);
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static SalesType get(final int id) {
		return getById(SalesType.class, id);
	}
}
