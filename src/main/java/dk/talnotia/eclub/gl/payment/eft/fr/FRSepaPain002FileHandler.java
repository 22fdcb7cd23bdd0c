/*
 * Handles French SEPA pain.002 files entirely through the shared pain.002 base class. This
 * subclass only passes the clearing house on and returns null for both the XML namespace and the
 * schema location.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

/**
 * File handler for French SEPA pain.002 files.
 */
public class FRSepaPain002FileHandler extends SepaPain002FileHandlerBase {

    public FRSepaPain002FileHandler(final ClearingHouseDO clearingHouse) {
        super(clearingHouse);
    }

    @Override
    protected String getNamespace() {
        return null;
    }

    @Override
    protected String getSchemaLocation() {
        return null;
    }

}
