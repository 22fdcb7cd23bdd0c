/*
 * Connects the Czech direct-debit clearing house to its parts, returning a new incoming handler,
 * outgoing handler or configuration on each call.
 */
package dk.talnotia.eclub.gl.payment.eft.cz;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.cz.in.CZDDIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

/**
 * Plugin supporting EFT (direct debit) payments in Czech.
 */
public class CZDDPlugin extends AbstractClearingHousePlugin {
    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(final ClearingHouseDO clearinghouse) {
        return new CZDDIncomingFileHandler();
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(final ClearingHouseDO clearinghouse, final int fileSerialNumber) {
        // The clearing house argument is not used. Only the serial number reaches the handler,
        // where it becomes the file reference.
        return new CZOutgoingFileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new CZDDConfiguration();
    }
}
