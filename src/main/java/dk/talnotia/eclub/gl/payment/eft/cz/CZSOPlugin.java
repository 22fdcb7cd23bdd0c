/*
 * Wires this clearing house into the plugin framework by returning a fresh incoming-file parser,
 * outgoing-file writer and CZSOConfiguration on each call. None of the three methods uses the
 * ClearingHouseDO argument, so every clearing house gets the same handlers.
 */
package dk.talnotia.eclub.gl.payment.eft.cz;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.cz.in.CZSOIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class CZSOPlugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return new CZSOIncomingFileHandler();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // The serial number is passed to the writer unchanged, and this plugin never checks or
        // stores it.
        return new CZOutgoingFileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new CZSOConfiguration();
    }
}
