/*
 * Plugin that hands out the Swiss SEPA parts: a camt.053 handler for incoming statements, a
 * pain.008 handler for outgoing payment requests and a fresh Swiss configuration on each call.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;

public class CHSepaPain008Camt053Plugin extends AbstractClearingHousePlugin {

    @Override
    public IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse) {
        return new CHSepaCamt053FileHandler(clearinghouse);
    }

    @Override
    public IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Only the file serial number reaches the handler; the clearing house argument is not
        // passed on.
        return new CHSepaPain008FileHandler(fileSerialNumber);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new CHSepaConfiguration();
    }

    @Override
    public IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
        // Always throws, so callers must not ask this plugin for agreement files.
        throw new UnsupportedOperationException("SEPA does not use outgoing agreement files");
    }
}
