/*
 * Checked error raised by the barcode service when a new barcode is taken by another product, with
 * the identifier service's error as cause when there is one.
 */
package com.dorviren.clublead.server.barcode;

import dk.talnotia.eclub.util.ClientException;

/**
 * A barcode could not be made or is already used by another product.
 */
public class BarcodeException extends ClientException {

    private static final long serialVersionUID = 1L;

    public BarcodeException(String message) {
        super(message);
    }

    public BarcodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
