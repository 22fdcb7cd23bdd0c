package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

public enum SignatureFormat {
    UNKNOWN("0x00"),

    /** Returned format for fields ReceiptCode and qr link addendum */
    TEXT("0x01"),

    LINK("0x02"),

    /** The fiscalized QR code, used to print a QR code on guest's reciept. */
    QR_CODE("0x03"),

    CODE128("0x04"),
    OCR_A("0x05"),
    PDF417("0x06"),
    DATAMATRIX("0x07"),
    AZTEC("0x08"),
    EAN_8("0x09"),
    EAN_13("0x0A"),
    UPC_A("0x0B"),
    CODE39("0x0C"),

    /** Returned by FiscalTrust for the stored receipt snapshot (not paying proof) in Germany and Austria */
    BASE64("0x0D"),
    ;


    private final long id;

    public long getID() {
        return id;
    }


    SignatureFormat(String hexID) {
        // Unlike the type and status enums, these strings already carry "0x", so they are decoded
        // as written.
        this.id = Long.decode(hexID);
    }


    /**
     * Needs an exact match on the masked id. Any id above 0x0D throws instead of mapping to
     * UNKNOWN.
     */
    public static SignatureFormat getByID(long id) {
        for (SignatureFormat format : values()) {
            if (format.getID() == id) {
                return format;
            }
        }
        throw new IllegalArgumentException("Signature format not found for id " + id + " (" + Long.toHexString(id) + ")!");
    }

}
