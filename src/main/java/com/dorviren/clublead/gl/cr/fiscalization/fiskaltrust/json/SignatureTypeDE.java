/*
 * Enumerates the German Fiskaltrust signature type ids, parsed from four-digit hex strings, and
 * looks up a constant by exact id. Only SIGNATURE_KASSENSICHV reports that its data is a receipt
 * QR code.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import org.eclipse.jdt.annotation.NonNull;

public enum SignatureTypeDE implements SignatureType {
    UNKNOWN("0000"),
    SIGNATURE_KASSENSICHV("0001"),
    ARCHIVING_REQUIRED("0002"),
    NOTIFICATION("0003"),
    START_TRANSACTION_RESULT("0010"),
    FINISH_TRANSACTION_PAYLOAD("0011"),
    FINISH_TRANSACTION_RESULT("0012"),

    RECEIPT_QR_VERSION("0013"),
    RECEIPT_POS_SERIAL_NUMBER("0014"),
    RECEIPT_PROCESS_TYPE("0015"),
    RECEIPT_PROCESS_DATA("0016"),
    RECEIPT_TRANSACTION_NUMBER("0017"),
    RECEIPT_SIGNATURE_COUNTER("0018"),
    RECEIPT_START_TIME("0019"),
    RECEIPT_LOG_TIME("001A"),
    RECEIPT_SIGNATURE_ALGORITHM("001B"),
    RECEIPT_LOG_TIME_FORMAT("001C"),
    RECEIPT_SIGNATURE("001D"),
    RECEIPT_PUBLIC_KEY("001E"),
    RECEIPT_PROCESS_START("001F"),

    UPDATE_TRANSACTION_PAYLOAD("0020"),
    UPDATE_TRANSACTION_RESULT("0021"),
    CERTIFICATION_IDENTIFICATION("0022"),
    ;


    private final long id;

    SignatureTypeDE(String hexID) {
        // Prefixing 0x makes Long.decode read the string as hex, so "001A" becomes 26 and "0020"
        // becomes 32.
        this.id = Long.decode("0x" + hexID);
    }

    /** Whether BMF (Ministry of Finance) requires a QR image to be included on guest's paying receipt. */
    @Override
    public boolean hasQRCode() {
        // ReceiptResponse.toResponseDO relies on this to choose the signature whose data becomes
        // the printed QR code.
        return this == SIGNATURE_KASSENSICHV;
    }


    /**
     * The id must already be cut to its lower 16 bits, as ReceiptResponse does, because the
     * comparison is exact: 0x10001 finds nothing.
     */
    public static @NonNull SignatureTypeDE get(long id) {
        for (SignatureTypeDE signatureType : SignatureTypeDE.values()) {
            if (signatureType.id == id) {
                return signatureType;
            }
        }

        // Unknown ids, such as 0x0023 or gaps like 0x0004, end in IllegalArgumentException rather
        // than mapping to UNKNOWN.
        throw new IllegalArgumentException("Signature type not found for id " + id + " (" + Long.toHexString(id) + ")!");
    }
}
