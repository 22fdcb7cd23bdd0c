/*
 * For each sold item, gets a handler from the factory and prints the item through it. If the
 * item's invoice line carries a person key and the process flag allows it, the listener also opens
 * that person's tab. After one tab is opened the flag is cleared, so later items through the same
 * process open no more tabs. The pre and post hooks pass to the process object, whose default
 * methods do nothing and can be overridden.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.gl.cr.sd.ISalesDoneHandler;
import com.dorviren.clublead.client.gl.cr.sd.SalesDoneHandlerFactory;

import dk.talnotia.eclub.gl.ar.SalesInfoTO;

public class SalesDoneListener extends AbstractPaymentListener {

    //To be able to control parts of the external process
    private SalesDoneExternalProcess salesDoneExternalProcess;

    public SalesDoneListener() {
        // A null argument makes init create a default process with openLastTab set to true.
        this(null);
    }

    public SalesDoneListener(SalesDoneExternalProcess pSalesExternalProcess) {
        init(pSalesExternalProcess);
    }

    private void init(SalesDoneExternalProcess pSalesExternalProcess) {
        if (pSalesExternalProcess == null) {
            pSalesExternalProcess = new SalesDoneExternalProcess();
        }
        salesDoneExternalProcess = pSalesExternalProcess;
    }

    @Override
    public boolean handleSoldItem(SalesInfoTO pInfoTO) {
        ISalesDoneHandler openHandler = null;
        ISalesDoneHandler handler = SalesDoneHandlerFactory.getHandler(pInfoTO);
        if (handler != null) {
            handler.print(pInfoTO);
            openHandler = handler;
        }
        // A tab is opened only when a handler was found and the invoice line and its person key
        // are both non-null.
        if (openHandler != null && pInfoTO.getInvoiceLine() != null && pInfoTO.getInvoiceLine().getPersonKey() != null) {
            if (salesDoneExternalProcess.openLastTab()) {
                openHandler.openTab(pInfoTO.getInvoiceLine().getPersonKey());
                //Just to ensure that there's only opened one tab
                salesDoneExternalProcess.setOpenLastTab(false);
            }
        }
        return false;
    }

    @Override
    public void preHandleSoldItems() {
        salesDoneExternalProcess.doPreComplete();
    }

    @Override
    public void postHandleSoldItems() {
        salesDoneExternalProcess.doPostComplete();
    }

    /**
     * Shared state across all items handled by one listener. Subclasses can override the hooks or
     * start with openLastTab false to open no tab.
     */
    public static class SalesDoneExternalProcess {

        private boolean openLastTab;

        public SalesDoneExternalProcess() {
            this(true);
        }

        public SalesDoneExternalProcess(boolean pOpenLastTab) {
            this.openLastTab = pOpenLastTab;
        }

        public void doPreComplete() {
            //Nothing to do by default
        }

        public void doPostComplete() {
            //Nothing to do by default
        }

        public final boolean openLastTab() {
            return openLastTab;
        }

        public void setOpenLastTab(boolean pOpenLastTab) {
            openLastTab = pOpenLastTab;
        }
    }
}
