package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Optional;

/**
 * Encoding and identification of QR fiscal codes. A QR fiscal code is
 * stored with a {@code QR:} prefix so it can be told apart from other
 * fiscal codes.
 */
public final class CashRegisterFiscalCode {

    private static final String QR_PREFIX = "QR:";

    /** Is this fiscal code a QR-encoded one? */
    public static boolean isQRCode(final String code) {
	// A null code is never a QR code.
	return code != null && code.startsWith(QR_PREFIX);
    }

    /** Turn a QR-encoded fiscal code back into its QR code. */
    public static QRCode decodeQR(final String code) {
	// This removes the first "QR:" wherever it occurs, so call it only after isQRCode. For
	// example, "QR:abc" gives "abc".
	return new QRCode(Optional.<String>absent(),
		code.replaceFirst(QR_PREFIX, ""));
    }

    /** Encode a QR code into the stored fiscal-code form. */
    public static String encodeQR(final QRCode qrCode) {
	// This is the inverse of decodeQR: data "abc" is stored as "QR:abc".
	return QR_PREFIX + qrCode.getData();
    }
}
