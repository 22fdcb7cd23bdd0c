package dk.talnotia.eclub.gl.payment.eft.de;

import dk.talnotia.eclub.gl.payment.eft.at.ATSepaPain00800102FileHandler;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Handler for outgoing PAIN.008.001.02 files for Germany.
 * Extends the Austrian handler with the German creditor country.
 */
public class DESepaPain00800102FileHandler extends ATSepaPain00800102FileHandler {

    public DESepaPain00800102FileHandler(int fileSerialNumber) {
        // Passes false to the Austrian base, where DESepaPain008FileHandler passes true to its own
        // base.
        super(fileSerialNumber, false);
    }


    @Override
    protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Always "DE", whatever country the creditor account holds.
        return "DE";
    }
}
