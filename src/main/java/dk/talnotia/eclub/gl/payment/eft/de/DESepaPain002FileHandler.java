package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

/**
 * Handler for incoming PAIN.002 files for Germany.
 * Responsible for parsing PAIN.002 file and return payment rejections.
 */
public class DESepaPain002FileHandler extends SepaPain002FileHandlerBase {

    public DESepaPain002FileHandler(ClearingHouseDO clearingHouse) {
        super(clearingHouse);
    }

    @Override
    protected String getNamespace() {
        // This must match the namespace part of getSchemaLocation.
        return "urn:iso:std:iso:20022:tech:xsd:pain.002.002.03";
    }

    @Override
    protected String getSchemaLocation() {
        // xsi:schemaLocation form: the namespace, a space, then the xsd file name.
        return "urn:iso:std:iso:20022:tech:xsd:pain.002.002.03 pain.002.002.03.xsd";
    }
}
