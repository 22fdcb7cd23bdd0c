/*
 * Sends a receipt to the first started receipt printer that accepts it. It turns javax.print job
 * events into ReceiptState changes, recording each one on the receipt and forwarding it to an
 * optional status listener. It also strips layout tags from text. A single instance, created
 * eagerly, is reached through getInstance.
 */
package com.dorviren.clublead.hardware.device.printer;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;

import java.util.Collection;

import javax.print.event.PrintJobEvent;
import javax.print.event.PrintJobListener;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton utility to print receipts.
 */
public class ReceiptPrinterUtil {
    private static final Logger log = LoggerFactory.getLogger(ReceiptPrinterUtil.class);
    private static final ReceiptPrinterUtil INSTANCE = new ReceiptPrinterUtil();

    private ReceiptPrinterUtil() {
        // Singleton
    }

    /**
     * Places a print job based on the given receipt.
     * @param receipt text to print
     * @param statusListener optional listener that will be notified of progress of print job
     */
    public void print(Receipt receipt, int copies, ReceiptStatusListener statusListener) {
        log.debug("Printing receipt: {}", receipt.getName());
        Collection<ReceiptPrinterDevice> receiptPrinters = HardwareUtil.getReceiptPrinters(DeviceState.STARTED);
        // Printers are tried in the order the collection gives, and each one gets its own
        // listener; the loop stops at the first printer that returns true.
        for (ReceiptPrinterDevice receiptPrinter : receiptPrinters) {
            boolean accepted =
                    receiptPrinter.print(receipt, copies, new ReceiptStatusPrintJobListener(receipt, statusListener));
            if (accepted) {
                return;
            }
        }
        // Reached when no printer accepts, and also when no printer is started, since an empty
        // collection skips the loop.
        log.warn("No printer accepted the receipt");
        receipt.updateState(ReceiptState.NOT_ACCEPTED);
        if (statusListener != null) {
            statusListener.receiptStateChanged(ReceiptState.NOT_ACCEPTED);
        }
    }

    /**
     * Strips all well known tags for a receipt printer from a string
     */
    public String removeLayoutTags(String receipt) {
        for (ReceiptPrinterLayoutTag tag : ReceiptPrinterLayoutTag.values()) {
            // Each tag code is removed wherever it appears, so "!!centerAlign!!Total!!lineFeed!!"
            // becomes "Total"; Commons Lang returns null for null input, so null comes back out.
            receipt = StringUtils.replace(receipt, tag.getCode(), "");
        }
        return receipt;
    }

    private static final class ReceiptStatusPrintJobListener implements PrintJobListener {
        private final Receipt receipt;
        private final ReceiptStatusListener subListener;

        public ReceiptStatusPrintJobListener(Receipt receipt, ReceiptStatusListener subListener) {
            this.receipt = receipt;
            this.subListener = subListener;
        }

        /**
         * Every job event goes through here, so the receipt's own state and the optional
         * sub-listener always get the same value.
         */
        private void updateState(ReceiptState newState) {
            log.debug("Receipt state changed to: "+newState);
            receipt.updateState(newState);
            if (subListener != null) {
                subListener.receiptStateChanged(newState);
            }
        }

        @Override
        public void printDataTransferCompleted(PrintJobEvent pje) {
            updateState(ReceiptState.TRANSFERED);
        }

        @Override
        public void printJobCanceled(PrintJobEvent pje) {
            updateState(ReceiptState.CANCELED);
        }

        @Override
        public void printJobCompleted(PrintJobEvent pje) {
            updateState(ReceiptState.COMPLETED);
        }

        @Override
        public void printJobFailed(PrintJobEvent pje) {
            updateState(ReceiptState.FAILED);
        }

        @Override
        public void printJobNoMoreEvents(PrintJobEvent pje) {
            // If a printer sends both job-completed and no-more-events, the receipt is set to
            // COMPLETED twice and the sub-listener is told twice.
            updateState(ReceiptState.COMPLETED);
        }

        @Override
        public void printJobRequiresAttention(PrintJobEvent pje) {
            // A job that needs attention is reported as FAILED, the same state as an outright
            // failure.
            updateState(ReceiptState.FAILED);
        }
    }

    public static ReceiptPrinterUtil getInstance() {
        return INSTANCE;
    }

}
