/*
 * Dutch handler for incoming SEPA pain.002 status files; all parsing is inherited, and it returns
 * null for both the XML namespace and the schema location the base class asks for.
 */
package dk.talnotia.eclub.gl.payment.eft.nl;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

public class NLSepaPain002FileHandler extends SepaPain002FileHandlerBase {


    public NLSepaPain002FileHandler(ClearingHouseDO clearinghouse) {
        super(clearinghouse);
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
