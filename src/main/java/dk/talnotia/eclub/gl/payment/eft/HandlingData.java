/*
 * Serializable counts for one handled payment file. The matched and unmatched counts are fixed at
 * construction, while the total count is set separately and stays null until setTotalCount is
 * called.
 */
package dk.talnotia.eclub.gl.payment.eft;

import java.io.Serializable;

public class HandlingData implements Serializable {
    private static final long serialVersionUID = -343595124395910285L;
    /**
     * How many payments were matched
     */
    private int matchedPaymentCount;

    /**
     * How many payments was not matched
     */
    private int unMatchedPaymentCount;

    /**
     * How many payments is present in file
     */
    private Integer totalCount;

    /**
     * The total is not derived from the two counts: 3 matched and 1 unmatched still leave
     * totalCount null.
     */
    public HandlingData(int mathcedPaymentCount, int unMatchedPaymentCount) {
        this.matchedPaymentCount = mathcedPaymentCount;
        this.unMatchedPaymentCount = unMatchedPaymentCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public int getMatchedPaymentCount() {
        return matchedPaymentCount;
    }

    public int getUnMatchedPaymentCount() {
        return unMatchedPaymentCount;
    }

}
