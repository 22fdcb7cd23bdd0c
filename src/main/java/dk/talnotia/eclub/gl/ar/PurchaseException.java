/*
 * Checked exception that pairs an error message with the name of the product whose purchase
 * failed.
 */
package dk.talnotia.eclub.gl.ar;

public class PurchaseException extends Exception {

	private static final long serialVersionUID = -8659343973791130925L;

	String productName;

	public PurchaseException(String msg, String productName) {
		super(msg);
		this.productName = productName;
	}

	public String getProductName() {
		return productName;
	}
}
