/*
 * Holds a sales result together with a clearing-house payment reference in one immutable,
 * serializable object. The sales result is required, but the reference may be null.
 */
package dk.talnotia.eclub.gl.ar;

import java.io.Serializable;
import java.util.Objects;

public class DynamicTransactionFeeSalesResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final SalesResult salesResult;

    private final String clearingHousePaymentReference;

    public DynamicTransactionFeeSalesResult(SalesResult salesResult,
            String clearingHousePaymentReference) {
        // requireNonNull throws NullPointerException here, at construction, so getSalesResult
        // never returns null.
        this.salesResult = Objects.requireNonNull(salesResult);
        this.clearingHousePaymentReference = clearingHousePaymentReference;
    }

    public SalesResult getSalesResult() {
        return salesResult;
    }

    public String getClearingHousePaymentReference() {
        return clearingHousePaymentReference;
    }

}
