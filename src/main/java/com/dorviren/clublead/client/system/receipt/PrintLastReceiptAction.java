/*
 * Re-prints the most recent customer receipt held in the client receipt cache. The receipt is
 * looked up once, in the constructor, and kept in lastClientReceipt. The three conditions and run
 * all read that one field, so receipts added to the cache later are not seen by this instance.
 * Enablement is checked against a found receipt and the GateCondition built from the printed check
 * and the reprint permission check for the invoice's center. run prints nothing when no receipt
 * was found.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.cr.ReprintSalesReceiptAllowedCondition;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.ClientReceipt;
import dk.talnotia.eclub.util.general.ClientReceiptCache;
import dk.talnotia.eclub.util.general.DataClientReceipt;

import java.util.Arrays;
import java.util.List;

public class PrintLastReceiptAction extends ClubLeadAction {
    
    private final DataClientReceipt<?> lastClientReceipt;
    
    public PrintLastReceiptAction() {
        // Field initializers, including the anonymous conditions, run before this assignment. That
        // is fine because their isValid bodies read lastClientReceipt only when evaluated, not
        // when built.
        lastClientReceipt = getLastReceipt();
    }
    
    private final ICondition condCacheNotEmpty = new SimpleCondition(getCustomText("condEmtpyReceiptCache")) {
        @Override
        protected boolean isValid() {
            return lastClientReceipt != null;
        }
    };
    
    private final ICondition condWasPrinted = new SimpleCondition(getCustomText("condWasNotPrinted")) {
        @Override
        protected boolean isValid() {
            // Only an InvoiceDTO payload carries a print time, so any other payload, or no
            // receipt, makes this condition fail.
            if (lastClientReceipt != null && lastClientReceipt.getData() instanceof InvoiceDTO) {
                InvoiceDTO invoice = (InvoiceDTO) lastClientReceipt.getData();
                return invoice.getPrintTime() != null;
            }
            
            return false;
        }
    };
    
    private final ICondition condReprintSalesReceiptsAllowed = new SimpleCondition(getCustomText("condReprintSalesReceiptsNotAllowed")) {
        @Override
        protected boolean isValid() {
            if (lastClientReceipt != null && lastClientReceipt.getData() instanceof InvoiceDTO) {
                InvoiceDTO invoice = (InvoiceDTO) lastClientReceipt.getData();
                
                // A new ReprintSalesReceiptAllowedCondition is built for the invoice's center and
                // validated on every evaluation, rather than being kept from an earlier check.
                ICondition isReprintAllowedCondition = new ReprintSalesReceiptAllowedCondition(invoice.getCenter().getId());
                
                return isReprintAllowedCondition.validate().isOK();
            }
            
            return false;
        }
    };
    
    /**
     * Combines the two checks through GateCondition, with condWasPrinted as its first argument;
     * GateCondition decides how the two results are joined.
     */
    private final ICondition condReprintAllowedIfReceiptAlreadyPrinted = new GateCondition(condWasPrinted, condReprintSalesReceiptsAllowed);
    
    @Override
    public void run() {
        if (lastClientReceipt != null) {
            lastClientReceipt.print();
        }
    }
    
    private DataClientReceipt<?> getLastReceipt() {
        List<ClientReceipt> receiptsList = ClientReceiptCache.getInstance().getAllReceipts();
        
        if (receiptsList.isEmpty()) {
            return null;
        }
        
        // Go backwards to find the last receipt
        for (int i = receiptsList.size() - 1; i >= 0; i--) {
            ClientReceipt receipt = receiptsList.get(i);
            
            if (receipt instanceof DataClientReceipt) {
                if(((DataClientReceipt<?>) receipt).getType() == TemplateType.CUSTOMER_RECEIPT) {
                 
                    return (DataClientReceipt<?>) receipt;
                }
                
            }
        }
        
        return null;
    }
    
    @Override
    public List getEnablementConditions() {
        return Arrays.asList(condCacheNotEmpty, condReprintAllowedIfReceiptAlreadyPrinted);
    }
}
