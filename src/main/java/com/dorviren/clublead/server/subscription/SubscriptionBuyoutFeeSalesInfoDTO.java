/*
 * Sales info for a subscription buyout fee: it pairs the invoice line given to SalesInfoTO with a
 * signable receipt, which can be read afterwards.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;

public class SubscriptionBuyoutFeeSalesInfoDTO extends SalesInfoTO {

    private final SignableReceiptDTO receiptDTO;

    public SubscriptionBuyoutFeeSalesInfoDTO(InvoiceLine invoiceLine, SignableReceiptDTO receiptDTO) {
        super(invoiceLine);
        this.receiptDTO = receiptDTO;
    }

    public SignableReceiptDTO getReceiptDTO() {
        return receiptDTO;
    }

}
