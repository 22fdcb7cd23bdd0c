package com.dorviren.clublead.server.barcode;

import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Local;

/**
 * The barcodes of products: looking them up by reference and keeping the barcodes of a product
 * (identified by its global id) in step with the product definition.
 */
@Local
public interface BarcodeService {

    /** The active barcodes of the product with the global id. */
    List<Barcode> getActiveBarcodes(String productGlobalId);

    /** The barcodes that were removed from the product with the global id. */
    List<Barcode> getDeletedBarcodes(String productGlobalId);

    /** The active barcode with the reference, if there is exactly one. */
    Optional<Barcode> getBarcodeByReference(String barcodeReference);

    /** All active barcodes with the reference. */
    List<Barcode> getBarcodes(String barcodeReference);

    /**
     * Brings the stored barcodes of the product from the old list to the new one: barcodes only
     * in the old list are deleted, barcodes only in the new list are created.
     *
     * @throws BarcodeException when a new barcode is already used by another product in the scope
     */
    void updateBarcodes(Scope scope, String productGlobalId, List<Barcode> oldBarcodes, List<Barcode> newBarcodes)
            throws BarcodeException;
}
