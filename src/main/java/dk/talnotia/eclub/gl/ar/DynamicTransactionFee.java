/*
 * Serializable pair of a basket item representing a fee and a clearinghouse payment reference.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;

import java.io.Serializable;

public class DynamicTransactionFee implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;
    private final ShoppingBasketItemDTO fee;
    private final String clearinghousePaymentReference;
    
    public DynamicTransactionFee(ShoppingBasketItemDTO fee, String clearinghousePaymentReference) {
        this.fee = fee;
        this.clearinghousePaymentReference = clearinghousePaymentReference;
    }
    public ShoppingBasketItemDTO getFee() {
        return fee;
    }
    public String getClearinghousePaymentReference() {
        return clearinghousePaymentReference;
    }
}
