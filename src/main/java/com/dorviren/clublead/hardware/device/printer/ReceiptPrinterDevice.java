/*
 * A device that prints receipts; print returns whether the job was accepted, and
 * ReceiptPrinterUtil tries the next printer on false.
 */
package com.dorviren.clublead.hardware.device.printer;

import com.dorviren.clublead.hardware.device.Device;

import java.util.Map;

import javax.print.event.PrintJobListener;

public interface ReceiptPrinterDevice extends Device {
    boolean print(Receipt receipt, int copies, PrintJobListener listener);

    Map<ReceiptPrinterLayoutTag, String> getLayoutTagValues();
}
