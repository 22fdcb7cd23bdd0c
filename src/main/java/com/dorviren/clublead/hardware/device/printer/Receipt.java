/*
 * Holds one receipt's name, text, barcode, centring flag, QR codes and creation time, all fixed at
 * construction. It also holds a last-known print state that starts at CREATED and is moved on by
 * updateState as print job events arrive.
 */
package com.dorviren.clublead.hardware.device.printer;

import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An object representing a receipt text to be printed.
 */
public final class Receipt {
    private static final Logger log = LoggerFactory.getLogger(Receipt.class);
    private final String name;
    private final String receipt;
    private final String barcode;
    private final boolean center;
    private final long created;
    private ReceiptState lastState;
    private final Collection<QRCode> qrCodes;

    public Receipt(String name, String receiptText, String barcode, boolean center, Collection<QRCode> qrCodes) {
        // Only qrCodes is checked, and Guava throws NullPointerException if it is null; name, text
        // and barcode may be null.
        Preconditions.checkNotNull(qrCodes);
        this.name = name;
        this.receipt = receiptText;
        this.barcode = barcode;
        this.center = center;
        // Stamped once from the server time source, so the value is when the object was built, not
        // when it was printed.
        this.created = ServerTimeSource.getMillis();
        this.lastState = ReceiptState.CREATED;
        // The caller's collection is kept as it is, and getQRCodes returns that same reference.
        this.qrCodes = qrCodes;
    }

    public String getName() {
        return name;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getBarcode() {
        return barcode;
    }

    public ReceiptState getLastState() {
        return lastState;
    }

    public boolean isCenter() {
        return center;
    }

    public long getCreated() {
        return created;
    }

    public void updateState(ReceiptState newState) {
        this.lastState = newState;
    }

    @Override
    public String toString() {
        return "[Receipt: name="+name+" receipt="+receipt+" barcode="+barcode+" center="+center+" created="+created+
                " lastState="+ lastState+" qrCodes="+qrCodes+"]";
    }

    /**
     * @return QR codes belonging to this receipt.
     */
    public Collection<QRCode> getQRCodes() {
        return qrCodes;
    }
}
