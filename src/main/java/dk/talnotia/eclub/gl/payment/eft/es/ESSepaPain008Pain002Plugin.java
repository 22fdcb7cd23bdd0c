/*
 * Plugin entry that hands out the Spanish SEPA parts, building a new object on each call. Incoming
 * pain002 files go to ESSepaPain002FileHandler, which is bound to the given clearing house.
 * Outgoing payment requests go to ESSepaPain008FileHandler, which is built from the file serial
 * number alone and ignores the clearing house argument.
 */
package dk.talnotia.eclub.gl.payment.eft.es;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

/**
 * entry point for the plugin system
 */
public class ESSepaPain008Pain002Plugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return new ESSepaPain002FileHandler(clearinghouse);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        return new ESSepaPain008FileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new ESSepaConfiguration();
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // There is no outgoing agreement file handler; every call fails with
        // UnsupportedOperationException instead of returning a handler.
        throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
    }

}
