/*
 * Remote EJB lookup of barcodes by a reference string, returning either an optional single match
 * or a list.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface BarcodeFacade {
    Optional<Barcode> getBarcodeByReference(String reference);

    List<Barcode> getBarcodesByReference(String reference);
}
