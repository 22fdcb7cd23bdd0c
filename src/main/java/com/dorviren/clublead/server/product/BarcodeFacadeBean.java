/*
 * Stateless EJB facade, open to every listed caller role from staff to web and REST API clients,
 * that passes barcode reference lookups straight to BarcodeService. One method returns an optional
 * single match and the other returns a list.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.barcode.BarcodeService;
import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM", "CLIENT", "KIOSK", "MEMBER", "WEB", "REST_API"})
public class BarcodeFacadeBean implements BarcodeFacade {

    @EJB private BarcodeService barcodeService;

    @Override
    public Optional<Barcode> getBarcodeByReference(String barcodeReference) {
    	return barcodeService.getBarcodeByReference(barcodeReference);
    }
    
    @Override
    public List<Barcode> getBarcodesByReference(String barcodeReference) {
        return barcodeService.getBarcodes(barcodeReference);
    }
}
