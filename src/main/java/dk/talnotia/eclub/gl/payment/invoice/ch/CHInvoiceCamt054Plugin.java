/*
 * Swiss camt.054 invoice plugin that pairs the CH camt.054 configuration with its incoming file
 * handler. It gives both the same request serial number length, so references it builds and
 * references it parses line up.
 */
package dk.talnotia.eclub.gl.payment.invoice.ch;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPlugin;

public class CHInvoiceCamt054Plugin extends GlobalInvoicePrintPlugin {

    /**
     * Six digits plus the 15-character agreement reference make the 21-character full reference
     * that the file handler expects.
     */
    public static final int REQUEST_SERIAL_NUMBER_LENGTH = 6;

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new CHInvoiceCamt054ClearingHouseConfiguration(REQUEST_SERIAL_NUMBER_LENGTH);
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO ch) {
        // The clearing-house argument is unused, and a new handler is built on each call.
        return new CHInvoiceCamt054FileHandler(CHInvoiceCamt054ClearingHouseConfiguration.IBAN, REQUEST_SERIAL_NUMBER_LENGTH);
    }
}
