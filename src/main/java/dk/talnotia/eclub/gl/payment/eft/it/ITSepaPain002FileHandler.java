/*
 * Reads Italian SEPA pain.002 status reports with the shared base handler, supplying only the
 * 001.03 namespace and schema location.
 */
package dk.talnotia.eclub.gl.payment.eft.it;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

/**
 * Italian Sepa Pain002 file handler.
 *
 */
public class ITSepaPain002FileHandler extends SepaPain002FileHandlerBase {
    ITSepaPain002FileHandler(final ClearingHouseDO clearingHouseDO) {
        super(clearingHouseDO);
    }

    @Override
    protected String getNamespace() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.002.001.03";
    }

    @Override
    protected String getSchemaLocation() {
        // For example, this yields the namespace, a space, then "pain.002.001.03.xsd".
        return getNamespace() + " pain.002.001.03.xsd";
    }
}
