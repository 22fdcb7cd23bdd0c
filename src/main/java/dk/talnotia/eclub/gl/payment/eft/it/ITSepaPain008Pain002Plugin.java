/*
 * Connects Italian SEPA to the plugin framework. Outgoing payment requests go through pain.008
 * handlers, incoming files through pain.002 handlers, and settings through ITSepaConfiguration.
 * Each call returns a new instance.
 */
package dk.talnotia.eclub.gl.payment.eft.it;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

/**
 * italian Sepa PAIN plugin
 */
public class ITSepaPain008Pain002Plugin extends AbstractClearingHousePlugin {

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(
            ClearingHouseDO clearinghouse,
            int fileSerialNumber) {
        // The French plugin throws IllegalArgumentException for the same request, so callers
        // cannot rely on a single exception type.
        throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
    }

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(
            ClearingHouseDO clearinghouse) {
        return new ITSepaPain002FileHandler(clearinghouse);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(
            ClearingHouseDO clearinghouse,
            int fileSerialNumber) {
        // The clearing house is not passed here. The pain.008 handler takes it as a parameter in
        // the methods that need it, such as getInitgPtyID.
        return new ITSepaPain008FileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new ITSepaConfiguration();
    }
}
