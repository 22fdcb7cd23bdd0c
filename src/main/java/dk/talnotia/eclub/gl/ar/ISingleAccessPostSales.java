/*
 * Implemented by types that can supply a SingleAccessSalesInfoTO.
 */
package dk.talnotia.eclub.gl.ar;

public interface ISingleAccessPostSales {

	public SingleAccessSalesInfoTO getSingleAccessSalesInfoTO();
}
