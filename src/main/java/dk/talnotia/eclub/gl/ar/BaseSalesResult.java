/*
 * Abstract base for sales results; each subclass must report its SalesResultType.
 */
package dk.talnotia.eclub.gl.ar;

public abstract class BaseSalesResult {
	public abstract SalesResultType getSalesResultType();
}
