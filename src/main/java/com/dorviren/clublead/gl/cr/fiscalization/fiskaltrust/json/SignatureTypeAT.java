package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import org.eclipse.jdt.annotation.NonNull;

public enum SignatureTypeAT implements SignatureType {
    UNKNOWN("0000"),

    /**
     * ACHTUNG: Das Signaturfeld darf nicht abgespeichert (gecached) werden, da im laufenden
     * Signaturerstellungsprozess (parallele Requests) Beleg X ein Signaturfeld erhält, welches für Beleg Y bestimmt ist!
     */
    SIGNATURE_RSKV("0001"),

    ARCHIVE_RSKV("0002"),

    FINANZ_ONLINE("0003"); // no Qr image, URL
    ;


    private final long id;

    SignatureTypeAT(String hexID) {
        this.id = Long.decode("0x" + hexID);
    }

    /** Whether BMF (Ministry of Finance) requires a QR image to be included on guest's paying receipt. */
    @Override
    public boolean hasQRCode() {
        // Only SIGNATURE_RSKV yields a QR image. ARCHIVE_RSKV and FINANZ_ONLINE are returned
        // without one.
        return this == SIGNATURE_RSKV;
    }


    /**
     * Needs an exact match. An unlisted id throws rather than falling back to UNKNOWN.
     */
    public static @NonNull SignatureTypeAT get(long id) {
        for (SignatureTypeAT signatureType : SignatureTypeAT.values()) {
            if (signatureType.id == id) {
                return signatureType;
            }
        }
        throw new IllegalArgumentException("Signature type not found for id " + id + " (" + Long.toHexString(id) + ")!");
    }
}
