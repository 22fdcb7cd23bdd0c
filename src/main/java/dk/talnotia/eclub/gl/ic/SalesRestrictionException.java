/*
 * Checked exception raised when sales restrictions block a sale, with an optional message, cause
 * and product type.
 */
package dk.talnotia.eclub.gl.ic;

public class SalesRestrictionException extends Exception {

    private static final long serialVersionUID = 3917043224871061791L;

    /**
     * Stays -1 unless the message-and-product-type constructor sets it; the field is
     * package-private with no getter, so only this package can read it.
     */
    int productType = -1;

    public SalesRestrictionException() {
        super("Sales restrictions prevents sale of product");
    }

    public SalesRestrictionException(String message) {
        super(message);
    }

    public SalesRestrictionException(Throwable cause) {
        super(cause);
    }

    public SalesRestrictionException(String message, Throwable cause) {
        super(message, cause);
    }

    public SalesRestrictionException(String message, int productType) {
        super(message);
        this.productType = productType;
    }
}
