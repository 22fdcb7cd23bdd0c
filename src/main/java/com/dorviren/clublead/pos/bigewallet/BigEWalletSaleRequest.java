/*
 * Holds the data for one e-wallet sale in final fields. The constructor rejects bad input, so none
 * of the getters returns null.
 */
package com.dorviren.clublead.pos.bigewallet;

import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BigEWalletSaleRequest implements Serializable {

    private final String nfcId;
    private final BigDecimal amount;
    private final List<SalesLine> salesLines;

    /**
     * Rejects an NFC id that is null, empty or whitespace-only, and an amount that is null or not
     * above zero; 0.00 has signum 0 and fails. Also rejects a null or empty line list. The list is
     * stored by reference, not copied.
     */
    public BigEWalletSaleRequest(String nfcId, BigDecimal amount, String transactionReference, List<SalesLine> salesLines) {
        if (StringUtils.isBlank(nfcId)) {
            throw new IllegalArgumentException("NFC Id must not be null");
        }
        if (amount == null || amount.signum() != 1) {
            throw new IllegalArgumentException("Amount is not correct " + amount);
        }
        if (salesLines == null || salesLines.isEmpty()) {
            throw new IllegalArgumentException("Sale lines must contain at least one record");
        }
        this.nfcId = nfcId;
        this.amount = amount;
        this.salesLines = salesLines;
    }

    public String getNfcId() {
        return nfcId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public List<SalesLine> getSalesLines() {
        return salesLines;
    }
}
